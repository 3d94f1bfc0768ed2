/*
 * Tests the statistics rules, where values fed in with addValue are judged by periodicTask against
 * a condition. Once the condition has held for the required number of consecutive periods, each
 * attached RuleAction runs with a RuleStat. A NotifierGatewayStub collects the notifier messages
 * per recipient; its URL is put into the SMS and WangWang system properties before each test and
 * cleared after it. Further tests cover averaging, AND conditions, weekday and hour masks, the
 * shared scheduler that enable starts, and alert limits with dormancy.
 */
package com.obrorio.common.stat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.obrorio.common.stat.rule.AverageRule;
import com.obrorio.common.stat.rule.CountRule;
import com.obrorio.common.stat.rule.MonitorTimeZone;
import com.obrorio.common.stat.rule.RuleAction;
import com.obrorio.common.stat.rule.RuleConditionAbove;
import com.obrorio.common.stat.rule.RuleConditionAnd;
import com.obrorio.common.stat.rule.RuleConditionBelow;
import com.obrorio.common.stat.rule.RuleKeys;
import com.obrorio.common.stat.rule.RuleStat;
import com.obrorio.common.stat.rule.alert.RemindOption;
import com.obrorio.common.stat.rule.alert.RuleAlert;
import com.obrorio.common.stat.rule.alert.SmsNotifier;
import com.obrorio.common.stat.rule.alert.WangWangNotifier;
import com.obrorio.stubs.NotifierGatewayStub;

public class StatRuleJobTest {

	private NotifierGatewayStub gateway;

	@Before
	public void start() throws Exception {
		gateway = new NotifierGatewayStub();
		// Both notifier kinds post to this gateway, so the test can read back what each recipient
		// was sent.
		System.setProperty(SmsNotifier.SMS_URL_SETTING, gateway.getUrl());
		System.setProperty(WangWangNotifier.WANGWANG_URL_SETTING, gateway.getUrl());
	}

	@After
	public void stop() {
		// Clears both settings so later tests in the same JVM do not pick up the gateway URL after
		// it has stopped.
		System.clearProperty(SmsNotifier.SMS_URL_SETTING);
		System.clearProperty(WangWangNotifier.WANGWANG_URL_SETTING);
		gateway.stop();
	}

	/**
	 * Collects every RuleStat an action receives. A CopyOnWriteArrayList is used because in the
	 * scheduler test the rule's thread adds while the test thread reads.
	 */
	static class Recorder implements RuleAction {
		final List<RuleStat> stats = new CopyOnWriteArrayList<RuleStat>();

		public void invoke(RuleStat stat) {
			stats.add(stat);
		}
	}

	@Test
	public void aFiringRuleAlertsThroughEachNotifier() {
		RuleKeys keys = new RuleKeys("shop", "order", "fail");
		// The condition is above 5, the period is one minute, and 2 consecutive hits are needed
		// before the SMS alert and the actions added below run.
		CountRule rule = new CountRule(keys, new RuleConditionAbove(5), 1, TimeUnit.MINUTES, 2,
				new RuleAlert(new SmsNotifier("13800000000")));
		rule.addAction(new RuleAlert(new WangWangNotifier("运维")));
		Recorder recorder = new Recorder();
		rule.addAction(recorder);

		// The first period's values sum to 4 + 3 = 7, which is above 5 but is only one hit of the
		// two required, so nothing runs. The next period holds just 9, so the second consecutive
		// hit fires with value 9 and count 2.
		rule.addValue(4);
		rule.addValue(3);
		rule.periodicTask();
		assertTrue(recorder.stats.isEmpty());
		rule.addValue(9);
		rule.periodicTask();
		assertEquals(1, recorder.stats.size());
		assertEquals(Long.valueOf(9), recorder.stats.get(0).getValue());
		assertEquals(2, recorder.stats.get(0).getCount());
		// The SMS text carries the keys, the hit count 2 and the last value 9.
		assertEquals(Collections.singletonList("预警规则 shop order fail 已连续触发 2 次，最近一次的数值是 9 。"),
				gateway.getMessages("13800000000"));
		assertEquals(1, gateway.getMessages("运维").size());

		// A period with no values is not above 5, so no further action runs.
		rule.periodicTask();
		assertEquals(1, recorder.stats.size());
		// getString joins the keys with the given separator, and equality compares every key, so a
		// shorter key list is not equal.
		assertEquals("shop.order.fail", keys.getString("."));
		assertEquals(keys, new RuleKeys("shop", "order", "fail"));
		assertNotEquals(keys, new RuleKeys("shop", "order"));
	}

	@Test
	public void averagesConditionsAndTimeMasks() {
		Recorder recorder = new Recorder();
		// Fires when the period's average lies strictly between 10 and 100, with one hit needed.
		AverageRule rule = new AverageRule(new RuleKeys("shop", "rt"),
				new RuleConditionAnd(new RuleConditionAbove(10), new RuleConditionBelow(100)), 1, TimeUnit.MINUTES, 1, recorder);
		// getValue is null until a value has been added.
		assertNull(rule.getValue());
		rule.addValue(10);
		rule.addValue(13);
		// The average is integer: (10 + 13) / 2 = 11.
		assertEquals(Long.valueOf(11), rule.getValue());
		rule.periodicTask();
		// An average of 500 fails the below-100 half of the AND, so the count of stats stays 1.
		rule.addValue(500);
		rule.periodicTask();
		assertEquals(1, recorder.stats.size());
		assertEquals(Long.valueOf(11), recorder.stats.get(0).getValue());

		// With false, the mask allows no hour, so a matching average of 50 still fires nothing.
		MonitorTimeZone never = new MonitorTimeZone(false);
		rule.setTimeZone(never);
		rule.addValue(50);
		rule.periodicTask();
		assertEquals(1, recorder.stats.size());
		Calendar now = Calendar.getInstance();
		// Turns on only the current day and hour, which lets the next period's value of 50 fire.
		never.setDayHour(now.get(Calendar.DAY_OF_WEEK), now.get(Calendar.HOUR_OF_DAY), true);
		rule.addValue(50);
		rule.periodicTask();
		assertEquals(2, recorder.stats.size());

		// equal rules and masks hash alike
		AverageRule average = new AverageRule(new RuleKeys("shop", "rt"), new RuleConditionAbove(10), 1, TimeUnit.MINUTES);
		AverageRule sameAverage = new AverageRule(new RuleKeys("shop", "rt"), new RuleConditionAbove(10), 1, TimeUnit.MINUTES);
		CountRule count = new CountRule(new RuleKeys("shop", "rt"), new RuleConditionAbove(10), 1, TimeUnit.MINUTES);
		CountRule sameCount = new CountRule(new RuleKeys("shop", "rt"), new RuleConditionAbove(10), 1, TimeUnit.MINUTES);
		assertEquals(average, sameAverage);
		assertEquals(average.hashCode(), sameAverage.hashCode());
		assertEquals(count, sameCount);
		assertEquals(count.hashCode(), sameCount.hashCode());
		assertEquals(new MonitorTimeZone(true).hashCode(), new MonitorTimeZone(true).hashCode());

		// a predefined mask changes only where it is set: not its other weekend day, nor the other mask
		MonitorTimeZone.MONITOR_TIMEZONE_WEEKDAYS.setDayHour(Calendar.SUNDAY, 10, true);
		try {
			assertFalse(MonitorTimeZone.MONITOR_TIMEZONE_WEEKDAYS.getDayHour(Calendar.SATURDAY, 10));
			assertFalse(MonitorTimeZone.MONITOR_TIMEZONE_WORKTIME.getDayHour(Calendar.SUNDAY, 10));
		} finally {
			MonitorTimeZone.MONITOR_TIMEZONE_WEEKDAYS.setDayHour(Calendar.SUNDAY, 10, false);
		}
	}

	@Test
	public void enabledRulesRunOnTheSharedScheduler() throws Exception {
		Recorder recorder = new Recorder();
		// Uses a 50 ms period with one hit needed; once enabled, the shared scheduler calls
		// periodicTask rather than the test.
		CountRule rule = new CountRule(new RuleKeys("shop", "tick"), new RuleConditionAbove(0), 50, TimeUnit.MILLISECONDS, 1, recorder);
		rule.addValue(1);
		rule.enable();
		assertTrue(rule.isEnabled());
		// Polls every 20 ms for up to 100 rounds, about 2 s, until the first stat arrives.
		for (int i = 0; i < 100 && recorder.stats.isEmpty(); i++) {
			Thread.sleep(20);
		}
		rule.disable();
		assertFalse(rule.isEnabled());
		// Exactly one stat is recorded, because later periods hold no value above 0.
		assertEquals(1, recorder.stats.size());
		int seen = recorder.stats.size();
		rule.addValue(1);
		// 200 ms covers four periods; after disable, the new value is never judged.
		Thread.sleep(200);
		assertEquals(seen, recorder.stats.size());
	}

	@Test
	public void alertsStopAtTheirLimitAndResumeAfterDormancy() throws Exception {
		final List<String> sent = new ArrayList<String>();
		RemindOption option = new RemindOption();
		// Alerts are sent at most 2 times, after which the alert stays quiet for a 1-unit
		// dormancy; the 1100 ms sleep below outlasts it.
		option.setRemindLimit(2);
		option.setRemindDormancy(1);
		RuleAlert alert = new RuleAlert(new com.obrorio.common.stat.rule.alert.Notifier() {
			public void send(String subject, String message) {
				sent.add(subject);
			}
		}, option);
		CountRule rule = new CountRule(new RuleKeys("app", "k"), new RuleConditionAbove(0), 1, TimeUnit.MINUTES, 1, alert);
		// Four firing periods send only two alerts because of the limit.
		for (int i = 0; i < 4; i++) {
			rule.addValue(1);
			rule.periodicTask();
		}
		assertEquals(2, sent.size());
		// The subject joins the rule keys with spaces after a fixed prefix.
		assertEquals("[预警] app k", sent.get(0));
		Thread.sleep(1100);
		rule.addValue(1);
		rule.periodicTask();
		// After the dormancy has passed, the next firing sends again.
		assertEquals(3, sent.size());
	}
}
