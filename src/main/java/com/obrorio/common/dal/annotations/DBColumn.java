/*
 * Field annotation, kept at runtime for reflection, that records a database column's name,
 * nullability, default, length, type, precision, scale and comment. No element has a default, so
 * each use must set all eight.
 */
package com.obrorio.common.dal.annotations;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface DBColumn {
    public String name();
    public boolean nullable();
    public String dataDefault();
    public int dataLength();
    public String dataType();
    public int dataPrecision();
    public int dataScale();
    public String comments();
}
