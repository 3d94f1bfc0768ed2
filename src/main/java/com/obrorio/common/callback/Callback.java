/*
 * A single no-argument, no-result action for callers to run.
 */
package com.obrorio.common.callback;

public interface Callback {
	public void execute();

}
