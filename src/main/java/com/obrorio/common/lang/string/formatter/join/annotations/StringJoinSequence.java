/*
 * Runtime-retained field annotation carrying one int position, which reflection can read from the
 * field.
 */
package com.obrorio.common.lang.string.formatter.join.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 指明参与序列化某个成员变量的顺序
 * 
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = { ElementType.FIELD })
public @interface StringJoinSequence {

	// Required, with no default, so every use must give a number.
	int value();
}
