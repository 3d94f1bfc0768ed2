package com.obrorio.common.lang;

/**
 * 集合工具
 */
public class CollectionUtils extends org.apache.commons.collections.CollectionUtils {

}
