package com.obrorio.common.lang.string.formatter.map.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记映射成员变量，格式如
 * <p>
 * {"key1" : "value1", "key2" : "value1"}
 * </p>
 *
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(value = { ElementType.FIELD })
public @interface StringMapEntry {
}
