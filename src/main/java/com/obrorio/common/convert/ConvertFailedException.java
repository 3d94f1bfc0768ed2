/*
 * Signals a failed conversion and can carry a fallback value for the caller.
 */
package com.obrorio.common.convert;

/**
 * 转换失败，可以带一个缺省值，由调用者决定是否采用
 */
public class ConvertFailedException extends RuntimeException {

    private static final long serialVersionUID = -4512871359208761173L;

    private Object            defaultValue;

    /**
     * Kept apart from the value so that a default of null can be told apart from no default.
     */
    private boolean           defaultValueSet;

    public ConvertFailedException() {
        super();
    }

    public ConvertFailedException(String message) {
        super(message);
    }

    /**
     * Returns this so a converter can set the default in the same throw expression.
     */
    public ConvertFailedException setDefaultValue(Object defaultValue) {
        this.defaultValue = defaultValue;
        this.defaultValueSet = true;
        return this;
    }

    public Object getDefaultValue() {
        return defaultValue;
    }

    public boolean isDefaultValueSet() {
        return defaultValueSet;
    }

}
