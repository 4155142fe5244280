package cn.com.talvonia.glpt.hb.business.jcdmgl;

/**
 * 基础代码提取
 */
public interface IJcdmtqBusiness {
	
}
