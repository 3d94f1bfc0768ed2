/*
 * Per-thread data holder with a map of domain names to replacement names; the getter returns the
 * live map, so callers may edit it in place.
 */
package com.obrorio.common.web.uribroker.local;

import java.util.HashMap;
import java.util.Map;

/**
 * 用来存储需要在线程中共享的数据，
 * 包括：域名替换列表。
 * 
 */
public class URIBrokerLocalData {

    private Map<String, String> replaceDomainNameMap = new HashMap<String, String>();

    public Map<String, String> getReplaceDomainNameMap() {
        return replaceDomainNameMap;
    }

    public void setReplaceDomainNameMap(Map<String, String> replaceDomainNameMap) {
        this.replaceDomainNameMap = replaceDomainNameMap;
    }
}
