// Stand-in for the filing platform's assessment-information extraction service interface.
package cn.com.talvonia.nfpt.sb.business.hdxx;

import cn.com.jdls.foundation.architectures.aop.ResultVo;

public interface IHdxxTqBusiness {

    /**
     * Extracts one taxpayer's assessment information for the period; value is the response content (its toString() is used).
     */
    ResultVo dhTqHdxx(String djxh, String sssq);
}
