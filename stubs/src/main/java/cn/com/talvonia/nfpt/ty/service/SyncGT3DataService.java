// Stand-in for the filing platform's code-table synchronisation service from the core tax system.
package cn.com.talvonia.nfpt.ty.service;

import java.util.List;

import cn.com.jdls.foundation.architectures.aop.ResultVo;

public interface SyncGT3DataService {

    /**
     * Synchronises the named code tables; the message reports the outcome.
     */
    ResultVo syncDataFromGt3(List<String> dmbList);
}
