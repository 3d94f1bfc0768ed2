package com.obrorio.common.json.user;

/**
 * field转换成JSON的模式
 * 
 * 
 */
public enum ScriptFieldModeEnum {
    /**
     * Default。设置不需要处理的field，其他的都会处理。
     * 
     */
    EXCLUDE,

    /**
     * 设置需要处理的filed，其他的都不会处理。
     * 
     */
    INCLUDE;

}
