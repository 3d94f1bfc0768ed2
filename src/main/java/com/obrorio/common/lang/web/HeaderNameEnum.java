/*
 * Enum of HTTP header names, each paired with a human-readable description and exposed through
 * EnumBase.
 */
package com.obrorio.common.lang.web;

import com.obrorio.common.enums.EnumBase;

/**
 * http request or response header name enum
 * 
 */
public enum HeaderNameEnum implements EnumBase {

	/**
	 * http request header name
	 */
	ACCEPT_CHARSET("Accept-Charset", "浏览器可以接受的字符编码")

	;

	private String headerName;

	private String message;

	private HeaderNameEnum(String headerName, String message) {
		this.headerName = headerName;
		this.message = message;
	}

	@Override
	public String message() {
		return message;
	}

	@Override
	public Number value() {
		// Always null, because these constants carry no numeric code; callers of value() must
		// handle that.
		return null;
	}

	/**
	 * The wire name, for example Accept-Charset for ACCEPT_CHARSET.
	 */
	public String headerName() {
		return headerName;
	}

}
