/*
 * Called by JavaScriptExecuter after evaluation, while the Rhino context is still entered, with
 * the scope and the filled result.
 */
package com.obrorio.common.script.javascript;

import com.obrorio.common.script.ScriptCallback;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public interface JavaScriptCallback extends ScriptCallback {

	public void callback(Context cx, Scriptable scriptable,JavaScriptResult result);
	
}
