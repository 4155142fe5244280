/*
 * Turns database rows for a user id into a cached login user with profile, extra attributes and
 * positions. getLoginUserInfo reads the first row returned by the inherited select into a
 * CacheUserBean wrapping a UserBean. It then calls setUserGroups, which runs a second select for
 * the same id and records every position plus the default one. A failed or empty position lookup
 * is only logged, so login still succeeds.
 */
package cn.com.talvonia.glpt.hb.dao.login.impl;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.dao.DataRow;
import cn.com.jdls.foundation.dao.DataSet;
import cn.com.jdls.foundation.util.SysUtil;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.bonde.commons.dao.ProjectBaseDAO;
import cn.com.talvonia.glpt.hb.dao.login.ILoginDao;
import cn.com.talvonia.portal.permapi.UserBean;
import cn.com.talvonia.portal.permimp.cache.CacheUserBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@Interface(value = "cn.com.talvonia.glpt.hb.dao.login.ILoginDao")
public class LoginDaoImpl extends ProjectBaseDAO implements ILoginDao {
	private static final Logger LOG = Logger.getLogger(LoginDaoImpl.class);

	/**
	 * 获取用户信息以及岗位信息
	 */
	public ResultVo getLoginUserInfo(String loginuserid) {
		// On failure the result is returned as is, with the inherited select's value and message
		// untouched.
		ResultVo result = select(loginuserid);
		if (result.isSuccess()) {
			DataSet dataSet = (DataSet) result.getValue();
			if (dataSet.isEmpty()) {
				// An empty result counts as no such user: the flag turns false and the value stays
				// the empty DataSet.
				result.setSuccess(false);
				return result;
			}
			// Only the first row is used; any further rows for the same id are ignored.
			DataRow userRow = dataSet.getDataRow(0);
			CacheUserBean user = new CacheUserBean();
			user.setUserid(loginuserid);
			user.setPassword(userRow.getFieldValueByName("PWD"));
			UserBean pUser = new UserBean();
			user.setUserBean(pUser);

			pUser.setUserid(loginuserid);
			pUser.setUserName(userRow.getFieldValueByName("USERNAME"));
			pUser.setDepartid(userRow.getFieldValueByName("DEPARTID"));
			pUser.setDepartName(userRow.getFieldValueByName("SWJGMC"));
			pUser.setQxSwjgDm(userRow.getFieldValueByName("QX_SWJG_DM"));
			pUser.setQxSwjgMc(userRow.getFieldValueByName("QX_SWJG_MC"));
			pUser.setCzryDm(userRow.getFieldValueByName("CZRY_DM"));
			// These extra attributes are stored under "swmh_" keys in a raw map attached to the
			// UserBean.
			Map userInfo = new HashMap();
			userInfo.put("swmh_user_type", userRow.getFieldValueByName("USERTYPE"));
			userInfo.put("swmh_swjg_dm", userRow.getFieldValueByName("SWJG_DM"));
			userInfo.put("swmh_qxswjg_lev_name", userRow.getFieldValueByName("QX_SWJGCCLXMC"));
			userInfo.put("swmh_swry_dm", userRow.getFieldValueByName("SWRY_DM"));
			userInfo.put("swmh_qx_swjg_jc", userRow.getFieldValueByName("QX_SWJG_JC"));

			pUser.setUserInfo(userInfo);

			setUserGroups(pUser);
			// On success the DataSet value is replaced by the CacheUserBean, so callers get the
			// user object, not rows.
			result.setValue(user);
		}
		return result;
	}

	/**
	 * 获取用户岗位信息
	 */
	private ResultVo getLoginUserGroups(String loginuserid) {
		return select(loginuserid);
	}

	private void setUserGroups(UserBean user) {
		ResultVo result = getLoginUserGroups(user.getUserid());
		if (!result.isSuccess()) {
			LOG.error("查询用户岗位信息失败，" + result.getMessage());
			return;
		}
		DataSet dataSet = (DataSet) result.getValue();
		// Both failure paths leave the user without groups instead of failing the login.
		if ((dataSet == null) || (dataSet.isEmpty())) {
			LOG.warn("获取用户岗位信息为空，用户名：" + user.getUserid());
			return;
		}
		List<String> groupids = new ArrayList<String>();
		List<String> groupNames = new ArrayList<String>();
		while (dataSet.hasNext()) {
			DataRow row = (DataRow) dataSet.next();
			String groupId = row.getFieldValueByName("GROUPID");
			String groupName = row.getFieldValueByName("GROUPNAME");

			groupids.add(groupId);
			groupNames.add(groupName);
			// If several rows are flagged "Y", the last one read becomes the current group.
			if ("Y".equals(row.getFieldValueByName("ISDEFAULTGROUP"))) {
				user.setCurrentGroupId(groupId);
				user.setCurrentGroupName(groupName);
			}
		}

		// Ids and names are joined with ";" in row order, so the two strings line up position by
		// position, e.g. rows G1 and G2 give "G1;G2".
		user.setGroupids(SysUtil.translateArrayListToString((ArrayList) groupids, ";"));
		user.setGroupNames(SysUtil.translateArrayListToString((ArrayList) groupNames, ";"));
	}
}
