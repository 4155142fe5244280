// Stand-in for the platform's taxpayer information cache: the project only looks it up.
package cn.com.talvonia.platform.ty.cache.impl;

import cn.com.talvonia.bonde.commons.annotation.Interface;
import cn.com.talvonia.platform.ty.cache.INsrxxCache;
import cn.com.talvonia.platform.ty.constants.TyParLibConstants;

@Interface(TyParLibConstants.TY_JC_CACHE_NSRXX)
public class NsrxxCacheStub implements INsrxxCache {
}
