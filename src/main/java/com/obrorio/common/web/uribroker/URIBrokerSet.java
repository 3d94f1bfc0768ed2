/*
 * Collects brokers parsed from one file, keyed by name, so that later elements can look up earlier
 * ones.
 */
package com.obrorio.common.web.uribroker;

import java.util.HashMap;
import java.util.Map;

/**
 * 将一个uri配置文件解析成的URIBroker集合
 */
public class URIBrokerSet {
    private Map<String, URIBroker> uriBrokersMap = new HashMap<String, URIBroker>();

    public void addUriBroker(URIBroker uriBroker) {
        if (uriBroker != null) {
            // A broker with a name already present replaces the earlier one.
            uriBrokersMap.put(uriBroker.getName(), uriBroker);
        }
    }

    public Map<String, URIBroker> getUriBrokersMap() {
        return uriBrokersMap;
    }

    public URIBroker getUriBroker(String name) {
        URIBroker uriBroker = uriBrokersMap.get(name);
        return uriBroker == null ? null : uriBroker.clone();
    }
}
