/*
 * Encodes bytes or UTF-8 strings to BASE64 in either the standard or the URL-safe alphabet, and
 * decodes back. A null input gives null throughout.
 */
package com.obrorio.common.lang;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.binary.Base64;

/**
 * BASE64编码工具。解码时标准字母表和URL安全字母表都可以识别，空白和换行被忽略。
 */
public class BASE64Utils {

	/**
	 * 标准BASE64编码，不分行
	 */
	public static String encode(byte[] data) {
		return encode(data, false);
	}

	/**
	 * BASE64编码，不分行
	 * 
	 * @param urlSafe 为true时使用URL安全字母表（'-'和'_'）并省略结尾的'='，可以直接放入URL路径
	 */
	public static String encode(byte[] data, boolean urlSafe) {
		if (data == null) {
			return null;
		}
		// The URL-safe form drops '=' padding. One input byte gives "xx==" in standard form but
		// only two characters when urlSafe is true.
		return urlSafe ? Base64.encodeBase64URLSafeString(data) : Base64.encodeBase64String(data);
	}

	/**
	 * 按照UTF-8取得字节后编码
	 */
	public static String encode(String data, boolean urlSafe) {
		// The text is encoded as UTF-8 bytes before it is turned into BASE64.
		return data == null ? null : encode(data.getBytes(StandardCharsets.UTF_8), urlSafe);
	}

	public static byte[] decode(byte[] data) {
		return data == null ? null : Base64.decodeBase64(data);
	}

	public static byte[] decodeToBytes(String data) {
		return data == null ? null : Base64.decodeBase64(data);
	}

	/**
	 * 解码后按照指定字符集转换成字符串
	 */
	public static String decode(String data, String charset) {
		// Charset.forName throws for an unknown or unsupported charset name.
		return data == null ? null : new String(decodeToBytes(data), Charset.forName(charset));
	}

}
