/*
 * Collects the fields declared on a class and on all its superclasses, private and static
 * included.
 */
package com.obrorio.common.lang;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 属性工具
 */
public class FieldUtils extends org.apache.commons.lang.reflect.FieldUtils {

	/**
	 * 取得类及其所有父类声明的属性
	 */
	public static List<Field> getAllField(Class<?> clazz) {
		List<Field> fields = new ArrayList<Field>();
		for (Class<?> current = clazz; current != null; current = current.getSuperclass()) {
			// The class's own fields come first, then each ancestor's in turn. Interface constants
			// are not included.
			fields.addAll(Arrays.asList(current.getDeclaredFields()));
		}
		return fields;
	}

}
