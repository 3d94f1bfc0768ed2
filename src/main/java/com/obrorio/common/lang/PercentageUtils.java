/*
 * Computes the ratio of two numbers as a Percentage, treating missing or zero inputs as 0.
 */
package com.obrorio.common.lang;

/**
 * 百分比工具
 */
public class PercentageUtils {

	/**
	 * a占b的比率，b为0或者有null时比率为0
	 */
	public static Percentage cal(Number a, Number b) {
		if (a == null || b == null || b.doubleValue() == 0) {
			return new Percentage(0);
		}
		// The plain fraction is passed on. 1 out of 4 gives 0.25.
		return new Percentage(a.doubleValue() / b.doubleValue());
	}

}
