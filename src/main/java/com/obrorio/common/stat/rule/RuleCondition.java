/*
 * Test applied to a rule's periodic value; true counts as a hit.
 */
package com.obrorio.common.stat.rule;

public interface RuleCondition {
	
	public boolean check(long value);
}
