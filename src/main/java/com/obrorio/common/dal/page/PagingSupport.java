package com.obrorio.common.dal.page;

import java.util.Map;

/**
 * helper class for generate paging query sql
 */
public interface PagingSupport {

    /**
     * get query map for jdbcTemplate query
     * @param query
     * @return
     */
    Map<String, Object> getQueryMap(QueryBase query);

    /**
     * get count query sql key
     * @return
     */
    String getCountSqlKey();

    /**
     * get list query sql key
     * @return
     */
    String getListSqlKey();
}
