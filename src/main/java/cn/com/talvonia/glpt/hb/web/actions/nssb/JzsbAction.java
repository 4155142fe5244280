/*
 * Handles media declaration uploads. Struts fills the upload fields through the setters before
 * jzsb runs; jzsb reads the file as text, parses it with the XML message processor and hands the
 * parsed message to the declaration business, writing its result. A message that fails validation
 * becomes a failure result. The download action streams the reponseXml parameter back as a
 * GBK-encoded XML attachment.
 */
package cn.com.talvonia.glpt.hb.web.actions.nssb;

import cn.com.jdls.foundation.util.FileUtil;
import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.bonde.commons.vo.IRequestMessage;
import cn.com.talvonia.bonde.commons.vo.ResultVO;
import cn.com.talvonia.bonde.gate.exception.MessageValidateFailedException;
import cn.com.talvonia.bonde.gate.message.IMessageProcessor;
import cn.com.talvonia.glpt.hb.business.nssb.IJzsbBusiness;
import cn.com.talvonia.platform.tygld.web.actions.common.CommonAction;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.URLEncoder;

import javax.servlet.ServletOutputStream;

import org.apache.log4j.Logger;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.Namespace;

/**
 * 介质申报Action
 * 
 */
@Namespace("/nssb/jzsbAction")
public class JzsbAction extends CommonAction {
	private final static long serialVersionUID = 1L;
	private static Logger log = Logger.getLogger(JzsbAction.class);
	/**
	 * The processor is looked up under the name "MessageProcessor_XML-NF" rather than by an
	 * interface name.
	 */
	private static IMessageProcessor msgProcesser = (IMessageProcessor) BondeInterfaceFactory
			.getInstance().getInterface("MessageProcessor_XML-NF");
	private static IJzsbBusiness jzsbBusiness = (IJzsbBusiness) BondeInterfaceFactory
			.getInstance().getInterface(
					"cn.com.talvonia.glpt.hb.business.nssb.IJzsbBusiness");

	/**
	 * The upload field names follow the uploadFile prefix that Struts file upload uses to bind the
	 * file, its content type and its file name.
	 */
	private File uploadFile;
	private String uploadFileContextType;
	private String uploadFileFileName;

	@Action(value = "sb")
	public void jzsb() throws Exception {
		log.debug("====================进入 介质申报Action ===================");
		try {
			String requestXml = FileUtil
					.readFile(new FileInputStream(uploadFile));
			IRequestMessage requestMessage = msgProcesser.parseMessage(
					requestXml);
			ResultVO resultVO = jzsbBusiness.jzsb(requestMessage);
			write(resultVO);
		} catch (MessageValidateFailedException e) {
			log.error("介质申报失败，申报文件不符合要求", e);
			write(ResultVO.setFail("申报失败,请检查您的介质文件"));
		}
	}

	/**
	 * @功能摘要 下载反馈信息
	 * @throws IOException
	 */
	@Action(value = "download")
	public void downloadFkxx() throws IOException {
		// The stream is obtained before the try block so the finally block can flush and close it
		// even when writing fails.
		ServletOutputStream out = getResponse().getOutputStream();
		try {
			// The file name is percent-encoded as UTF-8, and since the result is plain ASCII,
			// re-reading its bytes as GBK leaves it unchanged.
			String docName = URLEncoder.encode("反馈信息.xml", "UTF-8");
			// If reponseXml is absent, getBytes throws; the exception is caught and logged, and an
			// empty body is sent.
			String fkxx = getParamter("reponseXml");
			getResponse().setContentType("application/x-download");
			// 设置文件名
			getResponse().setHeader(
					"Content-Disposition",
					"attachment; filename="
							+ new String(docName.getBytes("UTF-8"), "GBK"));
			out.write(fkxx.getBytes("GBK"));
		} catch (Exception e) {
			log.error("下载反馈信息时出现异常",e);
		}finally{
			out.flush();
			out.close();
		}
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
