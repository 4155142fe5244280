// Stand-in for the portal permission API's user bean.
package cn.com.talvonia.portal.permapi;

import java.io.Serializable;
import java.util.Map;

/**
 * A signed-in user: identity, department (tax office), groups and extra information.
 */
public class UserBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userid;
	private String userName;
	private String departid;
	private String departName;
	private String qxSwjgDm;
	private String qxSwjgMc;
	private String czryDm;
	private String currentGroupId;
	private String currentGroupName;
	/** Group ids separated by ";". */
	private String groupids;
	/** Group names separated by ";". */
	private String groupNames;
	private Map userInfo;

	public UserBean() {
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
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

	public String getQxSwjgMc() {
		return qxSwjgMc;
	}

	public void setQxSwjgMc(String qxSwjgMc) {
		this.qxSwjgMc = qxSwjgMc;
	}

	public String getCzryDm() {
		return czryDm;
	}

	public void setCzryDm(String czryDm) {
		this.czryDm = czryDm;
	}

	public String getCurrentGroupId() {
		return currentGroupId;
	}

	public void setCurrentGroupId(String currentGroupId) {
		this.currentGroupId = currentGroupId;
	}

	public String getCurrentGroupName() {
		return currentGroupName;
	}

	public void setCurrentGroupName(String currentGroupName) {
		this.currentGroupName = currentGroupName;
	}

	public String getGroupids() {
		return groupids;
	}

	public void setGroupids(String groupids) {
		this.groupids = groupids;
	}

	public String getGroupNames() {
		return groupNames;
	}

	public void setGroupNames(String groupNames) {
		this.groupNames = groupNames;
	}

	public Map getUserInfo() {
		return userInfo;
	}

	public void setUserInfo(Map userInfo) {
		this.userInfo = userInfo;
	}
}
