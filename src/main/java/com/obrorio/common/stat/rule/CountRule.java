/*
 * Sums every value passed to addValue in an AtomicLong and reports that total at each check, after
 * which the periodic task clears it; adding 1 per event makes the total a count of events.
 */
package com.obrorio.common.stat.rule;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class CountRule extends PassiveStatRule {

	@Override
	public void addValue(long value) {
		sum.addAndGet(value);
	}

	@Override
	public Long getValue() {
		// Never null: a period with no values reports 0, which the condition still tests.
		return sum.get();
	}

	@Override
	public void resetValue() {
		sum.set(0);
	}

	public CountRule(RuleKeys keys, RuleCondition condition, int checkPeriod, TimeUnit checkPeriodUnit) {
		super(keys, checkPeriod, checkPeriodUnit, condition);
	}
	
	public CountRule(RuleKeys keys, RuleCondition condition, int checkPeriod, TimeUnit checkPeriodUnit, int occurFreq, RuleAction action) {
		this(keys, condition, checkPeriod, checkPeriodUnit);		
		setOccurFreq(occurFreq);
		addAction(action);
	}
	
	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof CountRule)) {
			return false;
		}
		CountRule rule = (CountRule) obj;
		return super.equals(rule) && sum.get() == rule.sum.get();
	}

	@Override
	public int hashCode() {
		// The hash follows the stored number, as equals does.
		return super.hashCode() * 31 + Long.hashCode(sum.get());
	}

	private final AtomicLong sum = new AtomicLong();
}
