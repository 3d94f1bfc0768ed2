/*
 * Runtime field annotation carrying the separator used for a field's second-level join.
 */
package com.obrorio.common.lang.string.formatter.map.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 二级拼接分隔符
 * 
 * <pre>
 * 	这里有两种级别的分割
 * 
 * 	一级：{@link StringJoinFormat#joiner()}
 * 	二级：{@link StringJoiner#value()}
 * 	每一级都可以是多个分割符
 * </pre>
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = { ElementType.FIELD })
public @interface StringJoiner {

	// ListToStringFormatter falls back to this same comma when the annotation is absent, so an
	// unannotated field and a default one join alike.
	String value() default ",";
}
