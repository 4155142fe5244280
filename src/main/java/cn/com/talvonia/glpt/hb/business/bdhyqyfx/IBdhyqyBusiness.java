/*
 * Declares the one operation that imports an uploaded company template workbook and returns a
 * ResultVo.
 */
package cn.com.talvonia.glpt.hb.business.bdhyqyfx;

import cn.com.jdls.foundation.architectures.aop.ResultVo;

import java.util.HashMap;

public interface IBdhyqyBusiness
{
  public ResultVo bdhyqyfxModelImport(HashMap map);
}
