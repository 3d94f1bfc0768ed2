/*
 * Compares two objects one name at a time in the order of fieldNames and returns the first
 * non-zero result, so earlier names take priority. Each value is read from a field declared on the
 * object's own class, or through a getter found by MethodUtils when no such field exists; a failed
 * read is logged and makes the pair compare as equal.
 */
package com.obrorio.common.lang.comparator;

import com.obrorio.common.lang.MethodUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Comparator;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.log4j.Logger;

/**
 * 
 * <p>
 * 数字大小比较器<br>
 * 按字段顺序依次比较，字段不是属性时通过get方法取值，所有字段都相等则表示相等<br>
 * 
 */
public class NumberFieldsComparator<T> implements Comparator<T> {
	private Logger log = Logger.getLogger(NumberFieldsComparator.class);
	private String[] fieldNames;
	private boolean asc = true;

	public NumberFieldsComparator(String[] fieldNames, boolean asc) {
		this.fieldNames = fieldNames;
		this.asc = asc;
	}

	@Override
	public int compare(T o1, T o2) {
		for (String fieldName : fieldNames) {
			Field f1 = null;
			try {
				// getDeclaredField sees only the object's own class, so an inherited field leaves
				// f1 null and is handled by the getter branch instead.
				f1 = o1.getClass().getDeclaredField(fieldName);
			} catch (Exception e) {
			}

			Object v1 = null;
			if (f1 != null) {
				try {
					f1.setAccessible(true);
					v1 = f1.get(o1);
				} catch (Exception e) {
					log.error("获取值异常，field：" + f1 + "，o1:"
							+ ToStringBuilder.reflectionToString(o1), e);
					return 0;
				}
			} else {
				try {
					Method getMethod = MethodUtils.getGetMethod(o1.getClass(),
							fieldName);
					// The null argument stands for the argument array, so the getter is called
					// with no arguments.
					v1 = getMethod.invoke(o1, null);
				} catch (Exception e) {
					log.error("获取值异常，field：" + f1 + "，o1:"
							+ ToStringBuilder.reflectionToString(o1), e);
					return 0;
				}
			}

			Field f2 = null;
			try {
				f2 = o2.getClass().getDeclaredField(fieldName);
			} catch (Exception e) {
			}
			Object v2 = null;
			if (f2 != null) {
				try {
					f2.setAccessible(true);
					v2 = f2.get(o2);
				} catch (Exception e) {
					log.error("获取值异常，field：" + f2 + "，o2:"
							+ ToStringBuilder.reflectionToString(o2), e);
					return 0;
				}
			} else {
				try {
					Method getMethod = MethodUtils.getGetMethod(o2.getClass(),
							fieldName);
					v2 = getMethod.invoke(o2, null);
				} catch (Exception e) {
					log.error("获取值异常，field：" + f2 + "，o2:"
							+ ToStringBuilder.reflectionToString(o2), e);
					return 0;
				}
			}

			// Example with fieldNames {a, b}: equal a values move on to b, and b values 4 and 9
			// give d = -5, so -1 ascending.
			double d = ((Number) v1).doubleValue() - ((Number) v2).doubleValue();
			if (d == 0) {
				continue;
			}
			if (d > 0) {
				return asc ? 1 : -1;
			} else {
				return asc ? -1 : 1;
			}
		}

		// Reached only when every named value compares equal, and at once when fieldNames is
		// empty.
		return 0;
	}

	public boolean isAsc() {
		return asc;
	}

	public void setAsc(boolean asc) {
		this.asc = asc;
	}
}
