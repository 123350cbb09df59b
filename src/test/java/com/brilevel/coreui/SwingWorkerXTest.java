package com.brilevel.coreui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.swing.SwingUtilities;

import org.junit.Test;

public class SwingWorkerXTest
{
    @Test
    public void constructRunsOffTheEventThreadThenFinishedOnItReadsTheValue() throws Exception
    {
        final List<String> order = Collections.synchronizedList(new ArrayList<String>());
        final Object[] finishedValue = new Object[1];
        final CountDownLatch finished = new CountDownLatch(1);
        SwingWorkerX worker = new SwingWorkerX() {
            public Object construct()
            {
                order.add("construct on event thread: " + SwingUtilities.isEventDispatchThread());
                return "result";
            }

            public void finished()
            {
                order.add("finished on event thread: " + SwingUtilities.isEventDispatchThread());
                finishedValue[0] = get();
                finished.countDown();
            }
        };
        worker.start();

        assertEquals("result", worker.get());
        assertTrue(finished.await(10, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("construct on event thread: false", "finished on event thread: true"), order);
        assertEquals("result", finishedValue[0]);
        assertEquals("result", worker.getValue());
    }

    @Test
    public void interruptWakesAWaitingConstruct() throws Exception
    {
        SwingWorkerX worker = new SwingWorkerX() {
            public Object construct()
            {
                try
                {
                    Thread.sleep(60000);
                    return "slept";
                }
                catch (InterruptedException e)
                {
                    return e;
                }
            }
        };
        worker.start();
        worker.interrupt();

        assertTrue(worker.get() instanceof InterruptedException);
    }
}
