package com.obrorio.common.web.pull;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.velocity.context.Context;
import org.springframework.util.ClassUtils;

/**
 * A pull tool that wraps selected class constants to provide easy access from a
 * velocity template.
 */
public class ConstantTool implements PullTool {

	public static final String CONSTANT_TOOL_NAME = "constantTool";

	private static final Log log = LogFactory.getLog(ConstantTool.class);

	/** key: constant class key, value: map of field.getName() to field.get(null) */
	private ConcurrentHashMap<String, Map<String, Object>> constants;
	private Map<String, String> constantClzMap;

	public ConstantTool() {
		constantClzMap = new HashMap<String, String>();
		constants = new ConcurrentHashMap<String, Map<String, Object>>();
	}

	private void buildConstantsFor(String key, Class<?> constantClass) throws IllegalArgumentException, IllegalAccessException {
		log.debug("Introspecting constants in class " + constantClass.getName());
		Field[] fields = constantClass.getFields();
		String shortClassName = ClassUtils.getShortName(constantClass);
		Map<String, Object> fieldsMap = new HashMap<String, Object>();
		Map<String, Field> fieldMap = new HashMap<String, Field>();
		for (int i = 0; i < fields.length; ++i) {
			Field field = fields[i];
			int modifiers = field.getModifiers();
			// Only public static final fields, including inherited ones returned by getFields, are
			// exposed.
			if (Modifier.isPublic(modifiers) && Modifier.isFinal(modifiers) && Modifier.isStatic(modifiers)) {
				if (fieldsMap.containsKey(field.getName())) {
					// A name declared twice (a constant that a subtype hides) keeps the value of the
					// field declared in the more specific type; fieldMap holds the Field kept so far.
					Field existField = fieldMap.get(field.getName());
					if (existField.getDeclaringClass().isAssignableFrom(field.getDeclaringClass())) {
						fieldsMap.put(field.getName(), field.get(null));
						fieldMap.put(field.getName(), field);
					}
				} else {
					fieldsMap.put(field.getName(), field.get(null));
					fieldMap.put(field.getName(), field);
				}
			}
		}
		// A later key of the same name replaces the earlier class's constants.
		constants.put(key, fieldsMap);
		if (log.isDebugEnabled()) {
			log.debug("Found constant: " + shortClassName + " with key = " + key + ":" + fieldsMap);
		}
	}

	public synchronized void init(Context velocityContext) throws Exception {
		// Constants load only while the cache is empty; if constantClzMap changes after the first
		// load, nothing reloads. Callers take turns, so none sees a cache that is still loading.
		if (0 == constants.keySet().size()) {
			for (String key : constantClzMap.keySet()) {
				// Class names resolve through the thread context loader and the class is
				// initialized so its static values can be read.
				Class<?> constantClass = Class.forName(constantClzMap.get(key), true, Thread.currentThread().getContextClassLoader());
				buildConstantsFor(key, constantClass);
			}
		}
		// Templates reach the tool as constantTool and read a class's constants by its map key.
		velocityContext.put(CONSTANT_TOOL_NAME, this);
	}

	public Map<String, String> getConstantClzMap() {
		return constantClzMap;
	}

	public Map<String, Object> get(String key) {
		return constants.get(key);
	}

	public void setConstantClzMap(Map<String, String> constantClzMap) {
		this.constantClzMap = constantClzMap;
	}

}
