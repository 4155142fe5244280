// Stand-in for the platform's filing status DAO interface.
package cn.com.talvonia.platform.sb.dao;

import cn.com.jdls.foundation.architectures.aop.ResultVo;

/**
 * Filing status records. Looked up by SBParLibConstants.SB_JC_DB_SBQKXX.
 */
public interface ISbSbqkxxDao {

	/** Filings of one request file; value: List of SbSbqkxxVO, or null when there is none. */
	ResultVo querySbqkxxListByQqwjm(String qqwjm);
}
