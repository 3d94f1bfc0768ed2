/*
 * Orders SortableEnumBase values by sortValue. The constructor is private, so ASC_INSTANCE and
 * DESC_INSTANCE are the only instances.
 */
package com.obrorio.common.enums.comparator;

import com.obrorio.common.enums.SortableEnumBase;
import com.obrorio.common.lang.NumberUtils;

import java.util.Comparator;

public class SortableEnumBaseComparator implements
		Comparator<SortableEnumBase> {

	private int compareMode;

	public final static SortableEnumBaseComparator ASC_INSTANCE = new SortableEnumBaseComparator(
			1);
	public final static SortableEnumBaseComparator DESC_INSTANCE = new SortableEnumBaseComparator(
			-1);

	private SortableEnumBaseComparator(int compareMode) {
		this.compareMode = compareMode;
	}

	@Override
	public int compare(SortableEnumBase o1, SortableEnumBase o2) {
		// NumberUtils.compare gives the ascending result, and a compareMode of -1 negates it for
		// descending order.
		return compareMode
				* NumberUtils.compare(o1.sortValue(), o2.sortValue());
	}

}
