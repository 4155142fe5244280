package cn.com.talvonia.glpt.hb.commons.vo.wtdzqd.dj.response;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p/>
 * Java class for zxNsrxxVO complex type.
 * <p/>
 * <p/>
 * <p/>
 * <pre>
 * &lt;complexType name="zxNsrxxVO"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="zxdjxh" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="gdghlxDm" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="djzclxDm" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="pzsljglxDm" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="pzsljgmc" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="pzsljgDm" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="pzzmhwjh" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="zzlxDm" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="zzhm" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="bzfsDm" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="fddbrxm" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="scjydz" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="ssdabh" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="nsrsbh" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="nsrmc" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "zxNsrxxVO", propOrder = {"zxdjxh", "gdghlxDm",
        "djzclxDm", "pzsljglxDm", "pzsljgmc", "pzsljgDm", "pzzmhwjh",
        "zzlxDm", "zzhm", "bzfsDm", "fddbrxm", "scjydz", "ssdabh", "nsrsbh",
        "nsrmc"})
public class ZxNsrxxVO {

    // JAXB binds fields directly (XmlAccessType.FIELD), so the getters and setters play no part in
    // XML mapping. Every field name must also appear in propOrder, or the JAXB context fails to
    // build. The propOrder list sets the order of child elements on output.
    @XmlElement(required = true)
    protected String zxdjxh;
    // All fifteen elements are strings, so any codes or numbers they carry are not parsed or
    // range-checked here. Callers should expect null in any of them.
    @XmlElement(required = true)
    protected String gdghlxDm;
    @XmlElement(required = true)
    protected String djzclxDm;
    @XmlElement(required = true)
    protected String pzsljglxDm;
    @XmlElement(required = true)
    protected String pzsljgmc;
    @XmlElement(required = true)
    protected String pzsljgDm;
    @XmlElement(required = true)
    protected String pzzmhwjh;
    @XmlElement(required = true)
    protected String zzlxDm;
    @XmlElement(required = true)
    protected String zzhm;
    @XmlElement(required = true)
    protected String bzfsDm;
    @XmlElement(required = true)
    protected String fddbrxm;
    @XmlElement(required = true)
    protected String scjydz;
    @XmlElement(required = true)
    protected String ssdabh;
    // The nsrsbh and nsrmc elements come last in the sequence. The order of the propOrder list,
    // not the order of these declarations, decides element order on output.
    @XmlElement(required = true)
    protected String nsrsbh;
    @XmlElement(required = true)
    protected String nsrmc;

    /**
     * Gets the value of the zxdjxh property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getZxdjxh() {
        // May return null when the element was absent from the message. No trimming or default
        // value is applied.
        return zxdjxh;
    }

    /**
     * Sets the value of the zxdjxh property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setZxdjxh(String value) {
        // Stores the value as given, null included. Nothing is checked against the schema until
        // the object is marshalled.
        this.zxdjxh = value;
    }

    /**
     * Gets the value of the gdghlxDm property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getGdghlxDm() {
        return gdghlxDm;
    }

    /**
     * Sets the value of the gdghlxDm property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setGdghlxDm(String value) {
        this.gdghlxDm = value;
    }

    /**
     * Gets the value of the djzclxDm property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getDjzclxDm() {
        return djzclxDm;
    }

    /**
     * Sets the value of the djzclxDm property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDjzclxDm(String value) {
        this.djzclxDm = value;
    }

    /**
     * Gets the value of the pzsljglxDm property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPzsljglxDm() {
        return pzsljglxDm;
    }

    /**
     * Sets the value of the pzsljglxDm property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPzsljglxDm(String value) {
        this.pzsljglxDm = value;
    }

    /**
     * Gets the value of the pzsljgmc property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPzsljgmc() {
        return pzsljgmc;
    }

    /**
     * Sets the value of the pzsljgmc property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPzsljgmc(String value) {
        this.pzsljgmc = value;
    }

    /**
     * Gets the value of the pzsljgDm property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPzsljgDm() {
        return pzsljgDm;
    }

    /**
     * Sets the value of the pzsljgDm property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPzsljgDm(String value) {
        this.pzsljgDm = value;
    }

    /**
     * Gets the value of the pzzmhwjh property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getPzzmhwjh() {
        return pzzmhwjh;
    }

    /**
     * Sets the value of the pzzmhwjh property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPzzmhwjh(String value) {
        this.pzzmhwjh = value;
    }

    /**
     * Gets the value of the zzlxDm property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getZzlxDm() {
        return zzlxDm;
    }

    /**
     * Sets the value of the zzlxDm property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setZzlxDm(String value) {
        this.zzlxDm = value;
    }

    /**
     * Gets the value of the zzhm property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getZzhm() {
        return zzhm;
    }

    /**
     * Sets the value of the zzhm property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setZzhm(String value) {
        this.zzhm = value;
    }

    /**
     * Gets the value of the bzfsDm property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getBzfsDm() {
        return bzfsDm;
    }

    /**
     * Sets the value of the bzfsDm property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setBzfsDm(String value) {
        this.bzfsDm = value;
    }

    /**
     * Gets the value of the fddbrxm property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getFddbrxm() {
        return fddbrxm;
    }

    /**
     * Sets the value of the fddbrxm property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setFddbrxm(String value) {
        this.fddbrxm = value;
    }

    /**
     * Gets the value of the scjydz property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getScjydz() {
        return scjydz;
    }

    /**
     * Sets the value of the scjydz property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setScjydz(String value) {
        this.scjydz = value;
    }

    /**
     * Gets the value of the ssdabh property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getSsdabh() {
        return ssdabh;
    }

    /**
     * Sets the value of the ssdabh property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSsdabh(String value) {
        this.ssdabh = value;
    }

    /**
     * Gets the value of the nsrsbh property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getNsrsbh() {
        return nsrsbh;
    }

    /**
     * Sets the value of the nsrsbh property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNsrsbh(String value) {
        this.nsrsbh = value;
    }

    /**
     * Gets the value of the nsrmc property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getNsrmc() {
        // Returns null if nsrmc was never set or was missing from the parsed message.
        return nsrmc;
    }

    /**
     * Sets the value of the nsrmc property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNsrmc(String value) {
        // Accepts null. When marshalled, a null field produces no element even though the schema
        // declares it required.
        this.nsrmc = value;
    }

}
