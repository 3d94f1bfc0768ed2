package com.obrorio.common.logging;

/**
 * Names of dedicated loggers; keep each value in step with the logger names the logging
 * configuration uses.
 */
public interface LoggerNames {

  /** Logger for critical application messages */
  String CRITICAL = "CRITICAL";

  /** Logger for performance messages */
  String PERF = "PERF";

  /** Logger for messages generated during the system initialization */
  String SYSINIT = "SYSINIT";

  /** Logger for messages generated during the failure recovery */
  String RECOVERY = "RECOVERY";

  /** Logger for scheduler lock messages. */
  String BENCH_SCHEDULER_LOCK = "BENCH_SCHEDULER_LOCK";

  /** Logger for scheduled task executions. */
  String BENCH_SCHEDULER_TASK = "BENCH_SCHEDULER_TASK";

  /** Logger for web access. */
  String WEB_ACCESS_LOG = "WEB_ACCESS_LOG";

  /** Logger used for warehousing */
  String WAREHOUSE_LOG = "WAREHOUSE_LOG";
}
