/*
 * Lists kinds of client platform, each with a Chinese display message. value() returns null for
 * every constant, so a platform is told apart only by its constant and message.
 */
package com.obrorio.common.lang.enums;

import com.obrorio.common.enums.EnumBase;

public enum PlatformTypeEnum implements EnumBase {

	WEB("网页端"),
    WAP("无线wap端"),
    PC_CLIENT("PC客户端"),
    CELL_CLIENT("手机类设备客户端"),
    PAD_CLIENT("平板类客户端");

	private String message;
	
	private PlatformTypeEnum(String message) {
		this.message = message;
	}
	
	@Override
	public String message() {
		return this.message;
	}

	@Override
	public Number value() {
		return null;
	}
	
}
