/*
 * Minimal wizard listener for a GenericWizardPanel. It runs a panel's action and refuses to
 * advance on the first error response, while the window callbacks do nothing.
 */
package com.brilevel.coreui.generic;

import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.Response;

import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;

public class DefaultGenericWizardPanelListener implements GenericWizardListener
{
    GenericWizardPanel mWizardPanel;
    GenericExecutor mGenericExecutor;

    public DefaultGenericWizardPanelListener (GenericWizardPanel wizardPanel, GenericExecutor genericExecutor)
    {
        this.mWizardPanel = wizardPanel;
        this.mGenericExecutor = genericExecutor;
    }

    public void postPanelInitialization (GenericPanel currentPanel)
    {
        currentPanel.panelReady();
    }

    public boolean doPanelAction (GenericPanel currentPanel)
    {
        boolean okay = true;
        
    	List responses = currentPanel.doAction();
    	
    	Iterator iter = responses.iterator();
    	// The loop stops at the first error, so only that error's text reaches the wizard panel's
    	// progress listener, and later responses are never examined.
    	while (iter.hasNext() && okay)
    	{
    		Response response = (Response) iter.next(); 
    		if (response.isError())
    		{
    			mWizardPanel.getProgressListener().setStatusText (response.getDisplay());
    			okay = false;
    		}
    	}
    	
    	// Advances only when no error was found and the panel does not ask to stay on the page.
    	return (okay && !currentPanel.stayOnPage());
    }

    /**
     * This and the other window callbacks below are empty, so default button, title, showing,
     * disposal and quitting have no effect through this listener.
     */
    public void setDefaultButton (JButton button)
    {
    }
    
    public void drawFrameTitle (String label)
    {
    }

    public boolean beforeClose(GenericPanel currentPanel)
    {
        return true;
    }

    public void doDispose()
    {
    }

    public void showPanel (GenericPanel genericPanel)
    {
    }

    public void quitWizard()
    {
    }
}
