/*
 * Subclass of DSAException, so a handler for DSAException also catches it, while callers can still
 * catch it alone. Every constructor forwards its arguments unchanged to the matching DSAException
 * constructor.
 */
package com.obrorio.common.lang.security.exception;

/**
 * 表示没有公私钥对的异常
 */
public class NoSuchKeyPairException extends DSAException {
	private static final long serialVersionUID = -915300555112305712L;

	public NoSuchKeyPairException() {
		super();
	}

	public NoSuchKeyPairException(String message) {
		super(message);
	}

	public NoSuchKeyPairException(String message, Throwable cause) {
		super(message, cause);
	}

	public NoSuchKeyPairException(Throwable cause) {
		super(cause);
	}
	
}
