/*
 * Certificate types, each with a display message; value() returns null for both constants.
 */
package com.obrorio.common.cert.enums;

import com.obrorio.common.enums.EnumBase;

public enum CertTypeEnum implements EnumBase {

	PKCS12("PKCS#12"),
	X509("X509");
	
	
	private String message;
	public String message() {
		return message;
	}

	private CertTypeEnum(String message){
		this.message=message;
	}
	public Number value() {
	
		return null;
	}

}
