/*
 * Settings every rule exposes: its keys, active hours, condition and occurrence frequency.
 */
package com.obrorio.common.stat.rule;

public interface Rule {
	
	RuleKeys getKeys();

	void setTimeZone(MonitorTimeZone timeZone);

	void setCondition(RuleCondition condition);

	void setOccurFreq(int occurFreq);

	MonitorTimeZone getTimeZone();

	RuleCondition getCondition();

	int getOccurFreq();
}
