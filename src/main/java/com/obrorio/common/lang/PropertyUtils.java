package com.obrorio.common.lang;

/**
 * Property的实现
 * 
 */
public class PropertyUtils extends org.apache.commons.beanutils.PropertyUtils {

    /** 单例 */
    public static final PropertyUtils INSTANCE = new PropertyUtils();

}
