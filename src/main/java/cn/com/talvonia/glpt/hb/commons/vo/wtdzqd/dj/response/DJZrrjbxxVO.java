/*
 * Defines a public class with no members beyond the implicit constructor.
 */
package cn.com.talvonia.glpt.hb.commons.vo.wtdzqd.dj.response;

public class DJZrrjbxxVO {
}
