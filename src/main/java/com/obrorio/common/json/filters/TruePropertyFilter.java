/*
 * Filter that answers true for every property, ignoring source, name and value alike.
 */
package com.obrorio.common.json.filters;

import com.obrorio.common.json.util.PropertyFilter;

/**
 * 对所有属性都返回true
 * @see com.obrorio.common.json.filters
 */
public class TruePropertyFilter implements PropertyFilter {
    @Override
    public boolean apply(Object source, String name, Object value) {
        return true;
    }
}
