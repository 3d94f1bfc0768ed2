/*
 * A marker type that declares no methods of its own and only types the Groovy executer's callback
 * parameter.
 */
package com.obrorio.common.script.groovy;

import com.obrorio.common.script.ScriptCallback;

public interface GroovyScriptCallback extends ScriptCallback {
	
}
