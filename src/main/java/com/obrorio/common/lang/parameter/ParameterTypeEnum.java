/*
 * Kinds of parameter value, each carrying a descriptive message; value() returns null for every
 * constant.
 */
package com.obrorio.common.lang.parameter;

import com.obrorio.common.enums.EnumBase;

/**
 * 变量的值的类型
 * 
 * 
 */
public enum ParameterTypeEnum implements EnumBase {
	COMMON("普通值，如字符串，数字"), PROPERTIES("KV值"), VELOCITY("VELOCITY脚本"), JSON(
			"JSON值");
	private String message;

	private ParameterTypeEnum(String message) {
		this.message = message;
	}

	public String message() {
		return message;
	}

	public Number value() {
		return null;
	}

}
