package cn.com.talvonia.glpt.hb.business.nssb.sbxxcx.impl;

import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.glpt.hb.business.nssb.sbxxcx.ISbqkDhcxBusiness;

/**
 * Description : 已申报情况查询
 */
@Interface("cn.com.talvonia.glpt.hb.business.nssb.sbxxcx.ISbqkDhcxBusiness")
public class SbqkDhcxBusinessImpl implements ISbqkDhcxBusiness {

}
