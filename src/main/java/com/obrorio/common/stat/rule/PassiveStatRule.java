/*
 * Adds scheduling to StatRule: the rule keeps a check period and unit, and enable hands the rule
 * itself to TaskExecutor.addTask with them, keeping the returned ScheduledFuture so disable can
 * cancel it.
 */
package com.obrorio.common.stat.rule;

import com.obrorio.common.stat.TaskExecutor;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public abstract class PassiveStatRule extends StatRule implements PassiveStat {

	private final long period;
	private final TimeUnit timeUnit;
	private transient ScheduledFuture<?> taskHandler;

	public PassiveStatRule(RuleKeys keys, int checkPeriod,
			TimeUnit checkPeriodUnit, RuleCondition condition) {
		super(keys, condition);
		period = checkPeriod;
		timeUnit = checkPeriodUnit;
	}

	public PassiveStatRule(RuleKeys keys, int checkPeriod,
			TimeUnit checkPeriodUnit, MonitorTimeZone timeZone,
			RuleCondition condition) {
		super(keys, timeZone, condition);
		period = checkPeriod;
		timeUnit = checkPeriodUnit;
	}

	public long getPeriod() {
		return period;
	}

	public TimeUnit getPeriodTimeUnit() {
		return timeUnit;
	}

	public void enable() {
		// Cancelling any active earlier task first keeps two schedules from running the same rule.
		disable();
		taskHandler = TaskExecutor.addTask(this, getPeriod(), getPeriodTimeUnit());
	}

	public void disable() {
		if (taskHandler == null) {
			return;
		}
		// A finished or cancelled task is left in taskHandler, so isEnabled stays true until
		// enable replaces it.
		if (taskHandler.isDone() || taskHandler.isCancelled()) {
			return;
		}
		taskHandler.cancel(false);
		taskHandler = null;
	}
	
	public boolean isEnabled() {
		return taskHandler != null;
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = super.hashCode();
		result = prime * result + (int) (period ^ (period >>> 32));
		result = prime * result + ((timeUnit == null) ? 0 : timeUnit.hashCode());
		return result;
	}

	/**
	 * Overloads rather than overrides equals(Object); subclasses reach it through super.equals
	 * with their own type.
	 */
	public boolean equals(PassiveStatRule obj) {
		return super.equals((StatRule)obj)
				&& period == obj.period
				&& ((timeUnit == null && obj.timeUnit == null) || timeUnit.equals(obj.timeUnit));
	}
}
