/*
 * Hook that reads an executed HttpMethod and returns the response bytes.
 */
package com.obrorio.common.lang.web.httpclient;

import java.io.IOException;

import org.apache.commons.httpclient.HttpMethod;

/**
 * http request callback class
 * 
 */
public interface HttpClientCallback {

    /**
     * Reading the response may throw IOException.
     */
    public byte[] processResponse(HttpMethod httpMethod) throws IOException;

}
