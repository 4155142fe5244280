package cn.com.talvonia.glpt.hb.dao.qx;

import cn.com.jdls.foundation.architectures.aop.ResultVo;

public abstract interface IQxDao {
  /**
   * On success the value is a list of MenuBean, which is empty when there are no menus.
   */
  public abstract ResultVo queryQxMenu(String groupId, String systemId);

  public abstract ResultVo queryAdminQxMenu(String systemId);

  public abstract ResultVo querySystemUrl(String systemId);
}
