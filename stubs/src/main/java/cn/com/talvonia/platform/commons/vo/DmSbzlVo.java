// Stand-in for the platform's filing-type code row (DM_SBZL).
package cn.com.talvonia.platform.commons.vo;

/**
 * One filing type: code and name.
 */
public class DmSbzlVo {

	private String sbzlDm;
	private String sbzlMc;

	public DmSbzlVo() {
	}

	public String getSbzlDm() {
		return sbzlDm;
	}

	public void setSbzlDm(String sbzlDm) {
		this.sbzlDm = sbzlDm;
	}

	public String getSbzlMc() {
		return sbzlMc;
	}

	public void setSbzlMc(String sbzlMc) {
		this.sbzlMc = sbzlMc;
	}
}
