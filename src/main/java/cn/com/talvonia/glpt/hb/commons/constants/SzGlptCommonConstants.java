/*
 * String constants shared across the module: a data source name, two-digit codes for tax-matter
 * task type, handling, allocation and review modes, result-map keys, a service identifier and a
 * voucher field key.
 */
package cn.com.talvonia.glpt.hb.commons.constants;

public class SzGlptCommonConstants {
	// 税务事项
	public static final String DATABASE_NAME_WSLZ = "wslzDB"; // 数据库名称(网上受理)
	/**
	 * Codes repeat across groups, so "01" means something different in each; always compare
	 * against the constant of the intended group.
	 */
	public static final String SWSX_RWLX_SL = "01"; // 任务类型-受理
	public static final String SWSX_RWLX_SP = "02"; // 任务类型-审批
	public static final String SWSX_BLFS_ASSSWJGFP = "01"; // 办理方式-由市税务机关进行分配
	public static final String SWSX_FPFS_LX = "01"; // 分配方式-立刻分配
	public static final String SWSX_FPFS_YZ = "02"; // 分配方式-延滞分配
	public static final String SWSX_SHFS_MSLMSH = "01"; // 审核方式-免税率免审核
	public static final String SWSX_SHFS_JBSX = "02"; // 审核方式-即办事项
	public static final String SWSX_SHFS_FJBSX = "03"; // 审核方式-非即办事项

	// 涉税上报返回结果
	public static final String ERROR = "error"; // 错误信息
	public static final String QUERYRESULT = "queryResult"; // 查询值
	public static final String RECORDCOUNT = "recordCount"; // 记录数

	// 接口相关
	public static final String WSCL_SQBJ_SERVICE = "wsbsfwt.wssq.WswjService";// 申请办结接口
	
	public static final String PZXX_ZCDZ_QX = "zcdz_qx";	//缴款凭证中注册地址县级
}
