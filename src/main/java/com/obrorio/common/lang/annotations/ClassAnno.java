package com.obrorio.common.lang.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 
 * <p>
 * 类对外接口名称
 * </p>
 * 
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ClassAnno {
	/**
	 * 类对外接口名称
	 * 
	 * @return
	 */
	String alias();

	/**
	 * 转换类时的类别名，用于分类别转换，如查询想转成VO，就转aliasParentClass中有vo字符串的
	 * 
	 * @return
	 */
	String aliasParentClass() default "";

	/**
	 * 校验的父类
	 * 
	 * @return
	 */
	String validateParentClass() default "";
}
