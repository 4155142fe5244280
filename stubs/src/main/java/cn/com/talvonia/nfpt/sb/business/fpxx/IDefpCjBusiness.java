// Stand-in for the filing platform's large-invoice collection service interface.
package cn.com.talvonia.nfpt.sb.business.fpxx;

import java.util.List;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.talvonia.nfpt.commons.vo.dp01.request.DefpRequest;

public interface IDefpCjBusiness {

    /**
     * Uploads the invoices for the receiving taxpayer djxh; fply is the source ("04" entered, "05" imported).
     */
    ResultVo defpSc(List<DefpRequest.Fpmx> defpList, String fply, String djxh);
}
