/*
 * Serves the entrusted-collection list operations. Cancel, add, update and query pass straight
 * through to a DAO fetched by name from BondeInterfaceFactory. The spreadsheet import validates
 * each row and saves the valid ones through that same add call. The two djxh lookups go through
 * private helpers that share one shape: build request XML, send it with Gt3EJBTool, map transport
 * errors to messages, check the envelope head codes, then parse the body into a typed response.
 * The public methods then unwrap the response grid, returning its list on success or an error when
 * the list is absent or empty.
 */
package cn.com.talvonia.glpt.hb.business.wtdzqd.impl;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.util.StringUtil;
import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.bonde.commons.xml.util.XmlUtil;
import cn.com.talvonia.bonde.commons.xml.vo.XmlVO;
import cn.com.talvonia.bonde.message.Messages;
import cn.com.talvonia.glpt.hb.business.wtdzqd.IWtdzqdBusiness;
import cn.com.talvonia.glpt.hb.commons.vo.wtdzqd.Wtdzqd;
import cn.com.talvonia.glpt.hb.commons.vo.wtdzqd.dj.request.HXZGDJ00389Request;
import cn.com.talvonia.glpt.hb.commons.vo.wtdzqd.dj.response.DJWtxysxxVO;
import cn.com.talvonia.glpt.hb.commons.vo.wtdzqd.dj.response.HXZGDJ00389Response;
import cn.com.talvonia.glpt.hb.dao.wtdzqd.IWtdzqdDao;
import cn.com.talvonia.nfpt.commons.vo.client.fp00251.Response.FPPzhdxxJcVO;
import cn.com.talvonia.nfpt.commons.vo.client.fp00251.Response.HXZGFP00251Response;
import cn.com.talvonia.nfpt.commons.vo.client.fp00251.request.HXZGFP00251Request;
import cn.com.talvonia.platform.commons.utils.CommonUtil;
import cn.com.talvonia.platform.commons.utils.DateUtil;
import cn.com.talvonia.platform.commons.vo.technicalmessage.HeadType;
import cn.com.talvonia.platform.commons.vo.technicalmessage.TechnicalMessageVo;
import cn.com.talvonia.platform.ty.cache.INsrxxCache;
import cn.com.talvonia.platform.ty.constants.TyParLibConstants;
import cn.com.talvonia.platform.ty.utils.Gt3EJBTool;

import java.io.File;
import java.io.FileInputStream;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFDateUtil;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DataFormatter;

/**
 * 委托代征清单相关接口
 */
@Interface("cn.com.talvonia.glpt.hb.business.wtdzqd.IWtdzqdBusiness")
public class WtdzqdBusinessImpl implements IWtdzqdBusiness {

	private static final Logger LOG = Logger.getLogger(WtdzqdBusinessImpl.class);
	//委托代征模式Dao实例
	private static IWtdzqdDao wtdzqdDao = (IWtdzqdDao) BondeInterfaceFactory.getInstance().getInterface("cn.com.talvonia.glpt.hb.dao.wtdzqd.IWtdzqdDao");
	private static INsrxxCache nsrxxCache = (INsrxxCache) BondeInterfaceFactory.getInstance().getInterface(TyParLibConstants.TY_JC_CACHE_NSRXX);


	//委托代征清单撤销业务实现
	@Override
	public ResultVo wtdzqdCancel(Wtdzqd wtdzqd) {
		return wtdzqdDao.wtdzqdCancel(wtdzqd);
	}

	//委托代征清单新增业务实现
	@Override
	public ResultVo wtdzqdAdd(Wtdzqd wtdzqd) {
		// The import method below makes this same DAO call once per valid row.
		return wtdzqdDao.wtdzqdAdd(wtdzqd);
	}

	//委托代征清单修改业务实现
	@Override
	public ResultVo wtdzqdUpdate(Wtdzqd wtdzqd) {
		return wtdzqdDao.wtdzqdUpdate(wtdzqd);
	}

	//委托代征清单导入导出业务实现
	@Override
	public ResultVo wtdzqdModelImport(HashMap map) {
		// 0委托方纳税人识别号 1纳税人识别号 2纳税人名称 3有效期起 4有效期止 5总机构纳税人识别号；首行为表头
		List<Map<String, String>> errorList = new ArrayList<>();
		// Counts only rows saved successfully; blank rows and rejected rows are not included.
		int count = 0;
		// The upload is read from the "file" key as a java.io.File and opened as a legacy .xls
		// workbook; only the first sheet is read. If the key is missing, is not a File, or the
		// workbook cannot be parsed, the generic template error in the catch below is returned.
		try (HSSFWorkbook wb = new HSSFWorkbook(new FileInputStream((File) map.get("file")))) {
			HSSFSheet sheet = wb.getSheetAt(0);
			// Starting at index 1 skips the header row. getLastRowNum is zero-based and inclusive,
			// so a sheet holding a header plus three data rows runs i = 1, 2, 3.
			for (int i = 1; i <= sheet.getLastRowNum(); i++) {
				String[] c = new String[6];
				for (int j = 0; j < 6; j++) {
					// A physically missing row gives getCell(null) for all six columns, so every
					// value is "". That row then falls into the blank-row skip instead of
					// throwing.
					c[j] = getCell(sheet.getRow(i) == null ? null : sheet.getRow(i).getCell(j));
				}
				// A row is skipped, without counting or error, only when all six columns are empty
				// after trimming.
				if (String.join("", c).isEmpty()) {
					continue;
				}
				String error = null;
				// The checks run in order and the first failure wins, so each row gets at most one
				// error message.
				if (StringUtil.isNullString(c[0]) || StringUtil.isNullString(c[1]) || StringUtil.isNullString(c[2])) {
					error = "委托方纳税人识别号、纳税人识别号、纳税人名称不能为空";
				} else if (!DateUtil.isDateYYYYMMDD2(c[3]) || !DateUtil.isDateYYYYMMDD2(c[4])) {
					error = "有效期起止日期格式错误";
				} else if (c[3].replace('/', '-').compareTo(c[4].replace('/', '-')) > 0) {
					error = "有效期起晚于有效期止";
				} else {
					Wtdzqd wtdzqd = new Wtdzqd();
					wtdzqd.setWtfnsrsbh(c[0]);
					wtdzqd.setNsrsbh(c[1]);
					wtdzqd.setNsrmc(c[2]);
					// The '/' to '-' normalisation is also applied to the stored values, so saved
					// dates always use dashes.
					wtdzqd.setYxqq(c[3].replace('/', '-'));
					wtdzqd.setYxqz(c[4].replace('/', '-'));
					wtdzqd.setZjgnsrsbh(c[5]);
					// The flag is "Y" only when column 5 holds a head-office identifier. Imported
					// rows are always stored with yxbz "Y".
					wtdzqd.setZjgbz(StringUtil.isNullString(c[5]) ? "N" : "Y");
					wtdzqd.setYxbz("Y");
					// Each valid row is saved through its own call. A failed result becomes this
					// row's error, and the loop continues with the next row.
					ResultVo resultVo = wtdzqdDao.wtdzqdAdd(wtdzqd);
					error = resultVo.isSuccess() ? null : "保存失败：" + resultVo.getMessage();
				}
				if (error == null) {
					count++;
				} else {
					// i is the sheet's zero-based index, so the first data row (the second row on
					// screen) is reported as row 1.
					errorList.add(Collections.singletonMap("errormessage", "第" + i + "行" + error));
				}
			}
		} catch (Exception e) {
			LOG.error("Excel文件解析失败", e);
			return ResultVo.valueOfError("导入的模板Excel文件解析失败,模板错误");
		}
		// Errors take precedence over the count. For example, 5 data rows with 2 bad give
		// "成功导入3条…" plus two errormessage maps.
		if (!errorList.isEmpty()) {
			return ResultVo.valueOfError("成功导入" + count + "条，以下数据有误，请修改后再上传", errorList);
		}
		// This is reached only without errors, so zero means the sheet held only the header or
		// blank rows.
		if (count == 0) {
			return ResultVo.valueOfError("导入的模板excel表中没有数据，请填写数据后再上传");
		}
		return ResultVo.valueOfSuccess("成功导入" + count + "条委托代征清单");
	}

	// 单元格文本：日期单元格取yyyy-MM-dd，其余取显示的文本
	private static String getCell(HSSFCell cell) {
		// Numeric cells with a date format are rendered as yyyy-MM-dd whatever their display
		// format. Other cells go through DataFormatter, which yields the text as the sheet
		// displays it, then trimmed.
		if (cell != null && cell.getCellTypeEnum() == CellType.NUMERIC && HSSFDateUtil.isCellDateFormatted(cell)) {
			return new SimpleDateFormat("yyyy-MM-dd").format(cell.getDateCellValue());
		}
		return cell == null ? "" : new DataFormatter().formatCellValue(cell).trim();
	}

	//委托代征清单查询业务实现
	@Override
	public ResultVo wtdzqdQuery(String wtfNsrsbh, String nsrsbh, int pageSize, int pageIndex){
		// pageSize and pageIndex are not forwarded; the DAO receives only the two identifiers.
		return wtdzqdDao.wtdzqdQuery(wtfNsrsbh, nsrsbh);
	}

	@Override
	public ResultVo getWtdzxyxx(String djxh, boolean flag) {
		//查询委托代征协议信息
		LOG.debug("========委托代征代开协议查询信息BUSINESS开始========");
		HXZGDJ00389Request hxzgdj00389Request = new HXZGDJ00389Request();
		hxzgdj00389Request.setDjxh(djxh);
		// A failure from the remote call or from parsing is returned unchanged, so the caller sees
		// that message.
		ResultVo resultVo = queryWtdzxyxx(hxzgdj00389Request);
		if (!resultVo.isSuccess()) {
			return resultVo;
		}
		HXZGDJ00389Response hxzgdj00389Response = (HXZGDJ00389Response) resultVo.getValue();
		HXZGDJ00389Response.WtxyxxGrid wtxyxxGrid = hxzgdj00389Response.getWtxyxxGrid();
		// A missing grid ends in the same error on both branches; the flag only controls whether
		// the debug line is logged first.
		if (flag && wtxyxxGrid == null) {
			LOG.debug("委托代征协议查询失败");
			return ResultVo.valueOfError("委托代征协议为空");
		} else {
			List<DJWtxysxxVO> wtxysxxVOs = new ArrayList<>();
			if (wtxyxxGrid != null) {
				wtxysxxVOs = wtxyxxGrid.getWtxyxxGridlb();
				if (!wtxysxxVOs.isEmpty()) {
					LOG.debug("委托代征协议查询成功，委托代征协议书uuid" + wtxysxxVOs.get(0).getWtxysuuid());
					// Success carries the whole list; only the first entry's uuid is logged.
					return ResultVo.valueOfSuccess(wtxysxxVOs);
				}
			}
			// Reached when there is no grid or its list is empty.
			return ResultVo.valueOfError("委托代征协议为空");
		}
	}

	@Override
	public ResultVo getFpZlxx(String djxh, boolean flag) {
		//查询发票种类信息
		LOG.debug("========发票种类信息BUSINESS开始========");
		HXZGFP00251Request hxzgfp00251Request = new HXZGFP00251Request();
		hxzgfp00251Request.setDjxh(djxh);
		ResultVo resultVo = queryFpzlxx(hxzgfp00251Request);
		if (!resultVo.isSuccess()) {
			return resultVo;
		}
		HXZGFP00251Response hxzgfp00251Response = (HXZGFP00251Response) resultVo.getValue();
		HXZGFP00251Response.PzhdxxGrid pzhdxxGrid = hxzgfp00251Response.getPzhdxxGrid();
		// This follows the protocol lookup above: the flag only decides whether the missing-grid
		// case logs before returning the shared error.
		if (flag && pzhdxxGrid == null) {
			LOG.debug("发票种类提取 信息为空");
			return ResultVo.valueOfError("发票种类提取 信息为空");
		} else {
			List<FPPzhdxxJcVO> fpPzhdxxList = new ArrayList<>();
			if (pzhdxxGrid != null) {
				fpPzhdxxList = pzhdxxGrid.getPzhdxxGridlb();
				if (!fpPzhdxxList.isEmpty()) {
					// Returns the full invoice-kind list from the grid; an empty list falls
					// through to the error below.
					return ResultVo.valueOfSuccess(fpPzhdxxList);
				}
			}
			return ResultVo.valueOfError("发票种类提取 信息为空");
		}
	}

	/**
	 * 调用征管服务查询发票种类信息，返回解析后的响应
	 */
	private ResultVo queryFpzlxx(HXZGFP00251Request hxzgfp00251Request) {
		String djxh = hxzgfp00251Request.getDjxh();
		// The request is serialised to UTF-8 XML and sent under the tranid service code. A fresh
		// UUID is used as wbjylsh, and djxh travels alongside.
		String content = XmlUtil.doXmlBuild(hxzgfp00251Request, "UTF-8");
		String tranid = "SWZJ.HXZG.FP.CXNSRPZHDXX";
		String wbjylsh = CommonUtil.createUUID();
		XmlVO technicalMessageVo;
		XmlVO responseVo;
		try {

			// On a transport failure, the msgCode is looked up in Messages for display text. When
			// no text is found, a fixed prefix plus the raw message is used.
			ResultVo ejResult = Gt3EJBTool.buildAndSendRequestXml(wbjylsh, content, tranid, djxh);
			if (!ejResult.isSuccess()) {
				LOG.error("调用征管请求未缴款信息失败：" + ejResult.getMessage());
				int code = ejResult.getMsgCode();
				String message = Messages.getInstance().getMessage(code + "");
				if (StringUtil.isNullString(message)) {
					message = "调用征管请求下载核定信息失败：" + ejResult.getMessage();
				}
				return ResultVo.valueOfError(message);
			} else {
				technicalMessageVo = (XmlVO) ejResult.getValue();
			}
		} catch (Exception e) {
			LOG.error("调用征管请求未缴款信息", e);
			return ResultVo.valueOfError("调用征管发起期初数据查询出现异常" + e.getMessage());
		}
		try {
			// Success needs three things in order: the envelope parsed, its head carries rtnCode
			// "0" with message code "000", and the body parses into HXZGFP00251Response.
			if (technicalMessageVo.isSuccess()) {
				TechnicalMessageVo technicalMessage = (TechnicalMessageVo) technicalMessageVo.getXmlParse();
				HeadType head = technicalMessage.getHead();
				String retrunCode = head.getRtnCode();
				String retrunMsgCode = head.getRtnMsg().getCode();
				if ("0".equals(retrunCode) && "000".equals(retrunMsgCode)) {
					String xml = technicalMessage.getBody();
					responseVo = XmlUtil.doXmlParse(xml.getBytes("UTF-8"), HXZGFP00251Response.class);
					if (responseVo.isSuccess()) {
						return ResultVo.valueOfSuccess(responseVo.getXmlParse());
					}
				} else {
					LOG.error("解析结果出错:" + head.getRtnMsg().getMessage());
					// The head's reason is returned to the caller, while the log keeps the head's
					// message text.
					return ResultVo.valueOfError("调用征管服务返回信息：    " + head.getRtnMsg().getReason());
				}
			}
			// Reached when the envelope failed to parse or the body failed to parse; both give the
			// same generic message.
			LOG.error("解析结果出错" + technicalMessageVo.getErrorMessage());
			return ResultVo.valueOfError("解析返回报文出现异常！");

		} catch (UnsupportedEncodingException e) {
			LOG.error("解析结果出现异常", e);
			return ResultVo.valueOfError("解析返回报文出现异常！");
		}
	}

	/**
	 * 调用征管服务按登记序号查询委托代征协议信息，返回解析后的响应
	 */
	private ResultVo queryWtdzxyxx(HXZGDJ00389Request hxzgdj00389Request) {
		String djxh = hxzgdj00389Request.getDjxh();
		String content = XmlUtil.doXmlBuild(hxzgdj00389Request, "UTF-8");
		// The flow is the same as queryFpzlxx. Only the service code, the log texts, and the
		// response class the body is parsed into (HXZGDJ00389Response) differ.
		String tranid = "SWZJ.HXZG.CXWTDZDWZGBYDJXH";
		String wbjylsh = CommonUtil.createUUID();
		XmlVO technicalMessageVo;
		XmlVO responseVo;
		try {

			// Transport failures are mapped to messages through Messages, with the same fallback
			// rule as the invoice query.
			ResultVo ejResult = Gt3EJBTool.buildAndSendRequestXml(wbjylsh, content, tranid, djxh);
			if (!ejResult.isSuccess()) {
				LOG.error("调用征管请求委托代征协议查询信息失败：" + ejResult.getMessage());
				int code = ejResult.getMsgCode();
				String message = Messages.getInstance().getMessage(code + "");
				if (StringUtil.isNullString(message)) {
					message = "调用征管请求委托代征协议查询信息失败：" + ejResult.getMessage();
				}
				return ResultVo.valueOfError(message);
			} else {
				technicalMessageVo = (XmlVO) ejResult.getValue();
			}
		} catch (Exception e) {
			LOG.error("调用征管请求未缴款信息", e);
			return ResultVo.valueOfError("调用征管发起期初数据查询出现异常" + e.getMessage());
		}
		try {
			if (technicalMessageVo.isSuccess()) {
				TechnicalMessageVo technicalMessage = (TechnicalMessageVo) technicalMessageVo.getXmlParse();
				HeadType head = technicalMessage.getHead();
				String retrunCode = head.getRtnCode();
				String retrunMsgCode = head.getRtnMsg().getCode();
				// Both head codes must match exactly: rtnCode "0" and message code "000". Anything
				// else returns the service's reason as an error.
				if ("0".equals(retrunCode) && "000".equals(retrunMsgCode)) {
					String xml = technicalMessage.getBody();
					responseVo = XmlUtil.doXmlParse(xml.getBytes("UTF-8"), HXZGDJ00389Response.class);
					if (responseVo.isSuccess()) {
						return ResultVo.valueOfSuccess(responseVo.getXmlParse());
					}
				} else {
					LOG.error("解析结果出错:" + head.getRtnMsg().getMessage());
					return ResultVo.valueOfError("调用征管服务返回信息：    " + head.getRtnMsg().getReason());
				}
			}
			// An envelope that did not parse, or a body that did not parse, ends here with one
			// generic message.
			LOG.error("解析结果出错" + technicalMessageVo.getErrorMessage());
			return ResultVo.valueOfError("解析返回报文出现异常！");
		} catch (UnsupportedEncodingException e) {
			LOG.error("解析结果出现异常", e);
			return ResultVo.valueOfError("解析返回报文出现异常！");
		}
	}

}
