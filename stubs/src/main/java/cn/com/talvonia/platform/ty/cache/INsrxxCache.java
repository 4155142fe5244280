// Stand-in for the platform's taxpayer information cache interface.
package cn.com.talvonia.platform.ty.cache;

/**
 * Taxpayer information cache. Looked up by TyParLibConstants.TY_JC_CACHE_NSRXX; the project
 * calls none of its members.
 */
public interface INsrxxCache {
}
