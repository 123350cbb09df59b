/*
 * Base Swing panel for one division of a universal panel. It holds navigation flags (active,
 * visited, auto-next), the owning UniversalPanel and an arbitrary attached object, but acts on
 * none of them itself.
 */
package com.brilevel.coreuix;

import javax.swing.JPanel;

public class DivisionPanel extends JPanel
{

    private boolean mIsActive = true;
    private boolean mIsVisited = false;
    private boolean mIsAutoNextActionPanel = false;
    private UniversalPanel mUniversalPanel;
    private Object mObject;

    /**
     * DivisionInputsPanel passes this to InputsPanel, together with mComponentWidthMultiplier,
     * when it builds its inputs.
     */
    protected int mTextAreaWidthMultiplier = 6;
    protected int mComponentWidthMultiplier = 8;

    public boolean isActive()
    {
        return mIsActive;
    }

    public void setActive(boolean isActive)
    {
        mIsActive = isActive;
    }

    public boolean isVisited()
    {
        return mIsVisited;
    }

    public void setVisited(boolean isVisited)
    {
        mIsVisited = isVisited;
    }

    public boolean isAutoNextActionPanel()
    {
        return mIsAutoNextActionPanel;
    }

    public void setAutoNextActionPanel(boolean isAutoNextActionPanel)
    {
        mIsAutoNextActionPanel = isAutoNextActionPanel;
    }

    public void setUniversalPanel(UniversalPanel universalPanel)
    {
        mUniversalPanel = universalPanel;
    }

    public UniversalPanel getUniversalPanel()
    {
        return mUniversalPanel;
    }

    public Object getObject()
    {
        return mObject;
    }

    public void setObject(Object object)
    {
        mObject = object;
    }

    /**
     * DivisionInputsPanel overrides this so that the setting also cascades to each of its inputs.
     */
    public void setPanelEnabled(boolean enabled)
    {
        setEnabled(enabled);
    }

    public boolean isPanelEnabled()
    {
        return isEnabled();
    }
}
