package cn.com.talvonia.glpt.hb.business.nssb.sbxxcx;

/**
 * Description : 已申报情况查询
 */

public interface ISbqkDhcxBusiness {

}
