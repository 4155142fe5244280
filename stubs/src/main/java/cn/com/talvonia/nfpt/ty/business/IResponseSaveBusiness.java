// Stand-in for the filing platform's feedback-saving service interface.
package cn.com.talvonia.nfpt.ty.business;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.talvonia.bonde.commons.vo.IResponseMessage;

public interface IResponseSaveBusiness {

    /**
     * Saves the response of one trade; value is the saved IResponseMessage.
     */
    ResultVo saveResponse(String tradeId, String djxh, String tranSeq, IResponseMessage responseMessage, String kjny);
}
