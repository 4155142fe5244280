/*
 * Serves system entry data: a system's home-page URL and a user's menu list, both read through one
 * shared static DAO. queryMenu delegates to getMenus and turns any thrown exception into a failed
 * MenuResult with a fixed message. getMenus gives the administrator user the system's admin menu
 * as the DAO returns it. Every other user gets the union of the menus of all their groups, with
 * duplicates removed and the list sorted by appId.
 */
package cn.com.talvonia.glpt.hb.business.qx.impl;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.util.SysUtil;
import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.glpt.hb.business.qx.IQxBusiness;
import cn.com.talvonia.glpt.hb.dao.qx.IQxDao;
import cn.com.talvonia.portal.permapi.menu.MenuBean;
import cn.com.talvonia.portal.permapi.menu.MenuParam;
import cn.com.talvonia.portal.permapi.menu.MenuResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Description : 系统入口
 */
@Interface("cn.com.talvonia.glpt.hb.business.qx.IQxBusiness")
public class QxBusinessImpl implements IQxBusiness {
  // 日志
  private static final Logger LOG = Logger.getLogger(QxBusinessImpl.class);
  /**
   * Compared case-sensitively with the caller's userid to choose the admin menu path.
   */
  private static final String ADMIN_USERID = "Administrator";
  /**
   * Resolved once when the class loads and shared by every call.
   */
  private static IQxDao qxDao = BondeInterfaceFactory.getInstance().getInterface(
      IQxDao.class);

  /**
   * 根据系统简称获取系统首页url
   */
  @Override
  public String querySystemUrl(String systemId) {
	ResultVo resultVo = qxDao.querySystemUrl(systemId);
    return (String)resultVo.getValue();
  }
  /**
   * 获取菜单数
   * 
   * @param menuPrm 根据menuPrm参数
   * @return MenuResult，失败时success为false并带错误信息
   */
  @Override
  public MenuResult queryMenu(MenuParam menuPrm, String systemId) {
    MenuResult res = new MenuResult();
    try {
      List<MenuBean> menus = getMenus(menuPrm, systemId);
      res.setSuccess(true);
      res.setMenuList(menus);
    } catch (Exception ex) {
      LOG.error("菜单树获取异常!", ex);
      // Any failure in getMenus, including a failed cast or sort, ends here with success false.
      res.setSuccess(false);
      res.setErrorInfo("菜单获取失败。");
    }
    return res;
  }

  /**
   * 菜单数获取
   */
  private List<MenuBean> getMenus(MenuParam menuPrm, String systemId) throws Exception {
    List<MenuBean> menuList = new ArrayList<MenuBean>();
    if (ADMIN_USERID.equals(menuPrm.getUserid())) {
    	ResultVo resultVo = qxDao.queryAdminQxMenu(systemId);
		if (resultVo.isSuccess()) {
			List<MenuBean> list = (List<MenuBean>) resultVo.getValue();
			if (list != null && list.size() > 0) {
				menuList.addAll(list);
			}
		}
    } else {
    	//可能返回多个角色，以;分隔
        ArrayList<String> grouids = SysUtil.translateStringToArrayList(menuPrm.getGroupid(), ";");
        for (String grouid : grouids) {
        	// A group whose query fails, or returns null or an empty list, adds nothing.
        	ResultVo resultVo = qxDao.queryQxMenu(grouid,systemId);
    		if (resultVo.isSuccess()) {
    			List<MenuBean> list = (List<MenuBean>) resultVo.getValue();
    			if (list != null && list.size() > 0) {
    				menuList.addAll(list);
    			}
    		}
        }
        // Removes menus shared by several groups, as judged by MenuBean's equals and hashCode; the
        // set's order is arbitrary, so the list is re-sorted below.
        HashSet<MenuBean> menuSet = new HashSet<MenuBean>(menuList);
        menuList.clear();
        menuList.addAll(menuSet);
        Collections.sort(menuList, new Comparator<MenuBean>() {
			@Override
			public int compare(MenuBean beforeMenu, MenuBean afterMenu) {
				// Sorts ascending by appId; a null appId on the left side throws, and queryMenu
				// then reports failure.
				return beforeMenu.getAppId().compareTo(afterMenu.getAppId());
			}
		});
    }
    return menuList;
  }
}
