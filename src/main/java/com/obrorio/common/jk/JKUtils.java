/*
 * Reads the status of the JBoss jk connector thread pool through JMX. It queries the MBean servers
 * for objects matching the jk-8009 ThreadPool pattern, picks one instance, and copies six
 * attributes into a JKThreadPoolStatus. Any failure is logged and returned as null.
 */
package com.obrorio.common.jk;

import com.obrorio.common.jmx.JmxUtils;
import com.obrorio.common.lang.NumberUtils;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.ObjectInstance;
import javax.management.ObjectName;

import org.apache.log4j.Logger;

/**
 * JBoss端jk的工具类
 * @see com.obrorio.common.jk
 */
public class JKUtils {
    private static final Logger log = Logger.getLogger(JKUtils.class);

    /**
     * The trailing wildcard lets the name match whatever further key properties the pool's
     * ObjectName carries.
     */
    private static final String JK_MBEAN_NAME = "jboss.web:type=ThreadPool,name=jk-8009,*";

    /**
     * 获取JBoss JK的线程池状态
     */
    public static JKThreadPoolStatus getJbossJKThreadPoolStatus() {
        try {
            Map<MBeanServer, Set<ObjectInstance>> objectInstanceMap = JmxUtils.queryMBeans(
                    new ObjectName(JK_MBEAN_NAME), null);
            // No matching server means no pool, so null is returned rather than a zeroed status.
            if (objectInstanceMap.size() == 0) {
                return null;
            }

            ObjectInstance poolInstance = null;
            MBeanServer mbeanServer = null;
            // Each server's first instance overwrites the previous pick, so with several servers
            // the last one iterated wins; servers with an empty set leave the pick unchanged, and
            // if all are empty mbeanServer stays null and the exception below lands in the catch.
            for (Map.Entry<MBeanServer, Set<ObjectInstance>> entry : objectInstanceMap.entrySet()) {
                Set<ObjectInstance> objectInstanceSet = entry.getValue();
                Iterator<ObjectInstance> objectInstanceIterator = objectInstanceSet.iterator();
                if (objectInstanceIterator.hasNext()) {
                    poolInstance = objectInstanceIterator.next();
                    mbeanServer = entry.getKey();
                }
            }

            JKThreadPoolStatus status = new JKThreadPoolStatus();
            status.setMinSpareThreads(NumberUtils.toInt(mbeanServer.getAttribute(poolInstance.getObjectName(), "minSpareThreads")));
            status.setCurrentThreadsBusy(NumberUtils.toInt(mbeanServer.getAttribute(poolInstance.getObjectName(), "currentThreadsBusy")));
            status.setCurrentThreadCount(NumberUtils.toInt(mbeanServer.getAttribute(poolInstance.getObjectName(), "currentThreadCount")));
            status.setMaxThreads(NumberUtils.toInt(mbeanServer.getAttribute(poolInstance.getObjectName(), "maxThreads")));
            status.setMaxSpareThreads(NumberUtils.toInt(mbeanServer.getAttribute(poolInstance.getObjectName(), "maxSpareThreads")));
            status.setThreadPriority(NumberUtils.toInt(mbeanServer.getAttribute(poolInstance.getObjectName(), "threadPriority")));
            return status;
        } catch (Exception e) {
            log.error("执行连接池状态状态命令异常", e);
            return null;
        }
    }
}
