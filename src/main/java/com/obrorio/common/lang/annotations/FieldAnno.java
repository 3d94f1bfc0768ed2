package com.obrorio.common.lang.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 
 * <p>
 * 列字段别名
 * </p>
 * 
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface FieldAnno {
	/**
	 * 列字段中文别名
	 * 
	 * @return
	 */
	String alias() default "";

	/**
	 * 列字段或类描述
	 * 
	 * @return
	 */
	String describe() default "";

}
