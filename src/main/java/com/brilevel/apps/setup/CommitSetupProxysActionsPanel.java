/*
 * Base panel that runs a list of setup proxy action handlers in order and keeps track of which
 * ones have finished. The constructor gives delayed handlers a link back to this panel. The form
 * shows one label per handler, keyed by that handler's panel tag; it reads "-" until setComplete
 * changes it to "complete". panelWorkInBackground sizes the progress bar from the actions of the
 * unfinished handlers, then commitSetupProxyActions runs those handlers and records each success,
 * so a later run skips them. The panel counts as completed once every handler is in the completed
 * list.
 */
package com.brilevel.apps.setup;

import com.brilevel.coreuix.DelayActionSetupProxyDivisionPanel;
import com.brilevel.coreuix.DivisionInputsPanel;
import com.brilevel.coreuix.DivisionPanel;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputLabel;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.SetupProxy;
import com.brilevel.coreuix.handlers.PanelValidationHandler;
import com.brilevel.coreuix.handlers.PanelWorkHandler;
import com.brilevel.coreuix.handlers.PanelWorkProgressHandler;
import com.brilevel.coreuix.handlers.SetupProxyActionHandler;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

abstract public class CommitSetupProxysActionsPanel extends DivisionInputsPanel
	implements PanelWorkHandler, PanelWorkProgressHandler {

	/**
	 * Handlers in run order, exactly as passed to the constructor. The reference is stored as
	 * given, so getProxyActionHandlers hands out this same list.
	 */
	private List<SetupProxyActionHandler> mProxyActionHandlers;
	/**
	 * Handlers whose action finished here, or that setPreviouslyComplete marked as done. Taking
	 * these away from mProxyActionHandlers leaves the work still to do.
	 */
	private List<SetupProxyActionHandler> mCompletedActionHandlers;
	
	public CommitSetupProxysActionsPanel(List<SetupProxyActionHandler> actionHandlers) {
		mCompletedActionHandlers = new ArrayList<SetupProxyActionHandler>();
		mProxyActionHandlers = actionHandlers;
		
		// Only DelayActionSetupProxyDivisionPanel handlers are given a reference to this panel;
		// other handlers are left untouched.
		for (SetupProxyActionHandler handler : mProxyActionHandlers) {
			if (handler instanceof DelayActionSetupProxyDivisionPanel)
				((DelayActionSetupProxyDivisionPanel)handler).setPostCommitProxyActionPanel(this);
		}
	}
	
	@Override
	protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(
			LinkedHashMap<Object, InputComponent> previousOrderedComponents,
			InputListener listener) {
		
		// Adds one label per handler, named after its proxy panel and starting as "-", keyed by
		// the panel tag so setComplete can find it later. If a later handler has the same tag, its
		// label replaces the earlier one in the same map position.
		for (int i = 0; i < mProxyActionHandlers.size(); i++) {
			SetupProxyActionHandler handler = mProxyActionHandlers.get(i);
			SetupProxy setupProxy = handler.getSetupProxy();
			InputLabel value = new InputLabel(
					setupProxy.getPanelName(), "-");
			previousOrderedComponents.put(setupProxy.getPanelTag(), value);
		}
		
		return previousOrderedComponents;
	}
	
	@Override
	protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInBackground(
			LinkedHashMap<Object, InputComponent> previousOrderedComponents,
			InputListener listener) {
		return previousOrderedComponents;
	}

	@Override
	protected Object populateValuesInBackground(InputsPanel panel) {
		return null;
	}

	@Override
	protected void populateValuesInForeground(Object value,
			InputsPanel panel) {
	}

	public String getWorkProgressMessage() {
		return "";
	}
	
	/**
	 * Copies the handler list and takes out the completed handlers, keeping run order. removeAll
	 * drops every equal entry, so duplicated handlers are removed together.
	 */
	private List<SetupProxyActionHandler> getWorkActionHandlers() {
		List<SetupProxyActionHandler> workActionHandlers = 
			new ArrayList<SetupProxyActionHandler>(mProxyActionHandlers);
		workActionHandlers.removeAll(mCompletedActionHandlers);
		return workActionHandlers;
	}
	
	/**
	 * Progress counts proxy actions, not handlers. For example, two pending handlers with 3 and 2
	 * actions give 5 increments; completed handlers add nothing.
	 */
	protected int getWorkProgressIncrements() {
		List<SetupProxyActionHandler> workActionHandlers = getWorkActionHandlers();
		
		int workActionsCount = 0;
		for (int i = 0; i < workActionHandlers.size(); i++) {
			SetupProxyActionHandler handler = workActionHandlers.get(i);
			SetupProxy setupProxy = handler.getSetupProxy();
			workActionsCount += setupProxy.getActionList().getEkmAction().size();
		}
		
		return workActionsCount;
	}
	
	// WARNING: this must be throwing an Exception for all DivisionPanels that
	// this may call into!!!!
	protected void commitSetupProxyActions() throws Exception {
		// Runs the pending handlers in order and stops at the first one that is invalid or throws.
		// If that handler is a DivisionPanel, it becomes the current panel. Handlers that ran
		// earlier stay completed, so a rerun starts again at the one that stopped.
		List<SetupProxyActionHandler> workActionHandlers = getWorkActionHandlers();
		
		for (int i = 0; i < workActionHandlers.size(); i++) {
			SetupProxyActionHandler handler = workActionHandlers.get(i);
			
			// Each handler is validated just before it runs, so earlier handlers are already
			// committed when a later one fails validation.
			if ((handler instanceof PanelValidationHandler) &&
					!((PanelValidationHandler)handler).isPanelValid()) {
				if (handler instanceof DivisionPanel)
					getUniversalPanel().setCurrentDivisionPanel((DivisionPanel)handler);
				throw new Exception("Error: panal validation.");
			}
			
			try {
				handler.doSetupProxyAction();
				// A handler is marked complete only after doSetupProxyAction returns without
				// throwing.
				setCurrentComplete(handler);
			} catch (Exception ex) {
				if (handler instanceof DivisionPanel)
					getUniversalPanel().setCurrentDivisionPanel((DivisionPanel)handler);
				// The handler's exception is wrapped, so it reaches the caller as the cause.
				throw new Exception(ex);
			}
		}
	}

	/**
	 * Progress starts with the pending action count. If the commit throws, the exception
	 * propagates before stopProgress is reached.
	 */
	public Object panelWorkInBackground() throws Exception {
		int progressIncrements = getWorkProgressIncrements();
		getUniversalPanel().startProgress(progressIncrements);
		commitSetupProxyActions();
		getUniversalPanel().stopProgress();
		return null;
	}

	public void panelWorkInForeground(Object value) throws Exception {
	}

	/**
	 * CUSTOM goes with doPostWorkCustomizedAction below, which enables the next related panels and
	 * then moves to the next panel.
	 */
	public PostWorkActionType getPostWorkActionType() {
		return PostWorkActionType.CUSTOM;
	}

	public void doPostWorkCustomizedAction() {
		C3Setup.getInstance().setNextRelatedPanelsEnabled(true);
		getUniversalPanel().goToNextPanel();
	}
	
	/**
	 * Sets the handler's label to "complete" when that label exists, and always records the
	 * handler as completed.
	 */
	private void setComplete(SetupProxyActionHandler handler) {
		SetupProxy setupProxy = handler.getSetupProxy();
		InputComponent ic = getInputsPanel().getInputComponent(setupProxy.getPanelTag());
		if (ic != null)
			ic.setValue("complete");
		mCompletedActionHandlers.add(handler);
	}
	
	/**
	 * Besides marking the handler complete, disables the handler's own division panel through the
	 * universal panel.
	 */
	protected void setCurrentComplete(SetupProxyActionHandler handler) {
		setComplete(handler);
		if (handler instanceof DivisionPanel)
			getUniversalPanel().setPanelEnabled((DivisionPanel)handler, false);
	}
	
	/**
	 * Marks every handler as done without running any action or disabling any panel, for work that
	 * is already known to be done.
	 */
	protected void setPreviouslyComplete() {
		for (int i = 0; i < mProxyActionHandlers.size(); i++)
			setComplete(mProxyActionHandlers.get(i));
	}
	
	// completed once every handler has been committed
	@Override
    public boolean isPanelCompleted() {
		// An empty handler list counts as completed.
		List<SetupProxyActionHandler> remainingHandlers =
			new ArrayList<SetupProxyActionHandler>(mProxyActionHandlers);
		remainingHandlers.removeAll(mCompletedActionHandlers);
		return (0 == remainingHandlers.size());
    }
	
	@Override
	public boolean isPanelValid() {
		// check if each handler that validates is valid.
		for (SetupProxyActionHandler handler : mProxyActionHandlers) {
			// Handlers that do not implement PanelValidationHandler count as valid, and an empty
			// list is valid.
			if (handler instanceof PanelValidationHandler &&
					!((PanelValidationHandler)handler).isPanelValid())
				return false;
		}
		return true;
	}
	
	
	/**
	 * Enablement is held in this field and starts as true.
	 */
	private boolean mIsPanelEnabled = true; // Panel enabled in beginning.
	@Override
	public boolean isPanelEnabled() {
		return mIsPanelEnabled;
	}
	@Override
	public void setPanelEnabled(boolean isEnabled) {
		mIsPanelEnabled = isEnabled;
	}
	
	
	public List<SetupProxyActionHandler> getProxyActionHandlers() {
    		return mProxyActionHandlers;
    }
    
    /**
      * Returns a list of the Division Panels held by the current panel.
      * @return returns the list of DivisionPanels 
      */
     public List<DivisionPanel> getDivisionPanels() {
     	  // Picks the handlers that are also division panels, in handler order, and puts them in a
     	  // new list.
     	  List<SetupProxyActionHandler> proxyActionHandlers = getProxyActionHandlers();
     	  List<DivisionPanel> divisionPanels = new ArrayList<DivisionPanel>();
     	  for (SetupProxyActionHandler handler: proxyActionHandlers) 
     	  	if (handler instanceof DivisionPanel)
     	  		divisionPanels.add((DivisionPanel) handler);
     	  return divisionPanels;
     }
}
