/*
 * A checked exception, so callers must catch or declare it; the second constructor keeps the
 * underlying failure as its cause.
 */
package com.welvitro.uxm.restapi;

/**
 * A call to the monitoring service failed; the message is the service's own where it gave one.
 */
public class UxmException extends Exception {

	public UxmException(String message) {
		super(message);
	}

	public UxmException(String message, Throwable cause) {
		super(message, cause);
	}
}
