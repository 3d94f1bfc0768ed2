package com.obrorio.common.lang.web.webanalysis;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Web访问场景管理器. 用于与HTTP会话中的访问场景进行交互
 */
public interface WebScenarioManager {

    // ----------------------------------------- 公共方法区
    /**
     * 取出HTTP会话中的访问场景
     * 
     * @param request
     *            HTTP请求对象
     * @param response
     *            HTTP响应对象
     * @return Web访问场景
     */
    public WebScenario getScenario(HttpServletRequest request, HttpServletResponse response);

    /**
     * 将访问场景放入HTTP回话
     * 
     * @param scenario
     *            Web访问场景
     * @param request
     *            HTTP请求对象
     * @param response
     *            HTTP响应对象
     */
    public void setScenario(WebScenario scenario, HttpServletRequest request, HttpServletResponse response);

}
