// Stand-in for the filing platform's online-filing pause setting row.
package cn.com.talvonia.nfpt.commons.vo.sb02;

public class CsWssbkzVO {

    private String xh;
    private String swjgDm;
    private String ssny;
    private String ztrqq;
    private String ztrqz;
    private String yysm;
    private String lrry;
    private String xgrq;
    private String sbzlDm;
    private String yxbz;

    public CsWssbkzVO() {
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }

    public String getSwjgDm() {
        return swjgDm;
    }

    public void setSwjgDm(String swjgDm) {
        this.swjgDm = swjgDm;
    }

    public String getSsny() {
        return ssny;
    }

    public void setSsny(String ssny) {
        this.ssny = ssny;
    }

    public String getZtrqq() {
        return ztrqq;
    }

    public void setZtrqq(String ztrqq) {
        this.ztrqq = ztrqq;
    }

    public String getZtrqz() {
        return ztrqz;
    }

    public void setZtrqz(String ztrqz) {
        this.ztrqz = ztrqz;
    }

    public String getYysm() {
        return yysm;
    }

    public void setYysm(String yysm) {
        this.yysm = yysm;
    }

    public String getLrry() {
        return lrry;
    }

    public void setLrry(String lrry) {
        this.lrry = lrry;
    }

    public String getXgrq() {
        return xgrq;
    }

    public void setXgrq(String xgrq) {
        this.xgrq = xgrq;
    }

    public String getSbzlDm() {
        return sbzlDm;
    }

    public void setSbzlDm(String sbzlDm) {
        this.sbzlDm = sbzlDm;
    }

    public String getYxbz() {
        return yxbz;
    }

    public void setYxbz(String yxbz) {
        this.yxbz = yxbz;
    }
}
