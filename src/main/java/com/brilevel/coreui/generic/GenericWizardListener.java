package com.brilevel.coreui.generic;

import javax.swing.JButton;

/**
 * Receives the events of a GenericWizardPanel (see its broadcast_ methods) and does the work of the
 * window that hosts it.
 */
public interface GenericWizardListener
{
    /**
     * The panel has just been shown.
     */
    public void postPanelInitialization(GenericPanel panel);

    /**
     * Next was pressed on the panel; true lets the wizard move on.
     */
    public boolean doPanelAction(GenericPanel panel);

    /**
     * The wizard is about to close on this panel; false keeps it open.
     */
    public boolean beforeClose(GenericPanel panel);

    public void quitWizard();

    public void drawFrameTitle(String title);

    /**
     * No panel follows the last one.
     */
    public void doDispose();

    public void setDefaultButton(JButton button);

    /**
     * The wizard moves to this panel.
     */
    public void showPanel(GenericPanel panel);

    /**
     * For a listener that also runs the wizard's background work: that work has ended, and the
     * wizard's buttons follow success. Nothing to do by default.
     */
    public default void foregroundActionComplete(boolean success)
    {
    }

    /**
     * For a listener that also runs the wizard's background work: move the wizard on. Nothing to do
     * by default.
     */
    public default void showNextPanel()
    {
    }
}
