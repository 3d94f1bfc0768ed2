/*
 * Static shared scheduler. Every task added here runs on one pool of two threads, named
 * stat-rule-1, stat-rule-2 and so on as they are created, so long runs of one task can delay the
 * others.
 */
package com.obrorio.common.stat;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 统计规则共用的定时执行器，线程为守护线程，不阻止JVM退出
 */
public class TaskExecutor {

	private static final AtomicInteger THREAD_COUNT = new AtomicInteger();

	private static final ScheduledExecutorService SCHEDULER = Executors.newScheduledThreadPool(2, new ThreadFactory() {
		public Thread newThread(Runnable runnable) {
			Thread thread = new Thread(runnable, "stat-rule-" + THREAD_COUNT.incrementAndGet());
			thread.setDaemon(true);
			return thread;
		}
	});

	/**
	 * 每隔period按固定频率执行task，第一次在一个period之后；用返回值的cancel(false)停止
	 */
	public static ScheduledFuture<?> addTask(Runnable task, long period, TimeUnit timeUnit) {
		// At a fixed rate, a run that throws stops all later runs of that task, and a run that is
		// slow delays the next one rather than overlapping it.
		return SCHEDULER.scheduleAtFixedRate(task, period, period, timeUnit);
	}
}
