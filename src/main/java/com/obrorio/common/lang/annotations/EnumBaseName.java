package com.obrorio.common.lang.annotations;

import com.obrorio.common.enums.EnumBase;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 
 * <p>
 * 字段对应的枚举类(最小父类)
 * </p>
 * 
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface EnumBaseName {
	/**
	 * 字段对应的枚举类(最小父类)
	 * 
	 * @return
	 */
	@SuppressWarnings("rawtypes")
	Class enumClass() default EnumBase.class;
}
