/*
 * Declares the lookups for permission menus and a system's URL.
 */
package cn.com.talvonia.glpt.hb.dao.qx;

import cn.com.jdls.foundation.architectures.aop.ResultVo;

public interface IQxDao {
  public ResultVo queryQxMenu(String groupId, String systemId);

  public ResultVo queryAdminQxMenu(String systemId);

  public ResultVo querySystemUrl(String systemId);
}
