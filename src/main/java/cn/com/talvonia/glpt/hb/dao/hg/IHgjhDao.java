/*
 * Declares two insert operations on a TzsMxDAO result, one for its summary record and one for its
 * detail rows, each keyed by nsrsbh, jhny and swjgDm and reporting through ResultVo.
 */
package cn.com.talvonia.glpt.hb.dao.hg;

import chinatax.gov.gwssi.hgjh.tzscx.dao.TzsMxDAO;

import cn.com.jdls.foundation.architectures.aop.ResultVo;

public interface IHgjhDao {
	/**
	 * 保存比对认定主信息
	 */
	public ResultVo insertTzs(TzsMxDAO tzsMxDAO,String nsrsbh,String jhny,String swjgDm);
	/**
	 * 保存比对认定详细信息
	 */
	public ResultVo insertTzsMx(TzsMxDAO tzsMxDAO,String nsrsbh,String jhny,String swjgDm);

}
