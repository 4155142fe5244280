// Stand-in for the filing platform's input-invoice extraction service interface (one implementation per invoice type).
package cn.com.talvonia.nfpt.sb.business.fpxx;

import cn.com.jdls.foundation.architectures.aop.ResultVo;

public interface ISbJxfpTqBusiness {

    ResultVo getFpxx(String djxh, String sssq, String nsrsbh, String ext);
}
