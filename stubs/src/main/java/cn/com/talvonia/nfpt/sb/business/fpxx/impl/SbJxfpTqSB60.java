// Stand-in for the filing platform's SB60 input-invoice extraction service.
package cn.com.talvonia.nfpt.sb.business.fpxx.impl;

import cn.com.talvonia.bonde.commons.annotation.Interface;

@Interface("cn.com.talvonia.nfpt.sb.business.fpxx.ISbJxfpTqBusiness_SB60")
public class SbJxfpTqSB60 extends SbJxfpTqBusinessBase {

	public SbJxfpTqSB60() {
		super("SB60");
	}
}
