/*
 * Records one trace as a tree of timed entries, kept in a map by id, with currentEntry marking the
 * innermost entry still open. startEntry creates an entry and links it to the open entry as its
 * parent, or to invokerEntryId at the top level. It then moves the cursor down to the new entry.
 * stopEntry stamps the entry's end time and moves the cursor back up by looking up the parent id
 * in the map. stop closes every entry still open before stamping the tracer's own end time. The
 * expected order is start, then balanced startEntry/stopEntry pairs, then stop. Only the entry
 * counter is atomic; the map and cursor are plain fields, and BenchTracerHolder keeps one tracer
 * per thread.
 */
package com.obrorio.common.trace;

import com.obrorio.common.conf.BenchSystemConfigration;
import com.obrorio.common.lang.StringUtils;
import com.obrorio.common.lang.ToStringObject;
import com.obrorio.common.lang.UUIDUtils;
import com.obrorio.common.trace.enums.TraceEntryTypeEnum;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 跟踪器
 */
public class BenchTracer extends ToStringObject {

  /**
   * 系统名字
   */
  public static final String SYSTEM_APP_CODE_TRACER = "tracer";

  /**
   * 是否启用
   */
  public static final String TRACE_ACTOR_TRACE_ENABLED = "bench.trace.actorTraceEnabled";
  /**
   * id
   */
  public static final String TRACE_TRACER_ID = "bench.trace.tracerId";
  /**
   * 跟踪器编码名称，如微单冻结为fund-freeze
   */
  public static final String TRACE_TRACER_CODE = "bench.trace.tracerCode";
  /**
   * 跟踪器名称，如微单冻结为 微单冻结
   */
  public static final String TRACE_TRACER_NAME = "bench.trace.tracerName";
  /**
   * 父跟踪id
   */
  public static final String TRACE_PARENT_TRACER_ID = "bench.trace.parentTracerId";
  /**
   * 调用实体id
   */
  public static final String TRACE_INVOKE_ENTRY_ID = "bench.trace.invokeEntryId";

  /**
   * id
   */
  private String id;

  /**
   * 跟踪器编码名称，如微单冻结为fund-freeze
   */
  private String tracerCode;

  /**
   * 跟踪器名称，如微单冻结为 微单冻结
   */
  private String tracerName;

  /**
   * 父跟踪id
   */
  private String parentTracerId;

  /**
   * 调用实体id
   */
  private String invokerEntryId;

  /**
   * 序列号，根据序列号，可在跟踪查询时快速排序
   */
  private long seqValue;

  /**
   * 实体序列号
   */
  private AtomicInteger entrySequence = new AtomicInteger(1);

  /**
   * 开始时间
   */
  private long startTime;

  /**
   * 结束时间
   */
  private long endTime;

  /**
   * 跟踪实体列表
   */
  private Map<String, BenchTraceEntry> entryMap = new HashMap<String, BenchTraceEntry>();

  /**
   * 当前栈
   */
  private BenchTraceEntry currentEntry;

  /**
   * 消息
   */
  private String message;

  /**
   * The id is a fresh random UUID; seqValue stays 0 until setSeqValue is called, and startTime
   * stays 0 until start() is called.
   */
  public BenchTracer(String tracerCode, String tracerName, String parentTracerId, String invokerEntryId, String message) {
    this.id = UUIDUtils.getRandomUUID();
    this.tracerCode = tracerCode;
    this.tracerName = tracerName;
    this.parentTracerId = parentTracerId;
    this.invokerEntryId = invokerEntryId;
    this.message = message;
  }

  /**
   * 启动
   */
  public void start() {
    this.startTime = System.currentTimeMillis();
  }

  /**
   * 停止
   */
  public void stop() {
    // Each stopEntry moves the cursor to the parent, and the loop ends once the cursor becomes
    // null. With entries A > B > C open, three passes stamp C, B and A, in that order.
    while (currentEntry != null) {
      stopEntry();
    }
    this.endTime = System.currentTimeMillis();
  }

  /**
   * 启动入口
   */
  public void startEntry(TraceEntryTypeEnum type, String className, String methodName, String message) {
    // 跟踪器自身不再追踪，避免死循环
    if (BenchSystemConfigration.getAppCode().equals(BenchTracer.SYSTEM_APP_CODE_TRACER)) {
      // getAppCode() is dereferenced with equals, so it must not return null here.
      return;
    }
    BenchTraceEntry entry = new BenchTraceEntry();
    // Numbers start at 1 and rise in the order entries are opened, whatever the nesting: opening
    // A, then B inside A, then C after B closes gives 1, 2, 3.
    entry.setSeqValue(entrySequence.getAndIncrement());
    entry.setStartTime(System.currentTimeMillis());
    entry.setClassName(className);
    entry.setMessage(message);
    entry.setMethodName(methodName);
    entry.setId(UUIDUtils.getRandomUUID());
    entry.setType(type);
    // With A open, a new B gets A's id as parent and A is flagged as having a child. A top-level
    // entry instead points at the entry in the calling tracer.
    if (currentEntry != null) {
      entry.setParentEntryId(currentEntry.getId());
      currentEntry.setHasChildEntry(true);
    } else {
      entry.setParentEntryId(this.invokerEntryId);
    }
    // The new entry becomes the cursor, so later startEntry calls nest under it until stopEntry
    // moves back up.
    currentEntry = entry;
    entryMap.put(currentEntry.getId(), currentEntry);
  }

  /**
   * 启动入口
   */
  public void startEntry(TraceEntryTypeEnum type, String message) {
    // Same as the full form, with no class or method name recorded.
    startEntry(type, null, null, message);
  }

  /**
   * 停止入口
   */
  public void stopEntry() {
    // Extra stopEntry calls after every entry is closed do nothing.
    if (currentEntry == null) {
      return;
    }
    currentEntry.setEndTime(System.currentTimeMillis());

    if (!StringUtils.isEmpty(currentEntry.getParentEntryId())) {
      // For a top-level entry, the parent is invokerEntryId, which is not a key in this map (keys
      // are this tracer's own random ids). The lookup then yields null, so the cursor empties just
      // as in the else branch.
      currentEntry = entryMap.get(currentEntry.getParentEntryId());
    } else {
      currentEntry = null;
    }
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public BenchTraceEntry getCurrentEntry() {
    return currentEntry;
  }

  /**
   * @return the invokerEntryId
   */
  public String getInvokerEntryId() {
    return invokerEntryId;
  }

  /**
   * @return the entryMap
   */
  public Map<String, BenchTraceEntry> getEntryMap() {
    // Returns the live map itself, so changes made through it alter this tracer's entries.
    return entryMap;
  }

  /**
   * @return the message
   */
  public String getMessage() {
    return message;
  }

  /**
   * @return the parentTracerId
   */
  public String getParentTracerId() {
    return parentTracerId;
  }

  /**
   * @param message the message to set
   */
  public void setMessage(String message) {
    this.message = message;
  }

  /**
   * @return the startTime
   */
  public long getStartTime() {
    return startTime;
  }

  /**
   * @return the endTime
   */
  public long getEndTime() {
    return endTime;
  }

  /**
   * @return the seqValue
   */
  public long getSeqValue() {
    return seqValue;
  }

  /**
   * @param seqValue the seqValue to set
   */
  public void setSeqValue(long seqValue) {
    this.seqValue = seqValue;
  }

  /**
   * @return the tracerCode
   */
  public String getTracerCode() {
    return tracerCode;
  }

  /**
   * @param tracerCode the tracerCode to set
   */
  public void setTracerCode(String tracerCode) {
    this.tracerCode = tracerCode;
  }

  /**
   * @return the tracerName
   */
  public String getTracerName() {
    return tracerName;
  }

  /**
   * @param tracerName the tracerName to set
   */
  public void setTracerName(String tracerName) {
    this.tracerName = tracerName;
  }
}
