package cn.com.talvonia.glpt.hb.commons.constants;

/**
 * <p>
 * 描述：系统常量类
 * </p>
 * 
 */
public class SzglSystemConstants {

	/** HBGL_LOGIN_TOKEN_TIMEOUT :HBGL_LOGIN_TOKEN_TIMEOUT 字段 */
	public static final String HBGL_LOGIN_TOKEN_TIMEOUT = "HBGL_LOGIN_TOKEN_TIMEOUT";

	/** HBGL_SYSTEMID:黄标管理系统代码 字段 */
	public static final String HBGL_SYSTEMID = "HBGL_LOGIN_SYSTEMID";

	/** 私有化构造函数 */
	private SzglSystemConstants() {

	}

}
