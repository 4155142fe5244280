/*
 * Handles the /wtdz/WtdzAction endpoints for the report and its detail, covering paged queries and
 * two spreadsheet exports. The four query endpoints parse pageSize and pageIndex, call the shared
 * business object, and write a JSON object holding only total and data. The two export endpoints
 * take the grid rows and column definitions sent by the client as JSON. They turn the columns into
 * parallel header and field lists and stream an .xls built with jxl straight into the response,
 * with addSheetHead filling row 0 and data rows starting at row 1.
 */
package cn.com.talvonia.glpt.hb.web.actions.wtdz;

import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.bonde.commons.vo.ResultVO;
import cn.com.talvonia.glpt.hb.business.wtdz.IWtdzSkbgbBusiness;
import cn.com.talvonia.platform.tygld.web.actions.common.CommonAction;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import jxl.JXLException;
import jxl.Workbook;
import jxl.format.Alignment;
import jxl.format.Colour;
import jxl.format.UnderlineStyle;
import jxl.format.VerticalAlignment;
import jxl.write.Label;
import jxl.write.WritableCellFormat;
import jxl.write.WritableFont;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;
import jxl.write.WriteException;

import org.apache.log4j.Logger;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.Namespace;

@Namespace("/wtdz/WtdzAction")
public class WtdzAction extends CommonAction {
    private static final long serialVersionUID = 1L;
    private static Logger log = Logger.getLogger(WtdzAction.class);

    /**
     * Static and shared by every request; resolved by the interface's fully qualified name and
     * cast to that interface.
     */
    private static IWtdzSkbgbBusiness wtdzSkbgbBusiness = (IWtdzSkbgbBusiness) BondeInterfaceFactory.getInstance()
            .getInterface("cn.com.talvonia.glpt.hb.business.wtdz.IWtdzSkbgbBusiness");

    /**
     * <p>
     * 描述: 委托代征税款报告书信息查询
     * </p>
     *
     *
     * @throws Exception
     */
    @Action("wtdz_skbgb")
    @SuppressWarnings("unchecked")
    public void queryStatistic() throws Exception {
        Map<String, Object> parameterMap = getRequestMap();
        Map<String, Object> map = getQueryParams(parameterMap);
        // Paging values come from the raw request map rather than from map; a missing key throws
        // NullPointerException and a non-numeric value throws NumberFormatException.
        String pSize = getRequestMap().get("pageSize").toString();
        int pageSize = Integer.parseInt(pSize);
        String pIndex = getRequestMap().get("pageIndex").toString();
        int pageIndex = Integer.parseInt(pIndex);
        // Only total and data from the business result are forwarded to the client; nothing else
        // in the ResultVO reaches the response.
        ResultVO resultvo = wtdzSkbgbBusiness.queryStatistic(map, pageSize, pageIndex);
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("total", resultvo.getTotal());
        jsonObj.put("data", resultvo.getData());
        write(jsonObj.toString());
    }


    /**
     * <p>
     * 描述: 委托代征明细查询
     * </p>
     *
     *
     * @throws Exception
     */
    @Action("wtdz_skbgb_mx")
    @SuppressWarnings("unchecked")
    public void querywtdzbgbmxInfo() throws Exception {
        Map<String, Object> parameterMap = getRequestMap();
        Map<String, Object> map = getQueryParams(parameterMap);
        // Same paging and response shape as queryStatistic; only the business method called
        // differs.
        String pSize = getRequestMap().get("pageSize").toString();
        int pageSize = Integer.parseInt(pSize);
        String pIndex = getRequestMap().get("pageIndex").toString();
        int pageIndex = Integer.parseInt(pIndex);
        ResultVO resultvo = wtdzSkbgbBusiness.querywtdzbgbmxInfo(map, pageSize, pageIndex);
        JSONObject jsonObj = new JSONObject();
        jsonObj.put("total", resultvo.getTotal());
        jsonObj.put("data", resultvo.getData());
        write(jsonObj.toString());

    }
    
    /**
     * 描述: 导出excel报告表
     * </p>
     * @throws Exception
     */
    @Action("exportQuery")
    @SuppressWarnings("unchecked")
    public void exportQuery() throws Exception {
    	// Parameters are read with getParameter, so an absent sssqQ, sssqZ or swjgDm is passed on
    	// as null, while an absent pageSize or pageIndex makes parseInt throw
    	// NumberFormatException.
    	String sssqQ = getRequest().getParameter("sssqQ");
    	String sssqZ = getRequest().getParameter("sssqZ");
    	String swjgDm = getRequest().getParameter("swjgDm");
    	String pSize = getRequest().getParameter("pageSize");
        String pIndex = getRequest().getParameter("pageIndex");
        int pageSize = Integer.parseInt(pSize);
        int pageIndex = Integer.parseInt(pIndex);
    	// Returns a JSON page in the same total/data shape as the queries; no spreadsheet is
    	// produced by this endpoint.
    	ResultVO resultvo = wtdzSkbgbBusiness.exportQuery(sssqQ, sssqZ, swjgDm,pageSize,pageIndex);
    	
    	JSONObject jsonObj = new JSONObject();
        jsonObj.put("total", resultvo.getTotal());
        jsonObj.put("data", resultvo.getData());
        write(jsonObj.toString());
    }
    
    /**
     * 描述：委托代征报告表明细导出Excel
     * @throws Exception
     */
    @Action("exportMxQuery")
    @SuppressWarnings("unchecked")
    public void exportMxQuery() throws Exception {
    	String sssqQ = getRequest().getParameter("sssqQ");
    	String sssqZ = getRequest().getParameter("sssqZ");
    	// Filters by djxh where exportQuery filters by swjgDm; otherwise the flow is the same.
    	String djxh = getRequest().getParameter("djxh");
    	String pSize = getRequest().getParameter("pageSize");
        String pIndex = getRequest().getParameter("pageIndex");
        int pageSize = Integer.parseInt(pSize);
        int pageIndex = Integer.parseInt(pIndex);
    	ResultVO resultvo = wtdzSkbgbBusiness.exportMxQuery(sssqQ, sssqZ, djxh,pageSize,pageIndex);
    	
    	JSONObject jsonObj = new JSONObject();
        jsonObj.put("total", resultvo.getTotal());
        jsonObj.put("data", resultvo.getData());
        write(jsonObj.toString());
    }

    /**
     * 委托代征导出excel
     * @throws Exception 
     */
    @Action("exportWtdz")
    @SuppressWarnings("unchecked")
    public void exportWtdz() throws Exception {
    	 log.debug("开始委托代征报告表导出");
         // gridData is read as a JSON array of row objects and columnsInfo as a JSON array of
         // objects with header and field keys; parseArray throws on malformed JSON before any
         // response headers are set.
         String gridData = getParamter("gridData");
         String columnsInfo = getParamter("columnsInfo");
         
         JSONArray gridDataArray = JSONArray.parseArray(gridData);
         JSONArray columnsInfoArray = JSONArray.parseArray(columnsInfo);
         
         List<String> headNames = new ArrayList<String>();
         List<String> fieldNames = new ArrayList<String>();
         // The bound is size()-1, so the last columnsInfo entry is left out: with 5 entries,
         // indexes 0 to 3 become 4 exported columns. headNames and fieldNames grow together, so
         // index j names both the header and the source field of column j.
         for (int i = 0; i < columnsInfoArray.size()-1; i++) {
             JSONObject column = columnsInfoArray.getJSONObject(i);
             headNames.add(column.getString("header")); 
             fieldNames.add(column.getString("field"));
        }
         exportWtdzExcel(this.getResponse(), headNames, fieldNames, gridDataArray);
         log.debug("结束委托代征税款报告表导出");
    }
    
    /**
     * Writes one sheet to the response: headers from headNames in row 0, then one row per element
     * of gridDataArray, reading fieldNames in order. Failures are logged and not rethrown, so the
     * action returns normally even when the download is incomplete.
     */
    private void exportWtdzExcel(HttpServletResponse response, List<String> headNames, List<String> fieldNames, JSONArray gridDataArray) {
        WritableWorkbook wwb = null;
        OutputStream os = null;
        try {
            // reset clears any buffered output and headers so that the attachment headers below
            // are the ones sent; on an already committed response it throws IllegalStateException,
            // which the catch logs.
            response.reset(); 
            response.setHeader("Content-disposition", "attachment; filename=" + "Wtdzbgbmx.xls");
            response.setContentType("APPLICATION/msexcel");
            os = response.getOutputStream();
            
            wwb = Workbook.createWorkbook(os);
            WritableSheet ws = wwb.createSheet("委托代征税款报告表", 1);   
            
            //设置列宽
            ws.setColumnView(0, 20);
            // Widths are in jxl character units; columns not listed keep the default width.
            ws.setColumnView(1, 30);
            ws.setColumnView(2, 30);
            ws.setColumnView(4, 30);
            ws.setColumnView(5, 20);
            ws.setColumnView(6, 20);
            ws.setColumnView(7, 20);
            ws.setColumnView(8, 20);
            ws.setColumnView(9, 20);
            ws.setColumnView(10, 20);
            ws.setColumnView(11, 20);
            ws.setColumnView(12, 20);
            ws.setColumnView(13, 20);
            ws.setColumnView(14, 20);
            ws.setColumnView(15, 20);
            
            //首先创建标题列，标题列的字体和对齐方式与内容的不一致
            addSheetHead(ws, headNames);
            
            //添加内容列
            int row = 1;//从第二行开始添加
            // The row index equals i+1 because row 0 holds the headers: three grid rows land in
            // rows 1, 2 and 3.
            for (int i = 0; i < gridDataArray.size(); i++) {
                JSONObject dataObject = gridDataArray.getJSONObject(i);
                for (int j = 0; j < fieldNames.size(); j++) {
                    // getString gives each value's string form, so every cell, numbers included,
                    // is written as a text Label; a field absent from the row object yields null.
                    String data = dataObject.getString(fieldNames.get(j));
                    ws.addCell(new Label(j, row, data));
                }
                
                //添加完一行后，行数加1
                row++;
            }
            // Added cells stay in the in-memory workbook until write() outputs them to os, so this
            // must run before close in the finally block.
            wwb.write();
        } catch (Exception e) {
             log.error("导出ecxel过程中出现异常", e);
        } finally {
            // Runs on success and failure alike; exceptions raised while closing are logged and
            // not rethrown.
            try {
                wwb.close();
                os.close();
                response.flushBuffer();
            } catch (Exception e) {
                log.error("文件字节输出流关闭异常", e);
            }
        }
    }
    
    /**
    * 描述:委托代征报告表明细导出
     * @throws Exception 
    */
    @Action("exportWtdzmx")
    @SuppressWarnings("unchecked")
    public void exportWtdzmx() throws Exception {
    log.debug("开始委托代征报告表明细导出");
    String gridData = getParamter("gridData");
    String columnsInfo = getParamter("columnsInfo");

    JSONArray gridDataArray = JSONArray.parseArray(gridData);
    JSONArray columnsInfoArray = JSONArray.parseArray(columnsInfo);

    List<String> headNames = new ArrayList<String>();
    List<String> fieldNames = new ArrayList<String>();
    // Unlike exportWtdz, every columnsInfo entry is exported: 5 entries give 5 columns.
    for (int i = 0; i < columnsInfoArray.size(); i++) {
    	JSONObject column = columnsInfoArray.getJSONObject(i);
    	headNames.add(column.getString("header")); 
    	fieldNames.add(column.getString("field"));
    }
    exportWtdzmxExcel(this.getResponse(), headNames, fieldNames, gridDataArray);
    log.debug("结束委托代征税款报告表明细导出");
    }

    /**
     * Same flow as exportWtdzExcel; it differs in the sheet name, in the width of 40 for columns
     * 1, 2 and 4 to 7, and in widths set up to column 23.
     */
    private void exportWtdzmxExcel(HttpServletResponse response, List<String> headNames, List<String> fieldNames, JSONArray gridDataArray) {
     WritableWorkbook wwb = null;
     OutputStream os = null;
     try {
         response.reset(); 
         // The detail export suggests the same download name as the summary export.
         response.setHeader("Content-disposition", "attachment; filename=" + "Wtdzbgbmx.xls");
         response.setContentType("APPLICATION/msexcel");
         os = response.getOutputStream();

         wwb = Workbook.createWorkbook(os);
         WritableSheet ws = wwb.createSheet("委托代征税款报告明细表", 1);   

         //设置列宽
         ws.setColumnView(0, 20);
         ws.setColumnView(1, 40);
         ws.setColumnView(2, 40);
         ws.setColumnView(4, 40);
         ws.setColumnView(5, 40);
         ws.setColumnView(6, 40);
         ws.setColumnView(7, 40);
         ws.setColumnView(8, 20);
         ws.setColumnView(9, 20);
         ws.setColumnView(10, 20);
         ws.setColumnView(11, 20);
         ws.setColumnView(12, 20);
         ws.setColumnView(13, 20);
         ws.setColumnView(14, 20);
         ws.setColumnView(15, 20);
         ws.setColumnView(16, 20);
         ws.setColumnView(17, 20);
         ws.setColumnView(18, 20);
         ws.setColumnView(19, 20);
         ws.setColumnView(20, 20);
         ws.setColumnView(21, 20);
         ws.setColumnView(22, 20);
         ws.setColumnView(23, 20);

         //首先创建标题列，标题列的字体和对齐方式与内容的不一致
         addSheetHead(ws, headNames);

         //添加内容列
         int row = 1;//从第二行开始添加
         for (int i = 0; i < gridDataArray.size(); i++) {
             //一行一行的遍历
             JSONObject dataObject = gridDataArray.getJSONObject(i);
             for (int j = 0; j < fieldNames.size(); j++) {
                 
                 // Cells are text Labels built from getString, as in exportWtdzExcel, and column j
                 // follows the order of fieldNames.
                 String data = dataObject.getString(fieldNames.get(j));
                 ws.addCell(new Label(j, row, data));
             }
             //添加完一行后，行数加1
             row++;
         }
         // Must come before close in the finally block; until then the cells exist only in the
         // workbook in memory.
         wwb.write();
     } catch (Exception e) {
          log.error("导出ecxel过程中出现异常", e);
     } finally {
         try {
             wwb.close();
             os.close();
             response.flushBuffer();
         } catch (Exception e) {
             log.error("文件字节输出流关闭异常", e);
         }
     }
    }

    /*
     ** 添加表头
     **/
    private WritableSheet addSheetHead(WritableSheet ws, List<String> columNames) throws WriteException,JXLException {
        // Header font is Arial 10 pt, bold, not italic, without underline, in black; data cells
        // are added without a format, so they use jxl's default.
        WritableFont wf = new WritableFont(WritableFont.ARIAL,10, WritableFont.BOLD, false, UnderlineStyle.NO_UNDERLINE,Colour.BLACK); //字体格式
        WritableCellFormat wcf = new WritableCellFormat(wf);
        wcf.setVerticalAlignment(VerticalAlignment.CENTRE);
        wcf.setAlignment(Alignment.CENTRE);

        int index = 0;
        for (String name : columNames) {
            // Headers fill row 0 left to right in list order, so header k sits above the data in
            // column k; both export methods build headNames and fieldNames together, keeping them
            // the same length.
            ws.addCell(new Label(index, 0, name, wcf));
            index++;
        }

        // Returns the same sheet it was given; the header cells were added to it in place.
        return ws;
    }

}
