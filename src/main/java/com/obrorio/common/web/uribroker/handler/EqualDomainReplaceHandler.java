/*
 * Custom handler that sets the broker's server name to what
 * URIBrokerConfigHolder.replaceEqualdDomain returns for the broker's configured name and the
 * current request's server name.
 */
package com.obrorio.common.web.uribroker.handler;

import com.obrorio.common.web.uribroker.CustomHandler;
import com.obrorio.common.web.uribroker.URIBroker;
import com.obrorio.common.web.uribroker.URIBrokerConfigHolder;
import com.obrorio.common.web.uribroker.URIBrokerException;

import javax.servlet.http.HttpServletRequest;

/**
 * 如果两个域名是相同的域名，则将uribroker指定的域名替换为当前请求的域名。
 * 
 */
public class EqualDomainReplaceHandler implements CustomHandler {

    /**
     * The class holds no state, so this one instance can be reused.
     */
    public static final EqualDomainReplaceHandler INSTANCE = new EqualDomainReplaceHandler();

    @Override
    public void perform(HttpServletRequest request, URIBroker uriBroker) throws URIBrokerException {
        uriBroker.setServerName(URIBrokerConfigHolder.replaceEqualdDomain(uriBroker.getServerName(), request.getServerName()));
    }

}
