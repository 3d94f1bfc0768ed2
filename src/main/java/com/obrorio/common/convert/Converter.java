/*
 * Converter contract: the chain argument lets an implementation pass the value on.
 */
package com.obrorio.common.convert;

/**
 * 类型转换器：转换不了时可以交给链中的下一个转换器，或者抛出{@link ConvertFailedException}
 */
public interface Converter {

    Object convert(Object value, ConvertChain chain);

}
