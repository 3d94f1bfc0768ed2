/*
 * Sums Integer lists, splits a list into near-equal parts, and formats ratios as percentage
 * strings.
 */
package com.obrorio.common.lang;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 数学工具
 */
public class MathUtils {

	/**
	 * 求和，null元素忽略
	 */
	public static int add(List<Integer> values) {
		int sum = 0;
		if (values != null) {
			for (Integer value : values) {
				if (value != null) {
					// Null elements are skipped. The sum is an int, so a total beyond its range
					// wraps around.
					sum += value;
				}
			}
		}
		return sum;
	}

	/**
	 * 把列表按顺序平均分成count份，前面的份多分一个余数；元素少于份数时后面的份为空列表
	 */
	public static <T> List<List<T>> average(List<T> list, int count) {
		List<List<T>> result = new ArrayList<List<T>>();
		int size = ListUtils.size(list);
		int start = 0;
		for (int i = 0; i < count; i++) {
			// Extra elements go to the first parts. With size 10 and count 3 the lengths are 4, 3
			// and 3. A count of zero or less gives an empty result.
			int length = size / count + (i < size % count ? 1 : 0);
			// Each part is copied, so it does not share or change the source list. A null list
			// gives count empty lists.
			result.add(new ArrayList<T>(list == null ? new ArrayList<T>() : list.subList(start, start + length)));
			start += length;
		}
		return result;
	}

	/**
	 * 比率转成百分比字符串，如0.1234保留1位小数为"12.3%"，null返回null
	 */
	public static String percentage(Number rate, int scale) {
		if (rate == null) {
			return null;
		}
		// Going through the number's toString keeps a double's short decimal form. Half-up
		// rounding turns 0.12345 at scale 2 into "12.35%".
		return new BigDecimal(rate.toString()).movePointRight(2).setScale(scale, BigDecimal.ROUND_HALF_UP)
				.toPlainString() + "%";
	}

}
