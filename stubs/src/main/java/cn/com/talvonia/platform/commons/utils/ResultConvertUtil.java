// Stand-in for the platform's result converter: a business ResultVo as the pages' ResultVO.
package cn.com.talvonia.platform.commons.utils;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.talvonia.bonde.commons.vo.ResultVO;

public class ResultConvertUtil {

	public static ResultVO convertToResultVO(ResultVo resultVo) {
		ResultVO vo = ResultVO.setSuccess(resultVo.getMessage(), resultVo.getValue(), null);
		vo.setSuccess(resultVo.isSuccess());
		vo.setMessageCode(String.valueOf(resultVo.getMsgCode()));
		return vo;
	}
}
