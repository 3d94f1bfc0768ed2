/*
 * Hashes the string's UTF-8 bytes with MD5 and returns the digest as hex; any exception, including
 * one from a null input, yields null.
 */
package com.obrorio.common.sign;

import java.security.MessageDigest;

import org.apache.cxf.common.util.StringUtils;

/**
 * 
 * md5签名算法
 *
 */
public class MD5Utils {

	public static String md5(String data) {
		try{
			MessageDigest mdTemp = MessageDigest.getInstance("MD5");
			mdTemp.update(data.getBytes("UTF-8"));
			return StringUtils.toHexString(mdTemp.digest());
		}catch(Exception e){
			return null;
		}
	}
}
