package cn.com.talvonia.glpt.hb.commons.enums;

/**
 * dm is the invoice extraction code (SB60, SB64, SB67) and mc its display name.
 */
public enum FplxEnum {
	
	FPLX_ZZSFP("SB60","增值税专用发票"),
	FPLX_HGJKS("SB64","海关缴款书"),
	FPLX_JDCFP("SB67","机动车发票");
	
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
