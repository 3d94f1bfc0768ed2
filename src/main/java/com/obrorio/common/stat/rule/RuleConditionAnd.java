/*
 * Hits only when every wrapped condition hits, stopping at the first miss; with no conditions it
 * always hits.
 */
package com.obrorio.common.stat.rule;

public class RuleConditionAnd implements RuleCondition {

	private final RuleCondition[] conditions;
	
	public RuleConditionAnd(RuleCondition... conditions) {
		this.conditions = conditions;
	}
	
	@Override
	public boolean check(long value) {
		for(RuleCondition condition: conditions) {			
			if(!condition.check(value)) {
				return false;
			}
		}
		return true;
	}
}
