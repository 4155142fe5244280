// Stand-in for the platform's customs EJB service interface.
package cn.com.talvonia.platform.hgjh.outsideservice;

import cn.com.talvonia.bonde.access.control.TradeResultVo;

/**
 * Customs audit-notice services. Looked up by IHgEjbService.class.
 */
public interface IHgEjbService {

	/** Checks that the audit notice of month {@code jhny} may be downloaded for {@code nsrsbh}. */
	TradeResultVo validateTzsXz(String jhny, String nsrsbh);

	/** The audit notice details; value on success: TzsMxDAO. */
	TradeResultVo getTzsMx(String nsrsbh, String jhny);
}
