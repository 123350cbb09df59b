/*
 * Millisecond time constants, plus a sleep wrapper that passes any exception, including an
 * interrupt, to Helpers.ignoreException.
 */
package com.brilevel.core;

public class Threads {
	public static int kOneSecond = 1000;
	public static int kOneMinute = 60*kOneSecond;
	public static int kTwentyMinutes = 20*kOneMinute;

	public static void sleep (int milliseconds) {
		try {
			Thread.sleep(milliseconds);
		}
		catch (Exception ex) {
			Helpers.ignoreException(ex);
		}
	}
}
