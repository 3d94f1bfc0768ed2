/*
 * Key and value are set only by the constructor and have no setters; either may be null.
 */
package com.obrorio.common.model;

/**
 * 字符串键值对
 */
public class StringKV {

	private String key;

	private String value;

	public StringKV(String key, String value) {
		this.key = key;
		this.value = value;
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

}
