package com.brilevel.coreui.generic;

import com.brilevel.components.datafort.dfpackages.PackageSystem;
import com.brilevel.components.datafort.dfpackages.PackageUser;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.coreui.FrontFrame;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.SystemColor;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.DefaultListModel;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * A panel with a table of nodes
 * Beside the table a list shows the hosts (appliances) on which the selected rows are present
 */

public class GenericTablePanelWithAppliances extends GenericTablePanel implements ListSelectionListener  {
 
    protected JPanel mSideListPanel;
    protected JList mSideList;
    
    public GenericTablePanelWithAppliances(ProgressListener progressListener,  List /*GenericExecutor*/ executors, List /*GenericMethod*/genericMethods  ) {
        super(progressListener, executors, genericMethods);
    }

    public GenericTablePanelWithAppliances(ProgressListener progressListener, List executors, List genericMethods, List /*NodeProxy*/ nodeProxies) {
    	super(progressListener, executors, genericMethods, nodeProxies);
	}
    
    
    public void panelReady( boolean doInitialReload ) {
        
        // The superclass adds the table in its own scroll pane. removeAll below discards that, and
        // the table is re-added in the grid layout.
        super.panelReady(doInitialReload);
    
        mTable.getSelectionModel().addListSelectionListener(this);
        
        removeAll();
        setLayout(new GridBagLayout());
        
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.gridwidth = GridBagConstraints.RELATIVE;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.weightx = 0;
        constraints.weighty = 1.0;
        constraints.gridx = 0;
        constraints.gridy = 0;
        
        DefaultListModel model = new DefaultListModel();
        mSideList = new JList(model);
        mSideList.setFocusable(false);
        // The side list listens to itself so that selections made on it directly can be undone in
        // valueChanged.
        mSideList.addListSelectionListener(this);
        mSideList.setSelectionBackground(SystemColor.textInactiveText);
        
        mSideListPanel = new JPanel();
        mSideListPanel.setLayout(new BorderLayout());
        JLabel onLabel = new JLabel("On Appliances");
        mSideListPanel.add(onLabel, BorderLayout.NORTH);
        mSideListPanel.add(new JScrollPane(mSideList), BorderLayout.CENTER);
        // Width is fixed at 100; the height is taken from the layout.
        mSideListPanel.setPreferredSize(new Dimension(100, 0));
        mSideListPanel.setBorder(BorderFactory.createEmptyBorder(0,0,0,4));
        
        add(mSideListPanel, constraints);
        
        constraints.gridx = 1;
        constraints.gridy = 0;
        constraints.weightx = 1.0;
        constraints.weighty = 0;
        constraints.fill = GridBagConstraints.BOTH;
        constraints.gridwidth = GridBagConstraints.REMAINDER;
        
        add(new JScrollPane(mTable), constraints);
		// This always refreshes, whatever doInitialReload says. When it is true, the superclass
		// has already started a refresh as well.
		doRefresh(RefreshListener.RefreshType.FULL_CHANGE);
    }

	public void doRefresh(final RefreshListener.RefreshType refreshType ) {
        // The requested type is ignored; every refresh here is a full change.
        super.doRefresh(RefreshListener.RefreshType.FULL_CHANGE);
        // mSideList is null until panelReady runs, so earlier refreshes update only the table.
        if (mSideList != null) {
			// The appliance list is shown only when there is more than one executor.
			if (getExecutors().size() > 1)
				mSideListPanel.setVisible(true);
			else
				mSideListPanel.setVisible(false);
			DefaultListModel model = (DefaultListModel)mSideList.getModel();
			model.clear();
            for (GenericExecutor exec : (List<GenericExecutor>)getExecutors())
				model.addElement(exec.getHostName());

			doLayout();
            // With a single appliance it is preselected. Programmatic selection fires a
            // non-adjusting event, which the clearing branch in valueChanged ignores, so this
            // selection stays.
            if (getExecutors().size()  == 1)
				mSideList.setSelectedIndex(0);
		}
	}


    public void valueChanged( ListSelectionEvent evt ) {
        // Only final, non-adjusting events update the side list from the table.
        if (!evt.getValueIsAdjusting())
        {
            // A selection change in the lhs or rhs lists
            if ((evt.getSource() == mTable.getSelectionModel()) &&
                mTable.getRowSelectionAllowed())
            {
                // Tell the front frame that the license selection has changed.
                if (getType().equals(SimpleAttribute.getKey(PackageSystem.kLicenseList)))
                    FrontFrame.selectionChanged();

                // Set the selection of the rhs list according to what a user has selected in the
                // lhs table. Get everything selected...
                List nodes = getSelectedNodes();

                mSideList.clearSelection();
                // The nodes will be null if no row is selected in the table.
                if( nodes != null )
                {
                    // Now get the on host list for each of the selected nodes and store in a hash
                    //  Do this so that the same host isn't selected more than once in the list.
                    Collection onHosts = new HashSet();
                    for (NodeProxy proxy : (List<NodeProxy>)nodes) {
                        // The kOn value is a delimited host list, split on
                        // DefaultTableModelFilter.kOnListDelim.
                        List hosts = DArray.getList(proxy.getValue(PackageUser.kOn), DefaultTableModelFilter.kOnListDelim);
                        onHosts.addAll(hosts);
                    }

                    // Find the list indexes for each of the hosts and select them all in the
                    // appropriate list order.
                    DefaultListModel rhsListModel = (DefaultListModel)mSideList.getModel();
                    // The HashSet removes hosts shared by several selected rows. Iteration order
                    // does not matter because each host is simply added to the selection.
                    for (String hostName : (Collection<String>)onHosts) {
                        // indexOf gives -1 for a host that is not in the side list.
                        int idx = rhsListModel.indexOf(hostName);
                        mSideList.addSelectionInterval(idx, idx);
                    }
                }
            }

        } else {
            // The rhs list only reflects the table selection, so undo selections made on it directly.
            if (evt.getSource() == mSideList)
                mSideList.clearSelection();
        }

    }

}
