package com.obrorio.common.database.config.oracle;

/**
 * One entry of a tnsnames.ora file: its name, the connect descriptor and its sign
 */
public class TnsnamesConfigEntry {

    /** 名称 */
    private String name;

    /** 连接描述 */
    private String value;

    /** 签名 */
    private String sign;

    /**
     * Fields start null and nothing checks them, so readers must handle an unset name, value or
     * sign.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
