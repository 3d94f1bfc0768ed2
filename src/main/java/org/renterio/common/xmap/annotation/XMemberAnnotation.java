package org.renterio.common.xmap.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an annotation as an XMap member annotation; the value tells which kind.
 */
@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface XMemberAnnotation {
    /** A single node, as {@link XNode}. */
    int NODE = 1;
    /** A list of nodes, as {@link XNodeList}. */
    int NODE_LIST = 2;
    /** A map of nodes, as {@link XNodeMap}. */
    int NODE_MAP = 3;

    /**
     * One of NODE, NODE_LIST or NODE_MAP; RUNTIME retention lets it be read reflectively from the
     * annotations it marks.
     */
    int value();
}
