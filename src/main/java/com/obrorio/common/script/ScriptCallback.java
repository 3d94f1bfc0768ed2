package com.obrorio.common.script;

/**
 * 脚本执行后的回调（标记接口，具体的回调方法由各脚本语言的子接口定义）
 */
public interface ScriptCallback {

}
