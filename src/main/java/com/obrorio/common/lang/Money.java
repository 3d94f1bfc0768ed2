/*
 * Holds an amount in yuan as a BigDecimal fixed at two decimal places.
 */
package com.obrorio.common.lang;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 金额，单位元，保留两位小数（四舍五入）
 */
public class Money implements Serializable {

	private static final long serialVersionUID = 6009335074727417445L;

	private BigDecimal amount;

	/**
	 * @param yuan 以元为单位的金额，如"12.50"
	 */
	public Money(String yuan) {
		// A null argument throws NullPointerException, and non-numeric text throws
		// NumberFormatException. "12.345" rounds half-up to 12.35.
		this.amount = new BigDecimal(yuan.trim()).setScale(2, BigDecimal.ROUND_HALF_UP);
	}

	public Money(double yuan) {
		// Going through Double.toString avoids the exact binary value, so 0.1 becomes 0.10 and not
		// a long expansion.
		this(Double.toString(yuan));
	}

	/**
	 * 以元为单位，两位小数，如"12.50"
	 */
	@Override
	public String toString() {
		return amount.toPlainString();
	}

}
