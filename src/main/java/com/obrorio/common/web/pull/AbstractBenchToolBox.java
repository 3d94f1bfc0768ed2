package com.obrorio.common.web.pull;

import com.obrorio.common.lang.ClassUtils;
import com.obrorio.common.lang.ReflectionUtils;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.context.Context;

/**
 * Builds a per-request map of named tools for template rendering; subclasses choose the request
 * attribute name, so boxes with different names keep separate caches.
 */
public abstract class AbstractBenchToolBox {

	protected Map<String, Object> toolBoxMap;

	public abstract String getBenchToolBoxContextName();

	/*
	 * Returns the tool context stored in the request attribute named by
	 * getBenchToolBoxContextName(); if it doesn't exist, a new one is built and
	 * stored in the request attribute.
	 */
	public Map<String, Object> getBenchToolContext(HttpServletRequest request) {
		// The map is cached per request, so every tool is initialized at most once per request
		// under this attribute name.
		Map<String, Object> cachedContext = (Map<String, Object>) request.getAttribute(getBenchToolBoxContextName());
		if (null == cachedContext) {
			Map<String, Object> benchToolContext = newBenchToolBox(request);
			request.setAttribute(getBenchToolBoxContextName(), benchToolContext);
			return benchToolContext;
		} else {
			return cachedContext;
		}
	}

	public Map<String, Object> newBenchToolBox() {
		return newBenchToolBox(null);
	}

	/**
	 * Calls init(Context, HttpServletRequest) or init(Context) on each tool if
	 * available. Tools needing a request are skipped when request is null.
	 * 
	 * @param request
	 * @return benchToolContext 用于velocity infoProvider，request属性 vm渲染tool
	 */
	public Map<String, Object> newBenchToolBox(HttpServletRequest request) {
		// Each call builds a fresh map; the same tool instances from toolBoxMap are shared across
		// every map built.
		Map<String, Object> benchToolContext = new HashMap<String, Object>();

		// No configured tools yields an empty map, never null.
		if (toolBoxMap == null) {
			return benchToolContext;
		}

		Method initMethod = null;
		for (String key : toolBoxMap.keySet()) {
			Object tool = toolBoxMap.get(key);
			// A tool with a two-argument init is preferred; the one-argument init is only looked
			// up when that is absent.
			initMethod = ClassUtils.getMethodIfAvailable(tool.getClass(), "init", new Class[] { Context.class, HttpServletRequest.class });
			if (initMethod != null) {
				// Without a request such a tool is left out of the map entirely, not merely left
				// uninitialized.
				if (request != null) {
					// The VelocityContext wraps the map being built, so a tool's init can put
					// entries into the returned map.
					ReflectionUtils.invokeMethod(initMethod, tool, new Object[] { new VelocityContext(benchToolContext), request });
					benchToolContext.put(key, tool);
				}
			} else {
				initMethod = ClassUtils.getMethodIfAvailable(tool.getClass(), "init", new Class[] { Context.class });
				if (initMethod != null) {
					ReflectionUtils.invokeMethod(initMethod, tool, new Object[] { new VelocityContext(benchToolContext) });
				}
				// Tools with no init method at all are still added as plain objects.
				benchToolContext.put(key, tool);
			}
		}
		return benchToolContext;
	}

	public void setToolBoxMap(Map<String, Object> toolBoxMap) {
		this.toolBoxMap = toolBoxMap;
	}

}
