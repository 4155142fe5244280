// Stand-in for the bonde framework's DAO base: the task name is the calling class and method.
package cn.com.talvonia.bonde.commons.dao;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

import cn.com.jdls.foundation.architectures.aop.ResultVo;
import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.jdls.foundation.dao.DAOParamGenerator;
import cn.com.jdls.foundation.dao.DAOResult;
import cn.com.jdls.foundation.dao.IDAO;

public class ProjectBaseDAO implements Serializable {

	private static final long serialVersionUID = 1L;

	protected IDAO dao = DAOManager.getInstance();

	protected Log log = LogFactory.getLog(getClass());

	/** Runs the task "class.method" of the caller with these values; the value is the DataSet. */
	protected ResultVo select(Object... params) {
		List<List<Object>> list = new ArrayList<List<Object>>();
		list.add(Arrays.asList(params));
		return toResultVo(dao.select(callerTask(), list));
	}

	protected ResultVo insert(DAOParamGenerator param) {
		return toResultVo(dao.insert(callerTask(), param.getDAOParam()));
	}

	protected ResultVo update(DAOParamGenerator param) {
		return toResultVo(dao.update(callerTask(), param.getDAOParam()));
	}

	private static ResultVo toResultVo(DAOResult result) {
		return result.isSuccess() ? ResultVo.valueOfSuccess((Object) result.toDataSet(0))
				: ResultVo.valueOfError(result.getError());
	}

	private static String callerTask() {
		StackWalker.StackFrame frame = StackWalker.getInstance().walk(frames -> frames
				.filter(f -> !f.getClassName().equals(ProjectBaseDAO.class.getName())).findFirst().get());
		return frame.getClassName() + "." + frame.getMethodName();
	}
}
