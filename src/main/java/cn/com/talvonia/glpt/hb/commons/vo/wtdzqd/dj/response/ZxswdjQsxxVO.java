package cn.com.talvonia.glpt.hb.commons.vo.wtdzqd.dj.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for zxswdjQsxxVO complex type.
 * <p/>
 * <p/>
 * <p/>
 * <pre>
 * &lt;complexType name="zxswdjQsxxVO"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="zsxmDm" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="zspmDm" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="skssqq" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="skssqz" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="qsje" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "zxswdjQsxxVO", propOrder = {"zsxmDm", "zspmDm",
        "skssqq", "skssqz", "qsje"})
public class ZxswdjQsxxVO {

    // Field access plus propOrder fixes element order. Every field name must be listed in
    // propOrder.
    @XmlElement(required = true)
    protected String zsxmDm;
    // Optional element named after the field. It is null when missing.
    protected String zspmDm;
    @XmlElement(required = true)
    protected String skssqq;
    // The period bounds are strings, and nothing here checks that skssqq precedes skssqz.
    @XmlElement(required = true)
    protected String skssqz;
    // Boxed so that an absent qsje reads as null rather than 0.0.
    protected Double qsje;

    /**
     * Gets the value of the zsxmDm property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getZsxmDm() {
        return zsxmDm;
    }

    /**
     * Sets the value of the zsxmDm property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setZsxmDm(String value) {
        this.zsxmDm = value;
    }

    /**
     * Gets the value of the zspmDm property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getZspmDm() {
        return zspmDm;
    }

    /**
     * Sets the value of the zspmDm property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setZspmDm(String value) {
        this.zspmDm = value;
    }

    /**
     * Gets the value of the skssqq property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getSkssqq() {
        return skssqq;
    }

    /**
     * Sets the value of the skssqq property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSkssqq(String value) {
        this.skssqq = value;
    }

    /**
     * Gets the value of the skssqz property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getSkssqz() {
        return skssqz;
    }

    /**
     * Sets the value of the skssqz property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSkssqz(String value) {
        this.skssqz = value;
    }

    /**
     * Gets the value of the qsje property.
     *
     * @return possible object is
     *         {@link Double }
     */
    public Double getQsje() {
        // May return null, so guard before unboxing or summing.
        return qsje;
    }

    /**
     * Sets the value of the qsje property.
     *
     * @param value allowed object is
     *              {@link Double }
     */
    public void setQsje(Double value) {
        this.qsje = value;
    }

}
