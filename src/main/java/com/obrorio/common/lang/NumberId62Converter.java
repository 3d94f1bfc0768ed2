/*
 * Converts a non-negative decimal ID string of any length to base 62, using digits, then
 * lowercase, then uppercase letters.
 */
package com.obrorio.common.lang;

import java.math.BigInteger;

/**
 * 把十进制的数字ID转换成62进制（0-9a-zA-Z）
 */
public class NumberId62Converter {

	private static final String DIGITS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ";

	private static final BigInteger BASE = BigInteger.valueOf(62);

	public static String convert(String decimalId) {
		// Text that is not an integer throws NumberFormatException.
		BigInteger value = new BigInteger(decimalId);
		if (value.signum() == 0) {
			return "0";
		}
		StringBuilder buf = new StringBuilder();
		while (value.signum() > 0) {
			BigInteger[] divideAndRemainder = value.divideAndRemainder(BASE);
			// Remainders come out least significant first and are reversed at the end. 62 gives
			// remainders 0 then 1, so the result is "10".
			buf.append(DIGITS.charAt(divideAndRemainder[1].intValue()));
			value = divideAndRemainder[0];
		}
		return buf.reverse().toString();
	}

}
