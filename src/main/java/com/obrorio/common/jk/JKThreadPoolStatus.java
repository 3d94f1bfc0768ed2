/*
 * Holder for six thread-pool figures, filled by JKUtils from the JMX attributes of the same names;
 * every field stays 0 until set.
 */
package com.obrorio.common.jk;

import com.obrorio.common.model.BaseModel;

/**
 * JBoss连接池状态
 * jk线程池状态
 * @see com.obrorio.common.jk
 */
public class JKThreadPoolStatus extends BaseModel {
    private static final long serialVersionUID = -712840149797433925L;

    private int minSpareThreads;
    /**
     * Threads currently handling requests; read with currentThreadCount it shows how loaded the
     * pool is, e.g. 45 busy of 50 running.
     */
    private int currentThreadsBusy;
    private int currentThreadCount;
    /**
     * Upper limit of the pool; comparing currentThreadsBusy against it, e.g. 190 of 200, shows how
     * close the pool is to running out of threads.
     */
    private int maxThreads;
    private int maxSpareThreads;
    private int threadPriority;

    public int getMinSpareThreads() {
        return minSpareThreads;
    }

    public void setMinSpareThreads(int minSpareThreads) {
        this.minSpareThreads = minSpareThreads;
    }

    public int getCurrentThreadsBusy() {
        return currentThreadsBusy;
    }

    public void setCurrentThreadsBusy(int currentThreadsBusy) {
        this.currentThreadsBusy = currentThreadsBusy;
    }

    public int getCurrentThreadCount() {
        return currentThreadCount;
    }

    public void setCurrentThreadCount(int currentThreadCount) {
        this.currentThreadCount = currentThreadCount;
    }

    public int getMaxThreads() {
        return maxThreads;
    }

    public void setMaxThreads(int maxThreads) {
        this.maxThreads = maxThreads;
    }

    public int getMaxSpareThreads() {
        return maxSpareThreads;
    }

    public void setMaxSpareThreads(int maxSpareThreads) {
        this.maxSpareThreads = maxSpareThreads;
    }

    public int getThreadPriority() {
        return threadPriority;
    }

    public void setThreadPriority(int threadPriority) {
        this.threadPriority = threadPriority;
    }
}
