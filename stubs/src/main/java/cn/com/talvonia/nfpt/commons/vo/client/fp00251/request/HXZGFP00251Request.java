// Stand-in for the core tax system's invoice-type approval query request (FP00251).
package cn.com.talvonia.nfpt.commons.vo.client.fp00251.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"djxh"})
@XmlRootElement(name = "HXZGFP00251Request")
public class HXZGFP00251Request {

    @XmlElement(required = true)
    protected String djxh;

    public HXZGFP00251Request() {
    }

    public String getDjxh() {
        return djxh;
    }

    public void setDjxh(String djxh) {
        this.djxh = djxh;
    }
}
