/*
 * Fetches the cached user record for a login user ID from the login DAO and returns it as a
 * CacheUserBean, or null when the lookup fails.
 */
package cn.com.talvonia.glpt.hb.business.login.impl;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.glpt.hb.business.login.ILoginBusiness;
import cn.com.talvonia.glpt.hb.dao.login.ILoginDao;
import cn.com.talvonia.portal.permimp.cache.CacheUserBean;

import org.apache.log4j.Logger;

/**
 * 用户登录BUSINESS实现类
 */
@Interface("cn.com.talvonia.glpt.hb.business.login.ILoginBusiness")
public class LoginBusinessImpl implements ILoginBusiness {
	private static final Logger LOG = Logger.getLogger(LoginBusinessImpl.class);

	private static ILoginDao loginDao = BondeInterfaceFactory.getInstance().getInterface(ILoginDao.class);

	/**
	 * 根据用户ID获取登录用户详细信息
	 * 
	 * @param userId
	 *            登录用户ID
	 * @return 登录用户详细信息
	 */
	@Override
	public CacheUserBean getLoginUserInfo(String userId) {
		ResultVo resultVo = loginDao.getLoginUserInfo(userId);
		if (resultVo.isSuccess()) {
			return (CacheUserBean) resultVo.getValue();
		}else {
			if (LOG.isDebugEnabled()) {
				LOG.debug("获取登录用户信息为空或者失败, 错误代码：【" + resultVo.getMsgCode()
						+ "】，错误原因：【" + resultVo.getMessage() + "】");
			}
			// Null is returned for any unsuccessful result, and a successful one may also carry a
			// null value, so callers must null-check. The reason is logged only when debug is
			// enabled.
			return null;
		}
	}

}
