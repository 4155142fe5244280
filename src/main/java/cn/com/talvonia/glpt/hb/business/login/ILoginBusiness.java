package cn.com.talvonia.glpt.hb.business.login;

import cn.com.talvonia.portal.permimp.cache.CacheUserBean;

/**
 * 用户登录BUSINESS接口
 */
public interface ILoginBusiness {
	
	/**
	 * 获取登录用户信息
	 * 
	 * @param userId
	 * @return
	 */
	public CacheUserBean getLoginUserInfo(String userId);
}
