/*
 * Looks up tax-authority records in the DM_GY_SWJG_HBGL base-code table and walks the hierarchy
 * they form through the parent code at position 4. getSwjgVo maps one record's 25 positional
 * fields into a SwjgVo; getSjSwjg follows the parent link upward; getXjSwjg scans the whole table
 * for direct children; and getSubSwjgs recurses through getXjSwjg to collect a whole subtree.
 * getSwjgYxw trims trailing "00" pairs from a code.
 */
package cn.com.talvonia.glpt.hb.commons.utils;

import cn.com.jdls.foundation.util.StringUtil;
import cn.com.talvonia.bonde.basecode.BaseCodeManager;
import cn.com.talvonia.glpt.hb.commons.constants.SzglBaseCodeConstants;
import cn.com.talvonia.platform.commons.vo.SwjgVo;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述：涉税
 * </p>
 * 
 * 
 */
public class SwjgUtil {

	/**
	 * 按涉税机关代码查涉税机构信息
	 * @param swjgDm
	 * @return
	 */
	public static SwjgVo getSwjgVo(final String swjgDm){
		// Returns null when the code is unknown; a record that is found must hold at least 25
		// entries, read by position below.
		List swjgList = BaseCodeManager.getDataList(SzglBaseCodeConstants.DM_GY_SWJG_HBGL, swjgDm);
		if (swjgList == null) {
			return null;
		}
		// 组装税务机关VO
		SwjgVo swjgvo = new SwjgVo();
		swjgvo.setSwjgDm((String) swjgList.get(0));
		swjgvo.setSwjgmc((String) swjgList.get(1));
		swjgvo.setSwjgjc((String) swjgList.get(2));
		swjgvo.setSwjgbz((String) swjgList.get(3));
		// Position 4 is the parent code, which the hierarchy methods below rely on.
		swjgvo.setSjswjgDm((String) swjgList.get(4));
		swjgvo.setJgjcDm((String) swjgList.get(5));
		swjgvo.setSwjgyzbm((String) swjgList.get(6));
		swjgvo.setSwjgdz((String) swjgList.get(7));
		swjgvo.setSwjglxdh((String) swjgList.get(8));
		swjgvo.setCzdh((String) swjgList.get(9));
		swjgvo.setDzxx((String) swjgList.get(10));
		swjgvo.setXzqhszDm((String) swjgList.get(11));
		swjgvo.setSwjgfzrDm((String) swjgList.get(12));
		swjgvo.setGdslxDm((String) swjgList.get(13));
		swjgvo.setXybz((String) swjgList.get(14));
		swjgvo.setYxbz((String) swjgList.get(15));
		swjgvo.setYxqsrq((String) swjgList.get(16));
		swjgvo.setYxzzrq((String) swjgList.get(17));
		swjgvo.setSwjgjg((String) swjgList.get(18));
		swjgvo.setBsfwtbz((String) swjgList.get(19));
		swjgvo.setGhbz((String) swjgList.get(20));
		swjgvo.setSwjgDmSjSj((String) swjgList.get(21));
		swjgvo.setSwjgDmSjDs((String) swjgList.get(22));
		swjgvo.setSwjgDmSjQx((String) swjgList.get(23));
		swjgvo.setSsswjgDm((String) swjgList.get(24));
		return swjgvo;
	}
	
	/**
	 * 按涉税机关代码查上级涉税机构
	 * @param swjgDm
	 * @return
	 */
	public static SwjgVo getSjSwjg(final String swjgDm){
		List dqswjg = BaseCodeManager.getDataList(SzglBaseCodeConstants.DM_GY_SWJG_HBGL, swjgDm);
		if (dqswjg == null) {
			return null;
		}
		// Two lookups happen: this record's parent code, then the parent's full record through
		// getSwjgVo.
		String sjswjgdm = (String) dqswjg.get(4);
		if (StringUtil.isNullString(sjswjgdm)) {
			return null;
		}
		return getSwjgVo(sjswjgdm);
	}
	
	/**
	 * 按涉税机关代码查所有下级涉税机构
	 * @param swjgDm
	 * @return
	 */
	public static List<SwjgVo> getXjSwjg(final String swjgDm,String...swjgbz) {
		List<SwjgVo> xjswjgList = new ArrayList<SwjgVo>();
		List swjgList = BaseCodeManager.getResultList(SzglBaseCodeConstants.DM_GY_SWJG_HBGL);
		if (swjgList == null) {
			return xjswjgList;
		}
		ArrayList swjgBo = null;
		for (int i = 0; i < swjgList.size(); i++) {
			swjgBo = (ArrayList) swjgList.get(i);
			String sjswjgdm = (String) swjgBo.get(4);
			// Only the first swjgbz value is used, matched against position 3; with no value,
			// every record passes.
			if(swjgbz!=null&&swjgbz.length>0&&!swjgbz[0].equals(swjgBo.get(3))){
				continue;
			}
			// Only direct children match; grandchildren need getSubSwjgs. swjgDm must be non-null
			// here.
			if (swjgDm.equals(sjswjgdm)) {
				// Each child is fetched again by code to build its full VO.
				xjswjgList.add(getSwjgVo((String) swjgBo.get(0)));
			}
		}
		return xjswjgList;
	}
	
	/**
	 * 获取涉税机关有效位，去掉末尾所有的"00"，如320000000000返回32
	 * @param swjgDm
	 * @return
	 */
	public static String getSwjgYxw(final String swjgDm){
		String tempSwjg = swjgDm;
		// Strips whole pairs only: "3200000" becomes "32000", then "320", and stops because it
		// ends in "20". An empty string is returned unchanged.
		while(tempSwjg.endsWith("00")){
			tempSwjg = tempSwjg.substring(0,tempSwjg.length()-2);
		}
		return tempSwjg;
	}
	
	/**
	 * 返回机构及下级机构
	 * @param swjgDm
	 * @param swjgDmList 收集结果的列表
	 */
	public static void getSubSwjgs(final String swjgDm,List<String> swjgDmList) {
		// Pre-order: each code is added before its descendants. The parent links must form a tree,
		// since a cycle would recurse without end.
		swjgDmList.add(swjgDm);
		 // No swjgbz filter is passed, so children of every kind are included.
		 List<SwjgVo> list = getXjSwjg(swjgDm);
		 for(SwjgVo v:list){
			 getSubSwjgs(v.getSwjgDm(),swjgDmList);
		 }
	}
	
}
