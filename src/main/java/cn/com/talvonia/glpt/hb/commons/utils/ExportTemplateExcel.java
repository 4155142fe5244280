package cn.com.talvonia.glpt.hb.commons.utils;

/**
 * <p>
 * 描述： 导出自定义的模板
 * </p>
 * 
 */
public class ExportTemplateExcel {

}
