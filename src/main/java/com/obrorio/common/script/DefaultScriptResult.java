/*
 * Name-to-value store behind ScriptResult, backed by a LinkedHashMap. names() and toString()
 * follow first-put order, a repeated put replaces the value in place, and names() is the map's
 * live key set.
 */
package com.obrorio.common.script;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * 脚本自己填写的结果，脚本中以_result.put(name, value)放入
 */
public class DefaultScriptResult implements ScriptResult {

	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public void put(String name, Object value) {
		values.put(name, value);
	}

	public Object get(String name) {
		return values.get(name);
	}

	public Set<String> names() {
		return values.keySet();
	}

	@Override
	public String toString() {
		return values.toString();
	}
}
