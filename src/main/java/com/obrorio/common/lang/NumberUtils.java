/*
 * Adds lenient int and long conversions from any object, plus small helpers, to the commons-lang
 * number utilities.
 */
package com.obrorio.common.lang;

/**
 * 数字工具，在commons-lang的基础上增加常用方法
 */
public class NumberUtils extends org.apache.commons.lang.math.NumberUtils {

	/**
	 * 数字取其整数值，其他对象按照字符串转换，转换不了返回0
	 */
	public static int toInt(Object value) {
		if (value instanceof Number) {
			// intValue truncates toward zero and keeps only the low 32 bits, so 3.9 gives 3.
			return ((Number) value).intValue();
		}
		// The string overload returns 0 when parsing fails. " 12 " gives 12 after trimming, while
		// "1.5" gives 0.
		return value == null ? 0 : toInt(value.toString().trim());
	}

	/**
	 * 数字取其长整数值，其他对象按照字符串转换，转换不了返回0
	 */
	public static long toLong(Object value) {
		if (value instanceof Number) {
			return ((Number) value).longValue();
		}
		// Same rules as toInt, but over the long range.
		return value == null ? 0L : toLong(value.toString().trim());
	}

	public static String toString(Number number) {
		return number == null ? null : number.toString();
	}

	public static int minInt(int a, int b) {
		return Math.min(a, b);
	}

}
