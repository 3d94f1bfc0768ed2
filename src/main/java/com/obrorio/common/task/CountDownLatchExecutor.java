/*
 * Runs work on freshly created threads and blocks the caller until the work has finished, using a
 * CountDownLatch that is counted down once for each slot. One overload runs the same Executor on
 * threadCount threads. The other two split a list with MathUtils.average and give each non-empty
 * sublist its own thread, handled either as a whole or element by element. A slot counts down when
 * its thread finishes (in a finally block), when its sublist is empty, or when starting its thread
 * fails, so await is released once every slot is accounted for. Each thread takes the name field,
 * or the calling thread's name plus "-CountDownLatch" when that field is blank.
 */
package com.obrorio.common.task;

import com.obrorio.common.lang.ListUtils;
import com.obrorio.common.lang.MathUtils;
import com.obrorio.common.lang.StringUtils;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.apache.log4j.Logger;

public class CountDownLatchExecutor {

  private final static Logger log = Logger.getLogger(CountDownLatchExecutor.class);

  private String name;

  public CountDownLatchExecutor(String name) {
    this.name = name;
  }

  public void execute(int threadCount, Executor executor) {
    // With zero threads there is nothing to start or wait for.
    if (threadCount == 0) {
      return;
    }
    // One count per thread to be started; each thread's finally block releases one.
    final CountDownLatch latch = new CountDownLatch(threadCount);
    for (int i = 0; i < threadCount; i++) {
      try {
        // All threads started by one call share the same name, so logs do not tell them apart by
        // name alone.
        new Thread(StringUtils.defaultIfBlank(name, Thread.currentThread().getName() + "-CountDownLatch")) {
          @Override
          public void run() {
            try {
              executor.execute();
            } finally {
              latch.countDown();
            }
          }
        }.start();
      } catch (Exception e) {
        log.error("启动线程异常，name=" + this.name, e);
        // Counting down for a thread that never started keeps await from blocking forever.
        latch.countDown();
      }
    }
    try {
      // An interrupt while waiting is logged and the thread's interrupt flag is set again, so the
      // caller can tell that the method returned before all threads may have finished.
      latch.await();
    } catch (Exception e) {
      log.error("等待线程返回异常", e);
      Thread.currentThread().interrupt();
    }
  }

  public <T> void execute(List<T> dataList, int threadCount, final MultiExecutor<T> multiExecutor) {
    // Returns before any thread is created when the list has no elements.
    if (ListUtils.size(dataList) == 0) {
      return;
    }
    List<List<T>> averageList = MathUtils.average(dataList, threadCount);
    // The latch is sized to the number of sublists MathUtils.average returns, not to threadCount,
    // so it matches the loop below exactly.
    final CountDownLatch latch = new CountDownLatch(averageList.size());
    for (final List<T> eachList : averageList) {
      // An empty sublist gets no thread but still counts down, or the latch could never reach
      // zero.
      if (eachList.size() == 0) {
        latch.countDown();
        continue;
      }
      try {
        new Thread(StringUtils.defaultIfBlank(name, Thread.currentThread().getName() + "-CountDownLatch")) {
          @Override
          public void run() {
            try {
              // An exception here ends this thread's whole sublist; finally still counts down, so
              // the caller is not left waiting.
              multiExecutor.executeMulti(eachList);
            } finally {
              latch.countDown();
            }
          }
        }.start();
      } catch (Exception e) {
        log.error("启动线程异常，name=" + this.name, e);
        latch.countDown();
      }
    }
    try {
      latch.await();
    } catch (Exception e) {
      log.error("等待线程返回异常", e);
      Thread.currentThread().interrupt();
    }
  }

  public <T> void execute(List<T> dataList, int threadCount, final OneExecutor<T> oneExecutor) {
    if (ListUtils.size(dataList) == 0) {
      return;
    }
    List<List<T>> averageList = MathUtils.average(dataList, threadCount);
    final CountDownLatch latch = new CountDownLatch(averageList.size());
    for (final List<T> eachList : averageList) {
      if (eachList.size() == 0) {
        latch.countDown();
        continue;
      }
      try {
        new Thread(StringUtils.defaultIfBlank(name, Thread.currentThread().getName() + "-CountDownLatch")) {
          @Override
          public void run() {
            try {
              for (T object : eachList) {
                try {
                  // Each element runs on its own, so a failing element is logged and the rest of
                  // the sublist still runs, unlike the MultiExecutor overload.
                  oneExecutor.executeOne(object);
                } catch (Exception e) {
                  log.error("执行对象异常,countDownLatch=" + CountDownLatchExecutor.this.name + ",object=" + object, e);
                }
              }
            } finally {
              latch.countDown();
            }
          }
        }.start();
      } catch (Exception e) {
        log.error("启动线程异常，name=" + this.name, e);
        latch.countDown();
      }
    }
    try {
      latch.await();
    } catch (Exception e) {
      log.error("等待线程返回异常", e);
      Thread.currentThread().interrupt();
    }
  }

  /**
   * @return the name
   */
  public String getName() {
    return name;
  }

  /**
   * @param name the name to set
   */
  public void setName(String name) {
    this.name = name;
  }
}
