/*
 * Adapts the project's BenchTransactionSynchronization type onto Spring's transaction
 * synchronization. registerSynchronization wraps it in a Spring TransactionSynchronization that
 * forwards each of the seven lifecycle callbacks unchanged. registerCallbackAfterCommitOrNot
 * builds on that to defer a Callback until the thread's current transaction commits, or to run it
 * at once when no synchronization is active.
 */
package com.obrorio.common.database.transaction;

import com.obrorio.common.callback.Callback;

import org.springframework.transaction.support.TransactionSynchronization;
import org.springframework.transaction.support.TransactionSynchronizationManager;

public class BenchTransactionSynchronizationManager {

	/**
	 * With synchronization active, the callback runs only from afterCommit, so a rolled-back
	 * transaction never runs it. Without it, the callback executes immediately on the calling
	 * thread.
	 */
	public static void registerCallbackAfterCommitOrNot(final Callback callback) {
		if (BenchTransactionSynchronizationManager.isSynchronizationActive()) {
			BenchTransactionSynchronizationManager.registerSynchronization(new BenchTransactionSynchronization() {
				@Override
				public void afterCommit() {
					// The superclass hook runs before the callback.
					super.afterCommit();
					callback.execute();
				}
			});
		} else {
			callback.execute();
		}
	}

	public static boolean isSynchronizationActive() {
		return TransactionSynchronizationManager.isSynchronizationActive();
	}

	/**
	 * Spring throws IllegalStateException when synchronization is not active on the current
	 * thread. Callers should check isSynchronizationActive first, as
	 * registerCallbackAfterCommitOrNot does.
	 */
	public static void registerSynchronization(final BenchTransactionSynchronization synchronization)
			throws IllegalStateException {
		TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronization() {

			@Override
			public void suspend() {
				synchronization.suspend();
			}

			@Override
			public void resume() {
				synchronization.resume();
			}

			@Override
			public void flush() {
				synchronization.flush();
			}

			@Override
			public void beforeCommit(boolean readOnly) {
				synchronization.beforeCommit(readOnly);
			}

			@Override
			public void beforeCompletion() {
				synchronization.beforeCompletion();
			}

			@Override
			public void afterCommit() {
				synchronization.afterCommit();
			}

			@Override
			public void afterCompletion(int status) {
				synchronization.afterCompletion(status);
			}
		});
	}

}
