/*
 * Adds a case-insensitive membership test to the commons-lang array utilities.
 */
package com.obrorio.common.lang;

/**
 * 数组工具
 */
public class ArrayUtils extends org.apache.commons.lang.ArrayUtils {

	/**
	 * 数组中是否有忽略大小写相等的字符串
	 */
	public static boolean containsIgnoreCase(String[] array, String value) {
		if (array != null) {
			for (String each : array) {
				// Null-safe comparison, so a null value matches a null element.
				if (StringUtils.equalsIgnoreCase(each, value)) {
					return true;
				}
			}
		}
		return false;
	}

}
