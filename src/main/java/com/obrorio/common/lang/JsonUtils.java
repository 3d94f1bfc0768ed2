package com.obrorio.common.lang;

import com.obrorio.common.json.JSONSerializer;

import java.util.HashMap;
import java.util.Map;

import net.sf.json.JSONArray;
import net.sf.json.JSONObject;

/**
 * JsonUtils的入口程序
 */
public class JsonUtils {

	/** 单例 */
	public static final JsonUtils INSTNACE = new JsonUtils();

	/**
	 * object转换为json字符串
	 * 
	 * @param object
	 *            对象
	 * @return json字符串
	 */
	public static String toJsonString(Object object) {
		return JSONSerializer.toJsonString(object, null);
	}

	/**
	 * 从父对象中获取JSONObject
	 * 
	 * @param parentObj
	 *            父对象
	 * @param name
	 *            名称
	 * @return JSONObject对象
	 */
	public static JSONObject getJSONObject(JSONObject parentObj, String name) {
		// A present key whose value is not a JSONObject throws ClassCastException here. A null
		// parentObj throws NullPointerException.
		if (parentObj.containsKey(name)) {
			return (JSONObject) parentObj.get(name);
		}
		return null;
	}

	/**
	 * 获取JSONArray
	 * 
	 * @param parentObj
	 * @param name
	 * @return
	 */
	public static JSONArray getJSONArray(JSONObject parentObj, String name) {
		if (parentObj.containsKey(name)) {
			// Same rule as getJSONObject: a missing key gives null, and a value of the wrong type
			// fails the cast.
			return (JSONArray) parentObj.get(name);
		}
		return null;
	}

	/**
	 * 将jsonObject转换为map
	 * @param jsonObject
	 * @return
	 */
	public static Map<String, String> toMap(JSONObject jsonObject) {
		Map<String, String> returnMap = new HashMap<String, String>();
		for (Object key : jsonObject.keySet()) {
			// Every key and value is flattened to a string with ObjectUtils.toString.
			returnMap.put(ObjectUtils.toString(key), ObjectUtils.toString(jsonObject.get(key)));
		}
		return returnMap;
	}

	/**
	 * 创建一个json的对象
	 * @return
	 */
	public static JSONObject newJSONObject() {
		return new JSONObject();
	}

}
