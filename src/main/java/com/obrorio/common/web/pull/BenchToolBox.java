/*
 * Tool box whose per-request tool context is cached under the request attribute
 * appBenchToolContext.
 */
package com.obrorio.common.web.pull;

public class BenchToolBox extends AbstractBenchToolBox {
	public static final String BENCH_TOOL_BOX_CONTEXT_NAME = "appBenchToolContext";

	public String getBenchToolBoxContextName() {
		return BENCH_TOOL_BOX_CONTEXT_NAME;

	}

}
