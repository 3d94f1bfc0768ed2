/*
 * Extends commons-lang string utilities with padding aliases, prefix filtering, case and
 * whitespace helpers, camel-case conversion and map-driven replacement, all null-tolerant.
 */
package com.obrorio.common.lang;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 字符串工具，在commons-lang的基础上增加常用方法
 */
public class StringUtils extends org.apache.commons.lang.StringUtils {

	/** 人民币“元” */
	public static final String CHN_YUAN = "元";

	/**
	 * 在左边填充filler直到长度为length，已经够长的不变
	 */
	public static String fillPrefix(String str, String filler, int length) {
		// fillPrefix("7", "0", 3) gives "007". commons-lang uses a space when filler is empty, and
		// returns null for a null str.
		return leftPad(str, length, filler);
	}

	/**
	 * 在右边填充filler直到长度为length，已经够长的不变
	 */
	public static String fillSuffix(String str, String filler, int length) {
		return rightPad(str, length, filler);
	}

	/**
	 * 取出数组中以prefix开头的字符串，没有时返回空列表
	 */
	public static List<String> getStartsWith(String[] values, String prefix) {
		List<String> result = new ArrayList<String>();
		if (values != null) {
			for (String value : values) {
				// The commons startsWith is null-safe, so null elements are skipped when prefix is
				// non-null.
				if (startsWith(value, prefix)) {
					result.add(value);
				}
			}
		}
		return result;
	}

	/**
	 * 至少含有一个非空白字符
	 */
	public static boolean hasText(String str) {
		return isNotBlank(str);
	}

	public static String toLowerCase(String str) {
		// Uses the default locale, which can change results for some letters.
		return str == null ? null : str.toLowerCase();
	}

	public static String toUpperCase(String str) {
		return str == null ? null : str.toUpperCase();
	}

	/**
	 * 驼峰转为小写加下划线，如"FooBar.vm"转为"foo_bar.vm"
	 */
	public static String toLowerCaseWithUnderscores(String str) {
		if (str == null) {
			return null;
		}
		StringBuilder buf = new StringBuilder();
		for (int i = 0; i < str.length(); i++) {
			char c = str.charAt(i);
			if (Character.isUpperCase(c)) {
				// An underscore goes before an uppercase letter only when a letter or digit
				// precedes it. "HTTPCode" becomes "h_t_t_p_code", while "foo.Bar" becomes
				// "foo.bar".
				if (i > 0 && Character.isLetterOrDigit(str.charAt(i - 1))) {
					buf.append('_');
				}
				buf.append(Character.toLowerCase(c));
			} else {
				buf.append(c);
			}
		}
		return buf.toString();
	}

	/**
	 * 去掉所有空白字符，包括中间的
	 */
	public static String trimAllWhitespace(String str) {
		// Removes every character for which Character.isWhitespace is true, including inner ones.
		return deleteWhitespace(str);
	}

	/**
	 * 去掉两端的空白，包括回车和换行
	 */
	public static String trimWithLine(String str) {
		// strip trims by Character.isWhitespace, unlike String.trim, which drops every character
		// up to space.
		return strip(str);
	}

	public static String[] trim(String[] values) {
		if (values == null) {
			return null;
		}
		String[] result = new String[values.length];
		for (int i = 0; i < values.length; i++) {
			// Trims each element into a new array, keeping null elements null and leaving the
			// input unchanged.
			result[i] = trim(values[i]);
		}
		return result;
	}

	/**
	 * 数组为null或者没有元素
	 */
	public static boolean isEmpty(String[] values) {
		return values == null || values.length == 0;
	}

	/**
	 * 按照map逐个替换，key为被替换的字符串，value为替换后的字符串
	 */
	public static String replace(String text, Map<String, String> replaceMap) {
		if (text == null || replaceMap == null) {
			return text;
		}
		for (Map.Entry<String, String> entry : replaceMap.entrySet()) {
			// Replacements run in map iteration order, and each works on the previous output. In
			// that order, "a"→"b" then "b"→"c" turns "a" into "c".
			text = replace(text, entry.getKey(), entry.getValue());
		}
		return text;
	}

}
