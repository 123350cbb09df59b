/*
 * Checked exception type that carries an optional message.
 */
package com.brilevel.components.keyrecovery;

public class BadPassword extends Exception {
    public BadPassword() {
        super();
    }

    public BadPassword(String message) {
        super(message);
    }
}
