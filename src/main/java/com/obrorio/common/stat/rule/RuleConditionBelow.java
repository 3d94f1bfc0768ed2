/*
 * Hits when the value is strictly less than a fixed threshold: with threshold 10, the value 10
 * misses and 9 hits.
 */
package com.obrorio.common.stat.rule;

public class RuleConditionBelow implements RuleCondition {

	private final long threshold;
	
	@Override
	public boolean check(long value) {
		return value < threshold;
	}

	public RuleConditionBelow(long threshold) {
		this.threshold = threshold;
	}
	
	@Override
	public boolean equals(Object obj) {
		if(!(obj instanceof RuleConditionBelow)) {
			return false;
		}
		return this.threshold == ((RuleConditionBelow)obj).threshold;
	}
	
	@Override
	public int hashCode() {
		// Same fold of high and low halves as Long.hashCode.
		return (int)(threshold ^ (threshold >>> 32));
	}
}
