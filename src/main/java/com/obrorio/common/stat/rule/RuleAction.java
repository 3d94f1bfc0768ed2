/*
 * Callback given a RuleStat when a rule fires; StatRule catches what it throws.
 */
package com.obrorio.common.stat.rule;

public interface RuleAction {
	
	void invoke(RuleStat stat) throws Exception;
	
}
