/*
 * Read-only access to the named values that a script produced.
 */
package com.obrorio.common.script;

import java.util.Set;

/**
 * 脚本的执行结果：按名称取得值
 */
public interface ScriptResult {

	Object get(String name);

	/**
	 * 结果中所有值的名称
	 */
	Set<String> names();

}
