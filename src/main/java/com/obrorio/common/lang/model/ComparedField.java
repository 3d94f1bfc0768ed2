/*
 * Holds one field that differs between two compared objects: its name, its value on the first
 * object and its value on the second. All three start as null, and nothing here checks that the
 * two values really differ.
 */
package com.obrorio.common.lang.model;

/**
 * 比对不相等的字段：字段名以及两个对象上的值
 */
public class ComparedField {

    /** 字段名 */
    private String fieldName;

    /** 第一个对象的值 */
    private Object value;

    /** 第二个对象的值 */
    private Object anotherValue;

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }

    public Object getAnotherValue() {
        return anotherValue;
    }

    public void setAnotherValue(Object anotherValue) {
        this.anotherValue = anotherValue;
    }

}
