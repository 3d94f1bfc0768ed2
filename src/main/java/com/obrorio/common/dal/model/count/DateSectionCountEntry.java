/*
 * Date-bounded section entry whose min and max bounds, inherited from AbstractSectionCountEntry,
 * can be read as strings formatted by DateUtils.getNewFormatDateString.
 */
package com.obrorio.common.dal.model.count;

import com.obrorio.common.lang.DateUtils;

import java.util.Date;

public class DateSectionCountEntry extends AbstractSectionCountEntry<Date>{

    private static final long serialVersionUID = 5588053813986413484L;
    
    public String getMinString(){
        return DateUtils.getNewFormatDateString(min);
    }
    public String getMaxString(){
        return DateUtils.getNewFormatDateString(max);
    }
}
