/*
 * Shows the IPsec table for one node, with IPSecTableHeaderPanel added above it. Clicks on the
 * header's buttons go to the node proxy controller with that node alone, and other events go to
 * the parent table panel. Each refresh first lists the node's IP address to learn whether the CIFS
 * domain is joined, updates the header to match, and then refreshes the table.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.Actions;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodeProxyUtil;
import com.brilevel.coreui.generic.GenericTablePanel;
import com.brilevel.coreui.generic.RefreshListener;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.SwingUtilities;

public class IPSecTablePanel extends GenericTablePanel
{
	/** Members */
	private IPSecTableHeaderPanel	mHeaderPanel;
	private NodeProxy				mNodeProxy;
	
	/** Constructor */
	public IPSecTablePanel(ProgressListener progressListener, List headerTags, List subset,
			List initialObject)
	{
		super(progressListener, headerTags, subset, initialObject);
		// Only the first object of the initial list is kept; header actions and the refresh query
		// use it.
		mNodeProxy = (NodeProxy)initialObject.get(0);
	}
	
	
	/** Called when the panel is ready */
	public void panelReady(boolean isNewPanel)
	{
		// Add header panel.
		mHeaderPanel = new IPSecTableHeaderPanel(this);
		// actionPerformed and doRefresh both read mHeaderPanel, so they depend on this having run.
		add(mHeaderPanel, BorderLayout.NORTH);
		
		super.panelReady(isNewPanel);
	}

	
	/** Notification that this panel was acted upon. */
	public void actionPerformed(ActionEvent event)
	{
		boolean doParent = true;

		if (event.getSource() == mHeaderPanel.getJoinButton()) {
			doParent = false;
		} else if (event.getSource() == mHeaderPanel.getAddSharedSecretButton()) {
			doParent = false;
		} else if (event.getSource() == mHeaderPanel.getAddKerberosButton()) {
			doParent = false;
		} else if (event.getSource() == mHeaderPanel.getCheckStatusButton()) {
			doParent = false;
		}
		
		if (doParent) {
			super.actionPerformed(event);
		} else {		
			// Header buttons act on this panel's node alone, passed as a one-element list.
			getNodeProxyController().actionPerformed(event, getExecutors(), 
					DArray.getSingleObjectList(mNodeProxy));
		}
	}

	
	/** Called to refresh the contents of this panel. We override this
	 *  to update the header panel before refreshing the table. */
	public synchronized void doRefresh(RefreshListener.RefreshType type)
	{
		final GenericExecutor executor = getPrimaryExecutor();

		GenericMethod method = new GenericMethod();
		method.addPackage(Actions.df.nas.vip.kList).setValue("IP Address",
				mNodeProxy.getValue("IP Address"));

		List response = null;
		try {
			// A failed query leaves response null, so the header keeps its state and the table
			// still refreshes below.
			response = executor.getResponseList(method);
		} catch (ResponseException e) {
			// No error handling needed.
		}

		// Check to see if the CIFS domain is joined.
		if ((response != null) && (response.size() > 0)) {
			boolean cifsDomainJoined = 
				NodeProxyUtil.getNodeProxy(response.get(0)).getValue("Joined CIFS Domain").equals("yes");
			// invokeLater runs the widget changes on the Swing event thread. "yes" hides Join and
			// its hint, shows Joined and enables Add Kerberos, and any other value does the
			// reverse.
			SwingUtilities.invokeLater( new Runnable() {
				public void run() {
					mHeaderPanel.getJoinButton().setVisible(!cifsDomainJoined);
					mHeaderPanel.getJoinInstructionLabel().setVisible(!cifsDomainJoined);
					mHeaderPanel.getJoinedLabel().setVisible(cifsDomainJoined);
					mHeaderPanel.getAddKerberosButton().setEnabled(cifsDomainJoined);
				}
			} );
		}

		super.doRefresh(type);
	}
}
