/*
 * Builds an insertion-ordered map from id text to name. A repeated id keeps its first position but
 * takes the last name.
 */
package com.obrorio.common.model;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class IdNameUtils {
	public static Map<String, String> toMap(List<? extends IdNameObject> idNameObjectList) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		for (IdNameObject idNameObject : idNameObjectList) {
			map.put(Long.toString(idNameObject.getId()), idNameObject.getName());
		}
		return map;
	}
}
