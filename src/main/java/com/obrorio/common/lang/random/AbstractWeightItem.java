/*
 * Model base that pairs an arbitrary payload object with a numeric weight for weighted random
 * selection.
 */
package com.obrorio.common.lang.random;

import com.obrorio.common.model.BaseModel;

public abstract class AbstractWeightItem<T, WV extends Number> extends BaseModel implements
                                                                                WeightableItem<WV> {

	private static final long serialVersionUID = -1403207777450524848L;

	private T object;

	private WV weight;

	public T getObject() {
		return object;
	}

	public void setObject(T object) {
		this.object = object;
	}

	public WV getWeight() {
		return weight;
	}

	public void setWeight(WV weight) {
		this.weight = weight;
	}

	/**
	 * Satisfies WeightableItem with the same field getWeight exposes; a null weight fails in
	 * randomByWeight when doubleValue is called.
	 */
	public WV returnWeight() {
		return this.weight;
	}
}
