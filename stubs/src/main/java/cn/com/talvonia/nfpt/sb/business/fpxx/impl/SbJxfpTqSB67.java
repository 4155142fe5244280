// Stand-in for the filing platform's SB67 input-invoice extraction service.
package cn.com.talvonia.nfpt.sb.business.fpxx.impl;

import cn.com.talvonia.bonde.commons.annotation.Interface;

@Interface("cn.com.talvonia.nfpt.sb.business.fpxx.ISbJxfpTqBusiness_SB67")
public class SbJxfpTqSB67 extends SbJxfpTqBusinessBase {

	public SbJxfpTqSB67() {
		super("SB67");
	}
}
