/*
 * Provides two download endpoints under the /yjfk namespace. yjfkxz asks the business layer for
 * one stored attachment and streams its bytes back as a file download. fqyhqkxxyydc runs the
 * inherited callLogicQuery and hands the rows to ExcelExportUtil with fixed column titles and
 * keys.
 */
package cn.com.talvonia.glpt.hb.web.actions.yjfk;

import cn.com.talvonia.bonde.commons.BondeInterfaceFactory;
import cn.com.talvonia.bonde.commons.vo.ResultVO;
import cn.com.talvonia.glpt.hb.commons.utils.ExcelExportUtil;
import cn.com.talvonia.platform.tygld.web.actions.common.CommonAction;
import cn.com.talvonia.wsbsfwt.wscl.bussiness.yjfk.IYjfkBusiness;

import java.io.BufferedOutputStream;
import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Map;

import javax.servlet.http.HttpServletResponse;

import org.apache.struts2.ServletActionContext;
import org.apache.struts2.convention.annotation.Action;
import org.apache.struts2.convention.annotation.Namespace;

/**
 *
 * 意见反馈下载附件
 */
@Namespace("/yjfk")
public class YjfkWjxzAction extends CommonAction {

    private static final long serialVersionUID = 1L;

    /**
     * Unlike the static lookups in the other action, this is looked up by class for each action
     * instance.
     */
    private IYjfkBusiness yjfkBusiness = BondeInterfaceFactory
            .getInstance().getInterface(IYjfkBusiness.class);

    @Action("yjfkWjxz")
    public void yjfkxz() throws Exception {
        // The result data is cast to a map that must hold a byte[] under "filedata" and a value
        // under "filename". If either is missing, a cast or toString() fails.
        ResultVO resultvo = yjfkBusiness.downloadYjfkwj(this.getRequestMap());
        Map<String, Object> datamap = (Map<String, Object>)resultvo.getData();
        byte[] filedata =(byte[])datamap.get("filedata");
        String filename = datamap.get("filename").toString();

        HttpServletResponse response = ServletActionContext.getResponse();

        // The name is URL-encoded as UTF-8 so non-ASCII characters can go in the header.
        // URLEncoder turns spaces into '+'.
        response.addHeader("Content-Disposition", "attachment;filename="
                + new String(URLEncoder.encode(filename, "UTF8")));
        // 以字节流的方式输出
        response.addHeader("Content-Length", "" + filedata.length);
        OutputStream toClient = new BufferedOutputStream(response.getOutputStream());
        response.setContentType("application/octet-stream");
        toClient.write(filedata);
        toClient.flush();
        // Closing the buffered stream also closes the response output, which ends the download.
        toClient.close();
    }
    @Action("fqzjyhyydc")
    public void fqyhqkxxyydc() {

        Map<String,Object> map = this.getRequestMap();
        // The file name comes from the upper-case key FILENAME in the raw request map. If the key
        // is missing, toString() throws NullPointerException.
        String filename = map.get("FILENAME").toString();
        ResultVO resultvo = callLogicQuery();
        resultvo.getTotal();

        ArrayList<Map<String, Object>> dataList = (ArrayList<Map<String, Object>>) resultvo.getData();

        // headers and basedata are parallel arrays of seven entries each. The title at position i
        // labels the row value stored under basedata[i], so the first title goes with "xh" and the
        // last with "tjrq".
        String[] headers = new String[] { "序号","反馈人姓名", "登记序号", "联系电话",
                "纳税人类型", "标题", "提交日期"};
        String[] basedata = new String[] { "xh", "fkrmc", "djxh",
                "lxdh", "nsrlx", "bt", "tjrq" };
        ExcelExportUtil.export(basedata, headers, dataList, filename);
    }
}
