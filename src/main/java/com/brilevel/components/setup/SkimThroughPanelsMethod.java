/*
 * Runs in the background through the wizard's panels in order, calling skimAction on each one that
 * is not marked ignored. It stops just before the given panel, or visits every panel when that
 * panel is null or is not in the list.
 */
package com.brilevel.components.setup;

import com.brilevel.core.actions.BackgroundMethod;
import com.brilevel.core.actions.BackgroundMethodController;
import com.brilevel.coreui.generic.GenericPanel;

import java.util.Iterator;
import java.util.List;

public class SkimThroughPanelsMethod extends BackgroundMethod {
	private InitialSetupController mInitialSetupController;
	private GenericPanel mUptoPanel=null;
    
    public SkimThroughPanelsMethod(BackgroundMethodController bmc, InitialSetupController isc, GenericPanel panel) {
        super( bmc);
        mInitialSetupController = isc;
        mUptoPanel=panel;
    }

	public void tryMethod() throws Exception {
        List panels = mInitialSetupController.getWizard().getPanels();
        Iterator iter = panels.iterator();
        while (iter.hasNext()) {
        	boolean uptoReached=false;
        	GenericPanel curPanel = (GenericPanel) iter.next();
        	// Panels are compared with equals, and the stop panel itself is never skimmed.
        	if(mUptoPanel!=null)
        		uptoReached = curPanel.equals(mUptoPanel);
        	if(uptoReached) 
        		break;
        	// Ignored panels, such as a card password page already handled, are passed over.
        	if (curPanel.getIgnored()) 
        	    continue;
        	else curPanel.skimAction();
        }
	}
}
