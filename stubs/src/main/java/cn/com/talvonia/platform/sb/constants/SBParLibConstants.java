// Stand-in for the platform's filing (申报) service-locator keys.
package cn.com.talvonia.platform.sb.constants;

/**
 * Keys for BondeInterfaceFactory; each is the name of the interface it finds.
 */
public class SBParLibConstants {

	public static final String SB_JC_DB_SBQKXX = "cn.com.talvonia.platform.sb.dao.ISbSbqkxxDao";

	private SBParLibConstants() {
	}
}
