package com.brilevel.components.activity;

import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.Response;
import com.brilevel.core.models.DString;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * New Features › Activity: samples the selected appliances' load ("system util uptime") every
 * kIntervalSeconds on a thread of its own, until stop, and shows it in its ActivityPanel.
 */
public class ActivityPanelController implements Runnable
{
    private static Logger mLogger = Logger.getLogger(ActivityPanelController.class.getName());

    public static final int kIntervalSeconds = 10;
    public static final String kCommand = "system util uptime";

    private List mExecutors;
    private ActivityPanel mPanel;
    private volatile Thread mThread;

    public ActivityPanelController(List executors)
    {
        mExecutors = executors == null ? new ArrayList() : new ArrayList(executors);
        mPanel = new ActivityPanel(this);
    }

    public JPanel getOwningPanel()
    {
        return mPanel;
    }

    public synchronized void start()
    {
        if (mThread != null)
            return;
        mThread = new Thread(this, "Activity");
        mThread.setDaemon(true);
        mThread.start();
    }

    public synchronized void stop()
    {
        Thread thread = mThread;
        mThread = null;
        if (thread != null)
            thread.interrupt();
    }

    public void run()
    {
        while (mThread == Thread.currentThread())
        {
            sample();
            try
            {
                Thread.sleep(kIntervalSeconds * 1000L);
            }
            catch (InterruptedException e)
            {
                return;
            }
        }
    }

    /**
     * Asks every appliance once and puts the answers in the panel.
     */
    void sample()
    {
        final String time = new SimpleDateFormat("HH:mm:ss").format(new Date());
        for (Iterator i = mExecutors.iterator(); i.hasNext();)
        {
            final GenericExecutor executor = (GenericExecutor) i.next();
            String activity;
            try
            {
                Response response = executor.tryMethod(kCommand);
                activity = DString.isEmpty(response.getValue()) ? response.getDisplay() : response.getValue().trim();
            }
            catch (Exception e)
            {
                mLogger.info(executor.getHostName() + ": " + e.getMessage());
                activity = "Not available: " + e.getMessage();
            }
            final String text = activity;
            SwingUtilities.invokeLater(new Runnable() {
                public void run()
                {
                    mPanel.setActivity(executor.getHostName(), text, time);
                }
            });
        }
    }
}
