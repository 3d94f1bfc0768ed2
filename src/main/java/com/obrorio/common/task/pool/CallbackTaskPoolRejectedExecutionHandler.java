/*
 * Rejection handler for a ThreadPoolExecutor that forwards each rejected task and its pool to a
 * callback set through setCallback; there is no default, so the callback must be set before any
 * task is rejected.
 */
package com.obrorio.common.task.pool;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

public class CallbackTaskPoolRejectedExecutionHandler implements RejectedExecutionHandler {

  private RejectedExecutionCallback callback;

  @Override
  public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
    callback.rejectedExecution(r, executor);
  }

  public void setCallback(RejectedExecutionCallback callback) {
    this.callback = callback;
  }
}
