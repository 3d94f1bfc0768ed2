package com.obrorio.common.lang.enums;

import com.obrorio.common.enums.EnumBase;

/**
 * Mobile operating systems; value() returns null, so callers must use message() or name().
 */
public enum MobileSystemEnum implements EnumBase {

	IOS("苹果iOS"),
	ANDROID("安卓"),
	UNKNOWN("未知");

	private String message;

	private MobileSystemEnum(String message) {
		this.message = message;
	}

	@Override
	public String message() {
		return this.message;
	}

	@Override
	public Number value() {
		// Always null here, so unboxing the result throws NullPointerException.
		return null;
	}

}
