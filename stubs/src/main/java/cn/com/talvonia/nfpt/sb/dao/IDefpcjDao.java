// Stand-in for the filing platform's large-invoice store DAO interface.
package cn.com.talvonia.nfpt.sb.dao;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.talvonia.nfpt.commons.vo.dp01.request.DefpRequest;

public interface IDefpcjDao {

    ResultVo inValidDefp(String user, String fpxh);

    ResultVo updateDefp(String fphm, String fpdm, DefpRequest.Fpmx fpmx);

    /**
     * Fails (with an empty message) when the invoice fphm/fpdm is already stored.
     */
    ResultVo checkDefpRepeatUpload(String fphm, String fpdm);
}
