/*
 * Declares the Struts2 action class for the /nssb/sbxxcx/dhsbqkcx namespace, holding a logger and
 * a declaration-status query business service. It defines no @Action methods of its own.
 */
package cn.com.talvonia.glpt.hb.web.actions.nssb;

import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.glpt.hb.business.nssb.sbxxcx.ISbqkDhcxBusiness;
import cn.com.talvonia.platform.tygld.web.actions.common.CommonAction;

import org.apache.log4j.Logger;
import org.apache.struts2.convention.annotation.Namespace;

/**
 * 申报情况地税纳税申报
 */
@Namespace("/nssb/sbxxcx/dhsbqkcx")
public class SbqkDhcxAction extends CommonAction{
	private static final long serialVersionUID = 1L;
	private static Logger log=Logger.getLogger(SbqkDhcxAction.class);
	
	/**
	 * The service is looked up by its full interface name once, when the class loads.
	 */
	private static ISbqkDhcxBusiness sbqkcxBusiness = (ISbqkDhcxBusiness) BondeInterfaceFactory
			.getInstance().getInterface(
					"cn.com.talvonia.glpt.hb.business.nssb.sbxxcx.ISbqkDhcxBusiness");

	}
