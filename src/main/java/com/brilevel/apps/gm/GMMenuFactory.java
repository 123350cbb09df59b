/*
 * Builds the management console's Swing menus and keeps the few menu items whose state other code
 * reads back. The constructor calls the public menu builders in a fixed order to fill one menu
 * bar, then registers that bar with CISwingUtilities. Items route their actions to a
 * caller-supplied listener. setMenus and setEnabled later ask the ActionMenuListener, item by
 * item, whether each action may run. The View menu's four check boxes are held in fields, so
 * getViewMenuValues and setCustomMenuState work only after getViewMenu has run; the constructor
 * ensures this. A second path forwards action events to whichever listener the most recently
 * reported custom input panel supplied.
 */
package com.brilevel.apps.gm;

import com.brilevel.components.datafort.dfpackages.PackageCluster;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.components.datafort.dfpackages.PackageKeys;
import com.brilevel.components.datafort.dfpackages.PackageSystem;
import com.brilevel.components.datafort.dfpackages.PackageTrusteeUnapproved;
import com.brilevel.components.datafort.dfpackages.PackageUser;
import com.brilevel.components.datafort.panels.AutoSupportPackage;
import com.brilevel.components.datafort.panels.BackupAppliancesPackage;
import com.brilevel.components.datafort.panels.BackupPackage;
import com.brilevel.components.datafort.panels.CertificatePackage;
import com.brilevel.components.datafort.panels.ChangeRCPassword;
import com.brilevel.components.datafort.panels.ClearIntrusionPackage;
import com.brilevel.components.datafort.panels.CreateQOIPackage;
import com.brilevel.components.datafort.panels.DateTimePackage;
import com.brilevel.components.datafort.panels.GeneralSecuritySettingsPackage;
import com.brilevel.components.datafort.panels.LKMSPackage;
import com.brilevel.components.datafort.panels.LogConfigurationPackage;
import com.brilevel.components.datafort.panels.MachineListPackage;
import com.brilevel.components.datafort.panels.MultiApplianceLicenseAddPackage;
import com.brilevel.components.datafort.panels.MultiApplianceLicenseRemovePackage;
import com.brilevel.components.datafort.panels.NetworkSettingsPackage;
import com.brilevel.components.datafort.panels.PerformanceExportPackage;
import com.brilevel.components.datafort.panels.RecoveryCardPackage;
import com.brilevel.components.datafort.panels.ReplaceRecoveryOfficerPackage;
import com.brilevel.components.datafort.panels.RevertPackage;
import com.brilevel.components.datafort.panels.SNMPPackage;
import com.brilevel.components.datafort.panels.ScsiSettingPackage;
import com.brilevel.components.datafort.panels.SecurityDefensePagePackage;
import com.brilevel.components.datafort.panels.SystemLogPackage;
import com.brilevel.components.datafort.panels.UpgradeUploadPackage;
import com.brilevel.components.datafort.panels.VerifyUploadPackage;
import com.brilevel.components.datafort.panels.ZeroizePackage;
import com.brilevel.components.datafort.panels.admin.MultiApplianceAddAdminPackage;
import com.brilevel.components.datafort.panels.cluster.SetClusterIpsecSharedSecretPackage;
import com.brilevel.components.datafort.panels.configuration.ChangeKeySharingGroupForAppliance;
import com.brilevel.components.datafort.panels.configuration.ChangeKeySharingGroupForUnsharedKeys;
import com.brilevel.components.datafort.panels.configuration.DomainListPackage;
import com.brilevel.components.datafort.panels.configuration.KeymanDomainKeyList;
import com.brilevel.components.datafort.panels.configuration.LKMOpenKeyClientListPackage;
import com.brilevel.components.datafort.panels.configuration.LKMOpenKeyLicenseUsagePackage;
import com.brilevel.components.datafort.panels.configuration.PerformanceSetupPackage;
import com.brilevel.components.datafort.panels.lkm.ChangeKeySharingGroupForKey;
import com.brilevel.components.datafort.panels.lkm.ChangeKeyState;
import com.brilevel.components.datafort.panels.lkm.DeleteKey;
import com.brilevel.components.datafort.panels.lkm.LinkPolicyPackage;
import com.brilevel.components.datafort.panels.lkm.OpenKeyEnrollmentList;
import com.brilevel.components.datafort.panels.nas.GroupReviewPackage;
import com.brilevel.components.datafort.panels.san.SanSettingPagePackage;
import com.brilevel.components.datafort.panels.san.TapeSettingPagePackage;
import com.brilevel.components.datafort.panels.trustee.TrusteeKeysExportDownloadPackage;
import com.brilevel.components.datafort.panels.trustee.TrusteeKeysUploadImportPackage;
import com.brilevel.components.datafort.panels.trustee.TrusteeListWithoutOptionsPackage;
import com.brilevel.components.datafort.panelsx.lkm.OpenKeyAutoEnrollment;
import com.brilevel.core.PreferenceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.NodeProxyMapping;
import com.brilevel.core.models.NodeProxyMenuController;
import com.brilevel.coreui.ActionMenu;
import com.brilevel.coreui.ActionMenuListener;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.generic.CustomInputPanel;
import com.brilevel.coreui.generic.GenericPanelChangeListener;
import com.brilevel.coreuix.ActionMenuUtil;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.util.List;
import java.util.Vector;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JSeparator;
import javax.swing.KeyStroke;
import javax.swing.tree.TreePath;

/**
 * Serves both as the main window's menu-bar factory and as a builder that callers use for single
 * menus, such as the Keys or Topology menus filled into a menu they already own.
 */
public class GMMenuFactory implements NodeProxyMenuController, GenericPanelChangeListener {
    /**
     * These titles are shared with callers; the Keys, Utilities, Diagnostics, Help and Actions
     * menus use inline literals instead.
     */
    public final static String kApplianceMenu = "Appliance";
    public final static String kEdit = "Edit";
    public final static String kView = "View";
    public final static String kConfiguration = "Configuration";
    public final static String kSecurity = "Security";
    public final static String kTrustee = "Trustee";
    public final static String kTopology = "Topology";
    public final static String kNewFeatures = "New Features";

    /**
     * Set once in the constructor; the one-argument setEnabled, and so setMenus and getKeyMenu,
     * consult it to decide which items are enabled.
     */
    private ActionMenuListener mActionMenuListener = null;
    private JMenuBar mMenuBar = new JMenuBar();
    /**
     * The four View check boxes are assigned by getViewMenu. Each later call replaces these
     * references, so getViewMenuValues reports the most recently built View menu.
     */
    private JCheckBoxMenuItem mViewAllMenuItem;
    private JCheckBoxMenuItem mViewTypeMenuItem;
    private JCheckBoxMenuItem mViewSubnetMenuItem;
    private JCheckBoxMenuItem mViewCustomMenuItem;
	protected JSeparator mAdHocSeparator = new JSeparator();
	/**
	 * Replaced by customPanelChanged and invoked by actionPerformed; null means incoming events
	 * are dropped.
	 */
	protected ActionListener mAdHocListener;

    /**
     * The menus appear left to right in the order they are added here. The Appliance menu is built
     * with exit set to true, so it includes both Add Appliance and Exit. The Topology menu is
     * built with flag 0, which adds every topology group.
     */
    public GMMenuFactory(ActionMenuListener actionMenuListener, PreferenceManager nodePreferenceManager) {
        mActionMenuListener = actionMenuListener;

        mMenuBar = new JMenuBar();

        mMenuBar.add(getApplianceMenu(mActionMenuListener, true, true, true));
        mMenuBar.add(getEditMenu(mActionMenuListener));
        mMenuBar.add(getViewMenu(mActionMenuListener, nodePreferenceManager));
        mMenuBar.add(getConfigurationMenu(mActionMenuListener));
        mMenuBar.add(getKeysMenu(mActionMenuListener));
        mMenuBar.add(getTopologyMenu(mActionMenuListener, null, 0));
        mMenuBar.add(getUtilitiesMenu(mActionMenuListener));
        mMenuBar.add(getSecurityMenu(mActionMenuListener));
        mMenuBar.add(getTrusteeMenu(mActionMenuListener));
        mMenuBar.add(getDiagnosticsMenu(mActionMenuListener));
        mMenuBar.add(getHelpMenu(mActionMenuListener));

        // Boolean.getBoolean reads the system property named kNewFeatures and is true only when
        // its value is "true", ignoring case. Without that property the bar has no New Features
        // menu at all.
        if (Boolean.getBoolean("kNewFeatures")) {
            mMenuBar.add(getNewFeaturesMenu(mActionMenuListener));
        }

        // Runs after the last menu is added, so the registered bar already holds the optional New
        // Features menu.
        CISwingUtilities.registerMenuBar(mMenuBar);
    }

    public JMenuBar getMenuBar() {
        return mMenuBar;
    }

    /**
     * Only exit affects the result. When true, it adds both the Add Appliance entry near the top
     * and a separator plus Exit at the bottom. When false, neither appears, which suits a menu
     * embedded somewhere other than the main bar.
     */
    public JMenu getApplianceMenu(ActionListener listener, boolean exit, boolean addRemoveSeparateLink,
            boolean showAddingIFD) {

        ActionMenu applianceMenu = new ActionMenu(kApplianceMenu);
        applianceMenu.setMnemonic(KeyEvent.VK_A);

        // Ctrl+L opens Login; Logout has no accelerator.
        applianceMenu.add(ActionMenu.createMenuItem(PackageGUI.kLoginAppliance, listener, KeyStroke
                .getKeyStroke(KeyEvent.VK_L, InputEvent.CTRL_DOWN_MASK)));

        applianceMenu.add(ActionMenu.createMenuItem(PackageGUI.kLogoutAppliance, "", listener));

        applianceMenu.addSeparator();

        if (exit) {
            applianceMenu.add(ActionMenu.createMenuItem(PackageGUI.kAddAppliance, "", listener));
        }

        applianceMenu.add(ActionMenu.createMenuItem(PackageGUI.kAddClusterMembers, "", listener));

        applianceMenu.add(ActionMenu.createMenuItem(PackageGUI.kAddLinked, "", listener));

        applianceMenu.add(ActionMenu.createMenuItem(PackageGUI.kRemoveAppliance, "", listener));
        applianceMenu.add(ActionMenu.createMenuItem(PackageGUI.kCustomTreeRemoveFromGroup, "", listener));

        applianceMenu.addSeparator();

        // This is the only Appliance entry given non-empty descriptive text; the others pass an
        // empty string or use an overload without it.
        applianceMenu.add(ActionMenu.createMenuItem(LinkPolicyPackage.kIdentifier,
                "Link appliances to share keys/backup configuration databases", listener));

        applianceMenu.add(ActionMenu.createMenuItem(LKMSPackage.kIdentifier, "", listener));

        applianceMenu.add(ActionMenu.createMenuItem(PackageKeys.kServerList, listener, null));

        applianceMenu.addSeparator();

        applianceMenu.add(ActionMenu.createMenuItem(PackageCluster.kConfigMemberList, listener));

        applianceMenu.addSeparator();

        // Ctrl+S opens Setup Appliance.
        applianceMenu.add(ActionMenu.createMenuItem(PackageGUI.kSetupAppliance, listener, KeyStroke.getKeyStroke(
                KeyEvent.VK_S, InputEvent.CTRL_DOWN_MASK)));

        applianceMenu.add(ActionMenu.createMenuItem(PackageGUI.kWebUI, "", listener));

        applianceMenu.add(ActionMenu.createMenuItem(PackageSystem.kReboot, "", listener));

        applianceMenu.add(ActionMenu.createMenuItem(ZeroizePackage.kIdentifier, "", listener));

        if (exit) {
            applianceMenu.addSeparator();

            applianceMenu.add(ActionMenu.createMenuItem(PackageGUI.kExit, "", listener));
        }

        return applianceMenu;
    }

    /**
     * Ctrl+X, C and V map to cut, copy and paste. Find and Find Again share F and are told apart
     * only by the extra Shift modifier on Find Again.
     */
    public JMenu getEditMenu(ActionListener listener) {
        ActionMenu editMenu = new ActionMenu(kEdit);
        editMenu.setMnemonic(KeyEvent.VK_E);

        editMenu.add(ActionMenu.createMenuItem(PackageGUI.kCut, listener, KeyStroke.getKeyStroke(KeyEvent.VK_X,
                InputEvent.CTRL_DOWN_MASK)));

        editMenu.add(ActionMenu.createMenuItem(PackageGUI.kCopy, listener, KeyStroke.getKeyStroke(KeyEvent.VK_C,
                InputEvent.CTRL_DOWN_MASK)));

        editMenu.add(ActionMenu.createMenuItem(PackageGUI.kPaste, listener, KeyStroke.getKeyStroke(KeyEvent.VK_V,
                InputEvent.CTRL_DOWN_MASK)));

        editMenu.addSeparator();

        editMenu.add(ActionMenu.createMenuItem(PackageGUI.kFind, listener, KeyStroke.getKeyStroke(KeyEvent.VK_F,
                InputEvent.CTRL_DOWN_MASK)));

        editMenu.add(ActionMenu.createMenuItem(PackageGUI.kFindAgain, listener, KeyStroke.getKeyStroke(KeyEvent.VK_F,
                InputEvent.CTRL_DOWN_MASK + ActionEvent.SHIFT_MASK)));

        editMenu.addSeparator();

        // Preferences is added with no accelerator.
        editMenu.add(ActionMenu.createMenuItem(PackageGUI.kPreferences, "", listener));

        return editMenu;
    }

    /**
     * Each check box starts from the stored preference under SimpleAttribute.getKey of its
     * identifier. When nothing is stored, View All, View Subnet and View Custom default to
     * unchecked, and View Type defaults to checked. For example, a fresh profile shows only View
     * Type ticked. nodePreferenceManager must be non-null, because getPreferences is called on it
     * directly.
     */
    public JMenu getViewMenu(ActionListener listener, PreferenceManager nodePreferenceManager) {
        ActionMenu viewMenu = new ActionMenu(kView);
        viewMenu.setMnemonic(KeyEvent.VK_V);

        // view all checkbox
        mViewAllMenuItem = (JCheckBoxMenuItem) ActionMenu.createMenuItem(PackageGUI.kViewAll, listener, null, true, true);
        mViewAllMenuItem.setState(nodePreferenceManager.getPreferences().getBoolean(
                SimpleAttribute.getKey(PackageGUI.kViewAll), false));
        viewMenu.add(mViewAllMenuItem);

        // view by type checkbox
        mViewTypeMenuItem = (JCheckBoxMenuItem) ActionMenu
                .createMenuItem(PackageGUI.kViewType, listener, null, true, true);
        mViewTypeMenuItem.setState(nodePreferenceManager.getPreferences().getBoolean(
                SimpleAttribute.getKey(PackageGUI.kViewType), true));
        viewMenu.add(mViewTypeMenuItem);

        // view by subnet checkbox
        mViewSubnetMenuItem = (JCheckBoxMenuItem) ActionMenu.createMenuItem(PackageGUI.kViewSubnet, listener, null, true, true);
        mViewSubnetMenuItem.setState(nodePreferenceManager.getPreferences().getBoolean(
                SimpleAttribute.getKey(PackageGUI.kViewSubnet), false));
        viewMenu.add(mViewSubnetMenuItem);

        // view custom tree checkbox
        mViewCustomMenuItem = (JCheckBoxMenuItem) ActionMenu.createMenuItem(PackageGUI.kViewCustom, listener, null, true,
                true);
        mViewCustomMenuItem.setState(nodePreferenceManager.getPreferences().getBoolean(
                SimpleAttribute.getKey(PackageGUI.kViewCustom), false));
        viewMenu.add(mViewCustomMenuItem);

        viewMenu.addSeparator();

        // add custom view items
        getCustomGroupMenu(listener, viewMenu);

        viewMenu.add(ActionMenu.createMenuItem(PackageGUI.kCustomTreeRemoveFromGroup, "", listener));

        viewMenu.addSeparator();

        // Ctrl+Shift+R refreshes. The Shift keeps it apart from Ctrl+R, which the Security menu
        // gives to the recovery card list.
        viewMenu.add(ActionMenu.createMenuItem(PackageDataFort.kRefresh, listener, KeyStroke.getKeyStroke(KeyEvent.VK_R,
                InputEvent.CTRL_DOWN_MASK + ActionEvent.SHIFT_MASK)));

        return viewMenu;
    }

    /**
     * The list always has four Booleans in the fixed order all, type, subnet, custom, so callers
     * read them by position. It throws NullPointerException if getViewMenu has never run on this
     * instance.
     */
    public List getViewMenuValues() {
        List menuValues = new Vector();
        menuValues.add(new Boolean(mViewAllMenuItem.getState()));
        menuValues.add(new Boolean(mViewTypeMenuItem.getState()));
        menuValues.add(new Boolean(mViewSubnetMenuItem.getState()));
        menuValues.add(new Boolean(mViewCustomMenuItem.getState()));
        return menuValues;
    }

    /**
     * Changes only the check mark. A menu item's listeners are not fired by setState, so no view
     * change is triggered from here.
     */
    public void setCustomMenuState(boolean state) {
        mViewCustomMenuItem.setState(state);
    }

    public JMenu getConfigurationMenu(ActionListener listener) {
        ActionMenu configurationMenu = new ActionMenu(kConfiguration);
        configurationMenu.setMnemonic(KeyEvent.VK_C);

        // Ctrl+U opens the admin role list.
        configurationMenu.add(ActionMenu.createMenuItem(PackageUser.kListAdminRoles, listener, KeyStroke.getKeyStroke(
                KeyEvent.VK_U, InputEvent.CTRL_DOWN_MASK)));

        configurationMenu.add(ActionMenu.createMenuItem(MultiApplianceAddAdminPackage.kIdentifier, listener, null));

        configurationMenu.addSeparator();

        configurationMenu.add(ActionMenu.createMenuItem(PackageSystem.kLicenseList, listener, null));

        configurationMenu.add(ActionMenu.createMenuItem(MultiApplianceLicenseAddPackage.kIdentifier, listener, null));

        // The license-remove entry is added only when GMController.mIsJemmyRun is set; otherwise
        // this menu offers only license listing and adding.
        if (GMController.mIsJemmyRun) {
            configurationMenu.add(ActionMenu.createMenuItem(MultiApplianceLicenseRemovePackage.kIdentifier, listener,
                    null));
        }

        configurationMenu.addSeparator();

        // Unlike its neighbours, this entry is not routed through the listener argument.
        // ActionMenuUtil builds it from a fresh OpenKeyAutoEnrollment instance, so its behaviour
        // is set there rather than by the caller's listener.
        configurationMenu.add(ActionMenuUtil
                .getSingleDivisionPanelAction(new OpenKeyAutoEnrollment()));

        configurationMenu.add(ActionMenu.createMenuItem(OpenKeyEnrollmentList.kIdentifier, listener));

        configurationMenu.addSeparator();

        configurationMenu.add(ActionMenu.createMenuItem(LKMOpenKeyClientListPackage.kIdentifier, listener, null));

        configurationMenu.add(ActionMenu.createMenuItem(LKMOpenKeyLicenseUsagePackage.kIdentifier, listener, null));

        configurationMenu.addSeparator();

        configurationMenu.add(ActionMenu.createMenuItem(NetworkSettingsPackage.kIdentifier, "", listener));

        configurationMenu.add(ActionMenu.createMenuItem(DomainListPackage.kIdentifier, listener, null));

        configurationMenu.add(ActionMenu.createMenuItem(MachineListPackage.kIdentifier, listener, null));

        configurationMenu.add(ActionMenu.createMenuItem(SNMPPackage.kIdentifier, "", listener));

        configurationMenu.add(ActionMenu.createMenuItem(DateTimePackage.kIdentifier, "", listener));

        configurationMenu.addSeparator();

        configurationMenu.add(ActionMenu.createMenuItem(LogConfigurationPackage.kIdentifier, "", listener));

        configurationMenu.addSeparator();

        configurationMenu.add(ActionMenu.createMenuItem(SetClusterIpsecSharedSecretPackage.kIdentifier, "", listener));

        configurationMenu.add(ActionMenu.createMenuItem(PackageCluster.kConfigVridList, listener));
        return configurationMenu;
    }

    /**
     * The Keys menu accelerators are Ctrl+M for the parent key list, Ctrl+K for data encryption
     * keys and Ctrl+T for Translate Keys. Ctrl+T is why the Trustee menu uses Ctrl+Shift+T.
     */
    public JMenu getKeysMenu(ActionListener listener) {
        ActionMenu keysMenu = new ActionMenu("Keys");
        keysMenu.setMnemonic(KeyEvent.VK_K);

        keysMenu.add(ActionMenu.createMenuItem(KeymanDomainKeyList.kIdentifier, listener, null));
        keysMenu.add(ActionMenu.createMenuItem(PackageKeys.kParentKeyList, listener, KeyStroke.getKeyStroke(KeyEvent.VK_M,
                InputEvent.CTRL_DOWN_MASK)));

        keysMenu.addSeparator();

        // PackageKeys.isAllKeyList gates two separate blocks: the three all-keys lists here and
        // the key-list-from-file entry at the end. With it false, the menu goes straight from the
        // parent key list separator to the data encryption keys.
        if (PackageKeys.isAllKeyList()) {
            keysMenu.add(ActionMenu.createMenuItem(PackageKeys.kAllKeyList, listener, null));
            keysMenu.add(ActionMenu.createMenuItem(PackageKeys.kAllParentKeyList, listener, null));
            keysMenu.add(ActionMenu.createMenuItem(PackageKeys.kCryptainerKeyList, listener));
        }

        keysMenu.add(ActionMenu.createMenuItem(PackageKeys.kDataEncryptionKeyList, listener, KeyStroke.getKeyStroke(
                KeyEvent.VK_K, InputEvent.CTRL_DOWN_MASK)));

        keysMenu.add(ActionMenu.createMenuItem(PackageKeys.kTranslateKeys, listener, KeyStroke.getKeyStroke(
                KeyEvent.VK_T, InputEvent.CTRL_DOWN_MASK)));

        keysMenu.addSeparator();

        keysMenu.add(ActionMenu.createMenuItem(ChangeKeySharingGroupForAppliance.kIdentifier, listener, null));
        keysMenu.add(ActionMenu.createMenuItem(ChangeKeySharingGroupForKey.kIdentifier, "", listener));
        keysMenu.add(ActionMenu.createMenuItem(ChangeKeyState.kIdentifier, "", listener));
        keysMenu.add(ActionMenu.createMenuItem(ChangeKeySharingGroupForUnsharedKeys.kIdentifier, listener, null));
        keysMenu.addSeparator();
        keysMenu.add(ActionMenu.createMenuItem(PackageGUI.kMakeKeyArchive, listener, null));
        keysMenu.add(ActionMenu.createMenuItem(PackageGUI.kMakeCryptainerKeyArchive, listener, null));

        keysMenu.addSeparator();

        keysMenu.add(ActionMenu.createMenuItem(PackageGUI.kExportKeyFile, listener, null));
        keysMenu.add(ActionMenu.createMenuItem(PackageGUI.kImportKeyFile, listener, null));
        keysMenu.add(ActionMenu.createMenuItem(PackageGUI.kKeyRecovery, listener, null));
        keysMenu.addSeparator();
        keysMenu.add(ActionMenu.createMenuItem(PackageKeys.kKeymanPurgekeysStart, "", listener));

        if (PackageKeys.isAllKeyList()) {
            keysMenu.addSeparator();
            keysMenu.add(ActionMenu.createMenuItem(PackageKeys.kKeyListFromFile, listener, null));
        }

        return keysMenu;
    }

    /**
     * Appends to the given menu, or to a new Keys menu when keysMenu is null, and then refreshes
     * enablement of the whole menu. Items the caller had already placed there are refreshed too.
     * With noCryptainer true, only Make Key Archive is added. Otherwise nine items follow, with
     * separators around Delete Key and the Ctrl+N and Ctrl+P paging accelerators.
     */
    public JMenu getKeyMenu(ActionListener listener, ActionMenu keysMenu, boolean noCryptainer) {
        if (keysMenu == null) {
            keysMenu = new ActionMenu("Keys");
        }

        keysMenu.add(ActionMenu.createMenuItem(PackageGUI.kMakeKeyArchive, listener, null));

        if (!noCryptainer) {
            keysMenu.add(ActionMenu.createMenuItem(PackageGUI.kMakeCryptainerKeyArchive, listener, null));
            keysMenu.add(ActionMenu.createMenuItem(PackageKeys.kTranslateKeys, listener, KeyStroke.getKeyStroke(
                    KeyEvent.VK_T, InputEvent.CTRL_DOWN_MASK)));
            keysMenu.add(ActionMenu.createMenuItem(ChangeKeySharingGroupForKey.kIdentifier, "", listener));
            keysMenu.add(ActionMenu.createMenuItem(ChangeKeyState.kIdentifier, "", listener));
            keysMenu.addSeparator();
            keysMenu.add(ActionMenu.createMenuItem(DeleteKey.kIdentifier, "", listener));
            keysMenu.addSeparator();
            keysMenu.add(ActionMenu.createMenuItem(PackageKeys.kNextKeysPage, listener, KeyStroke.getKeyStroke(
                    KeyEvent.VK_N, InputEvent.CTRL_DOWN_MASK)));
            keysMenu.add(ActionMenu.createMenuItem(PackageKeys.kPreviousKeysPage, listener, KeyStroke.getKeyStroke(
                    KeyEvent.VK_P, InputEvent.CTRL_DOWN_MASK)));
        }

        // Enablement is taken from the constructor's ActionMenuListener, not from the listener
        // argument. An instance built with a null listener leaves every item here disabled.
        setEnabled(keysMenu);

        return keysMenu;
    }
    
    /**
     * Topology selectors are compared with == in getTopologyMenu, not tested as bits. Only the
     * exact values 0, 3, 4 and 8 add a topology group, and any other value adds none.
     */
    private static final int TOPO_ALL = 0;
	private static final int TOPO_NAS = 3;
	private static final int TOPO_SAN = 4;
	private static final int TOPO_SAN_HAND = 8;
	private static final int TOPO_SAN_HAND_PATH = 16;
	private static final int TOPO_SAN_ODYSSEY_FABRIC = 32;
    
    /**
     * The flag picks which view pair to add: 0 adds all three pairs, 3 adds the servers/portals
     * and initiators/targets pair, 4 adds the two SAN host views, and 8 adds the two SCSI views.
     * For example, flag 4 with an existing menu appends a separator, Hosts and Devices, Hosts and
     * Backup Pools, then a separator and the three settings entries. Flags 16 and 32 add no view
     * pair, only the optional new views and the settings entries.
     */
    public JMenu getTopologyMenu(ActionListener listener, ActionMenu topologyMenu, int flag) {

		// A leading separator goes in only when appending to a caller's menu and the flag is not
		// 8, 16 or 32. A fresh menu never starts with one.
		boolean appendSeparator = flag != TOPO_SAN_HAND_PATH && flag != TOPO_SAN_ODYSSEY_FABRIC && flag != TOPO_SAN_HAND;
		if (topologyMenu == null) {
            topologyMenu = new ActionMenu(kTopology);
        } else {
        	if (appendSeparator) {
        		topologyMenu.addSeparator();
        	}
        }
        // The T mnemonic is set even on a caller-supplied menu, which overwrites any mnemonic it
        // already had.
        topologyMenu.setMnemonic(KeyEvent.VK_T);

        if (flag == TOPO_ALL || flag == TOPO_NAS) {
            topologyMenu.add(ActionMenu.createMenuItem("Servers and Portals", PackageDataFort.nas.kTopoViewPage,
                    listener));
            topologyMenu.add(ActionMenu.createMenuItem("Initiators and Targets", PackageDataFort.iscsi.kTopoViewPage,
                    listener));
        }
        if (flag == TOPO_ALL || flag == TOPO_SAN) {
            topologyMenu.add(ActionMenu.createMenuItem("Hosts and Devices", PackageDataFort.san.kTopoViewSanPage,
                    listener));
            topologyMenu.add(ActionMenu.createMenuItem("Hosts and Backup Pools", PackageDataFort.san.kTopoViewTapePage,
                    listener));
        }
        if (flag == TOPO_ALL || flag == TOPO_SAN_HAND) {
            topologyMenu.add(ActionMenu.createMenuItem("SCSI Devices", PackageDataFort.san.kTopoViewScsiPage, listener));
            topologyMenu.add(ActionMenu.createMenuItem("SCSI Tapes", PackageDataFort.san.kTopoViewScsiTapePage,
                    listener));
        }
        // Unlike kNewFeatures, this check compares the kNewTopology property to "true" with exact
        // case. A value of "TRUE" therefore leaves the six new topology entries out.
        if (System.getProperty("kNewTopology", "false").equals("true")) {
            topologyMenu.addSeparator();
            topologyMenu.add(ActionMenu.createMenuItem("New Hosts and Devices",
                    PackageDataFort.san.kNewSanHostsAndDevicesTopology, listener));
            topologyMenu.add(ActionMenu.createMenuItem("New Hosts and Backup Pools",
                    PackageDataFort.san.kNewSanHostsAndBackupPoolsTopology, listener));
            topologyMenu.add(ActionMenu.createMenuItem("New SCSI Devices", PackageDataFort.san.kNewScsiDevicesTopology,
                    listener));
            topologyMenu.add(ActionMenu.createMenuItem("New SCSI Tapes", PackageDataFort.san.kNewScsiTapesTopology,
                    listener));
            topologyMenu.add(ActionMenu.createMenuItem("New Servers and Portals",
                    PackageDataFort.nas.kNewServersAndPortalsTopology, listener));
            topologyMenu.add(ActionMenu.createMenuItem("New Initiators and Targets",
                    PackageDataFort.nas.kNewInitiatorsAndTargetsTopology, listener));
        }

        // The three settings entries are added on every path, whatever the flag.
        topologyMenu.addSeparator();
        topologyMenu.add(ActionMenu.createMenuItem(SanSettingPagePackage.kIdentifier, "", listener));
        topologyMenu.add(ActionMenu.createMenuItem(ScsiSettingPackage.kIdentifier, "", listener));
        topologyMenu.add(ActionMenu.createMenuItem(TapeSettingPagePackage.kIdentifier, "", listener));

        return topologyMenu;
    }

    /**
     * Groups the command line page, three backup entries, and the verify, upgrade and revert
     * entries, with separators between the groups.
     */
    public JMenu getUtilitiesMenu(ActionListener listener) {
        ActionMenu utilitiesMenu = new ActionMenu("Utilities");
        utilitiesMenu.setMnemonic(KeyEvent.VK_U);

        utilitiesMenu.add(ActionMenu.createMenuItem(PackageDataFort.kCommandLinePage, "", listener));

        utilitiesMenu.addSeparator();
        utilitiesMenu.add(ActionMenu.createMenuItem(BackupPackage.kIdentifier, "", listener));
        utilitiesMenu.add(ActionMenu.createMenuItem(BackupAppliancesPackage.kIdentifier, "", listener));
        utilitiesMenu.add(ActionMenu.createMenuItem(PackageGUI.kBackupDataForts, listener, null));

        utilitiesMenu.addSeparator();

        utilitiesMenu.add(ActionMenu.createMenuItem(VerifyUploadPackage.kIdentifier, "", listener));
        utilitiesMenu.add(ActionMenu.createMenuItem(UpgradeUploadPackage.kIdentifier, "", listener));

        utilitiesMenu.add(ActionMenu.createMenuItem(RevertPackage.kIdentifier, "", listener));

        return utilitiesMenu;
    }

    /**
     * Ctrl+R opens the recovery card list; every other Security entry has no accelerator.
     */
    public JMenu getSecurityMenu(ActionListener listener) {
        ActionMenu securityMenu = new ActionMenu(kSecurity);
        securityMenu.setMnemonic(KeyEvent.VK_S);

        securityMenu.add(ActionMenu.createMenuItem(RecoveryCardPackage.kIdentifier, listener, null));
        securityMenu.add(ActionMenu.createMenuItem(PackageKeys.kRCardList, listener, KeyStroke.getKeyStroke(
                KeyEvent.VK_R, InputEvent.CTRL_DOWN_MASK)));
        securityMenu.add(ActionMenu.createMenuItem(ReplaceRecoveryOfficerPackage.kIdentifier, listener, null));
        securityMenu.add(ActionMenu.createMenuItem(ChangeRCPassword.kIdentifier, "", listener));

        securityMenu.add(ActionMenu.createMenuItem(PackageGUI.kSmartCardUtilities, "", listener));
        securityMenu.addSeparator();

        securityMenu.add(ActionMenu.createMenuItem(GeneralSecuritySettingsPackage.kIdentifier, listener, null));
        securityMenu.add(ActionMenu.createMenuItem(SecurityDefensePagePackage.kIdentifier, listener, null));
        securityMenu.add(ActionMenu.createMenuItem(CertificatePackage.kIdentifier, listener, null));

        securityMenu.addSeparator();

        securityMenu.add(ActionMenu.createMenuItem(ClearIntrusionPackage.kIdentifier, listener, null));

        securityMenu.addSeparator();

        securityMenu.add(ActionMenu.createMenuItem(GroupReviewPackage.kIdentifier, listener, null));

        return securityMenu;
    }

    /**
     * The mnemonic is R because T is already taken by the Topology menu and S by the Security
     * menu.
     */
    private JMenu getTrusteeMenu(ActionListener listener) {
        ActionMenu trusteeMenu = new ActionMenu(kTrustee);
        trusteeMenu.setMnemonic(KeyEvent.VK_R);

        // Ctrl+Shift+T here, because plain Ctrl+T is given to Translate Keys in the Keys menu.
        trusteeMenu.add(ActionMenu.createMenuItem(PackageGUI.kTrustees, listener, KeyStroke.getKeyStroke(KeyEvent.VK_T,
                InputEvent.CTRL_DOWN_MASK + InputEvent.SHIFT_DOWN_MASK)));

        trusteeMenu.addSeparator();

        trusteeMenu.add(ActionMenu.createMenuItem(PackageGUI.kStartTrustee, listener, null));
        trusteeMenu.add(ActionMenu.createMenuItem(PackageGUI.kReceiveTEP, listener, null));
        trusteeMenu.add(ActionMenu.createMenuItem(PackageGUI.kReceiveTAP, listener, null));

        trusteeMenu.addSeparator();

        trusteeMenu.add(ActionMenu.createMenuItem(PackageTrusteeUnapproved.kList, listener, null));
        trusteeMenu.add(ActionMenu.createMenuItem(TrusteeListWithoutOptionsPackage.kIdentifier, listener, null));
        
        trusteeMenu.addSeparator();
        trusteeMenu.add(ActionMenu.createMenuItem(TrusteeKeysExportDownloadPackage.kIdentifier, listener, null));
        trusteeMenu.add(ActionMenu.createMenuItem(TrusteeKeysUploadImportPackage.kIdentifier, listener, null));
        return trusteeMenu;
    }

    /**
     * Ctrl+Shift+T on the Trustee menu and the Edit and Keys shortcuts leave no accelerators here;
     * none of the Diagnostics entries has one.
     */
    public JMenu getDiagnosticsMenu(ActionListener listener) {
        ActionMenu diagnosticsMenu = new ActionMenu("Diagnostics");
        diagnosticsMenu.setMnemonic(KeyEvent.VK_D);

        diagnosticsMenu.add(ActionMenu.createMenuItem(PackageGUI.kDetails, "", listener));
        diagnosticsMenu.add(ActionMenu.createMenuItem(SystemLogPackage.kIdentifier, listener, null));
        diagnosticsMenu.add(ActionMenu.createMenuItem(PackageDataFort.kCryptoTest, listener, null));
        diagnosticsMenu.add(ActionMenu.createMenuItem(PackageDataFort.kTheColonel, listener, null));
        diagnosticsMenu.add(ActionMenu.createMenuItem(PackageDataFort.kSensor, listener, null));

        diagnosticsMenu.add(ActionMenu.createMenuItem(PackageGUI.kTechSupportInfo, "", listener));

        diagnosticsMenu.addSeparator();
        diagnosticsMenu.add(ActionMenu.createMenuItem(AutoSupportPackage.kIdentifier, listener, null));
        
        diagnosticsMenu.addSeparator();
        diagnosticsMenu.add(ActionMenu.createMenuItem(PerformanceSetupPackage.kIdentifier, listener, null));
        diagnosticsMenu.add(ActionMenu.createMenuItem(PerformanceExportPackage.kIdentifier, listener, null));

        return diagnosticsMenu;
    }

    /**
     * The constructor does not add this menu to the bar; callers that want an Actions menu must
     * place the returned menu themselves.
     */
    public JMenu getActionsMenu(ActionListener listener) {
        ActionMenu actionsMenu = new ActionMenu("Actions");

        actionsMenu.add(ActionMenu.createMenuItem(PackageGUI.kActions, listener, null));

        return actionsMenu;
    }

    /**
     * The Help menu offers the help contents, the log window and the about page, none of them with
     * an accelerator.
     */
    public JMenu getHelpMenu(ActionListener listener) {
        ActionMenu helpMenu = new ActionMenu("Help");
        helpMenu.setMnemonic(KeyEvent.VK_H);

        helpMenu.add(ActionMenu.createMenuItem(PackageGUI.kHelpContents, listener, null));

        helpMenu.add(ActionMenu.createMenuItem(PackageGUI.kLogWindow, listener, null));
        helpMenu.add(ActionMenu.createMenuItem(PackageGUI.kAboutPage, listener, null));

        return helpMenu;
    }

    /**
     * Returns null when path is null, so callers must check the result. Otherwise it returns an
     * untitled menu holding only the Add Group and Remove Group items. The path's contents are
     * never read; only its presence matters.
     */
    public JMenu getCustomMenu(ActionListener listener, TreePath path) {
        ActionMenu groupsMenu = null;

        if (path != null) {
            groupsMenu = new ActionMenu("");

            // add custom view items
            getCustomGroupMenu(listener, groupsMenu);
        }
        return groupsMenu;
    }

    /**
     * Appends to the given menu rather than building a new one; getViewMenu and getCustomMenu both
     * use this to share the same two group items.
     */
    private void getCustomGroupMenu(ActionListener listener, ActionMenu menu) {
        menu.add(ActionMenu.createMenuItem(PackageGUI.kCustomTreeAddGroup, listener, null));
        menu.add(ActionMenu.createMenuItem(PackageGUI.kCustomTreeRemoveGroup, listener, null));
    }

    /**
     * Reached only when the kNewFeatures property is set. The menu has no mnemonic. Its Activity
     * entry takes Ctrl+Y.
     */
    private ActionMenu getNewFeaturesMenu(ActionListener listener) {
        ActionMenu menu = new ActionMenu(kNewFeatures);

        menu.add(ActionMenu.createMenuItem(CreateQOIPackage.kIdentifier, listener, null));

        menu.addSeparator();

        menu.add(ActionMenu.createMenuItem(PackageGUI.kActivity, listener, KeyStroke.getKeyStroke(KeyEvent.VK_Y,
                InputEvent.CTRL_DOWN_MASK)));
        menu.add(ActionMenu.createMenuItem(PackageDataFort.kMapPage, "", listener));

        return menu;
    }

    /**
     * Only the bar's direct menus are walked, and getMenu may return null for a non-JMenu
     * component, hence the check. Items inside nested submenus are not reached by this loop.
     */
    public void setMenus() {
        int n = mMenuBar.getMenuCount();
        for (int i = 0; i < n; ++i) {
            JMenu menu = mMenuBar.getMenu(i);

            if (menu != null) {
                setEnabled(menu);
            }
        }
    }

    public void setEnabled(JMenu menu) {
        setEnabled(menu, mActionMenuListener);
    }

    /**
     * Every child is first disabled, so components that are not menu items, such as separators,
     * stay disabled. Each menu item is then re-enabled only when the listener is non-null and
     * reports its action as enabled. A null listener therefore leaves the whole menu disabled.
     */
    public void setEnabled(JMenu menu, ActionMenuListener listener) {
        int n = menu.getMenuComponentCount();
        for (int i = 0; i < n; ++i) {
            Component component = menu.getMenuComponent(i);

            component.setEnabled(false);

            // A nested JMenu is itself a JMenuItem, so the listener decides whether the submenu as
            // a whole is enabled, but its own items are not visited.
            if (component instanceof JMenuItem) {
                ((JMenuItem) component).setEnabled((listener != null && listener.isActionEnabled((JMenuItem) component)));
            }
        }
    }

    /**
     * The source argument is ignored. The identifier is looked up through NodeProxyMapping, and
     * that proxy's action menu factory builds the menu with a null argument.
     */
    public JMenu getMenu(String nodeProxyIdentifier, Object source) {
        return NodeProxyMapping.getNodeProxy(nodeProxyIdentifier).getActionMenuFactory().createMenu(null);
    }

    /**
     * Always returns null, whatever listener or action list is passed.
     */
    public JMenu getMenu(ActionListener listener, List actionList) {
        return null;
    }


	/**
	 * A null panel is ignored, which keeps the earlier ad-hoc listener in place. A non-null panel
	 * replaces it even when the panel's own listener is null, and that silences actionPerformed.
	 */
	public void customPanelChanged(CustomInputPanel panel) {
		if (panel == null) {
			return;
		}
		mAdHocListener = panel.getActionListener();
	}

	/**
	 * Forwards the event to the listener from the most recent custom panel; before any panel is
	 * reported, events are simply dropped.
	 */
	public void actionPerformed(ActionEvent e) {
		if (mAdHocListener != null) {
			mAdHocListener.actionPerformed(e);
		}
	}
}
