// Stand-in for the platform's filing status (申报情况) bean.
package cn.com.talvonia.platform.commons.vo;

/**
 * The state of one filing, found by its request file name.
 */
public class SbSbqkxxVO {

	private String qqwjm;
	private String sbzlDm;
	private String sbztDm;
	private String sbztms;
	private String sssqq;
	private String sssqz;
	private String djxh;

	public SbSbqkxxVO() {
	}

	public String getQqwjm() {
		return qqwjm;
	}

	public void setQqwjm(String qqwjm) {
		this.qqwjm = qqwjm;
	}

	public String getSbzlDm() {
		return sbzlDm;
	}

	public void setSbzlDm(String sbzlDm) {
		this.sbzlDm = sbzlDm;
	}

	public String getSbztDm() {
		return sbztDm;
	}

	public void setSbztDm(String sbztDm) {
		this.sbztDm = sbztDm;
	}

	public String getSbztms() {
		return sbztms;
	}

	public void setSbztms(String sbztms) {
		this.sbztms = sbztms;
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

	public String getDjxh() {
		return djxh;
	}

	public void setDjxh(String djxh) {
		this.djxh = djxh;
	}
}
