// Stand-in for the filing platform's online-filing pause setting DAO interface.
package cn.com.talvonia.nfpt.sb.dao;

import java.util.List;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.talvonia.nfpt.commons.vo.sb02.CsWssbkzVO;

public interface IWssbkzDao {

    ResultVo updateYxbzByXh(String uuid);

    ResultVo inertWssbkz(List<CsWssbkzVO> wssbkzList);

    /**
     * Valid settings for the filing type, month and tax office; value is a List of CsWssbkzVO, or null when none.
     */
    ResultVo queryWssbkzBySwjgDm(String sbzlDm, String ssny, String swjgDm);
}
