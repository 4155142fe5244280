// Stand-in for the customs-matching service's notice summary (statistics table) row.
package chinatax.gov.gwssi.hgjh.tzscx.dao;

public class HgTjbJhjgTzsDAO {

    private String nsrsbh;
    private String nsrMc;
    private String hgFpsl;
    private String hgZlsl;
    private String hgJhxfSl;
    private String hgJhxfSe;
    private String hgJhycSl;
    private String hgJhycSe;
    private String hgSqzlSl;
    private String hgSqzlSe;
    private String hgXfchSl;
    private String hgXfchSe;
    private String sqzlJeHj;
    private String sqzlSeHj;
    private String ldbdJeHj;
    private String ldbdSeHj;
    private String jhxfJeHj;
    private String jhxfSeHj;
    private String jhycJeHj;
    private String jhycSeHj;
    private String hyzpJhxfJe;
    private String hyzpSqzlSl;
    private String hyzpSqzlJe;

    public HgTjbJhjgTzsDAO() {
    }

    public String getNsrsbh() {
        return nsrsbh;
    }

    public void setNsrsbh(String nsrsbh) {
        this.nsrsbh = nsrsbh;
    }

    public String getNsrMc() {
        return nsrMc;
    }

    public void setNsrMc(String nsrMc) {
        this.nsrMc = nsrMc;
    }

    public String getHgFpsl() {
        return hgFpsl;
    }

    public void setHgFpsl(String hgFpsl) {
        this.hgFpsl = hgFpsl;
    }

    public String getHgZlsl() {
        return hgZlsl;
    }

    public void setHgZlsl(String hgZlsl) {
        this.hgZlsl = hgZlsl;
    }

    public String getHgJhxfSl() {
        return hgJhxfSl;
    }

    public void setHgJhxfSl(String hgJhxfSl) {
        this.hgJhxfSl = hgJhxfSl;
    }

    public String getHgJhxfSe() {
        return hgJhxfSe;
    }

    public void setHgJhxfSe(String hgJhxfSe) {
        this.hgJhxfSe = hgJhxfSe;
    }

    public String getHgJhycSl() {
        return hgJhycSl;
    }

    public void setHgJhycSl(String hgJhycSl) {
        this.hgJhycSl = hgJhycSl;
    }

    public String getHgJhycSe() {
        return hgJhycSe;
    }

    public void setHgJhycSe(String hgJhycSe) {
        this.hgJhycSe = hgJhycSe;
    }

    public String getHgSqzlSl() {
        return hgSqzlSl;
    }

    public void setHgSqzlSl(String hgSqzlSl) {
        this.hgSqzlSl = hgSqzlSl;
    }

    public String getHgSqzlSe() {
        return hgSqzlSe;
    }

    public void setHgSqzlSe(String hgSqzlSe) {
        this.hgSqzlSe = hgSqzlSe;
    }

    public String getHgXfchSl() {
        return hgXfchSl;
    }

    public void setHgXfchSl(String hgXfchSl) {
        this.hgXfchSl = hgXfchSl;
    }

    public String getHgXfchSe() {
        return hgXfchSe;
    }

    public void setHgXfchSe(String hgXfchSe) {
        this.hgXfchSe = hgXfchSe;
    }

    public String getSqzlJeHj() {
        return sqzlJeHj;
    }

    public void setSqzlJeHj(String sqzlJeHj) {
        this.sqzlJeHj = sqzlJeHj;
    }

    public String getSqzlSeHj() {
        return sqzlSeHj;
    }

    public void setSqzlSeHj(String sqzlSeHj) {
        this.sqzlSeHj = sqzlSeHj;
    }

    public String getLdbdJeHj() {
        return ldbdJeHj;
    }

    public void setLdbdJeHj(String ldbdJeHj) {
        this.ldbdJeHj = ldbdJeHj;
    }

    public String getLdbdSeHj() {
        return ldbdSeHj;
    }

    public void setLdbdSeHj(String ldbdSeHj) {
        this.ldbdSeHj = ldbdSeHj;
    }

    public String getJhxfJeHj() {
        return jhxfJeHj;
    }

    public void setJhxfJeHj(String jhxfJeHj) {
        this.jhxfJeHj = jhxfJeHj;
    }

    public String getJhxfSeHj() {
        return jhxfSeHj;
    }

    public void setJhxfSeHj(String jhxfSeHj) {
        this.jhxfSeHj = jhxfSeHj;
    }

    public String getJhycJeHj() {
        return jhycJeHj;
    }

    public void setJhycJeHj(String jhycJeHj) {
        this.jhycJeHj = jhycJeHj;
    }

    public String getJhycSeHj() {
        return jhycSeHj;
    }

    public void setJhycSeHj(String jhycSeHj) {
        this.jhycSeHj = jhycSeHj;
    }

    public String getHyzpJhxfJe() {
        return hyzpJhxfJe;
    }

    public void setHyzpJhxfJe(String hyzpJhxfJe) {
        this.hyzpJhxfJe = hyzpJhxfJe;
    }

    public String getHyzpSqzlSl() {
        return hyzpSqzlSl;
    }

    public void setHyzpSqzlSl(String hyzpSqzlSl) {
        this.hyzpSqzlSl = hyzpSqzlSl;
    }

    public String getHyzpSqzlJe() {
        return hyzpSqzlJe;
    }

    public void setHyzpSqzlJe(String hyzpSqzlJe) {
        this.hyzpSqzlJe = hyzpSqzlJe;
    }
}
