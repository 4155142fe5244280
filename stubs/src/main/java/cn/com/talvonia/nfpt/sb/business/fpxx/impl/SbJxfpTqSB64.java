// Stand-in for the filing platform's SB64 input-invoice extraction service.
package cn.com.talvonia.nfpt.sb.business.fpxx.impl;

import cn.com.talvonia.bonde.commons.annotation.Interface;

@Interface("cn.com.talvonia.nfpt.sb.business.fpxx.ISbJxfpTqBusiness_SB64")
public class SbJxfpTqSB64 extends SbJxfpTqBusinessBase {

	public SbJxfpTqSB64() {
		super("SB64");
	}
}
