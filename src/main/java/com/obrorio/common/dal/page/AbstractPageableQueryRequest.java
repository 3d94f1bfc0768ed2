/*
 * Adds a typed parameter object to a paged query request; the field initializer finds the
 * subclass's QueryParameters type argument by reflection and builds an instance through
 * ClassUtils, which setParameters may replace.
 */
package com.obrorio.common.dal.page;

import com.obrorio.common.lang.ClassUtils;

/**
 * 带参数的分页查询请求
 */
public abstract class AbstractPageableQueryRequest<P extends QueryParameters> extends PageableQueryBase {

    private static final long serialVersionUID = -33971264585671166L;
    
    /** 查询参数 */
    private P parameters = (P)ClassUtils.newInstance(ClassUtils.getParameterizedType(getClass(), QueryParameters.class));

    public P getParameters() {
        return parameters;
    }

    public void setParameters(P parameters) {
        this.parameters = parameters;
    }
    
}
