/*
 * Runs doBackgroundWork on a worker thread, then in done, which SwingWorker calls on the event
 * dispatch thread, hands the outcome to doForegroundWork. Subclasses override both hooks. A
 * failure goes to handleBackgroundThrowable, and the throwable itself is then passed on as the
 * foreground result.
 */
package com.brilevel.corex;

import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

public class DefaultSwingWorker extends SwingWorker {
    /**
     * Holds a non-Exception throwable, such as an Error, caught in the background so done can
     * report it without calling get().
     */
    private Throwable mThrowable = null;

    @Override
    protected Object doInBackground() throws Exception {
        Object result = null;

        try {
            result = doBackgroundWork();
        }
        catch (Exception e) {
            // Exceptions are rethrown so SwingWorker stores them, and get() later reports them
            // wrapped in ExecutionException.
            throw e;
        }
        catch (Throwable throwable) {
            // Non-Exception throwables are kept here instead, so doInBackground still returns
            // normally with a null result.
            mThrowable = throwable;
        }

        return result;
    }

    protected Object doBackgroundWork() throws Exception {
        return null;
    }

    @Override
    protected void done() {
        Object result = null;

        if(mThrowable != null) {
            handleBackgroundThrowable(mThrowable); result = mThrowable;
        }
        else {
            try {
                // get() is retried for as long as it is interrupted, and the loop ends once it
                // returns a value or throws anything else.
                for(boolean retry = false ; ; ) {
                    try {
                        result = get();
                        retry = false;
                    }
                    catch (InterruptedException e) {
                        retry = true;
                    }

                    if(!retry) {
                        break;
                    }
                }
            }
            catch(Throwable t) {
                Throwable threadError = t;

                if(threadError instanceof ExecutionException) {
                    // The unwrap lets the handler see the exception thrown by doBackgroundWork,
                    // while a CancellationException from a cancelled task reaches the handler
                    // unchanged.
                    threadError = ((ExecutionException) threadError).getCause();
                }

                handleBackgroundThrowable(threadError); result = threadError;
            }
        }

        // The result is either the background value or a Throwable, so foreground code must check
        // which it got.
        executeForegroundWork(result);
    }


    // override to implement your own foreground work.
    protected void doForegroundWork(Object result) {

    }

    protected final void executeForegroundWork(Object result) {


        try {
            // Anything thrown by foreground work is printed and never leaves done.
            doForegroundWork(result);
        }
        catch(Throwable e) {
            e.printStackTrace();
        }
    }


    protected void handleBackgroundThrowable(Throwable throwable) {
        if(throwable instanceof Exception) {
            throwable.printStackTrace();
        }
        else {
            throwable.printStackTrace();
        }
    }
}
