package com.obrorio.common.lang.string.formatter.join.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * String 序列化拼接说明
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = { ElementType.TYPE })
public @interface StringJoinFormat {

	/**
	 * 分隔符
	 * 
	 * @return
	 */
	String joiner() default "$";

	/**
	 * 参与序列化最大长度
	 * 
	 * @return
	 */
	int maxLength() default -1;

}
