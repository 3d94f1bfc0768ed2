package com.obrorio.common.trace;

import com.obrorio.common.conf.BenchSystemConfigration;
import com.obrorio.common.lang.BooleanUtils;
import com.obrorio.common.trace.enums.TraceEntryTypeEnum;

import java.util.concurrent.atomic.AtomicLong;

public class BenchTracerHolder {

  /**
   * One counter for all threads, starting at 1, so tracers created on different threads still get
   * distinct seqValues.
   */
  private static AtomicLong tracerSequence = new AtomicLong(1);

  private static final ThreadLocal<BenchTracer> traceThreadLocal = new ThreadLocal<BenchTracer>();
  private static final ThreadLocal<Boolean> enabledByActorThreadLocal = new ThreadLocal<Boolean>();
  /**
   * A single static flag shared by every thread, unlike the two thread-locals above.
   */
  private static boolean enabledBySystem;

  /**
   * 是否启用
   * 
   * @return
   */
  public static boolean traceEnabled() {
    // 跟踪器自身不再追踪，避免死循环
    if (BenchSystemConfigration.getAppCode().equals(BenchTracer.SYSTEM_APP_CODE_TRACER)) {
      return false;
    }
    // Entry calls proceed only when the system switch is on, this thread's actor switch is on, and
    // init has already placed a tracer on this thread.
    return enabledBySystem && isEnabledByActor() && getTracer() != null;
  }

  public static boolean isEnabledByActor() {
    return BooleanUtils.toBoolean(enabledByActorThreadLocal.get());
  }

  /**
   * Must be called on the same thread before init, since init checks this thread's flag.
   */
  public static void setEnabledByActor(boolean enabledByActor) {
    enabledByActorThreadLocal.set(enabledByActor);
  }

  /**
   * 启动跟踪器
   * 
   * @return
   */
  public static BenchTracer init(String tracerCode, String tracerName, String parentTracerId, String invokeEntryId, String message) {
    // 跟踪器自身不再追踪，避免死循环
    if (BenchSystemConfigration.getAppCode().equals(BenchTracer.SYSTEM_APP_CODE_TRACER)) {
      return null;
    }

    // If a tracer already exists on this thread, it is returned as is and the new arguments are
    // ignored. Nested init calls therefore share one tracer.
    if (isEnabledByActor() && isEnabledBySystem()) {
      BenchTracer tracer = traceThreadLocal.get();
      if (tracer == null) {
        tracer = new BenchTracer(tracerCode, tracerName, parentTracerId, invokeEntryId, message);
        tracer.setSeqValue(tracerSequence.getAndIncrement());
        tracer.start();
        traceThreadLocal.set(tracer);
      }
      return tracer;
    }
    return null;
  }

  /**
   * 停止跟踪器
   * 
   * @return
   */
  public static BenchTracer stop() {
    BenchTracer tracer = traceThreadLocal.get();
    if (tracer != null) {
      // The tracer stays in the thread-local after stopping; only reset removes it.
      tracer.stop();
      return tracer;
    }
    return null;
  }

  /**
   * 启动实体
   */
  public static void startEntry(TraceEntryTypeEnum type, String className, String methodName, String message) {
    // 跟踪器自身不再追踪，避免死循环
    if (BenchSystemConfigration.getAppCode().equals(BenchTracer.SYSTEM_APP_CODE_TRACER)) {
      return;
    }
    if (traceEnabled()) {
      getTracer().startEntry(type, className, methodName, message);
    }
  }

  /**
   * 启动实体
   */
  public static void startEntry(TraceEntryTypeEnum type, String message) {
    startEntry(type, null, null, message);
  }

  /**
   * 停止实体
   */
  public static void stopEntry() {
    // Because this goes through traceEnabled, turning a switch off between startEntry and
    // stopEntry leaves the entry open until the tracer's stop closes it.
    if (traceEnabled()) {
      getTracer().stopEntry();
    }
  }

  /**
   * 重置弹出
   * 
   * @return
   */
  public static BenchTracer reset() {
    BenchTracer tracer = traceThreadLocal.get();
    // Clearing both thread-locals matters on pooled threads. Otherwise a leftover tracer or actor
    // flag would carry into the next task run on the same thread.
    traceThreadLocal.remove();
    enabledByActorThreadLocal.remove();
    return tracer;
  }

  /**
   * 获取跟踪器
   * 
   * @return
   */
  public static BenchTracer getTracer() {
    // Returns null on a thread where init has not created a tracer, or after reset.
    return traceThreadLocal.get();
  }

  /**
   * @return the enabledBySystem
   */
  public static boolean isEnabledBySystem() {
    return enabledBySystem;
  }

  /**
   * @param enabledBySystem the enabledBySystem to set
   */
  public static void setEnabledBySystem(boolean enabledBySystem) {
    BenchTracerHolder.enabledBySystem = enabledBySystem;
  }
}
