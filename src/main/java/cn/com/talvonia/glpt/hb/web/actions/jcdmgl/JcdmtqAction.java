/*
 * Syncs the selected base-code tables. It unpacks the selected rows from the "data" request
 * parameter, collects each row's dmbdm value, passes the list to the GT3 sync service and writes
 * back that service's message. If nothing was selected, it writes a failure result instead.
 */
package cn.com.talvonia.glpt.hb.web.actions.jcdmgl;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.bonde.commons.vo.ResultVO;
import cn.com.talvonia.glpt.hb.business.jcdmgl.IJcdmtqBusiness;
import cn.com.talvonia.nfpt.ty.service.SyncGT3DataService;
import cn.com.talvonia.platform.tygld.web.actions.common.CommonAction;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.sf.json.JSONArray;

import org.apache.log4j.Logger;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.Namespace;

/**
 * 基础代码提取Action
 */
@Namespace("/jcdmgl/jcdmtqAction")
public class JcdmtqAction extends CommonAction{
	private static final long serialVersionUID = 1L;
	private static Logger log = Logger.getLogger(JcdmtqAction.class);
	
	private static SyncGT3DataService syncGt3Service = (SyncGT3DataService) BondeInterfaceFactory.getInstance().getInterface("cn.com.talvonia.nfpt.ty.service.SyncGT3DataService");
	
	/**
	 * Both services are looked up from the interface factory once, when the class loads, and every
	 * instance of this action shares them.
	 */
	private static IJcdmtqBusiness jcdmtqBusiness = (IJcdmtqBusiness) BondeInterfaceFactory
			.getInstance().getInterface(
					"cn.com.talvonia.glpt.hb.business.jcdmgl.IJcdmtqBusiness");

	@Action(value = "jcdmtb")
	public void jcdmTb() throws Exception {
		
		// "data" must hold nested arrays: the outer array is parsed, then its first element is
		// parsed again as the row list. For example, [[{"dmbdm":"A"},{"dmbdm":"B"}]] yields the
		// request list ["A","B"].
		JSONArray jsonArray = JSONArray.fromObject(JSONArray.fromObject(getParamter().get("data")).get(0));
		if(jsonArray!=null&&!jsonArray.isEmpty()){
			List<String> requestList = new ArrayList<String>();
			for(int i=0;i<jsonArray.size();i++){
				Map<String,Object> map =(Map<String, Object>) jsonArray.get(i);
				// Every row needs a dmbdm key, because a missing one makes toString throw a
				// NullPointerException.
				requestList.add(map.get("dmbdm").toString());
			}
	
			ResultVo resultVo = syncGt3Service.syncDataFromGt3(requestList);
			// The response is always written as a success and carries the sync service's message.
			write(ResultVO.setSuccess(resultVo.getMessage(), ""));
		}else{
			log.error("基础代码同步失败,后台接收到的请求数据为空。");
			write(ResultVO.setFail("基础代码同步失败,请至少选择一条记录进行同步。"));
		}
	}
}
