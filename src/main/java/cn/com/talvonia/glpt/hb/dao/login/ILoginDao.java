/*
 * Declares the lookup of a login user's account and position details.
 */
package cn.com.talvonia.glpt.hb.dao.login;

import cn.com.jdls.foundation.architectures.aop.ResultVo;

public interface ILoginDao {
  public ResultVo getLoginUserInfo(String userId);
}
