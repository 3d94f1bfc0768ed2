/*
 * Helpers that work on lists of LongIdDO objects by scanning them in order.
 */
package com.obrorio.common.dal;

import com.obrorio.common.lang.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class LongIdDOHelper {
    /**
     * Returns a new list of ids in list order, and an empty list when ListUtils reports size 0.
     */
    public static <T extends LongIdDO> List<Long> getIds(List<T> dataDOList){
        List<Long> returnList=new ArrayList<Long>();
        if(ListUtils.size(dataDOList)==0){
            return returnList;
        }
        for(T dataDO:dataDOList){
            returnList.add(dataDO.getId());
        }
        return returnList;
    }
    
    /**
     * Linear search that returns the first element whose id matches, or null if none does.
     */
    public static <T extends LongIdDO> T getById(List<T> dataDOList,long id){
        if(ListUtils.size(dataDOList)==0){
            return null;
        }
        for(T dataDO:dataDOList){
            if(dataDO.getId()==id){
                return dataDO;
            }
        }
        return null;
    }
}
