/*
 * Answers permission queries through the inherited select. It turns menu rows into MenuBean lists
 * for a group or for the administrator view, and returns a system's URL from its first row.
 */
package cn.com.talvonia.glpt.hb.dao.qx.impl;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.dao.DataSet;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.bonde.commons.dao.ProjectBaseDAO;
import cn.com.talvonia.bonde.commons.util.DAOUtil;
import cn.com.talvonia.glpt.hb.dao.qx.IQxDao;
import cn.com.talvonia.portal.permapi.menu.MenuBean;

import java.util.ArrayList;
import java.util.List;

@Interface(value = "cn.com.talvonia.glpt.hb.dao.qx.IQxDao")
public class QxDaoImpl extends ProjectBaseDAO implements IQxDao {

	public ResultVo querySystemUrl(String systemId) {
		ResultVo result = select(systemId);
		// The DataSet cast runs only after a successful query. A failed or empty lookup returns a
		// new error result, so the caller never sees the original one.
		if (!result.isSuccess() || ((DataSet) result.getValue()).isEmpty()) {
			this.log.error("查询系统URL失败,systemId=" + systemId);
			result.setValue("");
			return ResultVo.valueOfError("查询系统URL失败");
		}
		DataSet dataSet = (DataSet) result.getValue();
		// The URL is taken from the first row's url column.
		String systemUrl = dataSet.getDataRow(0).getFieldValueByName("url");
		result.setValue(systemUrl);
		return result;
	}

	public ResultVo queryQxMenu(String groupId, String systemId) {
		ResultVo result = select(groupId, systemId);
		if (result.isSuccess()) {
			DataSet dataSet = (DataSet) result.getValue();
			// No matching menus still counts as success, with an empty list as the value.
			if (dataSet.isEmpty()) {
				result.setValue(new ArrayList());
				return result;
			}
			// Each row is mapped onto a MenuBean; a failed query keeps its raw value.
			List<MenuBean> menuBeanList = (List) DAOUtil.buildDataSet(dataSet, MenuBean.class);

			result.setValue(menuBeanList);
		}
		return result;
	}

	/**
	 * Same mapping as queryQxMenu, but filtered by system only, with no group.
	 */
	public ResultVo queryAdminQxMenu(String systemId) {
		ResultVo result = select(systemId);
		if (result.isSuccess()) {
			DataSet dataSet = (DataSet) result.getValue();
			if (dataSet.isEmpty()) {
				result.setValue(new ArrayList());
				return result;
			}
			List<MenuBean> menuBeanList = (List) DAOUtil.buildDataSet(dataSet, MenuBean.class);

			result.setValue(menuBeanList);
		}
		return result;
	}
}
