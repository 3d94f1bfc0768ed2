/*
 * Callback through which CountDownLatchExecutor hands each thread one whole sublist.
 */
package com.obrorio.common.task;

import java.util.List;

public interface MultiExecutor<T> {

  /**
   * 执行
   */
  public void executeMulti(List<T> dataList);
}
