/*
 * Adds a conversion from any object to boolean on top of the commons-lang boolean utilities.
 */
package com.obrorio.common.lang;

/**
 * 布尔工具
 */
public class BooleanUtils extends org.apache.commons.lang.BooleanUtils {

	/**
	 * Boolean取其值，其他对象按字符串转换（"true"、"on"、"yes"为true），null为false
	 */
	public static boolean toBoolean(Object value) {
		if (value instanceof Boolean) {
			return ((Boolean) value).booleanValue();
		}
		// Uses the commons-lang string overload. Any text other than true/on/yes, ignoring case,
		// gives false.
		return value != null && toBoolean(value.toString());
	}

}
