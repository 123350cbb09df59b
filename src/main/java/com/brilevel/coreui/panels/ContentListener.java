/*
 * Declares what a content source supplies: a package key, callbacks named setup, refresh and
 * finished that each take a progress listener and a refresh type, and executor accessors.
 */
package com.brilevel.coreui.panels;

import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.coreui.generic.RefreshListener;

import java.util.List;

public interface ContentListener
{
    public String getPackageKey();
    public void setup(ProgressListener progressListener, RefreshListener.RefreshType refreshType);
    /**
     * Only refresh may throw a checked exception.
     */
    public void refresh(ProgressListener progressListener, RefreshListener.RefreshType refreshType) throws Exception;
    public void finished(ProgressListener progressListener, RefreshListener.RefreshType refreshType);
    public GenericExecutor getFixedExecutor();
    public void setExecutors(List executors);
}
