/*
 * Lists two database kinds, Oracle and MySQL.
 */
package com.obrorio.common.database.enums;

public enum DatabaseTypeEnum {
    ORACLE, MYSQL;
}
