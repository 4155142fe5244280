/**
 * Puts every JAXB-mapped type in this package in the given namespace, with element names written
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.chinatax.gov.cn/dataspec/", elementFormDefault = XmlNsForm.QUALIFIED)
package cn.com.talvonia.glpt.hb.commons.vo.wtdzqd.dj.response;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;
