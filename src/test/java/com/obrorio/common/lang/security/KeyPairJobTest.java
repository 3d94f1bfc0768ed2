/*
 * Checks that generated key material can be read back and used. RSA and DSA pairs are written to
 * files by the generators' main methods or returned as Base64 strings or raw bytes. KeyReader
 * parses them, and the shared verifies helper proves that the two halves belong together.
 * Triple-DES keys from two generators must encrypt and decrypt. A DSA public key exported to XML
 * must carry P, Q, G and Y in minimal octets, and URL-safe Base64 must round-trip. Each test gets
 * fresh files from the TemporaryFolder rule.
 */
package com.obrorio.common.lang.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.interfaces.DSAPublicKey;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESedeKeySpec;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.obrorio.common.crypt.DesedeUtils;
import com.obrorio.common.lang.BASE64Utils;
import com.obrorio.common.lang.exception.BenchRuntimeException;
import com.obrorio.common.lang.security.digister.util.JavaPublicKeyExporter;
import com.obrorio.common.lang.security.key.generator.DESEDEKeyGenerator;
import com.obrorio.common.lang.security.key.generator.DSAKeyPairGenerator;
import com.obrorio.common.lang.security.key.generator.RSAKeyPairGenerator;

public class KeyPairJobTest {

	/**
	 * JUnit creates a new temporary folder before each test and deletes it afterwards, so the
	 * fixed file names below never clash between tests.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Signs a fixed UTF-8 text, which includes non-ASCII characters, with the private key. A
	 * separate Signature instance then verifies it with the public key, so the result is true only
	 * if both keys belong to the same pair.
	 */
	private static boolean verifies(String algorithm, PrivateKey privateKey, PublicKey publicKey) throws Exception {
		byte[] text = "订单=42&amount=12.50".getBytes(StandardCharsets.UTF_8);
		Signature signer = Signature.getInstance(algorithm);
		signer.initSign(privateKey);
		signer.update(text);
		byte[] signature = signer.sign();
		Signature verifier = Signature.getInstance(algorithm);
		verifier.initVerify(publicKey);
		verifier.update(text);
		return verifier.verify(signature);
	}

	@Test
	public void rsaKeyFilesFromMainAreReadBackAndSign() throws Exception {
		File pri = folder.newFile("rsa_pri.dat");
		File pub = folder.newFile("rsa_pub.dat");
		// The arguments are the private key path, the public key path and the key size in bits;
		// the files come back as PKCS#8 and X.509 encodings.
		RSAKeyPairGenerator.main(new String[] { pri.getPath(), pub.getPath(), "1024" });

		PrivateKey privateKey = KeyReader.getPrivateKeyFromPKCS8("RSA", new FileInputStream(pri));
		PublicKey publicKey = KeyReader.getPublicKeyFromX509("RSA", new FileInputStream(pub));
		assertTrue(verifies("SHA256withRSA", privateKey, publicKey));
	}

	@Test
	public void base64EncodedPairsReadBackAsTextAndAsBytes() throws Exception {
		String[] rsa = RSAKeyPairGenerator.generateBase64Encoded(1024);
		assertTrue(verifies("SHA256withRSA", KeyReader.getPrivateKeyFromPKCS8("RSA", rsa[0]),
				KeyReader.getPublicKeyFromX509("RSA", rsa[1])));

		String[] dsa = DSAKeyPairGenerator.generateBase64Encoded(1024);
		// The Base64 text goes in as ASCII bytes here. Paired with the true flag on the next line,
		// this contrasts with the raw bytes from generate, which are read with false.
		PrivateKey dsaPrivate = KeyReader.getPrivateKeyFromPKCS8("DSA", dsa[0].getBytes(StandardCharsets.US_ASCII));
		PublicKey dsaPublic = KeyReader.getPublicKeyFromX509("DSA", dsa[1].getBytes(StandardCharsets.US_ASCII), true);
		assertTrue(verifies("SHA1withDSA", dsaPrivate, dsaPublic));

		byte[][] raw = DSAKeyPairGenerator.generate(1024);
		assertNotNull(KeyReader.getPublicKeyFromX509("DSA", raw[1], false));
		// The raw pair comes from a second generation, so its public key must reject a signature
		// made with the earlier private key.
		assertFalse(verifies("SHA1withDSA", dsaPrivate, KeyReader.getPublicKeyFromX509("DSA", raw[1], false)));
	}

	@Test
	public void malformedKeysGiveNullOrBenchRuntimeException() throws Exception {
		// The two readers fail differently on input of the wrong kind: the public-key reader
		// returns null, while the private-key reader throws BenchRuntimeException.
		String[] rsa = RSAKeyPairGenerator.generateBase64Encoded(1024);
		// a private key is no X.509 public key
		assertNull(KeyReader.getPublicKeyFromX509("RSA", rsa[0]));
		try {
			KeyReader.getPrivateKeyFromPKCS8("RSA", rsa[1]);
			// This is reached only if no exception was thrown; the empty catch below accepts the
			// expected one.
			throw new AssertionError("expected BenchRuntimeException");
		} catch (BenchRuntimeException expected) {
		}
	}

	@Test
	public void tripleDesKeysEncryptAndDecrypt() throws Exception {
		// Both generators must yield 24 bytes once decoded, which is three 8-byte DES keys, or
		// DESedeKeySpec would reject the key.
		for (String encoded : new String[] { DESEDEKeyGenerator.generateBase64Encoded(), DesedeUtils.genKey() }) {
			byte[] key = BASE64Utils.decodeToBytes(encoded);
			assertEquals(24, key.length);
			javax.crypto.SecretKey secretKey = SecretKeyFactory.getInstance("DESede").generateSecret(new DESedeKeySpec(key));
			Cipher cipher = Cipher.getInstance("DESede");
			cipher.init(Cipher.ENCRYPT_MODE, secretKey);
			byte[] sealed = cipher.doFinal("secret".getBytes(StandardCharsets.UTF_8));
			// The same Cipher is initialised again for decryption, which resets it, so no state
			// from the encryption carries over.
			cipher.init(Cipher.DECRYPT_MODE, secretKey);
			assertEquals("secret", new String(cipher.doFinal(sealed), StandardCharsets.UTF_8));
		}
	}

	/**
	 * Finds the first <name>…</name> element, Base64-decodes its text and reads it as a positive
	 * BigInteger with signum 1. It fails if the first byte is zero. For example, toByteArray of a
	 * 1024-bit P with its top bit set gives 129 bytes with a leading 0, and the export must strip
	 * that byte to 128.
	 */
	private static BigInteger element(String xml, String name) {
		Matcher m = Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(xml);
		assertTrue(name, m.find());
		byte[] bytes = BASE64Utils.decodeToBytes(m.group(1));
		assertTrue(name + " has a leading zero byte", bytes[0] != 0);
		return new BigInteger(1, bytes);
	}

	@Test
	public void dsaPublicKeyExportsAsDotNetXmlWithMinimalOctets() throws Exception {
		File pri = folder.newFile("dsa_pri.dat");
		File pub = folder.newFile("dsa_pub.dat");
		File xml = new File(folder.getRoot(), "dsa_pub.xml");
		DSAKeyPairGenerator.main(new String[] { pri.getPath(), pub.getPath() });
		JavaPublicKeyExporter.main(new String[] { pub.getPath(), xml.getPath() });

		DSAPublicKey key = (DSAPublicKey) KeyReader.getPublicKeyFromX509("DSA", new FileInputStream(pub));
		String text = new String(Files.readAllBytes(xml.toPath()), StandardCharsets.US_ASCII);
		assertTrue(text.startsWith("<DSAKeyValue><P>"));
		assertEquals(key.getParams().getP(), element(text, "P"));
		assertEquals(key.getParams().getQ(), element(text, "Q"));
		assertEquals(key.getParams().getG(), element(text, "G"));
		assertEquals(key.getY(), element(text, "Y"));
		// A Q of 20 bytes is 160 bits and a P of 128 bytes is 1024 bits, so neither value may
		// carry an extra sign byte.
		assertEquals(20, BASE64Utils.decodeToBytes(text.replaceAll(".*<Q>([^<]*)</Q>.*", "$1")).length);
		assertEquals(128, BASE64Utils.decodeToBytes(text.replaceAll(".*<P>([^<]*)</P>.*", "$1")).length);
	}

	@Test
	public void urlSafeBase64CarriesNoUrlSpecialCharacters() {
		byte[] data = new byte[] { (byte) 0xfb, (byte) 0xff, (byte) 0xfe, 0x3e, 0x3f };
		String urlSafe = BASE64Utils.encode(data, true);
		assertFalse(urlSafe.contains("+") || urlSafe.contains("/") || urlSafe.contains("=") || urlSafe.contains("\n"));
		// decodeToBytes also accepts the URL-safe form, with no flag needed.
		assertArrayEquals(data, BASE64Utils.decodeToBytes(urlSafe));
		assertEquals("+//+Pj8=", BASE64Utils.encode(data));
		// The string overloads encode the text as UTF-8 and decode it in the named charset, so the
		// Chinese character survives.
		assertEquals("a=1&b=中", BASE64Utils.decode(BASE64Utils.encode("a=1&b=中", true), "UTF-8"));
	}
}
