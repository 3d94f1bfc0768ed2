/*
 * Lists the field comparison modes, each carrying a Chinese display message.
 */
package com.obrorio.common.validate.enums;

import com.obrorio.common.enums.EnumBase;

/**
 * 比较模式<br>
 * 
 */

public enum SimpleCompareMode implements EnumBase {
    /** 相等比较 */
    EQUAL("相等比较"),
    /** 大于比较 */
    GREATER("大于比较"),
    /** 小于比较 */
    LESS("小于比较"),
    /** 不等比较 */
    NOT_EQUAL("不等比较");

    private String message;

    private SimpleCompareMode(String message) {
        this.message = message;
    }

    @Override
    public Number value() {
        // Every mode reports 0 here, so value() cannot tell modes apart; compare the constants or
        // their messages instead.
        return 0;
    }

    @Override
    public String message() {
        return this.message;
    }

}
