/*
 * Exposes every exposable broker to a Velocity template under the broker's name. The cloned map is
 * built once per request and kept as a request attribute, so each context created for the same
 * request reuses the same broker instances.
 */
package com.obrorio.common.web.uribroker;

import com.obrorio.common.web.pull.PullTool;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.velocity.context.Context;
import org.apache.velocity.tools.view.context.ChainedContext;

/**
 * 将所有可暴露的URIBroker以其name为变量名放入模板上下文中，
 * 同一个request中只创建一次，缓存在request的属性中。
 */
public class URIBrokerTool implements PullTool {
    public static final String URI_BROKERS_CACHE = "uriBrokersCache";
    private URIBrokerManager manager; // 由IOC容器注入URIBrokerManager实例

    private Map<String, URIBroker> prepareAllExposableURI(HttpServletRequest request) {
        Map<String, URIBroker> map = null;
        if (request.getAttribute(URI_BROKERS_CACHE) == null) {
            // 如果request中还没有cache，则创建uri cache，提供给由request生成的Context对象重用
            map = manager.getAllExposableUriBrokers();
            // 为每个uri创建clone实例，以避免manager中原有的uri设置被修改
            for (String key : map.keySet()) {
                // Putting a value under an existing key does not change the map's structure, so
                // replacing entries while iterating its keys is allowed.
                URIBroker broker = map.get(key).clone();
                map.put(key, broker);
            }
            request.setAttribute(URI_BROKERS_CACHE, map);
        } else {
            map = (Map<String, URIBroker>) request.getAttribute(URI_BROKERS_CACHE);
        }

        return map;
    }

    public void init(Context velocityContext, HttpServletRequest request) {
        Map<String, URIBroker> uriBrokers = prepareAllExposableURI(request);

        for (String key: uriBrokers.keySet()) {
            // A context entry with the same name as a broker is overwritten.
            velocityContext.put(key, uriBrokers.get(key));
        }
    }

    @Override
    public void init(Context velocityContext) {
        HttpServletRequest request = null;
        // The request is found only through a ChainedContext; any other context passes null on.
        if (velocityContext instanceof ChainedContext) {
            request = ((ChainedContext) velocityContext).getRequest();
        }
        init(velocityContext, request);
    }

    public void setManager(URIBrokerManager manager) {
        this.manager = manager;
    }

}
