package com.obrorio.common.task;

/**
 * 可执行的
 */
public interface Executor {

  /**
   * 执行
   */
  public void execute();
}
