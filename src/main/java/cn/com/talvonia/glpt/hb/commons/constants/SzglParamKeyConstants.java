package cn.com.talvonia.glpt.hb.commons.constants;

/**
 * <p>
 * 描述：参数键常量
 * </p>
 * 
 */
public class SzglParamKeyConstants {
	/**
	 * These are case-sensitive map keys: code keys end in "Dm" with a capital D, the rest are
	 * lower case.
	 */
	public final static String XH = "xh";// 序号
	public final static String DJXH = "djxh";// 登记序号
	public final static String NSRSBH = "nsrsbh";// 纳税人识别号
	public final static String NSRMC = "nsrmc";// 纳税人名称
	public final static String SSSQ = "sssq";// 所属时期
	public final static String SWJGDM = "swjgDm";// 税务机关代码
	public final static String ZTRQQ = "ztrqq";// 状态日期起
	public final static String ZTRQZ = "ztrqz";// 状态日期止
	public final static String YYSM = "yysm";// 原因说明
	public final static String SBNY = "sbny";// 申报年月
	public final static String SBZLDM = "sbzlDm";// 申报种类代码
	public final static String JHNY = "jhny";// 缴款年月
	public final static String SFXYUUID = "sfxyuuid";// 税费项用UUID
	public final static String SFXYH = "sfxyh";// 税费项用号
	public final static String YHZH = "yhzh";// 银行账号
	public final static String ZHMC = "zhmc";// 账户名称
	public final static String KHHHH = "khhhh";// 开户行行号
	public final static String QSHHH = "qshhh";// 清算行号
	/**
	 * Code and name keys come in pairs, but name casing differs between pairs, e.g. gkDm/gkmc
	 * versus skssswjgDm/skssswjgMc.
	 */
	public final static String GKDM = "gkDm";// 高科编码
	public final static String GKMC = "gkmc";// 高科名称
	public final static String SKSSSWJGDM = "skssswjgDm";// 税款所属税务机关代码
	public final static String SKSSSWJGMC = "skssswjgMc";// 税款所属税务机关名称
	public final static String XZQHSZDM = "xzqhszDm";// 行政区域代码
	public final static String XZQHSZMC = "xzqhszMc";// 行政区域名称
	public final static String YHHBDM = "yhhbDm";// 银行货币代码
	public final static String YHHBMC = "yhhbMc";// 银行货币名称
	public final static String YHYYWDDM = "yhyywdDm";// 银行营业网点代码
	public final static String YHYYWDMC = "yhyywdMc";// 银行营业网点名称
	public final static String SFXYZTDM = "sfxyztDm";// 税费项用状态代码
	public final static String SFXYZTMC = "sfxyztMc";// 税费项用状态名称
}
