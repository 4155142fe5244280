/*
 * Serves the HTTP endpoints for Wtdzqd records: cancel, update, add, paged query, file import, and
 * two taxpayer lookups. Most endpoints read parameters through getQueryParams(getRequestMap()),
 * build a Wtdzqd or a plain argument list, call the statically shared wtdzqdBusiness, and write
 * the returned ResultVo back as fastjson text. The two check endpoints first resolve a taxpayer
 * number to a djxh through djnsrxxBusiness. The import endpoint depends on uploadFile and
 * uploadFileFileName having been set through their setters before it runs.
 */
package cn.com.talvonia.glpt.hb.web.actions.wtdzqd;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.util.StringUtil;
import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.glpt.hb.business.wtdzqd.IWtdzqdBusiness;
import cn.com.talvonia.glpt.hb.commons.vo.wtdzqd.Wtdzqd;
import cn.com.talvonia.platform.commons.utils.ResultConvertUtil;
import cn.com.talvonia.platform.ty.business.IDjnsrxxBusiness;
import cn.com.talvonia.platform.tygld.web.actions.common.CommonAction;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.Namespace;

/**
 * FileName: WtdzqdAction.java
 * Package: cn.com.talvonia.glpt.hb.web.actions.wtdzqd
 * Description: 委托代征岗位功能action
 */
@Namespace("/fpwtdzqd/WtdzqdAction")
public class WtdzqdAction extends CommonAction {

    private static final long serialVersionUID = 1L;

    private static final Logger LOG = Logger.getLogger(WtdzqdAction.class);

    /**
     * Resolved once by interface name when the class loads, so every request and every action
     * instance shares the same business object.
     */
    private static IWtdzqdBusiness wtdzqdBusiness = (IWtdzqdBusiness) BondeInterfaceFactory.getInstance()
            .getInterface("cn.com.talvonia.glpt.hb.business.wtdzqd.IWtdzqdBusiness");

    // 上传文件
    private File uploadFile;
    // 上传文件名称
    private String uploadFileFileName;

    /**
     * Used only by the two check endpoints, to turn a taxpayer number into its djxh values.
     */
    private static IDjnsrxxBusiness djnsrxxBusiness = (IDjnsrxxBusiness) BondeInterfaceFactory.getInstance()
            .getInterface("cn.com.talvonia.platform.ty.business.IDjnsrxxBusiness");

    /**
     * 委托代征清单注销
     *
     * @throws Exception
     */
    @Action("wtdzqdcancel")
    public void wtdzqdCancel() throws Exception {
        // Each value below is read with toString(), so if the map returns null for a missing key
        // the call throws NullPointerException. Clients must send every key, even if it is empty.
        Map<String, Object> param = this.getQueryParams(getRequestMap());
        Wtdzqd wtdzqd = new Wtdzqd();
        wtdzqd.setWtdzuuid(param.get("wtdzuuid").toString());
        wtdzqd.setZxyy(param.get("zxyy").toString());
        // A failure is only logged at debug level. The same ResultVo is written back in either
        // case, so the client receives the business error as it is.
        ResultVo resultVo = wtdzqdBusiness.wtdzqdCancel(wtdzqd);
        if (!resultVo.isSuccess()) { //委托代征清单注销失败
            LOG.debug("委托代征清单注销失败");
        }
        write(JSONObject.toJSONString(resultVo));
    }

    /**
     * 委托代征清单修改
     *
     * @throws Exception
     */
    @Action("wtdzqdupdate")
    public void wtdzqdUpdate() throws Exception {
        Map<String, Object> param = this.getQueryParams(getRequestMap());
        Wtdzqd wtdzqd = new Wtdzqd();
        wtdzqd.setNsrmc(param.get("nsrmc").toString());
        wtdzqd.setNsrsbh(param.get("nsrsbh").toString());
        wtdzqd.setWtdzuuid(param.get("wtdzuuid").toString());
        wtdzqd.setWtfnsrsbh(param.get("wtfnsrsbh").toString());
        wtdzqd.setYxqq(param.get("yxqq").toString());
        wtdzqd.setYxqz(param.get("yxqz").toString());
        wtdzqd.setZjgnsrsbh(param.get("zjgnsrsbh").toString());
        wtdzqd.setZxyy(param.get("zxyy").toString());
        // zjgbz follows whether zjgnsrsbh is empty by StringUtil's test. An empty value gives "N"
        // and any other value gives "Y".
        if (StringUtil.isNullString(param.get("zjgnsrsbh").toString())) {
            wtdzqd.setZjgbz("N");
        } else {
            wtdzqd.setZjgbz("Y");
        }
        // yxbz is the inverse of zxyy. An empty reason keeps the record "Y", while any non-empty
        // reason stores it as "N".
        if (StringUtil.isNullString(param.get("zxyy").toString())) {
            wtdzqd.setYxbz("Y");
        } else {
            wtdzqd.setYxbz("N");
        }
        ResultVo resultVo = wtdzqdBusiness.wtdzqdUpdate(wtdzqd);
        if (!resultVo.isSuccess()) { //委托代征清单修改失败
            LOG.debug("委托代征清单修改失败");
        }
        write(JSONObject.toJSONString(resultVo));
    }

    /**
     * 委托代征清单添加
     *
     * @throws Exception
     */
    @Action("wtdzqdadd")
    public void wtdzqdAdd() throws Exception {
        Map<String, Object> param = this.getQueryParams(getRequestMap());
        Wtdzqd wtdzqd = new Wtdzqd();
        wtdzqd.setNsrmc(param.get("nsrmc").toString());
        wtdzqd.setNsrsbh(param.get("nsrsbh").toString());
        wtdzqd.setWtfnsrsbh(param.get("wtfnsrsbh").toString());
        // New records always start with yxbz "Y", and zxyy is never set here, unlike in update.
        wtdzqd.setYxbz("Y");
        wtdzqd.setYxqq(param.get("yxqq").toString());
        wtdzqd.setYxqz(param.get("yxqz").toString());
        if (StringUtil.isNullString(param.get("zjgnsrsbh").toString())) {
            wtdzqd.setZjgbz("N");
        } else {
            wtdzqd.setZjgbz("Y");
        }
        // zjgbz is worked out from this same zjgnsrsbh value before the number itself is stored.
        wtdzqd.setZjgnsrsbh(param.get("zjgnsrsbh").toString());
        ResultVo resultVo = wtdzqdBusiness.wtdzqdAdd(wtdzqd);
        if (!resultVo.isSuccess()) { //委托代征清单添加失败
            LOG.debug("委托代征清单添加失败");
        }
        write(JSONObject.toJSONString(resultVo));
    }

    /**
     * 委托代征清单查询
     *
     * @throws Exception
     */
    @Action("wtdzqdquery")
    public void wtdzqdQuery() throws Exception {
        Map<String, Object> param = this.getQueryParams(getRequestMap());
        String wtfNsrsbh = param.get("wtfnsrsbh").toString();
        String nsrsbh = param.get("nsrsbh").toString();
        // Paging falls back to size 10 and index 0 when the parameter is empty. For example,
        // pagesize "" gives 10 and "20" gives 20. A non-numeric value throws
        // NumberFormatException.
        int pagesize = 10;
        if (!StringUtil.isNullString(param.get("pagesize").toString())) {
            pagesize = Integer.parseInt(param.get("pagesize").toString());
        }
        int pageIndex = 0;
        if (!StringUtil.isNullString(param.get("pageindex").toString())) {
            pageIndex = Integer.parseInt(param.get("pageindex").toString());
        }
        ResultVo resultVo = wtdzqdBusiness.wtdzqdQuery(wtfNsrsbh, nsrsbh, pagesize, pageIndex);
        write(JSONObject.toJSONString(resultVo));
    }

    /**
     * 委托代征清单导入
     *
     * @throws Exception
     */
    @Action("wtdzqdimport")
    public void wtdzqdImport() throws Exception {
        // The business call expects a raw map with the keys "file" and "fileName". Its result goes
        // through ResultConvertUtil instead of being serialized with fastjson directly.
        HashMap inputmap = new HashMap();
        inputmap.put("file", uploadFile);
        inputmap.put("fileName", uploadFileFileName);
        write(ResultConvertUtil.convertToResultVO(wtdzqdBusiness.wtdzqdModelImport(inputmap)));
    }

    /**
     * 委托方纳税人校验
     *
     * @throws Exception
     */
    @Action("wtdzqdwtfjy")
    public void wtdzqdWtfjy() throws Exception {
        Map<String, Object> param = this.getQueryParams(getRequestMap());
        String wtfnsrsbh = param.get("wtfnsrsbh").toString();
        // The lookup can return several djxh values. Only the first one is used below.
        String[] wtfDjxh = djnsrxxBusiness.queryDjxhByNsrsbh(wtfnsrsbh);
        // The not-found case is sent as a success result whose message begins with "nodjxh", so
        // clients must look for that prefix rather than the success flag.
        if (wtfDjxh == null || wtfDjxh.length == 0) {
            // 未查询到对应的【】纳税人信息
            write(JSONObject.toJSONString(ResultVo.valueOfSuccess("nodjxh" + "未查询到对应的【" + wtfnsrsbh + "】纳税人信息")));
            return;
        }
        // The boolean argument is passed as true without change, as in wtdzqdNsrjy.
        ResultVo resultVo = wtdzqdBusiness.getWtdzxyxx(wtfDjxh[0], true);
        write(JSONObject.toJSONString(resultVo));
    }

    /**
     * 纳税人校验
     *
     * @throws Exception
     */
    @Action("wtdzqdnsrjy")
    public void wtdzqdNsrjy() throws Exception {
        Map<String, Object> param = this.getQueryParams(getRequestMap());
        String nsrsbh = param.get("nsrsbh").toString();
        String[] nsrDjxh = djnsrxxBusiness.queryDjxhByNsrsbh(nsrsbh);
        // This works like the wtfnsrsbh check, but it queries getFpZlxx for the matched taxpayer.
        if (nsrDjxh == null || nsrDjxh.length == 0) {
            // 未查询到对应的【】纳税人信息
            write(JSONObject.toJSONString(ResultVo.valueOfSuccess("nodjxh" + "未查询到对应的【" + nsrsbh + "】纳税人信息")));
            return;
        }
        ResultVo resultVo = wtdzqdBusiness.getFpZlxx(nsrDjxh[0], true);
        write(JSONObject.toJSONString(resultVo));
    }

    /**
     * These accessors are the only way uploadFile and uploadFileFileName receive values before
     * wtdzqdImport reads them.
     */
    public File getUploadFile() {
        return uploadFile;
    }

    public void setUploadFile(File uploadFile) {
        this.uploadFile = uploadFile;
    }

    public String getUploadFileFileName() {
        return uploadFileFileName;
    }

    public void setUploadFileFileName(String uploadFileFileName) {
        this.uploadFileFileName = uploadFileFileName;
    }

}
