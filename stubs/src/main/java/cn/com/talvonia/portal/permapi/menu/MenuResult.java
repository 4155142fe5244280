// Stand-in for the portal permission API's menu query result.
package cn.com.talvonia.portal.permapi.menu;

import java.util.List;

/**
 * Result of a menu query: success flag, the menu entries or an error text.
 */
public class MenuResult {

	private boolean success;
	private List<MenuBean> menuList;
	private String errorInfo;

	public MenuResult() {
	}

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public List<MenuBean> getMenuList() {
		return menuList;
	}

	public void setMenuList(List<MenuBean> menuList) {
		this.menuList = menuList;
	}

	public String getErrorInfo() {
		return errorInfo;
	}

	public void setErrorInfo(String errorInfo) {
		this.errorInfo = errorInfo;
	}
}
