/*
 * Runtime-retained type annotation that names a database table and its comment. Neither element
 * has a default, so both must be given.
 */
package com.obrorio.common.dal.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DBTable {
    public String name();
    public String comments();
}
