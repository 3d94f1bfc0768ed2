package com.obrorio.common.lang.object;

/**
 * 对象到string的转换
 * 
 */
public interface StringBasedObject {

    /**
     * toString 得到存储用的字符串
     * 
     * @return
     */
    public String toStringValue();

    /**
     * 从存储的值获取对象
     * 
     */
    public void parseFromString(String stringValue);
}
