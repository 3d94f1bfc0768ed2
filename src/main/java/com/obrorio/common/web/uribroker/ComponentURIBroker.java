/*
 * Builds URIs whose path is the context path, the car path, the default path from URIBroker and
 * then a target. Each part is added with a leading slash only when set. The target is a per-use
 * dynamic value that falls back to a configured static one, and reset clears only the dynamic one
 * so the configured parts survive reuse. When conversion is on, the last target segment passes
 * through toLowerCaseWithUnderscores, and a trailing .vm is then swapped for the controller action
 * suffix.
 */
package com.obrorio.common.web.uribroker;

import com.obrorio.common.lang.StringUtils;

import java.net.MalformedURLException;
import java.util.List;

public class ComponentURIBroker extends URIBroker {
	private boolean convertTargetCaseAndUnderscore = false;
	/**
	 * Replaces a trailing .vm on the target when it is rendered.
	 */
	private String controllerActionSuffix = ".htm";
	private String contextPath = null;
	private String carPath = null;
	private String staticTarget = null;
	private String dynamicTarget = null;

	@Override
	public void copySettingsFromUriBroker(URIBroker uriBroker) throws MalformedURLException {
		super.copySettingsFromUriBroker(uriBroker);
		// Only another ComponentURIBroker supplies these extra settings; its dynamic target is not
		// copied, and the copied paths go through the setters again.
		if (uriBroker instanceof ComponentURIBroker) {
			ComponentURIBroker componentURIBroker = (ComponentURIBroker) uriBroker;
			setConvertTargetCaseAndUnderscore(componentURIBroker.isConvertTargetCaseAndUnderscore());
			setControllerActionSuffix(componentURIBroker.getControllerActionSuffix());
			setContextPath(componentURIBroker.getContextPath());
			setCarPath(componentURIBroker.getCarPath());
			setStaticTarget(componentURIBroker.getStaticTarget());
		}
	}

	/**
	 * Renders /contextPath/carPath, then the default path, then /target.
	 */
	protected void renderPath(StringBuffer buffer) {
		renderContextPath(buffer);
		renderCarPath(buffer);
		renderDefaultPath(buffer);
		renderTarget(buffer);
	}

	/**
	 * Appends "/" and the context path, if set.
	 */
	protected void renderContextPath(StringBuffer buffer) {
		if (StringUtils.isNotEmpty(contextPath)) {
			buffer.append("/").append(contextPath);
		}
	}

	/**
	 * Appends "/" and the car path, if set.
	 */
	protected void renderCarPath(StringBuffer buffer) {
		if (StringUtils.isNotEmpty(carPath)) {
			buffer.append("/").append(carPath);
		}
	}

	/**
	 * CamelCase -> lowercase_underscore (last segment only, if enabled);
	 * a ".vm" suffix is replaced by the controller action suffix.
	 */
	protected void renderTarget(StringBuffer buffer) {
		String target = getTarget();
		if (StringUtils.isNotEmpty(target)) {
			if (convertTargetCaseAndUnderscore) {
				// Only the part after the last slash is converted; directories before it are kept
				// as written.
				int lastSlashIndex = target.lastIndexOf("/");
				if (lastSlashIndex >= 0) {
					target = target.substring(0, lastSlashIndex) + "/" + StringUtils.toLowerCaseWithUnderscores(target.substring(lastSlashIndex + 1));
				} else {
					target = StringUtils.toLowerCaseWithUnderscores(target);
				}
			}

			// Runs after the conversion and is case-sensitive: if the target is user/edit.vm and
			// the suffix is .htm, /user/edit.htm is appended, while user/edit.VM is left alone.
			if (target.endsWith(".vm")) {
				target = target.substring(0, target.lastIndexOf(".vm")) + controllerActionSuffix;
			}
			buffer.append("/").append(target);
		}
	}

	public String getTarget() {
		// A dynamic target set for this use wins; while it is null the static target is rendered.
		return dynamicTarget == null ? staticTarget : dynamicTarget;
	}

	public ComponentURIBroker setTarget(String target) {
		this.dynamicTarget = normalizePathElement(target);
		return this;
	}

	/**
	 * Each element gets a leading slash, so [a, 1] becomes /a/1 before normalizing; an empty list
	 * gives an empty string.
	 */
	public ComponentURIBroker setTarget(List<Object> targets) {
		StringBuffer buf = new StringBuffer();
		for (Object target : targets) {
			buf.append("/");
			buf.append(target);
		}
		return setTarget(buf.toString());
	}

	public ComponentURIBroker setTarget(Object[] targets) {
		StringBuffer buf = new StringBuffer();
		for (Object target : targets) {
			buf.append("/");
			buf.append(target);
		}
		return setTarget(buf.toString());
	}

	/**
	 * A single String argument resolves to setTarget(String), so this overload serves two or more
	 * strings.
	 */
	public ComponentURIBroker setTarget(String... targets) {
		StringBuffer buf = new StringBuffer();
		for (Object target : targets) {
			buf.append("/");
			buf.append(target);
		}
		return setTarget(buf.toString());
	}

	public void setContextPath(String contextPath) {
		this.contextPath = normalizePathElement(StringUtils.trimWithLine(contextPath));
	}

	public void setCarPath(String carPath) {
		this.carPath = normalizePathElement(StringUtils.trimWithLine(carPath));
	}

	public void setStaticTarget(String staticTarget) {
		this.staticTarget = normalizePathElement(staticTarget);
	}

	public void reset() {
		super.reset();
		this.dynamicTarget = null;
	}

	public String getContextPath() {
		return contextPath;
	}

	public String getCarPath() {
		return carPath;
	}

	public String getStaticTarget() {
		return staticTarget;
	}

	public boolean isConvertTargetCaseAndUnderscore() {
		return convertTargetCaseAndUnderscore;
	}

	public URIBroker setConvertTargetCaseAndUnderscore(boolean convertTargetCaseAndUnderscore) {
		this.convertTargetCaseAndUnderscore = convertTargetCaseAndUnderscore;
		return this;
	}

	/**
	 * Sets the flag from its string form.
	 * 
	 * @param convertTargetCaseAndUnderscore
	 */
	public void setConvertTargetCaseAndUnderscoreByString(String convertTargetCaseAndUnderscore) {
		// Boolean.parseBoolean gives true only for "true" in any letter case; null or any other
		// text turns conversion off.
		this.convertTargetCaseAndUnderscore = Boolean.parseBoolean(convertTargetCaseAndUnderscore);
	}

	public String getControllerActionSuffix() {
		return controllerActionSuffix;
	}

	public void setControllerActionSuffix(String controllerActionSuffix) {
		this.controllerActionSuffix = controllerActionSuffix;
	}
}
