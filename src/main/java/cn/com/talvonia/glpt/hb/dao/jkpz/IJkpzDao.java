/*
 * Declares the data-access contract that counts payment vouchers, filtered by tax authority, tax
 * type, tax period range and payment type.
 */
package cn.com.talvonia.glpt.hb.dao.jkpz;

import cn.com.talvonia.bonde.commons.vo.ResultVO;

import java.util.Map;

/**
 * 通过税务机关、税种、税款所属期起、税款所属期止以及缴款类型统计缴款凭证数量信息
 */
public interface IJkpzDao {
public ResultVO queryStatistic(Map<String,Object> paraMap) ;

}
