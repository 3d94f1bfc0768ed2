package com.obrorio.common.integration.enums;

import com.obrorio.common.enums.EnumBase;

/**
 * 交易方向
 * @see com.obrorio.common.integration.enums
 */
public enum TransDirectionEnum implements EnumBase {
    O("支出"),
    I("收入");

    private String message;

    @Override
    public String message() {
        return message;
    }

    @Override
    public Number value() {
        return ordinal();
    }

    TransDirectionEnum(String message) {
        this.message = message;
    }
}
