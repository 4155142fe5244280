/*
 * Struts actions under /cssz/sbcssz pass request data to a business interface that is looked up
 * once from BondeInterfaceFactory, and write its result straight back to the response.
 */
package cn.com.talvonia.glpt.hb.web.actions.cssz;

import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.glpt.hb.business.cssz.ISbcsszBusiness;
import cn.com.talvonia.platform.tygld.web.actions.common.CommonAction;

import java.util.Map;

import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.Namespace;

@Namespace("/cssz/sbcssz")
public class SbcsszAction extends CommonAction {

    private static final long serialVersionUID = 1L;
    /**
     * Static lookup done once when the class loads and shared by every request, so the factory
     * must be able to resolve this name by then.
     */
    private static ISbcsszBusiness sbcsBusiness = (ISbcsszBusiness) BondeInterfaceFactory.getInstance().getInterface("cn.com.talvonia.glpt.hb.business.cssz.ISbcsszBusiness");

    @Action("cancel")
    public void cancel() throws Exception {
        String uuid = getParamter("xh");
        write(sbcsBusiness.cancel(uuid));
    }
    @Action("saveWssbkz")
    public void saveWssbkz() throws Exception {
        Map<String,Object> requestMap = getQueryParams(getRequestMap());
        // The user id is read from the session attribute loginuserid; if that attribute is absent,
        // toString throws before the business call runs.
        write(sbcsBusiness.saveWssbkz(requestMap, getSession().getAttribute("loginuserid").toString()));
    }
}
