/*
 * Turns a list of map rows into a single-sheet .xls file and streams it to the HTTP client as an
 * attachment. export is the entry point: getInitParams flattens the maps into string rows,
 * exportDatatoExcel writes a header row and then the data rows, and exportExcel writes the
 * workbook to the response.
 */
package cn.com.talvonia.glpt.hb.commons.utils;

import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import javax.servlet.http.HttpServletResponse;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.struts2.ServletActionContext;

/**
 * 
 * <p>ExcelExportUtil.java</p>
 * <p>描述：导出EXCEL (抽离)</p>
 */
public class ExcelExportUtil {

	
	/**
	 * 初始化数据,将map中的数据按照basedata的顺序放入list中
	 * @param basedata	要导出的字段编码
	 * @param param		数据
	 */
	@SuppressWarnings({"rawtypes", "unchecked" })
	public static ArrayList<ArrayList<String>> getInitParams(String[] basedata, ArrayList param){
		// Precondition: every row must be a HashMap in which each basedata key has a non-null
		// value, because toString is called on it.
		ArrayList<ArrayList<String>> params = new ArrayList<ArrayList<String>>();
		ArrayList<String> inner = null;
		if(param.size() == 0){
			// An empty input gives null, not an empty list; exportDatatoExcel then writes one
			// blank row.
			return null;
		}
		for(int j = 0; j< param.size(); j++){
			inner = new ArrayList<String>();
			HashMap temp = (HashMap)param.get(j);
			for(int i = 0; i<basedata.length; i++){
				inner.add(temp.get(basedata[i]).toString());
			}
			params.add(inner);
		}
		return params;
	}
	
	/**
	 * 导出数据至ecxel
	 * @param param 数据
	 * @param wb  
	 * @param headers 表头
	 * @throws Exception
	 */
	public static void exportDatatoExcel(ArrayList<ArrayList<String>> param, Workbook wb,String[] headers) throws Exception{
			// Row 0 holds the headers, so data row i lands in sheet row i+1.
			int rowindex = 0;
			//创建工作表
			Sheet sheet = wb.createSheet();
			//创建行，row从0开始
			Row row = sheet.createRow(rowindex++);
			//在row行上创建一个方格  
			for(int i=0;i < headers.length;i++){
				row.createCell(i).setCellValue(headers[i]);
			}
			if(param == null){
				// With no data, one row of empty cells is written so the sheet is never
				// header-only.
				row = sheet.createRow(rowindex++);
				for(int j=0;j < headers.length;j++){
					row.createCell(j).setCellValue("");
				}
				return;
			}
			for(int i=0;i < param.size();i++){
				row = sheet.createRow(rowindex++);
				for(int j=0;j < headers.length;j++){
					// Each row needs at least headers.length entries, since cell j reads index j.
					row.createCell(j).setCellValue(param.get(i).get(j));
				}
			}
	}
	
	/**
	 * 将EXCEL输出至客户端
	 * @param res
	 * @param wb
	 * @param filename
	 * @throws Exception
	 */
	public static void exportExcel(HttpServletResponse res, Workbook wb, String filename) throws Exception{
		
		// The filename is URL-encoded as UTF-8, so non-ASCII names stay intact in the header.
		res.setHeader("Content-Disposition", "attachment; filename=" + new String(URLEncoder.encode(filename, "UTF8")));
		res.setContentType("application/vnd.ms-excel;chaset=UTF8");
		OutputStream out = res.getOutputStream();
		wb.write(out); 
		out.flush();
	    // Closing the response stream ends the body, so nothing can be written after this call.
	    out.close();
	}
	
	public static void export(String[] basedata,String[] headers,ArrayList dataList,String filename){
		try {
			// HSSFWorkbook produces the older .xls format, matching the extension added below.
			Workbook wb = new HSSFWorkbook();
			//数据初始化
			ArrayList<ArrayList<String>> dataLists  = ExcelExportUtil.getInitParams(basedata,dataList); 
			//将数据导入wb
			ExcelExportUtil.exportDatatoExcel(dataLists,wb,headers); 
			//导出
			ExcelExportUtil.exportExcel(ServletActionContext.getResponse(),wb, filename+".xls");   
		} catch (Exception e) {
			// Failures are printed and passed on to the caller.
			e.printStackTrace();
			// ServletActionContext.getResponse only works during a Struts action request, so this
			// method must be called from one.
			throw new RuntimeException(e);
		}
		
	}
	
	
}
