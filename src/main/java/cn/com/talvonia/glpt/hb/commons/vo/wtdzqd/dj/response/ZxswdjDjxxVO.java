package cn.com.talvonia.glpt.hb.commons.vo.wtdzqd.dj.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
* <p/>
* Java class for zxswdjDjxxVO complex type.
* <p/>
* <p/>
* <p/>
* <pre>
* &lt;complexType name="zxswdjDjxxVO"&gt;
*   &lt;complexContent&gt;
*     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
*       &lt;sequence&gt;
*         &lt;element name="zsxmDm" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
*         &lt;element name="zspmDm" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
*         &lt;element name="skssqq" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
*         &lt;element name="skssqz" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
*         &lt;element name="djje" type="{http://www.w3.org/2001/XMLSchema}double" minOccurs="0"/&gt;
*       &lt;/sequence&gt;
*     &lt;/restriction&gt;
*   &lt;/complexContent&gt;
* &lt;/complexType&gt;
* </pre>
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "zxswdjDjxxVO", propOrder = {"zsxmDm", "zspmDm",
        "skssqq", "skssqz", "djje"})
public class ZxswdjDjxxVO {

    // Fields bind directly through XmlAccessType.FIELD, and the element order follows propOrder.
    // Adding a field means adding its name to propOrder as well.
    @XmlElement(required = true)
    protected String zsxmDm;
    // This field has no XmlElement, so it maps to an optional element named after the field
    // (minOccurs 0). It stays null when absent.
    protected String zspmDm;
    // The period start and end are kept as plain strings, so no date parsing or ordering check
    // takes place.
    @XmlElement(required = true)
    protected String skssqq;
    @XmlElement(required = true)
    protected String skssqz;
    // The boxed Double lets an absent djje stay null. Unboxing it to double without a null check
    // would throw.
    protected Double djje;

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
     * Gets the value of the djje property.
     *
     * @return possible object is
     *         {@link Double }
     */
    public Double getDjje() {
        // Returns null when djje was absent, so check before any arithmetic.
        return djje;
    }

    /**
     * Sets the value of the djje property.
     *
     * @param value allowed object is
     *              {@link Double }
     */
    public void setDjje(Double value) {
        this.djje = value;
    }

}
