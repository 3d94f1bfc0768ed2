/*
 * Creates RSA key pairs through the JCA KeyPairGenerator, either written to two files or returned
 * in memory. main and both generate(File, File...) forms write the private key as Base64 of its
 * PKCS#8 encoding and the public key as Base64 of its X.509 encoding, with a default size of 2048
 * bits. generate(int) returns the raw encodings, and generateBase64Encoded turns them into strings
 * with the private key first.
 */
package com.obrorio.common.lang.security.key.generator;

import com.obrorio.common.lang.BASE64Utils;
import com.obrorio.common.lang.exception.BenchRuntimeException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;

import org.apache.commons.codec.binary.Base64;

/**
 * <p>
 *   RSA秘钥生成器
 * </p>
 */
public class RSAKeyPairGenerator {

	/**
	 * 生成RSA公私秘钥
	 *  
	 * @param args 
	 */
	public static void main(String[] args) {
		
		// A third argument, if present, sets the key size; any further arguments are ignored.
		if (args.length < 2) {
			System.err.println("Usage: RSAKeyPairGenerator prikey.dat,pubkey.dat");
			System.exit(-1);
		}
		
		try {
			// A non-numeric size makes parseInt throw; the catch handles it, printing the trace
			// and exiting with status -1.
			generate(new File(args[0]).getCanonicalFile(), 
					new File(args[1]).getCanonicalFile(),
					(args.length>=3)?Integer.parseInt(args[2]):2048);
		} catch(Exception e) {
			e.printStackTrace();
			System.exit(-1);
		}
	}
	
	public static void generate(File prikeyFile, File pubkeyFile) throws Exception {
		generate(prikeyFile, pubkeyFile, 2048);
	}
	
	/**
	 * 生成Base64编码后的秘钥
	 * 
	 * @param keySize 指定生成秘钥的大小
	 * @return 生成的公私秘钥对 String[0] 为私钥，String[1]为公钥
	 */
	public static String[] generateBase64Encoded(int keySize) {
		try {
			// Any BenchRuntimeException from generate(int) is wrapped again by the catch below.
			byte[][] keys = generate(keySize);
			return new String[] {
				BASE64Utils.encode(keys[0], true),
				BASE64Utils.encode(keys[1], true)
			};
		} catch(Exception e) {
			throw new BenchRuntimeException("生成RSA秘钥异常", e);
		}	
	}
	
	/**
	 * 生成秘钥
	 * 
	 * @param keySize 指定生成秘钥的大小
	 * @return 生成的公私秘钥对 byte[0] 为私钥编码，byte[1]为公钥编码 
	 */
	public static byte[][] generate(int keySize) {
		try {
			KeyPairGenerator keygen = KeyPairGenerator.getInstance("RSA");
			
			SecureRandom sr = new SecureRandom();
			// The JCA provider decides which sizes are valid; a rejected size is wrapped as a
			// BenchRuntimeException.
			keygen.initialize(keySize, sr);
			
			KeyPair keys = keygen.generateKeyPair();
			
			PublicKey pubkey = keys.getPublic();
			PrivateKey prikey = keys.getPrivate();
			
			return new byte[][] {
					prikey.getEncoded(),
					pubkey.getEncoded()
				};
		} catch(Exception e) {
			throw new BenchRuntimeException("生成RSA秘钥异常", e);
		}
	}
	
	/**
	 * Unlike generate(int), this method does not wrap failures; they reach the caller as thrown.
	 */
	public static void generate(File prikeyFile, File pubkeyFile, int keySize) throws Exception {
		KeyPairGenerator keygen = KeyPairGenerator.getInstance("RSA");
		
		SecureRandom sr = new SecureRandom();
		keygen.initialize(keySize, sr);
		
		KeyPair keys = keygen.generateKeyPair();
		
		PublicKey pubkey = keys.getPublic();
		PrivateKey prikey = keys.getPrivate();
		
		// The public key is written first, so a failure there stops before the private key file is
		// written.
		savePublicKey(pubkey, pubkeyFile);
		savePrivateKey(prikey, prikeyFile);
	}
	
	/**
	 * Private key bytes are written as chunked Base64 text; the stream is closed even if the write
	 * throws.
	 */
	private static void savePrivateKey(PrivateKey prikey, File prikeyFile) throws Exception{
		OutputStream out = new FileOutputStream(prikeyFile);
		try {
			out.write(Base64.encodeBase64(prikey.getEncoded(), true));
		} finally {
			out.close();
		}

		System.out.println("Generated private key file (in PKCS#8 format): " + prikeyFile);
	}

	/**
	 * X.509 public key bytes go out as chunked Base64, and the stream is closed even if the write
	 * fails.
	 */
	private static void savePublicKey(PublicKey pubkey, File pubkeyFile) throws Exception {
		OutputStream out = new FileOutputStream(pubkeyFile);
		try {
			out.write(Base64.encodeBase64(pubkey.getEncoded(), true));
		} finally {
			out.close();
		}

		System.out.println("Generated public key file (in X.509 format): " + pubkeyFile);
	}

}
