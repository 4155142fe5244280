/*
 * Binds one XML root element, HXZGDJ00389Request, holding a single djxh element; FIELD access maps
 * the field directly, and required = true marks djxh mandatory in any schema generated from this
 * class.
 */
package cn.com.talvonia.glpt.hb.commons.vo.wtdzqd.dj.request;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 按登记序号查询委托代征协议信息请求
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"djxh"})
@XmlRootElement(name = "HXZGDJ00389Request")
public class HXZGDJ00389Request {

    @XmlElement(required = true)
    protected String djxh;

    public HXZGDJ00389Request() {
    }

    public String getDjxh() {
        return djxh;
    }

    public void setDjxh(String djxh) {
        this.djxh = djxh;
    }
}
