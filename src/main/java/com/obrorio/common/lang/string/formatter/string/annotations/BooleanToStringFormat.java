/*
 * Runtime field annotation giving the texts written for true and false.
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
public @interface BooleanToStringFormat {

	// Defaults to 1 for true.
	String trueString() default "1";

	// Defaults to 0 for false; the element really is named falaseString, so lookups must use that
	// spelling.
	String falaseString() default "0";
}
