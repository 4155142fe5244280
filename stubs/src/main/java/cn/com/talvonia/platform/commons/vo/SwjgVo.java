// Stand-in for the platform's tax office bean (a row of DM_GY_SWJG_HBGL).
package cn.com.talvonia.platform.commons.vo;

public class SwjgVo {

	private String swjgDm;
	private String swjgmc;
	private String swjgjc;
	private String swjgbz;
	private String sjswjgDm;
	private String jgjcDm;
	private String swjgyzbm;
	private String swjgdz;
	private String swjglxdh;
	private String czdh;
	private String dzxx;
	private String xzqhszDm;
	private String swjgfzrDm;
	private String gdslxDm;
	private String xybz;
	private String yxbz;
	private String yxqsrq;
	private String yxzzrq;
	private String swjgjg;
	private String bsfwtbz;
	private String ghbz;
	private String swjgDmSjSj;
	private String swjgDmSjDs;
	private String swjgDmSjQx;
	private String ssswjgDm;

	public String getSwjgDm() {
		return swjgDm;
	}

	public void setSwjgDm(String swjgDm) {
		this.swjgDm = swjgDm;
	}

	public String getSwjgmc() {
		return swjgmc;
	}

	public void setSwjgmc(String swjgmc) {
		this.swjgmc = swjgmc;
	}

	public String getSwjgjc() {
		return swjgjc;
	}

	public void setSwjgjc(String swjgjc) {
		this.swjgjc = swjgjc;
	}

	public String getSwjgbz() {
		return swjgbz;
	}

	public void setSwjgbz(String swjgbz) {
		this.swjgbz = swjgbz;
	}

	public String getSjswjgDm() {
		return sjswjgDm;
	}

	public void setSjswjgDm(String sjswjgDm) {
		this.sjswjgDm = sjswjgDm;
	}

	public String getJgjcDm() {
		return jgjcDm;
	}

	public void setJgjcDm(String jgjcDm) {
		this.jgjcDm = jgjcDm;
	}

	public String getSwjgyzbm() {
		return swjgyzbm;
	}

	public void setSwjgyzbm(String swjgyzbm) {
		this.swjgyzbm = swjgyzbm;
	}

	public String getSwjgdz() {
		return swjgdz;
	}

	public void setSwjgdz(String swjgdz) {
		this.swjgdz = swjgdz;
	}

	public String getSwjglxdh() {
		return swjglxdh;
	}

	public void setSwjglxdh(String swjglxdh) {
		this.swjglxdh = swjglxdh;
	}

	public String getCzdh() {
		return czdh;
	}

	public void setCzdh(String czdh) {
		this.czdh = czdh;
	}

	public String getDzxx() {
		return dzxx;
	}

	public void setDzxx(String dzxx) {
		this.dzxx = dzxx;
	}

	public String getXzqhszDm() {
		return xzqhszDm;
	}

	public void setXzqhszDm(String xzqhszDm) {
		this.xzqhszDm = xzqhszDm;
	}

	public String getSwjgfzrDm() {
		return swjgfzrDm;
	}

	public void setSwjgfzrDm(String swjgfzrDm) {
		this.swjgfzrDm = swjgfzrDm;
	}

	public String getGdslxDm() {
		return gdslxDm;
	}

	public void setGdslxDm(String gdslxDm) {
		this.gdslxDm = gdslxDm;
	}

	public String getXybz() {
		return xybz;
	}

	public void setXybz(String xybz) {
		this.xybz = xybz;
	}

	public String getYxbz() {
		return yxbz;
	}

	public void setYxbz(String yxbz) {
		this.yxbz = yxbz;
	}

	public String getYxqsrq() {
		return yxqsrq;
	}

	public void setYxqsrq(String yxqsrq) {
		this.yxqsrq = yxqsrq;
	}

	public String getYxzzrq() {
		return yxzzrq;
	}

	public void setYxzzrq(String yxzzrq) {
		this.yxzzrq = yxzzrq;
	}

	public String getSwjgjg() {
		return swjgjg;
	}

	public void setSwjgjg(String swjgjg) {
		this.swjgjg = swjgjg;
	}

	public String getBsfwtbz() {
		return bsfwtbz;
	}

	public void setBsfwtbz(String bsfwtbz) {
		this.bsfwtbz = bsfwtbz;
	}

	public String getGhbz() {
		return ghbz;
	}

	public void setGhbz(String ghbz) {
		this.ghbz = ghbz;
	}

	public String getSwjgDmSjSj() {
		return swjgDmSjSj;
	}

	public void setSwjgDmSjSj(String swjgDmSjSj) {
		this.swjgDmSjSj = swjgDmSjSj;
	}

	public String getSwjgDmSjDs() {
		return swjgDmSjDs;
	}

	public void setSwjgDmSjDs(String swjgDmSjDs) {
		this.swjgDmSjDs = swjgDmSjDs;
	}

	public String getSwjgDmSjQx() {
		return swjgDmSjQx;
	}

	public void setSwjgDmSjQx(String swjgDmSjQx) {
		this.swjgDmSjQx = swjgDmSjQx;
	}

	public String getSsswjgDm() {
		return ssswjgDm;
	}

	public void setSsswjgDm(String ssswjgDm) {
		this.ssswjgDm = ssswjgDm;
	}
}
