/*
 * Evaluates a rule once per run: the value is read and reset, then, inside the hours of the
 * optional MonitorTimeZone, the condition is tested and consecutive hits are counted until
 * occurFreq is reached, when every registered action receives a RuleStat. Exceptions from the task
 * or an action are stored in lastException instead of leaving run. Actions sit in a
 * CopyOnWriteArrayList, so they can change while a run iterates them.
 */
package com.obrorio.common.stat.rule;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class StatRule implements Rule, Runnable {

	private final RuleKeys keys;
	private RuleCondition condition;
	private int occurFreq;

	public abstract Long getValue();
	public abstract void resetValue();
	public abstract boolean equals(Object obj);

	public boolean equals(StatRule obj) {
		return ((keys == null && obj.keys == null) || keys.equals(obj.keys))
				&& ((condition == null && obj.condition == null) || condition.equals(obj.condition))
				&& occurFreq == obj.occurFreq
				&& ((actions == null && obj.actions == null) || actions.equals(obj.actions))
				&& (timeZone == null ? obj.timeZone == null : timeZone.equals(obj.timeZone));
	}
	
	@Override
	public int hashCode() {
		return keys.hashCode() * 31
				+ condition.hashCode() * 29
				+ occurFreq * 23
				+ actions.hashCode() * 19
				+ (timeZone == null ? 0 : timeZone.hashCode());
	}
	
	@Override
	public RuleKeys getKeys() {
		return keys;
	}

	@Override
	public void setTimeZone(MonitorTimeZone timeZone) {
		this.timeZone = timeZone;
	}

	@Override
	public void setCondition(RuleCondition condition) {
		this.condition = condition;
	}

	@Override
	public void setOccurFreq(int occurFreq) {
		this.occurFreq = occurFreq;
	}

	public boolean addAction(RuleAction action) {
		// An action already present by equals is not added twice, and false is returned.
		if(actions.contains(action)) {
			return false;
		}
		return actions.add(action);
	}
	
	public boolean removeAction(RuleAction action) {
		return actions.remove(action);
	}
	
	public void removeAllActions() {
		actions.clear();
	}
	
	@Override
	public MonitorTimeZone getTimeZone() {
		return timeZone;
	}

	@Override
	public RuleCondition getCondition() {
		return condition;
	}

	@Override
	public int getOccurFreq() {
		return occurFreq;
	}

	public Exception getLastException() {
		return lastException;
	}
	
	protected StatRule(RuleKeys keys, MonitorTimeZone timeZone, RuleCondition condition) {
		this.keys = keys;
		setTimeZone(timeZone);
		setCondition(condition);
		setOccurFreq(1);
	}
	
	protected StatRule(RuleKeys keys, RuleCondition condition) {
		this(keys, null, condition);
	}

	@Override
	public void run() {
		try {
			periodicTask();
		} catch (Exception exception) {
			// run never throws; the failure is only recorded for getLastException.
			lastException = exception;
		}
	}

	public void periodicTask() {
		Long value = null;
		try {
			value = getValue();
		} finally {
			resetValue();
		}
		Calendar now = Calendar.getInstance();
		// Outside monitored hours the run ends without touching occurCount, so a streak carries
		// across inactive hours; the value read is dropped.
		if (timeZone != null && !timeZone
				.getDayHour(now.get(Calendar.DAY_OF_WEEK), 
							now.get(Calendar.HOUR_OF_DAY))) {
			return;
		}
		if (value == null || !condition.check(value)) {
			occurCount = 0;
			return;
		}
		occurCount++;
		// With occurFreq 3, three hits in a row fire on the third; a fourth hit fires again with
		// count 4, as occurCount is not reset after firing.
		if (occurCount < getOccurFreq()) {
			return;
		}
		invokeAction(new RuleStat(this, value, occurCount));
	}
	
	private void invokeAction(RuleStat stat) {
		for(RuleAction action: actions) {
			try {				
				action.invoke(stat);
			} catch (Exception e) {
				// a failing action must not keep the others from running; getLastException reports it
				lastException = e;
			}
		}
	}
	
	private final List<RuleAction> actions = new CopyOnWriteArrayList<RuleAction>();
	private MonitorTimeZone timeZone;
	private transient volatile Exception lastException;
	private transient int occurCount = 0;
}
