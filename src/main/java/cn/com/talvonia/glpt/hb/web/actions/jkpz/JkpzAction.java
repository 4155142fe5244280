/*
 * Exposes two actions over a certificate business service that is looked up once from the
 * interface factory. One action fetches payment and invoice details for a single jkpzxh parameter
 * and converts them into a ResultVO. The other passes the query parameters built from the request
 * map to a statistics query and writes its return value as is.
 */
package cn.com.talvonia.glpt.hb.web.actions.jkpz;

import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.glpt.hb.business.jkpz.ICertificateBusiness;
import cn.com.talvonia.platform.commons.utils.ResultConvertUtil;
import cn.com.talvonia.platform.tygld.web.actions.common.CommonAction;

import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.Namespace;

@Namespace("/jkpz/jkpzAction")
public class JkpzAction extends CommonAction {
  private final static long serialVersionUID = 1L;

  private static Logger log = Logger.getLogger(JkpzAction.class);

  private static ICertificateBusiness certBusiness = (ICertificateBusiness) BondeInterfaceFactory
      .getInstance().getInterface(
          "cn.com.talvonia.glpt.hb.business.jkpz.ICertificateBusiness");

  /**
   * @功能摘要 实时查询税票缴款开票信息
   * @throws Exception
   */
  @Action(value = "jkpzxxcx")
  public void queryjkpzInfo() throws Exception {
    String jkpzxh = getParamter("jkpzxh");
    // The business result goes through ResultConvertUtil before it is written, unlike the
    // statistics action, which writes its raw return value.
    write(ResultConvertUtil.convertToResultVO(certBusiness.paymentInfo(jkpzxh)));
  }
  
  @Action(value = "jkpztjcx")
  public void queryjkpzstatistic() throws Exception {
    // Parameters come from getQueryParams applied to the whole request map, the same pattern
    // NsrxxTqAction.nsrHdxxTq uses.
    Map<String, Object> params=getQueryParams(getRequestMap());
	write(certBusiness.queryStatistic(params));
  }
}
