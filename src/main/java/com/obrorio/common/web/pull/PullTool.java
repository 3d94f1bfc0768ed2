package com.obrorio.common.web.pull;

import org.apache.velocity.context.Context;

/**
 * A tool that can be initialized from within a template. This allows for
 * independent tools to be added to a template without creating one monolithic
 * tool.
 */
public interface PullTool {

	/**
	 * Initialize the tool for the specified velocity context.
	 */
	public void init(Context velocityContext) throws Exception;
}
