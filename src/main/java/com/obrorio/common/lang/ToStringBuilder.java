/*
 * Exposes the commons-lang ToStringBuilder under this package.
 */
package com.obrorio.common.lang;

/**
 * toString构造工具
 */
public class ToStringBuilder extends org.apache.commons.lang.builder.ToStringBuilder {

	public ToStringBuilder(Object object) {
		super(object);
	}

}
