/*
 * Insertion-ordered map from variable names to values, handed to a script.
 */
package com.obrorio.common.script;

import java.util.LinkedHashMap;

/**
 * 脚本的上下文：名称到值，执行前放入脚本的变量
 */
public class ScriptContext extends LinkedHashMap<String, Object> {

	private static final long serialVersionUID = -2917309563405981738L;

}
