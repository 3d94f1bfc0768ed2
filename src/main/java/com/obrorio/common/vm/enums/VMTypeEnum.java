package com.obrorio.common.vm.enums;

/**
 * VM类型
 * 
 */
public enum VMTypeEnum {
    /** 无类型 */
    NONE,
    /** vmware esxi */
    VMWARE_ESXI;

    /**
     * 已有的实现
     * @return VMTypeEnum[]
     */
    public static VMTypeEnum[] getUseTypes() {
        // NONE is left out: only types with an implementation are listed, in a new array on each
        // call.
        return new VMTypeEnum[] {
            VMWARE_ESXI
        };
    }
}
