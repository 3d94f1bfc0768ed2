/*
 * Flattens a list of field objects into a name-keyed map, then into a JSON string. toJsonString
 * serializes whatever toMap builds, so both share toMap's null and skipping rules.
 */
package com.obrorio.common.lang.data.field.utils;

import com.obrorio.common.json.jackson.JacksonUtils;
import com.obrorio.common.lang.data.field.AbstractField;
import com.obrorio.common.lang.data.field.AbstractValueField;
import com.obrorio.common.lang.data.field.MultipleField;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FieldUtils {
	
	
	
	/**
	 * Returns null for a null list. Fields that are neither MultipleField nor AbstractValueField
	 * are skipped, and when two fields share a name the later one wins.
	 */
	public static Map<String,Object> toMap(List<AbstractField> fields){
		if(fields == null){
			return null;
		}
		
		Map<String,Object> returnMap = new HashMap<String, Object>(fields.size());
		
		for(AbstractField field : fields){						
			// This test comes first, so a field of both types is stored as its child map rather
			// than as a value.
			if(field instanceof MultipleField){
				MultipleField multipleField = (MultipleField)field;
				returnMap.put(field.getName(), multipleField.childsAsMap());
			}else if(field instanceof AbstractValueField){
				AbstractValueField valueField = (AbstractValueField)field;
				returnMap.put(field.getName(), valueField.returnValue());
			}
		}
				
		return returnMap;
	}
	
	
	/**
	 * Serializes toMap's result as is, including the null returned for a null list.
	 */
	public static String toJsonString(List<AbstractField> fields){
		return JacksonUtils.toJson(toMap(fields));
	}
	

}
