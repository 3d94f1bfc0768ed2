/*
 * Base Runnable carrying a task id fixed at construction; subclasses supply run().
 */
package com.obrorio.common.task.pool;

public abstract class AbstractTaskExecuteRunner implements Runnable {

  private String taskId;

  public AbstractTaskExecuteRunner(String taskId) {
    this.taskId = taskId;
  }

  public String getTaskId() {
    return taskId;
  }
}
