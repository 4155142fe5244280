// Stand-in for the online tax hall's batch three-party agreement verification service.
package cn.com.talvonia.wsbsfwt.wscl.service.jk;

import java.util.Map;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.architectures.soa.agent.BaseServiceVO;
import cn.com.jdls.foundation.util.StringUtil;
import cn.com.talvonia.wsbsfwt.wscl.bussiness.jk.impl.SfxyBusinessStub;

public class SfxyPlyzSoaService {

    public SfxyPlyzSoaService() {
    }

    /**
     * Validates the unvalidated or failed agreements of the offices under swjgYxw with bank yhhbDm;
     * yztgrq (default today) is the pass date, sfxyyzxx the note kept with them. Value: how many.
     */
    public ResultVo doService(BaseServiceVO serviceVO) throws Exception {
        Map<String, Object> m = serviceVO.getRequestDataMap();
        String swjg = (String) m.get("swjgYxw"), yhhb = (String) m.get("yhhbDm"), rq = (String) m.get("yztgrq");
        if (StringUtil.isNullString(swjg) || StringUtil.isNullString(yhhb)) {
            return ResultVo.valueOfError("税务机关和银行行别不能为空");
        }
        return ResultVo.valueOfSuccess((Object) SfxyBusinessStub.validate(StringUtil.isNullString(rq) ? SfxyBusinessStub.today() : rq,
                (String) m.get("sfxyyzxx"), "SWJG_DM LIKE ? AND YHHB_DM = ? AND SFXYZT_DM IN ('00', '02')",
                SfxyBusinessStub.prefix(swjg) + "%", yhhb));
    }
}
