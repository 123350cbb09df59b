/*
 * Background method whose only work is sleeping, used to pause while its controller shows
 * progress; the constructor chosen decides which controller reports it.
 */
package com.brilevel.core.actions.background;

import com.brilevel.core.Threads;
import com.brilevel.core.actions.BackgroundMethod;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.coreui.generic.GenericWizard;

/**
 * Background method that waits a given number of seconds.
 * <p/>
 */
public class WaitBackgroundMethod extends BackgroundMethod
{
    int mSeconds = 0;

    public WaitBackgroundMethod(GenericWizard genericWizard, int seconds)
    {
        // The wizard variant also disables the wizard's action buttons while waiting and enables
        // them afterwards.
        super(new GenericWizardWaitBackgroundMethodController(genericWizard));
        mSeconds = seconds;
    }

    public WaitBackgroundMethod(ProgressListener pl, int seconds)
    {
        super(new BackgroundProgressController(pl));
        mSeconds = seconds;
    }

    public WaitBackgroundMethod(ProgressListener pl, int seconds, String message)
    {
        super(new BackgroundProgressController(pl, message));
        mSeconds = seconds;
    }

    /**
     * Sleeps for the configured number of seconds.
     */
    public void tryMethod() throws Exception
    {
        // Seconds become milliseconds: 3 gives 3000.
        Threads.sleep(mSeconds * 1000);
    }
}
