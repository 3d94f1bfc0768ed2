/*
 * Adds URL encoding through URLEncoder to the commons-lang escape utilities.
 */
package com.obrorio.common.lang;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 字符串转义工具
 */
public class StringEscapeUtils extends org.apache.commons.lang.StringEscapeUtils {

	/**
	 * 按照UTF-8进行URL编码
	 */
	public static String escapeURL(String str) {
		try {
			// UTF-8 is always available, so this checked exception is turned into an unchecked
			// one.
			return escapeURL(str, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}

	/**
	 * 按照指定字符集进行URL编码，字符集为空时抛出UnsupportedEncodingException
	 */
	public static String escapeURL(String str, String charset) throws UnsupportedEncodingException {
		if (charset == null) {
			// Checked before the null-str shortcut, so a null charset fails even when str is null.
			throw new UnsupportedEncodingException("charset is null");
		}
		// Uses form encoding, so "a b&c" becomes "a+b%26c".
		return str == null ? null : URLEncoder.encode(str, charset);
	}

}
