/*
 * Logs each task a ThreadPoolExecutor rejects as one error line holding the constructor's tag, the
 * task's identity and a snapshot of the pool's sizes and counters. It does not throw, so the
 * rejected task is dropped and execute returns to its caller as if the task had been accepted.
 */
package com.obrorio.common.concurrent;

import com.obrorio.common.task.pool.AbstractTaskExecuteRunner;

import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

import org.apache.log4j.Logger;

public class LogRejectedExecutionHandler implements RejectedExecutionHandler {
    private static final Logger log = Logger.getLogger(LogRejectedExecutionHandler.class);
    private String logTag;

    public LogRejectedExecutionHandler(String logTag) {
        super();
        this.logTag=logTag;
    }

    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        StringBuffer logBuf = new StringBuffer();
        logBuf.append(logTag+"-线程池拒绝执行");
        // Only AbstractTaskExecuteRunner exposes a task id, logged under taskId; any other
        // Runnable is logged under taskClass.
        if(r instanceof AbstractTaskExecuteRunner){
           AbstractTaskExecuteRunner executeRunner = (AbstractTaskExecuteRunner)r;
           logBuf.append(",taskId=").append(executeRunner.getTaskId());
        }else {
           logBuf.append(",taskClass=").append(r.getClass());
        }
        // The counters are read without locking at rejection time, so they are approximate.
        logBuf.append(",executor={maxPoolSize=").append(executor.getMaximumPoolSize()).append(",corePoolSize=").append( executor.getCorePoolSize()).append(",poolSize=").append( executor.getPoolSize()).append(",activeCount=").append( executor.getActiveCount()).append(",queueCount=").append( executor.getQueue().size()).append(",largestPooSize=").append( executor.getLargestPoolSize()).append(",taskCount=").append( executor.getTaskCount());
        log.error(logBuf.toString());
    }

}
