/*
 * Replaces what a Swing container shows, chosen by a package key: the eight-argument
 * actionPerformed finds the package and its show type, then routes to a command-line, topology,
 * activity, form, table, display or custom form view. Most views build a GenericWizardPanel around
 * a custom input panel, bind that panel into the method as an ad-hoc "Show Form" package through
 * customizeInputPanel or customizeInputPanelEx, and put the wizard in the container with addPanel.
 * addPanel empties the container and notifies the registered GenericPanelChangeListeners with
 * null. The table, command-line, display and input-panel paths then notify again with the new
 * panel, so listeners see a removal followed by the replacement. The listener list is the mutable
 * state these methods share.
 */
package com.brilevel.components.boxmanager;

import com.brilevel.components.activity.ActivityPanelController;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.dfpackages.PackageCluster;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.components.datafort.dfpackages.PkgFactory;
import com.brilevel.components.datafort.panels.cluster.ClusterFailoverTablePanel;
import com.brilevel.components.lazytopology.TopologyManager;
import com.brilevel.components.topology.TopologyConfiguration;
import com.brilevel.components.topology.TopologyContent;
import com.brilevel.components.topology.TopologyRootPanel;
import com.brilevel.core.Lists;
import com.brilevel.core.PreferenceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.NodeProxyMenuController;
import com.brilevel.core.models.ProxyController;
import com.brilevel.coreui.InputComponetHolder;
import com.brilevel.coreui.ProgressController;
import com.brilevel.coreui.generic.BottomPanel;
import com.brilevel.coreui.generic.CustomInputPanel;
import com.brilevel.coreui.generic.DataFortWizardListener;
import com.brilevel.coreui.generic.DefaultGenericPanelListener;
import com.brilevel.coreui.generic.DefaultNodeProxyController;
import com.brilevel.coreui.generic.DefaultPackageController;
import com.brilevel.coreui.generic.FormPanel;
import com.brilevel.coreui.generic.GenericActionModel;
import com.brilevel.coreui.generic.GenericPanel;
import com.brilevel.coreui.generic.GenericPanelChangeListener;
import com.brilevel.coreui.generic.GenericTablePanel;
import com.brilevel.coreui.generic.GenericTablePanelWithAppliances;
import com.brilevel.coreui.generic.GenericWizardPanel;
import com.brilevel.coreui.generic.RefreshListener;
import com.brilevel.coreui.panels.DefaultInputWindowOwner;
import com.brilevel.coreui.panels.PanelActionHandler;
import com.brilevel.coreui.panels.RootPanel;
import com.brilevel.coreui.panels.content.TableContent;
import com.brilevel.coreui.panels.content.TableContentWithAppliances;

import java.awt.BorderLayout;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JRootPane;

/**
 * Handle all logics between panels and node proxy manager
 */
public class CoreContentManager implements ActionListener {
    /**
     * the minimum dimension for the whole middle area of BoxManager
     */
    public static final java.awt.Dimension kMinimumDimension = new java.awt.Dimension(200, 200);

    private DefaultNodeProxyController mNodeProxyController;

    /**
     * JPanel for core content panels to use
     */
    private JPanel mCoreContents;

    private PreferenceManager mPreferenceManager;

    /**
     * Listeners in registration order; addGenericPanelChangeListener keeps out duplicates by
     * equals, and firePanelChanged notifies them in this order.
     */
    protected List mGenericPanelChangeListeners = new ArrayList();

    protected ActionEvent mRecentAction = null;

    /**
     * Constructor
     */
    public CoreContentManager(PreferenceManager pref, JPanel contentPanel, DefaultNodeProxyController nodeProxyController) {
        mPreferenceManager = pref;
        mCoreContents = contentPanel;
        mNodeProxyController = nodeProxyController;
    }

    /**
     * Add GenericPanelChangeListener
     */
    public void addGenericPanelChangeListener(GenericPanelChangeListener listener) {
        // A listener that equals one already registered is ignored, so registering it twice still
        // gets it one call per change.
        if (!mGenericPanelChangeListeners.contains(listener)) {
            mGenericPanelChangeListeners.add(listener);
        }
    }

    /**
     * Signals that a panel has been changed,
     * Any listeners will be notified.
     *
     * @param panel the new panel
     */
    public void firePanelChanged(CustomInputPanel panel) {
        // Listeners run synchronously on the caller's thread; a null panel means the old panel was
        // removed and nothing has replaced it yet. An exception from one listener stops the
        // listeners after it from being notified.
        Iterator changeListeners = mGenericPanelChangeListeners.iterator();
        while (changeListeners.hasNext()) {
            GenericPanelChangeListener changeListener = (GenericPanelChangeListener) changeListeners.next();
            changeListener.customPanelChanged(panel);
        }
    }

    /**
     * Show input panel
     */
    public boolean showCustomInputPanel(GenericWizardPanel wizardPanel, CustomInputPanel customPanel, JPanel container, List executors,
            GenericMethod method) throws ResponseException, java.io.IOException {
        // Order matters: the custom panel is bound into the method and wizard before the wizard
        // replaces the container's content, and listeners hear of the new panel only after
        // addPanel has announced the removal with null.
        customizeInputPanel(wizardPanel, customPanel, method, executors);
        addPanel(container, wizardPanel);

        //fire panel changed listeners
        firePanelChanged(customPanel);
        //return true to indicate we handle the showing of the panel
        return true;
    }

    /**
     * Show Activity Panel
     *
     * @param holderPanel GeneralActivityPanel holder
     */
    private void showActivityPage(JPanel holderPanel, List executors) throws com.brilevel.core.actions.ResponseException, java.io.IOException {
        // The controller is started before its panel is placed in the holder.
        ActivityPanelController appc = new ActivityPanelController(executors);
        appc.start();
        // Unlike addPanel, this path sets a BorderLayout on the holder itself and does not hide or
        // re-show the holder.
        holderPanel.setLayout(new java.awt.BorderLayout());
        holderPanel.removeAll();
        firePanelChanged(null); // notify listeners that the previous panel was removed
        holderPanel.add(appc.getOwningPanel(), BorderLayout.CENTER);
    }

    /**
     * Show Table Panel
     */
    public RootPanel getRootPanelTable(ProxyController controller, ProgressController progressController, boolean useAppliance, List executors,
            PreferenceManager pref, List methods, boolean isHorizontalTable) {
        // Builds the root panel with plain or appliance table content but places it nowhere; the
        // caller must add the returned panel. rootPanel is passed as both of the content's first
        // two arguments.
        RootPanel rootPanel = new RootPanel(progressController);
        TableContent content = null;
        if (useAppliance) {
            content = new TableContentWithAppliances(rootPanel, rootPanel, controller, executors, pref, methods, isHorizontalTable);
        } else {
            content = new TableContent(rootPanel, rootPanel, controller, executors, pref, methods, isHorizontalTable);
        }
        rootPanel.getContentPanel().add(content, BorderLayout.CENTER);
        return rootPanel;
    }

    /**
     * Utility method to identify if the pkgKey is a Topology Viewer.
     * 
     * Topology viewer has TreeInfoList set.
     * 
     * @param pkgKey pkg key to be examined
     * @return boolean if pkgKey is a Topology Viewer
     */
    public static boolean isTopologyPkgKey(String pkgKey) {
        // A key counts as a topology only when a configuration exists for it and its tree info
        // list is non-empty; a configuration with zero tree entries gives false. The lookup is
        // made with a null DataFort.
        boolean rval = true;
        TopologyConfiguration configuration = DataFortFactory.getTopologyConfiguration(pkgKey, null);
        if (configuration == null || configuration.getTreeInfoList().size() == 0) {
            rval = false;
        }
        return rval;
    }

    /**
     * Show Topology Panel
     */
    public void showTopology(JPanel container, ProgressController progressController, DataFort fort, String pkgKey, PreferenceManager pref) {
        // Here the configuration is looked up with the actual DataFort, whereas isTopologyPkgKey
        // passes null.
        TopologyConfiguration configuration = DataFortFactory.getTopologyConfiguration(pkgKey, fort);

        // A TopologyRootPanel is used instead of a plain RootPanel, and its progress listener goes
        // to the content, so progress of the topology content shows in this root panel.
        RootPanel rootPanel = new TopologyRootPanel(progressController);
        TopologyContent content = new TopologyContent(fort, configuration, rootPanel.getProgressListener(), rootPanel, pref);
        rootPanel.getContentPanel().add(content, BorderLayout.CENTER);

        // No panel-changed event with the topology content follows; listeners only get the null
        // sent by addPanel.
        addPanel(container, rootPanel);
    }

    /**
     * Show Topology Panel
     */
    public void showNewTopology(JPanel container, ProgressController progressController, DataFort fort, String pkgKey) {
        // TopologyManager takes the package key itself rather than a TopologyConfiguration and
        // supplies the component placed in the root panel.
        RootPanel rootPanel = new RootPanel(progressController);
        TopologyManager topologyManager = new TopologyManager(fort, pkgKey, rootPanel.getProgressListener(), rootPanel);
        rootPanel.getContentPanel().add(topologyManager.getTopologyContent(), BorderLayout.CENTER);
        addPanel(container, rootPanel);
    }

    /**
     * Show Table Panel Wrapper
     */
    private void showList(JPanel container, List executors, List methods, boolean refreshable, NodeProxyMenuController controller,
            boolean withAppliances) throws com.brilevel.core.actions.ResponseException, java.io.IOException {
        // Overload chain: each shorter form fills in a null package key or false for appliances,
        // and all end in the seven-argument form.
        showList(container, executors, methods, refreshable, controller, withAppliances, null);
    }

    /**
     * Show Table Panel Wrapper
     */
    private void showList(JPanel container, List executors, List methods, boolean refreshable, NodeProxyMenuController controller)
            throws com.brilevel.core.actions.ResponseException, java.io.IOException {
        // The null literal resolves to the String overload, which then passes withAppliances as
        // false.
        showList(container, executors, methods, refreshable, controller, null);
    }

    /**
     * Show Table Panel
     */
    private void showList(JPanel container, List executors, List methods, boolean refreshable, NodeProxyMenuController controller,
            String pkgkey) throws com.brilevel.core.actions.ResponseException, java.io.IOException {
        showList(container, executors, methods, refreshable, controller, false, pkgkey);
    }

    /**
     * Show Table Panel
     */
    private void showList(JPanel container, List executors, List methods, boolean refreshable, NodeProxyMenuController controller,
            boolean withAppliances, String pkgkey) throws com.brilevel.core.actions.ResponseException, java.io.IOException {
        GenericWizardPanel wizardPanel = new GenericWizardPanel();
        BottomPanel.setInBoldVisible(wizardPanel, false);
        wizardPanel.addGenericWizardListener(new DataFortWizardListener(null, wizardPanel.getProgressListener()));

        GenericTablePanel customPanel = null;
        // Only the cluster failover key gets a dedicated table; any other key, or null, falls
        // through to the generic choice below, so an unmatched key still shows a table.
        if (pkgkey != null) {
            if (pkgkey.equals(SimpleAttribute.getKey(PackageCluster.kConfigVridList))) {
                customPanel = new ClusterFailoverTablePanel(wizardPanel.getProgressListener(), executors, methods);
            }
        }

        if (customPanel == null) {
            // withAppliances picks the multi-appliance table; it has no effect when the key
            // already chose the failover table.
            if (withAppliances) {
                customPanel = new GenericTablePanelWithAppliances(wizardPanel.getProgressListener(), executors, methods);
            } else {
                customPanel = new GenericTablePanel(wizardPanel.getProgressListener(), executors, methods);
            }
        }

        // Only the first method is bound into the wizard, so methods must be non-empty or get(0)
        // throws IndexOutOfBoundsException; the whole list still reaches the table panel's
        // constructor.
        customizeInputPanel(wizardPanel, customPanel, (GenericMethod) methods.get(0), executors);
        addPanel(container, wizardPanel);

        // The controller is attached after the panel is in the container. From actionPerformed
        // this argument is always null, so the call is skipped there.
        if (controller != null) {
            customPanel.setNodeProxyController(controller);
        }
        //fire panel changed listeners
        firePanelChanged(customPanel);
    }

    /**
     * Show Command Line Panel
     */
    public void showCommandLine(JPanel container, List executors, GenericMethod method) throws ResponseException, java.io.IOException {
        // No title is given, and the refresh types are replaced by an empty list for the
        // command-line view.
        CustomDisplayPanel customPanel = prepareCustomDisplayPanel(container, null, executors, method);
        customPanel.setRefreshTypes(new ArrayList());

        // disable buttons
        BottomPanel.setInBoldVisible(container, false);

        // The header is built around the display panel and added to it; its execute button becomes
        // the root pane's default button, so Enter triggers it.
        CLIHeaderPanel headerPanel = new CLIHeaderPanel(customPanel);
        customPanel.addHeaderPanel(headerPanel);

        // getRootPane returns null when the container has no JRootPane ancestor, so the container
        // must already sit inside a window for the next line to work.
        JRootPane rootPane = container.getRootPane();
        rootPane.setDefaultButton(headerPanel.getExecuteButton());

        //fire panel changed listeners
        firePanelChanged(customPanel);
    }

    /**
     * Show Display Panel
     */
    public void showDisplay(JPanel container, String title, List executors, GenericMethod method) throws ResponseException, java.io.IOException {
        // Same setup as showCommandLine without the header, the empty refresh types or the default
        // button; the title comes from the caller, which from actionPerformed is the package
        // description.
        CustomDisplayPanel customPanel = prepareCustomDisplayPanel(container, title, executors, method);
        // disable buttons
        BottomPanel.setInBoldVisible(container, false);

        //fire panel changed listeners
        firePanelChanged(customPanel);
    }

    /**
     * Show Display Panel
     */
    private CustomDisplayPanel prepareCustomDisplayPanel(JPanel container, String title, List executors, GenericMethod method)
            throws ResponseException, java.io.IOException {
        // The single method is wrapped in a Vector because the panel takes a method list. Both the
        // command-line and the plain display path mark the panel with the command-line page key,
        // and its preferred size is fixed at 520 by 360.
        Vector methods = new Vector();
        methods.addElement(method);
        GenericWizardPanel wizardPanel = new GenericWizardPanel();
        CustomDisplayPanel customPanel = new CustomDisplayPanel(wizardPanel.getProgressListener(), title, executors, methods);
        customPanel.setType(SimpleAttribute.getKey(PackageDataFort.kCommandLinePage));
        customPanel.setPreferredSize(new java.awt.Dimension(520, 360));

        // The Ex variant skips panelReady(false) and the preferred insets, and adds the page at
        // Center directly instead of registering and showing it through the wizard.
        customizeInputPanelEx(wizardPanel, customPanel, method);
        addPanel(container, wizardPanel);
        return customPanel;
    }

    /**
     * Show Input Panel
     */
    private void customizeInputPanelEx(GenericWizardPanel wizardPanel, CustomInputPanel customPanel, GenericMethod method) {
        // Same binding as customizeInputPanel below, including the description suffix and the swap
        // of ad-hoc packages.
        GenericPackage template = method.getPackage();
        String ip = DataFort.getIP(null);
        template.setDescriptionSuffix("   " + ip);

        GenericPackage currentConfiguration = new GenericPackage();
        currentConfiguration.setShowType("Show Form");
        currentConfiguration.add(new Input("", new InputComponetHolder(customPanel), true));
        method.removeAddHocPackages();
        method.addAdHocPackage(currentConfiguration);

        GenericActionModel model = new GenericActionModel(method);
        GenericPanel page = new GenericPanel(model, false);
        page.setInstructions(null);
        wizardPanel.add(page, "Center");
        wizardPanel.setButtonsVisible(false, false);
    }

    /**
     * Show Input Panel
     */
    private void customizeInputPanel(GenericWizardPanel wizardPanel, CustomInputPanel customPanel, GenericMethod method, List executors) {
        // The panel is marked not ready before its page is built.
        customPanel.panelReady(false);

        // Changes the package returned by method.getPackage(): its description gets three spaces
        // and the IP from DataFort.getIP(null) appended.
        GenericPackage template = method.getPackage();
        String ip = DataFort.getIP(null);
        template.setDescriptionSuffix("   " + ip);

        // The new package holds one input wrapping customPanel, so the GenericPanel generated from
        // the method renders the custom panel as its form.
        GenericPackage currentConfiguration = new GenericPackage();
        currentConfiguration.setShowType("Show Form");
        currentConfiguration.add(new Input("", new InputComponetHolder(customPanel), true));
        // Earlier ad-hoc packages are removed before this one is added, so repeated calls on one
        // method do not pile up form packages.
        method.removeAddHocPackages();
        method.addAdHocPackage(currentConfiguration);

        GenericActionModel model = new GenericActionModel(method);
        // The page takes the custom panel's preferred insets.
        GenericPanel page = new GenericPanel(model, null, null, false, customPanel.getPreferredInsets());
        page.setInstructions(null);
        // The page is registered with the wizard before it is shown, and both wizard buttons are
        // then hidden.
        wizardPanel.addPanel(page);
        wizardPanel.showPanel(page);
        wizardPanel.setButtonsVisible(false, false);
    }

    /**
     * Add Input Panel
     */
    private void addPanel(JPanel container, JPanel child) {
        // The container is hidden while its children are swapped, and listeners get null once the
        // old content is gone, before the new child is added. A null child leaves the container
        // empty. ResourceManager.showPanel runs on the child first, then on the container.
        container.setVisible(false);
        container.removeAll();
        firePanelChanged(null); // notify listeners that the previous panel was removed
        if (child != null) {
            container.add(child, BorderLayout.CENTER);
            com.brilevel.core.ResourceManager.showPanel(child);
        }
        com.brilevel.core.ResourceManager.showPanel(container);
    }

    /**
     * Action Performed
     */
    public void actionPerformed(ActionEvent event) {
        String pkgkey = event.getActionCommand();
    }

    /**
     * Action Performed
     */
    public void actionPerformed(JPanel coreContents, ProgressController progressController, List executors, String packageKey) throws Exception {
        // Wraps the single key in a list; downstream only the first key of a list is used.
        List pkgkeys = new ArrayList();
        pkgkeys.add(packageKey);
        this.actionPerformed(coreContents, progressController, executors, pkgkeys, null);
    }

    /**
     * Action Performed
     */
    public void actionPerformed(JPanel coreContents, ProgressController progressController, List executors, java.util.List packageKeys,
            RefreshListener refreshListener) throws Exception {
        // Passes null for the action listener, proxy controller and preferences, so topology
        // content opened this way receives null preferences.
        this.actionPerformed(coreContents, progressController, executors, packageKeys, null, null, null, refreshListener);
    }

    /**
     * Action Performed
     */
    public void actionPerformed(JPanel coreContents, ProgressController progressController, List executors, List packageKeys, ActionListener listener,
            ProxyController controller, PreferenceManager pref, RefreshListener refreshListener) throws Exception {
        // Stays null; every showList call below receives it.
        NodeProxyMenuController menuController = null;

        // The DataFort comes from the first executor's IP and host name; with no executors rack
        // stays null and reaches the topology views as null.
        DataFort rack = null;
        if (!Lists.isEmpty(executors)) {
            GenericExecutor executor = (GenericExecutor) executors.get(0);
            rack = DataFortManager.getInstance().find(executor.getIP(), executor.getHostName());
        }
        // Only the first key is used, and the list must be non-empty.
        String packageKey = (String) packageKeys.get(0);
        GenericPackage pkg = PkgFactory.getInstance().getPackage(packageKey);

        // The default method is built from the key and wrapped in a one-element list for showList.
        GenericMethod defaultMethod = new GenericMethod(packageKey);
        java.util.Vector methods = new java.util.Vector();
        methods.addElement(defaultMethod);
        // Branch order sets precedence: the command-line key, then any key with a non-empty
        // topology configuration, then the activity key, then the fixed set of topology keys, and
        // only then the package's show type. For example, a key whose package shows as a table but
        // has topology tree info opens the topology view.
        if (packageKey.equals(SimpleAttribute.getKey(PackageDataFort.kCommandLinePage))) {
            // The command line gets a fresh method with an empty key, not defaultMethod.
            showCommandLine(coreContents, executors, new GenericMethod(""));
        } else if (isTopologyPkgKey(packageKey)) {
            showTopology(coreContents, progressController, rack, packageKey, pref);
        } else if (packageKey.equals(SimpleAttribute.getKey(PackageGUI.kActivity))) { // custom activity
            showActivityPage(coreContents, executors);
        } else if (packageKey.equals(PackageDataFort.san.kNewSanHostsAndDevicesTopology) 
                || packageKey.equals(PackageDataFort.san.kNewSanHostsAndBackupPoolsTopology)
                || packageKey.equals(PackageDataFort.san.kNewScsiDevicesTopology)
                || packageKey.equals(PackageDataFort.san.kNewScsiTapesTopology)
                || packageKey.equals(PackageDataFort.nas.kNewServersAndPortalsTopology)
                || packageKey.equals(PackageDataFort.nas.kNewInitiatorsAndTargetsTopology)) {
            // Reached when packageKey has the same content as one of these constants, because
            // they are compared with equals.
            this.showNewTopology(coreContents, progressController, rack, packageKey);
        } else if (pkg.isShowType("Show Form")) {
            // Show Form packages are not placed in coreContents: a package that is also a
            // PanelActionHandler goes to DefaultInputWindowOwner, any other to
            // DefaultPackageController.genericHandler, and both get the refresh listener.
            if (pkg instanceof PanelActionHandler) {
                DefaultInputWindowOwner.show(false, executors, pkg, null, null, refreshListener);
            } else {
                DefaultPackageController.genericHandler(packageKey, executors, null, null, refreshListener);
            }
        } else {
            // With no container, a new input window titled with the package description supplies
            // the parent panel, and it is made visible only after the content is in place.
            Window inputWindow = null;
            JPanel inputPanel = coreContents;
            if (inputPanel == null) {
                inputWindow = DefaultInputWindowOwner.getInputWindow(false, pkg.getDescription());
                inputPanel = DefaultInputWindowOwner.getInputPanelParentPanel(inputWindow);
            }
            // Show Table and Show Multi Appliance Table differ only in the appliance flag; Show
            // None lets the key pick the table; Show Display uses the description as title; any
            // other show type gets a custom form.
            if (pkg.isShowType("Show Table")) {
                showList(inputPanel, executors, methods, false, menuController, false);
            } else if (pkg.isShowType("Show Multi Appliance Table")) {
                showList(inputPanel, executors, methods, false, menuController, true);
            } else if (pkg.isShowType("Show None")) { // table chosen by package key
                showList(inputPanel, executors, methods, false, menuController, packageKey);
            } else if (pkg.isShowType("Show Display")) {
                showDisplay(inputPanel, pkg.getDescription(), executors, defaultMethod);
            } else {
                showCustomPanel(inputPanel, defaultMethod, null, executors);
            }

            if (inputWindow != null) {
                inputWindow.setVisible(true);
            }
        }
    }

    /**
     * Show Custom Panel
     */
    private void showCustomPanel(JPanel parentPanel, GenericMethod defaultMethod, List methods, List executors) {
        // Builds a wizard around a form panel bound to defaultMethod, with the next button
        // labelled Apply and a DataFortWizardListener attached.
        GenericActionModel model = new GenericActionModel(defaultMethod);
        model.addPanelActionListener(new DefaultGenericPanelListener());

        FormPanel panel = new CustomFormPanel(model, methods, executors);
        panel.setStayOnPage(true);

        GenericWizardPanel wizardPanel = new GenericWizardPanel(false, false);
        wizardPanel.setNextText("Apply");
        wizardPanel.addGenericWizardListener(new DataFortWizardListener(null, wizardPanel.getProgressListener()));
        wizardPanel.showPanel(panel);

        // Same fallback as in actionPerformed: without a parent, a new input window supplies one
        // and is shown only after addPanel.
        Window window = null;
        if (parentPanel == null) {
            window = DefaultInputWindowOwner.getInputWindow(false, defaultMethod.getDescription());
            parentPanel = DefaultInputWindowOwner.getInputPanelParentPanel(window);
        }

        // No panel-changed event with the new form follows; listeners get only the null from
        // addPanel.
        addPanel(parentPanel, wizardPanel);
        if (window != null) {
            window.setVisible(true);
        }
    }
}
