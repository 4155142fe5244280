/*
 * Declares four operations returning ResultVo: a batch over Fpmx entries, invalidation by fpxh,
 * update by fphm and fpdm, and map import.
 */
package cn.com.talvonia.glpt.hb.business.defp;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.talvonia.nfpt.commons.vo.dp01.request.DefpRequest;

import java.util.HashMap;
import java.util.List;

public interface IDefpBusiness {

    ResultVo defpSc(List<DefpRequest.Fpmx> defpList, String fply, String spnsrsbh);

    ResultVo defpInvalid(String user, String fpxh);

    ResultVo defpUpdate(String fphm, String fpdm, DefpRequest.Fpmx fpmx);

    ResultVo defpModelImport(HashMap modelMap);
}
