/*
 * Finds a public no-argument getter for a property, named getX or isX.
 */
package com.obrorio.common.lang;

import java.lang.reflect.Method;

/**
 * 方法工具
 */
public class MethodUtils extends org.apache.commons.lang.reflect.MethodUtils {

	/**
	 * 取得属性的get方法(getX或者isX)，没有返回null
	 */
	public static Method getGetMethod(Class<?> clazz, String fieldName) {
		// Only the first letter is raised, so "name" becomes "getName" and "isName".
		String suffix = StringUtils.capitalize(fieldName);
		Method method = getAccessibleMethod(clazz, "get" + suffix, new Class[0]);
		// The getX form is preferred. isX is tried only when no accessible getX exists.
		return method != null ? method : getAccessibleMethod(clazz, "is" + suffix, new Class[0]);
	}

}
