/*
 * Orders EnumBase values by their numeric value, ascending or descending through the two shared
 * instances.
 */
package com.obrorio.common.enums.comparator;

import com.obrorio.common.enums.EnumBase;

import java.util.Comparator;

public class EnumBaseValueComparator implements Comparator<EnumBase> {

	private int compareMode;

	public final static EnumBaseValueComparator ASC_INSTANCE = new EnumBaseValueComparator(
			1);
	public final static EnumBaseValueComparator DESC_INSTANCE = new EnumBaseValueComparator(
			-1);

	private EnumBaseValueComparator(int compareMode) {
		this.compareMode = compareMode;
	}

	@Override
	public int compare(EnumBase o1, EnumBase o2) {
		// Both values are cut to int with intValue before the subtraction, so 2.9 and 2.1 compare
		// as equal; a compareMode of -1 flips the sign.
		return compareMode * (o1.value().intValue() - o2.value().intValue());
	}
}
