/*
 * Extends Spring's ThreadPoolTaskExecutor with a name and a creation time, and logs any failure to
 * hand a task to the pool before rethrowing it. The plain execute wraps any exception in a new
 * RuntimeException, while the timed variant rethrows the original RuntimeException unchanged.
 */
package com.obrorio.common.task;

import java.util.Date;

import org.apache.log4j.Logger;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;

public class BenchThreadPoolTaskExecutor extends ThreadPoolTaskExecutor {

  private final static Logger log = Logger.getLogger(BenchThreadPoolTaskExecutor.class);

  private static final long serialVersionUID = 4088627713959504599L;

  private String name;
  /**
   * Stamped when the instance is built; setCreateTime can overwrite it.
   */
  private Date createTime = new Date();

  /**
   * @return the name
   */
  public String getName() {
    return name;
  }

  public BenchThreadPoolTaskExecutor(String name) {
    this.name = name;
  }

  /**
   * @param name the name to set
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * @return the createTime
   */
  public Date getCreateTime() {
    return createTime;
  }

  /**
   * @param createTime the createTime to set
   */
  public void setCreateTime(Date createTime) {
    this.createTime = createTime;
  }

  @Override
  public void execute(Runnable task) {
    try {
      super.execute(task);
    } catch (Exception e) {
      log.error("执行task异常", e);
      // Callers catching a specific subtype thrown by the parent see a plain RuntimeException
      // here, with the original as its cause.
      throw new RuntimeException("执行task异常", e);
    }
  }

  @Override
  public void execute(Runnable task, long startTimeout) {
    try {
      super.execute(task, startTimeout);
    } catch (RuntimeException e) {
      log.error("执行task异常", e);
      // Rethrowing the same object keeps its exact type for callers, unlike the untimed overload.
      throw e;
    }
  }
}
