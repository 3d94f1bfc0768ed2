/*
 * Shared error codes that each carry only a display message; value() returns null for every
 * constant, so no number is attached.
 */
package com.obrorio.common.enums;

/**
 * 通用错误码
 */
public enum CommonErrorCodeEnum implements EnumBase {

	PARAMETER_ERROR("参数错误"),
	SYSTEM_ERROR("系统错误"),
	ILLEGAL_DATE_FORMAT("日期格式错误");

	private String message;

	private CommonErrorCodeEnum(String message) {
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
