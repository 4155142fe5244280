// Stand-in for the customs-matching service's customs payment-letter detail row.
package chinatax.gov.gwssi.hgjh.tzscx.dao;

public class Hgws1DAO {

    private String jkshm;
    private String tfrq;
    private String skje;
    private String bdlxDm;
    private String jhjgDm;
    private String dkdwSbh;
    private String bflxDm;
    private String dfSkje;
    private String dfTfrq;
    private String dfdkdwsbh;

    public Hgws1DAO() {
    }

    public String getJkshm() {
        return jkshm;
    }

    public void setJkshm(String jkshm) {
        this.jkshm = jkshm;
    }

    public String getTfrq() {
        return tfrq;
    }

    public void setTfrq(String tfrq) {
        this.tfrq = tfrq;
    }

    public String getSkje() {
        return skje;
    }

    public void setSkje(String skje) {
        this.skje = skje;
    }

    public String getBdlxDm() {
        return bdlxDm;
    }

    public void setBdlxDm(String bdlxDm) {
        this.bdlxDm = bdlxDm;
    }

    public String getJhjgDm() {
        return jhjgDm;
    }

    public void setJhjgDm(String jhjgDm) {
        this.jhjgDm = jhjgDm;
    }

    public String getDkdwSbh() {
        return dkdwSbh;
    }

    public void setDkdwSbh(String dkdwSbh) {
        this.dkdwSbh = dkdwSbh;
    }

    public String getBflxDm() {
        return bflxDm;
    }

    public void setBflxDm(String bflxDm) {
        this.bflxDm = bflxDm;
    }

    public String getDfSkje() {
        return dfSkje;
    }

    public void setDfSkje(String dfSkje) {
        this.dfSkje = dfSkje;
    }

    public String getDfTfrq() {
        return dfTfrq;
    }

    public void setDfTfrq(String dfTfrq) {
        this.dfTfrq = dfTfrq;
    }

    public String getDfdkdwsbh() {
        return dfdkdwsbh;
    }

    public void setDfdkdwsbh(String dfdkdwsbh) {
        this.dfdkdwsbh = dfdkdwsbh;
    }
}
