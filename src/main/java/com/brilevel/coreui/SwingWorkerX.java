package com.brilevel.coreui;

import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Runs a task off the event thread. start() runs construct() on a thread of its own; when construct
 * returns, finished() runs on the event thread. The value construct returned is kept for getValue()
 * and get(). Each worker starts once. When construct throws, the error is logged and finished does
 * not run.
 */
public abstract class SwingWorkerX
{
    public static Logger mLogger = Logger.getLogger(SwingWorkerX.class.getName());

    private volatile Object mValue = null;
    private final Thread mThread;

    public SwingWorkerX()
    {
        final Runnable doFinished = new Runnable() {
            public void run()
            {
                finished();
            }
        };
        Runnable doConstruct = new Runnable() {
            public void run()
            {
                try
                {
                    mValue = construct();
                }
                catch (Throwable t)
                {
                    mLogger.error("Background task failed", t);
                    return;
                }
                // The last thing the thread does, so get() called from finished() returns at once.
                SwingUtilities.invokeLater(doFinished);
            }
        };
        mThread = new Thread(doConstruct, "SwingWorkerX");
    }

    /**
     * The task; runs on the worker thread. Its result is what getValue() and get() return.
     */
    public abstract Object construct();

    /**
     * Runs on the event thread after construct() has returned. Does nothing unless overridden.
     */
    public void finished()
    {
    }

    /**
     * The value construct() returned, or null while it runs.
     */
    public Object getValue()
    {
        return mValue;
    }

    /**
     * Waits until construct() has returned and gives its value. Returns at once, with the current
     * value, for a worker that was never started, and with null when the waiting thread is
     * interrupted (its interrupt flag is set again).
     */
    public Object get()
    {
        try
        {
            mThread.join();
        }
        catch (InterruptedException e)
        {
            Thread.currentThread().interrupt();
            return null;
        }
        return getValue();
    }

    public void start()
    {
        mThread.start();
    }

    /**
     * Interrupts the worker thread, for a construct() that waits or sleeps.
     */
    public void interrupt()
    {
        mThread.interrupt();
    }
}
