// Stand-in for the filing platform's helper that picks the invoice-extraction service for an invoice type.
package cn.com.talvonia.nfpt.sb.utils;

import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.nfpt.sb.business.fpxx.ISbJxfpTqBusiness;

public class SbzlBusinessUtil {

    private SbzlBusinessUtil() {
    }

    /**
     * The service registered under "cn.com.talvonia.nfpt.sb.business.fpxx.ISbJxfpTqBusiness_" + fplx, e.g. fplx "SB60".
     */
    public static ISbJxfpTqBusiness getSbJxfpTqBusiness(String fplx) {
        return (ISbJxfpTqBusiness) BondeInterfaceFactory.getInstance()
                .getInterface("cn.com.talvonia.nfpt.sb.business.fpxx.ISbJxfpTqBusiness_" + fplx);
    }
}
