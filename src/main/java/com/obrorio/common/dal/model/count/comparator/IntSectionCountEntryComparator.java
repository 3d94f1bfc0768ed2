/*
 * Orders integer sections ascending by min, then by max when the mins are equal. Sections 0-10 and
 * 0-5 compare on max, which puts 0-5 first.
 */
package com.obrorio.common.dal.model.count.comparator;

import com.obrorio.common.dal.model.count.IntSectionCountEntry;

import java.util.Comparator;
import java.util.Objects;

public class IntSectionCountEntryComparator implements Comparator<IntSectionCountEntry> {
    /**
     * Shared instance; the comparator holds no state.
     */
    public static final IntSectionCountEntryComparator INSTANCE=new IntSectionCountEntryComparator();
    @Override
    public int compare(IntSectionCountEntry o1, IntSectionCountEntry o2) {
        if(!Objects.equals(o1.getMin(), o2.getMin())){
            return o1.getMin().compareTo(o2.getMin());
        }
        return o1.getMax().compareTo(o2.getMax());
    }

}
