/*
 * Builds, searches and tallies section-count entries. getDateCountSections creates consecutive
 * time windows going backward, formatCountMap matches result rows to sections by label and sums
 * their counts, and the other methods scan lists for bounds, labels or duplicates. Every method is
 * a single linear pass over the given list.
 */
package com.obrorio.common.dal.model.count.utils;

import com.obrorio.common.dal.model.count.AbstractSectionCountEntry;
import com.obrorio.common.dal.model.count.DateSectionCountEntry;
import com.obrorio.common.dal.model.count.IntSectionCountEntry;
import com.obrorio.common.lang.ArrayUtils;
import com.obrorio.common.lang.DateUtils;
import com.obrorio.common.lang.NumberUtils;
import com.obrorio.common.lang.ObjectUtils;
import com.obrorio.common.lang.StringUtils;
import com.obrorio.common.lang.exception.BenchRuntimeException;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class SectionCountEntryUtils {
    private static final Logger log=Logger.getLogger(SectionCountEntryUtils.class);
    public static <T extends AbstractSectionCountEntry<E>,E extends Comparable<E>> List<T> getByLabel(List<T> sections,String label){
        List<T> returnList=new ArrayList<T>();
        for(T section:sections){
            if(StringUtils.equals(section.getLabel(), label)){
                returnList.add(section);
            }
        }
        return returnList;
    }
    
    /**
     * Each row must carry TOTAL_COUNT and COUNT_LABEL, and rows with the same label add up: counts
     * 3 and 4 for "0-10" give 7. Keys follow insertion order, with sections seen in the data first
     * and the remaining sections after them at 0.
     */
    public static <T extends AbstractSectionCountEntry<E>,E extends Comparable<E>> Map<T,Long> formatCountMap(List<T> sections,List<Map<String,Object>> ... dataMapLists){
        Map<T,Long> countedMap=new LinkedHashMap<T,Long>();
        for(List<Map<String,Object>> dataMapList:dataMapLists){
            for(Map<String,Object> dataMap:dataMapList){
                long currentTotalCount=NumberUtils.toLong(dataMap.get("TOTAL_COUNT"));
                T currentEntry=getFirstByLabel(sections,ObjectUtils.toString(dataMap.get("COUNT_LABEL")));
                // A label with no matching section aborts the whole tally with
                // BenchRuntimeException.
                if(currentEntry==null){
                    throw new BenchRuntimeException("根据label无法找到entry，label="+dataMap.get("COUNT_LABEL")+",dataMapLists="+ArrayUtils.toString(dataMapLists));
                }
                if(!countedMap.containsKey(currentEntry)){
                    countedMap.put(currentEntry, currentTotalCount);
                }else{
                    countedMap.put(currentEntry, countedMap.get(currentEntry)+currentTotalCount);
                }
            }
        }
        for(T section:sections){
            if(!countedMap.containsKey(section)){
                countedMap.put(section, 0l);
            }
        }
        return countedMap;
    }
    
    
    /**
     * Starts from 0, so an empty list, or one with only negative maxima, yields 0.
     */
    public static int getMaxMax(List<IntSectionCountEntry> sections){
        int max=0;
        for(IntSectionCountEntry section:sections){
            if(section.getMax()>max){
                max=section.getMax();
            }
        }
        return max;
    }
    
    public static DateSectionCountEntry getMinMinDate(List<DateSectionCountEntry> sections){
        DateSectionCountEntry returnEntry=null;
        for(DateSectionCountEntry section:sections){
            // The strict comparison keeps the earliest-listed entry on ties. An empty list returns
            // null.
            if(returnEntry==null||returnEntry.getMin().compareTo(section.getMin())>0){
                returnEntry=section;
            }
        }
        return returnEntry;
    }
    
    public static DateSectionCountEntry getMaxMaxDate(List<DateSectionCountEntry> sections){
        DateSectionCountEntry returnEntry=null;
        for(DateSectionCountEntry section:sections){
            // Keeps the entry with the latest max, and the earliest-listed one on ties. Returns
            // null when the list is empty.
            if(returnEntry==null||returnEntry.getMax().compareTo(section.getMax())<0){
                returnEntry=section;
            }
        }
        return returnEntry;
    }
    
    public static <T extends AbstractSectionCountEntry<E>,E extends Comparable<E>> T getFirstByLabel(List<T> sections,String label){
        for(T section:sections){
            if(StringUtils.equals(section.getLabel(), label)){
                return section;
            }
        }
        return null;
    }

    /**
     * Appends entry only if no existing element equals it, as judged by the entry type's equals.
     */
    public static <T extends AbstractSectionCountEntry<E>,E extends Comparable<E>> void addUnique(List<T> sections,T entry){
        for(T eachSection:sections){
            if(eachSection.equals(entry)){
                return;
            }
        }
        sections.add(entry);
    }
    
    /**
     * Windows run back in time from now; each covers intervalSeconds and ends where the previous
     * one began.
     */
    public static List<DateSectionCountEntry> getDateCountSections(int totalSeconds,int intervalSeconds){
        List<DateSectionCountEntry> sections=new ArrayList<DateSectionCountEntry>();
        Date startDate=DateUtils.parseDateNewFormat(DateUtils.getNewFormatDateString(new Date()));
        // Floors only the seconds field to a multiple of intervalSeconds. With interval 10, second
        // 37 becomes 30; with interval 60, second 37 becomes 0.
        startDate.setSeconds(startDate.getSeconds()/intervalSeconds*intervalSeconds);
        // Runs totalSeconds/intervalSeconds + 1 times, so a total of 30 with interval 10 gives
        // four windows.
        for(int i=0;i<=(totalSeconds/intervalSeconds);i++){
            DateSectionCountEntry entry=new DateSectionCountEntry();
            entry.setMin(DateUtils.addSeconds(startDate, -1*intervalSeconds));
            entry.setMax(startDate);
            // Labels count back from now in seconds when the interval is under a minute (interval
            // 10: "0-10", "10-20"). Otherwise they use whole minutes by integer division (interval
            // 90: "0-1", "1-3").
            if(intervalSeconds<60){
                entry.setLabel(i*intervalSeconds+"-"+(i+1)*intervalSeconds);
            }else{
                entry.setLabel(i*intervalSeconds/60+"-"+(i+1)*intervalSeconds/60);
            }
            startDate=entry.getMin();
            sections.add(entry);
        }
        return sections;
    }
    

}
