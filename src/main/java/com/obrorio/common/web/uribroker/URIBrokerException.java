/*
 * Checked exception for URIBroker failures such as handler creation, handler runs and
 * configuration parsing; its constructors mirror Exception's.
 */
package com.obrorio.common.web.uribroker;

/**
 * URIBroker异常类
 */

public class URIBrokerException extends Exception {
	private static final long serialVersionUID = 767343456855333234L;

	public URIBrokerException(){
        super();
    }

    public URIBrokerException(String message, Throwable cause) {
        super(message, cause);
    }


    public URIBrokerException(String message) {
        super(message);
    }


    public URIBrokerException(Throwable cause) {
        super(cause);
    }
}
