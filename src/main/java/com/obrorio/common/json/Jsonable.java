/*
 * Contract for types that render themselves as a Jackson JsonNode tree.
 */
package com.obrorio.common.json;

import com.fasterxml.jackson.databind.JsonNode;

/**
 * 可以被转换为Json字符串的接口
 *
 * @see com.obrorio.common.json
 */
public interface Jsonable {
    JsonNode toJson();
}
