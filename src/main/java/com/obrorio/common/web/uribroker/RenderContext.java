/*
 * Holds three mutable rendering flags. Distributed session id rendering and thread-local domain
 * replacement start on, and rewriting starts off.
 */
package com.obrorio.common.web.uribroker;

public class RenderContext {
	private boolean renderDistributeSessionId = true;
	private boolean rewrite = false;
	private boolean replaceThreadLocalDomain = true;

	public boolean isRenderDistributeSessionId() {
		return renderDistributeSessionId;
	}

	public void setRenderDistributeSessionId(boolean renderDistributeSessionId) {
		this.renderDistributeSessionId = renderDistributeSessionId;
	}

	public boolean isRewrite() {
		return rewrite;
	}

	public void setRewrite(boolean rewrite) {
		this.rewrite = rewrite;
	}

	public boolean isReplaceThreadLocalDomain() {
		return replaceThreadLocalDomain;
	}

	public void setReplaceThreadLocalDomain(boolean replaceThreadLocalDomain) {
		this.replaceThreadLocalDomain = replaceThreadLocalDomain;
	}

}
