/*
 * Date converter for XStream that writes dates with DateUtils.getWebDateString and reads only the
 * leading date part of a string.
 */
package com.obrorio.common.xstream.converter;

import com.obrorio.common.lang.DateUtils;
import com.obrorio.common.lang.StringUtils;
import com.thoughtworks.xstream.converters.basic.DateConverter;

import java.util.Date;

/**
 * XStream的Date转换器，只按年月日（字符串的前10个字符）进行转换，解析失败时返回null。<br>
 * 
 */
public class YearMonthDayDateConverter extends DateConverter {

    public String toString(Object obj) {
        return DateUtils.getWebDateString((Date) obj);
    }

    public Object fromString(String str) {
        if (StringUtils.isEmpty(str)) {
            return null;
        } else {
            try {
                return DateUtils.parseWebFormat(StringUtils.substring(str, 0, 10));
            } catch (Exception e) {
                // Any parse error, such as text that is not a date, ends as a null date instead of
                // failing the unmarshal.
                return null;
            }
        }
    }

}
