/*
 * Date converter for XStream that formats and parses through the DateUtils new-format methods,
 * turning an empty string into a null date.
 */
package com.obrorio.common.xstream.converter;

import com.obrorio.common.lang.DateUtils;
import com.obrorio.common.lang.StringUtils;
import com.thoughtworks.xstream.converters.basic.DateConverter;

import java.util.Date;

/**
 * XStream的Date转换器，使用DateUtils的NewFormat格式在Date和字符串之间进行转换。<br>
 * 
 */
public class StandardDateConverter extends DateConverter {

    public String toString(Object obj) {
        return DateUtils.getNewFormatDateString((Date) obj);
    }

    public Object fromString(String str) {
        if (StringUtils.isEmpty(str)) {
            return null;
        } else {
            return DateUtils.parseDateNewFormat(str);
        }
    }

}
