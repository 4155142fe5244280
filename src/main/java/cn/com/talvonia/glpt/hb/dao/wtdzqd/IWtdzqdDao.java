/*
 * Declares add, cancel and update operations on a Wtdzqd, plus a query by wtfNsrsbh and nsrsbh;
 * each returns a ResultVo.
 */
package cn.com.talvonia.glpt.hb.dao.wtdzqd;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.talvonia.glpt.hb.commons.vo.wtdzqd.Wtdzqd;

public interface IWtdzqdDao {

    public ResultVo wtdzqdAdd(Wtdzqd wtdzqd);

    ResultVo wtdzqdQuery(String wtfNsrsbh, String nsrsbh);

    ResultVo wtdzqdCancel(Wtdzqd wtdzqd);

    ResultVo wtdzqdUpdate(Wtdzqd wtdzqd);
}
