// Stand-in for the platform's taxpayer registration business: registration numbers from DJ_NSRXX.
package cn.com.talvonia.platform.ty.business.impl;

import java.util.Arrays;

import cn.com.jdls.foundation.dao.DAOManager;
import cn.com.jdls.foundation.dao.DAOResult;
import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.platform.ty.business.IDjnsrxxBusiness;

@Interface("cn.com.talvonia.platform.ty.business.IDjnsrxxBusiness")
public class DjnsrxxBusinessStub implements IDjnsrxxBusiness {

	public String[] queryDjxhByNsrsbh(String nsrsbh) {
		DAOResult r = DAOManager.getInstance().select("stub.nsrxx.byNsrsbh", Arrays.asList(Arrays.asList(nsrsbh)));
		if (!r.isSuccess()) {
			throw new IllegalStateException(r.getError());
		}
		String[] djxhs = new String[r.toDataSet(0).getRowCount()];
		for (int i = 0; i < djxhs.length; i++) {
			djxhs[i] = r.toDataSet(0).getDataRow(i).getFieldValueByName("DJXH");
		}
		return djxhs;
	}
}
