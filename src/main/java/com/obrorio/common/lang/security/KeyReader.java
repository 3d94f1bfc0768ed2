/*
 * Builds JCA public and private keys from X.509 or PKCS#8 encoded bytes, and certificates from
 * streams. Stream overloads read all bytes, and string overloads Base64-decode first. Every key
 * path ends in one of two byte-array methods that take a base64Encoded flag, optionally decode
 * through BASE64Utils and call KeyFactory. Failures differ per path: an invalid public key spec
 * yields null, while a bad private key becomes BenchRuntimeException.
 */
package com.obrorio.common.lang.security;

import com.obrorio.common.lang.BASE64Utils;
import com.obrorio.common.lang.exception.BenchRuntimeException;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import org.apache.commons.io.IOUtils;

public class KeyReader {
	/**
	 * 从X509交换模式的inputstream读取公钥
	 * 
	 * @param algorithms
	 *            算法名称
	 * @param ins
	 *            输入流,流中key的格式为DER的允许放到一个PEM文件中的BASE64编码内容
	 * @return PublicKey
	 * @throws NoSuchAlgorithmException
	 */
	public static PublicKey getPublicKeyFromX509(String algorithms, InputStream ins)
			throws NoSuchAlgorithmException {
		// Defaults to treating the stream bytes as Base64 text.
		return getPublicKeyFromX509(algorithms, ins, true);
	}

	/**
	 * 从X509交换模式的inputstream读取公钥
	 * 
	 * @param algorithms
	 *            算法名称
	 * @param ins
	 *            输入流,流中key的格式为DER的PEM文件中的BASE64编码内容
	 * @return PublicKey
	 * @throws NoSuchAlgorithmException
	 *             algorithms未找到
	 */
	public static PublicKey getPublicKeyFromX509(String algorithms, InputStream ins,
	                                             boolean base64Encoded)
			throws NoSuchAlgorithmException {
		try {
			// Reads the stream to its end without closing it; an IOException becomes the unchecked
			// BenchRuntimeException.
			return getPublicKeyFromX509(algorithms, IOUtils.toByteArray(ins), base64Encoded);
		} catch (IOException e) {
			throw new BenchRuntimeException("不正确的key", e);
		}
	}

	/**
	 * 从X509交换模式的bite array读取公钥
	 * 
	 * @param algorithms
	 *            算法名称
	 * @param keyContent
	 *            二进制数据,PEM文件中的BASE64编码内容
	 * @return PublicKey
	 * @throws NoSuchAlgorithmException
	 */
	public static PublicKey getPublicKeyFromX509(String algorithms, byte[] keyContent)
			throws NoSuchAlgorithmException {
		// Byte content defaults to Base64 text; call the flag overload with false for raw DER
		// bytes.
		return getPublicKeyFromX509(algorithms, keyContent, true);
	}

	/**
	 * 从X509交换模式的BASE64字符串读取公钥
	 * 
	 * @param algorithms
	 *            算法名称
	 * @param keyContent
	 *            BASE64编码的key内容
	 * @return PublicKey
	 * @throws NoSuchAlgorithmException
	 */
	public static PublicKey getPublicKeyFromX509(String algorithms, String keyContent)
			throws NoSuchAlgorithmException {
		// The text is already decoded here, so false prevents a second Base64 decode.
		return getPublicKeyFromX509(algorithms, BASE64Utils.decodeToBytes(keyContent), false);
	}

	public static PublicKey getPublicKeyFromX509(String algorithms, byte[] content,
	                                             boolean base64Encoded)
			throws NoSuchAlgorithmException {
		try {
			// An unknown algorithm name throws NoSuchAlgorithmException, which passes straight to
			// the caller.
			KeyFactory keyFactory = KeyFactory.getInstance(algorithms);
			byte[] encodedKey = content;
			if (base64Encoded) {
				encodedKey = BASE64Utils.decode(encodedKey);
			}
			// X509EncodedKeySpec expects DER SubjectPublicKeyInfo bytes, as left after the
			// optional decoding.
			return keyFactory.generatePublic(new X509EncodedKeySpec(encodedKey));
		} catch (InvalidKeySpecException ex) {
			// A key that KeyFactory rejects gives null instead of an exception, so the result
			// needs a null check.
			return null;
		}
	}

	public static Certificate getCertificateFromX509(InputStream ins) {
		try {
			// Both an unavailable X.509 factory and unparsable certificate data raise
			// CertificateException, and either case gives null.
			return CertificateFactory.getInstance("X.509").generateCertificate(ins);
		} catch (CertificateException ex) {
			return null;
		}
	}

	/**
	 * 从pkcs8标准的inputstream读取私钥
	 * 
	 * @param algorithms
	 *            算法名称
	 * @param ins
	 *            输入流,流中key的格式为DER的PEM文件中的BASE64编码内容
	 * @return PrivateKey
	 * @throws NoSuchAlgorithmException
	 */
	public static PrivateKey getPrivateKeyFromPKCS8(String algorithms, InputStream ins)
			throws NoSuchAlgorithmException {
		// Defaults to Base64 text, as the public-key stream overload does.
		return getPrivateKeyFromPKCS8(algorithms, ins, true);
	}

	/**
	 * 从PKCS8交换模式的inputstream读取私钥
	 * 
	 * @param algorithms
	 *            算法名称
	 * @param ins
	 *            输入流,流中key的格式为DER的PEM文件中的BASE64编码内容
	 * @return PrivateKey
	 * @throws NoSuchAlgorithmException
	 */
	public static PrivateKey getPrivateKeyFromPKCS8(String algorithms, InputStream ins,
	                                                boolean base64Encoded)
			throws NoSuchAlgorithmException {
		try {
			// Same stream handling as the public-key path: a full read, with IOException wrapped.
			return getPrivateKeyFromPKCS8(algorithms, IOUtils.toByteArray(ins), base64Encoded);
		} catch (IOException e) {
			throw new BenchRuntimeException("不正确的key", e);
		}
	}

	/**
	 * 从PKCS8交换模式的bite array读取私钥
	 * 
	 * @param algorithms
	 *            算法名称
	 * @param keyContent
	 *            二进制数据,PEM文件中的BASE64编码内容
	 * @return PrivateKey
	 * @throws NoSuchAlgorithmException
	 */
	public static PrivateKey getPrivateKeyFromPKCS8(String algorithms, byte[] keyContent)
			throws NoSuchAlgorithmException {
		// Raw byte input is still assumed to be Base64 text unless the flag overload is used.
		return getPrivateKeyFromPKCS8(algorithms, keyContent, true);
	}

	/**
	 * 从PKCS8交换模式的BASE64字符串读取私钥
	 * 
	 * @param algorithms
	 *            算法名称
	 * @param keyContent
	 *            BASE64编码的key内容
	 * @return PrivateKey
	 * @throws NoSuchAlgorithmException
	 */
	public static PrivateKey getPrivateKeyFromPKCS8(String algorithms, String keyContent)
			throws NoSuchAlgorithmException {
		return getPrivateKeyFromPKCS8(algorithms, BASE64Utils.decodeToBytes(keyContent), false);
	}

	public static PrivateKey getPrivateKeyFromPKCS8(String algorithms, byte[] content,
	                                                boolean base64Encoded)
			throws NoSuchAlgorithmException {
		try {
			KeyFactory keyFactory = KeyFactory.getInstance(algorithms);
			byte[] encodedKey = content;
			if (base64Encoded) {
				encodedKey = BASE64Utils.decode(encodedKey);
			}
			// PKCS8EncodedKeySpec expects DER PrivateKeyInfo bytes.
			return keyFactory.generatePrivate(new PKCS8EncodedKeySpec(encodedKey));

		} catch (Exception e) {
			// Catching Exception also covers InvalidKeySpecException and any runtime exception;
			// only NoSuchAlgorithmException is rethrown unchanged, matching the declared throws
			// clause.
			if (e instanceof NoSuchAlgorithmException) {
				throw (NoSuchAlgorithmException) e;
			} else {
				throw new BenchRuntimeException("不正确的key", e);
			}
		}
	}
	
}
