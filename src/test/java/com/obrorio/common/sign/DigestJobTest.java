/*
 * Checks ShaUtils and MD5Utils against the well-known lowercase hex digests of "abc", that text is
 * encoded in the named charset (UTF-8 when none is given) before hashing, and that an unknown
 * charset name gives null instead of an exception.
 */
package com.obrorio.common.sign;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class DigestJobTest {

	@Test
	public void knownDigestsOfAbc() {
		assertEquals("a9993e364706816aba3e25717850c26c9cd0d89d", ShaUtils.sha1("abc"));
		assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", ShaUtils.sha256("abc"));
		assertEquals("ddaf35a193617abacc417349ae20413112e6fa4e89a97ea20a9eeee64b55d39a"
				+ "2192992a274fc1a836ba3c23a3feebbd454d4423643ce80e2a9ac94fa54ca49f", ShaUtils.sha512("abc"));
		assertEquals("900150983cd24fb0d6963f7d28e17f72", MD5Utils.md5("abc"));
	}

	@Test
	public void textIsHashedInTheGivenCharset() {
		// "中" is e4 b8 ad in UTF-8 and d6 d0 in GBK
		assertEquals(ShaUtils.sha1(new byte[] { (byte) 0xd6, (byte) 0xd0 }), ShaUtils.sha1("中", "GBK"));
		assertEquals(ShaUtils.sha256(new byte[] { (byte) 0xe4, (byte) 0xb8, (byte) 0xad }), ShaUtils.sha256("中"));
		assertEquals(null, ShaUtils.sha512("abc", "no-such-charset"));
	}
}
