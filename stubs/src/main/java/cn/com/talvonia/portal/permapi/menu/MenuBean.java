// Stand-in for the portal permission API's menu entry bean.
package cn.com.talvonia.portal.permapi.menu;

import java.io.Serializable;

/**
 * One menu entry. Two entries are equal when their menu ids are.
 */
public class MenuBean implements Serializable {

	private static final long serialVersionUID = 1L;

	private String menuId;
	private String menuName;
	private String url;
	private String parentId;
	private String appId;

	public MenuBean() {
	}

	public String getMenuId() {
		return menuId;
	}

	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}

	public String getMenuName() {
		return menuName;
	}

	public void setMenuName(String menuName) {
		this.menuName = menuName;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MenuBean)) {
			return false;
		}
		MenuBean other = (MenuBean) obj;
		return menuId == null ? other.menuId == null : menuId.equals(other.menuId);
	}

	@Override
	public int hashCode() {
		return menuId == null ? 0 : menuId.hashCode();
	}
}
