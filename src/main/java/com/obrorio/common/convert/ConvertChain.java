/*
 * Chains converters: each call hands the value to the converter at the current index, together
 * with a new chain one step further on, which that converter may call to pass the value along.
 */
package com.obrorio.common.convert;

import java.util.Arrays;
import java.util.List;

/**
 * 转换器链，依次把值交给每个转换器
 */
public class ConvertChain {

    private final List<Converter> converters;

    private final int             index;

    public ConvertChain(Converter... converters) {
        this(Arrays.asList(converters), 0);
    }

    private ConvertChain(List<Converter> converters, int index) {
        this.converters = converters;
        this.index = index;
    }

    /**
     * 交给下一个转换器；链已经走完时转换失败
     */
    public Object convert(Object value) {
        // Past the last converter nothing is left to try; with one converter, index 1 equals size
        // 1 and the conversion fails.
        if (index >= converters.size()) {
            throw new ConvertFailedException("没有可以转换的转换器,value=" + value);
        }
        return converters.get(index).convert(value, new ConvertChain(converters, index + 1));
    }

}
