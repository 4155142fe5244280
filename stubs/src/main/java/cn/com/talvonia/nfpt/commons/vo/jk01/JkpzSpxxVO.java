// Stand-in for the payment-voucher store's tax-ticket row.
package cn.com.talvonia.nfpt.commons.vo.jk01;

public class JkpzSpxxVO {

    private String sphm;
    private String nsrsbh;
    private String nsrmc;
    private String zsxmDm;
    private String zsxmmc;
    private String sjje;
    private String sssqq;
    private String sssqz;
    private String swjgDm;
    private String jylxDm;

    public JkpzSpxxVO() {
    }

    public String getSphm() {
        return sphm;
    }

    public void setSphm(String sphm) {
        this.sphm = sphm;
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

    public String getZsxmDm() {
        return zsxmDm;
    }

    public void setZsxmDm(String zsxmDm) {
        this.zsxmDm = zsxmDm;
    }

    public String getZsxmmc() {
        return zsxmmc;
    }

    public void setZsxmmc(String zsxmmc) {
        this.zsxmmc = zsxmmc;
    }

    public String getSjje() {
        return sjje;
    }

    public void setSjje(String sjje) {
        this.sjje = sjje;
    }

    public String getSssqq() {
        return sssqq;
    }

    public void setSssqq(String sssqq) {
        this.sssqq = sssqq;
    }

    public String getSssqz() {
        return sssqz;
    }

    public void setSssqz(String sssqz) {
        this.sssqz = sssqz;
    }

    public String getSwjgDm() {
        return swjgDm;
    }

    public void setSwjgDm(String swjgDm) {
        this.swjgDm = swjgDm;
    }

    public String getJylxDm() {
        return jylxDm;
    }

    public void setJylxDm(String jylxDm) {
        this.jylxDm = jylxDm;
    }
}
