package com.obrorio.common.database.transaction;

/**
 * Callbacks of a transaction's lifecycle, as forwarded by BenchTransactionSynchronizationManager;
 * each does nothing unless a subclass overrides it.
 */
public class BenchTransactionSynchronization {

	public void suspend() {
	}

	public void resume() {
	}

	public void flush() {
	}

	public void beforeCommit(boolean readOnly) {
	}

	public void beforeCompletion() {
	}

	public void afterCommit() {
	}

	/**
	 * status is passed through unchanged, and this class defines no constants for its values.
	 */
	public void afterCompletion(int status) {
	}

}
