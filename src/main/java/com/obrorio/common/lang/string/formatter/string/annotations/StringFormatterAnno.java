/*
 * Runtime field annotation that names the StringFormatter class to apply to one field.
 */
package com.obrorio.common.lang.string.formatter.string.annotations;

import com.obrorio.common.lang.string.formatter.string.StringFormatter;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 通用注解格式声明
 * 
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = { ElementType.FIELD })
public @interface StringFormatterAnno {

	// Required, with no default; it holds a class, not an instance, so whoever reads it must
	// create the formatter before calling format.
	Class<? extends StringFormatter> formatterClass();
}
