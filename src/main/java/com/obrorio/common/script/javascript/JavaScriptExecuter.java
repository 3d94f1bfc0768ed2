/*
 * Evaluates JavaScript with Rhino. Each call enters a context, builds a fresh standard scope and
 * copies the context entries into it as globals. It then evaluates the script, records the value
 * in a JavaScriptResult and runs the optional callback before the context is exited.
 */
package com.obrorio.common.script.javascript;

import com.obrorio.common.script.ScriptContext;
import com.obrorio.common.script.ScriptExecuter;
import com.obrorio.common.script.ScriptResult;
import com.obrorio.common.script.exception.ScriptException;

import java.util.Map;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;

public class JavaScriptExecuter implements ScriptExecuter<JavaScriptCallback> {

	@Override
	public ScriptResult execute(String script,ScriptContext context)
		throws ScriptException {
		return execute(script,context,null);
	}

	@Override
	public ScriptResult execute(String script,ScriptContext context,JavaScriptCallback callback)
		throws ScriptException {
		Context cx=Context.enter();
		// Level -1 makes Rhino interpret the script instead of compiling it to classes.
		cx.setOptimizationLevel(-1);
		JavaScriptResult result=new JavaScriptResult();
		try {
			Scriptable scriptable=cx.initStandardObjects();
			result.setScriptable(scriptable);
			if(context!=null){
				for(Map.Entry<String,Object> entry:context.entrySet()){
					scriptable.put(entry.getKey(), scriptable, entry.getValue());
				}
			}
			Object resultValue=cx.evaluateString(scriptable,script,null,1,null);
			result.setResult(resultValue);
			if(callback!=null){
				callback.callback(cx, scriptable, result);
			}
		} catch (Exception e) {
			// Any failure, including one thrown by the callback, is wrapped with the context,
			// script and callback in its message.
			throw new ScriptException("context="+context+",script="+script+",callback="+callback,e);
		} finally{
			// Exits in finally so that the context entered above is released even when evaluation
			// fails.
			Context.exit();
		}
		return result;
	}

}
