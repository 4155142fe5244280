// Stand-in for the core tax system's gateway: answers the trades from its own tables (DJ_WTXYXX, FP_PZHDXX).
package cn.com.talvonia.platform.ty.utils;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Map;

import org.dom4j.DocumentHelper;
import org.dom4j.Element;
import org.dom4j.QName;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.talvonia.bonde.commons.xml.vo.XmlVO;
import cn.com.talvonia.platform.commons.vo.technicalmessage.HeadType;
import cn.com.talvonia.platform.commons.vo.technicalmessage.TechnicalMessageVo;

public class Gt3EJBTool {

	/** Trade id: response root, namespace, grid, row element, rows for the djxh (column labels = element names). */
	private static final Map<String, String[]> TRADES = Map.of(
			"SWZJ.HXZG.CXWTDZDWZGBYDJXH", new String[] { "HXZGDJ00389Response", "http://www.chinatax.gov.cn/dataspec/",
					"wtxyxxGrid", "wtxyxxGridlb", "SELECT X.WTXYSUUID \"wtxysuuid\", X.WTRDJXH \"wtrdjxh\", N.NSRSBH \"wtrnsrsbh\","
							+ " N.NSRMC \"wtrnsrmc\", X.STDJXH \"stdjxh\", X.YXQQ \"yxqq\", X.YXQZ \"yxqz\" FROM DJ_WTXYXX X"
							+ " JOIN DJ_NSRXX N ON N.DJXH = X.WTRDJXH WHERE X.WTRDJXH = ? AND X.YXBZ = 'Y' ORDER BY X.YXQQ" },
			"SWZJ.HXZG.FP.CXNSRPZHDXX", new String[] { "HXZGFP00251Response", "", "pzhdxxGrid", "pzhdxxGridlb",
					"SELECT FPLX_DM \"fplxDm\", FPLXMC \"fplxmc\", FPZL_DM \"fpzlDm\", FPZLMC \"fpzlmc\", DFFPXE \"dffpxe\""
							+ " FROM FP_PZHDXX WHERE DJXH = ? ORDER BY FPZL_DM" });

	private Gt3EJBTool() {
	}

	/**
	 * Answers trade tranid for the djxh in the request content; value: an XmlVO holding the
	 * TechnicalMessageVo (head code 0/000 and the response XML as body, or code 1 with the reason).
	 */
	public static ResultVo buildAndSendRequestXml(String wbjylsh, String content, String tranid, String djxh)
			throws Exception {
		String[] trade = TRADES.get(tranid);
		if (trade == null) {
			return answer("1", "001", "未知的交易码：" + tranid, null);
		}
		Element request = DocumentHelper.parseText(content).getRootElement();
		String reqDjxh = request.elementTextTrim("djxh");
		if (!request.getName().equals(trade[0].replace("Response", "Request")) || reqDjxh == null || reqDjxh.isEmpty()) {
			return answer("1", "002", "请求报文不是" + tranid + "的请求或缺少登记序号", null);
		}
		try (Connection conn = DAOManager.getInstance().getConnection()) {
			try (PreparedStatement ps = conn.prepareStatement("SELECT 1 FROM DJ_NSRXX WHERE DJXH = ?")) {
				ps.setString(1, reqDjxh);
				try (ResultSet rs = ps.executeQuery()) {
					if (!rs.next()) {
						return answer("1", "003", "登记序号" + reqDjxh + "未登记", null);
					}
				}
			}
			Element root = DocumentHelper.createElement(QName.get(trade[0], trade[1]));
			Element grid = root.addElement(trade[2], trade[1]);
			try (PreparedStatement ps = conn.prepareStatement(trade[4])) {
				ps.setString(1, reqDjxh);
				try (ResultSet rs = ps.executeQuery()) {
					while (rs.next()) {
						Element row = grid.addElement(trade[3], trade[1]);
						for (int c = 1; c <= rs.getMetaData().getColumnCount(); c++) {
							if (rs.getString(c) != null) {
								row.addElement(rs.getMetaData().getColumnLabel(c), trade[1]).setText(rs.getString(c));
							}
						}
					}
				}
			}
			return answer("0", "000", "成功", root.asXML());
		}
	}

	private static ResultVo answer(String rtnCode, String msgCode, String reason, String body) {
		HeadType head = new HeadType();
		head.setRtnCode(rtnCode);
		head.setRtnMsg(new HeadType.RtnMsg(msgCode, body == null ? "交易失败" : "交易成功", reason));
		TechnicalMessageVo message = new TechnicalMessageVo();
		message.setHead(head);
		message.setBody(body);
		return ResultVo.valueOfSuccess(new XmlVO(true, message, null));
	}
}
