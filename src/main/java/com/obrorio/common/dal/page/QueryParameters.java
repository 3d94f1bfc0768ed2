package com.obrorio.common.dal.page;

import com.obrorio.common.lang.ToStringObject;

/**
 * 分页查询的查询参数(Optional), 如需使用需配合AbstractPageableQueryRequest. <br>
 * @see AbstractPageableQueryRequest
 * 
 */
public abstract class QueryParameters extends ToStringObject {

}
