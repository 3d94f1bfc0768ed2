package com.obrorio.common.lang.random;

/**
 * 可以带权重的item
 * 
 */
public interface WeightableItem<T extends Number> {

    /**
     * 返回权重
     * 
     * @return
     */
    public T returnWeight();
}
