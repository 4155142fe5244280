// Stand-in for the portal permission API's menu query parameter.
package cn.com.talvonia.portal.permapi.menu;

/**
 * Whose menu to read: the user and the user's groups (ids separated by ";").
 */
public class MenuParam {

	private String userid;
	private String groupid;

	public MenuParam() {
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getGroupid() {
		return groupid;
	}

	public void setGroupid(String groupid) {
		this.groupid = groupid;
	}
}
