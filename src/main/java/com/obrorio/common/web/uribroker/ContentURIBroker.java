/*
 * Builds URIs for static content: the default path from URIBroker followed by one content path set
 * through getURI or getJS. getJS picks the script suffix from the running mode. reset clears the
 * content path so the broker can be reused.
 */
package com.obrorio.common.web.uribroker;

import com.obrorio.common.lang.StringUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ContentURIBroker extends URIBroker {
	/**
	 * Shared by all instances; debug mode gets -source.js, every other mode .js.
	 */
	private static Map<String, String> jsSuffixMap = new HashMap<String, String>();
	static {
		jsSuffixMap.put("debug", "-source.js");
		jsSuffixMap.put("production", ".js");
		jsSuffixMap.put("default", ".js");
	}
	private String contentPath = null;

	public ContentURIBroker getURI(String contentPath) {
		this.contentPath = normalizePathElement(contentPath);
		return this;
	}

	public ContentURIBroker getURI(String... contentPaths) {
		StringBuffer buf = new StringBuffer();
		for (Object target : contentPaths) {
			buf.append("/");
			buf.append(target);
		}
		this.contentPath = normalizePathElement(buf.toString());
		return this;
	}

	public ContentURIBroker getURI(List<String> contentPaths) {
		StringBuffer buf = new StringBuffer();
		for (Object target : contentPaths) {
			buf.append("/");
			buf.append(target);
		}
		this.contentPath = normalizePathElement(buf.toString());
		return this;
	}

	public ContentURIBroker getJS(String jsPath) {
		jsPath = normalizePathElement(jsPath);
		String suffix = getJsSuffix();
		String lowercaseJsPath = jsPath.toLowerCase();
		// The .js check ignores case: if the normalized path is lib/App.JS in debug mode,
		// contentPath becomes lib/App-source.js.
		if (lowercaseJsPath.endsWith(".js")) {
			this.contentPath = jsPath.substring(0, lowercaseJsPath.lastIndexOf(".js")) + suffix;
		} else {
			this.contentPath = jsPath + suffix;
		}
		return this;
	}

	public void reset() {
		super.reset();
		contentPath = null;
	}

	protected void renderContentPath(StringBuffer buffer) {
		if (contentPath != null) {
			if (StringUtils.isNotEmpty(contentPath)) {
				buffer.append("/").append(contentPath);
			}
		}

	}

	@Override
	protected void renderPath(StringBuffer buffer) {
		renderDefaultPath(buffer);
		renderContentPath(buffer);
	}

	protected String getJsSuffix() {
		// A null or unlisted running mode falls back to the default entry, .js.
		String suffix = jsSuffixMap.get(getRunningMode());
		if (suffix == null) {
			suffix = jsSuffixMap.get("default");
		}
		return suffix;
	}
}
