/*
 * Orders objects by the numeric value of one named field read by reflection, ascending when asc is
 * true and descending otherwise. Both values are widened to double and only the sign of their
 * difference is returned, so the result is -1, 0 or 1.
 */
package com.obrorio.common.lang.comparator;

import java.lang.reflect.Field;
import java.util.Comparator;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.reflect.FieldUtils;
import org.apache.log4j.Logger;

/**
 * 
 * 数字大小比较器<br>
 * 
 * 
 * 
 */
public class NumberFieldComparator<T> implements Comparator<T> {
	private Logger log = Logger.getLogger(NumberFieldComparator.class);
	private String fieldName;
	private boolean asc = true;

	public NumberFieldComparator(String fieldName, boolean asc) {
		this.fieldName = fieldName;
		this.asc = asc;
	}

	/**
	 * Fields declared on the runtime class or inherited from a superclass are found; a missing
	 * field makes the pair compare as equal.
	 */
	@Override
	public int compare(T o1, T o2) {
		Field f1 = null;
		try {
			// The true flag lets the lookup reach non-public fields as well.
			f1 = FieldUtils.getField(o1.getClass(), fieldName, true);
			if (f1 == null) {
				throw new NoSuchFieldException(fieldName);
			}
		} catch (Exception e) {
			log.error("无法获取属性，field：" + fieldName + "，o1:"
					+ ToStringBuilder.reflectionToString(o1));
			return 0;
		}

		Field f2 = null;
		try {
			f2 = FieldUtils.getField(o2.getClass(), fieldName, true);
			if (f2 == null) {
				throw new NoSuchFieldException(fieldName);
			}
		} catch (Exception e) {
			log.error("无法获取属性，field：" + fieldName + "，o2:"
					+ ToStringBuilder.reflectionToString(o2), e);
			return 0;
		}

		Object v1 = null;
		try {
			// setAccessible lets get read a private field; a failed read is logged and leaves v1
			// null.
			f1.setAccessible(true);
			v1 = f1.get(o1);
		} catch (Exception e) {
			log.error("获取值异常，field：" + f1 + "，o1:"
					+ ToStringBuilder.reflectionToString(o1), e);
		}
		Object v2 = null;
		try {
			f2.setAccessible(true);
			v2 = f2.get(o2);
		} catch (Exception e) {
			log.error("获取值异常，field：" + f2 + "，o1:"
					+ ToStringBuilder.reflectionToString(o2), e);
		}

		// Example: v1 = 3 and v2 = 5 give d = -2, so the result is -1 when ascending and 1 when
		// descending.
		double d = ((Number) v1).doubleValue() - ((Number) v2).doubleValue();
		if (d == 0) {
			return 0;
		}
		if (d > 0) {
			return asc ? 1 : -1;
		} else {
			return asc ? -1 : 1;
		}

	}

	public boolean isAsc() {
		return asc;
	}

	/**
	 * Changing asc flips the order of later compare calls without building a new comparator.
	 */
	public void setAsc(boolean asc) {
		this.asc = asc;
	}
}
