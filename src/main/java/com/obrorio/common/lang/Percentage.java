package com.obrorio.common.lang;

/**
 * 百分比
 */
public class Percentage {

	/** 百分比 */
	private Number rate;

	/**
	 * Rate is any Number; its scale is whatever MathUtils.percentage expects.
	 */
	public Percentage(Number rate) {
		this.rate = rate;
	}

	/**
	 * 计算
	 * <p>
	 * @param a
	 * @param b
	 * @return
	 */
	public static Percentage cal(Number a, Number b) {
		return PercentageUtils.cal(a, b);
	}

	/**
	 * 转换成字符串
	 * 
	 * @param scale
	 *            需要保存的小数点位数
	 * 
	 * @return
	 */
	public String toString(int scale) {
		// A null rate is passed straight to MathUtils.percentage.
		return MathUtils.percentage(rate, scale);
	}

	/**
	 * @return the rate
	 */
	public Number getRate() {
		return rate;
	}

	/**
	 * @param rate the rate to set
	 */
	public void setRate(Number rate) {
		this.rate = rate;
	}

}
