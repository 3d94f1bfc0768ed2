/*
 * Converts any value to text by delegating to ObjectUtils.toString.
 */
package com.obrorio.common.lang;

/**
 * 对象转化成字符串
 */
public class ObjectToStringConverter<T> implements ToStringConverter<T> {

	/** 转换 */
	@Override
	public String convert(T t) {
		return ObjectUtils.toString(t);
	}

}
