/*
 * Two Struts2 actions that resolve the logged-in user's tax organ code and answer with a JSON
 * array of organ entries. Each entry carries DM, YXW, an MC made of the bracketed code plus the
 * name, and a PID taken from the parent's YXW. The first action returns the resolved organ plus
 * its direct subordinates; the second walks the hierarchy breadth-first and returns every
 * descendant. Both accept an optional swjgBz request parameter that switches SwjgUtil.getXjSwjg to
 * its filtered overload.
 */
package cn.com.talvonia.glpt.hb.web.actions.common;

import cn.com.jdls.foundation.util.StringUtil;
import cn.com.talvonia.glpt.hb.commons.utils.SwjgUtil;
import cn.com.talvonia.platform.commons.vo.SwjgVo;
import cn.com.talvonia.platform.tygld.commons.vo.UserInfoVo;
import cn.com.talvonia.platform.tygld.web.actions.common.CommonAction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;

import org.apache.log4j.Logger;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.Namespace;

/**
 * 基础代码Action
 * 
 */
@Namespace("/szglpt/basecodeAction")
public class BaseCodeAction extends CommonAction {

	private static final long serialVersionUID = 1L;

	private static Logger log = Logger.getLogger(BaseCodeAction.class);
	
	/**
	 * 获取当前登录用户机构及其直接下级机构
	 * 
	 * @throws Exception
	 * ActionName:getUserSwjgAndAllSubSwjgWithCode
	 */
	@Action("getUserSwjgAndAllSubSwjgWithCode")
	public void getUserSwjgAndAllSubSwjgWithCode() throws Exception {
		// The organ code comes from loginUserInfo's departid, falling back to the loginUserSwjgdm
		// session attribute when that is null or empty.
		UserInfoVo userInfoVo = (UserInfoVo)this.getSession().getAttribute(
				"loginUserInfo");
		String swjgdm = null;
		if (userInfoVo!=null){
			swjgdm = userInfoVo.getDepartid();
		}
		
		if (StringUtil.isNullString(swjgdm)) {
			swjgdm = (String) this.getSession().getAttribute(
					"loginUserSwjgdm");
		}
		// An organ whose swjgbz is "1", or whose YXW is longer than 7 characters (say 8), is
		// replaced by the organ that SwjgUtil.getSjSwjg returns; a 7-character YXW is kept.
		if ("1".equals(SwjgUtil.getSwjgVo(swjgdm).getSwjgbz())) {
			/* 市局 */
			swjgdm = SwjgUtil.getSjSwjg(swjgdm).getSwjgDm();
		} else if (SwjgUtil.getSwjgYxw(swjgdm).length() > 7) {
			/* 省局的区县人员 */
			swjgdm = SwjgUtil.getSjSwjg(swjgdm).getSwjgDm();
		}

		String swjgBz = getRequest().getParameter("swjgBz");

		List<Map<String, String>> returnList = new ArrayList<Map<String, String>>();
		SwjgVo swjgVo = null;
		HashMap<String, String> map = null;

		/* 队列思想 */
		List<SwjgVo> swjgList = new ArrayList<SwjgVo>();
		swjgList.add(SwjgUtil.getSwjgVo(swjgdm));
		if (!StringUtil.isNullString(swjgBz)) {
			swjgList.addAll(SwjgUtil.getXjSwjg(swjgdm, swjgBz));
		} else {
			swjgList.addAll(SwjgUtil.getXjSwjg(swjgdm));
		}
		// No children are queued inside this loop, so the output is just the start organ followed
		// by its direct subordinates, with null entries skipped.
		while (swjgList.size() > 0) {
			swjgVo = swjgList.remove(0);
			if (swjgVo == null) {
				continue;
			} else {
				map = new HashMap<String, String>();
				map.put("DM", swjgVo.getSwjgDm());
				map.put("YXW", SwjgUtil.getSwjgYxw(swjgVo.getSwjgDm()));
				map.put("MC", "[" + swjgVo.getSwjgDm() + "]"
						+ swjgVo.getSwjgmc());
				// PID holds the parent's YXW, so a client can link each entry to the one whose YXW
				// matches.
				map.put("PID", SwjgUtil.getSwjgYxw(swjgVo.getSjswjgDm()));
				returnList.add(map);
			}
		}
		write(JSONArray.fromObject(returnList).toString());
	}
	
	/**
	 * 获取当前登录用户机构及所有下级机构
	 * 
	 * @throws Exception
	 * ActionName:getUserSwjgAndAllSubChildrenSwjgWithCode
	 */
	@Action("getUserSwjgAndAllSubChildrenSwjgWithCode")
	public void getUserSwjgAndAllSubChildrenSwjgWithCode() throws Exception {
		UserInfoVo userInfoVo = (UserInfoVo) this.getSession().getAttribute(
				"loginUserInfo");
		String swjgdm = null;
		if (userInfoVo != null) {
			swjgdm = userInfoVo.getDepartid();
		}

		if (StringUtil.isNullString(swjgdm)) {
			swjgdm = (String) this.getSession().getAttribute(
					"loginUserSwjgdm");
		}
		// Unlike the first action, only the YXW length is checked here; swjgbz is not consulted.
		if (SwjgUtil.getSwjgYxw(swjgdm).length() > 7) {
			/* 辖内人员 */
			swjgdm = SwjgUtil.getSjSwjg(swjgdm).getSwjgDm();
		}

		String swjgBz = getRequest().getParameter("swjgBz");

		List<Map<String, String>> returnList = new ArrayList<Map<String, String>>();
		SwjgVo swjgVo = null;
		HashMap<String, String> map = null;

		/* 队列思想 */
		List<SwjgVo> swjgList = new ArrayList<SwjgVo>();
		swjgList.add(SwjgUtil.getSwjgVo(swjgdm));
		while (swjgList.size() > 0) {
			swjgVo = swjgList.remove(0);
			if (swjgVo == null) {
				continue;
			} else {
				map = new HashMap<String, String>();
				map.put("DM", swjgVo.getSwjgDm());
				map.put("YXW", SwjgUtil.getSwjgYxw(swjgVo.getSwjgDm()));
				map.put("MC", "[" + swjgVo.getSwjgDm() + "]"
						+ swjgVo.getSwjgmc());
				map.put("PID", SwjgUtil.getSwjgYxw(swjgVo.getSjswjgDm()));
				returnList.add(map);
			}
			// Each processed organ appends its subordinates to the back of the list, which gives
			// level-by-level order; a null entry hits the continue above and is never expanded.
			if (!StringUtil.isNullString(swjgBz)) {
				swjgList.addAll(SwjgUtil.getXjSwjg(swjgVo.getSwjgDm(),swjgBz));
			} else {
				swjgList.addAll(SwjgUtil.getXjSwjg(swjgVo.getSwjgDm()));

			}
		}

		write(JSONArray.fromObject(returnList).toString());
	}
			
}
