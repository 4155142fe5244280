// Stand-in for the online tax hall's feedback service interface.
package cn.com.talvonia.wsbsfwt.wscl.bussiness.yjfk;

import java.util.Map;

import cn.com.talvonia.bonde.commons.vo.ResultVO;

public interface IYjfkBusiness {

    /**
     * The feedback attachment; data is a Map with "filedata" (byte[]) and "filename".
     */
    ResultVO downloadYjfkwj(Map<String, Object> paramMap);
}
