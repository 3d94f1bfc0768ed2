/*
 * Adds generic-superclass type lookup and no-argument instantiation to Spring's class utilities.
 */
package com.obrorio.common.lang;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import com.obrorio.common.lang.exception.BenchRuntimeException;

/**
 * 类工具
 */
public class ClassUtils extends org.springframework.util.ClassUtils {

	/**
	 * 取得clazz的父类（沿着继承链向上）声明的泛型参数中，第一个可以赋值给bound的类型，找不到返回null
	 */
	public static Class<?> getParameterizedType(Class<?> clazz, Class<?> bound) {
		// Stops before Object, checking the class itself first and then each ancestor, so the
		// nearest declaration wins.
		for (Class<?> current = clazz; current != null && current != Object.class; current = current.getSuperclass()) {
			Type type = current.getGenericSuperclass();
			if (type instanceof ParameterizedType) {
				for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
					// Only concrete Class arguments count. Type variables and nested parameterized
					// types are skipped. For A extends B<String, Integer> with bound Number, the
					// result is Integer.
					if (argument instanceof Class && bound.isAssignableFrom((Class<?>) argument)) {
						return (Class<?>) argument;
					}
				}
			}
		}
		return null;
	}

	/**
	 * 用无参构造函数创建实例
	 */
	public static <T> T newInstance(Class<T> clazz) {
		try {
			// Needs a declared no-argument constructor. A missing constructor, an inaccessible
			// one, or one that throws is wrapped in BenchRuntimeException.
			return clazz.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new BenchRuntimeException("创建实例失败,class=" + clazz, e);
		}
	}

}
