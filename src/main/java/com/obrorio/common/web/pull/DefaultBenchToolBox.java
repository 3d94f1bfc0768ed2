/*
 * Same tool box behavior, but the per-request tool context is cached under the attribute
 * defaultBenchToolContext.
 */
package com.obrorio.common.web.pull;

public class DefaultBenchToolBox extends AbstractBenchToolBox {
	public static final String BENCH_TOOL_BOX_CONTEXT_NAME = "defaultBenchToolContext";

	public String getBenchToolBoxContextName() {
		return BENCH_TOOL_BOX_CONTEXT_NAME;
	}

}
