// Stand-in for the online tax hall's three-party agreement bean.
package cn.com.talvonia.wsbsfwt.wscl.common.vo.jk;

public class SfxyxxVO {

    private String uuid;
    private String djxh;
    private String nsrsbh;
    private String nsrmc;
    private String swjgDm;
    private String yhhbDm;
    private String yhyywdDm;
    private String yhzh;
    private String xzqhszDm;
    private String sfxyh;
    private String sfxyztDm;
    private String yxbz;
    private String sjly;
    private String lrrq;
    private String yhmc;

    public SfxyxxVO() {
    }

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getDjxh() {
        return djxh;
    }

    public void setDjxh(String djxh) {
        this.djxh = djxh;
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

    public String getSwjgDm() {
        return swjgDm;
    }

    public void setSwjgDm(String swjgDm) {
        this.swjgDm = swjgDm;
    }

    public String getYhhbDm() {
        return yhhbDm;
    }

    public void setYhhbDm(String yhhbDm) {
        this.yhhbDm = yhhbDm;
    }

    public String getYhyywdDm() {
        return yhyywdDm;
    }

    public void setYhyywdDm(String yhyywdDm) {
        this.yhyywdDm = yhyywdDm;
    }

    public String getYhzh() {
        return yhzh;
    }

    public void setYhzh(String yhzh) {
        this.yhzh = yhzh;
    }

    public String getXzqhszDm() {
        return xzqhszDm;
    }

    public void setXzqhszDm(String xzqhszDm) {
        this.xzqhszDm = xzqhszDm;
    }

    public String getSfxyh() {
        return sfxyh;
    }

    public void setSfxyh(String sfxyh) {
        this.sfxyh = sfxyh;
    }

    public String getSfxyztDm() {
        return sfxyztDm;
    }

    public void setSfxyztDm(String sfxyztDm) {
        this.sfxyztDm = sfxyztDm;
    }

    public String getYxbz() {
        return yxbz;
    }

    public void setYxbz(String yxbz) {
        this.yxbz = yxbz;
    }

    public String getSjly() {
        return sjly;
    }

    public void setSjly(String sjly) {
        this.sjly = sjly;
    }

    public String getLrrq() {
        return lrrq;
    }

    public void setLrrq(String lrrq) {
        this.lrrq = lrrq;
    }

    public String getYhmc() {
        return yhmc;
    }

    public void setYhmc(String yhmc) {
        this.yhmc = yhmc;
    }
}
