/*
 * Prints a throwable's localized message to standard output, followed by its stack trace.
 */
package com.brilevel.core;

public class StandardException {
	public static void print (Throwable ex) {
		System.out.print (ex.getLocalizedMessage());
		ex.printStackTrace();
	}
}
