/*
 * Enum contract that adds a sqlOrder string to the EnumBase name, message and value.
 */
package com.obrorio.common.enums;

public interface SqlOrderEnum extends EnumBase {
	String sqlOrder();
}
