/*
 * Creates random Triple DES (DESede) secret keys through the JCA KeyGenerator, returning either
 * the raw key bytes or their Base64 text. The no-argument forms use the 168-bit default.
 */
package com.obrorio.common.lang.security.key.generator;

import com.obrorio.common.lang.BASE64Utils;
import com.obrorio.common.lang.exception.BenchRuntimeException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class DESEDEKeyGenerator {
	
	/**
	 * 168 bits is three-key Triple DES; the encoded key then has 24 bytes, including the DES
	 * parity bits.
	 */
	private static final int DEFAULT_KEY_SIZE = 168;
	
	/**
	 * 生成默认的随机密钥
	 * 
	 * @return
	 */
	public static byte[] generate() {
		return generate(DEFAULT_KEY_SIZE);
	}
	
	/**
	 * 生成经过Base64编码后的随机密钥
	 * 
	 * @return
	 */
	public static String generateBase64Encoded() {
		return generateBase64Encoded(DEFAULT_KEY_SIZE);
	}
	
	public static String generateBase64Encoded(int keySize) {
		return BASE64Utils.encode(generate(keySize), true);
	}
	
	/**
	 * 生成随机密钥
	 * 
	 * @param keySize
	 * @return
	 */
	public static byte[] generate(int keySize) {
		try {
			KeyGenerator keygen = KeyGenerator.getInstance("DESede");
			// Zero or negative sizes fall back to 168; a size the provider rejects throws, and the
			// catch below wraps it.
			keygen.init(keySize <= 0 ? DEFAULT_KEY_SIZE : keySize);
			SecretKey deskey = keygen.generateKey();
			return deskey.getEncoded();
		} catch(Exception e) {
			throw new BenchRuntimeException("生成DESEDE秘钥异常", e);
		}	
	}
}
