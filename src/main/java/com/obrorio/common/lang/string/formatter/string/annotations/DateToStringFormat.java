/*
 * Runtime field annotation holding a date pattern for formatting a field.
 */
package com.obrorio.common.lang.string.formatter.string.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = { ElementType.FIELD })
public @interface DateToStringFormat {

	// The default gives year-month-day with 24-hour time down to seconds.
	String value() default "yyyy-MM-dd HH:mm:ss";
}
