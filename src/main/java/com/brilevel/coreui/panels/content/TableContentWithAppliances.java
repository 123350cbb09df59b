/*
 * Shows a content table next to a list of appliance host names, and keeps the list's selection in
 * step with the table. After each refresh, finished rebuilds the list from the superclass's
 * executors. The side panel shows only when there are two or more executors. The panel listens on
 * its own table's selection model, so each completed table selection runs valueChanged. That
 * method gathers the hosts named in every selected row and selects exactly those entries in the
 * side list. The side list is disabled, so users do not pick entries there. Releasing the mouse
 * over the scroll pane clears the table selection.
 */
package com.brilevel.coreui.panels.content;

import com.brilevel.components.datafort.dfpackages.PackageSystem;
import com.brilevel.components.datafort.dfpackages.PackageUser;
import com.brilevel.core.PreferenceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.ProxyController;
import com.brilevel.coreui.FrontFrame;
import com.brilevel.coreui.Palette;
import com.brilevel.coreui.generic.DefaultNodeProxyController;
import com.brilevel.coreui.generic.DefaultTableModelFilter;
import com.brilevel.coreui.generic.RefreshListener;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import javax.swing.AbstractListModel;
import javax.swing.DefaultListModel;
import javax.swing.GroupLayout;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Builds on TableContent, whose getTable, getExecutors, getGenericMethod and getSelectedNodes
 * supply everything this subclass shows; it acts as the selection listener for its own table.
 */
public class TableContentWithAppliances extends TableContent implements
        ListSelectionListener {

    /**
     * creates the and initializes the table
     */
    public TableContentWithAppliances(ProgressListener progress,
            RefreshListener refresh, ProxyController initMethod,
            List cacheForViews, PreferenceManager options,
            List multiAppliances, boolean doRefresh) {

        // init the super class
        super(progress, refresh, initMethod, cacheForViews, options,
                multiAppliances, doRefresh);

        // create the panel
        initComponents();

        // create and init the appliances side list
        mSideList.setModel(new DefaultListModel());
        // The DefaultListModel set just above replaces the five-item placeholder model from
        // initComponents. Both finished and valueChanged cast the list model to DefaultListModel,
        // so this replacement must happen before either can run, or those casts throw
        // ClassCastException.
        mSideList.setSelectionBackground(Palette.kBrilevelBlueNextLightest);

        // put the table into the scroll pane
        JTable table = getTable();
        // The table comes from the superclass and goes into mScrollPane, which the layout places
        // to the right of the side panel.
        mScrollPane.setViewportView(table);

        // listen to selection changes in the center table
        ListSelectionModel selectionModel = (table.getSelectionModel());
        // The listener is added to the selection model rather than to the table, so the events
        // reaching valueChanged have this model as their source, which is what its source check
        // compares against.
        selectionModel.addListSelectionListener(this);

    }

    /**
     * Runs after a refresh completes: first the superclass handling, then a rebuild of the side
     * list from getExecutors. For example, three executors show the panel and help label and fill
     * the list with three names; one executor hides both and selects its single entry.
     */
    public void finished(ProgressListener progress,
            RefreshListener.RefreshType refreshType) {

        super.finished(progress, refreshType);

        // The list exists only once initComponents has run, so this check skips any call that
        // arrives before that.
        if (mSideList != null) {

            // Two or more executors are needed for the side pane; zero or one hides both it and
            // the help label.
            boolean needsSidePane = getExecutors().size() > 1;

            mSidePanel.setVisible(needsSidePane);
            mHelpLabel.setVisible(needsSidePane);

            DefaultListModel listModel = (DefaultListModel) mSideList
                    .getModel();
            // Clearing first means hosts from an earlier refresh do not linger. Entries are then
            // added in executor order, one per executor, so a host name returned by two executors
            // appears twice.
            listModel.clear();

            for (GenericExecutor executor : (List<GenericExecutor>) getExecutors()) {

                // The list holds plain host name strings, and valueChanged later finds entries by
                // these same strings with indexOf.
                listModel.addElement(executor.getHostName());

            }

            // if single host add, no need for side pane, so redisplay panel
            invalidate();
            // invalidate followed by validate re-runs the GroupLayout, so the table takes the
            // width freed when the side panel is hidden, or gives it back when the panel is shown.
            validate();

            // if only one appliance then select it
            if (getExecutors().size() == 1) {

                // Index 0 is the only entry here, and it is selected even though the side panel is
                // hidden in this case.
                mSideList.setSelectedIndex(0);

            }

        }

    }

    /**
     * Handle selection in the center table, making an appropriate side list
     * selection.
     * 
     * @param e
     *            selection event
     */
    public void valueChanged(ListSelectionEvent e) {

        // Adjusting events arrive while a selection is still being dragged or extended. Handling
        // only the final, non-adjusting event updates the side list once per completed selection.
        if (!e.getValueIsAdjusting()) {

            // Events from any other source, and events that arrive while row selection is turned
            // off, leave the side list untouched.
            if ((e.getSource() == getTable().getSelectionModel()) &&
                    (getTable().getRowSelectionAllowed())) {

                // dynamic licensing needs to be updated with each selection
                if (getGenericMethod().getMethodKey().equals(
                        SimpleAttribute.getKey(PackageSystem.kLicenseList))) {

                    // This notification happens only when the current method's key equals the key
                    // derived from PackageSystem.kLicenseList; other methods skip it.
                    FrontFrame.selectionChanged();

                }

                // get selected table items
                List nodes = getSelectedNodes(new DefaultNodeProxyController());

                // if selection is not null and we have a valid table
                if (nodes != null) {

                    // create a set of appliances to be selected
                    Collection set = new HashSet();

                    // iterate over selected packages
                    for (NodeProxy proxy : (List<NodeProxy>) nodes) {

                        // determine appliances that have this package
                        List appliances = DArray.getList(proxy
                                .getValue(PackageUser.kOn),
                                DefaultTableModelFilter.kOnListDelim);

                        // add them to the set of appliances to be selected
                        if (appliances != null) {

                            // Each row's PackageUser.kOn value is split on
                            // DefaultTableModelFilter.kOnListDelim into host names, and rows whose
                            // list is null add nothing. The HashSet drops duplicates, so two
                            // selected packages that are both on the same host select that host
                            // once.
                            set.addAll(appliances);

                        }

                    }

                    // get the appliance list
                    DefaultListModel listModel = (DefaultListModel) mSideList
                            .getModel();

                    // reset side list selection to null
                    mSideList.clearSelection();

                    // put the appropriate applainces in the side view
                    for (String hostname : (Collection<String>) set) {

                        // The selection was cleared just before, so hosts of rows that are no
                        // longer selected lose their highlight. Each host is found by name in the
                        // list model, and its index is added as a one-entry interval, building up
                        // a multi-entry selection.
                        int index = listModel.indexOf(hostname);
                        mSideList.addSelectionInterval(index, index);

                    }

                } else {

                    // clear side selection instead of leaving old selection
                    mSideList.clearSelection();

                }

            }

        } else if (e.getSource() == mSideList) {

            // This branch pairs with the getValueIsAdjusting test: an adjusting event whose source
            // is the side list clears that list's selection.
            mSideList.clearSelection();

        }

    }

    /**
     * Creates the child components and lays them out with GroupLayout. The constructor calls it
     * once, after the superclass is built and before the real list model and the table are
     * installed.
     */
    private void initComponents() {

        mHelpLabel = new JLabel();
        mScrollPane = new JScrollPane();
        mSidePanel = new JPanel();
        jScrollPane1 = new JScrollPane();
        mSideList = new JList();
        jLabel2 = new JLabel();

        // ---- mHelpLabel ----
        mHelpLabel
                .setText("Select items in the right pane to identify the items associated appliances");

        // ======== mScrollPane ========
        {
            // The listener is attached to the scroll pane, not to the table, so releases that
            // mouse events deliver to the scroll pane itself trigger the clear.
            mScrollPane.addMouseListener(new MouseAdapter() {
                public void mouseReleased(MouseEvent e) {

                    handleMouseReleased(e);

                }
            });
        }

        // ---- mSideList ----
        mSideList.setModel(new AbstractListModel() {
            // Placeholder model with five fixed strings, shown only until the constructor replaces
            // it with a DefaultListModel.
            String[] strings = { "Item 1", "Item 2", "Item 3", "Item 4",
                    "Item 5" };

            public int getSize() {

                return strings.length;

            }

            public Object getElementAt(int i) {

                return strings[i];

            }
        });
        // Disabled so users cannot change the side selection; valueChanged still sets it
        // programmatically through addSelectionInterval and clearSelection.
        mSideList.setEnabled(false);
        jScrollPane1.setViewportView(mSideList);

        // ---- jLabel2 ----
        jLabel2.setText("On Appliance(s)");

        // Side panel: the label sits above the list's scroll pane, which starts at 127 wide and
        // 369 tall and can stretch in both directions.
        GroupLayout mSidePanelLayout = new GroupLayout(mSidePanel);
        mSidePanel.setLayout(mSidePanelLayout);
        mSidePanelLayout
                .setHorizontalGroup(mSidePanelLayout
                        .createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(
                                mSidePanelLayout
                                        .createSequentialGroup()
                                        .addComponent(jLabel2)
                                        .addContainerGap(51,
                                                Short.MAX_VALUE))
                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE,
                                127, Short.MAX_VALUE));
        mSidePanelLayout.setVerticalGroup(mSidePanelLayout.createParallelGroup(
                GroupLayout.Alignment.LEADING).addGroup(
                mSidePanelLayout
                        .createSequentialGroup()
                        .addComponent(jLabel2)
                        .addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
                        .addComponent(jScrollPane1, GroupLayout.DEFAULT_SIZE,
                                369, Short.MAX_VALUE)));

        // Main layout: the help label runs across the top at a fixed height of 34. Below it are
        // the side panel at its preferred width, a fixed 15-pixel gap, and the table scroll pane,
        // which grows to take the remaining width.
        GroupLayout layout = new GroupLayout(this);
        this.setLayout(layout);
        layout
                .setHorizontalGroup(layout
                        .createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(
                                layout
                                        .createSequentialGroup()
                                        .addContainerGap()
                                        .addGroup(
                                                layout
                                                        .createParallelGroup(
                                                                GroupLayout.Alignment.LEADING)
                                                        .addGroup(
                                                                layout
                                                                        .createSequentialGroup()
                                                                        .addComponent(
                                                                                mSidePanel,
                                                                                GroupLayout.PREFERRED_SIZE,
                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                GroupLayout.PREFERRED_SIZE)
                                                                        .addGap(
                                                                                15,
                                                                                15,
                                                                                15)
                                                                        .addComponent(
                                                                                mScrollPane,
                                                                                GroupLayout.DEFAULT_SIZE,
                                                                                393,
                                                                                Short.MAX_VALUE))
                                                        .addComponent(
                                                                mHelpLabel,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                535,
                                                                Short.MAX_VALUE))
                                        .addContainerGap()));
        layout
                .setVerticalGroup(layout
                        .createParallelGroup(GroupLayout.Alignment.LEADING)
                        .addGroup(
                                GroupLayout.Alignment.TRAILING,
                                layout
                                        .createSequentialGroup()
                                        .addComponent(mHelpLabel,
                                                GroupLayout.PREFERRED_SIZE,
                                                34,
                                                GroupLayout.PREFERRED_SIZE)
                                        .addPreferredGap(
                                                LayoutStyle.ComponentPlacement.RELATED)
                                        .addGroup(
                                                layout
                                                        .createParallelGroup(
                                                                GroupLayout.Alignment.TRAILING)
                                                        .addComponent(
                                                                mSidePanel,
                                                                GroupLayout.PREFERRED_SIZE,
                                                                GroupLayout.DEFAULT_SIZE,
                                                                GroupLayout.PREFERRED_SIZE)
                                                        .addComponent(
                                                                mScrollPane,
                                                                GroupLayout.PREFERRED_SIZE,
                                                                369,
                                                                GroupLayout.PREFERRED_SIZE))
                                        .addContainerGap()));
    }

    /**
     * clear the table selection
     * 
     * @param e
     *            mouse event
     */
    private void handleMouseReleased(MouseEvent e) {

        // The event's position and button are not used; any release routed here clears the whole
        // table selection.
        getTable().clearSelection();

    }

    /**
     * Created in initComponents: mSidePanel holds jLabel2 above jScrollPane1, which shows
     * mSideList, while mScrollPane holds the table.
     */
    private JLabel mHelpLabel;
    private JScrollPane mScrollPane;
    private JPanel mSidePanel;
    private JScrollPane jScrollPane1;
    private JList mSideList;
    private JLabel jLabel2;
}
