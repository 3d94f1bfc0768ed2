/*
 * A named field holding one value of type T, read back through returnValue.
 */
package com.obrorio.common.lang.data.field;

/**
 * 有单个值的字段，子类决定值的类型
 */
public abstract class AbstractValueField<T> extends AbstractField {

	/** 字段值 */
	private T value;

	public AbstractValueField(String name, T value) {
		super(name);
		this.value = value;
	}

	/**
	 * 返回字段的值
	 */
	public T returnValue() {
		return value;
	}

}
