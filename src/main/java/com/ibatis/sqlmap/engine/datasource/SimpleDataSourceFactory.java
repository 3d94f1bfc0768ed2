/*
 * Builds a SimpleDataSource from the map given to initialize and returns that same instance;
 * getDataSource returns null until initialize has run.
 */
package com.ibatis.sqlmap.engine.datasource;

import com.ibatis.common.jdbc.SimpleDataSource;

import java.util.Map;

import javax.sql.DataSource;

public class SimpleDataSourceFactory implements DataSourceFactory {

    private DataSource dataSource;

    public SimpleDataSourceFactory() {
    }

    public void initialize(Map map) {
        dataSource = new SimpleDataSource(map);
    }

    public DataSource getDataSource() {
        return dataSource;
    }
}
