/*
 * Bean for one recorded call in a trace: its timing, the called class and method, a message, and
 * the parameters as text. Entries form a tree only by id: parentEntryId names the parent and
 * hasChildEntry is a separate flag. No entry holds references to other entries. String output
 * comes from ToStringObject.
 */
package com.obrorio.common.trace;

import com.obrorio.common.lang.ToStringObject;
import com.obrorio.common.trace.enums.TraceEntryTypeEnum;

/**
 * 跟踪实体：跟踪器中的一次调用
 */
public class BenchTraceEntry extends ToStringObject {

  /** 序列号 */
  private long seqValue;
  /** 开始时间 */
  private long startTime;
  /** 结束时间 */
  private long endTime;
  /** 类名 */
  private String className;
  /** 方法名 */
  private String methodName;
  /** 消息，DAO调用时为SQL */
  private String message;
  /** id */
  private String id;
  /** 类型 */
  private TraceEntryTypeEnum type;
  /** 父实体id */
  private String parentEntryId;
  /** 是否有子实体 */
  private boolean hasChildEntry;
  /** 参数 */
  private String parameters;

  public long getSeqValue() {
    return seqValue;
  }

  public void setSeqValue(long seqValue) {
    this.seqValue = seqValue;
  }

  public long getStartTime() {
    return startTime;
  }

  public void setStartTime(long startTime) {
    this.startTime = startTime;
  }

  /**
   * No duration is stored or derived here; callers take endTime minus startTime, and an end that
   * was never set reads 0.
   */
  public long getEndTime() {
    return endTime;
  }

  public void setEndTime(long endTime) {
    this.endTime = endTime;
  }

  public String getClassName() {
    return className;
  }

  public void setClassName(String className) {
    this.className = className;
  }

  public String getMethodName() {
    return methodName;
  }

  public void setMethodName(String methodName) {
    this.methodName = methodName;
  }

  public String getMessage() {
    return message;
  }

  public void setMessage(String message) {
    this.message = message;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public TraceEntryTypeEnum getType() {
    return type;
  }

  public void setType(TraceEntryTypeEnum type) {
    this.type = type;
  }

  public String getParentEntryId() {
    return parentEntryId;
  }

  public void setParentEntryId(String parentEntryId) {
    this.parentEntryId = parentEntryId;
  }

  public boolean isHasChildEntry() {
    return hasChildEntry;
  }

  /**
   * The caller sets this flag, and nothing derives it from other entries' parentEntryId, so the
   * two can disagree.
   */
  public void setHasChildEntry(boolean hasChildEntry) {
    this.hasChildEntry = hasChildEntry;
  }

  public String getParameters() {
    return parameters;
  }

  /**
   * Parameters are one preformatted string here, unlike the Object[] that DAOMethodInvoke keeps.
   */
  public void setParameters(String parameters) {
    this.parameters = parameters;
  }
}
