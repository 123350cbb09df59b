/*
 * Single shared handler that prints the stack trace of any throwable that ends a thread it is
 * installed on.
 */
package com.brilevel.corex;

public class DefaultUncaughtExceptionHandler implements Thread.UncaughtExceptionHandler {

    public static DefaultUncaughtExceptionHandler kHandler = new DefaultUncaughtExceptionHandler();

    private DefaultUncaughtExceptionHandler() {} // singleton

    public static DefaultUncaughtExceptionHandler getHandler() { return kHandler; }


    public void uncaughtException(Thread thread, Throwable throwable) {

        throwable.printStackTrace();
    }
}
