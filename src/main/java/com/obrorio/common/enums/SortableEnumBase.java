/*
 * Enum contract that adds an int sortValue, which SortableEnumBaseComparator orders by.
 */
package com.obrorio.common.enums;

public interface SortableEnumBase extends EnumBase {
	int sortValue();
}
