/*
 * Checked exception that carries an optional message and no other state.
 */
package com.brilevel.core.crypto;

@SuppressWarnings("serial")
public class RemoteAuthorizationException extends Exception {

	public RemoteAuthorizationException() {
		super();
	}

	public RemoteAuthorizationException(String s) {
		super(s);
	}
}
