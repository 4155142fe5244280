/*
 * Struts actions under /defp/defpAction take form fields, single parameters or an uploaded file
 * and build the arguments IDefpBusiness expects. They write its reply either as fastjson text or
 * after ResultConvertUtil.convertToResultVO. Struts fills the upload fields through the setters
 * before the import action runs. The other actions read the query map from getQueryParams, and the
 * user id from the session. The business interface is resolved once into a static field that all
 * requests share.
 */
package cn.com.talvonia.glpt.hb.web.actions.defp;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.util.XmlUtil;
import cn.com.jdls.foundation.xml.XmlNode;
import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.glpt.hb.business.defp.IDefpBusiness;
import cn.com.talvonia.nfpt.commons.vo.dp01.request.DefpRequest;
import cn.com.talvonia.platform.commons.utils.ResultConvertUtil;
import cn.com.talvonia.platform.tygld.web.actions.common.CommonAction;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.Namespace;

@Namespace("/defp/defpAction")
public class DefpAction extends CommonAction {
	private static final long serialVersionUID = 1L;
	private static Logger log = Logger.getLogger(DefpAction.class);
	private static IDefpBusiness defpBusiness = (IDefpBusiness) BondeInterfaceFactory
			.getInstance().getInterface("cn.com.talvonia.glpt.hb.business.defp.IDefpBusiness");


	// 上传文件
    private File uploadFile;
    // 上传文件类型
    private String uploadFileContextType;
    // 上传文件名称
    private String uploadFileFileName;

    /**
     * 大额发票录入
     */
	@Action(value = "defpadd")
	public void defpAdd() throws Exception {
		// Every field below is read with toString, so a missing key throws before anything is
		// sent.
		Map<String, Object> requestMap = getQueryParams(getRequestMap());
		List<DefpRequest.Fpmx> defpList = new ArrayList<>();
		DefpRequest.Fpmx fpmx = new DefpRequest.Fpmx();
		fpmx.setFpzl(requestMap.get("FPZL").toString());
		fpmx.setKprq(requestMap.get("KPRQ").toString());
		fpmx.setSbm(requestMap.get("SBM").toString());
		fpmx.setFpdm(requestMap.get("FPDM").toString());
		fpmx.setFphm(requestMap.get("FPHM").toString());
		fpmx.setKpnsrsbh(requestMap.get("KPFSH").toString());
		fpmx.setKpnsrmc(requestMap.get("KPFMC").toString());
		fpmx.setHwmc(requestMap.get("HWMC").toString());
		fpmx.setKpje(requestMap.get("HJJE").toString());
		fpmx.setSpnsrsbh(requestMap.get("SPFSH").toString());
		fpmx.setSpnsrmc(requestMap.get("SPFMCSPFMC").toString());
		// The list always holds exactly this one entry, and its seller tax number is also passed
		// on its own as the third argument.
		defpList.add(fpmx);
		ResultVo result = defpBusiness.defpSc(defpList, "04", fpmx.getSpnsrsbh());
		XmlNode[] nodelist;
		if(result.isSuccess()){
			// On success the value is parsed as XML and the first fpzt element picks the message:
			// 0 gives the upload-success text, any other integer gives the repeated-upload text. A
			// failed result keeps its own message.
			nodelist = XmlUtil.getElementNodeList(result.getValue().toString(), "fpzt");
				  if(Integer.parseInt(nodelist[0].getValueStr())==0){
					  result.setMessage("大额发票上传成功");
				  }else{
					  result.setMessage("大额发票重复上传");
				  }
		}
		// The whole ResultVo is serialized, including any message replaced above.
		write(JSONObject.toJSONString(result));
	}

	/**
	 * 大额发票作废
	 */
	@Action(value = "defpInvalid")
	public void defpInvalid() throws Exception {
		String fpxh = getParamter("fpxh");
		// Both the parameter and the session user id are handed to defpInvalid unchanged, with the
		// user first.
		String user = getSession().getAttribute("loginuserid").toString();
		write(ResultConvertUtil.convertToResultVO(defpBusiness.defpInvalid(user,fpxh)));
	}



	/**
	 * 大额发票编辑
	 */
	@Action(value = "defpupdate")
	public void defpUpdate() throws Exception {
		Map<String, Object> requestMap = getQueryParams(getRequestMap());
		// Code and number are kept out of the Fpmx and passed separately, with the number first,
		// so they appear to identify which invoice gets the new values.
		String fpdm =  requestMap.get("FPDM").toString();
		String fphm =  requestMap.get("FPHM").toString();
		DefpRequest.Fpmx fpmx = new DefpRequest.Fpmx();
		fpmx.setFpzl(requestMap.get("FPZL").toString());
		fpmx.setKprq(requestMap.get("KPRQ").toString());
		fpmx.setSbm(requestMap.get("SBM").toString());
		fpmx.setKpnsrsbh(requestMap.get("KPFSH").toString());
		fpmx.setKpnsrmc(requestMap.get("KPFMC").toString());
		fpmx.setHwmc(requestMap.get("HWMC").toString());
		fpmx.setKpje(requestMap.get("HJJE").toString());
		fpmx.setSpnsrsbh(requestMap.get("SPFSH").toString());
		fpmx.setSpnsrmc(requestMap.get("SPFMCSPFMC").toString());
		// Unlike the import and invalidate actions, this result is serialized directly, without
		// convertToResultVO.
		write(JSONObject.toJSONString(defpBusiness.defpUpdate(fphm,fpdm,fpmx)));
	}

	/**
	 * 大额发票批量上传
	 */
	@Action(value = "defpmodelImport")
	public void defpImport() throws Exception {
		// Untyped map keyed file and fileName, filled from the upload fields. Those fields stay
		// null unless Struts set them for this request.
		HashMap inputmap = new HashMap();
		inputmap.put("file", uploadFile);
		inputmap.put("fileName", uploadFileFileName);
		write(ResultConvertUtil.convertToResultVO(defpBusiness.defpModelImport(inputmap)));
	}

	public File getUploadFile() {
		return uploadFile;
	}

	public void setUploadFile(File uploadFile) {
		this.uploadFile = uploadFile;
	}

	public String getUploadFileContextType() {
		return uploadFileContextType;
	}

	public void setUploadFileContextType(String uploadFileContextType) {
		this.uploadFileContextType = uploadFileContextType;
	}

	public String getUploadFileFileName() {
		return uploadFileFileName;
	}

	public void setUploadFileFileName(String uploadFileFileName) {
		this.uploadFileFileName = uploadFileFileName;
	}

}
