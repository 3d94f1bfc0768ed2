/*
 * Base class whose toString lists fields via ToStringBuilder.reflectionToString.
 */
package com.obrorio.common.lang;

/**
 * 自定义ToString的对象，统一实现toString()效果
 * 
 */
public class ToStringObject {

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
