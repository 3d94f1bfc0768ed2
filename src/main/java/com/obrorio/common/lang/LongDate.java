/*
 * Holds a Date that is parsed from and formatted back to "yyyy-MM-dd HH:mm:ss" text for JSON
 * conversion, using one shared formatter under its own lock.
 */
package com.obrorio.common.lang;

import com.obrorio.common.enums.CommonErrorCodeEnum;
import com.obrorio.common.lang.exception.BenchRuntimeException;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * @Title: LongDate.java
 * @Description: 时间转换json使用的
 *
 */
public class LongDate {

    private  static String FORMAT = "yyyy-MM-dd HH:mm:ss";
    private static int FORMAT_LENGTH = FORMAT.length();
    /**
     * A SimpleDateFormat shared across all instances; that class is not thread-safe, so every
     * parse and format call holds its lock.
     */
    private static DateFormat DATE_FORMAT = new SimpleDateFormat(FORMAT);
    private Date date;

    public LongDate(String dateString) throws BenchRuntimeException {
        // Only 19-character strings reach the parser, so a date without its time part is rejected
        // with ILLEGAL_DATE_FORMAT before any parsing.
        if(dateString==null||dateString.length()!=FORMAT_LENGTH){
            throw new BenchRuntimeException(CommonErrorCodeEnum.ILLEGAL_DATE_FORMAT,dateString);
        }
        try {
            synchronized (DATE_FORMAT) {
                // SimpleDateFormat is lenient by default, so a 19-character string with
                // out-of-range fields, such as month 13, rolls over instead of failing.
                date=DATE_FORMAT.parse(dateString);
            }
        } catch (ParseException e) {
            throw new BenchRuntimeException(CommonErrorCodeEnum.ILLEGAL_DATE_FORMAT,e);
        }
    }

    public LongDate(Date date){
        this.date=date;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    @Override
    public String toString() {
        synchronized (DATE_FORMAT) {
            return DATE_FORMAT.format(date);
        }
    }
}
