/*
 * Mutable record of one DAO call: the DAO class and method, the SQL that ran and its bound
 * parameters.
 */
package com.obrorio.common.trace.dao;

import com.obrorio.common.lang.ToStringObject;

/**
 * dao方法执行的运行时信息，由dao在执行时填写SQL和参数
 */
public class DAOMethodInvoke extends ToStringObject {

    /** dao类名 */
    private String daoClassName;
    /** dao方法名 */
    private String daoMethodName;
    /** 执行的SQL */
    private String sql;
    /** SQL参数 */
    private Object[] parameters;

    public String getDaoClassName() {
        return daoClassName;
    }

    public void setDaoClassName(String daoClassName) {
        this.daoClassName = daoClassName;
    }

    public String getDaoMethodName() {
        return daoMethodName;
    }

    public void setDaoMethodName(String daoMethodName) {
        this.daoMethodName = daoMethodName;
    }

    public String getSql() {
        return sql;
    }

    public void setSql(String sql) {
        this.sql = sql;
    }

    public Object[] getParameters() {
        return parameters;
    }

    /**
     * The array reference is stored and returned as is, without copying, so later changes to the
     * caller's array show through getParameters().
     */
    public void setParameters(Object[] parameters) {
        this.parameters = parameters;
    }
}
