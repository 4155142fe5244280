// Stand-in for the customs-matching service's deduction-voucher detail row.
package chinatax.gov.gwssi.hgjh.tzscx.dao;

public class DkpzDao {

    private String bflxDm;
    private String bsyf;
    private String cjrq;
    private String cljcDm;
    private String dfFpje;
    private String dfFpse;
    private String dfGfsbh;
    private String dfKprq;
    private String dfXfsbh;
    private String dsswjgDm;
    private String fpDm;
    private String fpgjz;
    private String fpHm;
    private String fpje;
    private String fpse;
    private String gfsbh;
    private String jhjgDm;
    private String jhrq;
    private String jhyf;
    private String pjlxDm;
    private String sjswjgDm;
    private String sjTj;
    private String sjxcztDm;
    private String swjgDm;
    private String xcwjbs;
    private String xfchBz;
    private String xfsbh;
    private String rqKp;
    private String qxswjgDm;
    private String sjlyDm;

    public DkpzDao() {
    }

    public String getBflxDm() {
        return bflxDm;
    }

    public void setBflxDm(String bflxDm) {
        this.bflxDm = bflxDm;
    }

    public String getBsyf() {
        return bsyf;
    }

    public void setBsyf(String bsyf) {
        this.bsyf = bsyf;
    }

    public String getCjrq() {
        return cjrq;
    }

    public void setCjrq(String cjrq) {
        this.cjrq = cjrq;
    }

    public String getCljcDm() {
        return cljcDm;
    }

    public void setCljcDm(String cljcDm) {
        this.cljcDm = cljcDm;
    }

    public String getDfFpje() {
        return dfFpje;
    }

    public void setDfFpje(String dfFpje) {
        this.dfFpje = dfFpje;
    }

    public String getDfFpse() {
        return dfFpse;
    }

    public void setDfFpse(String dfFpse) {
        this.dfFpse = dfFpse;
    }

    public String getDfGfsbh() {
        return dfGfsbh;
    }

    public void setDfGfsbh(String dfGfsbh) {
        this.dfGfsbh = dfGfsbh;
    }

    public String getDfKprq() {
        return dfKprq;
    }

    public void setDfKprq(String dfKprq) {
        this.dfKprq = dfKprq;
    }

    public String getDfXfsbh() {
        return dfXfsbh;
    }

    public void setDfXfsbh(String dfXfsbh) {
        this.dfXfsbh = dfXfsbh;
    }

    public String getDsswjgDm() {
        return dsswjgDm;
    }

    public void setDsswjgDm(String dsswjgDm) {
        this.dsswjgDm = dsswjgDm;
    }

    public String getFpDm() {
        return fpDm;
    }

    public void setFpDm(String fpDm) {
        this.fpDm = fpDm;
    }

    public String getFpgjz() {
        return fpgjz;
    }

    public void setFpgjz(String fpgjz) {
        this.fpgjz = fpgjz;
    }

    public String getFpHm() {
        return fpHm;
    }

    public void setFpHm(String fpHm) {
        this.fpHm = fpHm;
    }

    public String getFpje() {
        return fpje;
    }

    public void setFpje(String fpje) {
        this.fpje = fpje;
    }

    public String getFpse() {
        return fpse;
    }

    public void setFpse(String fpse) {
        this.fpse = fpse;
    }

    public String getGfsbh() {
        return gfsbh;
    }

    public void setGfsbh(String gfsbh) {
        this.gfsbh = gfsbh;
    }

    public String getJhjgDm() {
        return jhjgDm;
    }

    public void setJhjgDm(String jhjgDm) {
        this.jhjgDm = jhjgDm;
    }

    public String getJhrq() {
        return jhrq;
    }

    public void setJhrq(String jhrq) {
        this.jhrq = jhrq;
    }

    public String getJhyf() {
        return jhyf;
    }

    public void setJhyf(String jhyf) {
        this.jhyf = jhyf;
    }

    public String getPjlxDm() {
        return pjlxDm;
    }

    public void setPjlxDm(String pjlxDm) {
        this.pjlxDm = pjlxDm;
    }

    public String getSjswjgDm() {
        return sjswjgDm;
    }

    public void setSjswjgDm(String sjswjgDm) {
        this.sjswjgDm = sjswjgDm;
    }

    public String getSjTj() {
        return sjTj;
    }

    public void setSjTj(String sjTj) {
        this.sjTj = sjTj;
    }

    public String getSjxcztDm() {
        return sjxcztDm;
    }

    public void setSjxcztDm(String sjxcztDm) {
        this.sjxcztDm = sjxcztDm;
    }

    public String getSwjgDm() {
        return swjgDm;
    }

    public void setSwjgDm(String swjgDm) {
        this.swjgDm = swjgDm;
    }

    public String getXcwjbs() {
        return xcwjbs;
    }

    public void setXcwjbs(String xcwjbs) {
        this.xcwjbs = xcwjbs;
    }

    public String getXfchBz() {
        return xfchBz;
    }

    public void setXfchBz(String xfchBz) {
        this.xfchBz = xfchBz;
    }

    public String getXfsbh() {
        return xfsbh;
    }

    public void setXfsbh(String xfsbh) {
        this.xfsbh = xfsbh;
    }

    public String getRqKp() {
        return rqKp;
    }

    public void setRqKp(String rqKp) {
        this.rqKp = rqKp;
    }

    public String getQxswjgDm() {
        return qxswjgDm;
    }

    public void setQxswjgDm(String qxswjgDm) {
        this.qxswjgDm = qxswjgDm;
    }

    public String getSjlyDm() {
        return sjlyDm;
    }

    public void setSjlyDm(String sjlyDm) {
        this.sjlyDm = sjlyDm;
    }
}
