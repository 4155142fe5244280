// Stand-in for the online tax hall's batch three-party agreement verification service.
package cn.com.talvonia.wsbsfwt.wscl.service.jk;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.architectures.soa.agent.BaseServiceVO;

public class SfxyPlyzSoaService {

    public SfxyPlyzSoaService() {
    }

    /**
     * Request data: swjgYxw, yhhbDm, sfxyyzxx, yztgrq.
     */
    public ResultVo doService(BaseServiceVO serviceVO) throws Exception {
        return ResultVo.valueOfError("三方协议批量验证服务暂未接入");
    }
}
