/*
 * Provides three taxpayer-information extraction actions that forward request values to two
 * business services looked up once from the interface factory. The core-information action passes
 * the whole query map. The basic-information and invoice actions pull named fields and pass them
 * as strings.
 */
package cn.com.talvonia.glpt.hb.web.actions.nssb;

import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.glpt.hb.business.nssb.IHdxxtqBusiness;
import cn.com.talvonia.glpt.hb.business.nssb.IJbxxtqBusiness;
import cn.com.talvonia.platform.tygld.web.actions.common.CommonAction;

import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.Namespace;

/**
 * 纳税人信息提取Action
 * 
 */
@Namespace("/nssb/nsrxxTqAction")
public class NsrxxTqAction extends CommonAction {
	private final static long serialVersionUID = 1L;
	private static Logger log = Logger.getLogger(NsrxxTqAction.class);
	
	
	private static IHdxxtqBusiness nsrxxExt = (IHdxxtqBusiness) BondeInterfaceFactory
	.getInstance().getInterface(
			"cn.com.talvonia.glpt.hb.business.nssb.IHdxxtqBusiness");
	
	private static IJbxxtqBusiness jbxxtqBusiness = (IJbxxtqBusiness) BondeInterfaceFactory.getInstance()
			.getInterface("cn.com.talvonia.glpt.hb.business.nssb.IJbxxtqBusiness");
	
	/**
	 * @功能摘要 提取地税核定信息
	 * @throws Exception
	 */
	@Action(value = "nsrHdxxTQ")
	public void nsrHdxxTq() throws Exception {
		// The whole query map derived from the request goes to the business call, so any filtering
		// depends on getQueryParams.
		Map<String, Object> requestMap = getQueryParams(getRequestMap());
		write(nsrxxExt.nsrHdxxTq(requestMap));
	}
	
	/**
	 * @功能摘要 提取地税纳税人基本信息
	 * @throws Exception
	 */
	@Action(value = "nsrJbxxTQ")
	public void nsrJbxxTq() throws Exception {
		Map<String, Object> requestMap = getRequestMap();
		// nsrsbh is required, because a missing key makes toString throw a NullPointerException.
		String nsrsbh = requestMap.get("nsrsbh").toString();
		write(jbxxtqBusiness.nsrJbxxDhtq(nsrsbh));
	}
	
	/**
	 * @功能摘要 提取纳税人发票信息
	 * @throws Exception
	 */
	@Action(value = "nsrfpxxTQ")
	public void nsrfpxxTq() throws Exception {
		Map<String, Object> requestMap = getRequestMap();
		// nsrsbh, sssq and fplx are all required and are converted with toString, so any missing
		// one throws before the business call.
		String nsrsbh = requestMap.get("nsrsbh").toString();
		String sssq = requestMap.get("sssq").toString();
		String fplx =requestMap.get("fplx").toString();
		write(jbxxtqBusiness.nsrFpxxDhtq(nsrsbh,sssq,fplx));
	}
	
	
}
