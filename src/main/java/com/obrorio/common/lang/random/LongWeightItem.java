/*
 * Weighted item whose weight is a Long.
 */
package com.obrorio.common.lang.random;

public class LongWeightItem<T> extends AbstractWeightItem<T, Long> {

	private static final long serialVersionUID = -7083455229014445612L;

}
