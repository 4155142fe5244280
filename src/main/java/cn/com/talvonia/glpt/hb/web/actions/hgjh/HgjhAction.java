/*
 * Serves two Struts actions for lists of customs tax payment vouchers. hgjhSave regroups the
 * posted JSON rows into a list of values per key and renders them as a GBK-declared Record XML for
 * the first taxpayer id. It Base64-encodes that XML into a report request, and only when the
 * report reply carries TYPECODE 100 does it query audit details for the getKjny month, writing a
 * ResultVO with a message code. hgjhJzImport Base64-decodes an uploaded file, parses it with
 * external entities disabled and returns one map per Record, keyed with the column names hgjhSave
 * reads.
 */
package cn.com.talvonia.glpt.hb.web.actions.hgjh;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.util.Base64;
import cn.com.jdls.foundation.util.FileUtil;
import cn.com.jdls.foundation.util.StringUtil;
import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.bonde.commons.vo.ResultVO;
import cn.com.talvonia.bonde.message.Messages;
import cn.com.talvonia.glpt.hb.business.nsrxx.INsrxxHqBusiness;
import cn.com.talvonia.platform.commons.utils.DateUtil;
import cn.com.talvonia.platform.commons.utils.ResultConvertUtil;
import cn.com.talvonia.platform.commons.utils.SwrqUtil;
import cn.com.talvonia.platform.commons.vo.nfpt.hg01.request.HgjksbsQqVo;
import cn.com.talvonia.platform.commons.vo.nfpt.hg01.response.HgjksbsFkHg01Vo;
import cn.com.talvonia.platform.commons.vo.nfpt.hg02.request.JhjgmxcxAbsyfQqVo;
import cn.com.talvonia.platform.commons.vo.nfpt.hg02.response.JhjgmxcxAbsyfFkHg02Vo;
import cn.com.talvonia.platform.commons.vo.nfpt.hg03.request.JhjgtzscxqqVo;
import cn.com.talvonia.platform.hgjh.business.IHgjhBusiness;
import cn.com.talvonia.platform.hgjh.constants.HGParLibConstants;
import cn.com.talvonia.platform.ty.cache.INsrxxCache;
import cn.com.talvonia.platform.ty.constants.TyParLibConstants;
import cn.com.talvonia.platform.tygld.web.actions.common.CommonAction;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.Namespace;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Node;
import org.dom4j.io.SAXReader;
import org.xml.sax.SAXException;

@Namespace("/hgjh/hgjhAction")
public class HgjhAction extends CommonAction {
	private static final long serialVersionUID = 1L;
    private static Logger log = Logger.getLogger(HgjhAction.class);
    /**
     * Looked up once when the class loads and shared by every action instance; the two services
     * below are looked up again for each instance.
     */
    private static IHgjhBusiness hgjhBusiness = (IHgjhBusiness) BondeInterfaceFactory.getInstance().getInterface(HGParLibConstants.HG_LJ_HGJKS);
    INsrxxCache nsrxxCache = (INsrxxCache) BondeInterfaceFactory.getInstance().getInterface(TyParLibConstants.TY_JC_CACHE_NSRXX);//纳税人缓存查询
    INsrxxHqBusiness nsrxxHqBusiness = BondeInterfaceFactory.getInstance().getInterface(INsrxxHqBusiness.class);
    /**
     * hgjhImport opens this file directly, so it must be set before that action runs or the
     * FileInputStream constructor throws.
     */
    private File uploadFile;
    /** 文件的类型 **/
    private String uploadFileContextType;
    /** 上传文件的名称 **/
    private String uploadFileFileName;
	/**
	 * The reply is written straight to the response; each branch below writes exactly one result,
	 * and the empty-data case returns early.
	 */
	@Action(value="hgjhSave")
	public void hgjhSave() throws Exception {
		// Every value in requestMap is a list of strings with one entry per JSON row that has that
		// key; missing or empty data gives an empty map and the empty-data failure below.
		Map<String,Object> requestMap = getQueryArrayParams(getRequestMap());
		ArrayList<String> nsrsbhList = (ArrayList<String>)requestMap.get("NSRSBH");
		String[] nsrsbhs = nsrsbhList==null ? null : nsrsbhList.toArray(new String[0]);
		if(nsrsbhs==null||nsrsbhs.length<=0){
			write(ResultVO.setFail("接收到数据为空"));
			return;
		}
		String nsrsbh = nsrsbhs[0];//每次批量申请只针对一个纳税人
		// The lowercase key is filled from the first NSRSBH value only when absent; the request
		// builders read it with a String cast and toString.
		if(!requestMap.containsKey("nsrsbh")){
			requestMap.put("nsrsbh", nsrsbh);
		}
		//第一步：报送
		HgjksbsQqVo hgjks = getHgjksBsQQ((HashMap)requestMap);
		
		// Message codes sent back: 1 the report call failed, 2 the report reply TYPECODE was not
		// 100, 3 the detail query failed or its reply TYPECODE was not 100, 4 and 5 the query
		// failed with message 80409601 or 80409113, 6 the query succeeded.
		ResultVo resultvo = hgjhBusiness.jksBs(hgjks);
		if(resultvo.isSuccess()){
			HgjksbsFkHg01Vo hgjksbsFkHg01Vo = (HgjksbsFkHg01Vo)resultvo.getValue();
			String  returnCode = hgjksbsFkHg01Vo.getHGJKS().getCONTENT().getTYPECODE();
			if("100".equals(returnCode)){//100表示成功
				// The filename and reply content are stored in requestMap next to the input lists
				// and logged.
				String fkfilename = getResponseFileName(nsrsbh,"HGJKSBS");
				log.debug("第一联报送反馈文件名称:"+fkfilename+"\r\n第一联报送反馈文件内容:"+hgjksbsFkHg01Vo.getHGJKS().getCONTENT());
				requestMap.put("bsfkfilename", fkfilename);
				requestMap.put("bsfkxx", hgjksbsFkHg01Vo.getHGJKS().getCONTENT());
				
				//报送后按报送月份查询稽核结果明细
				JhjgmxcxAbsyfQqVo jhjgmxcxAbsyfqqVo = getJhjgmxcxAbsyfQqVo(requestMap);
				ResultVo resultvo2 = hgjhBusiness.getJhjgMxByBsyf(jhjgmxcxAbsyfqqVo);
				if(resultvo2.isSuccess()){
					getResponseFileName(nsrsbh,"JHJGMXCX");
					JhjgmxcxAbsyfFkHg02Vo jgmxcxvo = (JhjgmxcxAbsyfFkHg02Vo)resultvo2.getValue();
					if("100".equals(jgmxcxvo.getCONTENT().getTYPECODE())){
						//查询成功
						
						write(ResultConvertUtil.convertToResultVO(resultvo2.setMsgCode(6)));
					}else{
						//查询失败
						write(ResultConvertUtil.convertToResultVO(resultvo2.setMsgCode(3)));
					}
				}else{
					// Failures are told apart by comparing the message text with the texts of the
					// two message codes, so a change to those texts changes which code is sent.
					if(resultvo2.getMessage().equals(Messages.getInstance().getMessage("80409113"))){
						write(ResultConvertUtil.convertToResultVO(resultvo2.setMsgCode(5)));
					}
					else if(resultvo2.getMessage().equals(Messages.getInstance().getMessage("80409601"))){
						write(ResultConvertUtil.convertToResultVO(resultvo2.setMsgCode(4)));
					}
					else{
						//查询失败
						write(ResultConvertUtil.convertToResultVO(resultvo2.setMsgCode(3)));
					}
				}
				
			}
			else{
				//申报失败
				write(ResultConvertUtil.convertToResultVO(resultvo.setMsgCode(2)));
			}
		}
		else{
			write(ResultConvertUtil.convertToResultVO(resultvo.setMsgCode(1)));
		}
	}
	/**
	 * 将data参数中的JSON数组按键汇总为列表
	 */
	protected Map<String, Object> getQueryArrayParams(Map<String, Object> inputMap){
		String data = (String)inputMap.get("data");
		if(StringUtil.isNullString(data)){
			return new HashMap<String, Object>();
		}
	    
		Map<String,Object> cxtjMap=new HashMap<String,Object>();       
		JSONArray array = JSONArray.parseArray(data);       
		// For example data [{"A":"1","B":"x"},{"A":"2"}] gives A=[1,2] and B=[x]; a key missing
		// from some rows yields a shorter list whose positions no longer match the other keys'
		// rows.
		for(int i=0;i<array.size();i++){       
		JSONObject json=array.getJSONObject(i);
		
		Iterator iterator=json.keySet().iterator();
		while(iterator.hasNext()){
			Object key=iterator.next();
			if(cxtjMap.containsKey(key)){
				ArrayList<String> list = (ArrayList<String>)cxtjMap.get(key);
				list.add(json.getString((String)key));
				cxtjMap.put((String)key, list);
			}
			else{
				ArrayList<String> list = new ArrayList<String>();
				list.add(json.getString((String)key));
				cxtjMap.put((String)key, list);
			}
		}
		}
		return cxtjMap;
	}
	
	/**
	 * Filename is HGWSPZ<getKjny value>_<nsrsbh>_JK.XML, SSSQ is the same month value, and CONTENT
	 * is the Base64 of the XML from getRevOneReqxml.
	 */
	private HgjksbsQqVo getHgjksBsQQ(HashMap inMap){		
		HgjksbsQqVo qq = new HgjksbsQqVo(); 		
		String sssq = SwrqUtil.getKjny();
		HgjksbsQqVo.HGJKS hgjks = new HgjksbsQqVo.HGJKS();
		String nsrsbh = (String)inMap.get("nsrsbh");
		String filename = "HGWSPZ"+sssq+"_"+nsrsbh+"_JK.XML";
		hgjks.setCONTENT(Base64.encode(getRevOneReqxml(inMap)));
		hgjks.setFILENAME(filename);
		hgjks.setSSSQ(sssq);		
		qq.setNSRSBH(nsrsbh);		
		qq.setHGJKS(hgjks);		
		return qq;	      
	}
	/**
	 * Every key read here must be present, since toArray is called on each cast list and a missing
	 * key throws NullPointerException; JHJG and LRRQ are required even though their values are not
	 * written.
	 */
	private String getRevOneReqxml(HashMap inMap){
		String[] fphms = ((ArrayList<String>)inMap.get("WSZHM")).toArray(new String[0]);
		String[] nsrsbhs = ((ArrayList<String>)inMap.get("NSRSBH")).toArray(new String[0]);
		String[] jkkadms = ((ArrayList<String>)inMap.get("JCKKA_DM")).toArray(new String[0]);
		String[] tfrqs = ((ArrayList<String>)inMap.get("TFRQ")).toArray(new String[0]);
		String[] jkkamcs = ((ArrayList<String>)inMap.get("JCKKA_MC")).toArray(new String[0]);
		String[] wsses = ((ArrayList<String>)inMap.get("WSSE")).toArray(new String[0]);
		String[] jhjgs = ((ArrayList<String>)inMap.get("JHJG")).toArray(new String[0]);
		String[] lrrqs = ((ArrayList<String>)inMap.get("LRRQ")).toArray(new String[0]);
		String[] bzs = ((ArrayList<String>)inMap.get("BZ")).toArray(new String[0]);
		// The row count comes from WSZHM; the other arrays are indexed with the same i, so a
		// shorter one throws ArrayIndexOutOfBoundsException.
		int count = fphms.length;
		StringBuffer sb = new StringBuffer("");
		String nsrsbh = nsrsbhs[0];//每次批量申请只针对一个纳税人
		String ssny = SwrqUtil.getKjny();
		String name = "HGWSPZ";
		String chsname = "海关完税凭证抵扣清单";
		// Follows the same pattern as the report filename but ends in _CRC.XML.
		String crc = "HGWSPZ"+ssny+"_"+nsrsbh+"_CRC.XML";
		String sbrq = DateUtil.getSysDate();
		String cjlx = "DKZK";
		// Empty when the lookup fails, which leaves NSRMC and CJRMC as empty attributes.
		String nsrmc = getNsrmcByNsrsbh(nsrsbh);
		sb.append("<?xml version=\"1.0\" encoding=\"GBK\"?>\r\n");
		sb.append("<!DOCTYPE SCHEMA SYSTEM \"HGWSPZJK.dtd\">\r\n");
		// Input and looked-up values go through escapeXmlAttr; the fixed literals name, chsname
		// and cjlx are written as they are.
		sb.append("<SCHEMA NAME=\""+name+"\" CHSNAME=\""+chsname+"\" SSSQ=\""+escapeXmlAttr(ssny)+"\" CRC=\""+escapeXmlAttr(crc)+"\">\r\n");
		sb.append("<TAXPAYER SWSBH=\""+escapeXmlAttr(nsrsbh)+"\" NSRMC=\""+escapeXmlAttr(nsrmc)+"\" SBRQ=\""+escapeXmlAttr(sbrq)+"\" RECORDCOUNT=\"1\" CJLX=\""+cjlx+"\" CJRDM=\""+escapeXmlAttr(nsrsbh)+"\" CJRMC=\""+escapeXmlAttr(nsrmc)+"\">\r\n");
		sb.append("<Records>\r\n");
		for(int i=0;i<count;i++){
			String wszhm = fphms[i];
			String jkkadm = jkkadms[i];
			String tbrq = tfrqs[i];
			String jkkamc = jkkamcs[i];
			String wsse = wsses[i];
			String bz =bzs[i];
			sb.append("<Record FPHM=\""+escapeXmlAttr(wszhm)+"\" TFRQ=\""+escapeXmlAttr(tbrq)+"\" SE=\""+escapeXmlAttr(wsse)+"\" JKKAMC=\""+escapeXmlAttr(jkkamc)+"\" JKKADM=\""+escapeXmlAttr(jkkadm)+"\" BZ=\""+escapeXmlAttr(bz)+"\"/>\r\n");
		}
		sb.append("</Records>\r\n");
		sb.append("</TAXPAYER>\r\n");
		sb.append("</SCHEMA>\r\n");
		log.debug("组织完成的报送XML："+sb.toString());
		return sb.toString();
	}
	/**
	 * Makes a value fit inside a double-quoted XML attribute by replacing the five predefined XML
	 * special characters with entity references.
	 */
	private static String escapeXmlAttr(String value){
		// null becomes the text "null". Characters are handled one by one, so the '&' added by a
		// replacement is never escaped again: A&"B gives A&amp;&quot;B.
		String s = String.valueOf(value);
		StringBuilder out = new StringBuilder(s.length());
		for(int i=0;i<s.length();i++){
			char c = s.charAt(i);
			switch(c){
				case '&': out.append("&amp;"); break;
				case '<': out.append("&lt;"); break;
				case '>': out.append("&gt;"); break;
				case '"': out.append("&quot;"); break;
				case '\'': out.append("&apos;"); break;
				default: out.append(c);
			}
		}
		return out.toString();
	}
	/**
	 * Returns "" when the call reports failure or throws, logging the error so the report can
	 * still be built.
	 */
	private String getNsrmcByNsrsbh(String nsrsbh){
		String nsrmc="";
		try {
			ResultVO resultVo = nsrxxHqBusiness.getNsrxxByNsrsbh(nsrsbh);
			if(resultVo.isSuccess()){
				if(resultVo!=null){
					nsrmc = (String) resultVo.getData();
				}
			}else{
				log.error("获取纳税人缓存信息出错");
			}
		} catch (Exception e) {
			log.error("获取纳税人缓存信息出错",e);
		}
		return nsrmc;
	}
	/**
	 * Sets the taxpayer id and the current getKjny value as JHYF; requestMap must hold nsrsbh, or
	 * toString throws NullPointerException.
	 */
	private JhjgtzscxqqVo getJhjgtzscxqqVo(Map<String,Object> requestMap){
		//查询缴款凭证状态
		JhjgtzscxqqVo jhjgMxCxQQ = new JhjgtzscxqqVo();
		String nsrsbh = requestMap.get("nsrsbh").toString();
		String bsyf = SwrqUtil.getKjny();
		jhjgMxCxQQ.setNSRSBH(nsrsbh);
		jhjgMxCxQQ.setJHYF(bsyf);
		return jhjgMxCxQQ;
	}
	
	/**
	 * Takes the same inputs as the builder above but sets BSYF; hgjhSave calls it after the
	 * report, so the query covers the month just reported.
	 */
	private JhjgmxcxAbsyfQqVo getJhjgmxcxAbsyfQqVo(Map<String,Object> requestMap){
		JhjgmxcxAbsyfQqVo jhjgMxCxQQ = new JhjgmxcxAbsyfQqVo();
		String nsrsbh = requestMap.get("nsrsbh").toString();
		String bsyf = SwrqUtil.getKjny();
		jhjgMxCxQQ.setNSRSBH(nsrsbh);
		jhjgMxCxQQ.setBSYF(bsyf);
		return jhjgMxCxQQ;
	}
	
    @Action(value = "hgjhJzImport")
    public void hgjhImport() throws Exception {
    	Map<String, Object> requestMap = new HashMap();
		// The decoded bytes are read as UTF-8 even when the XML declares GBK; parsing goes through
		// a StringReader, where the characters are already decoded and the declared encoding does
		// not change them.
		String msg = FileUtil.readFile(new FileInputStream(this.uploadFile));
		byte[] bytes = Base64.decode(msg);
		
		String qqXml=new String(bytes,"UTF-8");
		ArrayList list = getShowList(qqXml);
		// The message is the row count as text, so three Records give "3" and a parse failure
		// gives an empty list and "0".
		write(ResultVO.setSuccess(list, String.valueOf(list.size())));
    }
    
	private ArrayList getShowList(String qqXml) {
        // When the DOCTYPE appears after the start, the text is cut down to the TAXPAYER element
        // and given a fresh XML declaration, which drops the DOCTYPE and SCHEMA wrapper so the DTD
        // is never referenced.
        if(qqXml.indexOf("<!DOCTYPE SCHEMA SYSTEM \"HGWSPZJK.dtd\">")>0){
			String beginStr="<?xml version=\"1.0\" encoding=\"GBK\"?>";
			int start=qqXml.indexOf("<TAXPAYER");			
			int end=qqXml.indexOf("</TAXPAYER>")+"</TAXPAYER>".length();
			qqXml=beginStr+qqXml.substring(start, end);
		}
		ArrayList showList = new ArrayList();
		Document doc = null;
		try {
			doc = parseXml(qqXml);
		} catch (DocumentException e) {
			log.error("xml字符串转为Document对象出错，错误原因：" +e.getMessage()+"!xml字符串的内容如下:\r\n "+qqXml);
			return new ArrayList();
		}
		// Taken once, so every row gets the same entry date.
		String date = DateUtil.getDateStr("yyyyMMdd");
		try {
			// Without a TAXPAYER element taserNode is null, and the resulting NullPointerException
			// falls into the catch below, which returns an empty list.
			Node taserNode = doc.selectSingleNode("//TAXPAYER");
			// The path begins with //, so it selects every Record in the document, not only those
			// under this TAXPAYER.
			List nodes = taserNode.selectNodes("//Record");
			String nsrsbh = taserNode.valueOf("@SWSBH");
			String fphm = "";
			String se = "";
			String jkkamc = "";
			String jkkadm = "";
			String tfrq = "";
			String lrrq = "";
			String jhjg = "";
			// The same status text goes on every row, and JHJG is reset to an empty string for
			// each row.
			String scjg = "未上传";
			String bz = "";
			for (int i = 0; i < nodes.size(); ++i) {
				Node node = (Node) nodes.get(i);
				fphm = node.valueOf("@FPHM");
				se = node.valueOf("@SE");
				jkkamc = node.valueOf("@JKKAMC");
				jkkadm = node.valueOf("@JKKADM");
				tfrq = node.valueOf("@TFRQ");
				// Reformats yyyyMMdd as yyyy-MM-dd, so YYYYMMDD becomes YYYY-MM-DD.
				lrrq = date.substring(0, 4) + "-" + date.substring(4, 6) + "-" + date.substring(6, 8);
				jhjg = "";
				bz = node.valueOf("@BZ");
				// Keys match the ones hgjhSave reads from posted rows, with FPHM stored as WSZHM
				// and SE as WSSE; SCJG is an extra column.
				HashMap map = new HashMap();
				map.put("NSRSBH", nsrsbh);
				map.put("WSZHM", fphm);
				map.put("WSSE", se);
				map.put("JCKKA_MC", jkkamc);
				map.put("JCKKA_DM", jkkadm);
				map.put("TFRQ", tfrq);
				map.put("LRRQ", lrrq);
				map.put("JHJG", jhjg);
				map.put("SCJG", scjg);
				map.put("BZ", bz);
				showList.add(map);
			}
			return showList;
		} catch (Exception e) {
			log.error("xml字符串解析出错，错误原因：" +e.getMessage()+"!xml字符串的内容如下:\r\n "+qqXml);
		}
		return new ArrayList();
	}
	/**
	 * 解析上传的xml，不加载外部实体和外部DTD
	 */
	private Document parseXml(String xml) throws DocumentException {
		SAXReader reader = new SAXReader();
		// If the parser rejects a feature, the remaining setFeature calls in this block are
		// skipped, and parsing goes on with whatever was set before the failure.
		try {
			reader.setFeature("http://xml.org/sax/features/external-general-entities", false);
			reader.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			reader.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		} catch (SAXException e) {
			log.warn("xml解析器不支持禁用外部实体", e);
		}
		return reader.read(new StringReader(xml));
	}
	/**
	 * For example, type HGJKSBS gives taxML_HGJKSBS_FK_<getSysDate value>_<nsrsbh>.xml.
	 */
	private String getResponseFileName(String nsrsbh,String type){
		return "taxML_"+type+"_FK_"+DateUtil.getSysDate()+"_"+nsrsbh+".xml";
	}
	public File getUploadFile() {
		return uploadFile;
	}

	/**
	 * hgjhImport reads the upload through this property, so it has to be set before that action
	 * runs.
	 */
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
