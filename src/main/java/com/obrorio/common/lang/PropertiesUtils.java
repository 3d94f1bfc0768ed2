/*
 * Parses properties-format text into a plain string map.
 */
package com.obrorio.common.lang;

import java.io.IOException;
import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import com.obrorio.common.lang.exception.BenchRuntimeException;

/**
 * properties工具
 */
public class PropertiesUtils {

	/**
	 * 把properties格式（每行key=value）的文本还原成Map，null返回空Map
	 */
	public static Map<String, String> restoreMap(String text) {
		// A fresh HashMap, so key order is not kept. Null text gives an empty map.
		Map<String, String> map = new HashMap<String, String>();
		if (text == null) {
			return map;
		}
		Properties properties = new Properties();
		try {
			// Follows java.util.Properties syntax: '#' and '!' comments, '=' or ':' separators,
			// backslash escapes, and the last value wins for duplicate keys.
			properties.load(new StringReader(text));
		} catch (IOException e) {
			throw new BenchRuntimeException("解析properties异常", e);
		}
		// stringPropertyNames returns only keys whose key and value are both strings, which is
		// every key loaded from text.
		for (String key : properties.stringPropertyNames()) {
			map.put(key, properties.getProperty(key));
		}
		return map;
	}

}
