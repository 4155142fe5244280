// Stand-in for the filing platform's SB02 (media filing) trade receiver interface.
package cn.com.talvonia.nfpt.sb.service;

import cn.com.talvonia.bonde.commons.vo.IRequestMessage;
import cn.com.talvonia.bonde.commons.vo.IResponseMessage;

public interface SB02Service {

    IResponseMessage receiveRequest(IRequestMessage requestMessage);
}
