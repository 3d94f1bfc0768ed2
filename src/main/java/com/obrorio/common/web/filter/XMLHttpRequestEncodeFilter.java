/*
 * Servlet filter for requests whose x-requested-with header equals XMLHttpRequest. It sets the
 * request's character encoding from the encoding init parameter. If the
 * responseSetCharacterEncodingAvailable init parameter is true, it sets the response's encoding as
 * well. Every request, matching or not, is then passed down the chain.
 */
package com.obrorio.common.web.filter;

import com.obrorio.common.lang.StringUtils;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.BooleanUtils;

/**
 * 对XMLHttpRequest请求，设置好request.setCharacterEncoding<br>
 * 
 */
public class XMLHttpRequestEncodeFilter implements Filter {

    /**
     * 设置request的编码
     */
    private String encoding;

    public static final String HEADER = "XMLHttpRequest";

    /**
     * setCharacterEncoding是否可用
     */
    private boolean responseSetCharacterEncodingAvailable;

    @Override
    public void destroy() {
    }

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain filterchain) throws IOException,
                                                                                                   ServletException {
        HttpServletRequest servletRequest = (HttpServletRequest) request;
        if (StringUtils.equals(servletRequest.getHeader("x-requested-with"), HEADER)) {
            // This must happen before any parameter is read, since parameters are decoded with
            // whatever encoding is in force at that moment.
            request.setCharacterEncoding(encoding);
            // 读取一次参数，触发按设定编码解析请求参数
            request.getParameter("tt");
            // response的setCharacterEncoding是否可用。
            if (responseSetCharacterEncodingAvailable) {
                response.setCharacterEncoding(encoding);
            }
        }
        filterchain.doFilter(servletRequest, response);
    }

    @Override
    public void init(FilterConfig filterconfig) throws ServletException {
        encoding = filterconfig.getInitParameter("encoding");
        // BooleanUtils.toBoolean gives false for a missing parameter, so by default the response
        // encoding is left alone.
        responseSetCharacterEncodingAvailable = BooleanUtils.toBoolean(filterconfig.getInitParameter("responseSetCharacterEncodingAvailable"));
    }

}
