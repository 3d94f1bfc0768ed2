/*
 * Weighted item with an Integer weight, the type WeightItemRadomUtils.random accepts.
 */
package com.obrorio.common.lang.random;

public class IntegerWeightItem<T> extends AbstractWeightItem<T, Integer> {

	private static final long serialVersionUID = 2477820925304949877L;

}
