package com.brilevel.components.activity;

/**
 * A panel whose activity controller the console stops when the panel's tab is closed.
 */
public interface ActivityPanelOwner
{
    public ActivityPanelController getActivityPanelController();
}
