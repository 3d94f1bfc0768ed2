/*
 * Callback that CountDownLatchExecutor calls once per element inside a worker thread.
 */
package com.obrorio.common.task;

public interface OneExecutor<T> {

  /**
   * 执行
   */
  public void executeOne(T object);
}
