package org.renterio.common.xmap.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Maps a field or method to a repeated node. Unlike XNode, value has no default and must name the
 * node.
 */
@XMemberAnnotation(value = 2)
@Target({ ElementType.FIELD, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
public @interface XNodeList {
    // must not null since it doesn't apply default name
    String value();

    boolean trim() default true;

    // field or method's return type to use
    // support List, Set
    Class type();

    // set nodelist's component type
    Class componentType();

    // whether to write with CData
    boolean cdata() default false;
}
