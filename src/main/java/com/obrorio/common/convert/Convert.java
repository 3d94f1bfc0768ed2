/*
 * Converts values to strings through a one-converter chain that is built once and shared by all
 * calls.
 */
package com.obrorio.common.convert;

import com.obrorio.common.convert.converters.StringConverter;

/**
 * 常用的类型转换
 */
public class Convert {

    private static final ConvertChain STRING_CHAIN = new ConvertChain(new StringConverter());

    /**
     * 转换成字符串；转换失败但给出缺省值时返回缺省值，所以null转换为""
     */
    public static String asString(Object value) {
        try {
            return (String) STRING_CHAIN.convert(value);
        } catch (ConvertFailedException e) {
            // Only failures that carry a default are absorbed; any other failure goes on to the
            // caller unchanged.
            if (e.isDefaultValueSet()) {
                return (String) e.getDefaultValue();
            }
            throw e;
        }
    }

}
