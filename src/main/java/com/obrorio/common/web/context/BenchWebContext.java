/*
 * Keeps the current HttpServletRequest in a final field, so a context always refers to the one
 * request it was built with.
 */
package com.obrorio.common.web.context;

import javax.servlet.http.HttpServletRequest;

/**
 * 每次动作的环境：当前的请求。由处理请求的一方创建并通过{@link BenchWebContextHolder#set}设置
 */
public class BenchWebContext {

    private final HttpServletRequest request;

    public BenchWebContext(HttpServletRequest request) {
        this.request = request;
    }

    public HttpServletRequest getRequest() {
        return request;
    }
}
