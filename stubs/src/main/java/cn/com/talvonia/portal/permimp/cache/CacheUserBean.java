// Stand-in for the portal permission cache's user entry.
package cn.com.talvonia.portal.permimp.cache;

import cn.com.talvonia.portal.permapi.UserBean;

import java.io.Serializable;

/**
 * A cached user: id, stored password digest and the user bean.
 */
public class CacheUserBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String userid;
	/** The stored password digest (see PasswordDigester), never the plain password. */
	private String password;
	private UserBean userBean;

	public CacheUserBean() {
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public UserBean getUserBean() {
		return userBean;
	}

	public void setUserBean(UserBean userBean) {
		this.userBean = userBean;
	}
}
