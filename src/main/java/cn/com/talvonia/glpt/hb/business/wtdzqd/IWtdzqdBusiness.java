/*
 * Declares the entrusted-collection list operations: cancel, add, update, a spreadsheet import and
 * a paged query. It also declares two lookups keyed by djxh that return protocol records and
 * invoice-kind records.
 */
package cn.com.talvonia.glpt.hb.business.wtdzqd;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.talvonia.glpt.hb.commons.vo.wtdzqd.Wtdzqd;

import java.util.HashMap;

public interface IWtdzqdBusiness {

	//委托代征清单撤销
	public ResultVo wtdzqdCancel(Wtdzqd wtdzqd);

	//委托代征清单新增
	public ResultVo wtdzqdAdd(Wtdzqd wtdzqd);

	//委托代征清单修改
	public ResultVo wtdzqdUpdate(Wtdzqd wtdzqd);

	//委托代征清单导入导出
	public ResultVo wtdzqdModelImport(HashMap map);

	//委托代征清单查询
	public ResultVo wtdzqdQuery(String wtfNsrsbh, String nsrsbh, int pageSize, int pageIndex);

	/**
	 * In the implementation, the boolean only chooses which branch reports a missing grid. Either
	 * value yields the same error message when nothing is found.
	 */
	public ResultVo getWtdzxyxx(String djxh, boolean isBySourceId);

	public ResultVo getFpZlxx(String djxh, boolean isBySourceId);

}
