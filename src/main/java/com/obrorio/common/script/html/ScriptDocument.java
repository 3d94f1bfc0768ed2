/*
 * Holds elements by id and creates and stores a ScriptElement on the first request for an id.
 * getElementById therefore never returns null, and repeated requests for one id share one
 * instance.
 */
package com.obrorio.common.script.html;

import java.util.HashMap;
import java.util.Map;

public class ScriptDocument {

	private Map<String, ScriptElement> elementMap;
	
	public ScriptDocument(){
		this.elementMap=new HashMap<String, ScriptElement>();
	}
	
	public ScriptElement getElementById(String id){
		ScriptElement element=this.elementMap.get(id);
		if(element==null){
			element=new ScriptElement(id);
			this.elementMap.put(id, element);
		}
		return element;
	}
	
}
