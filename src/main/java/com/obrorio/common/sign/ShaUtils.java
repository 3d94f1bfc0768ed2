/*
 * Produces hex-encoded SHA-1, SHA-256 and SHA-512 digests of strings or byte arrays. The string
 * overloads encode with the given charset, or UTF-8 when none is given, and every overload goes
 * through one shared digest helper.
 */
package com.obrorio.common.sign;

import java.security.MessageDigest;

import org.apache.cxf.common.util.StringUtils;

/**
 * 
 * sha签名算法
 *
 */
public class ShaUtils {
	
	public static String sha1(String data) {
		return sha1(data, "UTF-8");
	}

	/**
	 * Returns null instead of throwing when the charset name is unknown or the data is null.
	 */
	public static String sha1(String data, String charsetname) {  
	    try{  
	      return digest(data.getBytes(charsetname),"SHA-1");  
	    }catch(Exception e){  
	      return null;  
	    }  
	}  
	
	public static String sha1(byte[] data) {  
	    try{  
	      return digest(data,"SHA-1");
	    }catch(Exception e){  
	      return null;  
	    }  
	}

	public static String sha256(String data, String charsetname) {  
	    try{  
	      return digest(data.getBytes(charsetname),"SHA-256");  
	    }catch(Exception e){  
	      return null;  
	    }  
	}  
	
	public static String sha256(String data) {
		return sha256(data, "UTF-8");
	}
	
	public static String sha256(byte[] data) {  
	    try{  
	      return digest(data,"SHA-256");
	    }catch(Exception e){  
	      return null;  
	    }  
	}

	public static String sha512(String data, String charsetname) {  
	    try{  
	      return digest(data.getBytes(charsetname),"SHA-512");  
	    }catch(Exception e){  
	      return null;  
	    }  
	}

	public static String sha512(String data) {
		return sha512(data, "UTF-8");
	}

	public static String sha512(byte[] data) {  
	    try{  
	      return digest(data,"SHA-512");
	    }catch(Exception e){  
	      return null;  
	    }  
	}
	
	/**
	 * Creates a new MessageDigest on each call, so concurrent callers share no state; an unknown
	 * algorithm name returns null.
	 */
	private static String digest(byte[] data, String type){
		try{
		    MessageDigest mdTemp = MessageDigest.getInstance(type);  
		    mdTemp.update(data);  
		    // SHA-1 gives 20 bytes, SHA-256 gives 32 and SHA-512 gives 64 before hex encoding.
		    return StringUtils.toHexString(mdTemp.digest());  
		}catch(Exception e){
			return null;
		}
	}
}
