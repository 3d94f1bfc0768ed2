package com.obrorio.common.script;

import com.obrorio.common.script.exception.ScriptException;

/**
 * 脚本执行器
 *
 * @param <C> 回调的类型
 */
public interface ScriptExecuter<C extends ScriptCallback> {

	/**
	 * 在上下文中执行脚本
	 */
	ScriptResult execute(String script, ScriptContext context) throws ScriptException;

	/**
	 * 在上下文中执行脚本，执行后调用回调
	 */
	ScriptResult execute(String script, ScriptContext context, C callback) throws ScriptException;

}
