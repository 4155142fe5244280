/*
 * Handles admin login, the post-login page forward and logout. When the class loads, it reads the
 * system id and token timeout from system parameters, falling back to 026 and 480, and resolves
 * the system URL used as the logout redirect. Login looks up a cached user, checks the password
 * digest, rotates the session id, stores the user in the session and sets a portal token cookie.
 * Logout clears and invalidates the session, then redirects to the login page.
 */
package cn.com.talvonia.glpt.hb.web.actions.login;

import cn.com.jdls.foundation.util.StringUtil;
import cn.com.jdlssoft.rbac.util.PasswordDigester;
import cn.com.talvonia.bonde.basecode.SystemParamClient;
import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.bonde.commons.vo.ResultVO;
import cn.com.talvonia.glpt.hb.business.login.ILoginBusiness;
import cn.com.talvonia.glpt.hb.business.qx.IQxBusiness;
import cn.com.talvonia.platform.tygld.web.actions.common.CommonAction;
import cn.com.talvonia.portal.client.sso.utils.CookieUtil;
import cn.com.talvonia.portal.client.sso.utils.SessionUtil;
import cn.com.talvonia.portal.login.sso.TokenGenerator;
import cn.com.talvonia.portal.login.web.LoginUtil;
import cn.com.talvonia.portal.permapi.UserBean;
import cn.com.talvonia.portal.permimp.cache.CacheUserBean;

import java.util.Date;
import java.util.Enumeration;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.Namespace;
import org.apache.struts2.convention.annotation.Result;

@Namespace("/loginAction")
public class LoginAction extends CommonAction {
	private static final Logger LOG = Logger.getLogger(LoginAction.class);
	private static ILoginBusiness loginBusiness = BondeInterfaceFactory
			.getInstance().getInterface(ILoginBusiness.class);
	private static IQxBusiness qxBusiness = BondeInterfaceFactory
			.getInstance().getInterface(IQxBusiness.class);

	/**
	 * This value is passed as a string to TokenGenerator.gen. It is replaced by
	 * HBGL_LOGIN_TOKEN_TIMEOUT when that parameter is non-empty.
	 */
	private static String tokenTimeout = "480";
	/**
	 * This value is replaced by HBGL_LOGIN_SYSTEMID when that parameter is non-empty, and it
	 * selects which system URL is queried below.
	 */
	private static String systemId = "026"; // default 026
	private static String systemUrl;
	private static String systemLoginUrl;
	static {
		String systemIdTemp = SystemParamClient
				.getSystemParam("HBGL_LOGIN_SYSTEMID");
		if (!StringUtil.isNullString(systemIdTemp)) {
			systemId = systemIdTemp;
		}
		String tokenTimeoutTemp = SystemParamClient
				.getSystemParam("HBGL_LOGIN_TOKEN_TIMEOUT");
		if (!StringUtil.isNullString(tokenTimeoutTemp)) {
			tokenTimeout = tokenTimeoutTemp;
		}
		// This runs once during class initialisation, so an exception here means the class fails
		// to initialise, and later parameter changes only take effect after a reload.
		systemUrl = qxBusiness.querySystemUrl(systemId);
		systemLoginUrl = systemUrl + "/SzGlpt/pages/adminLogin.html";
	}

	/**
	 * @功能摘要 登陆
	 * @throws Exception
	 */
	@Action(value = "adminLogin")
	public void login() throws Exception {
		// The result starts as a failure, so a missing field, an unknown user and a wrong password
		// all produce the same message.
		ResultVO resultVO = ResultVO.setFail("登录失败，用户代码或者密码错误！");
		Date start = new Date();
		HttpServletRequest request = getRequest();
		HttpServletResponse response = getResponse();
		Map<String, Object> submitMap = getRequestMap();
		String userId = (String) submitMap.get("userId");
		String password = (String) submitMap.get("password");
		
		if (LOG.isDebugEnabled()) {
			LOG.debug(userId + " 开始登录。");
		}
		if (StringUtil.isNullString(userId)
				|| StringUtil.isNullString(password)) {
			write(resultVO);
			return;
		}
		CacheUserBean cacheUser = loginBusiness.getLoginUserInfo(userId);
		if (cacheUser == null) {
			write(resultVO);
			return;
		}
		if (checkPassword(password, cacheUser.getPassword())) {
			HttpSession session = request.getSession();
			// The session id is changed after the session is obtained, so an id issued before
			// login is not kept once the user is authenticated.
			request.changeSessionId();
			UserBean user = cacheUser.getUserBean();
			// The UserBean is stored under the user id itself as the attribute key, and
			// PortalUserid records which key that is.
			session.setAttribute(userId, user);
			session.setAttribute("PortalUserid", userId);
			SessionUtil.setSession(session,LoginUtil.transBean2Map(user));
			// The token is generated with the configured timeout and returned both as the
			// SWMHPortalToken cookie and in the success result.
			String token = TokenGenerator.getInstance().gen(user, tokenTimeout);
			CookieUtil.setCookie(response, "SWMHPortalToken", token, false);
			CookieUtil.setCookie(response, "swmh_current_yhdm",
					userId, false);
			if (LOG.isDebugEnabled()) {
				LOG.debug("用户【" + userId + "】" + "成功登录。"
						+ "登录结束总共消耗时间："
						+ (new Date().getTime() - start.getTime()));
			}
			resultVO = ResultVO.setSuccess(user, token);
		}
		write(resultVO);
	}

	@Action(value = "adminAuth", results = { @Result(name = "success", location = "/SzGlpt/pages/main.html") })
	public String auth() throws Exception {
		// SUCCESS maps to main.html through the @Result declared on this action.
		return SUCCESS;
	}

	/**
	 * @功能摘要 退出登录
	 */
	@Action(value = "adminLogout")
	public void logout() {
		HttpSession session = getRequest().getSession();
		try {
			// Each attribute is removed individually before the session is invalidated.
			Enumeration<String> enumer = session.getAttributeNames();
			while (enumer.hasMoreElements()) {
				session.removeAttribute(enumer.nextElement());
			}
			session.invalidate();
			if (LOG.isDebugEnabled()) {
				LOG.debug("login redirect url:" + systemLoginUrl);
			}
			getResponse().sendRedirect(systemLoginUrl);
		} catch (Exception ex) {
			LOG.error("退出登录时出现异常", ex);
		}
	}

	/**
	 * An empty password is rejected before hashing; otherwise the plain password is compared
	 * against the stored hash by PasswordDigester.
	 */
	private boolean checkPassword(String password, String encPassword) {
		if (StringUtil.isNullString(password)) {
			return false;
		}
		return PasswordDigester.compareHash(encPassword, password);
	}
}
