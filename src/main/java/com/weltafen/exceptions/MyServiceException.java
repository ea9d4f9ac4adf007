/*
 * Checked exception for service failures, built empty, from a message, or wrapping a cause.
 */
package com.weltafen.exceptions;

public class MyServiceException extends Exception {
	private static final long serialVersionUID = 1L;

	public MyServiceException() {
		super();
	}

	public MyServiceException(String message) {
		super(message);
	}

	public MyServiceException(Throwable exception) {
		super(exception);
	}
}
