/*
 * Prints whether StringUtils.CHN_YUAN equals a one-character literal.
 */
package com.obrorio.common.lang;

public class Testd {

	public static void main(String[] args) {
		System.out.println(StringUtils.CHN_YUAN.equals("楼"));
	}

}
