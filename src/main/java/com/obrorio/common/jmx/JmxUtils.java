/*
 * Searches every MBeanServer registered in this JVM for MBeans that match a name pattern and a
 * query, and groups the matches by server.
 */
package com.obrorio.common.jmx;

import java.lang.management.ManagementFactory;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.management.MBeanServer;
import javax.management.MBeanServerFactory;
import javax.management.ObjectInstance;
import javax.management.ObjectName;
import javax.management.QueryExp;

/**
 * JMX工具
 */
public class JmxUtils {

    /**
     * 在本JVM的所有MBeanServer（包括平台MBeanServer）中查询MBean，只返回有匹配的MBeanServer
     */
    public static Map<MBeanServer, Set<ObjectInstance>> queryMBeans(ObjectName name, QueryExp query) {
        // 确保平台MBeanServer已经创建并登记
        ManagementFactory.getPlatformMBeanServer();
        // LinkedHashMap keeps the servers in the order findMBeanServer returns them.
        Map<MBeanServer, Set<ObjectInstance>> result = new LinkedHashMap<MBeanServer, Set<ObjectInstance>>();
        // A null agent id asks for every registered server.
        for (MBeanServer server : MBeanServerFactory.findMBeanServer(null)) {
            Set<ObjectInstance> instances = server.queryMBeans(name, query);
            // Servers without a match are left out, so an empty map means nothing matched
            // anywhere.
            if (!instances.isEmpty()) {
                result.put(server, instances);
            }
        }
        return result;
    }
}
