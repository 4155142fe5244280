package cn.com.talvonia.glpt.hb.commons.enums;

/**
 * dm is the type code ("1" to "3") and mc its display name.
 */
public enum FplxEnum {
	
	FPLX_ZZSFP("1","增值税专用发票"),
	FPLX_HGJKS("2","海关缴款书"),
	FPLX_JDCFP("3","机动车发票");
	
	FplxEnum(String dm, String mc){
		this.dm = dm;
		this.mc = mc;
	}
	private String dm;
	private String mc;
	
	public String getDm() {
		return dm;
	}
	
	public String getMc() {
		return mc;
	}
	
	
}
