/*
 * Averages the values reported in a period and returns their mean at each check. Sum and count sit
 * in one immutable pair behind an AtomicReference and are swapped together by compare-and-set, so
 * concurrent addValue calls lose no update and readers always see a matching sum and count.
 */
package com.obrorio.common.stat.rule;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

public class AverageRule extends PassiveStatRule {

	@Override
	public void addValue(long value) {
		SumCountPair oldValue;
		SumCountPair newValue;
		// If another thread replaced the pair between get and compareAndSet, the loop rereads and
		// retries.
		do {
			oldValue = atomicAverage.get();
			newValue = new SumCountPair(oldValue.sum + value, oldValue.count + 1);
		} while (!atomicAverage.compareAndSet(oldValue, newValue));
	}

	@Override
	public Long getValue() {
		SumCountPair value = atomicAverage.get();
		// No values since the last reset yields null, which periodicTask treats as a miss.
		if (value.count == 0) {
			return null;
		}
		// Integer division truncates: sum 7 over count 2 gives 3.
		return value.sum / value.count;
	}

	@Override
	public void resetValue() {
		atomicAverage.set(new SumCountPair(0, 0));
	}

	public AverageRule(RuleKeys keys, RuleCondition condition, int checkPeriod, TimeUnit checkPeriodUnit) {
		super(keys, checkPeriod, checkPeriodUnit, condition);
	}
	
	public AverageRule(RuleKeys keys, RuleCondition condition, int checkPeriod, TimeUnit checkPeriodUnit, int timeFrequency, RuleAction action) {
		this(keys, condition, checkPeriod, checkPeriodUnit);
		setOccurFreq(timeFrequency);
		addAction(action);
	}	

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof AverageRule)) {
			return false;
		}
		AverageRule rule = (AverageRule) obj;
		SumCountPair lhs = atomicAverage.get();
		SumCountPair rhs = rule.atomicAverage.get();
		return super.equals(rule) && lhs.count == rhs.count && lhs.sum == rhs.sum;
	}

	@Override
	public int hashCode() {
		SumCountPair pair = atomicAverage.get();
		return (super.hashCode() * 31 + Long.hashCode(pair.sum)) * 31 + pair.count;
	}

	private static class SumCountPair {
		public final long sum;
		public final int count;
		public SumCountPair(long sum, int count) {
			this.sum = sum;
			this.count = count;
		}
	}

	private final AtomicReference<SumCountPair> atomicAverage = new AtomicReference<SumCountPair>(new SumCountPair(0, 0));
}
