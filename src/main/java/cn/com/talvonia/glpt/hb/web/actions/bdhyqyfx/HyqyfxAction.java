/*
 * Struts2 action that takes an uploaded industry-enterprise analysis model file and bundles it,
 * its file name and the logged-in user ID into a map. It passes that map to the IBdhyqyBusiness
 * import method and writes the converted result to the response. The upload fields are filled
 * through the setters before bdhyqyfxImport runs.
 */
package cn.com.talvonia.glpt.hb.web.actions.bdhyqyfx;

import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.glpt.hb.business.bdhyqyfx.IBdhyqyBusiness;
import cn.com.talvonia.platform.commons.utils.ResultConvertUtil;
import cn.com.talvonia.platform.tygld.web.actions.common.CommonAction;

import java.io.File;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.Namespace;

/**
 *  标地行业企业分析
 */
@Namespace("/bdhyqyfx/bdhyqyfxAction")
public class HyqyfxAction extends CommonAction {

	private static final long serialVersionUID = 1L;

	private static Logger log = Logger.getLogger(HyqyfxAction.class);

	/**
	 * Looked up once when the class loads and shared by every action instance.
	 */
	private static IBdhyqyBusiness bdhyqyfxBusiness = (IBdhyqyBusiness) BondeInterfaceFactory.getInstance().getInterface("cn.com.talvonia.glpt.hb.business.bdhyqyfx.IBdhyqyBusiness");
	
	private File uploadFile;
	private String uploadFileContextType;
	private String uploadFileFileName;
	
	/**
	 * 行业企业分析模型导入
	 * 
	 * @throws Exception
	 *             ActionName:bdhyqyfxImport
	 */
	@Action("bdhyqyfxImport")
	public void bdhyqyfxImport() throws Exception {
		// The session must hold loginuserid; if it is missing, toString throws before any import
		// is attempted.
		String user = this.getSession().getAttribute("loginuserid").toString();

		HashMap<String, Object> inputmap = new HashMap<String, Object>();
		inputmap.put("file", uploadFile);
		inputmap.put("fileName", uploadFileFileName);
		inputmap.put("userId",user);
		// The business result is converted to a result object before it is written.
		write(ResultConvertUtil.convertToResultVO(bdhyqyfxBusiness.bdhyqyfxModelImport(inputmap)));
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
