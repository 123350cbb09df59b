/*
 * Drives the desktop management window. The constructor builds the frame, splits it into the
 * appliance tree and legend on the left and a tabbed content area on the right, restores
 * preferences and may log in; main schedules that construction on the event thread. Menu, tree and
 * table events arrive in actionPerformed and the other callbacks, which filter the appliance
 * selection for each command through getSelectedExecutors or getAvailableExecutors, handle
 * GUI-level commands directly and pass every other command to doAction, which shows its package in
 * a tab, the Appliances area or wizard windows. Menu enabling runs the same filters through
 * isActionEnabled, and the static mGMController, the preference manager and the DataFortManager
 * selection are shared throughout. A background thread refreshes at the configured rate, and a
 * keyexport command line runs a key export instead of showing the frame.
 */
package com.brilevel.apps.gm;

import com.brilevel.components.activity.ActivityPanelOwner;
import com.brilevel.components.boxmanager.ApplianceType;
import com.brilevel.components.boxmanager.CoreContentManager;
import com.brilevel.components.boxmanager.CustomType;
import com.brilevel.components.boxmanager.LegendPanel;
import com.brilevel.components.boxmanager.SideContentManager;
import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DFCommand;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.datafort.dfpackages.PackageCluster;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.components.datafort.dfpackages.PackageKeys;
import com.brilevel.components.datafort.dfpackages.PackageSystem;
import com.brilevel.components.datafort.dfpackages.PackageTrusteeUnapproved;
import com.brilevel.components.datafort.dfpackages.PackageUser;
import com.brilevel.components.datafort.dfpackages.PkgFactory;
import com.brilevel.components.datafort.panels.AutoSupportPackage;
import com.brilevel.components.datafort.panels.BackupPackage;
import com.brilevel.components.datafort.panels.CertificatePackage;
import com.brilevel.components.datafort.panels.ChangeRCPassword;
import com.brilevel.components.datafort.panels.ClearIntrusionPackage;
import com.brilevel.components.datafort.panels.CreateQOIPackage;
import com.brilevel.components.datafort.panels.DateTimePackage;
import com.brilevel.components.datafort.panels.GeneralSecuritySettingsPackage;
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
import com.brilevel.components.datafort.panels.SecurityPolicyPagePackage;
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
import com.brilevel.components.datafort.panels.lkm.OpenKeyPackage;
import com.brilevel.components.datafort.panels.nas.GroupReviewPackage;
import com.brilevel.components.datafort.panels.nas.NasSecuritySettingsPackge;
import com.brilevel.components.datafort.panels.san.SanSettingPagePackage;
import com.brilevel.components.datafort.panels.san.TapeSettingPagePackage;
import com.brilevel.components.datafort.panels.trustee.TrusteeKeysExportDownloadPackage;
import com.brilevel.components.datafort.panels.trustee.TrusteeKeysUploadImportPackage;
import com.brilevel.components.datafort.panels.trustee.TrusteeListWithoutOptionsPackage;
import com.brilevel.components.datafort.panelsx.DomainRemove;
import com.brilevel.components.datafort.panelsx.lkm.EditKeyProperties;
import com.brilevel.components.datafort.panelsx.lkm.OpenKeyAutoEnrollment;
import com.brilevel.components.datafort.panelsx.lkm.OpenKeyEnrollPending;
import com.brilevel.components.datafort.panelsx.lkm.OpenKeyEnrollViewCertificate;
import com.brilevel.components.dds.Connect;
import com.brilevel.components.keyrecovery.CreateTEPPanel;
import com.brilevel.components.keyrecovery.QuickTrusteeSetup;
import com.brilevel.components.keyrecovery.ResetCardsPanel;
import com.brilevel.components.map.MapController;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.components.topology.TopologyContent;
import com.brilevel.core.PreferenceManager;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.StandardException;
import com.brilevel.core.SystemInformation;
import com.brilevel.core.Threads;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter.ActionFlag;
import com.brilevel.core.actions.ActionTags;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.KeyListExecutor;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.actions.StreamExecutor;
import com.brilevel.core.crypto.CipherProvider;
import com.brilevel.core.models.CommunicatorFactory;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.DataFortManagerListener;
import com.brilevel.core.models.EKMObjectListProxy;
import com.brilevel.core.models.Feedback;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodeProxyMenuController;
import com.brilevel.core.models.NodeProxyViewController;
import com.brilevel.core.models.ProxyController;
import com.brilevel.core.models.XSDObjectFactory;
import com.brilevel.core.models.generated.Ekmobjecttype;
import com.brilevel.core.models.impl.DefaultSession;
import com.brilevel.coreui.ActionMenu;
import com.brilevel.coreui.ActionMenuListener;
import com.brilevel.coreui.AddApplianceModel;
import com.brilevel.coreui.AddAppliancePanel;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.DateTime;
import com.brilevel.coreui.DirectoryAndExtensionFileFilter;
import com.brilevel.coreui.FrontFrame;
import com.brilevel.coreui.ListSelector;
import com.brilevel.coreui.LogPanel;
import com.brilevel.coreui.ProgressController;
import com.brilevel.coreui.Splash;
import com.brilevel.coreui.SwingWorkerX;
import com.brilevel.coreui.TabComponent;
import com.brilevel.coreui.generic.CustomInputPanel;
import com.brilevel.coreui.generic.DefaultPackageController;
import com.brilevel.coreui.generic.GenericTableModel;
import com.brilevel.coreui.generic.GenericTablePanel;
import com.brilevel.coreui.generic.GenericTableSorter;
import com.brilevel.coreui.generic.GenericWizard;
import com.brilevel.coreui.generic.GenericWizardPanel;
import com.brilevel.coreui.generic.RefreshListener;
import com.brilevel.coreui.panels.ContentListener;
import com.brilevel.coreui.panels.DefaultInputWindowOwner;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;
import com.brilevel.coreui.panels.RootPanel;
import com.brilevel.coreui.panels.content.AppliancesTableContent;
import com.brilevel.coreui.panels.content.AppliancesTableModel;
import com.brilevel.coreui.panels.content.NextPreviousPanel;
import com.brilevel.coreui.panels.content.TableContent;
import com.brilevel.coreui.panels.content.TableContentWithAppliances;
import com.brilevel.coreuix.DivisionCommandsPanel;
import com.brilevel.coreuix.DivisionPanel;
import com.brilevel.coreuix.UniversalPanel;
import com.brilevel.corex.actions.NewWindowAction;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.Action;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ProgressMonitor;
import javax.swing.SwingUtilities;
import javax.swing.WindowConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.table.TableModel;
import javax.swing.text.DefaultEditorKit;
import javax.swing.tree.TreePath;

import org.apache.log4j.Logger;

/**
 * <code>GMController</code> is the main controller of the management
 * application.
 * 
 * This class implements the following interfaces: {@link ActionListener},
 * {@link ActionMenuListener}, {@link ChangeListener}, {@link RefreshListener},
 * {@link NodeProxyMenuController}, {@link DataFortManagerListener}, and
 * {@link ProxyController}.
 */
public class GMController implements ActionListener, ActionMenuListener,
    ChangeListener, DataFortManagerListener, NodeProxyMenuController,
    ProxyController, RefreshListener {
  /**
   * Set by main when the --jemmy argument is given; while true, the constructor does not open the
   * delayed add-appliance dialog that otherwise appears when no appliances are known.
   */
  public static boolean mIsJemmyRun = false;

  public static final String kDataFort = "kDataFort";
  /**
   * Preference key for the parent frame.
   */
  public static final String kGMControllerParentFrame = "kGMControllerParentFrame";
  /**
   * Preference key for legend height.
   */
  public static final String kLegendPaneHeight = "kLegendPaneHeight";

  /**
   * A filter for ".klf" files.
   */
  public static final DirectoryAndExtensionFileFilter kKLFFilter = new DirectoryAndExtensionFileFilter(
      ".klf", "Key List File" + "(.klf)");

  /**
   * A filter for ".zkf" files.
   */
  public static final DirectoryAndExtensionFileFilter kZKFFilter = new DirectoryAndExtensionFileFilter(
      ".zkf", "Compressed Key List File" + "(.zkf)");

  /**
   * The default frame width.
   */
  protected final int kFrameWidth = 840;
  /**
   * The default frame height.
   */
  protected final int kFrameHeight = 680;
  /**
   * The splash delay time for Start and About.
   */
  private final int kSplashTime = 3 * Threads.kOneSecond;

  /**
   * A global reference to <code>this</code>.
   */
  public static GMController mGMController;

  /**
   * Filled by getProductVersion on its first call and reused afterwards; null until then.
   */
  private static String mProductVersion;
  // mStartupArguments[<action>][<lkm-ip> <user> <password> <dir>]
  public static String[] mStartupArguments;

  /**
   * Preference store named "gm", created in the constructor and also put into GenericTablePanel's
   * static field, so tables and this controller write to the same store; prepareFrame,
   * setPreferences and doPreferences all read or write it.
   */
  private PreferenceManager mPreferenceManager;
  /**
   * Runs key import, export, key find and key table operations; its isBusy state gates key
   * commands through isAllowedWhenBusy, and getKeyExport reaches it through the static
   * mGMController.
   */
  private GMKeyController mGMKeyController;

  /**
   * The parent frame for <code>this</code>.
   */
  private GMFrame mParentFrame;

  /**
   * Built in prepareFrame; supplies the menu bar and context menus, and its setMenus call
   * re-evaluates menu enabling after clicks, tab switches and login state changes.
   */
  public GMMenuFactory mGMMenuFactory;

  private JPanel mFrameContents;
  public JSplitPane mSplitPane;
  public JSplitPane mSideSplitPane;
  /**
   * Right-hand content area. Index 0 is the Appliances tab added in the constructor, and
   * stateChanged never removes it, so getRootPanel(0), setAppliancesTablePreferences and
   * loginEvent rely on that index; all other tabs come from createTab.
   */
  protected JTabbedPane mTabbedPane;
  // two panels that house the Appliances panel and the appliance tree
  // respectively
  protected JPanel mCoreContents;
  public JPanel mSideContents;

  /**
   * Built in prepareFrame around mCoreContents; creates the table root panels for showTable and
   * draws all non-table content.
   */
  protected CoreContentManager mCoreContentManager;
  /**
   * Manages the appliance tree inside mSideContents; it listens for DataFortManager events and is
   * told through structureChanged, nodesChanged and nodesInserted when appliances, groups or
   * states change.
   */
  public SideContentManager mSideContentManager;

  protected JPanel mCurrentCorePanel;
  /**
   * Search state carried between doFind calls: the last search text and the last match position,
   * an Integer row or tree index, or an object returned by a topology view.
   */
  private String mLastFoundString;
  private Object mLastFoundObject;

  /**
   * Started in the constructor and stopped by quit and by doSetup before the external setup tool
   * runs.
   */
  private NetAppSmartCardManager mNetAppSmartCardManager;

  private ActionListener lockedListener = null;

  /**
   * Minutes between automatic refreshes; 0 or less turns them off. Volatile because the auto
   * refresh thread reads it while setAutoRefreshRate writes it from another thread.
   */
  private static volatile int mAutoRefreshRate = 0;

  /**
   * Constructs an instance of <code>GMController</code>.
   */
  public GMController(boolean unUsed) {
    // The static reference is set first: static helpers such as isAllowedWhenBusy and getKeyExport
    // reach the instance through it, and getKeyExport is invoked later in this same constructor.
    mGMController = this;
    try {
      SystemInformation.setLogger("dmc");
      SystemInformation.dumpProperties();

      CISwingUtilities.standardSetup();
      mNetAppSmartCardManager = NetAppSmartCardManager.getInstance();

      // A smart card start failure is reported and logged but does not stop start-up; the
      // application goes on without a working reader.
      try {
        mNetAppSmartCardManager.start();
      } catch (SmartCardException sce) {
        Feedback.show("Smart error. Re-install and/or make "
            + "sure you have a smartcard reader installed properly.");
        StandardException.print(sce);
      }

      // Any frame already registered as the front frame is disposed before the main frame is
      // built.
      if (FrontFrame.getFrontFrame() != null) {
        FrontFrame.getFrontFrame().dispose();
      }
      mPreferenceManager = PreferenceManager.getPreferenceManager(this, "gm",
          1.0f);

      // Shared statically so every GenericTablePanel stores its column settings in this same
      // store.
      GenericTablePanel.mPreferenceManager = mPreferenceManager;

      mGMKeyController = new GMKeyController();

      // A failure to obtain the AES/ECB/NoPadding cipher provider reaches the outer catch and ends
      // the application.
      CipherProvider.getCipherProvider("AES/ECB/NoPadding");

      // Creates a DMC folder in the user's home directory when it does not exist yet.
      String home = System.getProperty("user.home");
      String filePath = home + "/DMC";
      File f = new File(filePath);
      if (!f.exists()) {
        f.mkdir();
      }

      DFCommand.initialize();
      ProgressController.mDefaultChangeListener = this;

      // The frame bounds are restored from preferences, falling back to 840 by 680, before the
      // splash is shown over it.
      mParentFrame = new GMFrame(this);
      mPreferenceManager.getFramePreferences(mParentFrame,
          GMController.kGMControllerParentFrame, null, kFrameWidth,
          kFrameHeight);

      showSplash(kSplashTime);

      /*
       * Create the parent frame, Tabbed Pane, Status Panel, and Setup data
       * structures
       */
      mFrameContents = new JPanel();
      // The tabbed pane must exist before prepareFrame, which places it in the horizontal split
      // pane; its tab selection changes arrive in stateChanged.
      mTabbedPane = new JTabbedPane();
      mTabbedPane.addChangeListener(this);

      // mCoreContents must also exist before prepareFrame, because the CoreContentManager built
      // there draws into it.
      mCoreContents = new JPanel();
      // set the layout so that the contents will resize
      mCoreContents.setLayout(new GridLayout(1, 1));
      mCoreContents.setMinimumSize(CoreContentManager.kMinimumDimension);
      // Appliances tab
      ProgressController progressController = new ProgressController(this);
      RootPanel rootPanel = new RootPanel(progressController);
      JPanel contentPanel = rootPanel.getContentPanel();

      List keys = new ArrayList();
      keys.add(SimpleAttribute.getKey(PackageDataFort.kAppliancesPage));

      contentPanel.add(new AppliancesTableContent(rootPanel, rootPanel, this,
          keys, mPreferenceManager, null, true), BorderLayout.CENTER);
      mCoreContents.add(rootPanel, BorderLayout.CENTER);

      // prepareFrame must run before addTab: adding the first tab selects it and fires
      // stateChanged, which goes through selectPane and selectionChanged to the menu factory and
      // mSideContentManager created there.
      prepareFrame();

      mTabbedPane.addTab(
          SimpleAttribute.getDisplay(PackageDataFort.kAppliancesPage),
          mCoreContents);

      // createTab passes true for tabs with a close button; the Appliances tab passes false.
      mTabbedPane.setTabComponentAt(
          0,
          new TabComponent(this, contentPanel, SimpleAttribute
              .getDisplay(PackageDataFort.kAppliancesPage), progressController,
              false));

      /*
       * we handle the case where we're already logging in from the command line
       * first.
       */
      if (mStartupArguments != null) {
        // mStartupArguments is set only by getKeyExport for a valid keyexport command line; the
        // export then runs here and the frame is never shown.
        getArguments(mStartupArguments, false);
      } else {
        // unUsed false is the normal start: appliances saved in preferences are rebuilt before the
        // tree is drawn, and the empty-list and auto-login steps below run.
        showFrame();
        if (unUsed == false) {
          DataFortManager.getInstance().buildFromPreferences(
              SideContentManager.mPreferenceManager.getPreferences(), 0, false);
        }

        // tree containing appliances
        mSideContentManager.structureChanged();

        // With no known appliances on a normal run, the add-appliance dialog opens a few seconds
        // later from its own thread.
        List dataForts = DataFortManager.getInstance().getDataForts();
        if (dataForts.isEmpty() && unUsed == false && mIsJemmyRun == false) {
          delayedAddAppliance();
        }

        // only login if there are appliances
        if (!dataForts.isEmpty() && unUsed == false
            && DataFortManager.isAutoLogin()) {
          // Auto-login prefers the appliances of the custom group named "autologin"; when that
          // group is empty, every known appliance is selected and logged in.
          CustomType customTypeAutoLogin = new CustomType("autologin");
          List autoLoginDataForts = DataFortManager.getInstance().findAll(
              customTypeAutoLogin, true);
          if (!autoLoginDataForts.isEmpty()) {
            dataForts = autoLoginDataForts;
          }
          DataFortManager.getInstance().setSelectedDataForts(this, dataForts);
          DataFortManager.getInstance().login();
        }
        // Makes the tree the first Find target; doFind checks FrontFrame.getTarget for a
        // SideContentManager.
        FrontFrame.setTarget(mSideContentManager);
      } // if couldn't login from the command line
    } catch (Throwable t) {
      // Any failure during construction is logged, reported as fatal and ends the process through
      // quit, which still tries to save preferences.
      StandardException.print(t);
      Feedback.error("Fatal error. Re-install application.");
      quit();
    }
  }

  /**
   * Show the Start/About Splash.
   */
  public void showSplash(final int pDelay) {
    // Start-up passes kSplashTime (three seconds); the About command passes -1.
    new Splash(mParentFrame, pDelay, GMController.getProductVersion())
        .setVisible(true);
  }

  /**
   * Treats the key as a file path and reports whether that file exists.
   */
  private boolean getRuntimeFeature(String key) {
    return new File(key).exists();
  }

  /**
   * Get the product version, if it is not set, pull it from resources.
   */
  public static String getProductVersion() {
    // The version text is read once from a product.version resource found through
    // GMController.class.
    if (mProductVersion == null) {
      String productVersionX = "product.version";
      mProductVersion = DString.toString(ResourceManager.getInputStream(
          GMController.class, productVersionX));
    }
    return mProductVersion;
  }

  /**
   * After a sufficient delay, pop-up the add appliance window. Running this
   * method in its own thread allows the program to create the main window and
   * associated stuff before it pops up the add appliance window.
   */
  private void delayedAddAppliance() {
    // The thread waits kSplashTime so the frame and splash are up, then blocks until the dialog
    // has closed and addAppliance has been called on the event thread.
    new Thread() {
      public void run() {
        try {
          // let the dust settle a bit before we drop a panel in the middle.
          Threads.sleep(kSplashTime);

          // the add window is shown in the event thread
          SwingUtilities.invokeAndWait(new Runnable() {
            public void run() {
              List addAppliances = AddAppliancePanel.showAddAppliance();

              addAppliance(addAppliances);
            }

          });
        } catch (Exception ex) {
          StandardException.print(ex);
        }
      }

    }.start();
  }

  /**
   * Saves preferences before shutting down.
   */
  public void quit() {
    // System.exit in the finally block ends the process even when stopping the card manager or
    // saving preferences throws.
    try {
      if (mNetAppSmartCardManager != null) {
        mNetAppSmartCardManager.stop();
      }
      setPreferences();
    } catch (Throwable t) {
      StandardException.print(t);
    } finally {
      System.exit(0);
    }
  }

  /**
   * Initialize the main window.
   */
  private void prepareFrame() {
    List target = null;
    mParentFrame.setTitle(DataFort.getEnterpriseManagerName());

    int legendPreferenceHeight = 0;

    mFrameContents.setLayout(new GridLayout(1, 1));

    mSideContents = new JPanel();

    // Get the legend Divider Positions
    LegendPanel legendPanel = new LegendPanel();
    // Vertical split with the tree panel on top and the legend below; the divider position comes
    // from kLegendPaneHeight, default 360, and setPreferences saves it back.
    mSideSplitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT, mSideContents,
        legendPanel);
    // set the divider location to the preference
    legendPreferenceHeight = mPreferenceManager.getPreferences().getInt(
        kLegendPaneHeight, 360);
    mSideSplitPane.setDividerLocation(legendPreferenceHeight);

    // create the split pane which holds the tree and tabbed pane
    mSplitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, mSideSplitPane,
        mTabbedPane);
    // The horizontal split puts the tree and legend in a 200 pixel wide left pane and the tabbed
    // content on the right.
    mSplitPane.setDividerLocation(200);
    mFrameContents.add(mSplitPane);

    mGMMenuFactory = new GMMenuFactory(this, mPreferenceManager);
    mParentFrame.setJMenuBar(mGMMenuFactory.getMenuBar());

    // DataFortManager is initialized with this controller before the content and tree managers are
    // built and before any listener is added to it.
    DataFortManager.initialize(this);

    GMNodeProxyController gmNodeProxyController = new GMNodeProxyController(
        this);

    mCoreContentManager = new CoreContentManager(mPreferenceManager,
        mCoreContents, gmNodeProxyController);

    mSideContentManager = new SideContentManager(target, mSideContents, this,
        "leftpanel");
    // The menu factory hears generic panel changes so menu contents can follow the content shown.
    mCoreContentManager.addGenericPanelChangeListener(mGMMenuFactory);

    // The "Stay logged in." preference, stored per product version, maps to login type 2,
    // otherwise 0; doPreferences applies the same mapping when the preferences are edited.
    int loginType = 0;
    if (mPreferenceManager.getBoolean("Stay logged in.",
        getProductVersion(), false)) {
      loginType = 2;
    }
    DataFortManager.setStayLoggedIn(loginType);
    // The stored refresh rate primes mAutoRefreshRate before prepareFrame starts the one auto
    // refresh thread.
    int refreshRate = mPreferenceManager.getInt("Refresh rate",
        getProductVersion(), 0);
    setAutoRefreshRate(refreshRate);
    startAutoRefresh();

    // Both the tree manager and this controller listen for DataFortManager events; this
    // controller's callback is loginEvent.
    DataFortManager.getInstance().addDataFortManagerListener(
        mSideContentManager);
    DataFortManager.getInstance().addDataFortManagerListener(this);

    mParentFrame.getContentPane().setLayout(new GridLayout(1, 1));
    mParentFrame.getContentPane().add(mFrameContents);
  }

  /**
   * Shows the main window and makes its close button end the application.
   */
  private void showFrame() {
    mParentFrame.setVisible(true);
    mParentFrame.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
  }

  /**
   * Set all top-level preferences and save them to disk.
   */
  public void setPreferences() {
    try {

      // The view menu values are read by position: indices 0 to 3 are stored as kViewAll,
      // kViewType, kViewSubnet and kViewCustom, so the list needs at least four Boolean entries in
      // that order.
      List viewMenuValues = mGMMenuFactory.getViewMenuValues();

      mPreferenceManager.getPreferences().putBoolean(
          SimpleAttribute.getKey(PackageGUI.kViewAll),
          (Boolean) viewMenuValues.get(0));
      mPreferenceManager.getPreferences().putBoolean(
          SimpleAttribute.getKey(PackageGUI.kViewType),
          (Boolean) viewMenuValues.get(1));
      mPreferenceManager.getPreferences().putBoolean(
          SimpleAttribute.getKey(PackageGUI.kViewSubnet),
          (Boolean) viewMenuValues.get(2));
      mPreferenceManager.getPreferences().putBoolean(
          SimpleAttribute.getKey(PackageGUI.kViewCustom),
          (Boolean) viewMenuValues.get(3));

      if (mSideContentManager != null) {
        mSideContentManager.setPreferences();
      }
      // Saves the legend divider position that prepareFrame restores on the next start.
      mPreferenceManager.getPreferences().putInt(kLegendPaneHeight,
          mSideSplitPane.getDividerLocation());
      setAppliancesTablePreferences();

      // All values must be put before closeAll below, which writes the preferences to disk.
      mPreferenceManager.setFramePreferences(mParentFrame,
          kGMControllerParentFrame);

      // write preferences to disk
      PreferenceManager.closeAll();
    } catch (Exception e) {
      // A failure skips every save after the failing step; it is logged and reported to the user.
      StandardException.print(e);
      Feedback.error("Could not save preferences.");
    }
  }

  private void setAppliancesTablePreferences() {
    // Stores the column settings of the Appliances tab table under its package key; does nothing
    // when tab 0 has no AppliancesTableContent.
    AppliancesTableContent appliancesTableContent = (AppliancesTableContent) getPanel(
        0, AppliancesTableContent.class);

    if (appliancesTableContent != null) {
      mPreferenceManager.setTablePreferences(appliancesTableContent.getTable(),
          appliancesTableContent.getPackageKey());
    }
  }

  final int kResult = 0;
  final int kContinue = 1;

  /**
   * Modes for actionFilter: kNone always passes, kByInitialized needs every appliance initialized,
   * kAllLoggedIn fails on any online, initialized appliance whose session is not valid, and
   * kAnyLoggedIn needs at least one online, initialized appliance.
   */
  final int kNone = 0;
  final int kByInitialized = 1;
  final int kAllLoggedIn = 2;
  final int kAnyLoggedIn = 3;

  /**
   * The last RecoveryCardPackage shown as a table; set in showTable.
   */
  private RecoveryCardPackage mRecoveryCardPackage;

  /**
   * Unknown modes fall to the default branch and fail. Empty lists pass kNone, kByInitialized and
   * kAllLoggedIn but fail kAnyLoggedIn. Example for kAnyLoggedIn: an offline appliance followed by
   * an online, initialized one passes, because the loop stops at the second.
   */
  public boolean actionFilter(List executors, int loginType) {
    boolean loginPass = false;
    switch (loginType) {
      case kNone: {
        loginPass = true;
        break;
      }
      case kByInitialized: {
        loginPass = true;
        Iterator cx = executors.iterator();
        while (cx.hasNext()) {
          GenericExecutor executor = (GenericExecutor) cx.next();
          DataFort df = DataFortManager.getInstance().getDataFort(executor);
          if (!df.isUnInitialized()) {
            continue;
          }
          loginPass = false;
          break;
        }
        break;
      }
      case kAllLoggedIn: {
        loginPass = true;
        Iterator cx = executors.iterator();
        while (cx.hasNext()) {
          GenericExecutor executor = (GenericExecutor) cx.next();
          DataFort df = DataFortManager.getInstance().getDataFort(executor);
          // Offline and uninitialized appliances are skipped, so only an online, initialized
          // appliance without a valid session makes kAllLoggedIn fail.
          if (!df.isOnline() || df.isUnInitialized()
              || executor.getSession().isValid()) {
            continue;
          }
          loginPass = false;
          break;
        }
        break;
      }
      case kAnyLoggedIn: {
        loginPass = false;
        Iterator cx = executors.iterator();
        while (cx.hasNext()) {
          GenericExecutor executor = (GenericExecutor) cx.next();
          DataFort df = DataFortManager.getInstance().getDataFort(executor);
          if (!df.isOnline() || df.isUnInitialized()) {
            continue;
          }
          loginPass = true;
          break;
        }
        break;
      }
      default: {
        loginPass = false;
      }
        break;
    }
    return loginPass;
  }

  public boolean isActionEnabled(JMenuItem jmi) {
    // Check box items, such as the view toggles, are always enabled.
    if (jmi instanceof JCheckBoxMenuItem) {
      return true;
    }

    String command = jmi.getActionCommand();
    // for new window actions, use the command of the appliance command panel
    Action action = jmi.getAction();
    // Items that open a new window carry their real command in the first division panel of a
    // UniversalPanel, so that appliance command replaces the item's action command.
    if (action instanceof NewWindowAction) {
      JPanel panel = ((NewWindowAction) action).getPanel();
      if (panel instanceof UniversalPanel) {
        UniversalPanel universalPanel = (UniversalPanel) panel;
        DivisionPanel divisionPanel = universalPanel.getDivisionPanel(0);
        if (divisionPanel instanceof DivisionCommandsPanel) {
          DivisionCommandsPanel divisionCommandsPanel = (DivisionCommandsPanel) divisionPanel;
          command = divisionCommandsPanel.getApplianceCommand().getName();
        }
      }
    }

    String linkKey = SimpleAttribute.getKey(LinkPolicyPackage.kIdentifier);

    if (command.contains(linkKey)) {
      String linkCommand = command;
    }

    // The lowest EKM object version among the selected appliances decides which commands remain
    // available; with nothing selected it is Float.MAX_VALUE and every command passes this check.
    float conservativeEkmVersion = getConservativeEkmVersionFromSelectedAppliances();

    boolean isDeviceApiCompatibleCommand = isDeviceApiCompatibleCommand(command,
        conservativeEkmVersion);
    if (!isDeviceApiCompatibleCommand) {
      return false;
    }

    // Items that pass the version check are judged by the flag-based isActionEnabledtest, not by
    // the name-list rules of isActionEnabled(String).
    return isActionEnabledtest(command);
  }

  /**
   * Name-list variant of the enabling rules: always available commands are enabled, the package's
   * minimum and maximum appliance counts bound the selection, logout, login and license removal
   * have their own checks, and any other command needs the filtered selection from
   * getSelectedExecutors to keep every selected appliance.
   */
  public boolean isActionEnabled(String command) {
    // Setting the system property kAllMenus to "true" enables every command.
    if (Boolean.getBoolean("kAllMenus")) {
      return true;
    }

    boolean actionEnabled = false;
    List executors = DataFortManager.getInstance().getSelectedExecutors(false);

    if (command != null) {
      if (isAlwaysAvailableCommand(command)) {
        return true;
      }

      GenericMethod method = new GenericMethod(command);

      if (method != null) {
        GenericPackage pkg = method.getPackage();
        // A command whose method has no package falls back to PkgFactory; a command known to
        // neither is enabled.
        if (pkg == null) {
          pkg = PkgFactory.getInstance().getPackage(command);
          if (pkg == null) {
            return true;
          }
        }

        int size = executors.size();
        // Example: a package with minimum 1 and maximum 1 is disabled while two appliances are
        // selected; with nothing selected and a minimum of 0, it goes on below, where size 0
        // enables everything except logout.
        actionEnabled = (size >= pkg.getMinDataForts() && size <= pkg
            .getMaxDataForts());

        if (actionEnabled) {
          // With nothing selected, logout looks at every known appliance and is enabled when any
          // of them is online and initialized.
          if (command.equals(SimpleAttribute
              .getKey(PackageGUI.kLogoutAppliance))) {
            if (size == 0) {
              executors = DataFortManager.getInstance().getExecutors();
            }
            actionEnabled = actionFilter(executors, kAnyLoggedIn);

          } else if (size == 0) {
            actionEnabled = true;
          } else if (command.equals(SimpleAttribute
              .getKey(PackageGUI.kLoginAppliance))) {
            actionEnabled = actionFilter(executors, kByInitialized);

          } else if (command.equals(SimpleAttribute
              .getKey(MultiApplianceLicenseRemovePackage.kIdentifier))) {
            // Removing licenses depends on the front tab, not on the appliance selection: it must
            // be the license list with at least one selected node.
            CustomInputPanel customInputPanel = getFrontCustomInputPanel();
            if (customInputPanel != null
                && SimpleAttribute.getKey(PackageSystem.kLicenseList).equals(
                    customInputPanel.getType())) {
              NodeProxyViewController nodeProxyViewController = customInputPanel
                  .getNodeProxyController().getNodeProxyViewController();
              if (nodeProxyViewController != null) {
                List nodeProxies = nodeProxyViewController.getSelectedNodes();
                if (nodeProxies != null && nodeProxies.size() > 0) {
                  actionEnabled = true;
                } else {
                  actionEnabled = false;
                }
              } else {
                actionEnabled = false;
              }
            } else {
              actionEnabled = false;
            }
          } else if (executors.size() != getSelectedExecutors(command).size()) {
            actionEnabled = false;
          }
        }
      }
    }

    return actionEnabled;
  }

  /**
   * Flag-based variant used for menu items: the package's action flags decide which appliances
   * qualify. After the same count, logout, login and license checks as isActionEnabled(String),
   * setup needs exactly one appliance, and any other command needs every selected appliance to
   * survive getAvailableExecutors and to report each of the package's representative commands and
   * system properties as executable.
   */
  public boolean isActionEnabledtest(String command) {

    if (Boolean.getBoolean("kAllMenus")) {
      return true;
    }

    boolean actionEnabled = false;
    List executors = DataFortManager.getInstance().getSelectedExecutors(false);

    if (command != null) {
      GenericMethod method = new GenericMethod(command);

      if (method != null) {
        GenericPackage pkg = method.getPackage();
        if (pkg == null) {
          pkg = PkgFactory.getInstance().getPackage(command);
          if (pkg == null) {
            return true;
          }
        }

        // Packages flagged ALWAYS_AVAILABLE are enabled whatever the selection.
        if (pkg.getActionRepresentativeFlags().contains(ActionFlag.ALWAYS_AVAILABLE)) {
          return true;
        }

        int size = executors.size();
        actionEnabled = (size >= pkg.getMinDataForts() && size <= pkg
            .getMaxDataForts());

        if (actionEnabled) {
          if (command.equals(SimpleAttribute
              .getKey(PackageGUI.kLogoutAppliance))) {
            if (size == 0) {
              executors = DataFortManager.getInstance().getExecutors();
            }
            actionEnabled = actionFilter(executors, kAnyLoggedIn);

          } else if (size == 0) {
            actionEnabled = true;
          } else if (command.equals(SimpleAttribute
              .getKey(PackageGUI.kLoginAppliance))) {
            actionEnabled = actionFilter(executors, kByInitialized);

          } else if (command.equals(SimpleAttribute
              .getKey(MultiApplianceLicenseRemovePackage.kIdentifier))) {
            CustomInputPanel customInputPanel = getFrontCustomInputPanel();
            if (customInputPanel != null
                && SimpleAttribute.getKey(PackageSystem.kLicenseList).equals(
                    customInputPanel.getType())) {
              NodeProxyViewController nodeProxyViewController = customInputPanel
                  .getNodeProxyController().getNodeProxyViewController();
              if (nodeProxyViewController != null) {
                List nodeProxies = nodeProxyViewController.getSelectedNodes();
                if (nodeProxies != null && nodeProxies.size() > 0) {
                  actionEnabled = true;
                } else {
                  actionEnabled = false;
                }
              } else {
                actionEnabled = false;
              }
            } else {
              actionEnabled = false;
            }
          } else if (command.equals(SimpleAttribute
              .getKey(PackageGUI.kSetupAppliance))) {
            // Setup needs exactly one appliance: an uninitialized one enables it, one for which
            // isCrypto3 is true or which is offline disables it, and any other enables it; the
            // loop returns on its first element.
            List dataForts = DataFortManager.getInstance().getDataForts(
                executors);
            if (dataForts.size() != 1) {
              actionEnabled = false;
            } else {
              for (Iterator it = dataForts.iterator(); it.hasNext();) {
                DataFort df = (DataFort) it.next();
                if (df.isUnInitialized()) {
                  actionEnabled = true;
                  return actionEnabled;
                } else if (df.isCrypto3() || (!df.isOnline())) {
                  actionEnabled = false;
                  return actionEnabled;
                } else {
                  actionEnabled = true;
                  return actionEnabled;
                }
              }
            }
          } else if (executors.size() != getAvailableExecutors(pkg).size()) {
            // Example: three selected appliances, one not logged in, and a package without
            // UNLOGGEDIN_ALLOWED leave two available executors, so 3 against 2 disables the item.
            actionEnabled = false;
          } else if (!checkAllActionCommandsExecutable(executors, pkg)) {
            actionEnabled = false;
          } else if (!checkAllActionSystemPropertiesExecutable(executors, pkg)) {
            actionEnabled = false;
          }
        }
      }
    }

    return actionEnabled;
  }

  /**
   * Flag-driven counterpart of getSelectedExecutors(String): starting from the selected executors,
   * each step narrows the list by the package's action flags. isActionEnabledtest compares the
   * result's size with the selection, so every step that drops an appliance disables the command.
   */
  private List getAvailableExecutors(GenericPackage pkg) {
    List executors = DataFortManager.getInstance().getSelectedExecutors(false);
    List actionFlags = pkg.getActionRepresentativeFlags();

    if (actionFlags.contains(ActionFlag.ALWAYS_AVAILABLE)) {
      return executors;
    }

    executors = DataFortFactory.getReachableAppliances(executors);

    // SecureView Unlicensed commands
    if (!actionFlags.contains(ActionFlag.SECUREVIEWLICENSE_FREE)) {
      // Without SECUREVIEWLICENSE_FREE and with more than one reachable appliance, the list is
      // taken again from getSelectedExecutors(true), which replaces the reachability result.
      if (executors.size() > 1) {
        executors = DataFortManager.getInstance().getSelectedExecutors(true);
      }
    }

    if (actionFlags.contains(ActionFlag.SINGLEDF_SECUREVIEWLICENSE_REQUIRED)) {
      // With SINGLEDF_SECUREVIEWLICENSE_REQUIRED, a single remaining appliance is taken again
      // through getSelectedExecutor(true).
      if (executors.size() == 1) {
        executors = DataFortManager.getInstance().getSelectedExecutor(true);
      }
    }

    // uninitialized commands
    if (!actionFlags.contains(ActionFlag.UNINITIALIZED_ALLOWED)) {
      executors = DataFortFactory.getInitializedAppliances(executors);
    }

    // not logged in commands
    if (!actionFlags.contains(ActionFlag.UNLOGGEDIN_ALLOWED)) {
      executors = DataFortFactory.getLoggedInOrUninitializedAppliances(executors);
    }

    // restrict to the box types the command applies to
    if (actionFlags.contains(ActionFlag.SAN_ONLY)
        && actionFlags.contains(ActionFlag.SCSCI_ONLY)) {
      // SAN_ONLY and SCSCI_ONLY together accept either box type; this pair must be tested before
      // the single-flag branches, which would otherwise keep only one type.
      List boxTypes = new ArrayList();
      boxTypes.add(Integer.valueOf(DataFortFactory.kBoxTypeScsi));
      boxTypes.add(Integer.valueOf(DataFortFactory.kBoxTypeSan));

      executors = DataFortManager.getInstance()
          .getExecutors(executors, boxTypes);
    } else if (actionFlags.contains(ActionFlag.NAS_ONLY)) {
      executors = DataFortManager.getInstance().getExecutors(executors, DataFortFactory.kBoxTypeNas);
    } else if (actionFlags.contains(ActionFlag.SAN_ONLY)) {
      executors = DataFortManager.getInstance().getExecutors(executors, DataFortFactory.kBoxTypeSan);
    } else if (actionFlags.contains(ActionFlag.SCSCI_ONLY)) {
      executors = DataFortManager.getInstance().getExecutors(executors, DataFortFactory.kBoxTypeScsi);
    }

    // dont do any selected executors which are neither nas, san or scsi
    if (!actionFlags.contains(ActionFlag.MIXED_COMMAND)) {
      // A box type of 0 for the remaining appliances empties the list unless the package is
      // flagged MIXED_COMMAND.
      int boxType = DataFortManager.getInstance().getBoxType(executors);
      if (boxType == 0) {
        executors.clear();
      }
    }

    // drop LKM appliances unless the command applies to them
    if (!isLKMApplianceCommand(pkg.getKey())) {
      // The LKM step uses the name list isLKMApplianceCommand on the package key rather than an
      // action flag.
      executors.removeAll(DataFortManager.getInstance().getExecutors(executors,
          16));
    }

    // dont perform tape config commands if tape feature not licensed
    if (actionFlags.contains(ActionFlag.TAPELICENSE_REQUIRED)) {
      // Tape-licensed packages keep only appliances whose licenses include the tape feature.
      executors = DataFortManager.getInstance()
          .getExecutorsWithLicenseFeature(executors,
              SimpleAttribute.getKey(DataFort.kLicenseTape));
    }
    return executors;
  }

  /**
   * Fails on the first appliance that does not answer DataFort.kYes for one of the package's
   * representative commands; an empty appliance or command list passes.
   */
  private boolean checkAllActionCommandsExecutable(List executors,
      GenericPackage pkg) {
    boolean allActions = true;
    List dataForts = DataFortManager.getInstance().getDataForts(executors);
    List actionSyncCommands = pkg.getActionRepresentativeCommands();

    for (Iterator dataFortx = dataForts.iterator(); dataFortx.hasNext();) {
      DataFort currentDataFort = (DataFort) dataFortx.next();
      for (Iterator currentActionCommandx = actionSyncCommands.iterator(); currentActionCommandx
          .hasNext();) {
        String currentActionCommand = currentActionCommandx.next().toString();
        if (currentDataFort.isExecutableCommand(currentActionCommand) != DataFort.kYes) {
          return false;
        }
      }
    }

    return allActions;
  }

  /**
   * Same scan for the package's representative system properties: the first appliance that cannot
   * execute one of them fails the check, and empty lists pass.
   */
  private boolean checkAllActionSystemPropertiesExecutable(List executors,
      GenericPackage pkg) {
    boolean systemPropertyExecutable = true;
    List dataforts = DataFortManager.getInstance().getDataForts(executors);
    List systemProps = pkg.getActionRepresentativeSystemProperties();
    for (Iterator iter = dataforts.iterator(); iter.hasNext();) {
      DataFort currentDataFort = (DataFort) iter.next();
      for (Iterator prop = systemProps.iterator(); prop.hasNext();) {
        String systemProperty = (String) prop.next();
        if (!currentDataFort.isSystemPropertyExecutable(systemProperty)) {
          return false;
        }
      }
    }
    return systemPropertyExecutable;
  }

  private float getConservativeEkmVersionFromSelectedAppliances() {
    // Returns the minimum of getEKMObjectVersion over the selected appliances, for example 0.9 for
    // versions 1.2 and 0.9, or Float.MAX_VALUE when none is selected.
    List selectedAppliances = DataFortManager.getInstance()
        .getSelectedDataForts();
    float conservativeVersion = Float.MAX_VALUE;
    for (Iterator applianceIter = selectedAppliances.iterator(); applianceIter
        .hasNext();) {
      DataFort currentDataFort = (DataFort) applianceIter.next();
      float currentEkmVersion = currentDataFort.getEKMObjectVersion();
      if (currentEkmVersion < conservativeVersion) {
        conservativeVersion = currentEkmVersion;
      }
    }
    return conservativeVersion;
  }

  private static boolean isDeviceApiCompatibleCommand(String command,
      float conservativeEkmVersion) {
    boolean isDeviceApiCompatibleCommand = true;
    // Below version 1.0 only upgrade upload, verify upload and the commands allowed without login
    // count as compatible; at 1.0 or above every command does.
    if (Float.compare(conservativeEkmVersion, 1.0f) < 0) {
      isDeviceApiCompatibleCommand = command.equals(SimpleAttribute
          .getKey(UpgradeUploadPackage.kIdentifier))
          | command.equals(SimpleAttribute
              .getKey(VerifyUploadPackage.kIdentifier))
          | isUnLoggedInApplianceCommand(command);
    }

    return isDeviceApiCompatibleCommand;
  }

  /**
   * Commands that need no executor to run or to be enabled; isAlwaysAvailableCommand counts every
   * one of them as always available too.
   */
  private static boolean isExecutorFreeCommand(String command) {
    boolean isExecutorFreeCommand = false;

    // NOTE - isExecutorFreeCommand indicates if a cmd does not
    // need an executor for its cmdsent and enabling to be processed
    if (command.equals(SimpleAttribute.getKey(PackageGUI.kAddAppliance))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kCustomTreeAddGroup))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kCustomTreeRemoveGroup))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kExit))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kHelpContents))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kLogWindow))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kAboutPage))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kSetupAppliance))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kFind))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kFindAgain))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kPreferences))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kSmartCardUtilities))
        || command.equals(SimpleAttribute.getKey(ChangeRCPassword.kIdentifier))
        || command.equals(SimpleAttribute.getKey(PackageDataFort.kAppliancesPage))) {
      isExecutorFreeCommand = true;
    }
    return isExecutorFreeCommand;
  }

  /**
   * License-free commands: the ones listed plus every command allowed on uninitialized or
   * not-logged-in appliances. When several appliances remain, getSelectedExecutors reselects with
   * false for these and with true for all others.
   */
  private boolean isSecureViewLicenseFreeCommand(String c) {
    boolean isSecureViewLicenseFreeCommand = false;
    if (c.equals(SimpleAttribute.getKey(MultiApplianceLicenseAddPackage.kIdentifier))
        || c.equals(SimpleAttribute.getKey(LinkPolicyPackage.kIdentifier))
        || c.equals(SimpleAttribute
            .getKey(ChangeKeySharingGroupForAppliance.kIdentifier))
        || c.equals(SimpleAttribute
            .getKey(ChangeKeySharingGroupForUnsharedKeys.kIdentifier))
        || isUnInitializedApplianceCommand(c) || isUnLoggedInApplianceCommand(c)) {
      isSecureViewLicenseFreeCommand = true;
    }
    return isSecureViewLicenseFreeCommand;
  }

  /**
   * Commands still offered on uninitialized appliances: upgrade upload, verify upload, zeroize,
   * refresh, details and the always available commands.
   */
  private static boolean isUnInitializedApplianceCommand(String c) {
    boolean isUninitializedApplianceCommand = false;
    if (c.equals(SimpleAttribute.getKey(UpgradeUploadPackage.kIdentifier))
        || c.equals(SimpleAttribute.getKey(VerifyUploadPackage.kIdentifier))
        || c.equals(SimpleAttribute.getKey(ZeroizePackage.kIdentifier))
        || c.equals(SimpleAttribute.getKey(PackageDataFort.kRefresh))
        || c.equals(SimpleAttribute.getKey(PackageGUI.kDetails))
        || isAlwaysAvailableCommand(c)) {
      isUninitializedApplianceCommand = true;
    }
    return isUninitializedApplianceCommand;
  }

  /**
   * Login and the always available commands are the only commands offered on appliances that are
   * not logged in.
   */
  private static boolean isUnLoggedInApplianceCommand(String c) {
    boolean isUnLoggedInApplianceCommand = false;
    if (c.equals(SimpleAttribute.getKey(PackageGUI.kLoginAppliance))
        || isAlwaysAvailableCommand(c)) {
      isUnLoggedInApplianceCommand = true;
    }
    return isUnLoggedInApplianceCommand;
  }

  /**
   * This details the commands that only apply to the LKM, that is, only be
   * enabled when there are keys-related objects shown and hence "apply" to keys
   * commands.
   */
  public static boolean isLKMOnlyCommand(String command) {
    // A listed command counts as LKM-only only while isAllowedWhenBusy allows it, so while the key
    // controller is busy these commands are not LKM-only and getSelectedExecutors does not narrow
    // them to LKM appliances.
    boolean ok = false;

    if (command.equals(SimpleAttribute.getKey(OpenKeyPackage.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(PackageGUI.kImportKeyFile))
        || command.equals(SimpleAttribute
            .getKey(PackageGUI.kExportKeyFile))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kKeyRecovery))
        || command.equals(SimpleAttribute
            .getKey(PackageGUI.kBackupDataForts))
        || command.equals(OpenKeyAutoEnrollment.kApplianceCommand.getName())
        || command.equals(SimpleAttribute
            .getKey(OpenKeyEnrollmentList.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(EditKeyProperties.kIdentifierx))
        || command.equals(SimpleAttribute
            .getKey(LKMOpenKeyClientListPackage.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(LKMOpenKeyLicenseUsagePackage.kIdentifier))
        || PackageKeys.isKeyCommand(command)
        || PackageKeys.isSelectedKeyCommand(command)
        || PackageKeys.isKeyPageCommand(command)) {
      ok = isAllowedWhenBusy(command);
    }
    return ok;
  }

  /**
   * Returns <code>true</code> if the command is allowed even though the system
   * is busy.
   */
  public static boolean isAllowedWhenBusy(String command) {
    // Commands outside the list are always allowed; the listed upgrade, zeroize, key file and key
    // commands are allowed only while the key controller is not busy. Reads the controller through
    // the static mGMController, so the constructor must have run.
    boolean ok = true;
    if (command.equals(SimpleAttribute.getKey(UpgradeUploadPackage.kIdentifier))
        || command.equals(SimpleAttribute.getKey(ZeroizePackage.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(PackageGUI.kImportKeyFile))
        || command.equals(SimpleAttribute
            .getKey(PackageGUI.kExportKeyFile))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kKeyRecovery))
        || PackageKeys.isKeyCommand(command)
        || PackageKeys.isSelectedKeyCommand(command)
        || PackageKeys.isKeyPageCommand(command)) {
      ok = !mGMController.mGMKeyController.isBusy();
    }
    return ok;
  }

  /**
   * This details the commands that only apply to the NAS, that is, only be
   * enabled when an NAS appliance is part of the selected objects shown.
   */
  public static boolean isNasOnlyCommand(final String command) {
    // Matches NAS commands by exact string; the NAS and iSCSI topology page keys are compared as
    // stored, not passed through SimpleAttribute.getKey.
    boolean ok = false;
    if (command.equals(SimpleAttribute.getKey(PackageCluster.kConfigVridList))
        || command.equals(PackageDataFort.nas.kTopoViewPage)
        || command.equals(PackageDataFort.iscsi.kTopoViewPage)
        || command.equals(SimpleAttribute.getKey(GroupReviewPackage.kIdentifier))) {
      ok = true;
    }

    return ok;
  }

  /**
   * This details the commands that only apply to the SAN, that is, only be
   * enabled when an SAN appliance is part of the selected objects shown.
   */
  public static boolean isSanOnlyCommand(final String command) {
    // The SAN and SAN tape topology pages and the SAN settings page; getSelectedExecutors keeps
    // only SAN appliances for them.
    boolean ok = false;

    if (command.equals(PackageDataFort.san.kTopoViewSanPage)
        || command.equals(PackageDataFort.san.kTopoViewTapePage)
        || command.equals(SimpleAttribute.getKey(SanSettingPagePackage.kIdentifier))) {

      ok = true;
    }

    return ok;
  }

  /**
   * This details the commands that only apply to a SAN with SCSI ports, that
   * is, only be enabled when an SCSI on SAN appliance is part of the selected
   * objects shown.
   */
  public static boolean isScsiOnlyCommand(final String command) {
    // The SCSI settings page and the SCSI and SCSI tape topology pages; getSelectedExecutors keeps
    // only SCSI appliances for them.
    boolean ok = false;
    if (command.equals(SimpleAttribute.getKey(ScsiSettingPackage.kIdentifier))
        || command.equals(PackageDataFort.san.kTopoViewScsiPage)
        || command.equals(PackageDataFort.san.kTopoViewScsiTapePage)) {
      ok = true;
    }

    return ok;
  }

  /**
   * This details the commands that only apply to a SAN and an SCSI on SAN
   * appliance.
   */
  public static boolean isSanAndScsiOnlyCommand(final String command) {
    // Only the tape settings page, for which getSelectedExecutors keeps both SCSI and SAN
    // appliances.
    boolean ok = false;
    if (command.equals(SimpleAttribute.getKey(TapeSettingPagePackage.kIdentifier))) {
      ok = true;
    }

    return ok;
  }

  /**
   * This details the commands that are always available, that is, whether or
   * not an appliance is selected.
   */
  private static boolean isAlwaysAvailableCommand(String command) {

    // The kAllMenus property makes every command always available, and through the helpers below
    // also mixed, allowed on uninitialized appliances and allowed without login.
    if (Boolean.getBoolean("kAllMenus")) {
      return true;
    }

    boolean isAlwaysAvailableCommand = false;
    if (command.equals(SimpleAttribute.getKey(PackageGUI.kSmartCardUtilities))) {
      isAlwaysAvailableCommand = true;
    } else if (command.equals(SimpleAttribute.getKey(ChangeRCPassword.kIdentifier))) {
      isAlwaysAvailableCommand = true;
    } else if (command.equals(SimpleAttribute.getKey(PackageGUI.kRemoveAppliance))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kCut))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kCopy))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kPaste))
        || command.equals(SimpleAttribute.getKey(PackageDataFort.kRefresh))
        || command.equals(SimpleAttribute.getKey(CreateQOIPackage.kIdentifier))) {
      isAlwaysAvailableCommand = true;
    } else if (isExecutorFreeCommand(command)) {
      isAlwaysAvailableCommand = true;
    }

    return isAlwaysAvailableCommand;

  }

  /**
   * Commands listed here skip the box-type check in getSelectedExecutors that empties the
   * selection when getBoxType returns 0.
   */
  private boolean isMixedCommand(String command) {
    boolean isMixedCommand = false;
    if (command.equals(SimpleAttribute.getKey(PackageGUI.kAddLinked))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kCustomTreeRemoveFromGroup))
        || command.equals(SimpleAttribute.getKey(BackupPackage.kIdentifier))
        || command.equals(SimpleAttribute.getKey(PackageDataFort.kCommandLinePage))
        || command.equals(SimpleAttribute.getKey(PackageDataFort.kMapPage))
        || command.equals(SimpleAttribute
            .getKey(MultiApplianceAddAdminPackage.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(MultiApplianceLicenseAddPackage.kIdentifier))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kTechSupportInfo))
        || command.equals(SimpleAttribute.getKey(AutoSupportPackage.kIdentifier))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kTrustees))
        || command.equals(SimpleAttribute.getKey(LinkPolicyPackage.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(ChangeKeySharingGroupForUnsharedKeys.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(KeymanDomainKeyList.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(RecoveryCardPackage.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(ReplaceRecoveryOfficerPackage.kIdentifier))
        || command.equals(SimpleAttribute.getKey(PackageSystem.kReboot))
        || command.equals(SimpleAttribute.getKey(ZeroizePackage.kIdentifier))
        || command.equals(SimpleAttribute.getKey(PackageDataFort.kRefresh))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kDetails))
        || command.equals(SimpleAttribute
            .getKey(SystemLogPackage.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(ClearIntrusionPackage.kIdentifier))
        || command.equals(SimpleAttribute.getKey(PackageSystem.kLicenseList))
        || command.equals(SimpleAttribute.getKey(PackageUser.kListAdminRoles))
        || command
            .equals(SimpleAttribute
                .getKey(TrusteeListWithoutOptionsPackage.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(PackageTrusteeUnapproved.kList))
        || command.equals(SimpleAttribute.getKey(PackageKeys.kServerList))
        || command.equals(SimpleAttribute.getKey(DateTimePackage.kIdentifier))
        || command
            .equals(SimpleAttribute
                .getKey(SetClusterIpsecSharedSecretPackage.kIdentifier))
        || isAlwaysAvailableCommand(command)) {
      isMixedCommand = true;
    }
    return isMixedCommand;
  }

  /**
   * Tape topology pages and tape settings; for them getSelectedExecutors keeps only appliances
   * licensed for tape.
   */
  private boolean isTapeLicenseRequiredCommand(String command) {
    boolean isTapeLicenseRequiredCommand = false;
    if (command.equals(PackageDataFort.san.kTopoViewTapePage)
        || command.equals(PackageDataFort.san.kTopoViewScsiTapePage)
        || command.equals(SimpleAttribute.getKey(TapeSettingPagePackage.kIdentifier))) {
      isTapeLicenseRequiredCommand = true;
    }
    return isTapeLicenseRequiredCommand;

  }

  /*
   * Commands that are only offered when the appliance reports them as
   * executable.
   */
  private boolean isExecutableAvailableCommand(String command) {
    // For these commands each appliance must itself report the command as executable
    // (DataFort.kYes), or its executor is dropped in getSelectedExecutors.
    boolean isExecutableAvailableCommand = false;
    if (command.equals(OpenKeyAutoEnrollment.kApplianceCommand.getName())
        || command.equals(OpenKeyEnrollmentList.kApplianceCommand.getName())
        || command.equals(DomainRemove.kApplianceCommand.getName())) {
      isExecutableAvailableCommand = true;
    }
    return isExecutableAvailableCommand;
  }

  /**
   * Maps a command to the appliance command that gates it: revert depends on "system revert",
   * performance setup and export on "system util trend enable". Other commands give null and are
   * not gated.
   */
  private String availableBasedCommand(String command) {
    String basedCommand = null;
    if (command.equals(SimpleAttribute.getKey(RevertPackage.kIdentifier))) {
      basedCommand = "system revert";
    } else if (command.equals(SimpleAttribute
        .getKey(PerformanceSetupPackage.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(PerformanceExportPackage.kIdentifier))) {
      basedCommand = "system util trend enable";
    }
    return basedCommand;
  }

  /**
   * This details the commands that apply to LKM appliance type or LKM managed
   * objects.
   */
  private boolean isLKMApplianceCommand(String command) {
    // Decides whether LKM appliances stay in a command's executor list. Selected-key commands need
    // selected key rows in the front table, and under a parent key page only the key archive
    // command qualifies; next and previous key page need a key page selected; the long list names
    // appliance-level commands that also apply to LKM appliances.
    boolean ok = false;
    if (PackageKeys.isSelectedKeyCommand(command)) {
      JTable table = getFrontTable();
      GenericTableModel genericTableModel = getFrontGenericTableModel();
      if (mGMKeyController.getSelectedKeyRows(table, genericTableModel) != null) {
        if (mGMKeyController.isParentKeyPageSelected()) {
          ok = command.equals(SimpleAttribute
              .getKey(PackageGUI.kMakeKeyArchive));
        } else {
          ok = true;
        }
      }
    } else if (command.equals(SimpleAttribute.getKey(PackageKeys.kNextKeysPage))
        || command.equals(SimpleAttribute
            .getKey(PackageKeys.kPreviousKeysPage))) {
      if (mGMKeyController.isKeyPageSelected()) {
        ok = true;
      }
    } else if (command.equals(SimpleAttribute.getKey(PackageGUI.kAddLinked))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kCustomTreeRemoveFromGroup))
        || command.equals(SimpleAttribute.getKey(BackupPackage.kIdentifier))
        || command.equals(SimpleAttribute.getKey(PackageDataFort.kCommandLinePage))
        || command.equals(SimpleAttribute
            .getKey(MultiApplianceAddAdminPackage.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(MultiApplianceLicenseAddPackage.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(MultiApplianceLicenseRemovePackage.kIdentifier))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kTechSupportInfo))
        || command.equals(SimpleAttribute.getKey(AutoSupportPackage.kIdentifier))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kTrustees))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kStartTrustee))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kReceiveTEP))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kReceiveTAP))
        || command.equals(SimpleAttribute.getKey(LinkPolicyPackage.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(ChangeKeySharingGroupForUnsharedKeys.kIdentifier))
        || command.equals(SimpleAttribute.getKey(PackageKeys.kServerList))
        || command.equals(SimpleAttribute.getKey(PackageSystem.kReboot))
        || command.equals(SimpleAttribute.getKey(ZeroizePackage.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(VerifyUploadPackage.kIdentifier))
        || command.equals(SimpleAttribute.getKey(PackageGUI.kDetails))
        || command.equals(SimpleAttribute
            .getKey(KeymanDomainKeyList.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(RecoveryCardPackage.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(ReplaceRecoveryOfficerPackage.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(UpgradeUploadPackage.kIdentifier))
        || command.equals(SimpleAttribute.getKey(RevertPackage.kIdentifier))
        || command.equals(SimpleAttribute.getKey(PackageDataFort.kRefresh))
        || command.equals(SimpleAttribute.getKey(PackageSystem.kLicenseList))
        || command.equals(SimpleAttribute.getKey(PackageUser.kListAdminRoles))
        || command
            .equals(SimpleAttribute
                .getKey(TrusteeListWithoutOptionsPackage.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(PackageTrusteeUnapproved.kList))
        || command.equals(SimpleAttribute
            .getKey(LogConfigurationPackage.kIdentifier))
        || command.equals(SimpleAttribute.getKey(PackageDataFort.kMapPage))
        || command.equals(SimpleAttribute.getKey(PackageDataFort.kCryptoTest))
        || command.equals(SimpleAttribute.getKey(PackageDataFort.kSensor))
        || command.equals(SimpleAttribute
            .getKey(SystemLogPackage.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(SecurityPolicyPagePackage.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(SecurityDefensePagePackage.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(CertificatePackage.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(ClearIntrusionPackage.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(NetworkSettingsPackage.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(DomainListPackage.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(MachineListPackage.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(SNMPPackage.kIdentifier))
        || command.equals(SimpleAttribute
            .getKey(DateTimePackage.kIdentifier))
        || command
            .equals(SimpleAttribute
                .getKey(TrusteeKeysExportDownloadPackage.kIdentifier))
        || command
            .equals(SimpleAttribute
                .getKey(TrusteeKeysUploadImportPackage.kIdentifier))
        || command
            .equals(SimpleAttribute
                .getKey(GeneralSecuritySettingsPackage.kIdentifier))
        || command.equals(OpenKeyEnrollPending.kApplianceCommand.getName())
        || command
            .equals(OpenKeyEnrollViewCertificate.kApplianceCommand.getName())
        || command.equals(DomainRemove.kApplianceCommand.getName())
        || isAlwaysAvailableCommand(command) || isLKMOnlyCommand(command)) {
      ok = true;
    }

    return ok;
  }

  /**
   * Context menu for a node list whose first element is read as a NodeProxy; an empty list gives
   * the tree's custom group menu for the current selection path.
   */
  public JMenu getMenu(ActionListener actionListener, List list) {
    JMenu menu = null;
    Object obj = null;

    NodeProxy nodeProxy = list.isEmpty() ? null : (NodeProxy) list.get(0);

    // nodeproxy is NULL when you're under a host like a
    // custom group
    if ((nodeProxy == null) || list.isEmpty()) {
      TreePath treePath = mSideContentManager.getTree().getSelectionPath();
      menu = mGMMenuFactory.getCustomMenu(actionListener, treePath);
    } else {
      boolean isCustom = nodeProxy.getType().equals(
          SimpleAttribute.getKey(DataFortManager.kViewCustom));
      menu = getApplianceMenu(isCustom);
    }

    return menu;
  }

  /**
   * Context menu for a table panel, a table content or a list of tree paths. Tree paths decide the
   * menu directly, each path overwriting the previous result; tables fall back to getMenu(cmd,
   * obj) with their command string.
   */
  public JMenu getMenu(Object obj) {
    JMenu menu = null;
    String cmd = null;

    if (obj instanceof GenericTablePanel) {
      GenericTablePanel genericTablePanel = (GenericTablePanel) obj;
      cmd = genericTablePanel.getGenericMethod().getCommandString();
    }
    if (obj instanceof TableContent) {
      TableContent tableContent = (TableContent) obj;
      cmd = tableContent.getGenericMethod().getCommandString();
    }

    if (obj instanceof List) {
      List list = (List) obj;
      for (int i = 0; i < list.size(); i++) {
        Object goo = list.get(i);
        if (goo instanceof TreePath) {
          TreePath treePath = (TreePath) goo;
          TreePath parent = treePath.getParentPath();
          Object parentObj = null;
          if (parent != null) {
            parentObj = parent.getLastPathComponent();
          }

          Object treePathObj = treePath.getLastPathComponent();
          if (treePathObj instanceof DataFort) {
            boolean isCustomGrp = false;
            // An appliance whose parent node is a custom group gets the appliance menu with the
            // custom group flag set.
            if (parentObj instanceof CustomType) {
              isCustomGrp = true;
            }
            menu = mGMMenuFactory.getApplianceMenu(this, false, false,
                isCustomGrp);
          }
          // if selected treepath is appliance type or custom type
          if (parent == null || (treePathObj instanceof ApplianceType)
              || (treePathObj instanceof CustomType)) {
            // Root, appliance type and custom group nodes give the appliance menu when appliances
            // are selected, otherwise the custom group menu for that path.
            List selectedDataForts = DataFortManager.getInstance()
                .getSelectedDataForts();
            if (!selectedDataForts.isEmpty()) {
              menu = mGMMenuFactory.getApplianceMenu(this, false, true, false);
            } else {
              menu = mGMMenuFactory.getCustomMenu(this, treePath);
            }
          }
        }
      }
    }

    if (menu == null) {
      menu = getMenu(cmd, obj);
    }

    if (menu != null) {
      // Every menu returned here has its items' enabled state evaluated before display.
      mGMMenuFactory.setEnabled(menu);
    }
    return menu;
  }

  public JMenu getMenu(String cmd, Object obj) {
    JMenu menu = null;

    if (cmd != null) {
      // Parent key commands get the key menu flagged true, other key commands except recovery card
      // ones get it flagged false, and recovery card commands get no menu.
      if (PackageKeys.isKeyCommand(cmd)) {
        if (PackageKeys.isAnyParentKeyCommand(cmd)) {

          menu = mGMMenuFactory.getKeyMenu(this, null, true);
        } else if (!PackageKeys.isRecoveryCardCommand(cmd)) {
          menu = mGMMenuFactory.getKeyMenu(this, null, false);

        }
      } else if (cmd.equals(SimpleAttribute
          .getKey(OpenKeyEnrollmentList.kIdentifier))) {

        menu = OpenKeyEnrollmentList.getMenu(this, obj);
      } else if (cmd
          .equals(SimpleAttribute.getKey(DomainListPackage.kIdentifier))) {

        menu = DomainListPackage.getMenu(this, obj);
      } else if (cmd.equals(SimpleAttribute.getKey(PackageDataFort.kAppliancesPage))) {
        // The Appliances table shows the selected appliances: its rows get their appliance menu.
        menu = getApplianceMenu(false);
      }
    }
    return menu;
  }

  /**
   * Builds the base appliance menu, then adds topology entries matching the box type of the
   * selected appliances and evaluates enabling.
   */
  private JMenu getApplianceMenu(boolean isCustom) {
    JMenu menu = mGMMenuFactory.getApplianceMenu(this, false, false, false);

    List selectedDataForts = DataFortManager.getInstance()
        .getSelectedDataForts();
    int boxType = DataFortManager.getInstance().getBoxType(selectedDataForts);

    menu = mGMMenuFactory.getTopologyMenu(this, (ActionMenu) menu, boxType);
    mGMMenuFactory.setEnabled(menu);

    return menu;
  }

  public List getExecutors() {
    return null;
  }

  public void actionPerformed(String event, Object object, Object param) {
    // Double click from the tree, a list of tree paths where the last DataFort wins, or from the
    // Appliances table, where param is the row and the name comes from its kApplicance column. The
    // appliance is selected in the tree and its details shown through the kDoubleClick branch;
    // menus are re-evaluated for every event.
    DataFort df = null;
    if (event.equals("kDoubleClick")) {
      if (object instanceof java.util.List) { // tree path
        List list = (List) object;
        for (int i = 0; i < list.size(); i++) {
          Object goo = list.get(i);
          if (goo instanceof TreePath) {
            TreePath treePath = (TreePath) goo;
            Object parentObj = null;
            TreePath parent = treePath.getParentPath();
            if (parent != null) {
              parentObj = parent.getLastPathComponent();
            }
            Object treePathObj = treePath.getLastPathComponent();
            if (treePathObj instanceof DataFort) {
              df = (DataFort) treePathObj;
            }
          }
        }
      } else if (object instanceof AppliancesTableModel) {
        AppliancesTableModel applianceTableModel = (AppliancesTableModel) object;
        String applianceStr = (String) applianceTableModel.getValueAt(
            ((Integer) param).intValue(), applianceTableModel
                .getAllColumnIndex("kApplicance"), true);
        if (applianceStr != null) {
          df = DataFortManager.getInstance().find(null, applianceStr, false);
        }

      }
      if (df != null) {
        List dfs = new ArrayList();
        dfs.add(df);
        List executors = DataFortManager.getInstance().getExecutorsFromDataForts(
            dfs);
        mSideContentManager.setSelection(this, executors);
        actionPerformed(event, executors);
      }
    }
    mGMController.mGMMenuFactory.setMenus();
  }

  public void actionPerformed(String command, List executors) {
    actionPerformed(new ActionEvent(this, 0, command), executors);
  }

  public void actionPerformed(ActionEvent e) {
    // Menu and button events first filter the selection for the command through
    // getSelectedExecutors, so handlers see only appliances the command applies to.
    String cmd = e.getActionCommand();
    List selectedExecutors = getSelectedExecutors(cmd);
    actionPerformed(e, selectedExecutors);
  }

  /**
   * Central dispatcher. GUI-level commands such as views, appliance and group management, login,
   * clipboard, find, key files, trustees and dialogs are handled here and return; any command not
   * handled falls through to doAction, which opens its package. Parent key commands fall through
   * as well, with commands replaced by the key controller's parent key commands. Any exception is
   * reported with the command name.
   */
  public void actionPerformed(ActionEvent e, List executors) { // executors may
    // be empty
    List commands = new ArrayList();
    String command = e.getActionCommand();
    commands.add(command);
    Object source = e.getSource();

    // Front-tab context is gathered once: the custom input panel, the table and its model serve
    // the key and license branches below.
    CustomInputPanel customInputPanel = getFrontCustomInputPanel();
    GenericExecutor executor = null;
    if (executors.size() > 0) {
      executor = (GenericExecutor) executors.get(0);
    }
    List list_dfs = DataFortManager.getInstance().getDataForts(executors);
    JTable table = getFrontTable();
    GenericTableModel genericTableModel = getFrontGenericTableModel();

    TableContent tableContent = getFrontTableContent();

    // Key paging and key table commands act on the executors of the front table content when there
    // is one, not on the menu selection.
    List getSelectedExecutors = null;
    if (tableContent != null) {
      getSelectedExecutors = tableContent.getExecutors();
    } else {
      getSelectedExecutors = executors;
    }

    try {
      // Switching the tree view only rebuilds the tree.
      if (command.equals(SimpleAttribute.getKey(PackageGUI.kViewAll))
          || command.equals(SimpleAttribute.getKey(PackageGUI.kViewType))
          || command.equals(SimpleAttribute.getKey(PackageGUI.kViewSubnet))
          || command.equals(SimpleAttribute.getKey(DataFortManager.kViewCustom))) {
        mSideContentManager.structureChanged();
        return;
      } else if (command.equals("Readers locked by other process")) {
        Feedback
            .error("Correct Card type not inserted or Card Readers locked by another application.");

        return;
      } else if (source instanceof GenericTableModel) { // some other table
        // Events whose source is any GenericTableModel, single and double clicks in a table, are
        // handled separately.
        doGenericTableModelCommands(e, source, command);
        return;
      } else if (command.equals("kDoubleClick")) {
        showDetails(executors);
        return;
      } else if (command.equals(SimpleAttribute.getKey(PackageGUI.kAddAppliance))) {
        List appliances = AddAppliancePanel.showAddAppliance();
        addAppliance(appliances);
        return;
      } else if (command.equals(SimpleAttribute
          .getKey(PackageGUI.kAddClusterMembers))) {
        DataFort dataFort = DataFortManager.getInstance().getDataFort(executor);
        dataFort.addClusterMembers(null, false);
        mSideContentManager.structureChanged();
        return;
      } else if (command.equals(SimpleAttribute.getKey(PackageGUI.kAddLinked))) {
        DataFort addToDataFort = DataFortManager.getInstance().getDataFort(
            executor);
        addLinkedAppliances(addToDataFort);
        return;
      } else if (command.equals(SimpleAttribute
          .getKey(PackageGUI.kRemoveAppliance))) {
        removeAppliance(executors);
        return;
      } else if (command.equals(SimpleAttribute
          .getKey(PackageGUI.kCustomTreeAddGroup))
          || command.equals(SimpleAttribute
              .getKey(PackageGUI.kCustomTreeRemoveGroup))
          || command.equals(SimpleAttribute
              .getKey(PackageGUI.kCustomTreeRemoveFromGroup))) {
        // Group commands read the tree selection directly: adding a group uses the lead selection
        // path, removing groups uses every selected path.
        TreePath treePath = mSideContentManager.getTree().getSelectionPath();
        TreePath[] treePaths = mSideContentManager.getTree().getSelectionPaths();
        if (command.equals(SimpleAttribute
            .getKey(PackageGUI.kCustomTreeAddGroup))) {
          addGroup(treePath);
          return;
        } else if (command.equals(SimpleAttribute
            .getKey(PackageGUI.kCustomTreeRemoveGroup))) {
          removeGroup(treePaths);
          return;
        } else if (command.equals(SimpleAttribute
            .getKey(PackageGUI.kCustomTreeRemoveFromGroup))) {
          removeFromGroup(treePath, executors);
        }
        return;
      } else if (command.equals(SimpleAttribute.getKey(PackageGUI.kLoginAppliance))) {
        // Login acts on DataFortManager's current selection, not on the filtered executors.
        DataFortManager.getInstance().login();
        return;
      } else if (command.equals(SimpleAttribute
          .getKey(PackageGUI.kLogoutAppliance))) {
        // With nothing selected, logout applies to every known appliance, matching its enabling
        // rule.
        List selDataForts = DataFortManager.getInstance().getSelectedDataForts();
        if (selDataForts.isEmpty()) {
          selDataForts = DataFortManager.getInstance().getDataForts();
        }
        DataFortManager.getInstance().logout(selDataForts, this);

        return;
      } else if (command.equals(SimpleAttribute
          .getKey(PackageGUI.kSetupAppliance))) {
        doSetup(executors);
        return;
      } else if (command.equals(SimpleAttribute
          .getKey(PackageGUI.kBackupDataForts))) {
        doBackupDataForts(executors);
        return;
        // launch browser page
      } else if (command.equals(SimpleAttribute.getKey(PackageGUI.kWebUI))) {
        for (int i = 0; i < executors.size(); i++) {
          GenericExecutor gexecutor = (GenericExecutor) executors.get(i);
          ResourceManager.startIE("https://" + gexecutor.getSession().getHostName());
        }
        return;
      } else if (PackageKeys.isCryptainerKeyCommand(command)) {
        doKeyFind(executors);
        return;
      } else if (PackageKeys.isParentKeyCommand(command)) {
        commands = mGMKeyController.getParentKeyCommands();
      } // select menu cmd
      if (command.equals(SimpleAttribute.getKey(PackageGUI.kImportKeyFile))) {
        mGMKeyController.importKeys(executor);
        return;
      } else if (command.equals(SimpleAttribute
          .getKey(PackageGUI.kExportKeyFile))
          || command.equals(SimpleAttribute.getKey(PackageGUI.kKeyRecovery))) {
        // Key recovery first needs the user's confirmation; export and recovery then share
        // doExport, told apart by the boolean.
        if (command.equals(SimpleAttribute.getKey(PackageGUI.kKeyRecovery))) {
          boolean answer = Feedback
              .question("Key Recovery will recover keys added since the\n"
                  + "last successful Export Key action. "
                  + "Execute Key Recovery before zeroizing the LKM appliance.\n"
                  + "Refer to the LKM documentation for details.\n\n"
                  + "Continue to recover keys from the LKM appliance?\n");
          if (!answer) {
            return;
          }
        }
        mGMKeyController.doExport(executors,
            command.equals(SimpleAttribute.getKey(PackageGUI.kKeyRecovery)));
        return;
      } else if (command.equals(SimpleAttribute.getKey(PackageDataFort.kAppliancesPage))) {
        // The Appliances command only selects the Appliances area.
        mTabbedPane.setSelectedComponent(mCoreContents);
        return;
      } else if (command.equals(SimpleAttribute.getKey(PackageGUI.kExit))) {
        quit();
        return;
      } else if (command.equals(SimpleAttribute.getKey(PackageGUI.kCut))) {
        standardAction(new DefaultEditorKit.CutAction(),
            DefaultEditorKit.cutAction);
        return;
      } else if (command.equals(SimpleAttribute.getKey(PackageGUI.kCopy))) {
        // With a table in front, copy takes the selected rows; otherwise the standard text copy
        // runs.
        if (table != null) {
          doCopy();
        } else {
          standardAction(new DefaultEditorKit.CopyAction(),
              DefaultEditorKit.copyAction);
        }
        return;

      } else if (command.equals(SimpleAttribute.getKey(PackageGUI.kPaste))) {
        standardAction(new DefaultEditorKit.PasteAction(),
            DefaultEditorKit.pasteAction);
        return;
      } else if (command.equals(SimpleAttribute.getKey(PackageGUI.kFind))) {
        doFind(false);
        return;
      } else if (command.equals(SimpleAttribute.getKey(PackageGUI.kFindAgain))) {
        doFind(true);
        return;
      } else if (command.equals(SimpleAttribute.getKey(PackageGUI.kPreferences))) {
        doPreferences();
        return;
      } else if (command.equals(SimpleAttribute.getKey(PackageDataFort.kRefresh))) {
        refreshThreaded();
        return;
      } else if (command.equals(SimpleAttribute.getKey(PackageGUI.kTrustees))) {
        quickTrustee(executors);
        return;
      } else if (command.equals(SimpleAttribute.getKey(PackageGUI.kStartTrustee))) {
        CreateTEPPanel tepPanel = new CreateTEPPanel();
        tepPanel.setDataFort(DataFortManager.getInstance().getDataFort(
            (GenericExecutor) executors.get(0)));
        JDialog dialog = new JDialog(FrontFrame.getFrontFrame(),
            "Start Trustee (Create TEP)");
        CISwingUtilities.standardModalDialog(dialog, tepPanel);
        tepPanel.setCloser(dialog);
        dialog.setVisible(true);
        return;
      } else if (command.equals(SimpleAttribute.getKey(PackageGUI.kReceiveTEP))) {
        DataFort dataFort = DataFortManager.getInstance().getDataFort(
            (GenericExecutor) executors.get(0));
        JDialog dialog = null;
        JPanel tap_tep_panel = null;
        dialog = new JDialog(FrontFrame.getFrontFrame(), "Receive TEP");
        // Appliances for which isCrypto3 is true use the crypto3 panel classes, the others the key
        // recovery ones; both get the dialog as their closer.
        if (dataFort.isCrypto3()) {
          com.brilevel.components.crypto3.ReceiveTEPPanel tep_panel2 = new com.brilevel.components.crypto3.ReceiveTEPPanel();
          tep_panel2.setDataFort(dataFort);
          tep_panel2.setCloser(dialog);
          tap_tep_panel = tep_panel2;

        } else {
          com.brilevel.components.keyrecovery.ReceiveTEPPanel tep_panel2 = new com.brilevel.components.keyrecovery.ReceiveTEPPanel();
          tep_panel2.setDataFort(dataFort);
          tep_panel2.setCloser(dialog);
          tap_tep_panel = tep_panel2;
        }
        CISwingUtilities.standardModalDialog(dialog, tap_tep_panel);
        dialog.setVisible(true);
        return;
      } else if (command.equals(SimpleAttribute.getKey(PackageGUI.kReceiveTAP))) {

        DataFort dataFort = DataFortManager.getInstance().getDataFort(
            (GenericExecutor) executors.get(0));

        JDialog dialog = null;
        JPanel tap_tep_panel = null;
        dialog = new JDialog(FrontFrame.getFrontFrame(), "Receive TAP");
        if (dataFort.isCrypto3()) {
          com.brilevel.components.crypto3.ReceiveTAPPanel tap_panel2 = new com.brilevel.components.crypto3.ReceiveTAPPanel();
          tap_panel2.setDataFort(DataFortManager.getInstance().getDataFort(
              (GenericExecutor) executors.get(0)));
          tap_panel2.setCloser(dialog);
          tap_tep_panel = tap_panel2;

        } else {
          com.brilevel.components.keyrecovery.ReceiveTAPPanel tap_panel2 = new com.brilevel.components.keyrecovery.ReceiveTAPPanel();
          tap_panel2.setDataFort(DataFortManager.getInstance().getDataFort(
              (GenericExecutor) executors.get(0)));
          tap_panel2.setCloser(dialog);
          tap_tep_panel = tap_panel2;
        }
        CISwingUtilities.standardModalDialog(dialog, tap_tep_panel);
        dialog.setVisible(true);
        return;
      } else if (command
          .equals(SimpleAttribute.getKey(PackageGUI.kSmartCardUtilities))) {
        ResetCardsPanel rcPanel = new ResetCardsPanel();
        JDialog dialog = new JDialog(FrontFrame.getFrontFrame(),
            SimpleAttribute.getDisplay(PackageGUI.kSmartCardUtilities));
        // goCards runs before the dialog is shown; the dialog is then fixed at 480 by 240.
        rcPanel.goCards();
        CISwingUtilities.standardModalDialog(dialog, rcPanel);
        dialog.setSize(480, 240);
        dialog.setVisible(true);
        return;
      } else if (command.equals(SimpleAttribute
          .getKey(ReplaceRecoveryOfficerPackage.kIdentifier))) {
        // Replacing the recovery officer runs the package's panel action directly on an InputPanel
        // carrying the executors and, when present, the front table content.
        final PanelActionHandler pkg = (ReplaceRecoveryOfficerPackage) PkgFactory
            .getInstance().getPackage(
                ReplaceRecoveryOfficerPackage.kIdentifier);

        InputPanel panel = new InputPanel();
        panel.setExecutors(executors);

        if (tableContent != null) {
          panel.setObject(tableContent);
        }

        pkg.panelAction(panel);
        return;

      } else if (command.equals(SimpleAttribute.getKey(PackageKeys.kNextKeysPage))
          || command.equals(SimpleAttribute
              .getKey(PackageKeys.kPreviousKeysPage))) {

        // Paging is honoured only when the front table shows a cryptainer key page; next goes
        // forward and previous backward.
        if (tableContent != null
            && PackageKeys.isCryptainerKeyCommand(tableContent
                .getPackageKey())) {
          mGMKeyController.doKeyFind(getSelectedExecutors, false, null,
              command.equals(SimpleAttribute.getKey(PackageKeys.kNextKeysPage)));
        }
        return;

      } else if (command.equals(SimpleAttribute
          .getKey(PackageGUI.kMakeKeyArchive))
          || command.equals(SimpleAttribute
              .getKey(PackageGUI.kMakeCryptainerKeyArchive))) {
        // Key archive commands take the selected key rows and a crypto version derived from them;
        // the boolean tells a plain key archive from a cryptainer key archive.
        List indecis = mGMKeyController.getSelectedKeyRows(table,
            genericTableModel);

        PackageKeys pkgKeys = new PackageKeys();
        int historyVersion = pkgKeys.getCryptoVersion(executor,
            genericTableModel, indecis);

        mGMKeyController.showKeyRecoveryPanel(getSelectedExecutors,
            genericTableModel, indecis, historyVersion,
            command.equals(SimpleAttribute.getKey(PackageGUI.kMakeKeyArchive)));
        return;
      } else if (command.equals(SimpleAttribute.getKey(PackageKeys.kTranslateKeys))) {
        List indecis = mGMKeyController.getSelectedKeyRows(table,
            genericTableModel);
        mGMKeyController.translateKeys(getSelectedExecutors, genericTableModel,
            indecis);

        return;
      } else if (command.equals(SimpleAttribute.getKey(DeleteKey.kIdentifier))) {
        List indecis = mGMKeyController.getSelectedKeyRows(table,
            genericTableModel);

        // DeleteKey gets the table model and selected rows before its input window opens for the
        // executors.
        DeleteKey pkg = (DeleteKey) PkgFactory.getInstance().getPackage(
            DeleteKey.kIdentifier);
        pkg.setGenericTableModel(genericTableModel);
        pkg.setRows(indecis);
        DefaultInputWindowOwner.show(false, executors, pkg, null, null, this);

        return;
      } else if (command.equals(SimpleAttribute.getKey(ChangeKeySharingGroupForKey.kIdentifier))) {

        List selRows = mGMKeyController.getSelectedKeyRows(table,
            genericTableModel);

        mGMKeyController.changeKeySharingGroup(getSelectedExecutors,
            genericTableModel, selRows, this);
        return;
      } else if (command.equals(SimpleAttribute.getKey(ChangeKeyState.kIdentifier))) {

        List indecis = mGMKeyController.getSelectedKeyRows(table,
            genericTableModel);
        mGMKeyController.changeKeyState(getSelectedExecutors,
            genericTableModel, indecis, this);

        return;
      } else if (command.equals(SimpleAttribute
          .getKey(PackageGUI.kMakeCryptainerKeyArchiveFromFile))) {
        mGMKeyController.doMakeCKAFromKLF();
        return;
      } else if (command.equals(SimpleAttribute.getKey(PackageGUI.kHelpContents))) {
        helpContents(executors);
        return;
      } else if (command.equals(SimpleAttribute.getKey(PackageGUI.kLogWindow))) {
        LogPanel.showLogWindow(mPreferenceManager, "kGMControllerLogFrame");
        return;
      } else if (command.equals(SimpleAttribute.getKey(PackageGUI.kTechSupportInfo))) {
        writeTechSupportFile(executors);
        return;
      } else if (command.equals(SimpleAttribute.getKey(PackageGUI.kAboutPage))) {
        showSplash(-1);
        return;
      } else if (command.equals(SimpleAttribute.getKey(PackageSystem.kReboot))) {
        // Reboot asks first; doReboot stops at the first appliance that fails.
        if (Feedback.question("Reboot selected appliances?")) {
          doReboot(executors);
        }
        return;
      } else if (command.equals(SimpleAttribute
          .getKey(PackageKeys.kKeymanPurgekeysStart))) { // right click
        // Starting a key purge runs through the generic package handler with the front root panel.
        RootPanel rootPanel = getFrontRootPanel();
        DefaultPackageController.genericHandler(e, executors, null, rootPanel,
            null);
        return;
      } else if (command.equals(SimpleAttribute
          .getKey(MultiApplianceLicenseRemovePackage.kIdentifier))) {
        // License removal is handled by the front license list's node controller, which holds the
        // selected licenses; the enabling rule requires that panel to be in front.
        customInputPanel.getNodeProxyController().actionPerformed(e);
        return;
      } else if (command.equals(SimpleAttribute.getKey(PackageDataFort.kMapPage))) {
        MapController mapController = new MapController();
        mapController.show(
            DataFortManager.getInstance().getSelectedDataForts());
        return;
      }

      else if (command.equals(SimpleAttribute
          .getKey(GeneralSecuritySettingsPackage.kIdentifier))) {
        // This code replaces "General Security Settings"(nas) with
        // "NAS Security Settings" when all the executors are of type "nas"
        List dataForts = DataFortManager.getInstance().findAll(list_dfs, DataFortFactory.kBoxTypeNas);
        // Swaps in the NAS settings package only when every selected appliance has the NAS box type. One
        // appliance of another type keeps the general package.
        if (list_dfs.size() == dataForts.size()) {
          command = SimpleAttribute
              .getKey(NasSecuritySettingsPackge.kIdentifier);
          commands.clear();
          commands.add(command);

        }
      }

      // Every command not handled above is shown through its package.
      doAction(commands, executors);
    } catch (Exception ex) {
      // Messages over 128 characters are cut to 125 plus "...", so a 200 character message shows
      // as 128. The cached data of the appliances involved is then cleared.
      String msg = ex.toString();
      if (msg.length() > 128) {
        msg = msg.substring(0, 128 - 3).concat("...");
      }
      Feedback.error("ERROR."
          + ResourceManager.kNewLine + "Command: " + command
          + ResourceManager.kNewLine + "Reason: " + msg);
      StandardException.print(ex);
      DataFortManager.getInstance().clear(list_dfs, true, true);
    }
  }

  /**
   * A new thread hands the refresh to the event thread.
   */
  private void refreshThreaded() {
    new Thread() {
      public void run() {
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            refresh(true, RefreshType.EXECUTOR_CHANGE);
          }
        });
      }
    }.start();
  }

  private void refresh(boolean changeTab, RefreshType refreshType) {
    // Saves the Appliances column settings, marks offline appliances in the selection, or in all
    // appliances when none is selected, as unknown, clears their cached data and refreshes the
    // front content through selectionChanged.
    setAppliancesTablePreferences();
    List selDataForts = DataFortManager.getInstance().getSelectedDataForts();
    if (selDataForts.isEmpty()) {
      selDataForts = DataFortManager.getInstance().getDataForts();
    }

    DataFortManager.getInstance().setStateOfflineToUnknown(selDataForts);
    DataFortManager.getInstance().clear(selDataForts, true, true);

    selectionChanged(changeTab, refreshType);
  }

  private void addLinkedAppliances(DataFort df) {
    // Linked appliances not yet known by IP are added through addAppliance; null IPs and known
    // appliances are skipped, and a null IP list does nothing.
    List linkedAppliancesIPs = df.getLinkedAppliancesIPs();
    if (linkedAppliancesIPs != null) {
      List linkedAppliances = new ArrayList();
      for (Iterator lx = linkedAppliancesIPs.iterator(); lx.hasNext();) {
        String linkedIP = (String) lx.next();
        if (linkedIP != null) {
          DataFort df2 = DataFortManager.getInstance().find(linkedIP);
          if (df2 == null) {
            linkedAppliances.add(new AddApplianceModel(linkedIP, true, true));
          }
        }
      }
      addAppliance(linkedAppliances);
    }
  }

  private void removeAppliance(List executors) {
    // The executors only set the count in the question; removal acts on DataFortManager's current
    // selection.
    String q = "Remove selected appliance?";
    if (executors.size() > 1) {
      q = "Remove " + executors.size() + " selected appliances?";
    }
    if (Feedback.question(q)) {
      DataFortManager.getInstance().removeSelected(this);
      mSideContentManager.structureChanged();
    }
  }

  private void addGroup(TreePath treePath) {
    String p = SimpleAttribute.getDisplay(PackageGUI.kCustomTreeAddGroup);
    // An empty or missing name does nothing; when addCustomGroup reports the name as not added, it
    // is shown as an existing group.
    String newGroup = Feedback.prompt(p, "New Group Name", 32);
    if (!DString.isEmpty(newGroup)) {

      boolean added = mSideContentManager.addCustomGroup(treePath, newGroup);
      if (added) {
        mSideContentManager.structureChanged();
      } else {
        Feedback.error("Custom group already exists.");
      }
    }
  }

  private void removeGroup(TreePath[] treePaths) {
    // Only the first selected path is checked to be a custom group; after confirmation every
    // selected path is passed to removeCustomGroup.
    if (treePaths == null || treePaths.length < 1) {
      return;
    }

    String p = SimpleAttribute.getDisplay(PackageGUI.kCustomTreeRemoveGroup);
    if (!(treePaths[0].getLastPathComponent() instanceof CustomType)) {
      return;
    }

    if (Feedback.question(DString.noEllipsis(p).concat("?"))) {
      mSideContentManager.removeCustomGroup(treePaths);
      mSideContentManager.structureChanged();
    }
  }

  private void removeFromGroup(TreePath treePath, List executors) {
    // Applies only when the selected node's parent is a custom group; the appliances are then
    // removed from that parent group.
    if (treePath != null) {
      TreePath parentTreePath = treePath.getParentPath();
      Object parentTreePathObj = null;
      if (parentTreePath != null) {
        parentTreePathObj = parentTreePath.getLastPathComponent();
      }
      Object treePathObj = treePath.getLastPathComponent();
      if (parentTreePathObj instanceof CustomType) {
        CustomType customType = (CustomType) parentTreePathObj;
        String q = "Remove selected appliance(s) from group?";
        if (Feedback.question(q)) {
          // groupAction treats kCustomTreeRemoveGroup, like kCustomTreeRemoveFromGroup, as
          // "remove these appliances from the group".
          groupAction(executors,
              SimpleAttribute.getKey(PackageGUI.kCustomTreeRemoveGroup),
              customType);
        }
      }
    }
  }

  /**
   * Accepts list elements that are either a DataFort or a GenericExecutor; other elements are
   * skipped. Only kCustomTreeAddToGroup, kCustomTreeRemoveGroup and kCustomTreeRemoveFromGroup
   * (a drag out of the group) change membership. Any other
   * command leaves the appliances untouched but still refreshes the group node.
   */
  private void groupAction(List executors, String command, CustomType customType) {
    // Membership changes use the custom type's mPath; the group's node is refreshed once after the
    // loop.
    for (int i = 0; i < executors.size(); i++) {
      DataFort df = null;
      Object obj = executors.get(i);

      if (obj instanceof DataFort) {
        df = (DataFort) obj;
      }
      if (obj instanceof GenericExecutor) {
        df = DataFortManager.getInstance().getDataFort((GenericExecutor) obj);
      }
      if (df != null) {
        if (command.equals(SimpleAttribute
            .getKey(PackageGUI.kCustomTreeAddToGroup))) {
          df.addToCustomGroup(customType.mPath);
        } else if (command.equals(SimpleAttribute
            .getKey(PackageGUI.kCustomTreeRemoveGroup))
            || command.equals(SimpleAttribute
                .getKey(PackageGUI.kCustomTreeRemoveFromGroup))) {
          df.removeFromCustomGroup(customType.mPath);
        }
      }
    }
    mSideContentManager.structureChanged(customType);
  }

  private void helpContents(List executors) {
    // The default name stays when nothing is selected or the appliance's box type is none of the
    // four handled below; the final path is opened with helpDir as its directory.
    String helpFile = "KM-Series_AdminGuide_31.pdf";
    // The path uses the platform's separators. With an appliance selected, the base name depends on its
    // box type and the platform version is appended. If no matching file exists, the name becomes
    // "".
    String helpDir = "resources" + File.separator + "en" + File.separator;
    helpFile = helpDir.concat(helpFile);

    if (executors.size() > 0) {
      GenericExecutor genericExecutor = (GenericExecutor) executors.get(0);
      DataFort df = DataFortManager.getInstance().getDataFort(genericExecutor);
      if (df != null) {
        if (df.getBoxType() == DataFortFactory.kBoxTypeLkm) {
          helpFile = helpDir.concat("KM-Series_AdminGuide");
        } else if (df.getBoxType() == DataFortFactory.kBoxTypeNas) {
          helpFile = helpDir.concat("E-Series_AdminGuide");
        } else if (df.getBoxType() == DataFortFactory.kBoxTypeSan) {
          helpFile = helpDir.concat("FC-Series_AdminGuide");
        } else if (df.getBoxType() == DataFortFactory.kBoxTypeScsi) {
          helpFile = helpDir.concat("S-Series_AdminGuide");
        }
        helpFile = findHelpVersion(helpFile, df.getPlatformVersion());
      }
    }
    ResourceManager.openFile(helpFile, helpDir);
  }

  /*
   * Find the version of help file that is on the local box that matches the
   * platform version.
   */
  public String findHelpVersion(String file, String version) {
    String versionFileName = "";
    try {
      // remove any P or p in the version
      int index;
      index = version.indexOf("p");
      if (index != -1) {
        version = version.substring(0, index);
      }
      index = version.indexOf("P");
      if (index != -1) {
        version = version.substring(0, index);
      }

      // filename is built from the version digits, e.g. E41_10.pdf
      String filePart = null;
      boolean three_digit = false;
      boolean four_digit = false;
      three_digit = version.matches("\\d.\\d.\\d");
      four_digit = version.matches("\\d.\\d.\\d.\\d");
      if (three_digit == false && four_digit == false) {
        version = version.concat(".0.0");
      } else if (four_digit == false) {
        version = version.concat(".0");
      }
      String[] versionArray = version.split("\\.");
      int majorAppliance = Integer.parseInt(versionArray[0]);
      int majorVersion = Integer.parseInt(versionArray[1]);
      int minorVersion = Integer.parseInt(versionArray[2]);
      int minorMinorVersion = Integer.parseInt(versionArray[3]);

      boolean foundHelpFile = false;
      // The minor level counts down to -1 and, for each, the release level counts down from the
      // fourth number to -1; a level of -1 leaves that digit out of the name.
      for (int minor_level = minorVersion; minor_level >= -1 && !foundHelpFile; minor_level--) {
        for (int release_level = minorMinorVersion; release_level >= -1
            && !foundHelpFile; release_level--) {

          filePart = "";
          if (minor_level != -1) {
            filePart = filePart.concat(Integer.toString(minor_level));
            if (release_level != -1) {
              filePart = filePart.concat(Integer.toString(release_level));
            }
          }
          versionFileName = file + "_"
              + Integer.toString(majorAppliance) + Integer.toString(majorVersion)
              + filePart + ".pdf";
          File pdffile = new File(versionFileName);
          if (pdffile.exists()) {
            foundHelpFile = true;
            break;
          }
        }
      }
      if (foundHelpFile == false) {
        return "";
      }
    } catch (Throwable t) {
      Logger.getRootLogger().error("Cannot parse help file request!");
      versionFileName = "";
    }
    return versionFileName;
  }

  /*
   * Any commands that belong to a generic table model go here.
   */
  private void doGenericTableModelCommands(ActionEvent e, Object source,
      String command) {
    // A single click only re-evaluates menus; a double click uses the event ID as the model row
    // and shows details for that appliance when it is online.
    if (command.equals("kClick")) {
      mGMMenuFactory.setMenus();
    } else if (command.equals("kDoubleClick")) {
      GenericTableModel gtm = (GenericTableModel) source;
      String applicanceStr = (String) gtm.getValueAt(e.getID(), gtm
          .getAllColumnIndex("kApplicance"));
      if (applicanceStr != null) {
        DataFort df = DataFortManager.getInstance().find(null, applicanceStr,
            false);
        if (df != null) {
          if (df.isOnline()) {
            List list = new ArrayList();
            list.add(df.getExecutor());
            showDetails(list);
          }
        }
      }
    }
  }

  private void showDetails(List executors) {
    // Details go through doAction as the details package command followed by the "state" token.
    List commands = new ArrayList();
    commands.add(SimpleAttribute.getKey(PackageGUI.kDetails));
    commands.add("state");
    doAction(commands, executors);
  }

  /**
   * Listen for the login events (DataFortManagerListener). The event may come
   * in on a non-event thread, so it is passed on to the event thread.
   */
  public void loginEvent(final DataFort df, final String stateEvent) {
    if (SwingUtilities.isEventDispatchThread()) {
      loginEvent(df, stateEvent, true);
    } else {
      SwingUtilities.invokeLater(new Runnable() {
        public void run() {
          loginEvent(df, stateEvent, true);
        }
      });
    }
  }

  private void loginEvent(final DataFort df, final String stateEvent,
      boolean showTab) {

    // Login progress shows in the Appliances tab: start and progress turn on its progress display,
    // a state change updates the appliance's row and the menus, and the end refreshes the table
    // and tree and turns progress off. Other events refresh the front custom input panel with the
    // selection filtered for its type. Nothing happens when tab 0 lacks its root panel or
    // appliance table.
    RootPanel rootPanel = getRootPanel(0);
    AppliancesTableContent appliancesTableContent = (AppliancesTableContent) CISwingUtilities
        .findComponent(rootPanel, AppliancesTableContent.class);

    if (rootPanel != null && appliancesTableContent != null) {
      if (stateEvent.equals("kLoginStart")) {
        rootPanel.getProgressListener().setProgressEnabled(true);
      } else if (stateEvent.equals("kLoginProgress")) {
        rootPanel.getProgressListener().setProgressEnabled(true);
        rootPanel.getProgressListener().setProgressText(df.getGettingStateMessage());
      } else if (stateEvent.equals("kLoginStateChange")) {
        rootPanel.getProgressListener().setProgressEnabled(true);
        appliancesTableContent.processAppliance(df);
        mGMMenuFactory.setMenus();
      } else if (stateEvent.equals("kLoginEnd")) {
        rootPanel.doRefresh(RefreshType.DATA_CHANGE);
        rootPanel.getProgressListener().setProgressEnabled(false);
        mSideContentManager.nodesInserted();
      } else {
        CustomInputPanel customInputPanel = (CustomInputPanel) getPanel(
            mTabbedPane.getSelectedIndex(), CustomInputPanel.class);
        if (customInputPanel != null) {
          List selExecutors = getSelectedExecutors(customInputPanel.getType());
          if (customInputPanel != null) {
            customInputPanel.setExecutors(selExecutors);
            customInputPanel.doRefresh(RefreshType.DATA_CHANGE);
          }
        }
      }
    }
  }

  private List getSelectedExecutors(String command) {
    // Name-list counterpart of getAvailableExecutors: starting from the selection, each step drops
    // appliances the command cannot act on, and always available commands get the selection
    // unfiltered. Example: a NAS-only command with two NAS and one SAN appliance selected, all
    // reachable, initialized and logged in, keeps the two NAS executors, and isActionEnabled then
    // disables it because 2 differs from 3.
    List executors = DataFortManager.getInstance().getSelectedExecutors(false);

    if (command != null) {
      if (isAlwaysAvailableCommand(command)) {
        return executors;
      }

      executors = DataFortFactory.getReachableAppliances(executors);

      // SecureView Unlicensed command.
      if (executors.size() > 1) {
        // With several appliances left, the list is taken again from DataFortManager, passing
        // false for license-free commands and true for the rest; this replaces the reachability
        // result.
        boolean mixedBoxes = true;
        if (isSecureViewLicenseFreeCommand(command)) {
          mixedBoxes = false;
        }
        executors = DataFortManager.getInstance().getSelectedExecutors(
            mixedBoxes);
      }

      if (!isUnInitializedApplianceCommand(command)) {
        executors = DataFortFactory.getInitializedAppliances(executors);
      }

      if (!isUnLoggedInApplianceCommand(command)) {
        executors = DataFortFactory.getLoggedInOrUninitializedAppliances(executors);
      }

      // restrict to the box types the command applies to
      if (isLKMOnlyCommand(command)) {
        executors = DataFortManager.getInstance().getExecutors(executors, DataFortFactory.kBoxTypeLkm);
      } else if (isNasOnlyCommand(command)) {
        executors = DataFortManager.getInstance().getExecutors(executors, DataFortFactory.kBoxTypeNas);
      } else if (isSanOnlyCommand(command)) {
        executors = DataFortManager.getInstance().getExecutors(executors, DataFortFactory.kBoxTypeSan);

      } else if (isScsiOnlyCommand(command)) {
        executors = DataFortManager.getInstance().getExecutors(executors, DataFortFactory.kBoxTypeScsi);
      } else if (isSanAndScsiOnlyCommand(command)) {
        List boxTypes = new ArrayList();
        boxTypes.add(Integer.valueOf(DataFortFactory.kBoxTypeScsi));
        boxTypes.add(Integer.valueOf(DataFortFactory.kBoxTypeSan));

        executors = DataFortManager.getInstance().getExecutors(executors,
            boxTypes);
      }

      // dont do any selected executors which are neither nas, san or scsi
      if (!isMixedCommand(command)) {
        int boxType = DataFortManager.getInstance().getBoxType(executors);
        if (boxType == 0) {
          executors.clear();
        }
      }

      // drop LKM appliances unless the command applies to them
      if (!isLKMApplianceCommand(command)) {
        executors.removeAll(DataFortManager.getInstance().getExecutors(
            executors, 16));
      }

      if (command.equals(DomainRemove.kApplianceCommand.getName())) {
        command = DomainRemove.kApplianceCommand.getName();
      }

      // Executable-gated commands drop each appliance that does not answer DataFort.kYes for the
      // command itself.
      if (isExecutableAvailableCommand(command)) {
        List dataForts = DataFortManager.getInstance().getDataForts(executors);
        for (Iterator iter = dataForts.iterator(); iter.hasNext();) {
          DataFort df = (DataFort) iter.next();
          int executableState = df.isExecutableCommand(command);
          if (executableState != DataFort.kYes) {
            executors.remove(df.getExecutor());
          }
        }
      }

      if (isTapeLicenseRequiredCommand(command)) {
        executors = DataFortManager.getInstance()
            .getExecutorsWithLicenseFeature(executors,
                SimpleAttribute.getKey(DataFort.kLicenseTape));
      }

      String baseCommand = availableBasedCommand(command);
      // Base-command gating: each appliance must report the mapped command as executable, and the
      // list is cleared when no appliance remains to check.
      if (baseCommand != null) {
        List dataForts = DataFortManager.getInstance().getDataForts(executors);
        if (!dataForts.isEmpty()) {
          for (Iterator iter = dataForts.iterator(); iter.hasNext();) {
            DataFort df = (DataFort) iter.next();
            int executableState = df.isExecutableCommand(baseCommand);
            if (executableState != DataFort.kYes) {
              executors.remove(df.getExecutor());
            }
          }
        } else {
          executors.clear();
        }
      }
    }

    return executors;
  }

  /*
   * Writes a batch file that launches the setup wizard for the selected
   * appliance and starts it.
   */
  private void doSetup(List executors) {
    mNetAppSmartCardManager.stop();// the card reader is handed to the setup
                                   // tool

    String setup_dir = "setup";
    // Defaults to components/setup/setupwizard.exe; with exactly one selected appliance for which
    // isCrypto3 is true, the setup30 directory and c3setup.exe are used.
    String setup_command = "setupwizard.exe";
    String ipAddressStr = null;
    if (executors.size() == 1) {
      GenericExecutor executor = (GenericExecutor) executors.get(0);
      ipAddressStr = executor.getHostName();
      DataFort df = DataFortManager.getInstance().getDataFort(executor);
      if (df != null) {
        if (df.isCrypto3()) {
          setup_dir = "setup30";
          setup_command = "c3setup.exe";
        }
      }
    }

    String setup_contents = "components/" + setup_dir + "/";
    String setup_file = "cd " + setup_contents;

    // The script has two lines, "cd components/setup/" and "setupwizard.exe", the second followed
    // by the host name tag and host when one appliance is selected; it is written to setup.bat in
    // the working directory and started.
    String cmdSetupApplianceStr = setup_file
        .concat(ResourceManager.kNewLine)
        .concat(setup_command);

    if (ipAddressStr != null) {
      cmdSetupApplianceStr = cmdSetupApplianceStr.concat(" "
          + ActionTags.kHostName + " " + ipAddressStr);
    }

    Logger.getRootLogger().error("setup command: " + cmdSetupApplianceStr);

    String setupFile = "setup.bat";
    ResourceManager.writeStreamToFile(DString.toStream(cmdSetupApplianceStr),
        setupFile);
    ResourceManager.startApplication(setupFile, null);
  }

  /*
   * Reboots the given appliances one after the other, stopping at the first
   * failure.
   */
  public void doReboot(List executors) throws ResponseException {
    // Example: three appliances where the second reboot fails. The first is rebooted and logged
    // out, the error then reads "<first host> rebooted successfully." followed by the failure
    // text, and the third is never tried.
    for (int i = 0; i < executors.size(); i++) {
      GenericExecutor ex = (GenericExecutor) executors.get(i);
      try {
        ex.tryMethod(SimpleAttribute.getKey(PackageSystem.kReboot));
      } catch (ResponseException e) {
        String msg = "";
        if (i > 0) {
          msg = DArray.getString(
              DataFortManager.getInstance().getHostNames(executors.subList(0, i)),
              ",")
              + " rebooted successfully.\n";
        }
        Feedback.error(msg + e.getMessage(), "Error Rebooting");
        return;
      }
      DataFortManager.getInstance().getDataFort(ex).logout();
    }
  }

  private void addAppliance(final List<AddApplianceModel> addModels) {
    // Null or empty lists do nothing. The progress monitor runs from 0 to the list size and
    // decides after two seconds whether to pop up; AddApplianceTask does the lookups, and finished
    // reports the appliances that failed.
    if (addModels == null || addModels.isEmpty()) {
      return;
    }

    final int max = addModels.size();
    final ProgressMonitor progressMonitor = new ProgressMonitor(
        FrontFrame.getFrontFrame(), "Adding Appliances...", "", 0, max);
    progressMonitor.setProgress(0);
    progressMonitor.setMillisToDecideToPopup(2000);

    SwingWorkerX worker = new SwingWorkerX() {
      AddApplianceTask mAddApplianceTask;

      public Object construct() {
        mAddApplianceTask = new AddApplianceTask(addModels, progressMonitor);
        return mAddApplianceTask;
      }

      @Override
      public void finished() {
        // Only failed models that asked for errors appear, one identifier per line, and the tree
        // is rebuilt afterwards.
        if (!mAddApplianceTask.mErrors.isEmpty()) {
          String msg = "The following appliance(s) could not be found or \n"
              + "do not have the required version(s) for adding:\n";
          for (int i = 0; i < mAddApplianceTask.mErrors.size(); i++) {
            AddApplianceModel err = mAddApplianceTask.mErrors.get(i);
            if (i != 0) {
              msg = msg.concat("\n");
            }
            msg = msg.concat(err.mIdentifier);
          }
          Feedback.error(msg);
          mSideContentManager.structureChanged();
        }
      }
    };
    worker.start();

  }

  /*
   * This attempts to resolve address given an identifier.
   */
  class AddApplianceTask {
    /**
     * Failed models whose mShowErrors is set; read by the finished callback in addAppliance.
     */
    List<AddApplianceModel> mErrors = new ArrayList<AddApplianceModel>();

    AddApplianceTask(List<AddApplianceModel> addModels,
        final ProgressMonitor progressMonitor) {

      // All work runs in the constructor: each identifier is resolved with InetAddress.getByName,
      // the appliance is looked up by host name and address, and added when found. Progress
      // updates, the monitor's close and the tree rebuild are posted to the event thread.
      try {
        for (int i = 0; i < addModels.size(); i++) {

          AddApplianceModel addModel = addModels.get(i);
          InetAddress inetAddress = null;
          String hostName = null;
          String hostAddress = null;
          DataFort df = null;

          try {
            inetAddress = InetAddress.getByName(addModel.mIdentifier);
            hostAddress = inetAddress.getHostAddress();
            // mDeriveHostName takes the resolved host name; otherwise the identifier as given
            // becomes the host name.
            if (addModel.mDeriveHostName) {
              hostName = inetAddress.getHostName();
            } else {
              hostName = addModel.mIdentifier;
            }
            df = DataFortManager.getInstance().getDataFort(hostName,
                hostAddress);

          } catch (Exception ex) {
          }

          // Determine if there is a problem with adding or not.
          if (df == null || df.getBoxType() == DataFortFactory.kBoxTypeMock) {
            // A failed lookup leaves df null and a mock box type is rejected too; either way the
            // model counts as an error only when mShowErrors is set.
            if (addModel.mShowErrors) {
              mErrors.add(addModel);
            }
          } else {
            DataFortManager.getInstance().addDataFort(df);
          }

          final int finalI = i;
          SwingUtilities.invokeLater(new Runnable() {
            public void run() {
              progressMonitor.setProgress(finalI);
            }
          });

          // Cancellation is checked after each appliance, so the current one always completes.
          if (progressMonitor.isCanceled()) {
            break;
          }
        }
      } catch (Exception e) {
        StandardException.print(e);
      } finally {
        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            progressMonitor.close();
            mSideContentManager.structureChanged();
          }
        });
      }

    }
  }

  /*
   * Goes through all of the selected appliances and backs up their DB images
   * to the chosen directory.
   */
  private void doBackupDataForts(List executors) throws Exception {

    // A null directory ends the backup before any appliance is contacted.
    String defaultDirectory = ResourceManager.getDirectory();
    if (defaultDirectory == null) {
      return;
    }

    // For each executor, the backup command returns a list of images; each image with an
    // image_name is exported through the LKM DB export package, and the exported file is fetched
    // and written into the chosen directory.
    GenericMethod imgListMethod = new GenericMethod(
        SimpleAttribute.getKey(PackageGUI.kBackupDataForts));

    for (int i = 0; i < executors.size(); i++) {
      GenericExecutor gexecutor = (GenericExecutor) executors.get(i);
      EKMObjectListProxy ekmListProxy = gexecutor
          .getResponseEKMListProxy(imgListMethod);
      List ekmList = ekmListProxy.getEKMObjectList().getEkmobject();
      String image = null;
      for (int i1 = 0; i1 < ekmList.size(); i1++) {
        image = EKMObjectListProxy.getPropertyValue(
            (Ekmobjecttype) ekmList.get(i1), "image_name");
        if (image != null) {
          PackageGUI packageGUI = Actions.ui;
          GenericMethod exportDBMethod = new GenericMethod(
              PackageGUI.kLkmDbExport);

          GenericPackage genericPackage = exportDBMethod.getPackage();
          List values = new ArrayList();// values for genericPackage
          values.add(image);
          genericPackage.setValues(values);
          EKMObjectListProxy ekmListProxy2 = gexecutor
              .getResponseEKMListProxy(exportDBMethod);
          String namePath = ekmListProxy2.getValue("image_path");
          // An export without an image_path shows an error and stops the whole backup, including
          // the remaining images and executors.
          if (namePath == null) {
            String msg = "";
            String fileName = ekmListProxy2.getValue("image_name");
            if (fileName != null) {
              msg = fileName;
            }

            Feedback.error("Could not find proposed db file! (" + fileName
                + ") ");
            return;
          } else {
            // Spaces in the path are sent as %20, and that escaped path is also the name the file
            // is written under.
            String fileName = namePath.replaceAll(" ", "%20");

            CommunicatorFactory.getCommunicator().getFile(gexecutor.getIP(),
                gexecutor.getSession(), fileName);

            ResourceManager.writeStreamToFile(CommunicatorFactory
                .getCommunicator().getStream(gexecutor.getIP(),
                    gexecutor.getSession(), fileName), defaultDirectory
                + File.separator + fileName);
          }
        }
      } // for imgListMethod
    } // for selectedList
  }

  /*
   * All commands get routed through this method.
   */
  public void doAction(String[] commands, List executors) {
    doAction(SimpleAttribute.getKey(commands), executors);
  }

  /*
   * All commands get routed through this method.
   */
  public void doAction(String command, List executors) {
    List commands = new ArrayList();
    commands.add(command);
    doAction(commands, executors);
  }

  /*
   * All commands get routed through this method. It takes a list of commands
   * (tokens) and a list of appliance selection (executors); the package
   * decides how the action is presented.
   */
  public void doAction(List commands, List executors) {
    // The first command chooses the package and the whole list is passed on as tokens. Topology
    // packages get one content per executor, selections within the package's per-panel maximum
    // share one content, and larger ones open one wizard window per executor; for example five
    // executors with a maximum of one open five windows.
    String action = null;

    if (commands.size() > 0) {
      action = (String) commands.get(0);
    }
    if (action == null) {
      Logger.getRootLogger().error("No commands!");
      return;
    }

    GenericPackage pkg = PkgFactory.getInstance().getPackage(action);
    if (pkg != null) {
      try {
        int size = 0;
        if (executors != null) {
          size = executors.size();
        }
        boolean isThreadSafe = size <= pkg.getMaxDataFortsPerPanel();
        if (CoreContentManager.isTopologyPkgKey(pkg.getCommand())) {
          showContents(pkg, action, commands, executors);
        } else if (isThreadSafe) {
          showContent(commands, action, pkg, executors);
        } else {
          JPanel topPanel = null;
          showFrames(topPanel, false, executors, pkg, commands);
        }

      } catch (Exception e) {
        // Failures here are printed to the console only.
        e.printStackTrace();
      }
    }
  }

  /*
   * Shows one content panel per executor.
   */
  private void showContents(GenericPackage pkg, String action, List commands,
      List executors) throws Exception {
    // Each executor gets its own one-element list, so topology content is built once per
    // appliance.
    for (int i = 0; i < executors.size(); i++) {
      List somelist = new ArrayList();
      somelist.add(executors.get(i));

      showContent(commands, action, pkg, somelist);
    }
  }

  private void showContent(List commands, String action, GenericPackage pkg,
      final List executors) throws Exception {
    // "Show Form" packages draw into the Appliances area mCoreContents; all others get a tab
    // titled by getDescription.
    boolean isTabPanel = !pkg.isShowType("Show Form");
    ProgressController progressController = new ProgressController(this);

    JPanel topPanel = mCoreContents;
    if (isTabPanel) {
      String title = getDescription(pkg, executors);
      topPanel = getTab(pkg, title, progressController);
      // getTab gives null when a non-key tab with this title already exists; that tab has been
      // selected and nothing new is built.
      if (topPanel == null) {
        return;
      }
    }

    // Key list from file swaps the executors for one KeyListExecutor over the chosen file, so the
    // list passed in must be mutable; a null path keeps the original executors.
    if (action.equals(SimpleAttribute.getKey(PackageKeys.kKeyListFromFile))) {

      String filePath = GMKeyController.getKeyFiles();
      if (filePath != null) {
        KeyListExecutor keylistExecutor = new KeyListExecutor(new File(
            filePath), true);
        executors.clear();
        executors.add(keylistExecutor);
      }
    }

    showContent(topPanel, progressController, isTabPanel, executors, pkg,
        commands);
  }

  /*
   * Returns the panel of an existing tab with this title (emptied for key
   * commands), or creates a new tab.
   */
  private JPanel getTab(GenericPackage pkg, String title,
      ProgressController progressController) {

    JPanel topPanel = null;
    // Tabs are found by title, so key and topology tabs, whose titles include the host name, exist
    // once per appliance.
    int tabIndex = mTabbedPane.indexOfTab(title);
    if (tabIndex != -1) {
      // An existing key tab is reused: its table content is cleared and its components removed so
      // showTable can rebuild it.
      if (PackageKeys.isKeyCommand(pkg.getCommand())) {
        topPanel = (JPanel) mTabbedPane.getComponentAt(tabIndex);
        TableContent panel = (TableContent) getPanel(tabIndex,
            TableContent.class);
        if (panel != null) {
          panel.clear();
        }
        topPanel.removeAll();
      } else {
        mTabbedPane.setSelectedIndex(tabIndex);
      }
    } else {
      topPanel = createTab(title, progressController);
    }
    return topPanel;
  }

  /*
   * Creates a tab with a close button.
   */
  private JPanel createTab(String title, ProgressController progressController) {
    JPanel topPanel = new JPanel();
    // set the layout so that the contents will resize
    topPanel.setLayout(new GridLayout(1, 1));
    topPanel.setMinimumSize(CoreContentManager.kMinimumDimension);
    mTabbedPane.addTab(title, topPanel);
    // The new tab is the last one, so its TabComponent goes at getTabCount() - 1.
    mTabbedPane.setTabComponentAt(mTabbedPane.getTabCount() - 1,
        new TabComponent(this, topPanel, title, progressController, true));

    FrontFrame.setTarget(topPanel);

    return topPanel;
  }

  /*
   * If the package has a fixed executor, its host name appears in the title.
   */
  private String getDescription(GenericPackage pkg, List executors) {
    // Example: a key command for host lkm1 whose description is "Keys" gives the title "Keys
    // (lkm1)"; other commands keep the bare description.
    String commandName = pkg.getDescription();
    commandName = DString.noEllipsis(commandName);

    if (isFixedExecutor(pkg.getCommand())) {
      GenericExecutor executor = (GenericExecutor) executors.get(0);
      commandName = commandName + " (" + executor.getHostName() + ")";
    }
    return commandName;
  }

  @SuppressWarnings("unused")
  private String getHostName(String commandName) {
    // Reverses getDescription: "Keys (lkm1)" gives "lkm1"; a title without " (" or ")" gives null.
    String hostName = null;
    int openIndex = commandName.indexOf(" (");
    int closeIndex = commandName.indexOf(")");
    if (openIndex != -1 && closeIndex != -1) {
      hostName = commandName.substring(openIndex + 2, closeIndex);
    }
    return hostName;
  }

  /*
   * Shows the package either as a table or as other content.
   */
  private void showContent(JPanel topPanel,
      ProgressController progressController, boolean isTabPanel,
      List executors, GenericPackage pkg, List commands) throws Exception {
    // Table, multi-appliance table and key packages go to showTable; everything else goes to
    // CoreContentManager.
    if (pkg.isShowType("Show Table")
        || pkg.isShowType("Show Multi Appliance Table")
        || PackageKeys.isKeyCommand(pkg.getCommand())) {
      topPanel = showTable(topPanel, progressController, executors, commands,
          pkg);
    } else {
      showOtherContent(topPanel, progressController, executors, commands);
    }

    if (isTabPanel) {
      mTabbedPane.setSelectedComponent(topPanel);
    }

    // The tabbed pane and the frame are revalidated and repainted after content is added or
    // replaced.
    mTabbedPane.invalidate();
    mTabbedPane.validate();
    mTabbedPane.repaint();
    mParentFrame.invalidate();
    mParentFrame.validate();
    mParentFrame.repaint();
    CISwingUtilities.setScrollBar(topPanel, 0);
  }

  /*
   * Make a table with the appropriate options set on the panel.
   */
  private JPanel showTable(JPanel topPanel,
      ProgressController progressController, List executors, List commands,
      GenericPackage pkg) {
    // Both index constants are 0, so the key page and cryptainer checks both read the first
    // command.
    boolean isKeyPage = false;

    int pageTypeIndex = 0;
    // determine if this is a key Page
    boolean isCryptainerKeyCommand = false;
    int pageNameIndex = 0;
    String cmdkey = null;

    if (commands.size() > pageNameIndex) {
      cmdkey = (String) commands.get(pageNameIndex);
      isKeyPage = PackageKeys.isKeyCommand(cmdkey);
    }
    if (commands.size() > pageTypeIndex) {
      cmdkey = (String) commands.get(pageTypeIndex);
      isCryptainerKeyCommand = PackageKeys.isCryptainerKeyCommand(cmdkey);
    }

    boolean isMA = pkg.isShowType("Show Multi Appliance Table");
    boolean isManaged = !isKeyPage;

    RootPanel rootPanel = mCoreContentManager.getRootPanelTable(this,
        progressController, isMA, commands, mPreferenceManager, executors,
        isManaged);

    // Cryptainer key pages get next and previous key page buttons in the options panel, wired to
    // this controller.
    if (isCryptainerKeyCommand) {
      NextPreviousPanel panel = new NextPreviousPanel(this,
          SimpleAttribute.getKey(PackageKeys.kNextKeysPage),
          SimpleAttribute.getKey(PackageKeys.kPreviousKeysPage));
      rootPanel.getOptionsPanel().add(panel);
      panel.setSize(panel.getPreferredSize());
      rootPanel.getOptionsPanel().setSize(panel.getPreferredSize());
    }
    topPanel.add(rootPanel);

    TableContent tableContent = (TableContent) CISwingUtilities.findComponent(
        rootPanel, TableContent.class);
    // Falls back to TableContentWithAppliances when no TableContent is found in the root panel.
    if (tableContent == null) {
      tableContent = (TableContent) CISwingUtilities.findComponent(rootPanel,
          TableContentWithAppliances.class);
    }

    // Key pages ignore EXECUTOR_CHANGE refreshes, so later selection changes do not reload them;
    // instead they get one DATA_CHANGE refresh below.
    if (isKeyPage) { // key page, ignore executor changes
      tableContent.addRefreshTypeIgnores(RefreshType.EXECUTOR_CHANGE);
    }

    if (mTabbedPane.indexOfComponent(topPanel) != -1) {
      mTabbedPane.setSelectedComponent(topPanel);
    }
    FrontFrame.setTarget(rootPanel);
    if (isKeyPage) {
      rootPanel.doRefresh(RefreshType.DATA_CHANGE);
    }

    // Packages that are action listeners receive a kInitialize event with the root panel as
    // source; a RecoveryCardPackage is also kept in mRecoveryCardPackage.
    if (pkg instanceof ActionListener) {
      if (pkg instanceof RecoveryCardPackage) {
        mRecoveryCardPackage = (RecoveryCardPackage) pkg;
      }
      ActionEvent e = new ActionEvent(rootPanel, 0, "kInitialize");

      ((ActionListener) pkg).actionPerformed(e);
    }

    return topPanel;
  }

  /*
   * For all the content areas that are NOT table related, they are delegated to
   * the CoreContentManager.
   */
  private void showOtherContent(JPanel topPanel,
      ProgressController progressController, List executors, List commands)
      throws Exception {
    mCoreContentManager.actionPerformed(topPanel, progressController,
        executors, commands, this, this, mPreferenceManager, this);

  }

  public JPanel showMap(JPanel topPanel, List executors, List commands,
      GenericPackage pkg) {
    return null;
  }

  public void showFrames(JPanel topPanel, boolean isTabPanel, List executors,
      GenericPackage pkg, List commands) throws Exception {
    // Each executor gets its own visible GenericWizard window hosting the content; closing it
    // disposes the window without asking.
    for (int i = 0; i < executors.size(); i++) {
      List somelist = new ArrayList();
      somelist.add(executors.get(i));

      GenericWizardPanel wizardPanel = new GenericWizardPanel();
      GenericWizard wizard = new GenericWizard(wizardPanel);
      wizard.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
      wizard.setVisible(true);
      wizardPanel.setAskClose(false);
      ProgressController progressController = new ProgressController(this);
      showContent(wizardPanel, progressController, isTabPanel, somelist, pkg,
          commands);

    }
  }

  /*
   * Key and topology packages are bound to a fixed executor.
   */
  private boolean isFixedExecutor(String action) {
    // True for key and topology commands, whose tab titles carry the executor's host name.
    boolean isTabPanel = false;

    if (action != null) {
      isTabPanel = (PackageKeys.isKeyCommand(action) || CoreContentManager
          .isTopologyPkgKey(action));
    }
    return isTabPanel;
  }

  public GenericTablePanel getFrontGenericTablePanel() {
    return (GenericTablePanel) CISwingUtilities.findComponent(
        getFrontCustomInputPanel(), GenericTablePanel.class);
  }

  public CustomInputPanel getFrontCustomInputPanel() {
    return (CustomInputPanel) getPanel(mTabbedPane.getSelectedIndex(),
        CustomInputPanel.class);
  }

  public ContentListener getFrontContentListener() {
    return (ContentListener) getPanel(mTabbedPane.getSelectedIndex(),
        ContentListener.class);
  }

  /**
   * The generic table panel of the front custom input panel wins; otherwise the front table
   * content's table, or null.
   */
  public JTable getFrontTable() {
    JTable jTable = null;
    GenericTablePanel genericTablePanel = getFrontGenericTablePanel();
    if (genericTablePanel != null) {
      jTable = genericTablePanel.getTable();
    } else {
      TableContent tableContent = getFrontTableContent();
      if (tableContent != null) {
        jTable = tableContent.getTable();
      }
    }
    return jTable;
  }

  /**
   * A model is found only when the table wraps it in a GenericTableSorter; any other model gives
   * null.
   */
  private GenericTableModel getFrontGenericTableModel() {
    GenericTableModel genericTableModel = null;
    JTable table = getFrontTable();
    if (table != null) {
      TableModel tableModel = table.getModel();
      if (tableModel instanceof GenericTableSorter) {
        genericTableModel = (GenericTableModel) ((GenericTableSorter) tableModel)
            .getTableModel();
      }
    }
    return genericTableModel;
  }

  private JPanel getPanel(int index, Class findClass) {
    // Searches the tab's component tree for an instance of findClass; an index at or beyond the
    // tab count gives null.
    JPanel panel = null;
    if (mTabbedPane.getTabCount() > index) {
      Component component = mTabbedPane.getComponentAt(index);
      if (component instanceof Container) {
        panel = (JPanel) CISwingUtilities.findComponent((Container) component,
            findClass);
      }
    }
    return panel;
  }

  public TableContent getFrontTableContent() {
    return (TableContent) getPanel(mTabbedPane.getSelectedIndex(),
        TableContent.class);
  }

  public RootPanel getFrontRootPanel() {
    return getRootPanel(-1);
  }

  public RootPanel getRootPanel(int index) {
    // An index of -1 stands for the selected tab.
    if (index == -1) {
      index = mTabbedPane.getSelectedIndex();
    }
    return (RootPanel) getPanel(index, RootPanel.class);
  }

  public TopologyContent getFrontTopologyContent() {
    return (TopologyContent) getPanel(mTabbedPane.getSelectedIndex(),
        TopologyContent.class);
  }

  public ProgressListener getFrontProgressListener() {
    ProgressListener progressListener = null;
    RootPanel rootPanel = getFrontRootPanel();
    // fall back to the Appliances tab when the front tab has no root panel
    if (rootPanel == null) {
      rootPanel = getRootPanel(0);
    }
    if (rootPanel != null) {
      progressListener = rootPanel.getProgressListener();
    }
    return progressListener;
  }
  
  public boolean isBusy()
  {
    boolean busy = false;
    RootPanel rootPanel = getFrontRootPanel();
    if (rootPanel != null)
    {
      busy = rootPanel.isBusy();
    }
    return busy;
  }

  public void selectionChanged() {
    selectionChanged(true, RefreshType.EXECUTOR_CHANGE);
  }

  private void selectionChanged(boolean changeTab, RefreshType refreshType) {
    // Pushes the tree selection to the front tab. A tab bound to a fixed executor that is no
    // longer selected either returns to the Appliances tab, when changeTab is true, or clears the
    // tree selection; when it is selected along with others the tree selection is cleared as well.
    // Content listeners get the executors and a root panel refresh, custom input panels an
    // EXECUTOR_CHANGE refresh, and the tree nodes are updated last.
    setAppliancesTablePreferences();
    ContentListener contentListener = getFrontContentListener();

    GenericExecutor fixedExecutor = null;
    if (contentListener != null) {
      fixedExecutor = contentListener.getFixedExecutor();
    }
    boolean changeTableContent = false;
    List selectedExecutors = DataFortManager.getInstance().getSelectedExecutors(
        true);
    if (fixedExecutor != null) {
      if (!selectedExecutors.contains(fixedExecutor)) {
        if (changeTab) {
          changeTableContent = true;
        } else {
          mSideContentManager.setSelection(this, null);

        }
      } else if (selectedExecutors.size() > 1) {
        mSideContentManager.setSelection(this, null);
      }
    }
    // selectPane is called with false here, and the content listener is looked up again for the
    // new front tab.
    if (changeTableContent) {
      mTabbedPane.setSelectedIndex(0);
      selectPane(0, false);
      contentListener = getFrontContentListener();
    }
    if (contentListener != null) {
      contentListener.setExecutors(selectedExecutors);
      RootPanel rootPanel = getFrontRootPanel();
      rootPanel.doRefresh(refreshType);
    } else {
      CustomInputPanel customInputPanel = getFrontCustomInputPanel();
      if (customInputPanel != null) {
        customInputPanel.setExecutors(selectedExecutors);
        customInputPanel.doRefresh(RefreshType.EXECUTOR_CHANGE);
      }
    }

    mSideContentManager.nodesChanged();
  }

  public void stateChanged(ChangeEvent e) {
    // Two sources: the tabbed pane when the selected tab changes, and a tab's JPanel when that tab
    // is closed. Either way, the table column settings of the affected tab are saved first under
    // its package's table header tag.
    int selectedIndex = mTabbedPane.getSelectedIndex();

    Object source = e.getSource();

    if (source instanceof JPanel) {
      selectedIndex = mTabbedPane.indexOfComponent((JPanel) source);
    }
    TableContent tableContent = (TableContent) getPanel(selectedIndex,
        TableContent.class);

    if (source instanceof JTabbedPane || source instanceof JPanel) {
      JTable jTable = null;
      if (tableContent != null) {
        jTable = tableContent.getTable();
      }
      if (jTable != null) {
        String packageKey = tableContent.getPackage().getTableHeaderTag();
        if (packageKey != null) {
          mPreferenceManager.setTablePreferences(jTable, packageKey);
        }
      }
    }

    if (source instanceof JTabbedPane) {
      selectPane(mTabbedPane.getSelectedIndex(), true);
    } else if (source instanceof JPanel) {
      // a tab is being closed
      if (selectedIndex > 0) {
        // Tab 0 is never closed. A closing tab saves topology preferences, clears its table and
        // root panel, stops its activity controller and is then removed.
        CustomInputPanel customInputPanel = (CustomInputPanel) getPanel(
            selectedIndex, CustomInputPanel.class);
        ActivityPanelOwner activityPanelOwner = (ActivityPanelOwner) getPanel(
            selectedIndex, ActivityPanelOwner.class);
        RootPanel rootPanel = (RootPanel) getPanel(selectedIndex,
            RootPanel.class);
        TopologyContent topologyContent = (TopologyContent) getPanel(
            selectedIndex, TopologyContent.class);
        if (topologyContent != null) {
          topologyContent.savePreferences(mPreferenceManager);
        }
        if (rootPanel != null) {
          if (tableContent != null) {
            tableContent.clear();
          }
          rootPanel.removeAll();
        }

        if (activityPanelOwner != null) {
          activityPanelOwner.getActivityPanelController().stop();
        }
        mTabbedPane.remove(selectedIndex);
      }
    }
  }

  private void selectPane(int selectedIndex, boolean selectionChanged) {
    // Refreshes the given tab's custom input panel with the selection filtered for its type,
    // optionally reruns selectionChanged without switching tabs, and re-evaluates menus; the null
    // check covers calls before the menu factory exists.
    CustomInputPanel customInputPanel = (CustomInputPanel) getPanel(
        selectedIndex, CustomInputPanel.class);
    ActivityPanelOwner activityPanelOwner = (ActivityPanelOwner) getPanel(
        selectedIndex, ActivityPanelOwner.class);

    if (customInputPanel != null) {
      customInputPanel.setExecutors(getSelectedExecutors(customInputPanel.getType()));
      customInputPanel.doRefresh(RefreshType.DATA_CHANGE);
    }
    if (selectionChanged) {
      selectionChanged(false, RefreshType.EXECUTOR_CHANGE);
    }
    if (mGMMenuFactory != null) {
      mGMMenuFactory.setMenus();
    }
  }

  /**
   * Asks for the parent keys in a background thread and then shows the key
   * find results on the event thread.
   */
  private void doKeyFind(final List executors) throws Exception {
    // the find operation could take a long time, so pop thread
    new Thread() {
      public void run() {
        // Only the first executor is asked for parent keys; a failure leaves the list null, and
        // the find still runs on the event thread with it.
        GenericExecutor executor = null;
        if (executors.size() > 0) {
          executor = (GenericExecutor) executors.get(0);
        }
        PackageKeys pkgKeys = new PackageKeys();

        List parentKeysf = null;
        try {
          parentKeysf = pkgKeys.askParentKeys(executor);
        } catch (Exception e) {
        }
        final List parentKeysf1 = parentKeysf;

        SwingUtilities.invokeLater(new Runnable() {
          public void run() {
            mGMKeyController.doKeyFind(executors, true, parentKeysf1, false);
          }
        });
      }
    }.start();

  }

  /*
   * Getting the tech support file name.
   */

  public String getTechSupportFile(boolean compressed) {
    // The name is "tsinfo." plus the date-time text plus ".zip" when compressed or ".doc"
    // otherwise, under techsupport/; a null result from getFile means nothing is written.
    String filePath = "tsinfo." + DateTime.getDateTime(true);
    if (compressed) {
      filePath = filePath.concat(".zip");
    } else {
      filePath = filePath.concat(".doc");
    }
    return ResourceManager.getFile("techsupport/", filePath, true);
  }

  public void writeTechSupportFile(String data, boolean compressed)
      throws IOException {
    String file = getTechSupportFile(compressed);
    if (file == null) {
      return;
    }

    // The writer is closed even when writing fails.
    StreamExecutor writer = new StreamExecutor(new File(file), compressed);
    try {
      writer.write(data);
    } finally {
      writer.close();
    }
  }

  /**
   * Writes the build version and the appliance information described by
   * "techsupport/cli.scripts/techinfo.xml" to a compressed tech support file.
   */
  private void writeTechSupportFile(List executors) throws Exception {
    String file = getTechSupportFile(true);
    if (file == null) {
      return;
    }

    // true is just to tell the file mode to compressed
    StreamExecutor writer = new StreamExecutor(new File(file), true);
    try {
      String modsFile = "techsupport/cli.scripts/techinfo.xml";
      File xmlFile = new File(modsFile);

      // The XML file lists the fields to collect; after the build version, those fields are
      // written for every executor.
      List paramList = XSDObjectFactory.getInstance().getFieldTypeMethods(xmlFile);

      //
      // System properties
      //
      SystemInformation.dumpProperties();
      //
      // Appliance config dumps
      //
      writer.write(ResourceManager.getBuildVersion());
      writer.write(executors, paramList, true);
    } finally {
      writer.close();
    }
  }

  /**
   * Show the search window.
   */
  public String getFindString() {
    // The modal dialog blocks until closed; a null result makes doFind stop.
    boolean modal = true;
    FindDialog dialog = new FindDialog();
    dialog.setModal(modal);
    dialog.setLocationRelativeTo(FrontFrame.getFrontFrame());
    dialog.setVisible(true);
    return dialog.getFindString();
  }

  /*
   * Runs a standard action against the front frame.
   */
  public void standardAction(Action action, String actionCommand) {
    // Runs a text action with the front frame as event source, as used for cut, copy and paste.
    action.actionPerformed(new ActionEvent(FrontFrame.getFrontFrame(), 0,
        actionCommand));
  }

  /*
   * Copy the selected table rows to the clipboard.
   */
  public void doCopy() {
    // Works only for tables whose model is a GenericTableSorter over a GenericTableModel: each
    // selected view row is mapped to its model row, turned into text by the column keys, and rows
    // are joined by newlines. A temporary JTextField then puts the text on the clipboard.
    JTable jTable = getFrontTable();
    if (jTable != null) {
      GenericTableSorter sa = null;
      TableModel tm = jTable.getModel();
      if (tm instanceof GenericTableSorter) {
        sa = (GenericTableSorter) tm;
      }
      GenericTableModel gtm = getFrontGenericTableModel();

      if (jTable != null && sa != null && gtm != null) {
        String result = "";

        jTable.getSelectedRows();
        int[] selectedRows = jTable.getSelectedRows();

        for (int i = 0; i < selectedRows.length; i++) {
          result += gtm.rowToString(sa.modelIndex(selectedRows[i]), gtm
              .getColumnKeys());
          if (i != selectedRows.length - 1) {
            result += ResourceManager.kNewLine;
          }
        }
        JTextField field = new JTextField(result);
        field.selectAll();

        field.copy();
      }
    }
  }

  /**
   * Perform either a normal find or a search again with the found string.
   * NOTE: last found object is for multi-selected text fields like trees.
   */
  public void doFind(boolean findAgain) {
    // A new search, or find again with no stored position, asks for fresh text; find again
    // otherwise reuses the last text and starts one past the stored index, so a match at row 4
    // continues at row 5.
    if (!findAgain || mLastFoundObject == null) {
      mLastFoundString = getFindString();
      mLastFoundObject = null;
      if (mLastFoundString == null) {
        return;
      }
    }
    int start = -1;
    if (mLastFoundObject != null && mLastFoundObject instanceof Integer) {
      start = ((Integer) mLastFoundObject).intValue();
    }

    // find the intended object for find action
    Object targetFindObj = FrontFrame.getTarget();
    // For the tree, the tree moves its selection to the next match and returns its index for the
    // next find again.
    if (targetFindObj instanceof SideContentManager) {
      int foundLastIndex = mSideContentManager.setNextSelection(
          mLastFoundString, start + 1);
      mLastFoundObject = new Integer(foundLastIndex);
    } else if (targetFindObj instanceof Frame
        || targetFindObj instanceof JPanel) {
      GenericTablePanel genericTablePanel = getFrontGenericTablePanel();
      TableContent tableContent = getFrontTableContent();
      TopologyContent topologyContent = getFrontTopologyContent();

      // Topology views keep their own position object; tables store an Integer row.
      if (genericTablePanel == null && tableContent == null) {
        if (topologyContent != null) {
          mLastFoundObject = topologyContent.setNextSelection(mLastFoundString,
              mLastFoundObject);
        }
      } else { // default table target find action
        if (genericTablePanel != null) {
          start = genericTablePanel.setNextSelection(mLastFoundString,
              start + 1);
        } else if (tableContent != null) {
          start = tableContent.setNextSelection(mLastFoundString, start + 1);
        }
        mLastFoundObject = new Integer(start);
      }
    }

  }

  private void doPreferences() {
    // The panel is filled from stored preferences before the modal dialog shows; only when not
    // cancelled are stay-logged-in (2 or 0), the refresh rate and the stored preferences updated.
    // The running auto refresh thread picks up the new rate on its next check.
    JDialog dialog = new JDialog(FrontFrame.getFrontFrame());
    dialog.setTitle(DString.noEllipsis(SimpleAttribute
        .getDisplay(PackageGUI.kPreferences)));
    GMPreferences panel = new GMPreferences(dialog, dialog.getRootPane());
    CISwingUtilities.standardModalDialog(dialog, panel);
    mPreferenceManager.getPreferences(panel, getProductVersion());
    dialog.setVisible(true);

    if (!panel.isCancelled()) {
      int loginType = 0;
      if (panel.isStayLoggedIn()) {
        loginType = 2;
      }
      DataFortManager.getInstance();
      DataFortManager.setStayLoggedIn(loginType);
      setAutoRefreshRate(panel.getRefreshRate());
      mPreferenceManager.setPreferences(panel, getProductVersion());
    }
  }

  /**
   * Result of linkExecutorsValidate: the first LKM appliance, the other appliances to link with
   * it, host names of offline appliances, names of pairs already linked both ways, incompatible
   * appliances, and whether key sharing can be offered.
   */
  public class LinkCollection {
    public DataFort_LKM lkm;
    public List<DataFort> dfslkms = new ArrayList<DataFort>();
    public List<String> offline = new ArrayList<String>();
    public List<String> linked = new ArrayList<String>();
    public List<String> incompatible = new ArrayList<String>();
    public boolean showKeySharing = true;
  }

  public LinkCollection linkAppliancesSelectOperation(List executors,
      boolean showExecDialog, boolean showLinkedExists) throws Exception {
    // Checks run in order and the first problem wins: offline appliances, no LKM, no other
    // appliance when showExecDialog is false, already linked pairs when showLinkedExists, then
    // incompatible versions. Problems end in an Exception carrying the message; null means the
    // user declined or chose no appliance.
    LinkCollection linkCollection = linkExecutorsValidate(executors,
        showExecDialog);
    if (linkCollection == null) {
      return null;
    }
    String error = null;
    if (!linkCollection.offline.isEmpty()) {
      error = "ERROR: Appliances must be online to link. "
          + linkCollection.offline;
    } else if (linkCollection.lkm == null) {
      error = "ERROR: Select at least one LKM appliance.";
    } else if (linkCollection.dfslkms.size() < 1 && !showExecDialog) {
      error = "ERROR: Select one appliance.";
    } else if (!linkCollection.linked.isEmpty() && showLinkedExists) {
      String msg = "Appliances already linked, continue? ";
      msg = msg.concat(linkCollection.linked.toString());
      if (!Feedback.question(msg)) {
        return null;
      }
    } else if (!linkCollection.incompatible.isEmpty()) {
      String msg = "Appliances have incompatible versions.";
      error = msg.concat(linkCollection.incompatible.toString());
    }

    if (error != null) {
      throw new Exception(error);
    }

    return linkCollection;
  }

  private LinkCollection linkExecutorsValidate(List<GenericExecutor> executors,
      boolean showExecDialog) {
    // Without the dialog, a single executor is first paired with an appliance the user picks. The
    // first LKM becomes lkm and every other appliance, any further LKM included, goes into
    // dfslkms; if anything is offline the collection returns with only offline filled.
    if (!showExecDialog) {
      executors = linkAppliancesEnsureSize(executors);
    }
    if (executors == null) {
      return null;
    }

    LinkCollection linkCollection = new LinkCollection();
    // has LKM:
    for (Iterator<GenericExecutor> ix = executors.iterator(); ix.hasNext();) {
      GenericExecutor executor = ix.next();
      DataFort df = DataFortManager.getInstance().getDataFort(executor);
      if (df instanceof DataFort_LKM && linkCollection.lkm == null) {
        linkCollection.lkm = (DataFort_LKM) df;
      } else {
        linkCollection.dfslkms.add(df);
      }
    }
    if (linkCollection.lkm != null) { // LKM validate all online:
      if (!linkCollection.lkm.isOnline()) {
        linkCollection.offline.add(linkCollection.lkm.getHostName());
      }
      for (Iterator<DataFort> ix = linkCollection.dfslkms.iterator(); ix
          .hasNext();) {
        DataFort df = ix.next();
        if (!df.isOnline()) {
          linkCollection.offline.add(df.getHostName());
        }
      }
      if (!linkCollection.offline.isEmpty()) {
        return linkCollection;
      }

      // collect existing links and drop the LKM itself from the list
      List<DataFort> fixlinks = new ArrayList<DataFort>();
      for (Iterator<DataFort> ix = linkCollection.dfslkms.iterator(); ix
          .hasNext();) {
        DataFort dfs = ix.next();
        // A pair counts as linked only when each side lists the other's IP.
        if (linkCollection.lkm.isLinkedTo(dfs.getIP())
            && dfs.isLinkedTo(linkCollection.lkm.getIP())) {
          String linkname = DataFortManager.getPairName(linkCollection.lkm, dfs);
          linkCollection.linked.add(linkname);
        }
        if (!linkCollection.lkm.equals(dfs)) {
          fixlinks.add(dfs);
        }
      }
      linkCollection.dfslkms = fixlinks;

      // Key sharing is offered only when the LKM and every other appliance are policy key sharing
      // capable.
      if (!linkCollection.lkm.isPolicyKeySharingCapable()) {
        linkCollection.showKeySharing = false;
      }
      if (linkCollection.showKeySharing) {
        for (Iterator<DataFort> ix = linkCollection.dfslkms.iterator(); ix
            .hasNext();) {
          DataFort dfs = ix.next();
          if (!dfs.isPolicyKeySharingCapable()) {
            linkCollection.showKeySharing = false;
            break;
          }
        }
      }
    }
    return linkCollection;
  }

  /**
   * Only a one-executor list is changed: the user picks from the other online appliances, and the
   * chosen appliances' executors are appended to that same list, which must be mutable. With no
   * other online appliance the list comes back unchanged; an empty pick gives null.
   */
  public List<GenericExecutor> linkAppliancesEnsureSize(
      List<GenericExecutor> executors) {
    // with a single executor, ask for the appliance to link to
    if (executors.size() == 1) {
      GenericExecutor executor = executors.get(0);
      DataFort df = DataFortManager.getInstance().getDataFort(executor);
      List<DataFort> dataForts = new ArrayList<DataFort>(
          DataFortManager.getInstance().getDataForts());
      dataForts.remove(df);
      dataForts = DataFortManager.getInstance().getOnlineDataForts(dataForts);
      List<String> hostNames = DataFortManager.getInstance().getHostNames(
          dataForts);
      if (hostNames == null || hostNames.size() <= 0) {
        return executors;
      }
      String selection = "";
      int choice = 0;
      selection = ListSelector.getString(hostNames.toArray(), false,
          "Select appliance to link");
      List<String> singleSelected = DArray.getList(selection, ",");
      dataForts = DataFortManager.getInstance().getDataForts(singleSelected);
      if (dataForts.isEmpty()) {
        return null;
      }

      executors.addAll(DataFortManager.getInstance().getExecutorsFromDataForts(
          dataForts));
    }
    return executors;
  }

  private boolean setStringBasedTrusteeSourceAndTarget(String source,
      String target, QuickTrusteeSetup quickTrustee,
      DataFort selectedDataFortOne, DataFort selectedDataFortTwo) {
    // Removes every '\177' character from both strings, then orders the appliances by comparing
    // them: when the first sorts lower, appliance one is the source. For example "A100" and "B200"
    // make appliance one the source and two the target. Equal values set nothing and return false.
    if (source != null) {
      source = source.replace(Character.toString('\177'), "");
    }
    if (target != null) {
      target = target.replace(Character.toString('\177'), "");
    }
    int result = DString.compare(source, target);
    if (result != 0) {
      if (result < 0) {
        quickTrustee.setSource(selectedDataFortOne);
        quickTrustee.setTarget(selectedDataFortTwo);
      } else {
        quickTrustee.setSource(selectedDataFortTwo);
        quickTrustee.setTarget(selectedDataFortOne);
      }
      return true;
    }
    return false;
  }

  public void quickTrustee(List executors) {
    // Needs exactly two appliances that are not clustered together. When exactly one of them is
    // typed trustee capable, it becomes the target; otherwise serial numbers and then IPs decide
    // the order. After the modal dialog closes, both appliances are asked for their state again.
    if (executors.size() != 2) {
      Feedback
          .error("Two appliances with SecureView licenses must be selected.");
    } else {
      GenericExecutor executor1 = (GenericExecutor) executors.get(0);
      GenericExecutor executor2 = (GenericExecutor) executors.get(1);
      DataFort selectedDataFortOne = DataFortManager.getInstance().getDataFort(
          executor1);
      DataFort selectedDataFortTwo = DataFortManager.getInstance().getDataFort(
          executor2);
      if (selectedDataFortOne.askHasClusterMember(selectedDataFortTwo.getIP())) {
        Feedback.error("Two appliances that are not clustered must be selected.");
      } else {
        final QuickTrusteeSetup quickTrustee = new QuickTrusteeSetup();
        if (!selectedDataFortOne.isTypedTrusteeCapable()
            && selectedDataFortTwo.isTypedTrusteeCapable()) {
          quickTrustee.setSource(selectedDataFortOne);
          quickTrustee.setTarget(selectedDataFortTwo);
        } else if (selectedDataFortOne.isTypedTrusteeCapable()
            && !selectedDataFortTwo.isTypedTrusteeCapable()) {
          quickTrustee.setSource(selectedDataFortTwo);
          quickTrustee.setTarget(selectedDataFortOne);
        } else {
          boolean foundSNIsNonNull = setStringBasedTrusteeSourceAndTarget(
              selectedDataFortOne.getPlatformSerialNumber(),
              selectedDataFortTwo.getPlatformSerialNumber(), quickTrustee,
              selectedDataFortOne, selectedDataFortTwo);
          boolean foundIPsNonNull = false;
          if (!foundSNIsNonNull) {
            foundIPsNonNull = setStringBasedTrusteeSourceAndTarget(
                selectedDataFortOne.getIP(), selectedDataFortTwo.getIP(),
                quickTrustee, selectedDataFortOne, selectedDataFortTwo);
          }
          if (!foundIPsNonNull && !foundSNIsNonNull) {
            Feedback
                .error("ERROR: Unable to crate Trustee Link.  Selected appliances don't have associated serial number or ips.");
            return;
          }
        }
        final JDialog dialog = new JDialog(FrontFrame.getFrontFrame(),
            "Trustee Setup");
        CISwingUtilities.standardModalDialog(dialog, quickTrustee);
        // The callback hides the dialog and reports success once trustee setup completes.
        quickTrustee.setCallback(new SwingWorkerX() {
          public Object construct() {
            return null;
          }

          public void finished() {
            dialog.setVisible(false);
            Feedback.show("Trustee Created.", "Trustee");
          }
        });
        dialog.setVisible(true);
        selectedDataFortOne.askState(true);
        selectedDataFortTwo.askState(true);
      }
    } // else
  }

  public void linkAppliances(DataFort_LKM lkmOne, List<DataFort> dataForts,
      boolean showKeySharing) {
    // Only the first appliance in dataForts is linked. With key sharing, a modal dialog lets the
    // user link, with Link as the default button and window closing routed to
    // closeActionPerformed; without it the link is made directly.
    String linkInfo = "";
    final LinkAppliancesPanel linkAppliancesPanel = new LinkAppliancesPanel();
    DataFort firstDataFort = dataForts.get(0);
    linkAppliancesPanel.setShowKeySharing(showKeySharing);
    linkAppliancesPanel.setAppliances(lkmOne, firstDataFort);
    linkInfo = lkmOne.getLinkName(firstDataFort);
    if (showKeySharing) {
      final JDialog dialog = new JDialog(FrontFrame.getFrontFrame(),
          DString.noEllipsis(LinkPolicyPackage.kIdentifier));
      WindowAdapter listener = new WindowAdapter() {
        public void windowClosing(WindowEvent e) {
          linkAppliancesPanel.closeActionPerformed();
        }
      };
      dialog.addWindowListener(listener);
      CISwingUtilities.standardModalDialog(dialog, linkAppliancesPanel);
      dialog.getRootPane().setDefaultButton(
          linkAppliancesPanel.getButtonLink());
      dialog.setVisible(true);

    } else {
      linkAppliancesPanel.doLink();
    }

  }

  /*
   * Handles files dropped on the application.
   */
  public void fileDrop(List lines) {
    // Each dropped element is read as a File, and its metadata version is added to a
    // comma-separated list shown in the question.
    try {

      List keyTemps = new ArrayList();
      String nodeNames = "";
      for (int i = 0; i < lines.size(); i++) {
        if (i > 0) {
          nodeNames = nodeNames.concat(",");
        }

        File file = (File) lines.get(i);
        Connect p2cConnect = new Connect();
        String keyTemp = p2cConnect.getMetaDataVersion(file.getAbsolutePath());
        nodeNames = nodeNames.concat(keyTemp);
        keyTemps.add(keyTemp);
      }

      Feedback.question("Create key archive for key : " + nodeNames + " ?");
    } catch (Exception ex) {
      StandardException.print(ex);
    }

  }

  /*
   * Handles drop actions: appliances dropped on an appliance open the link
   * policy panel, appliances dropped on a custom group are added to or removed
   * from it.
   */
  public void drop(Object src, Object target, String action) {
    if (src != null) {
      // Appliances dropped on another appliance open the link policy input window with the target
      // first, then the dropped appliances; dropping the first dropped appliance onto itself does
      // nothing.
      if (src instanceof List && target instanceof DataFort) {
        List dataForts = (List) src;
        DataFort sourceFort = null;
        if (!dataForts.isEmpty()) {
          sourceFort = (DataFort) dataForts.get(0);
        }
        DataFort targetFort = (DataFort) target;

        if (sourceFort.equals(targetFort)) {
          return;
        }

        List buddyList = new ArrayList();
        buddyList.add(targetFort.getExecutor());
        buddyList.addAll(DataFortManager.getInstance()
            .getExecutorsFromDataForts(dataForts));

        LinkPolicyPackage openInputExecutorsPanel = (LinkPolicyPackage) PkgFactory
            .getInstance().getPackage(LinkPolicyPackage.kIdentifier);
        DefaultInputWindowOwner.show(false, buddyList, openInputExecutorsPanel,
            null, null, this);
      }
      if (src instanceof List && target instanceof CustomType) {
        List dataForts = (List) src;
        String msg = "Appliance(s) must be online to add to, or remove from, "
            + "a Custom Group.";
        // Every dropped appliance must be online; a single offline one cancels the whole group
        // change.
        for (int i = 0; i < dataForts.size(); i++) {
          DataFort df = (DataFort) dataForts.get(i);
          if (!df.isOnline()) {
            Feedback.error(msg);
            return;
          }
        }
        CustomType customType = (CustomType) target;
        groupAction(dataForts, action, customType);
        mSideContentManager.structureChanged(customType);
      }
    }
  }

  public static void toFront(String[] args) {
    FrontFrame.getFrontFrame().toFront();
  }

  public PreferenceManager getPreferenceManager() {
    return mPreferenceManager;
  }
  /**
   * quick pass through method from RefreshListener for controllers to refresh
   * their data
   */
  public void doRefresh(RefreshType refreshType) {
    // Refreshes both the front custom input panel and the front root panel, whichever exist.
    CustomInputPanel gtp = getFrontCustomInputPanel();
    if (gtp != null) {
      gtp.doRefresh(refreshType);
    }

    RootPanel rootPanel = getFrontRootPanel();
    if (rootPanel != null) {
      rootPanel.doRefresh(refreshType);
    }
  }

  /**
   * Starts the auto refresh thread; it refreshes every refresh rate minutes
   * while the rate is positive.
   */
  public void startAutoRefresh() {
    // Runs for the life of the process. With a rate of 5, it sleeps five one-minute steps, posts a
    // DATA_CHANGE refresh that does not switch tabs, and repeats. With a rate of 0 it checks once
    // a minute, so a new rate takes effect within about a minute; prepareFrame starts it once.
    Thread t = new Thread("Auto Refresh") {
      public void run() {
        while (true) {
          while (mAutoRefreshRate > 0) {
            // sleep for however many minutes
            for (int i = 0; i < mAutoRefreshRate; i++) {
              Threads.sleep(Threads.kOneMinute);
            }
            // the rate may have changed while sleeping
            if (mAutoRefreshRate > 0) {
              SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                  refresh(false, RefreshType.DATA_CHANGE);
                }
              });
            }
          }
          // no refresh rate, just loop and sleep
          Threads.sleep(Threads.kOneMinute);
        }
      }
    };
    t.start();
  }

  public static int getAutoRefreshRate() {
    return mAutoRefreshRate;
  }

  public static void setAutoRefreshRate(int refreshRate) {
    mAutoRefreshRate = refreshRate;
  }

  // setup of the key export startup arguments
  public static void getKeyExport(String[] tokens, boolean testMode) {
    // Only a first token of "keyexport" triggers anything; other command lines pass through
    // untouched. Exactly five tokens are needed, otherwise the usage is printed and a
    // RuntimeException ends start-up.
    if ((tokens.length > 0) && tokens[0].equals("keyexport")) {
      if (tokens.length != 5) {
        System.out.println("Error, keyexport, usage:");
        System.out.println("keyexport lkm user password dir");
        System.out.flush();
        throw new RuntimeException();
      } else {
        // Storing the tokens makes the constructor call this method again with testMode false
        // instead of showing the frame; main's test mode call only validates.
        GMController.mStartupArguments = tokens;
        if (!testMode) {
          String ip = tokens[1];
          String user = tokens[2];
          String password = tokens[3];
          String exportDir = tokens[4];
          // The export logs in with the user split into user and domain parts, asks the appliance
          // state, registers it and starts exporting into exportDir from the appliance's starting
          // sequence number. Any failure prints the key controller's export directory error and
          // throws.
          try {
            // resolves the IP from the host name
            DataFort df = DataFortFactory.getDataFort(ip, InetAddress
                .getByName(ip).getHostAddress());
            if (!df.authenticate(DefaultSession.parseUserDomainName(user, true),
                DefaultSession.parseUserDomainName(user, false), password)) {
              throw new ResponseException("Unable to log in to " + ip + ".");
            }
            df.askState();
            DataFortManager.getInstance().addDataFort(df);

            // Exports the keys into the folder as Keys > Export does, then exits.
            GMKeyController keyController = mGMController.mGMKeyController;
            GMKeyController.StartingModel sm = keyController
                .getStartingSequenceNumber(df.getExecutor(), exportDir);
            // A starting sequence number of -1 counts as a failure.
            if (sm.startingSequenceNumber == -1) {
              throw new ResponseException(exportDir);
            }
            new File(exportDir).mkdirs();
            keyController.startExportTask(df.getExecutor(), exportDir, sm, null,
                false, true);
          } catch (Exception ex) {
            System.out
                .println(mGMController.mGMKeyController.getExportDirectoryError());
            System.out.flush();
            throw new RuntimeException();
          }
        }
      }
    }

  }

  public static void getArguments(String[] arguments, boolean testMode) {
    getKeyExport(arguments, testMode);
  }

  public static void main(String[] args) {
    // keyexport arguments are checked first, in test mode, before any GUI exists.
    getArguments(args, true);

    int i = 0;
    boolean exceeded = false;
    // Only --jemmy is recognized; every other argument, keyexport tokens included, prints an
    // invalid argument message but does not stop start-up.
    while (i < args.length && !exceeded) {
      if (args[i].compareTo("--jemmy") == 0) {
        mIsJemmyRun = true;
      } else {
        System.err.println("Invalid argument " + args[i] + ".");
      }
      i++;
    }
    if (exceeded) {
      System.err.println("Aborting Execution!!!.");
      System.exit(-1);
    }

    // The controller, and with it the whole GUI, is built on the event thread.
    javax.swing.SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        try {
          new GMController(false);
        } catch (Exception e) {
          StandardException.print(e);
        }
      }
    });
  }
}
