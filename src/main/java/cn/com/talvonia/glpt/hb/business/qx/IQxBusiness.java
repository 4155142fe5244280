/*
 * Declares lookups of a system's home-page URL and of the menus a user may see there.
 */
package cn.com.talvonia.glpt.hb.business.qx;

import cn.com.talvonia.portal.permapi.menu.MenuParam;
import cn.com.talvonia.portal.permapi.menu.MenuResult;

/**
 * Description : 系统入口
 */

public interface IQxBusiness {

  public String querySystemUrl(String systemId);

  public MenuResult queryMenu(MenuParam menuPrm, String systemId);

}
