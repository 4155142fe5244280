/*
 * Imports invoice rows from an Excel 2003 template, checks each row, and uploads the rows that
 * pass through a business service, after resolving the buyer's taxpayer record. defpModelImport
 * parses the file and hands the rows to assembleFpmx, which builds an Fpmx per row and runs
 * validateFpmx on it. The validator appends messages to the instance fields errorList and map,
 * which these methods share, so errorList is cleared before each import assembles its rows. defpSc
 * turns the buyer tax number into a djxh before delegating, while invalidation and update go
 * straight to the DAO.
 */
package cn.com.talvonia.glpt.hb.business.defp.impl;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.util.StringUtil;
import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.bonde.message.Messages;
import cn.com.talvonia.glpt.hb.business.defp.IDefpBusiness;
import cn.com.talvonia.glpt.hb.commons.utils.SimpleExcel2003Resolver;
import cn.com.talvonia.nfpt.commons.vo.dp01.request.DefpRequest.Fpmx;
import cn.com.talvonia.nfpt.sb.business.fpxx.IDefpCjBusiness;
import cn.com.talvonia.nfpt.sb.constants.SbParLibConstants;
import cn.com.talvonia.nfpt.sb.dao.IDefpcjDao;
import cn.com.talvonia.platform.commons.utils.DateUtil;
import cn.com.talvonia.platform.commons.vo.NsrxxVO;
import cn.com.talvonia.platform.ty.constants.TyParLibConstants;
import cn.com.talvonia.platform.ty.dao.IDjNsrxxDao;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

@Interface("cn.com.talvonia.glpt.hb.business.defp.IDefpBusiness")
public class DefpBusinessImpl implements IDefpBusiness {

    private static Logger log = Logger.getLogger(DefpBusinessImpl.class);

    /**
     * Looked up once, when the class loads, from BondeInterfaceFactory by constant id, and shared
     * by every instance.
     */
    private static IDefpcjDao defpDao =(IDefpcjDao) BondeInterfaceFactory.getInstance().getInterface(SbParLibConstants.DEFPCJ_DAO_ID);
    
    private static IDefpCjBusiness defpBusiness =(IDefpCjBusiness) BondeInterfaceFactory.getInstance().getInterface(SbParLibConstants.FPXX_DEFPCJ);
    
    private static IDjNsrxxDao nsrxxDao = (IDjNsrxxDao)BondeInterfaceFactory.getInstance().getInterface(TyParLibConstants.TY_JC_DB_NSRXX);

    /**
     * Collects one map per error message during an import and becomes the list returned in error
     * results, so it holds state between calls on the same instance.
     */
    private List<Map<String,String>> errorList = new ArrayList<Map<String,String>>();
    
    /**
     * Reassigned to a fresh HashMap before each message is added, so every errorList entry is a
     * separate map.
     */
    Map<String,String> map = new HashMap<String,String>();

    @Override
    public ResultVo defpSc(List<Fpmx> defpList,String fply,String spnsrsbh) {
    	
    	
    	// The buyer number is trimmed before lookup; a null spnsrsbh would throw
    	// NullPointerException here.
    	ResultVo resultvo = nsrxxDao.queryBaseNsrxxByNsrsbh(spnsrsbh.trim());
    	if(!resultvo.isSuccess()){
    		log.error("大额发票上传失败，获取纳税人【"+spnsrsbh+"】基本信息失败:"+resultvo.getMessage());
    		return ResultVo.valueOfError(Messages.getInstance().getMessage("80449631"));
    	}
    	
    	if(resultvo.getValue() == null){
    		log.error("大额发票上传失败，获取纳税人【"+spnsrsbh+"】基本信息为空:"+resultvo.getMessage());
    		return ResultVo.valueOfError(Messages.getInstance().getMessage("80449630"));
    	}
    	
    	// Only the first record's djxh is used, and an empty list would make get(0) throw
    	// IndexOutOfBoundsException.
    	List<NsrxxVO> nsrxxlist = (List<NsrxxVO>)resultvo.getValue();
    	String djxh = nsrxxlist.get(0).getDjxh();
    	
        return defpBusiness.defpSc(defpList,fply,djxh);
    }

    @Override
    public ResultVo defpInvalid(String user,String fpxh) {
        return defpDao.inValidDefp(user,fpxh);
    }

    @Override
    public ResultVo defpUpdate(String fphm,String fpdm,Fpmx fpmx) {
        return defpDao.updateDefp(fphm,fpdm,fpmx);
    }

	@Override
	public ResultVo defpModelImport(HashMap map) {
		// Expects the uploaded file under the key "file".
		File f = (File) map.get("file");
    	String fileName = (String) map.get("fileName");
    	
    	SimpleExcel2003Resolver resolver = new SimpleExcel2003Resolver(f);
    	ArrayList<ArrayList<String>> data = null;
    	try {
			// A parse exception becomes a single error entry instead of propagating.
			data = resolver.resolveExcel();
		} catch (Exception e) {
			log.error("Excel文件解析失败", e);
			errorList.clear();
			
			map = new HashMap<String,String>();
			map.put("errormessage", "导入的模板Excel文件解析失败,模板错误");
			errorList.add(map);
			
			return ResultVo.valueOfError("",errorList);
		}
    	
    	if(data == null){
    		errorList.clear();
    		
    		map = new HashMap<String,String>();
    		map.put("errormessage", "导入的模板excel表中没有数据，请填写数据后再上传");
    		errorList.add(map);
    		
    		return ResultVo.valueOfError("",errorList);
    	}
    	
    	// Cleared here so the list holds only the row errors of this file.
    	errorList.clear();
    	
		ArrayList<Fpmx> defpList = null;
		// Returns only the rows that passed, while recording failures in errorList as a side
		// effect.
		defpList = assembleFpmx(data);
    	
    	// 校验通过的数据照常上传，有错误时再返回错误明细
    	if(errorList.isEmpty() && !defpList.isEmpty()){
    		// The source code "05" and the first valid row's buyer number are used for the whole
    		// batch.
    		return defpSc(defpList, "05", defpList.get(0).getSpnsrsbh());
    	}else{
    		// Valid rows are uploaded even when other rows failed, and the result of that upload
    		// is discarded; for example, with three rows where row 2 fails, rows 1 and 3 are
    		// uploaded and the response lists the summary message followed by the row 2 message.
    		if(defpList.size() != 0){
    			defpSc(defpList,"05", defpList.get(0).getSpnsrsbh());
    		}
    		// Copies the row errors so the summary message can be placed first.
    		List<Map<String,String>> tempList = new ArrayList<Map<String,String>>();
    		tempList.addAll(errorList);
    		
    		errorList.clear();
        	
        	map = new HashMap<String,String>();
        	map.put("errormessage", "文件数据格式错误或数据重复，请修改数据后再上传");
        	errorList.add(map);
        	
        	errorList.addAll(tempList);
        	return ResultVo.valueOfError("",errorList);
    	}
	}
	
	private ArrayList<Fpmx> assembleFpmx(ArrayList<ArrayList<String>> data){
		ArrayList<Fpmx> fpmxLists = new ArrayList<Fpmx>();
		
		// The reported row number is i+1 and also counts rows that were skipped.
		for(int i=0;i<data.size();i++){
			ArrayList<String> row = data.get(i);
			// Rows with no cells or an empty invoice code are skipped without an error.
			if(row.size()<1 || StringUtil.isNullString(row.get(0))){
				continue;
			}
			Fpmx fpmx = new Fpmx();
			// 0发票代码 1发票号码 2开票日期3识别码 4开票方纳税人识别号 5开票方纳税人名称6开票金额7货物名称 8 发票种类9收票方纳税人识别号10收票方纳税人名称 
			fpmx.setFpdm(row.get(0));
			// Reads up to index 10, so a row with fewer than 11 cells throws
			// IndexOutOfBoundsException.
			fpmx.setFphm(row.get(1));
			fpmx.setKprq(row.get(2));
			fpmx.setSbm(row.get(3));
			fpmx.setKpnsrsbh(row.get(4));
			fpmx.setKpnsrmc(row.get(5));
			fpmx.setKpje(row.get(6));
			fpmx.setHwmc(row.get(7));
			fpmx.setFpzl(row.get(8));
			fpmx.setSpnsrsbh(row.get(9));
			fpmx.setSpnsrmc(row.get(10));
			//校验数据，不合法的行不上传
			boolean b = validateFpmx(fpmx,i);
			if(b){
				fpmxLists.add(fpmx);
			}
		}
		
		return fpmxLists;
	}
	
	private boolean validateFpmx(Fpmx fpmx,int i){
		int num = i+1;
		// Every check runs even after one fails, so a single row can add several messages.
		boolean verify = true;
		
		if(StringUtil.isNullString(fpmx.getKprq()) || !DateUtil.isDateYYYYMMDD2(fpmx.getKprq())){
			verify = false;
			map = new HashMap<String,String>();
			map.put("errormessage", "第"+num+"行"+"日期格式错误");
			errorList.add(map);
		}
		
		if(StringUtil.isNullString(fpmx.getFpdm()) || !StringUtil.isNumber(fpmx.getFpdm())){
			verify = false;
			map = new HashMap<String,String>();
			map.put("errormessage", "第"+num+"行"+"发票代码为空或非数字");
			errorList.add(map);
		}else{
			//发票种类检验
        	if(checkFpzl(fpmx.getFpzl()) == 1){
        		if(getLength(fpmx.getFpdm()) != 10){
            		verify = false;
            		map = new HashMap<String,String>();
            		map.put("errormessage", "第"+num+"行"+"增值税普通发票代码必须是10位");
            		errorList.add(map);
            	}
        	}else{
        		if(getLength(fpmx.getFpdm()) != 12){
        			verify = false;
        			map = new HashMap<String,String>();
        			map.put("errormessage", "第"+num+"行"+"其他普通发票代码必须是12位");
        			errorList.add(map);
        		}
        	}
        }
		
		//检验识别码
		if("本省新版普通发票（含企业衔头发票）".equals(fpmx.getFpzl()) ){
			if(StringUtil.isNullString(fpmx.getSbm()) ){
				verify = false;
        		map = new HashMap<String,String>();
        		map.put("errormessage", "第"+num+"行"+"发票种类为本省新版普通发票（含企业衔头发票），识别码不允许为空");
        		errorList.add(map);
			}

		}

		//检验发票号码
		if(StringUtil.isNullString(fpmx.getFphm()) || !StringUtil.isNumber(fpmx.getFphm())){
			verify = false;
			map = new HashMap<String,String>();
    		map.put("errormessage", "第"+num+"行"+"发票号码为空或非数字");
    		errorList.add(map);
			
		}else{
			if(getLength(fpmx.getFphm()) != 8){
				verify = false;
				map = new HashMap<String,String>();
				map.put("errormessage", "第"+num+"行"+"发票号码数字位数不是8位");
				errorList.add(map);
			}
		}
		//开票方纳税人识别号
		String reg = "[a-zA-Z0-9]*$";
		if(!StringUtil.isNullString(fpmx.getKpnsrsbh()) && !fpmx.getKpnsrsbh().matches(reg)){
			verify = false;
			map = new HashMap<String,String>();
			map.put("errormessage", "第"+num+"行"+"开票方税号为空或者含有非英数字的非法字符");
			errorList.add(map);
		}else{
			if(getLength(fpmx.getKpnsrsbh()) > 20 || getLength(fpmx.getKpnsrsbh()) < 15){
				verify = false;
				map = new HashMap<String,String>();
    			map.put("errormessage", "第"+num+"行"+"开票方税号位数不在15~20以内");
    			errorList.add(map);
			}
		}
		//校验开票人名称
		if(!StringUtil.isNullString(fpmx.getKpnsrmc()) ){
			// Measured with getLength, so 80 units is 40 characters that each count as 2.
			if(getLength(fpmx.getKpnsrmc()) > 80 ){
				verify = false;
				map = new HashMap<String,String>();
    			map.put("errormessage", "第"+num+"行"+"开票方名称为空或者大于80个字符");
    			errorList.add(map);
			}
		}
		//校验开票金额
		if(!StringUtil.isNullString(fpmx.getKpje()) && !fpmx.getKpje().matches("([0-9]\\d*|\\d+\\.\\d+)$")){
			verify = false;
			map = new HashMap<String,String>();
    		map.put("errormessage", "第"+num+"行"+"开票金额中不全是数字");
    		errorList.add(map);
		}else{
			String je = fpmx.getKpje();
			if(je.equals("")){
				fpmx.setKpje("0");
				je = "0";
			}
			int j = je.indexOf(".");
			//包含小数点
			if(j > 0){
				String zs = je.substring(0, je.indexOf("."));//整数
				String xs = je.substring(je.indexOf(".")+1 ,je.length());//小数
				double jed = Double.parseDouble(je);
				// In the decimal branch an amount below 2000 also fails, and it gets the
				// decimal-places message.
				if(xs.length() > 2 || jed <2000  ){
					verify = false;
					map = new HashMap<String,String>();
					map.put("errormessage", "第"+num+"行"+"开票金额小数位数超过两位");
					errorList.add(map);
				}
				if(zs.length() > 14 ){
					verify = false;
					map = new HashMap<String,String>();
					map.put("errormessage", "第"+num+"行"+"开票金额整数位数超过14位");
					errorList.add(map);
				}
			}else{
				if(getLength(je) > 14 || Double.parseDouble(je) < 2000){
					verify = false;
    		    	map = new HashMap<String,String>();
    		    	map.put("errormessage", "第"+num+"行"+"开票金额整数位数超过14位或小于2000");
    		    	errorList.add(map);
				}
			}
		}

		//校验货物名称
		if(!StringUtil.isNullString(fpmx.getHwmc()) ){
			if(getLength(fpmx.getHwmc()) > 80 ){
				verify = false;
				map = new HashMap<String,String>();
    			map.put("errormessage", "第"+num+"行"+"货物名称为空或者大于80个字符");
    			errorList.add(map);
			}
		}
		
		//收票方纳税人识别号
		String spfnsrsbh = fpmx.getSpnsrsbh();
		if(!StringUtil.isNullString(spfnsrsbh) && !spfnsrsbh.matches(reg)){
			verify = false;
			map = new HashMap<String,String>();
			map.put("errormessage", "第"+num+"行"+"收票方税号为空或者含有非英数字的非法字符");
			errorList.add(map);
		}else{
			if((getLength(spfnsrsbh) > 20 || getLength(spfnsrsbh) < 15)){
				verify = false;
				map = new HashMap<String,String>();
    			map.put("errormessage", "第"+num+"行"+"收票方税号位数不在15~20以内");
    			errorList.add(map);
			}else{
				//开票方纳税人识别号和收票方纳税人识别号不能是同个税号
				if(spfnsrsbh.equalsIgnoreCase(fpmx.getKpnsrsbh())){
					verify = false;
					map = new HashMap<String,String>();
	    			map.put("errormessage", "第"+num+"行"+"开票方税号和收票方税号不能是同个税号");
	    			errorList.add(map);
				}else{
					//收票方税号不能是全0
					if(spfnsrsbh.matches("[0]{1,}")){
						verify = false;
						map = new HashMap<String,String>();
		    			map.put("errormessage", "第"+num+"行"+"收票方税号不能全为0");
		    			errorList.add(map);
					}
				}
			}
		}
		
		
		//检查发票号码、代码是否重复上传
		ResultVo resultVo = defpDao.checkDefpRepeatUpload(fpmx.getFphm(), fpmx.getFpdm());
		if(!resultVo.isSuccess()){
			Map<String,String> map = new HashMap<String,String>();
			if(StringUtil.isNullString(resultVo.getMessage())){
				verify = false;
	    		map = new HashMap<String,String>();
	    		map.put("errormessage", "第"+num+"行"+"发票信息重复上传");
	    		errorList.add(map);
			}
			
		}
		
		return verify;
	}

	/**
	 * Characters from 27 to 126 count as 1 and all others as 2, so "A中" measures 3. A null
	 * argument throws NullPointerException.
	 */
	private int getLength(String str) {
		int len = 0;
		for (int i = 0; i < str.length(); i++) {
			if (str.charAt(i) >= 27 && str.charAt(i) <= 126) {
				len++;
			} else {
				len += 2;
			}
		}
		return len;
	}

	// 确定日期是否合法
	private boolean isDate(String dateStr) {
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
		try {
			Date date = format.parse(dateStr);
			return dateStr.equals(format.format(date));
		} catch (ParseException e) {
			return false;
		}
	}
	
	//0表示发票种类为空，1表示是增值税普通发票，2表示是其他普通发票
	private int checkFpzl(String fpzl){
		// Returns 0 for a blank type, 1 for either of the two named types (compared after
		// trimming, ignoring case), and 2 for anything else.
		int flag = 0;
		String str = "";
		if(!fpzl.trim().equalsIgnoreCase(str.trim())){
			if(fpzl.trim().equalsIgnoreCase("本省增值税普通发票") || fpzl.trim().equalsIgnoreCase("外省增值税普通发票")){
				flag = 1;
			}else{
				flag = 2;
			}
		}
		return flag;
	}
}
