// Stand-in for the platform's taxpayer registration business interface.
package cn.com.talvonia.platform.ty.business;

/**
 * Taxpayer registration lookups. Looked up by this interface's name.
 */
public interface IDjnsrxxBusiness {

	/** The registration numbers (djxh) of the taxpayer {@code nsrsbh}; empty when unknown. */
	String[] queryDjxhByNsrsbh(String nsrsbh);
}
