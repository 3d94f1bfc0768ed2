/*
 * URL-encodes text in a given charset, UTF-8 by default, by delegating to StringEscapeUtils.
 */
package com.obrorio.common.lang;

import java.io.UnsupportedEncodingException;

import com.obrorio.common.lang.exception.BenchRuntimeException;

/**
 * 编码工具
 */
public class CodecUtils {

	/**
	 * 按照UTF-8进行URL编码
	 */
	public static String encode(String value) {
		return encode(value, "UTF-8");
	}

	/**
	 * 按照指定字符集进行URL编码，null返回null
	 */
	public static String encode(String value, String charset) {
		if (value == null) {
			return null;
		}
		try {
			// This is form encoding, so a space becomes '+'. A null charset surfaces as the
			// unsupported-encoding error below.
			return StringEscapeUtils.escapeURL(value, charset);
		} catch (UnsupportedEncodingException e) {
			throw new BenchRuntimeException("不支持的编码" + charset, e);
		}
	}

}
