package com.brilevel.coreui;

import javax.swing.JCheckBox;

/**
 * A check box supporting Property tag suffixes. For action command only.
 */
public class JPropertyCheckBox extends JCheckBox
{

    /** The suffix. */
    String mSuffix = null;

    /** Constructor.*/
    public JPropertyCheckBox (String pLabel)
    {
        super (pLabel);
    }

    /**
     * Gets the action command.
     * @return The action command.
     */    
    public String getActionCommand ()
    {
        // When no action command is set, Swing falls back to the label text, so the suffix is
        // appended to the label.
        String actionCommand = super.getActionCommand();
        // A null suffix leaves the command unchanged. For example, command "x" with suffix "_1"
        // gives "x_1".
        if (mSuffix != null)
            actionCommand += mSuffix;
        return actionCommand;
    }

    /**
     * Sets the suffix for the action command.
     * @param pSuffix The suffix.
     */
    public void setActionCommandSuffix (String pSuffix)
    {
        // Takes effect on the next read of the action command.
        mSuffix = pSuffix;
    }

    /**
     * Gets the suffix.
     * @return The suffix.
     */
    public String getActionCommandSuffix ()
    {
        return mSuffix;
    }

}
