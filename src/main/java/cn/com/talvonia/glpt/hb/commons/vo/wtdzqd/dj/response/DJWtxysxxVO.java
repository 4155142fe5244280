/*
 * Maps one XML complex type named DJWtxysxxVO, whose seven String elements appear in propOrder
 * sequence. Under FIELD access JAXB reads and writes the protected fields directly, so the getters
 * and setters serve only Java callers. It has no @XmlRootElement and is marshalled only as a
 * nested element, here as each entry of HXZGDJ00389Response's wtxyxxGridlb list.
 */
package cn.com.talvonia.glpt.hb.commons.vo.wtdzqd.dj.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 委托代征协议书信息
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DJWtxysxxVO", propOrder = {"wtxysuuid", "wtrdjxh", "wtrnsrsbh", "wtrnsrmc", "stdjxh", "yxqq", "yxqz"})
public class DJWtxysxxVO {

    // Every field must stay listed in propOrder, because JAXB rejects a mapped property missing
    // from that list when it builds the context; renaming a field also renames its XML element.
    protected String wtxysuuid;
    protected String wtrdjxh;
    protected String wtrnsrsbh;
    protected String wtrnsrmc;
    protected String stdjxh;
    protected String yxqq;
    protected String yxqz;

    public DJWtxysxxVO() {
    }

    public String getWtxysuuid() {
        return wtxysuuid;
    }

    public void setWtxysuuid(String wtxysuuid) {
        this.wtxysuuid = wtxysuuid;
    }

    public String getWtrdjxh() {
        return wtrdjxh;
    }

    public void setWtrdjxh(String wtrdjxh) {
        this.wtrdjxh = wtrdjxh;
    }

    public String getWtrnsrsbh() {
        return wtrnsrsbh;
    }

    public void setWtrnsrsbh(String wtrnsrsbh) {
        this.wtrnsrsbh = wtrnsrsbh;
    }

    public String getWtrnsrmc() {
        return wtrnsrmc;
    }

    public void setWtrnsrmc(String wtrnsrmc) {
        this.wtrnsrmc = wtrnsrmc;
    }

    public String getStdjxh() {
        return stdjxh;
    }

    public void setStdjxh(String stdjxh) {
        this.stdjxh = stdjxh;
    }

    public String getYxqq() {
        return yxqq;
    }

    public void setYxqq(String yxqq) {
        this.yxqq = yxqq;
    }

    public String getYxqz() {
        return yxqz;
    }

    public void setYxqz(String yxqz) {
        this.yxqz = yxqz;
    }
}
