/*
 * Serves four Struts endpoints under /wcpt/hg that read query parameters from the request, pass
 * them on, and write the result back as the response body. Three of them copy named fields into a
 * condition map, hand it to SuiUtil.logicHandle with a fixed logic name, and write the converted
 * result. The download endpoint first looks for an already generated file under tempDownloadFile.
 * Only when that file is absent does it call the business object, requesting the notice and then,
 * if that succeeded, the notice detail.
 */
package cn.com.talvonia.glpt.hb.web.actions.wcpt.hg;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.glpt.hb.business.wcpt.hg.IHgjhjgtzsBusiness;
import cn.com.talvonia.platform.commons.utils.ResultConvertUtil;
import cn.com.talvonia.platform.tygld.commons.utils.SuiUtil;
import cn.com.talvonia.platform.tygld.web.actions.common.CommonAction;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONObject;

import org.apache.log4j.Logger;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.Namespace;

/**
 * <p>
 * 描述: hg计划Action <br/>
 * </p>
 */
@Namespace("/wcpt/hg")
public class HgjhAction extends CommonAction {

	private static final long serialVersionUID = 1L;

	private static Logger log = Logger.getLogger(HgjhAction.class);

	/**
	 * Looked up once per action instance from BondeInterfaceFactory; of the endpoints here, only
	 * the download endpoint uses it.
	 */
	private IHgjhjgtzsBusiness hgjhjgtzsBusiness = BondeInterfaceFactory.getInstance().getInterface(IHgjhjgtzsBusiness.class);
	
    /**
     *临时的hg文件存放地址
     */
    public static String tempDownloadFile = "/SzGlpt/file/tempHg";

	/**
	 * <p>
	 * 描述: 自动化申报扣款失败明细查询</br>
	 * </p>
	 * 
	 */

	@Action("jksbsmxcx")
	 public void jksbsMxCx() throws Exception { 
		   Map<String, Object> parameterMap = getRequestMap();
		   Map<String, Object> paramMap = getQueryParams(parameterMap);
		   
		   // Each key must be present in the query parameters: a missing one makes get return null
		   // and toString throw NullPointerException before any query runs.
		   String swjgDm = paramMap.get("swjgDm").toString();
		   String nsrsbh = paramMap.get("nsrsbh").toString();				
		   String jhny = paramMap.get("jhny").toString();
		    
		    //查询数据
		    Map<String, Object> condition = new HashMap<String, Object>();			    
		    condition.put("swjgDm", swjgDm);
		    condition.put("nsrsbh", nsrsbh);
		    condition.put("jhny", jhny);
	         
			write(parseToResultVO(SuiUtil.logicHandle("Logic_hg_jksbsmxCx",condition)));
		 
	 }

	/**
	 * <p>
	 * 描述: 自动化申报扣款失败统计查询
	 * </p>
	 * 
	 */
	@Action("jksbstjcx")
	
	 public void jksbsTjCx() throws Exception { 
	   	
		   Map<String, Object> parameterMap = getRequestMap();
		   Map<String, Object> paramMap = getQueryParams(parameterMap);
		    //定义变量
		    String jhny = paramMap.get("jhny").toString();
   
		    // The summary query filters only by jhny and swjgDm, unlike the detail and notice
		    // queries, which also filter by nsrsbh.
		    String swjgDm = paramMap.get("swjgDm").toString();
		    
		    //查询数据
		    Map<String, Object> condition = new HashMap<String, Object>();
		    condition.put("jhny", jhny);
		    condition.put("swjgDm", swjgDm);
	         
			write(parseToResultVO(SuiUtil.logicHandle("Logic_hg_jksbstjCx",condition)));
	 }

	/**
	 * <p>
	 * 描述: 机构通知书查询</br>
	 * 
	 * </p>
	 * 
	 */
	@Action("jgtzscx")
	 public void jgtzsCx() throws Exception { 
	   	
		   Map<String, Object> parameterMap = getRequestMap();
		   Map<String, Object> paramMap = getQueryParams(parameterMap);
		    //定义变量
		    String jhny = paramMap.get("jhny").toString();   
		    String swjgDm = paramMap.get("swjgDm").toString();
		    String nsrsbh = paramMap.get("nsrsbh").toString();
		    
	        //查询数据
		    Map<String, Object> condition = new HashMap<String, Object>();
		    condition.put("jhny", jhny);
		    condition.put("swjgDm", swjgDm);
		    condition.put("nsrsbh", nsrsbh);
	        
            // Only the logic name and the filter keys differ between the three query endpoints;
            // the response is whatever parseToResultVO makes of the logicHandle result.
            write(parseToResultVO(SuiUtil.logicHandle("Logic_hg_jgtzsCx",condition)));
	 }
	
	/**
	 * <p>
	 * 描述: 机构通知书vue文件下载</br>
	 * 
	 * </p>
	 */
	@SuppressWarnings("unused")
	@Action("jgtzsxzcx")
	 public void jgtzsxzCx() throws Exception { 
	   	
		   Map<String, Object> parameterMap = getRequestMap();
		   Map<String, Object> paramMap = getQueryParams(parameterMap);
		   String jhny = paramMap.get("jhny").toString();
		   String nsrsbh = paramMap.get("nsrsbh").toString();
		   
		   // Download calls always pass this fixed swjgDm, whatever the request holds; no swjgDm
		   // is read from the parameters here.
		   String swjgDm = "12";

		   // With nsrsbh=X and jhny=Y the name is HGJH_JHJGTZS_XZQRFK_X_Y_100.hg, so there is one
		   // file name per nsrsbh and jhny pair.
		   String filename = "HGJH_JHJGTZS_XZQRFK_"+nsrsbh+"_"+jhny+"_100.hg";
		   
		 //首先检查生成的文件是否存在，如果存在，直接导出文件
			   File file = new File(tempDownloadFile+File.separator+filename);
			   if(file.exists()){
				   log.info("文件存在,可以直接下载");
				   // msgCode 1 marks the existing-file case, and the other branch writes the
				   // business ResultVo as JSON instead. This method only reports that the file
				   // exists; it does not stream the file.
				   write(ResultConvertUtil.convertToResultVO(ResultVo.valueOfSuccess("文件存在,可以直接下载").setMsgCode(1)));
			   }else{
				   log.info("文件不存在"); 	    	
					    
				 		ResultVo resultVotz = hgjhjgtzsBusiness.tzsxzCx(nsrsbh,jhny,swjgDm);
				 		
				 		// Stays null when tzsxzCx fails, which is how the final write can tell
				 		// that the detail call never ran.
				 		ResultVo resultVomx  = null;
				 		if(resultVotz.isSuccess()){
				 			//通知书请求成功后，再获取通知书明细
				 			resultVomx = hgjhjgtzsBusiness.tzsxzMx(nsrsbh,jhny,swjgDm);
				 		}
				 		
				 		// The notice result is written when both calls succeed; otherwise the failed
				 		// call's result is written.
				 		if(resultVomx != null && resultVomx.isSuccess()){
				 			//文件下载成功，写入vue端，不然前端没有返回值了
				 			write(JSONObject.fromObject(resultVotz).toString());
				 		}else{
				 			write(JSONObject.fromObject(resultVomx == null ? resultVotz : resultVomx).toString());
				 		}
		   }
	 }
	

}
