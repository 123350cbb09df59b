/*
 * Progress dialog that runs a wait of the given seconds, titled "Waiting" unless a title is given.
 */
package com.brilevel.core.actions.background;

public class WaitBackgroundMethodDialog extends BackgroundMethodDialog
{
    public WaitBackgroundMethodDialog(java.awt.Frame parent, boolean modal, int seconds)
    {
        this(parent, modal, seconds, "Waiting");
    }

    public WaitBackgroundMethodDialog(java.awt.Frame parent, boolean modal, int seconds, String title)
    {
        super(parent, modal, title);
        // The dialog's own progress panel, built by the parent constructor, receives the wait's
        // progress updates.
        setBackgroundMethod(new WaitBackgroundMethod(getProgressListener(), seconds));
    }
}
