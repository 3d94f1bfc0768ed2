/*
 * Orders date sections newest first: by min descending, then by max descending when the mins are
 * equal. A section starting at 10:05 therefore sorts before one starting at 10:00.
 */
package com.obrorio.common.dal.model.count.comparator;

import com.obrorio.common.dal.model.count.DateSectionCountEntry;

import java.util.Comparator;
import java.util.Objects;

public class DateSectionCountEntryComparator implements Comparator<DateSectionCountEntry> {
    public static final DateSectionCountEntryComparator INSTANCE=new DateSectionCountEntryComparator();
    @Override
    public int compare(DateSectionCountEntry o1, DateSectionCountEntry o2) {
        if(!Objects.equals(o1.getMin(), o2.getMin())){
            return o2.getMin().compareTo(o1.getMin());
        }
        return o2.getMax().compareTo(o1.getMax());
    }
}
