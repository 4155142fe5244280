// Stand-in for the platform's customs audit service-locator keys.
package cn.com.talvonia.platform.hgjh.constants;

/**
 * Keys for BondeInterfaceFactory; each is the name of the interface it finds.
 */
public class HGParLibConstants {

	public static final String HG_LJ_HGJKS = "cn.com.talvonia.platform.hgjh.business.IHgjhBusiness";

	private HGParLibConstants() {
	}
}
