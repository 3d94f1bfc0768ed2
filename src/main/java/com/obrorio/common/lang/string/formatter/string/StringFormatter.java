/*
 * Contract for turning one field's value into text.
 */
package com.obrorio.common.lang.string.formatter.string;

import java.lang.reflect.Field;

/**
 * 格式化接口
 *
 */
public interface StringFormatter {

	/**
	 * ListToStringFormatter treats obj as the field's value.
	 */
	String format(Field field, Object obj);
}
