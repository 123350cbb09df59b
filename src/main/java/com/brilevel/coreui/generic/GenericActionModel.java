/*
 * Connects a GenericPanel to the GenericMethod it runs. Inputs are gathered across the method's
 * packages in package order. validateForm and setValueFromComponent read the inputs back from
 * their components. doAction runs the method once for each executor the panel supplies, then
 * passes the list of responses to every registered GenericPanelActionListener. setEventSource must
 * be called with the panel before doAction, because doAction asks that panel for its executors and
 * listeners receive it as the source.
 */
package com.brilevel.coreui.generic;

import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.GenericPanelActionListener;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseFactory;
import com.brilevel.core.models.Session;

import java.awt.Component;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class GenericActionModel
{
    private GenericPanel mGenericPanel;
    private GenericMethod mGenericMethod;
    private ArrayList mPanelActionListeners = null;

    public GenericActionModel(GenericMethod inMethod) {
	mGenericMethod = inMethod;
	mPanelActionListeners = new ArrayList();
    }
    
    public void setEventSource(GenericPanel inPanel){
	mGenericPanel = inPanel;
    }

    public GenericPanel getEventSource(){
	return mGenericPanel;
    }

    public void addPanelActionListener(GenericPanelActionListener inListener){
	// Null listeners are dropped so broadcast need not check; duplicates are kept and notified
	// twice.
	if(inListener != null) {
	    mPanelActionListeners.add(inListener);
	}
    }
	
    /**
     * Stops at the first input whose validation fails and returns that error. Otherwise it returns
     * the last input's response, or the default response when there are no inputs.
     */
    public Response validateForm()
    {
	List inputList = getInputs(false);
	Iterator iterator = inputList.iterator();
	Response response = ResponseFactory.getDefaultResponse();
	while(iterator.hasNext())
	{
	    Input input = (Input)iterator.next();
	    response = input.validateValueFromComponent();
	    if(response.isError())
	    {
		break;
	    }
	}

	return response;
    }

    public void setValueFromComponent(){
	List inputList = getInputs(false);
	for (Iterator iterIn = inputList.iterator(); iterIn.hasNext(); ) {
	    Input input = (Input)iterIn.next();
	    input.setValueFromComponent();
	}
    }

    /**
     * With no executors (null or empty), the method is not run and the result is a single default
     * response. Otherwise there is one response per executor, in executor order, each run against
     * that executor's session. Listeners are told in both cases.
     */
    public List doAction() {
	List executors = mGenericPanel.getExecutors();
	List responses = new ArrayList();
	responses.add(ResponseFactory.getDefaultResponse());
	if (executors != null && executors.size() > 0) {
	    responses = new ArrayList();
	    for (Iterator iterator = executors.iterator(); iterator.hasNext(); ) {
		GenericExecutor executor = (GenericExecutor)iterator.next();
		Session session = executor.getSession();
		responses.add(mGenericMethod.execute(session));
	    }
	}
	broadcast(responses);
	return responses;
    }

    protected void broadcast(List responses) {
	for (Iterator iterator = mPanelActionListeners.iterator(); iterator.hasNext(); ) {
	    GenericPanelActionListener gpal = (GenericPanelActionListener)iterator.next();
	    gpal.panelActionComplete(getEventSource(), responses);
	}
    }

    public List getInputs() {
	return getInputs(false);
    }
	
    /**
     * The flag is passed to each package's getInputs and, when true, also drops inputs marked
     * hidden.
     */
    public List getInputs(boolean b) {
	Vector inputsList = new Vector();
	Vector genericPackages = mGenericMethod.getPackages();
	for (int j = 0; j < genericPackages.size(); j++) {
	    List inputs = ((GenericPackage)genericPackages.elementAt(j)).getInputs(b);
	    for (int i = 0; i < inputs.size(); i++) {
		Input input = (Input)inputs.get(i);
		if(!(input.isHidden() && b)) {
		    inputsList.addElement(input);
		} 
	    }
	}
	return inputsList;
    }

    /**
     * The first package, in order, that knows the key wins, so an input with the same key in a
     * later package is never reached.
     */
    public Input getInput(String inKey) {
	Vector genericPackages = mGenericMethod.getPackages();
	for (int j = 0; j < genericPackages.size(); j++) {
	    Input input = ((GenericPackage)genericPackages.elementAt(j)).getInput(inKey);
	    if (input != null) {
		return input;
	    }
	}
	return null;
    }
	
    public Input getInput(Component inComp) {
	Vector genericPackages = mGenericMethod.getPackages();
	for (int j = 0; j < genericPackages.size(); j++) {
	    Input input = ((GenericPackage)genericPackages.elementAt(j)).getInput(inComp);
	    if (input != null) {
		return input;
	    }
	}
	return null;
    }
	
    /**
     * Returns the package that owns the component's input, searched in the same order as
     * getInput(Component).
     */
    public GenericPackage getPackage(Component inComp) {
	Vector genericPackages = mGenericMethod.getPackages();
	for (int i = 0; i < genericPackages.size(); i++) {
	    GenericPackage gPackage = (GenericPackage)genericPackages.elementAt(i);
	    Input input = gPackage.getInput(inComp);
	    if (input != null) {
		return gPackage;
	    }
	}
	return null;
    }	

    public String getDescription() {
	return mGenericMethod.getDescription();
    }

    public String getInstructions() {
	return mGenericMethod.getInstructions();
    }

    /**
     * getPackage and setValueFromNodes use the method's single package from getPackage, not the
     * package list searched above.
     */
    public GenericPackage getPackage() {
	return mGenericMethod.getPackage();
    }
		
    public void setValueFromNodes(List inNodes) {
	mGenericMethod.getPackage().setValueFromNodes(inNodes);
    }
    
    public GenericMethod getGenericMethod() {
	return mGenericMethod;
    }
    
    public void setGenericMethod(GenericMethod inMethod) {
	mGenericMethod = inMethod;
    }
}
