package com.obrorio.common.doc;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 资源文档注解
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.METHOD, ElementType.TYPE })
public @interface Doc {

	/**
	 * 文档信息
	 */
	String value();

	/**
	 * 是否是资源
	 */
	boolean resource() default false;

	/**
	 * 无实际意义,用于展示用
	 */
	Class<?>[] relations() default {};
}
