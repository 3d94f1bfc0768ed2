/*
 * Generates random Triple-DES (DESede) keys and returns each one as the text produced by
 * BASE64Utils.encode from the encoded key bytes.
 */
package com.obrorio.common.crypt;

import com.obrorio.common.lang.BASE64Utils;
import com.obrorio.common.lang.exception.BenchRuntimeException;

import java.security.NoSuchAlgorithmException;

import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;

public class DesedeUtils {
	private static KeyGenerator KEYGEN = null;
	static {
		try {
			KEYGEN=KeyGenerator.getInstance("DESede");
			KEYGEN.init(168);
		} catch (NoSuchAlgorithmException e) {
			throw new BenchRuntimeException("无法初始化keygen：DESede");
		}
	}
    public static String genKey(){
    	SecretKey deskey=KEYGEN.generateKey();
    	return BASE64Utils.encode(deskey.getEncoded());
    }
}
