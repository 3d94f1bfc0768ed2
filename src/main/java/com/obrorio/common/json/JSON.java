package com.obrorio.common.json;

import java.io.Serializable;
import java.io.Writer;

/**
 * JSON封装
 * @see com.obrorio.common.json
 */
public interface JSON extends Serializable {

    boolean isArray();

    boolean isEmpty();

    int size();

    /**
     * 字符串输出方式，可以通过参数设置缩进
     *
     * @param indentFactor 缩进空白数
     */
    String toString(int indentFactor);

    /**
     * 字符串输出方式，可以通过参数设置缩进
     *
     * @param indentFactor 缩进空白数
     * @param indent 基础缩进空白数
     */
    String toString(int indentFactor, int indent);

    /**
     * 将JSON中的字符流直接写入到指定的Writer中
     *
     * @param writer writer
     */
    Writer write(Writer writer);
}
