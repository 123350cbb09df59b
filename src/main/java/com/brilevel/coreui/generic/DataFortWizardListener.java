/*
 * Wizard listener that forwards window operations to a GenericWizard frame, a GenericWizardDialog,
 * or both, and runs a panel's action to decide whether the wizard may move on. The wizard comes
 * from the constructor, while the dialog is a public field assigned separately. Each forwarding
 * method skips a null target and acts on both when both are set. Errors from a panel action are
 * joined line by line, each prefixed with its executor's host, and shown through the progress
 * listener.
 */
package com.brilevel.coreui.generic;

import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.actions.Response;

import java.util.List;

import javax.swing.JButton;

public class DataFortWizardListener implements GenericWizardListener
{
    GenericWizard mWizard;
    /**
     * Assigned from outside, unlike the wizard, and null until then.
     */
    public GenericWizardDialog mGenericWizardDialog;
    ProgressListener mProgressListener;
    
    public DataFortWizardListener (GenericWizard wizard, ProgressListener progressListener)
    {
        mWizard = wizard;
        mProgressListener = progressListener;
    }

    public void postPanelInitialization (GenericPanel currentPanel)
    {
        currentPanel.panelReady();
    }
    
    public boolean doPanelAction (GenericPanel currentGenericPanel)
    {	    	
        boolean okay = true;
        List executors = currentGenericPanel.getExecutors();
        // Responses are paired with executors by index, so the panel must return no more responses
        // than it has executors, in the same order; an error at index i is labelled with executor
        // i's host name.
        List responses = currentGenericPanel.doAction();
        String errors = null;
        
        for (int i=0; i<responses.size(); i++)
        {
            Response response = (Response) responses.get(i);
            
            if (response.isError())
            {
                okay = false;
                String error = ((GenericExecutor) executors.get(i)).getHostName().concat (": " + response.getDisplay());
                if (errors==null)
                {
                    errors = error;
                }
                else
                {
                    // Example: failures on hosts h1 and h2 give "h1: msg1" and "h2: msg2" on
                    // separate lines.
                    errors += ("\n" + error);
                }
            }
        }

        if (!okay)
        {
            // The status text is written only on failure; success leaves the earlier text in
            // place.
            mProgressListener.setStatusText (errors);
        }
        
        // Even with no errors, the wizard stays on the page when the panel asks to.
        return (okay && !currentGenericPanel.stayOnPage());
    }
    
    public boolean beforeClose(GenericPanel currentGenericPanel)
    {
        return true;
    }
    
    /**
     * Does the same as doDispose: each window that is set gets disposed.
     */
    public void quitWizard()
    {
    	if (mWizard!=null)
    	{
    		mWizard.dispose();
    	}
    	if (mGenericWizardDialog!=null)
    	{
    		mGenericWizardDialog.dispose();
    	}
    }
    
    public void drawFrameTitle (String label)
    {
    	if (mWizard!=null)
    	{
    		mWizard.setTitle (label);
    	}
    	if (mGenericWizardDialog!=null)
    	{
    		mGenericWizardDialog.setTitle (label);
    	}
    }
    
    public void doDispose()
    {
    	if (mWizard!=null)
    	{
            mWizard.dispose();
    	}
    	if (mGenericWizardDialog!=null)
    	{
            mGenericWizardDialog.dispose();
    	}
    }
    
    public void setDefaultButton (JButton button)
    {
    	if (mWizard!=null)
    	{
            mWizard.getRootPane().setDefaultButton (button);
    	}
    	if (mGenericWizardDialog!=null)
    	{
            mGenericWizardDialog.getRootPane().setDefaultButton (button);
    	}
    }
    
    public void showPanel (GenericPanel genericPanel)
    {
    	if (mWizard!=null)
    	{
    		mWizard.showPanel (genericPanel);
    	}
    	if (mGenericWizardDialog!=null)
    	{
            mGenericWizardDialog.showPanel (genericPanel);
    	}
    }
}
