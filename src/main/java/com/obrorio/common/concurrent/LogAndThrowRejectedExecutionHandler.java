/*
 * Handles tasks a ThreadPoolExecutor cannot accept: it writes one error line with the task's id or
 * class and the pool's sizes and counters, then throws RejectedExecutionException carrying that
 * same text, so the caller of execute sees the rejection. The prefix comes from setLogTag, which
 * is meant to be called before the handler is installed; otherwise the prefix reads "null".
 */
package com.obrorio.common.concurrent;

import com.obrorio.common.task.pool.AbstractTaskExecuteRunner;

import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadPoolExecutor;

import org.apache.log4j.Logger;

/**
 * <p>Description:拒绝执行异常处理      </p>
 */
public class LogAndThrowRejectedExecutionHandler implements RejectedExecutionHandler {
    private static final Logger log = Logger.getLogger(LogAndThrowRejectedExecutionHandler.class);
    private String logTag;

    public LogAndThrowRejectedExecutionHandler() {
        super();
    }

    public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
        //log
        // Only AbstractTaskExecuteRunner has a task id; any other task, such as a plain Runnable
        // or a submitted FutureTask, is named by its class.
        Object taskId = r instanceof AbstractTaskExecuteRunner ? ((AbstractTaskExecuteRunner) r).getTaskId() : r.getClass();
        // The message is built once and reused for both the log and the exception, so the two
        // always match.
        StringBuffer logBuf = new StringBuffer();
        // The counters are read from the live pool at rejection time, so values such as
        // activeCount and taskCount are only approximate.
        logBuf.append(logTag+"-\u7efe\u8de8\u25bc\u59f9\u72b3\u5ac6\u7f01\u6fc7\u58bd\u741b\ufffdtaskId=").append(taskId).append(",executor={maxPoolSize=").append(executor.getMaximumPoolSize()).append(",corePoolSize=").append( executor.getCorePoolSize()).append(",poolSize=").append( executor.getPoolSize()).append(",activeCount=").append( executor.getActiveCount()).append(",queueCount=").append( executor.getQueue().size()).append(",largestPooSize=").append( executor.getLargestPoolSize()).append(",taskCount=").append( executor.getTaskCount());
        // Logging comes before the throw, so the record exists even if the caller catches and
        // ignores the exception.
        log.error(logBuf.toString());
        //throw exception
        throw new RejectedExecutionException(logBuf.toString());
    }

    public void setLogTag(String logTag) {
        this.logTag = logTag;
    }


    /**
     * Prints the UTF-16 char count of a fixed literal; the handler does not use it.
     */
    public static void main(String[] args){
        String str="\u6d63\u72b2\u30bd1a";
        System.out.println(str.length());

    }

}
