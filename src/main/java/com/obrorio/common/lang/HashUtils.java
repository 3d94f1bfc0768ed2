/*
 * Turns any object's string form into a 32-bit int from its MD5 digest.
 */
package com.obrorio.common.lang;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * hash工具
 */
public class HashUtils {

	/**
	 * 对象字符串的MD5摘要，取前4个字节作为int
	 */
	public static int md5Hash(Object key) {
		try {
			// String.valueOf makes a null key hash the same as the text "null".
			byte[] digest = MessageDigest.getInstance("MD5").digest(
					String.valueOf(key).getBytes(StandardCharsets.UTF_8));
			// Takes the first four digest bytes big-endian. The & 0xFF stops sign extension, and
			// the result may be negative.
			return ((digest[0] & 0xFF) << 24) | ((digest[1] & 0xFF) << 16) | ((digest[2] & 0xFF) << 8)
					| (digest[3] & 0xFF);
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalStateException(e);
		}
	}

}
