/*
 * JAXB adapter mapping Boolean to 1 or 0 and back, where only 1 reads as true (2 gives false) and
 * null stays null.
 */
package com.obrorio.common.jaxb.adapter;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * 布尔值和Int之间的转换
 *
 * @see com.obrorio.common.jaxb.adapter
 */
public class BooleanIntAdapter extends XmlAdapter<Integer, Boolean> {

    @Override
    public Boolean unmarshal(Integer value) {
        return value != null ? value == 1 : null;
    }

    @Override
    public Integer marshal(Boolean value) {
        return value != null ? (value ? 1 : 0) : null;
    }
}
