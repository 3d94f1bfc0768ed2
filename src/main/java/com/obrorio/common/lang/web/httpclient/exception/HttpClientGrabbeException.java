/*
 * Carries a failure from an HTTP client fetch and adds the request URL and the parameter map to
 * the BenchException base, so a handler can see which call failed. Each constructor hands its
 * arguments unchanged to the matching superclass constructor. The url and parameters fields start
 * null and are filled only through their setters after construction.
 */
package com.obrorio.common.lang.web.httpclient.exception;

import com.obrorio.common.enums.BenchExceptionSeverity;
import com.obrorio.common.enums.EnumBase;
import com.obrorio.common.lang.exception.BenchException;

import java.util.Map;

public class HttpClientGrabbeException extends BenchException {
    private static final long serialVersionUID = -8837458263119222093L;
    /**
     * Set only through setUrl after construction; it stays null when the thrower never records it.
     */
    private String            url;
    /**
     * The setter stores the caller's map reference as given, so later changes to that map show
     * through getParameters.
     */
    private Map<String, ? extends Object>      parameters;

    public HttpClientGrabbeException() {
        super();
    }

    public HttpClientGrabbeException(EnumBase errorCode, BenchExceptionSeverity severity) {
        super(errorCode, severity);
    }

    public HttpClientGrabbeException(EnumBase errorCode) {
        super(errorCode);
    }

    public HttpClientGrabbeException(BenchExceptionSeverity severity) {
        super(severity);
    }

    public HttpClientGrabbeException(String msg) {
        super(msg);
    }

    public HttpClientGrabbeException(String msg, BenchExceptionSeverity severity) {
        super(msg, severity);
    }

    public HttpClientGrabbeException(Throwable e) {
        super(e);
    }

    public HttpClientGrabbeException(Throwable e, BenchExceptionSeverity severity) {
        super(e, severity);
    }

    public HttpClientGrabbeException(String msg, Throwable e) {
        super(msg, e);
    }

    public HttpClientGrabbeException(String msg, Throwable e, BenchExceptionSeverity severity) {
        super(msg, e, severity);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Map<String, ? extends Object> getParameters() {
        return parameters;
    }

    public void setParameters(Map<String, ? extends Object> parameters) {
        this.parameters = parameters;
    }
}
