/*
 * XStream single-value converter for Money: a value is written through ObjectUtils.toString, so
 * null becomes an empty string, and read back by MoneyUtils.newMoneyByYuan.
 */
package com.obrorio.common.xstream.converter;

import com.obrorio.common.lang.Money;
import com.obrorio.common.lang.MoneyUtils;
import com.obrorio.common.lang.StringUtils;
import com.thoughtworks.xstream.converters.SingleValueConverter;

import org.apache.commons.lang.ObjectUtils;

public class MoneySingleValueConverter implements SingleValueConverter {

    public boolean canConvert(Class type) {
        // Exact class match, so subclasses of Money are not handled.
        return type.equals(Money.class);
    }

    public String toString(Object obj) {
        return ObjectUtils.toString(obj);
    }

    public Object fromString(String str) {
        return StringUtils.isEmpty(str) ? new Money(0.0) : MoneyUtils.newMoneyByYuan(str);
    }

}
