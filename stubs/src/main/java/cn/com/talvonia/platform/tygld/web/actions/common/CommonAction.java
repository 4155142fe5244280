// Stand-in for the platform's action base: request, session, query parameters, logic queries and JSON answers.
package cn.com.talvonia.platform.tygld.web.actions.common;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.struts2.ServletActionContext;

import com.alibaba.fastjson.JSON;
import com.opensymphony.xwork2.ActionSupport;

import cn.com.jdls.foundation.action.BaseVO;
import cn.com.talvonia.bonde.commons.vo.ResultVO;
import cn.com.talvonia.platform.tygld.commons.utils.SuiUtil;

public class CommonAction extends ActionSupport {

	private static final long serialVersionUID = 1L;

	/** The request parameter that names the logic callLogicQuery runs. */
	public static final String LOGIC_ID = "logicId";

	/** The actions check their own input and write their own answers (an empty upload reaches them as an empty file). */
	@Override
	public boolean hasErrors() {
		return false;
	}

	public HttpServletRequest getRequest() {
		return ServletActionContext.getRequest();
	}

	public HttpServletResponse getResponse() {
		return ServletActionContext.getResponse();
	}

	public HttpSession getSession() {
		return getRequest().getSession();
	}

	/** The raw parameters, String[] values. */
	@SuppressWarnings("rawtypes")
	public Map getParamter() {
		return getRequest().getParameterMap();
	}

	public String getParamter(String name) {
		return getRequest().getParameter(name);
	}

	/** The parameters with their first values. */
	public Map<String, Object> getRequestMap() {
		Map<String, Object> map = new HashMap<String, Object>();
		for (Map.Entry<String, String[]> e : getRequest().getParameterMap().entrySet()) {
			map.put(e.getKey(), e.getValue().length == 0 ? null : e.getValue()[0]);
		}
		return map;
	}

	@SuppressWarnings("unchecked")
	public Map<String, Object> getQueryParams(Map<String, Object> map) {
		return SuiUtil.getQueryParams(map);
	}

	/** A String goes as it is; anything else as JSON. */
	public void write(Object value) {
		HttpServletResponse response = getResponse();
		response.setCharacterEncoding("UTF-8");
		if (value instanceof String) {
			response.setContentType("text/plain;charset=UTF-8");
		} else {
			response.setContentType("application/json;charset=UTF-8");
		}
		try {
			PrintWriter out = response.getWriter();
			out.write(value instanceof String ? (String) value : JSON.toJSONString(value));
			out.flush();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	/** Runs the logic named by the logicId parameter with the query parameters (paged by pageSize/pageIndex). */
	public ResultVO callLogicQuery() {
		Map<String, Object> params = getQueryParams(getRequestMap());
		return parseToResultVO(SuiUtil.logicHandle((String) params.get(LOGIC_ID), params));
	}

	@SuppressWarnings("unchecked")
	public ResultVO parseToResultVO(BaseVO vo) {
		Object error = vo.getResponseObject("error");
		if (!"0".equals(error)) {
			return ResultVO.setFail(String.valueOf(error));
		}
		return ResultVO.setSuccess(vo.getResponseObject("queryResult"), (String) vo.getResponseObject("recordCount"));
	}
}
