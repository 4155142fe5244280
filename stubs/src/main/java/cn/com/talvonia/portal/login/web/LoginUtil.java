// Stand-in for the portal's sign-in helper.
package cn.com.talvonia.portal.login.web;

import cn.com.talvonia.platform.tygld.commons.vo.UserInfoVo;
import cn.com.talvonia.portal.permapi.UserBean;

import java.util.HashMap;
import java.util.Map;

/**
 * Turns the signed-in user into the session attributes the actions read.
 */
public class LoginUtil {

	/** Session key of the user id. */
	public static final String LOGIN_USER_ID = "loginuserid";
	/** Session key of the user's tax office code. */
	public static final String LOGIN_USER_SWJGDM = "loginUserSwjgdm";
	/** Session key of the UserInfoVo. */
	public static final String LOGIN_USER_INFO = "loginUserInfo";
	/** Session key of the UserBean. */
	public static final String LOGIN_USER = "loginUser";

	private LoginUtil() {
	}

	/**
	 * The session attributes for {@code user}: "loginuserid" (user id), "loginUserSwjgdm"
	 * (department, i.e. tax office code), "loginUserInfo" (a UserInfoVo) and "loginUser" (the
	 * bean itself). A null user gives an empty map.
	 */
	public static Map<String, Object> transBean2Map(UserBean user) {
		Map<String, Object> map = new HashMap<String, Object>();
		if (user == null) {
			return map;
		}
		UserInfoVo info = new UserInfoVo();
		info.setUserid(user.getUserid());
		info.setUsername(user.getUserName());
		info.setDepartid(user.getDepartid());
		info.setDepartName(user.getDepartName());
		info.setQxSwjgDm(user.getQxSwjgDm());

		map.put(LOGIN_USER_ID, user.getUserid());
		map.put(LOGIN_USER_SWJGDM, user.getDepartid());
		map.put(LOGIN_USER_INFO, info);
		map.put(LOGIN_USER, user);
		return map;
	}
}
