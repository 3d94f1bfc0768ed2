/*
 * Weighted random choice: running weight totals become TreeMap keys, and a uniform draw picks the
 * first key above it.
 */
package com.obrorio.common.lang.random;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

@SuppressWarnings({ "unchecked", "rawtypes" })
public class WeightItemRadomUtils {

	public static <T> IntegerWeightItem<T> random(List<IntegerWeightItem<T>> items) {
		return randomByWeight(items);
	}

	/**
	 * 带权随机
	 * 
	 * @param items
	 *            带权条目
	 * @return
	 */
	public static <NV extends Number, T extends WeightableItem<NV>> T randomByWeight(
			List<T> items) {
		TreeMap<Double, T> weightMap = new TreeMap<Double, T>();

		for (T item : items) {
			// 无权重的条目会与前一条目的累计权重重合，将其覆盖
			if (item.returnWeight().doubleValue() <= 0) {
				continue;
			}
			double lastWeight = weightMap.size() == 0 ? 0 : weightMap.lastKey().doubleValue();
			weightMap.put(item.returnWeight().doubleValue() + lastWeight, item);
		}

		// 在总权重范围内取随机值
		double randomWeight = weightMap.lastKey().doubleValue() * Math.random();

		// With weights 2, 0, 3 the keys are 2.0 and 5.0; this strictly-greater tail sends a draw
		// of 1.9 to 2.0 and a draw of 2.0 to 5.0, and since Math.random is below 1 the tail is
		// never empty.
		SortedMap<Double, T> tailMap = weightMap.tailMap(randomWeight, false);
		return weightMap.get(tailMap.firstKey());
	}
}
