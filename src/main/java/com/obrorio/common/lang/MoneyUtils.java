/*
 * Builds a Money from a yuan string.
 */
package com.obrorio.common.lang;

/**
 * 金额工具
 */
public class MoneyUtils {

	public static Money newMoneyByYuan(String yuan) {
		return new Money(yuan);
	}

}
