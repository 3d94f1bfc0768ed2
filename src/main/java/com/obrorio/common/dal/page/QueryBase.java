/*
 * Adds no members; it is PageableQueryBase under another type name.
 */
package com.obrorio.common.dal.page;

/**
 * 提供分页显示的Base Object<br>
 */
@Deprecated
public class QueryBase extends PageableQueryBase {

    private static final long serialVersionUID = -941282070470014528L;
    
}
