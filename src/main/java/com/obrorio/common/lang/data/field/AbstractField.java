/*
 * Base type for a field that carries only a name.
 */
package com.obrorio.common.lang.data.field;

/**
 * 有名称的字段
 */
public abstract class AbstractField {

	/** 字段名称 */
	private String name;

	public AbstractField(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

}
