/*
 * Imports one company's uploaded Excel template into the database. bdhyqyfxModelImport first
 * checks the six-digit year-month prefix of the file name. readXls then turns every sheet into a
 * list of non-empty rows of cell strings, and the first sheet is checked against the expected
 * title. Any earlier data for the same taxpayer id and month is deleted, and sheets 0 to 5 are
 * passed in order to six insert methods that share one serial number. All steps record messages in
 * the instance fields errorList and map, and readXls keeps its workbook in fields, so one object
 * carries state from one call to the next.
 */
package cn.com.talvonia.glpt.hb.business.bdhyqyfx.impl;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.jdls.foundation.dao.DAOParamGenerator;
import cn.com.jdls.foundation.dao.DAOResult;
import cn.com.jdls.foundation.util.StringUtil;
import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.glpt.hb.business.bdhyqyfx.IBdhyqyBusiness;
import cn.com.talvonia.nfpt.sb.constants.SbParLibConstants;
import cn.com.talvonia.nfpt.sb.dao.IDefpcjDao;
import cn.com.talvonia.platform.ty.constants.TyParLibConstants;
import cn.com.talvonia.platform.ty.dao.IDjNsrxxDao;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

@Interface(value="cn.com.talvonia.glpt.hb.business.bdhyqyfx.IBdhyqyBusiness")
public class BdhyqyfxBusinessImpl implements IBdhyqyBusiness{
	
	private static Logger log = Logger.getLogger(BdhyqyfxBusinessImpl.class);
	
	private static IDefpcjDao defpDao = (IDefpcjDao) BondeInterfaceFactory.getInstance().getInterface(SbParLibConstants.DEFPCJ_DAO_ID);
	private static IDjNsrxxDao nsrxxDao = (IDjNsrxxDao)BondeInterfaceFactory.getInstance().getInterface(TyParLibConstants.TY_JC_DB_NSRXX);
	//创建数据库操作类对象
	private static DAOManager dao = DAOManager.getInstance();
	
	//导入错误信息列表
	private List<Map<String, String>> errorList = new ArrayList<Map<String, String>>();
	
	//导入错误信息
	Map<String, String> map = new HashMap<String, String>();
	
	/**
	 * 表名称
	 */
	private static String BD_FPJKXT_JBQKXX = "BD_FPJKXT_JBQKXX";
	/**
	 * 第一页excel一单元格内容
	 */
	private static String JKJBQKXX = "企业基本情况数据";
	
	// 定义POIFSFileSystem对象
	private POIFSFileSystem fs;
	
	// 定义HSSFWorkbook对象
	private HSSFWorkbook wb;
	
	// 定义HSSFSheet对象
	private HSSFSheet sheet;
	
	// 定义HSSFRow对象
	private ArrayList<HSSFRow> HSSFRows;
	/**
	 * Returns an error result with a single message when the file name, the parse, the template
	 * check or the delete fails. Otherwise it runs all six inserts and returns success with the
	 * row-level messages they collected, so a success result can still list rows that were not
	 * saved.
	 */
	@Override
	public ResultVo bdhyqyfxModelImport(HashMap map){
		// The request map supplies the file, its upload name and the user id, and the user id is
		// stored as the entering user on every inserted row.
		File f = (File) map.get("file");
		String fileName = (String) map.get("fileName"); // 上传文件名称
		String lrr_dm = (String) map.get("userId"); // 录入人
		// The name must be at least six characters and start with six digits whose last two form a
		// month from 01 to 12, and the file must be non-empty; the length test runs before
		// substring, so short names are rejected without an exception.
		if (StringUtil.isNullString(fileName) || fileName.length() < 6 || !isMb(fileName.substring(0, 6))
				|| StringUtil.isNullString(f.getName())
				|| f.length() <= 0) {
			// Here map is the request parameter, which shadows the field, so the caller's map is
			// cleared and reused as the single error entry.
			errorList.clear();
			map.clear();
			map.put("errormessage", "文件名是为空或文件名不是以日期格式开头或文件不为空");
			errorList.add(map);
			return ResultVo.valueOfError("", errorList);
		}
		//读取Excel表
		ArrayList xlsList = new ArrayList();
		try {
			// Any exception from reading, including a file that is not in the binary .xls format
			// HSSF reads, ends the import with the parse-failure message.
			xlsList = readXls(f);
		} catch (Exception e) {
			errorList.clear();
			map.clear();
			//将错误信息保存到列表中
			map.put("errormessage", "模板excel表解析失败");
			//返回的错误信息
			errorList.add(map);
			return ResultVo.valueOfError("", errorList);
		}
		
		//获取第一页excel一单元格内容是否为 企业基本数据情况
		if(xlsList.size()<6||((ArrayList)xlsList.get(0)).size()!=3||!JKJBQKXX.equals(((ArrayList)((ArrayList)xlsList.get(0)).get(0)).get(1))){
			//模板不符
			errorList.clear();
			map.clear();
			//将错误信息保存到列表中
			map.put("errormessage", "模板excel表内容不符");
			//返回的错误信息
			errorList.add(map);
			return ResultVo.valueOfError("", errorList);
		}
		
		// The template check above needs at least six sheets, exactly three non-empty rows on
		// sheet 0, and that sheet's first row with JKJBQKXX in column A (index 1, since index 0
		// holds the row number); the taxpayer id is read from the third row's column B.
		String nsrsbh = (String)((ArrayList)((ArrayList)xlsList.get(0)).get(2)).get(2);
		//查询序号
		String sb_xh = queryXh(BD_FPJKXT_JBQKXX);
		//获取参数文件名中的年月作模版日期
		String mbrq = fileName.substring(0, 6);
		// sb_xh from queryXh links all six sheets' rows, and mbrq, the file-name prefix, together
		// with nsrsbh keys both the existence check and the delete.
		boolean flag = false;
		//判断数据是否已存在，且是否删除成功
		if(isHasSj(nsrsbh,mbrq)){
			// Earlier rows for the same id and month are removed before anything is inserted; if
			// that delete fails, the import stops before any insert runs.
			flag = deleteMbsj(nsrsbh, mbrq);
			if(!flag){
				//错误信息
				errorList.clear();
				map.clear();
				//将错误信息保存到列表中
				map.put("errormessage", "数据已存在，删除失败");
				//返回的错误信息
				errorList.add(map);
				return ResultVo.valueOfError("", errorList);
			}
		}
		// Sheets are passed by position, so the workbook's sheet order must match these six calls;
		// errorList is cleared first so that only this import's messages are returned.
		try {
			//处理导入错误信息
			errorList.clear();
			//保存基本情况表（BD_FPJKXT_JBQKXX）
			insertJbqkb((ArrayList)xlsList.get(0),lrr_dm,sb_xh,mbrq);
			//保存企业运载能耗标准值信息
			insertQyyznh((ArrayList)xlsList.get(1),lrr_dm,sb_xh);
			//保存企业分运业务情况数据
			insertQyfyqk((ArrayList)xlsList.get(2),lrr_dm,sb_xh);
			//保存企业自运业务情况数据
			insertQyzyqk((ArrayList)xlsList.get(3),lrr_dm,sb_xh);
			//保存企业运载能耗情况数据
			insertQyyznhqk((ArrayList)xlsList.get(4),lrr_dm,sb_xh);
			//保存租用车辆信息数据
			insertZuyclxx((ArrayList)xlsList.get(5),lrr_dm,sb_xh);
		} catch (Exception e) {
			//数据保存异常，直接返回
			return ResultVo.valueOfError("", errorList);
		}
		//导入成功
		return ResultVo.valueOfSuccess(errorList);
	}
	
	/**
	 * 判断模板数据日期格式是否正确
	 */
	private boolean isMb(String sbny){
		// Together with matches, the pattern needs exactly six digits; the month check then reads
		// the last two, so a prefix ending in 00 or 13 is rejected.
		String reg = "[0-9]{6}+$";
		if(StringUtils.isEmpty(sbny) || !sbny.matches(reg)) //如果时间格式不对
		{
			return false;
		}
		else if((Integer.parseInt((sbny.substring(4, 6))) < 1) || (Integer.parseInt((sbny.substring(4, 6))) > 12))
		{
			return false;
		}
		return true;
	}
	
	/**
	 * 查询主键(序号)
	 */
	private String queryXh(String taskName){
		// Runs the named DAO insert task with no parameters and takes the first cell of its first
		// result as the serial number.
		DAOParamGenerator params = new DAOParamGenerator();
		DAOResult drs = dao.insert(taskName, params.getDAOParam());
		return drs.getFirstSqlResultFirstCell();
	}
	
	/**
     * 判断数据是否已经存在
     */
    private boolean isHasSj(String nsrsbh,String sbny) {
    	boolean flag = false;
    	
    	DAOParamGenerator params = new DAOParamGenerator();
        params.addFirstSqlParam(nsrsbh);
        params.addFirstSqlParam(sbny);
        DAOResult drs = dao.select("queryFormJbqkb",params.getDAOParam());
        // Data counts as present only when the first statement's result is non-empty and the call
        // succeeded.
        if(!drs.isEmpty(0)&&drs.isSuccess()){
        	flag = true;
        }
		return flag;
    }
    
    /**
     * 删除模板数据,删除条件：企业识别号和模板年月
     */
    private boolean deleteMbsj(String nsrsbh,String sbny) {
    	boolean flag = false;
    	// The task receives six identical [nsrsbh, sbny] parameter lists, and only overall success
    	// is checked, not how many rows were removed.
    	ArrayList params = new ArrayList();
    	ArrayList param = new ArrayList();
    	param.add(nsrsbh);
    	param.add(sbny);
    	params.add(param);
    	params.add(param);
    	params.add(param);
    	params.add(param);
    	params.add(param);
    	params.add(param);
        DAOResult drs = dao.select("hwysfpDELETEJbxx",params);
        if(drs.isSuccess()){
        	flag = true;
        }
		return flag;
    }
	
	/**
	 * 保存第一页基础情况信息
	 */
	private void insertJbqkb(ArrayList xlsList, String lrr_dm, String sb_xh,String Mbrq) throws Exception {
		String errorMsg = "";
		String num = "";
		// List indices count only non-empty rows; index 0 and 1 are header rows, and since sheet 0
		// passed the check with exactly three rows, one data row is inserted.
		if(xlsList.size()<=2){
			map = new HashMap<String, String>();
			//将错误信息保存到列表中
			map.put("errormessage", "导入的模板Excel文件的第一页数据为空");
			errorList.add(map);
			return;
		}
		
		for (int i = 2; i < xlsList.size(); i++) {
			try {
				//验证是否合法
				if(validateNsrsbh(((ArrayList)xlsList.get(i)).get(2).toString(),i)){
					
					//创建数据访问器
					DAOParamGenerator params = new DAOParamGenerator();
					// Parameter order is the serial number, every cell of the row (j starts at 1
					// to skip the row-number entry), then the month and the entering user; the SQL
					// behind the task must take them in this order.
					params.addFirstSqlParam(sb_xh); // 序号
					for (int j = 1; j < ((ArrayList)xlsList.get(i)).size(); j++) {
						params.addFirstSqlParam(((ArrayList)xlsList.get(i)).get(j));
					}
					params.addFirstSqlParam(Mbrq);
					params.addFirstSqlParam(lrr_dm);
					
					num = (String)((ArrayList)xlsList.get(i)).get(0);
					
					//保存数据到数据库
					DAOResult drs = dao.insert("bdfpjkxtjbqkxxDAO", params.getDAOParam());
					// A failed row adds a message and the loop goes on, so later rows are still
					// inserted.
					if (!drs.isSuccess()) {//如果出错
						map = new HashMap<String, String>();
						//将错误信息保存到列表中
						map.put("errormessage", "保存第一页的企业基本数据情况失败");
						errorList.add(map);
					}
				}
				
			} catch (Exception e) {
				// Any exception from one row becomes a message, so one bad row does not stop the
				// rest of the sheet or reach the caller's catch.
				map = new HashMap<String, String>();
				//将错误信息保存到列表中
				map.put("errormessage", "保存第一页的企业基本数据情况异常");
				errorList.add(map);
			}
		}
	}
	
	/**
	 * 保存第二页企业运载能耗标准值信息
	 */
	private void insertQyyznh(ArrayList xlsList, String lrr_dm, String sb_xh) throws Exception {
		String errorMsg = "";
		String num = "";
		// Sheet 1 keeps data from list index 3, and each row needs a valid taxpayer id in column B
		// before it is inserted.
		if(xlsList.size()<=3){
			map = new HashMap<String, String>();
			//将错误信息保存到列表中
			map.put("errormessage", "导入的模板Excel文件的第二页数据为空");
			errorList.add(map);
			return;
		}
		for (int i = 3; i < xlsList.size(); i++) {
			try {
				//验证是否合法
				if(validateNsrsbh(((ArrayList)xlsList.get(i)).get(2).toString(),i)){
					//创建数据访问器
					DAOParamGenerator params = new DAOParamGenerator();
					
					params.addFirstSqlParam(sb_xh); // 序号
					for (int j = 1; j < ((ArrayList)xlsList.get(i)).size(); j++) {
						params.addFirstSqlParam(((ArrayList)xlsList.get(i)).get(j));
					}
					params.addFirstSqlParam(lrr_dm);
					
					num = (String)((ArrayList)xlsList.get(i)).get(0);
					
					DAOResult drs = dao.insert("bdfpjkxtQyyznhbzzDAO", params.getDAOParam());
					if (!drs.isSuccess()) {//如果出错
						map = new HashMap<String, String>();
						//将错误信息保存到列表中
						map.put("errormessage", "保存第二页的企业运载能耗标准值情况失败");
						errorList.add(map);
					}
				}
				
			} catch (Exception e) {
				map = new HashMap<String, String>();
				//将错误信息保存到列表中
				map.put("errormessage", "保存第二页的企业运载能耗标准值情况异常");
				errorList.add(map);
			}
		}
	}
	
	/**
	 * 保存第三页企业分运业务情况
	 */
	private void insertQyfyqk(ArrayList xlsList, String lrr_dm, String sb_xh) throws Exception {
		String errorMsg = "";
		String num = "";
		if(xlsList.size()<=3){
			map = new HashMap<String, String>();
			//将错误信息保存到列表中
			map.put("errormessage", "导入的模板Excel文件的第三页数据为空");
			errorList.add(map);
			return;
		}
		// Sheet 2 rows from list index 3 are inserted with no taxpayer-id check.
		for (int i = 3; i < xlsList.size(); i++) {
			try {
				//创建数据访问器
				DAOParamGenerator params = new DAOParamGenerator();
				
				params.addFirstSqlParam(sb_xh); // 序号
				for (int j = 1; j < ((ArrayList)xlsList.get(i)).size(); j++) {
					params.addFirstSqlParam(((ArrayList)xlsList.get(i)).get(j));
				}
				params.addFirstSqlParam(lrr_dm);
				
				num = (String)((ArrayList)xlsList.get(i)).get(0);
				
				DAOResult drs = dao.insert("bdfpjkxtQyfyywqkDAO", params.getDAOParam());
				if (!drs.isSuccess()) {//如果出错
					map = new HashMap<String, String>();
					//将错误信息保存到列表中
					map.put("errormessage", "保存第三页的企业分运业务情况数据失败");
					errorList.add(map);
				}
				
			} catch (Exception e) {
				map = new HashMap<String, String>();
				//将错误信息保存到列表中
				map.put("errormessage", "保存第三页的企业分运业务情况数据异常");
				errorList.add(map);
			}
		}
	}
	
	/**
	 * 保存第四页企业自运业务情况
	 */
	private void insertQyzyqk(ArrayList xlsList, String lrr_dm, String sb_xh) throws Exception {
		String errorMsg = "";
		String num = "";
		if(xlsList.size()<=2){
			map = new HashMap<String, String>();
			//将错误信息保存到列表中
			map.put("errormessage", "导入的模板Excel文件的第四页数据为空");
			errorList.add(map);
			return;
		}
		// Sheet 3 data starts at list index 2 with no id check; its exception message is the same
		// text as its failure message.
		for (int i = 2; i < xlsList.size(); i++) {
			try {
				//创建数据访问器
				DAOParamGenerator params = new DAOParamGenerator();
				
				params.addFirstSqlParam(sb_xh); // 序号
				for (int j = 1; j < ((ArrayList)xlsList.get(i)).size(); j++) {
					params.addFirstSqlParam(((ArrayList)xlsList.get(i)).get(j));
				}
				params.addFirstSqlParam(lrr_dm);
				
				num = (String)((ArrayList)xlsList.get(i)).get(0);
				
				DAOResult drs = dao.insert("bdfpjkxtQyzyywqkDAO", params.getDAOParam());
				if (!drs.isSuccess()) {//如果出错
					map = new HashMap<String, String>();
					//将错误信息保存到列表中
					map.put("errormessage", "保存第四页的企业自运业务情况数据失败");
					errorList.add(map);
				}
				
			} catch (Exception e) {
				map = new HashMap<String, String>();
				//将错误信息保存到列表中
				map.put("errormessage", "保存第四页的企业自运业务情况数据失败");
				errorList.add(map);
			}
		}
	}
	
	/**
	 * 保存第五页
	 */
	private void insertQyyznhqk(ArrayList xlsList, String lrr_dm, String sb_xh) throws Exception {
		String errorMsg = "";
		String num = "";
		if(xlsList.size()<=5){
			map = new HashMap<String, String>();
			//将错误信息保存到列表中
			map.put("errormessage", "导入的模板Excel文件的第五页数据为空");
			errorList.add(map);
			return;
		}
		// Sheet 4 data starts at list index 5, after five kept header rows.
		for (int i = 5; i < xlsList.size(); i++) {
			try {
				//创建数据访问器
				DAOParamGenerator params = new DAOParamGenerator();
				
				params.addFirstSqlParam(sb_xh); // 序号
				for (int j = 1; j < ((ArrayList)xlsList.get(i)).size(); j++) {
					params.addFirstSqlParam(((ArrayList)xlsList.get(i)).get(j));
				}
				params.addFirstSqlParam(lrr_dm);
				
				num = (String)((ArrayList)xlsList.get(i)).get(0);
				
				DAOResult drs = dao.insert("bdfpjkxtQyyznhqkDAO", params.getDAOParam());
				if (!drs.isSuccess()) {//如果出错
					map = new HashMap<String, String>();
					//将错误信息保存到列表中
					map.put("errormessage", "保存第五页的企业运载能耗情况数据失败");
					errorList.add(map);
				}
				
			} catch (Exception e) {
				map = new HashMap<String, String>();
				//将错误信息保存到列表中
				map.put("errormessage", "保存第五页的企业运载能耗情况数据异常");
				errorList.add(map);
			}
		}
	}
	
	/**
	 * 保存第六页
	 */
	private void insertZuyclxx(ArrayList xlsList, String lrr_dm, String sb_xh) throws Exception {
		String errorMsg = "";
		String num = "";
		if(xlsList.size()<=4){
			map = new HashMap<String, String>();
			//将错误信息保存到列表中
			map.put("errormessage", "导入的模板Excel文件的第六页数据为空");
			errorList.add(map);
			return;
		}
		// Sheet 5 data starts at list index 4, after four kept header rows.
		for (int i = 4; i < xlsList.size(); i++) {
			try {
				//创建数据访问器
				DAOParamGenerator params = new DAOParamGenerator();
				
				params.addFirstSqlParam(sb_xh); // 序号
				for (int j = 1; j < ((ArrayList)xlsList.get(i)).size(); j++) {
					params.addFirstSqlParam(((ArrayList)xlsList.get(i)).get(j));
				}
				params.addFirstSqlParam(lrr_dm);
				
				num = (String)((ArrayList)xlsList.get(i)).get(0);
				
				DAOResult drs = dao.insert("bdfpjkxtzuyclxxDAO", params.getDAOParam());
				if (!drs.isSuccess()) {//如果出错
					map = new HashMap<String, String>();
					//将错误信息保存到列表中
					map.put("errormessage", "保存第六页的企业租入车辆信息失败");
					errorList.add(map);
				}
				
			} catch (Exception e) {
				map = new HashMap<String, String>();
				//将错误信息保存到列表中
				map.put("errormessage", "保存第六页的企业租入车辆信息异常");
				errorList.add(map);
			}
		}
	}
	
	/**
	 * 读取excel表
	 * @param xlsFile excel表
	 * @return excel内容
	 * @throws Exception
	 */
	private ArrayList readXls(File xlsFile) throws Exception {
		// Returns one list per sheet in workbook order, each holding only non-empty rows; every
		// row is its 1-based sheet row number as a string followed by one string per column.
		ArrayList arrsList = new ArrayList();
		InputStream is = null;
		try {
			is = new FileInputStream(xlsFile);
		} catch (FileNotFoundException e) {
			log.error("Excel文件不存在", e);
			throw e;
		}
		// 创建文件系统对象
		try {
			// The workbook is kept in the fs and wb fields, and sheet holds the sheet being read.
			this.fs = new POIFSFileSystem(is);
			this.wb = new HSSFWorkbook(fs);
			
			
			int rwbNum = wb.getNumberOfSheets(); //获取excel表的页数，即sheet数量
			
			for (int sheetIndex = 0; sheetIndex < rwbNum; sheetIndex++) { // 遍历每页
				ArrayList arrList = new ArrayList();
				// 获取sheet
				this.sheet = wb.getSheetAt(sheetIndex);
				
				// getLastRowNum is the 0-based index of the last row: rows 0 to 9 give 9 and the
				// loop reads ten rows, while a sheet whose last row is row 0 yields an empty list.
				int totalRows = sheet.getLastRowNum(); // 获取每页excel表的行总数
				
				// The column count comes from row 0 and is used for every row, so cells beyond row
				// 0's last cell are never read; a sheet with no row 0 throws here and the import
				// reports a parse failure.
				int totalCells = sheet.getRow(0).getLastCellNum(); // 获取每页excel表的行总列数
				
				if (totalRows > 0) {
					for (int i = 0; i <= totalRows; i++) { // 遍历每行
						ArrayList rowList = new ArrayList();
						
						if (getExcel(totalCells, sheet, i)) {// 判断当前行是否是空行
							
							// Stored as i+1, so sheet row index 4 is recorded as "5".
							rowList.add(i + 1 + ""); // 行号
							
							for (int j = 0; j < totalCells; j++) { // 遍历每列
								// getExcel returns true only for an existing row, so getRow(i) is
								// not null here.
								rowList.add(getCell(sheet.getRow(i).getCell(j)));
							}
							arrList.add(rowList);
						}
					}
				}
				System.out.println("第" + sheetIndex + "页" + arrList);
				// Empty sheets still add an empty list, so list positions stay equal to sheet
				// positions.
				arrsList.add(arrList);
			}
		} catch (IOException e) {
			log.error("解析Excel文件失败", e);
			throw e;
		}
		return arrsList;
	}
	
	//判断当前行是否是空行
	private boolean getExcel(int totalCells, HSSFSheet sheet, int i) {
		boolean flag = false;
		for (int j = 0; j < totalCells; j++) {
			// A row counts as non-empty if any of its first totalCells cells yields a non-empty
			// string; a row that was never created counts as empty.
			if (sheet.getRow(i) != null && !StringUtil.isNullString(getCell(sheet.getRow(i).getCell(j)))) { // 判断某一行的每一列是否为空
				flag = true;
				break;
			}
		}
		return flag;
	}
	
	//获取单元格内容并转换格式
	private String getStringCellValue(HSSFCell cell) {
		// Unlike getCell, numbers keep Java's double text (15 gives "15.0"), and formulas and
		// errors give an empty string.
		if (cell == null) {
			return "";
		}
		String strCell = "";
		switch (cell.getCellType()) {
		case HSSFCell.CELL_TYPE_STRING: // 字符串
			strCell = cell.getStringCellValue();
			break;
		case HSSFCell.CELL_TYPE_NUMERIC: // 数字
			strCell = String.valueOf(cell.getNumericCellValue());
			break;
		case HSSFCell.CELL_TYPE_BOOLEAN: // Boolean
			strCell = String.valueOf(cell.getBooleanCellValue());
			break;
		case HSSFCell.CELL_TYPE_FORMULA: // 公式
			strCell = "";
			break;
		case HSSFCell.CELL_TYPE_BLANK: // 空格
			strCell = "";
			break;
		default:
			strCell = "";
			break;
		}
		if (strCell.equals("") || strCell == null) {
			return "";
		}
		return strCell;
	}
	
	/**
	 * 获取单元格内容的字符串
	 * 
	 * @param cell
	 *            单元格中的内容
	 * @return String类型的字符串
	 */
	private String getCell(HSSFCell cell) {
		// Keeps up to ten fraction digits and drops trailing zeros.
		DecimalFormat df = new DecimalFormat("#.##########"); 
		
		if (cell == null) {
			return "";
		}
		switch (cell.getCellType()) {
		case HSSFCell.CELL_TYPE_STRING: // 字符串
			return cell.getStringCellValue();
		case HSSFCell.CELL_TYPE_NUMERIC: // 数字
			// Date-formatted numbers come back as yyyy/MM/dd text instead of the spreadsheet's day
			// serial.
			if (HSSFDateUtil.isCellDateFormatted(cell)) { // 判断是否是日期格式
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
				return sdf.format(HSSFDateUtil.getJavaDate(cell.getNumericCellValue())).toString();
			} else {
				// Non-date numbers come back as plain text: 15 gives "15", 123456789012345 gives
				// "123456789012345" and 32.5 gives "32.5".
				return df.format(cell.getNumericCellValue());
			}
		case HSSFCell.CELL_TYPE_BOOLEAN: // Boolean
			return cell.getBooleanCellValue() + "";
		case HSSFCell.CELL_TYPE_FORMULA: // 公式
			// Formula cells return the formula text, not its computed value, so a cell with
			// SUM(A1:A3) gives "SUM(A1:A3)".
			return cell.getCellFormula() + "";
		case HSSFCell.CELL_TYPE_BLANK: // 空格
			return "";
		case HSSFCell.CELL_TYPE_ERROR: // 故障
			// Error cells return the error code number as text.
			return cell.getErrorCellValue() + "";
		default:
			return "";
		}
	}
	
	/**
	 * 校验纳税人识别号
	 */
	private boolean validateNsrsbh(String nsrsbh,int i){
		
		// Returns false and appends one message when the id holds anything besides ASCII letters
		// and digits, or when its getLength value is outside 15 to 20. An empty id skips the first
		// test and fails the second with length 0. The message reports i+1, the position among
		// kept rows, which can differ from the sheet row stored at index 0 when blank rows were
		// dropped.
		boolean verify = true;
		
		// Used with matches, the pattern must cover the whole string, so one character outside
		// letters and digits fails it.
		String reg = "[a-zA-Z0-9]*$";
		
		if(!StringUtil.isNullString(nsrsbh) && !nsrsbh.matches(reg)){
			
			verify = false;
			
			map = new HashMap<String, String>();
			map.put("errormessage", "第"+(i+1)+"行"+"纳税人识别号为空或者含有非英数字的非法字符");
			errorList.add(map);
		}else if (getLength(nsrsbh) > 20 || getLength(nsrsbh) < 15) {
			verify = false;
			map = new HashMap<String, String>();
			map.put("errormessage", "第"+(i+1)+"行"+"纳税人识别号位数不在15~20以内");
			errorList.add(map);
		}
		return verify;
	}
	
	/**
	 * 获取字符串长度
	 * @param str 字符串
	 * @return 长度
	 */
	private int getLength(String str) {  
        
        // Characters with codes 27 to 126 count as 1 and all others as 2, so "ABC" gives 3, and
        // eight digits plus one Chinese character give 10.
        int len = 0;
        
        for (int i = 0; i < str.length(); i++) {                                            
            if (str.charAt(i) >= 27 && str.charAt(i) <= 126) { //ascii码27~126
                len++; 
            }    
            else {   
                len = len+2;  
            }  
        }
        
        return len;
    }

}
