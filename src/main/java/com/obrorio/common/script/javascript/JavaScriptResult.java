/*
 * Exposes the results of a JavaScript run: the evaluated value under the name _result, and every
 * other name read from the scope set by the executer.
 */
package com.obrorio.common.script.javascript;

import com.obrorio.common.lang.StringUtils;
import com.obrorio.common.lang.ToStringBuilder;
import com.obrorio.common.script.ScriptResult;

import java.util.LinkedHashSet;
import java.util.Set;

import org.mozilla.javascript.Scriptable;

public class JavaScriptResult implements ScriptResult {

	public JavaScriptResult(){
		
	}
	
	public static final String EXECUTE_RESULT="_result";
	
	private Scriptable scriptable;
	private Object _result;
	
	@Override
	public Object get(String name){
		// The name _result always returns the evaluation value and hides any script variable also
		// called _result.
		if(StringUtils.equals(name, EXECUTE_RESULT)){
			return this._result;
		}
		// setScriptable must be called first; for an undefined name Rhino returns its NOT_FOUND
		// marker, not null.
		return scriptable.get(name, scriptable);
	}
	
	@Override
	public Set<String> names() {
		// The script's variables and the context's entries; the standard objects are not listed.
		Set<String> names = new LinkedHashSet<String>();
		for (Object id : scriptable.getIds()) {
			names.add(String.valueOf(id));
		}
		return names;
	}
	
	public void setScriptable(Scriptable scriptable){
		this.scriptable=scriptable;
	}
	
	public Scriptable getScriptable(){
		return this.scriptable;
	}

	public void setResult(Object result){
		this._result=result;
	}
	
	@Override
	public String toString(){
		return ToStringBuilder.reflectionToString(this);
	}
	
}
