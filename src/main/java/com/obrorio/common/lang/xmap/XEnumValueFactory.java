/*
 * Turns a mapped XML string into an enum constant of the target type by exact constant name,
 * through Enum.valueOf; the overload without a type returns null.
 */
package com.obrorio.common.lang.xmap;

import org.renterio.common.xmap.Context;
import org.renterio.common.xmap.XValueFactory;

public class XEnumValueFactory extends XValueFactory {

    @Override
    public Object getValue(Context ctx, String input) {
        return null;
    }

    @Override
    public Object getValue(Context ctx, Class type, String input) {
        return Enum.valueOf(type, input);
    }

}
