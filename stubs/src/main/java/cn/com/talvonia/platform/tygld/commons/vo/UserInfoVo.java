// Stand-in for the platform's signed-in user bean kept in the session.
package cn.com.talvonia.platform.tygld.commons.vo;

public class UserInfoVo {

	private String userid;
	private String username;
	private String departid;
	private String departName;
	private String qxSwjgDm;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	public String getDepartid() {
		return departid;
	}

	public void setDepartid(String departid) {
		this.departid = departid;
	}

	public String getDepartName() {
		return departName;
	}

	public void setDepartName(String departName) {
		this.departName = departName;
	}

	public String getQxSwjgDm() {
		return qxSwjgDm;
	}

	public void setQxSwjgDm(String qxSwjgDm) {
		this.qxSwjgDm = qxSwjgDm;
	}
}
