/*
 * Formats a List-valued field as one string, joining its elements with the separator from the
 * field's StringJoiner annotation, or a comma when there is none.
 */
package com.obrorio.common.lang.string.formatter.string.impl;

import com.obrorio.common.lang.StringUtils;
import com.obrorio.common.lang.string.formatter.map.annotations.StringJoiner;
import com.obrorio.common.lang.string.formatter.string.StringFormatter;

import java.lang.reflect.Field;
import java.util.List;

public class ListToStringFormatter implements StringFormatter {

	@SuppressWarnings("unchecked")
	@Override
	public String format(Field field, Object obj) {
		// The separator comes from the Field's metadata, not from the value.
		StringJoiner stringJoiner = field.getAnnotation(StringJoiner.class);
		String joiner = stringJoiner == null ? "," : stringJoiner.value();
		// obj must be a List; anything else fails the cast with ClassCastException.
		return StringUtils.join((List<Object>) obj, joiner);
	}

}
