/*
 * Contract for turning a value of type T into text.
 */
package com.obrorio.common.lang;

/**
 * 将指定对象转换为字符串
 */
public interface ToStringConverter<T> {

	public String convert(T t);

}
