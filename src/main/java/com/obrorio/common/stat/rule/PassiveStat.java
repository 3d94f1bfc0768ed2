/*
 * Rule whose value is pushed in by callers through addValue.
 */
package com.obrorio.common.stat.rule;

public interface PassiveStat extends Rule {
	
	void addValue(long value);

}
