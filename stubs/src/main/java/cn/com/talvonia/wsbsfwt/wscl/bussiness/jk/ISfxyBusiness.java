// Stand-in for the online tax hall's three-party (taxpayer, bank, treasury) agreement service interface.
package cn.com.talvonia.wsbsfwt.wscl.bussiness.jk;

import java.util.Map;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.talvonia.wsbsfwt.wscl.common.vo.jk.SfxyxxVO;

public interface ISfxyBusiness {

    /**
     * Copies the taxpayer's agreements from the core tax system into the local store.
     */
    ResultVo tbsfxyxxFromGt3(String djxh);

    ResultVo validateSfxy(SfxyxxVO sfxyxxVO);

    ResultVo deleteSfxy(SfxyxxVO sfxyxxVO);

    ResultVo zfSfxyxx(SfxyxxVO sfxyxxVO);

    ResultVo getYhzhxx(String nsrsbh, String loginSwjg);

    ResultVo getYhxx(Map<String, Object> paramMap);

    ResultVo saveSfxyxx(SfxyxxVO sfxyxxVO);

    ResultVo querySfxys(String nsrsbh);
}
