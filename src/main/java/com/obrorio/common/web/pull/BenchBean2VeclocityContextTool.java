/*
 * Pull tool that puts each bean of sourceBeansMap into the Velocity context under its map key.
 */
package com.obrorio.common.web.pull;

import java.util.Map;

import org.apache.velocity.context.Context;

public class BenchBean2VeclocityContextTool implements PullTool {

	private Map<String, Object> sourceBeansMap;

	@Override
	public void init(Context velocityContext) throws Exception {
		// sourceBeansMap must be set before init runs, and any context entry with the same name is
		// replaced.
		for (String beanName : sourceBeansMap.keySet()) {
			velocityContext.put(beanName, sourceBeansMap.get(beanName));
		}
	}

	public Map<String, Object> getSourceBeansMap() {
		return sourceBeansMap;
	}

	public void setSourceBeansMap(Map<String, Object> sourceBeansMap) {
		this.sourceBeansMap = sourceBeansMap;
	}
}
