/*
 * Stores comparison results in the database through one IDAO handle: insertTzs writes a single
 * summary row from the TzsMxDAO's HgTjbJhjgTzsDAO, and insertTzsMx writes one row per Hgws1DAO in
 * its detail list. Both pack values by position into a row list wrapped in an outer list, run an
 * insert named by the method's qualified name, and turn a failed DAOResult into an error ResultVo
 * that names the nsrsbh.
 */
package cn.com.talvonia.glpt.hb.dao.hg.impl;

import cn.com.talvonia.bonde.commons.annotation.Interface;
import chinatax.gov.gwssi.hgjh.tzscx.dao.HgTjbJhjgTzsDAO;
import chinatax.gov.gwssi.hgjh.tzscx.dao.Hgws1DAO;
import chinatax.gov.gwssi.hgjh.tzscx.dao.TzsMxDAO;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.dao.DAOFactory;
import cn.com.jdls.foundation.dao.DAOResult;
import cn.com.jdls.foundation.dao.IDAO;
import cn.com.jdls.foundation.startup.AppMgr;
import cn.com.jdls.foundation.util.SysUtil;
import cn.com.talvonia.bonde.commons.dao.ProjectBaseDAO;
import cn.com.talvonia.glpt.hb.dao.hg.IHgjhDao;
import cn.com.talvonia.platform.commons.utils.CommonUtil;

import java.util.ArrayList;

@Interface("cn.com.talvonia.glpt.hb.dao.hg.IHgjhDao")
public class HgjhDaoImpl extends ProjectBaseDAO implements IHgjhDao {

	private static final long serialVersionUID = 1L;
	/**
	 * Fetched from DAOFactory under the key "IDAO" when the instance is built, and shared by both
	 * insert methods.
	 */
	IDAO dao = (IDAO)DAOFactory.getInstance().getDao("IDAO");
	/*
	 * 保存比对认定主信息
	 */
	@Override
	public ResultVo insertTzs(TzsMxDAO tzsMxDAO,String nsrsbh,String jhny,String swjgDm){
		//通知结果实体类
		HgTjbJhjgTzsDAO tzsMx = tzsMxDAO.getTjbBO();
		//进货总发票数量
		String fpsl = tzsMx.getHgFpsl();
		//进货总货物份数量
		String zlsl = tzsMx.getHgZlsl();
		//进货超发份数
		String jhxfsl = tzsMx.getHgJhxfSl();
		//进货超发金额
		String jhxfje = tzsMx.getHyzpJhxfJe();
		//进货异常户数数量
		String jhycsl = tzsMx.getHgJhycSl();
		//进货异常户进项税额
		String jhycse = tzsMx.getHgJhycSe();
		//申请走量户数数量
		String sqzlsl = tzsMx.getHyzpSqzlSl();
		//申请走量金额
		String sqzlje = tzsMx.getHyzpSqzlJe();
		//销方超货户数数量
		String xfchsl = tzsMx.getHgXfchSl();
		//销方超货户进项税额
		String xfchje = tzsMx.getHgXfchSe();
		//录入日期
		String lrrq = SysUtil.getSysDate("yyyy-MM-dd");
		
		// params holds one row's column values and param wraps rows as the batch that dao.insert
		// takes.
		ArrayList<Object> params = new ArrayList<Object>();//参数列表
		ArrayList<Object> param = new ArrayList<Object>();
		
		// The row id is the first 16 characters of a generated UUID.
		params.add(CommonUtil.createUUID().substring(0, 16));
		params.add(nsrsbh);
		params.add(swjgDm);
		params.add(jhny);
		params.add(fpsl);
		params.add(zlsl);
		params.add(jhxfsl);
		params.add(jhxfje);
		params.add(jhycsl);
		params.add(jhycse);
		params.add(sqzlsl);
		params.add(sqzlje);
		params.add(xfchsl);
		params.add(xfchje);
		params.add(lrrq);
		// The value order above must match the placeholders of the named insert statement, since
		// binding is positional.
		param.add(params);
		
		// The statement id is this method's fully qualified name, so renaming or moving the class
		// requires updating the statement mapping as well.
		DAOResult res = dao.insert("cn.com.talvonia.glpt.hb.dao.hg.impl.HgjhDaoImpl.insertTzs", param);
		if(!res.isSuccess())
			return ResultVo.valueOfError("nsrsbh:" + nsrsbh + "保存通知结果失败！");
		return ResultVo.valueOfSuccess();
	}
	/*
	 * 保存比对认定详细信息
	 */
	@Override
	public ResultVo insertTzsMx(TzsMxDAO tzsMxDAO,String nsrsbh,String jhny,String swjgDm){
		ArrayList<Object> params = new ArrayList<Object>();//参数列表
		ArrayList<Object> param = new ArrayList<Object>();
		for(int i=0;i<tzsMxDAO.getHgXfmxArr().size();i++){
			Hgws1DAO hgws1DAO = (Hgws1DAO) tzsMxDAO.getHgXfmxArr().get(i);
			// param keeps a reference to params, so both lists are cleared here to make each
			// insert carry exactly this one row.
			params.clear(); param.clear();//每行单独插入
			params.add(CommonUtil.createUUID().substring(0, 16));
			// The two empty strings fill fixed column slots and must stay in place to keep later
			// values aligned.
			params.add("");
			params.add(hgws1DAO.getJkshm());
			params.add(nsrsbh);
			params.add(jhny);
			params.add(hgws1DAO.getTfrq());
			params.add(hgws1DAO.getSkje());
			params.add(hgws1DAO.getBdlxDm());
			params.add(hgws1DAO.getJhjgDm());
			params.add(SysUtil.getSysDate("yyyy-MM-dd"));
			params.add("");
			params.add(swjgDm);
			param.add(params);
			// Runs once per detail row; the first failure returns at once and skips the remaining
			// rows.
			DAOResult res = dao.insert("cn.com.talvonia.glpt.hb.dao.hg.impl.HgjhDaoImpl.insertTzsMx", param);
			if(!res.isSuccess())
				return ResultVo.valueOfError("nsrsbh:" + nsrsbh + "保存通知结果明细失败！");
		}
		// With an empty detail list no insert runs and params is empty; otherwise it holds the
		// last row's values.
		return ResultVo.valueOfSuccess(params);
	}
	
	public static void main(String[] args){
		AppMgr.initialization("C:/devuser/Workspaces/MyEclipse Blue/SzGlpt/src/main/webapp/WEB-INF/SzGlpt/config");
		HgjhDaoImpl xx = new HgjhDaoImpl();
		xx.insertTzs(null,"123456","201507","11300000000");
	}

}
