// Stand-in for the filing platform's TY06 (taxpayer basic-information extraction) trade receiver interface.
package cn.com.talvonia.nfpt.ty.service;

import cn.com.talvonia.bonde.commons.vo.IRequestMessage;
import cn.com.talvonia.bonde.commons.vo.IResponseMessage;

public interface TY06Service {

    IResponseMessage receiveRequest(IRequestMessage requestMessage);
}
