/*
 * Holds ten String properties in a plain mutable bean: a public no-argument constructor plus one
 * getter and one setter per field, with no annotations, validation or conversion. Every field
 * starts as null, and each setter stores whatever it is given, so null, empty or malformed values
 * pass through unchanged.
 */
package cn.com.talvonia.glpt.hb.commons.vo.wtdzqd;

public class Wtdzqd {

    private String wtdzuuid;
    private String nsrsbh;
    private String nsrmc;
    private String wtfnsrsbh;
    /**
     * yxqq and yxqz are free-form Strings, so nothing here checks their format or that one comes
     * before the other.
     */
    private String yxqq;
    private String yxqz;
    private String zjgnsrsbh;
    private String zjgbz;
    private String yxbz;
    private String zxyy;

    public Wtdzqd() {
    }

    public String getWtdzuuid() {
        return wtdzuuid;
    }

    public void setWtdzuuid(String wtdzuuid) {
        this.wtdzuuid = wtdzuuid;
    }

    public String getNsrsbh() {
        return nsrsbh;
    }

    public void setNsrsbh(String nsrsbh) {
        this.nsrsbh = nsrsbh;
    }

    public String getNsrmc() {
        return nsrmc;
    }

    public void setNsrmc(String nsrmc) {
        this.nsrmc = nsrmc;
    }

    public String getWtfnsrsbh() {
        return wtfnsrsbh;
    }

    public void setWtfnsrsbh(String wtfnsrsbh) {
        this.wtfnsrsbh = wtfnsrsbh;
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

    public String getZjgnsrsbh() {
        return zjgnsrsbh;
    }

    public void setZjgnsrsbh(String zjgnsrsbh) {
        this.zjgnsrsbh = zjgnsrsbh;
    }

    public String getZjgbz() {
        return zjgbz;
    }

    public void setZjgbz(String zjgbz) {
        this.zjgbz = zjgbz;
    }

    public String getYxbz() {
        return yxbz;
    }

    public void setYxbz(String yxbz) {
        this.yxbz = yxbz;
    }

    public String getZxyy() {
        return zxyy;
    }

    public void setZxyy(String zxyy) {
        this.zxyy = zxyy;
    }
}
