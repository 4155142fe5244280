/*
 * Serves the queryQxMenu action, which returns the logged-in portal user together with the menus
 * that user may see. It reads the user from the HTTP session and asks the permission business
 * interface for menus under a system id. It writes the user and the menus back as one JSON string
 * inside a ResultVO. The system id is fixed once, when the class loads.
 */
package cn.com.talvonia.glpt.hb.web.actions.qx;

import cn.com.jdls.foundation.util.StringUtil;
import cn.com.talvonia.bonde.basecode.SystemParamClient;
import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.bonde.commons.vo.ResultVO;
import cn.com.talvonia.glpt.hb.business.qx.IQxBusiness;
import cn.com.talvonia.platform.tygld.web.actions.common.CommonAction;
import cn.com.talvonia.portal.permapi.UserBean;
import cn.com.talvonia.portal.permapi.menu.MenuBean;
import cn.com.talvonia.portal.permapi.menu.MenuParam;
import cn.com.talvonia.portal.permapi.menu.MenuResult;

import com.alibaba.fastjson.JSON;

import java.util.List;

import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.Namespace;

@Namespace(value = "/qxAction")
public class QxAction extends CommonAction {
	private static final Logger LOG = Logger.getLogger(QxAction.class);
	
	private static IQxBusiness qxBusiness = BondeInterfaceFactory.getInstance().getInterface(IQxBusiness.class);
	
	/**
	 * The literal default is replaced at class load, and only if the HBGL_LOGIN_SYSTEMID system
	 * parameter is non-empty; later changes to that parameter are not picked up.
	 */
	private static String systemId ="026";
	static{
		String systemIdTemp=SystemParamClient.getSystemParam("HBGL_LOGIN_SYSTEMID");
		if(!StringUtil.isNullString(systemIdTemp)){
			systemId=systemIdTemp;
		}
	}
	@Action(value="queryQxMenu")
	public void getMenu() throws Exception {
		ResultVO resultVO = null;
			HttpSession session = getRequest().getSession();
			String userId = (String) session.getAttribute("PortalUserid");
			LOG.debug(userId + "【正在获取权限菜单树】");
			// The UserBean is stored in the session under the user id value itself rather than
			// under a fixed key.
			UserBean user = (UserBean) session.getAttribute(userId);
			
			MenuParam param = new MenuParam();
			param.setUserid(user.getUserid());
			param.setGroupid(user.getGroupids());
			MenuResult res = qxBusiness.queryMenu(param, systemId);
			if(res.isSuccess()){
				List<MenuBean> menus = res.getMenuList();
				// The payload is built by string concatenation as {"user":...,"menus":...}, so
				// ResultVO carries a JSON string rather than an object.
				String data = "{\"user\":"+JSON.toJSONString(user)+",\"menus\":"+JSON.toJSONString(menus)+"}";
				resultVO = ResultVO.setSuccess(data);
			} else {
				LOG.error(res.getErrorInfo());
				// The error detail goes only to the log; the client always receives the same fixed
				// failure text.
				resultVO = ResultVO.setFail("获取权限菜单失败！");
			}
		write(resultVO);
	}
}
