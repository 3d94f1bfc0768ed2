/*
 * Mutable record handed to each RuleAction when a rule fires: the rule, the value read that period
 * and the number of consecutive periods that met the condition.
 */
package com.obrorio.common.stat.rule;

public class RuleStat {

	private Rule rule;
	private Long value;
	private int count;

	public RuleStat(Rule rule, Long value, int count) {
		this.rule = rule;
		this.value = value;
		this.count = count;
	}
	
	public final Rule getRule() {
		return rule;
	}

	public final void setRule(Rule rule) {
		this.rule = rule;
	}

	public final Long getValue() {
		return value;
	}

	public final void setValue(Long value) {
		this.value = value;
	}

	public final int getCount() {
		return count;
	}

	public final void setCount(int count) {
		this.count = count;
	}
}
