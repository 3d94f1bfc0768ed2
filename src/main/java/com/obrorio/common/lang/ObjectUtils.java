/*
 * Adds a null-safe array-to-string to the commons-lang object utilities.
 */
package com.obrorio.common.lang;

/**
 * 对象工具
 */
public class ObjectUtils extends org.apache.commons.lang.ObjectUtils {

	/**
	 * 数组转为"{a,b}"形式的字符串，null返回空字符串
	 */
	public static String toString(Object[] array) {
		// An empty string for null, unlike the library call.
		return array == null ? "" : ArrayUtils.toString(array);
	}

}
