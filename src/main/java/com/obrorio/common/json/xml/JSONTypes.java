/*
 * Constants naming JSON value kinds as lowercase strings, with integer and float alongside number.
 */
package com.obrorio.common.json.xml;

/**
 * JSOn类型定义
 * 
 * 
 */
public interface JSONTypes {

    String STRING = "string";
    String NUMBER = "number";
    String BOOLEAN = "boolean";
    String OBJECT = "object";
    String ARRAY = "array";
    String FUNCTION = "function";
    String INTEGER = "integer";
    String FLOAT = "float";

}
