/*
 * Checks the rejection handlers, the Spring-based bench executor and the fan-out executor.
 * Rejections are forced with busyPool, which uses one thread and a SynchronousQueue and starts a
 * first task that blocks on a latch. Every later task is therefore rejected at once until the
 * latch is released. The fan-out test checks that the work covers each item exactly once and that
 * each execute returns only after its work has run.
 */
package com.obrorio.common.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;

import com.obrorio.common.concurrent.LogAndThrowRejectedExecutionHandler;
import com.obrorio.common.concurrent.LogRejectedExecutionHandler;
import com.obrorio.common.task.pool.AbstractTaskExecuteRunner;
import com.obrorio.common.task.pool.CallbackTaskPoolRejectedExecutionHandler;
import com.obrorio.common.task.pool.RejectedExecutionCallback;

public class TaskPoolJobTest {

	/** A pool of one thread and no queue, whose thread is held busy until released. */
	private static ThreadPoolExecutor busyPool(java.util.concurrent.RejectedExecutionHandler handler, CountDownLatch release) {
		// Core and maximum size are both 1, and a SynchronousQueue holds nothing. With the thread
		// busy, an offer finds no taker and no new thread may be added, so the handler is called.
		ThreadPoolExecutor pool = new ThreadPoolExecutor(1, 1, 1, TimeUnit.SECONDS, new java.util.concurrent.SynchronousQueue<Runnable>(), handler);
		pool.execute(() -> {
			try {
				release.await();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		});
		return pool;
	}

	/**
	 * Carries a task id, which lets a rejection callback tell tasks apart.
	 */
	static class Job extends AbstractTaskExecuteRunner {
		Job(String id) {
			super(id);
		}

		public void run() {
		}
	}

	@Test
	public void rejectedTasksReachTheirHandlers() {
		CountDownLatch release = new CountDownLatch(1);
		final List<String> rejected = new CopyOnWriteArrayList<String>();
		CallbackTaskPoolRejectedExecutionHandler callbackHandler = new CallbackTaskPoolRejectedExecutionHandler();
		callbackHandler.setCallback(new RejectedExecutionCallback() {
			public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
				// The callback gets the same Runnable that was submitted, so the cast recovers the
				// Job and its id.
				rejected.add(((AbstractTaskExecuteRunner) r).getTaskId());
			}
		});
		ThreadPoolExecutor callbackPool = busyPool(callbackHandler, release);
		callbackPool.execute(new Job("t-1"));
		assertEquals(Collections.singletonList("t-1"), rejected);

		ThreadPoolExecutor loggingPool = busyPool(new LogRejectedExecutionHandler("log"), release);
		// The logging handler swallows the rejection, so neither execute nor submit throws here.
		loggingPool.execute(() -> { });
		loggingPool.submit(() -> { });

		LogAndThrowRejectedExecutionHandler throwing = new LogAndThrowRejectedExecutionHandler();
		throwing.setLogTag("throw");
		ThreadPoolExecutor throwingPool = busyPool(throwing, release);
		// A Job and a plain lambda are both rejected with an exception.
		for (Runnable task : new Runnable[] { new Job("t-2"), () -> { } }) {
			try {
				throwingPool.execute(task);
				fail("a rejected task must throw");
			} catch (RejectedExecutionException expected) {
			}
		}
		try {
			throwingPool.submit(() -> { });
			fail("a rejected submit must throw");
		} catch (RejectedExecutionException expected) {
		}
		// One latch releases the blocking tasks of all three pools, letting shutdown finish them.
		release.countDown();
		callbackPool.shutdown();
		loggingPool.shutdown();
		throwingPool.shutdown();

		// main prints to System.out; the output is captured and the original stream is restored in
		// finally.
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		try {
			LogAndThrowRejectedExecutionHandler.main(new String[0]);
		} finally {
			System.setOut(old);
		}
		assertEquals("5", out.toString().trim());
	}

	@Test
	public void benchPoolWrapsRejections() throws Exception {
		BenchThreadPoolTaskExecutor executor = new BenchThreadPoolTaskExecutor("bench");
		executor.setCorePoolSize(1);
		executor.setMaxPoolSize(1);
		// With queue capacity 0 and one thread, a second task cannot be held while the first runs.
		executor.setQueueCapacity(0);
		executor.initialize();
		CountDownLatch release = new CountDownLatch(1);
		CountDownLatch ran = new CountDownLatch(1);
		executor.execute(() -> {
			ran.countDown();
			try {
				release.await();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		});
		// Waits until the first task is running, so the pool's only thread is busy before the
		// second execute.
		assertTrue(ran.await(5, TimeUnit.SECONDS));
		try {
			executor.execute(() -> { });
			fail("a full pool must reject");
		} catch (RuntimeException expected) {
			// The rejection surfaces as a RuntimeException whose cause is Spring's
			// TaskRejectedException.
			assertTrue(expected.getCause() instanceof org.springframework.core.task.TaskRejectedException);
		}
		release.countDown();
		executor.shutdown();
		assertEquals("bench", executor.getName());
	}

	@Test
	public void fanOutHandlesEveryItemOnce() {
		CountDownLatchExecutor fanOut = new CountDownLatchExecutor("fan");
		List<Integer> items = new ArrayList<Integer>();
		for (int i = 0; i < 10; i++) {
			items.add(i);
		}
		final List<Integer> seen = Collections.synchronizedList(new ArrayList<Integer>());
		// Threads may add chunks in any order, so the result is sorted before it is compared with
		// the ten items.
		fanOut.execute(items, 3, (MultiExecutor<Integer>) chunk -> seen.addAll(chunk));
		Collections.sort(seen);
		assertEquals(items, seen);

		final List<Integer> one = Collections.synchronizedList(new ArrayList<Integer>());
		// The 5 given here exceeds the 2 items, yet each item is still handled once.
		fanOut.execute(items.subList(0, 2), 5, (OneExecutor<Integer>) item -> one.add(item));
		Collections.sort(one);
		assertEquals(items.subList(0, 2), one);

		final AtomicInteger runs = new AtomicInteger();
		// The count is checked right after execute returns, so execute must wait for all four 20
		// ms runs.
		fanOut.execute(4, () -> {
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			runs.incrementAndGet();
		});
		assertEquals(4, runs.get());
		// The handler fails if it is ever called, so an empty list must return without invoking
		// it.
		fanOut.execute(new ArrayList<Integer>(), 2, (OneExecutor<Integer>) item -> fail());
	}
}
