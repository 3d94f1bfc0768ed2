/*
 * Receives each task a ThreadPoolExecutor rejects, by way of
 * CallbackTaskPoolRejectedExecutionHandler.
 */
package com.obrorio.common.task.pool;

import java.util.concurrent.ThreadPoolExecutor;

public interface RejectedExecutionCallback {

  public void rejectedExecution(Runnable r, ThreadPoolExecutor executor);
}
