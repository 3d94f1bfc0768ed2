/*
 * Weighted item whose weight is a Double.
 */
package com.obrorio.common.lang.random;

public class DoubleWeightItem<T> extends AbstractWeightItem<T, Double> {

	private static final long serialVersionUID = 400939858122927504L;

}
