/*
 * Hook given the request and a URIBroker to act on; may throw URIBrokerException.
 */
package com.obrorio.common.web.uribroker;

import javax.servlet.http.HttpServletRequest;

public interface CustomHandler {
	public void perform(HttpServletRequest request, URIBroker broker) throws URIBrokerException;
}
