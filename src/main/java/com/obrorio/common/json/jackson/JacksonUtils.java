/*
 * Turns any object into a JSON string through one shared Jackson mapper, and rethrows Jackson's
 * checked processing error as an unchecked BenchRuntimeException that keeps the original cause.
 */
package com.obrorio.common.json.jackson;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obrorio.common.lang.exception.BenchRuntimeException;

/**
 * jackson的json工具
 */
public class JacksonUtils {

	/**
	 * Created once and never reconfigured, so every call uses the same default settings.
	 */
	private static final ObjectMapper MAPPER = new ObjectMapper();

	public static String toJson(Object object) {
		try {
			return MAPPER.writeValueAsString(object);
		} catch (JsonProcessingException e) {
			throw new BenchRuntimeException("转换json异常", e);
		}
	}
}
