/*
 * Marks a class whose bean ProfilerAnnoBeanPostProcessor wraps for profiling; it is read at
 * runtime from the bean's class.
 */
package com.obrorio.common.lang.diagnostic;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface ProfilerAnno {
	
	/**
	 * Comma-separated method name patterns; if left empty, every method is profiled.
	 */
	String methodNames() default "";

}
