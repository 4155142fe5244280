/*
 * Reads the first sheet of a .xls file into text rows, treating sheet row 0 as a header and
 * skipping it. resolveExcel runs parseFile, which collects the raw rows, then parseData, which
 * checks the template width and turns each cell into a string. Both row lists are filled by
 * appending and never cleared, so a second resolveExcel call on the same instance returns the
 * earlier rows again plus the new ones; use one instance per file.
 */
package cn.com.talvonia.glpt.hb.commons.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/**
 * <p/>
 * <p>
 * 描述：简单Excel2003解析器
 * </p>
 */
public class SimpleExcel2003Resolver {

    private static Log log = LogFactory.getFactory().getInstance(
            SimpleExcel2003Resolver.class);

    /**
     * One list of cell strings per data row, in sheet order, filled by parseData.
     */
    protected ArrayList<ArrayList<String>> dataRows;

    // 文件流
    private POIFSFileSystem fs;
    // Excel 工作簿对象
    private HSSFWorkbook wb;
    // Excel 工作表对象
    private HSSFSheet sheet;
    // 数据行（不含首行）
    private ArrayList<HSSFRow> HSSFRows;
    // Excel 文件
    private File inputFile;

    public SimpleExcel2003Resolver(File file) {
        this.inputFile = file;
        this.HSSFRows = new ArrayList<HSSFRow>();
        this.dataRows = new ArrayList<ArrayList<String>>();
    }

    /**
     * <p>
     * 描述：解析Excel
     * </p>
     *
     * @return 各行单元格文本，无数据行时返回null
     * @throws RuntimeException 解析Excel异常
     */

    public ArrayList<ArrayList<String>> resolveExcel() throws IOException {

        // 解析文件
        parseFile();
        // With only a header row (or none), no rows are collected and null is returned instead of
        // an empty list.
        if (HSSFRows.size() == 0)
            return null;
        // 解析数据
        parseData();
        return dataRows;
    }

    /**
     * <p>
     * 描述：解析文件
     * </p>
     *
     * @throws IOException
     */
    protected void parseFile() throws IOException {
        InputStream is = null;
        try {
            is = new FileInputStream(inputFile);
        } catch (FileNotFoundException e) {
            log.error("Excel文件不存在", e);
            throw e;
        }
        try {
            fs = new POIFSFileSystem(is);
            wb = new HSSFWorkbook(fs);
            sheet = wb.getSheetAt(0);
            // Reads rows 1 through getLastRowNum inclusive. Rows that are absent come back from
            // getRow as null and are kept, so entry k is always sheet row k+1.
            for (int i = 1; i < sheet.getLastRowNum() + 1; i++) {
                HSSFRow row = sheet.getRow(i);
                HSSFRows.add(row);
            }
        } catch (IOException e) {
            log.error("解析Excel文件失败", e);
            throw e;
        }
    }

    /**
     * <p>
     * 描述：解析数据
     * </p>
     */
    protected void parseData() {
        // 获取列数
        int colNum = 0;
        // getLastCellNum is the last cell index plus one, so a first row with cells A to K gives
        // 11. If every row is null, colNum stays 0 and the template check below throws.
        for (int i = 0; i < HSSFRows.size() && colNum == 0; i++) {
            if (HSSFRows.get(i) != null)
                colNum = HSSFRows.get(i).getLastCellNum();
        }

        // The template must have exactly 11 columns, judged only from the first non-blank data row.
        if (colNum != 11)
            throw new RuntimeException("Excel模板错误");

        for (HSSFRow row : HSSFRows) {
            ArrayList<String> data = new ArrayList<String>();
            for (short i = 0; i < colNum; i++) {
                // A null row logs once per column and adds nothing, yet its empty list is still
                // added below, so positions still line up with sheet rows.
                if (row == null) {
                    log.error("Excel表中有空行");
                    continue;
                } else {
                    // Missing cells in a short row become "", so each non-null row yields exactly
                    // colNum strings; cells past colNum are ignored.
                    String cellStringData = getCell(row.getCell(i));
                    data.add(cellStringData);
                }
            }
            this.dataRows.add(data);
        }
    }

    private String getStringCellValue(HSSFCell cell) {

        if (cell == null)
            return "";

        String strCell = "";
        switch (cell.getCellType()) {
            case HSSFCell.CELL_TYPE_STRING:
                strCell = cell.getStringCellValue();
                break;
            case HSSFCell.CELL_TYPE_NUMERIC:
                strCell = String.valueOf(cell.getNumericCellValue());
                break;
            case HSSFCell.CELL_TYPE_BOOLEAN:
                strCell = String.valueOf(cell.getBooleanCellValue());
                break;
            case HSSFCell.CELL_TYPE_BLANK:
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

    private String getCell(HSSFCell cell) {
        DecimalFormat df = new DecimalFormat("#.##########");
        SimpleDateFormat sdf;
        if (cell == null) {
            return "";
        }
        switch (cell.getCellType()) {
            case HSSFCell.CELL_TYPE_NUMERIC: // 数字
                // Date-formatted numeric cells are rendered as yyyy/MM/dd, for example 2024/03/05.
                if (HSSFDateUtil.isCellDateFormatted(cell)) {
                    sdf = new SimpleDateFormat("yyyy/MM/dd");
                    return sdf.format(HSSFDateUtil.getJavaDate(cell
                            .getNumericCellValue())).toString();
                } else {
                    // Other numbers become plain text, e.g. 12 reads as "12" and 2500.5 as "2500.5".
                    return df.format(cell.getNumericCellValue());
                }
            case HSSFCell.CELL_TYPE_STRING: // 字符串
                return cell.getStringCellValue();
            case HSSFCell.CELL_TYPE_BOOLEAN: // Boolean
                return cell.getBooleanCellValue() + "";
            case HSSFCell.CELL_TYPE_FORMULA: // 公式
                // Returns the formula text itself (for example "SUM(A1:A3)"), not its computed
                // value.
                return cell.getCellFormula();
            case HSSFCell.CELL_TYPE_BLANK: // 空值
                return "";
            case HSSFCell.CELL_TYPE_ERROR: // 故障
                // The error code byte is appended as its number in decimal text.
                return cell.getErrorCellValue() + "";
            default:
                return "";
        }
    }
}
