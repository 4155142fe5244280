/*
 * Declares no members of its own; the annotation names the interface this class implements.
 */
package cn.com.talvonia.glpt.hb.business.jcdmgl.impl;

import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.glpt.hb.business.jcdmgl.IJcdmtqBusiness;

@Interface("cn.com.talvonia.glpt.hb.business.jcdmgl.IJcdmtqBusiness")
public class JcdmtqBusinessImpl implements IJcdmtqBusiness{

}
