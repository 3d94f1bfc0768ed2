/*
 * Registers DynamicMBeans on the platform MBean server under fixed JBoss names, each serving
 * attributes from the map the test passes. Set calls write into that map, and every operation call
 * throws UnsupportedOperationException. Registering the same name twice fails, so tests must
 * unregister.
 */
package com.obrorio.stubs;

import java.lang.management.ManagementFactory;
import java.util.Map;

import javax.management.Attribute;
import javax.management.AttributeList;
import javax.management.AttributeNotFoundException;
import javax.management.DynamicMBean;
import javax.management.MBeanAttributeInfo;
import javax.management.MBeanInfo;
import javax.management.ObjectName;

/**
 * Stand-in for the MBeans of a JBoss server that JKUtils and DataSourceStatusUtils read: the
 * jk-8009 connector thread pool ("jboss.web:type=ThreadPool,name=jk-8009") and a data source's
 * ManagedConnectionPool ("jboss.jca:service=ManagedConnectionPool,name=..."), registered on the
 * platform MBean server, each answering the attributes the test gives it.
 */
public class JbossMBeansStub implements DynamicMBean {

    private final Map<String, Object> attributes;

    private JbossMBeansStub(Map<String, Object> attributes) {
        this.attributes = attributes;
    }

    public static ObjectName registerJkThreadPool(Map<String, Object> attributes) throws Exception {
        return register("jboss.web:type=ThreadPool,name=jk-8009", attributes);
    }

    public static ObjectName registerManagedConnectionPool(String dataSourceName, Map<String, Object> attributes)
            throws Exception {
        return register("jboss.jca:service=ManagedConnectionPool,name=" + dataSourceName, attributes);
    }

    private static ObjectName register(String name, Map<String, Object> attributes) throws Exception {
        ObjectName objectName = new ObjectName(name);
        ManagementFactory.getPlatformMBeanServer().registerMBean(new JbossMBeansStub(attributes), objectName);
        return objectName;
    }

    public static void unregister(ObjectName objectName) throws Exception {
        ManagementFactory.getPlatformMBeanServer().unregisterMBean(objectName);
    }

    public Object getAttribute(String attribute) throws AttributeNotFoundException {
        if (!attributes.containsKey(attribute)) {
            throw new AttributeNotFoundException(attribute);
        }
        return attributes.get(attribute);
    }

    public void setAttribute(Attribute attribute) {
        attributes.put(attribute.getName(), attribute.getValue());
    }

    public AttributeList getAttributes(String[] names) {
        AttributeList list = new AttributeList();
        for (String name : names) {
            list.add(new Attribute(name, attributes.get(name)));
        }
        return list;
    }

    public AttributeList setAttributes(AttributeList list) {
        for (Attribute attribute : list.asList()) {
            setAttribute(attribute);
        }
        return list;
    }

    public Object invoke(String actionName, Object[] params, String[] signature) {
        throw new UnsupportedOperationException(actionName);
    }

    public MBeanInfo getMBeanInfo() {
        MBeanAttributeInfo[] infos = new MBeanAttributeInfo[attributes.size()];
        int i = 0;
        for (Map.Entry<String, Object> entry : attributes.entrySet()) {
            infos[i++] = new MBeanAttributeInfo(entry.getKey(), entry.getValue().getClass().getName(), entry.getKey(),
                    true, true, false);
        }
        return new MBeanInfo(getClass().getName(), "JBoss MBean stand-in", infos, null, null, null);
    }
}
