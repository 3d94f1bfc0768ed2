/*
 * Creates DSA key pairs through the JCA KeyPairGenerator in two ways. main and generate(File,
 * File) build a fixed 1024-bit pair and write each key as chunked Base64 text to its own file.
 * generate(int) returns the raw encodings in memory, and generateBase64Encoded turns them into
 * strings. The public key file matches the input form JavaPublicKeyExporter decodes.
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
 *   DSA秘钥生成器
 * </p>
 */
public class DSAKeyPairGenerator {

	/**
	 * 生成DSA公私秘钥
	 *  
	 * @param args 
	 */
	public static void main(String[] args) {
		
		if (args.length < 2) {
			System.err.println("Usage: DSAKeyPairMainGenerate prikey.dat,pubkey.dat");
			System.exit(-1);
		}
		
		try {
			// Paths are canonicalized first, so relative names resolve against the working
			// directory and the printed file names are absolute.
			generate(new File(args[0]).getCanonicalFile(), 
					new File(args[1]).getCanonicalFile());
		} catch(Exception e) {
			e.printStackTrace();
			System.exit(-1);
		}
	}
	
	public static void generate(File prikeyFile, File pubkeyFile) throws Exception {
		KeyPairGenerator keygen = KeyPairGenerator.getInstance("DSA");
		
		SecureRandom sr = new SecureRandom();
		// The file-writing path always uses 1024 bits, whatever size callers of generate(int)
		// choose.
		keygen.initialize(1024, sr);
		
		KeyPair keys = keygen.generateKeyPair();
		
		PublicKey pubkey = keys.getPublic();
		PrivateKey prikey = keys.getPrivate();
		
		// The public key is written first, so a failure there stops before the private key file is
		// written.
		savePublicKey(pubkey, pubkeyFile);
		savePrivateKey(prikey, prikeyFile);
	}
	
	/**
	 * 生成Base64编码后的秘钥
	 * 
	 * @param keySize 指定生成秘钥的大小
	 * @return 生成的公私秘钥对 String[0] 为私钥，String[1]为公钥
	 */
	public static String[] generateBase64Encoded(int keySize) {
		try {
			byte[][] keys = generate(keySize);
			return new String[] {
				BASE64Utils.encode(keys[0], true),
				BASE64Utils.encode(keys[1], true)
			};
		} catch(Exception e) {
			// A failure inside generate(int) is already a BenchRuntimeException, and the catch
			// here wraps it once more.
			throw new BenchRuntimeException("生成DSA秘钥异常", e);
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
			KeyPairGenerator keygen = KeyPairGenerator.getInstance("DSA");
			
			SecureRandom sr = new SecureRandom();
			// An unsupported size makes initialize throw, and the catch below wraps that
			// exception.
			keygen.initialize(keySize, sr);
			
			KeyPair keys = keygen.generateKeyPair();
			
			PublicKey pubkey = keys.getPublic();
			PrivateKey prikey = keys.getPrivate();
			
			// getEncoded gives PKCS#8 bytes for the private key and X.509 bytes for the public
			// key, in that array order.
			return new byte[][] {
				prikey.getEncoded(),
				pubkey.getEncoded()
			};
		} catch(Exception e) {
			throw new BenchRuntimeException("生成DSA秘钥异常", e);
		}
	}
	
	/**
	 * Base64 output uses 76 character lines; the stream is closed whether or not the write succeeds.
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
	 * Writes the X.509 public key encoding as chunked Base64 and closes the stream even if the
	 * write throws.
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
