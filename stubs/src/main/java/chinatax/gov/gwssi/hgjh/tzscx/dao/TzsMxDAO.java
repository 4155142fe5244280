// Stand-in for the customs-matching service's notice result: summary row, customs details and deduction-voucher details.
package chinatax.gov.gwssi.hgjh.tzscx.dao;

import java.util.ArrayList;

public class TzsMxDAO {

    private HgTjbJhjgTzsDAO tjbBO;

    private ArrayList<Hgws1DAO> hgXfmxArr = new ArrayList<Hgws1DAO>();
    private ArrayList<Hgws1DAO> hgYcmxArr = new ArrayList<Hgws1DAO>();
    private ArrayList<Hgws1DAO> hgZlmxArr = new ArrayList<Hgws1DAO>();
    private ArrayList<Hgws1DAO> hgChmxArr = new ArrayList<Hgws1DAO>();

    private ArrayList<DkpzDao> xfmxArr = new ArrayList<DkpzDao>();
    private ArrayList<DkpzDao> ycmxArr = new ArrayList<DkpzDao>();
    private ArrayList<DkpzDao> zlmxArr = new ArrayList<DkpzDao>();
    private ArrayList<DkpzDao> chmxArr = new ArrayList<DkpzDao>();

    private String returnCode;
    private String returnMsg;

    public TzsMxDAO() {
    }

    public HgTjbJhjgTzsDAO getTjbBO() {
        return tjbBO;
    }

    public void setTjbBO(HgTjbJhjgTzsDAO tjbBO) {
        this.tjbBO = tjbBO;
    }

    public ArrayList<Hgws1DAO> getHgXfmxArr() {
        return hgXfmxArr;
    }

    public void setHgXfmxArr(ArrayList<Hgws1DAO> hgXfmxArr) {
        this.hgXfmxArr = hgXfmxArr;
    }

    public ArrayList<Hgws1DAO> getHgYcmxArr() {
        return hgYcmxArr;
    }

    public void setHgYcmxArr(ArrayList<Hgws1DAO> hgYcmxArr) {
        this.hgYcmxArr = hgYcmxArr;
    }

    public ArrayList<Hgws1DAO> getHgZlmxArr() {
        return hgZlmxArr;
    }

    public void setHgZlmxArr(ArrayList<Hgws1DAO> hgZlmxArr) {
        this.hgZlmxArr = hgZlmxArr;
    }

    public ArrayList<Hgws1DAO> getHgChmxArr() {
        return hgChmxArr;
    }

    public void setHgChmxArr(ArrayList<Hgws1DAO> hgChmxArr) {
        this.hgChmxArr = hgChmxArr;
    }

    public ArrayList<DkpzDao> getXfmxArr() {
        return xfmxArr;
    }

    public void setXfmxArr(ArrayList<DkpzDao> xfmxArr) {
        this.xfmxArr = xfmxArr;
    }

    public ArrayList<DkpzDao> getYcmxArr() {
        return ycmxArr;
    }

    public void setYcmxArr(ArrayList<DkpzDao> ycmxArr) {
        this.ycmxArr = ycmxArr;
    }

    public ArrayList<DkpzDao> getZlmxArr() {
        return zlmxArr;
    }

    public void setZlmxArr(ArrayList<DkpzDao> zlmxArr) {
        this.zlmxArr = zlmxArr;
    }

    public ArrayList<DkpzDao> getChmxArr() {
        return chmxArr;
    }

    public void setChmxArr(ArrayList<DkpzDao> chmxArr) {
        this.chmxArr = chmxArr;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public void setReturnCode(String returnCode) {
        this.returnCode = returnCode;
    }

    public String getReturnMsg() {
        return returnMsg;
    }

    public void setReturnMsg(String returnMsg) {
        this.returnMsg = returnMsg;
    }
}
