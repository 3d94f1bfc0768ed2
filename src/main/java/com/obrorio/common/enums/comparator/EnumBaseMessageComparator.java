/*
 * Orders EnumBase values by their message text with String.compareTo, ascending or descending
 * through the two shared instances.
 */
package com.obrorio.common.enums.comparator;

import com.obrorio.common.enums.EnumBase;

import java.util.Comparator;

public class EnumBaseMessageComparator implements Comparator<EnumBase> {

	private int compareMode;

	public final static EnumBaseMessageComparator ASC_INSTANCE = new EnumBaseMessageComparator(
			1);
	public final static EnumBaseMessageComparator DESC_INSTANCE = new EnumBaseMessageComparator(
			-1);

	private EnumBaseMessageComparator(int compareMode) {
		this.compareMode = compareMode;
	}

	@Override
	public int compare(EnumBase o1, EnumBase o2) {
		// Multiplying by -1 flips the sign of the result, so DESC_INSTANCE gives the reverse of
		// the ascending order.
		return compareMode * o1.message().compareTo(o2.message());
	}

}
