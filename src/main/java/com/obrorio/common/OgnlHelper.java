package com.obrorio.common;

import java.util.HashMap;
import java.util.Map;

import ognl.Ognl;
import ognl.OgnlException;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Process-wide singleton that caches parsed OGNL expressions by their source text.
 */
public class OgnlHelper {
	private static final Log log = LogFactory.getLog(OgnlHelper.class);
	
	private final static OgnlHelper instance = new OgnlHelper();
	
	public static OgnlHelper getInstance(){
		return instance;
	}
	
	/**
	 * The map is replaced as a whole rather than changed in place. The field is volatile, so
	 * other threads see the new map at once.
	 */
	private volatile Map<String,Object> astCache = new HashMap<String,Object>();
	
 	
	public Object getValue(String expression, Object root) throws OgnlException{
		Object ast = astCache.get(expression);
		if(ast == null ){
			// Two callers that miss the cache at the same moment each parse the expression; the
			// copies are made one at a time, so no entry is lost.
			ast = addNewCache(expression);
		}
		return Ognl.getValue(ast, root);
	}

	// copy-on-write: readers never see a map that is being modified
	protected synchronized Object addNewCache(String expression) throws OgnlException {
		Map<String,Object> newCache = new HashMap<String,Object>();
		newCache.putAll(this.astCache);
		Object result = Ognl.parseExpression(expression);
		newCache.put(expression, result);
		this.astCache = newCache;
		return result;
	}

}
