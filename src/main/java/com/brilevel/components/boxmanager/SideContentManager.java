/*
 * Keeps the side panel's appliance tree in step with the data fort model and turns tree selections
 * into DataFortManager's selected list. The constructor builds the panel, model and tree, and
 * hands the saved preference node to the model. The node and structure methods fire ApplianceModel
 * events so the tree redraws. setSelection and loginEvent change the tree while
 * mProgrammaticSelection is raised, so valueChanged does not echo those changes back, and
 * setPreferences writes state to the same preference node.
 */
package com.brilevel.components.boxmanager;

import com.brilevel.apps.gm.GMController;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.PreferenceManager;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.StandardException;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.DataFortManagerListener;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodeProxyMenuController;
import com.brilevel.core.models.ProxyController;
import com.brilevel.coreui.FrontFrame;
import com.brilevel.coreui.generic.DefaultNodeProxyController;

import java.awt.Dimension;
import java.awt.GridLayout;
import java.util.ArrayList;
import java.util.List;
import java.util.prefs.BackingStoreException;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTree;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreePath;

public class SideContentManager implements TreeSelectionListener, DataFortManagerListener {
  public static final Dimension kMinimumDimension = new Dimension(100, 0);
  public static final Dimension kMaxDimension = new Dimension(300, Integer.MAX_VALUE);

  protected JPanel mDataFortContentPanel;
  protected ApplianceTree mApplianceTree;
  protected DefaultNodeProxyController mDefaultNodeProxyController;
  private NodeProxyMenuController mMenuController;
  private List mRootList;
  /**
   * While true, valueChanged returns at once; it is only set inside try blocks whose finally
   * resets it, so an exception cannot leave selection handling switched off.
   */
  private boolean mProgrammaticSelection = false;
  protected JPanel mSideContentPanel;
  private ProxyController mProxyController;
  public static PreferenceManager mPreferenceManager;

  /**
   * The proxy controller and preference manager must be assigned before initComponents, which
   * passes the former to the tree and reads the latter's preferences.
   */
  public SideContentManager(List rootList, JPanel sideContentPanel, ProxyController proxyController, String preferenceName) {
    mDataFortContentPanel = new JPanel();
    mProxyController = proxyController;
    mPreferenceManager = PreferenceManager.getPreferenceManager(this, preferenceName, 1.0f);
    mSideContentPanel = sideContentPanel;
    initComponents();
    mDefaultNodeProxyController = new DefaultNodeProxyController();

    TreePath pathForRow = mApplianceTree.getPathForRow(0);
    mApplianceTree.expandPath(pathForRow);
  }

  private TreePath getRootPath() {
    return mApplianceTree.getRootPath();
  }

  /**
   * Fires a nodes-changed event from the root so cells redraw their labels, then repaints and has
   * the menu factory reset the menus.
   */
  public void nodesChanged() {
    ApplianceModel applianceModel = (ApplianceModel) mApplianceTree.getModel();
    applianceModel.fireTreeEvent(getRootPath(), ApplianceModel.TreeEvent.treeNodesChanged);
    mApplianceTree.repaint();
    GMController.mGMController.mGMMenuFactory.setMenus();
  }

  /**
   * Announces an insertion separately for each custom path the model holds; with no custom paths
   * only the repaint happens.
   */
  public void nodesInserted() {
    ApplianceModel applianceModel = (ApplianceModel) mApplianceTree.getModel();
    List<CustomType> customPaths = applianceModel.getCustomPaths();
    for (CustomType path : customPaths) {
      TreePath treePath = applianceModel.getTreePath(path);
      applianceModel.fireTreeEvent(treePath, ApplianceModel.TreeEvent.treeNodesInserted);
    }
    mApplianceTree.repaint();
  }

  public void structureChanged() {
    ApplianceModel applianceModel = (ApplianceModel) mApplianceTree.getModel();
    applianceModel.fireTreeEvent(getRootPath(), ApplianceModel.TreeEvent.treeStructureChanged);
  }

  public void structureChanged(CustomType customType) {
    ApplianceModel applianceModel = (ApplianceModel) mApplianceTree.getModel();
    TreePath treePath = applianceModel.getTreePath(customType);
    applianceModel.fireTreeEvent(treePath, ApplianceModel.TreeEvent.treeStructureChanged);
  }

  /**
   * The custom menu state is switched on before the model tries the insert, so it is on even when
   * the model returns false.
   */
  public boolean addCustomGroup(TreePath selectedPath, String groupName) {
    GMController.mGMController.mGMMenuFactory.setCustomMenuState(true);
    ApplianceModel applianceModel = (ApplianceModel) mApplianceTree.getModel();
    return applianceModel.addCustomGroup(selectedPath, groupName);
  }

  public void removeCustomGroup(TreePath[] selectionPaths) {
    ApplianceModel applianceModel = (ApplianceModel) mApplianceTree.getModel();
    applianceModel.removeCustomGroup(selectionPaths);
  }

  public NodeProxy getNodeProxy(String name, String source, String resourceId) {
    return DataFortManager.getInstance().getNodeProxy(name, source, resourceId);
  }

  /**
   * Builds side panel, then content panel, then scroll pane, then tree; both panels use a 1x1 grid
   * so their single child fills them.
   */
  private void initComponents() {
    mSideContentPanel.setLayout(new GridLayout(1, 1));

    mDataFortContentPanel = new JPanel();
    mDataFortContentPanel.setLayout(new GridLayout(1, 1));
    mSideContentPanel.add(mDataFortContentPanel);
    ApplianceModel applianceModel = new ApplianceModel();
    mApplianceTree = new ApplianceTree(applianceModel, this, mProxyController);
    applianceModel.setApplianceTree(mApplianceTree);
    try {
      applianceModel.getPreferences(mPreferenceManager.getPreferences());
    } catch (BackingStoreException e) {
      StandardException.print(e);
    }
    JScrollPane jScrollPane = new JScrollPane(mApplianceTree);
    mDataFortContentPanel.add(jScrollPane);
  }

  /**
   * Replaces the content panel's children with corePanel, or leaves it empty when corePanel is
   * null; removeAll also drops the scroll pane holding the appliance tree, so the tree is no
   * longer shown here afterwards.
   */
  public void showCore(JPanel corePanel) {
    mDataFortContentPanel.setVisible(false);
    mDataFortContentPanel.removeAll();
    if (corePanel != null) {
      mDataFortContentPanel.add(corePanel);
      ResourceManager.showPanel(corePanel);
    }
    ResourceManager.showPanel(mDataFortContentPanel);
  }

  public JTree getTree() {
    return mApplianceTree;
  }

  public String getRootLabel() {
    return " Resources";
  }

  public List getExecutors() {
    return null;
  }

  public NodeProxyMenuController getNodeProxyMenuController() {
    return mMenuController;
  }

  /**
   * Collects the data forts under every selected path into one list without duplicates. A DataFort
   * node adds itself, an appliance type adds every data fort of its box type, and a custom group
   * adds what findAll returns for it. For example, selecting a group and also one of its members
   * yields that member once.
   */
  public void valueChanged(TreeSelectionEvent e) {

    if (mProgrammaticSelection) {
      return;
    }
    FrontFrame.setTarget(this);
    List<DataFort> targetList = new ArrayList<DataFort>();
    // getSelectionPaths gives the whole current selection, not only the changed paths, and returns
    // null when nothing is selected.
    TreePath[] selectionPaths = ((JTree) e.getSource()).getSelectionPaths();

    if (selectionPaths != null) {
      for (int i = 0; i < selectionPaths.length; i++) {
        Object o = selectionPaths[i].getLastPathComponent();
        if (o instanceof DataFort) {
          add(targetList, (DataFort) o);
        } else if (o instanceof ApplianceType) {
          ApplianceType applianceType = (ApplianceType) o;
          add(targetList, DataFortManager.getInstance().findAll(applianceType.mBoxType));
        } else if (o instanceof CustomType) {
          CustomType customType = (CustomType) o;
          add(targetList, DataFortManager.getInstance().findAll(customType, true));
        }
      }
    }
    // Runs even for an empty list, so clearing the tree clears the data fort selection too.
    DataFortManager.getInstance().setSelectedDataForts(this, targetList);
  }

  private void add(List<DataFort> targetList, List<DataFort> findAll) {
    for (DataFort dataFort : findAll) {
      add(targetList, dataFort);
    }
  }

  private void add(List<DataFort> targetList, DataFort dataFort) {
    if (!targetList.contains(dataFort)) {
      targetList.add(dataFort);
    }
  }

  /**
   * Clears the tree selection, then replaces the data fort selection with the forts found for the
   * executors in targetList, dropping executors with no data fort. A null targetList leaves
   * nothing selected. Every element must be a GenericExecutor, or the cast throws.
   */
  public void setSelection(Object source, List targetList) {
    try {
      // Raised first so the event from clearSelection does not reach valueChanged.
      mProgrammaticSelection = true;
      mApplianceTree.clearSelection();
      DataFortManager.getInstance().setSelectedDataForts(null, null);
      if (targetList != null) {
        List<DataFort> dataForts = new ArrayList<DataFort>();
        for (Object o : targetList) {
          GenericExecutor proxy = (GenericExecutor) o;
          DataFort dataFort = DataFortManager.getInstance().getDataFort(proxy);
          if (dataFort != null) {
            dataForts.add(dataFort);
          }
        }
        DataFortManager.getInstance().setSelectedDataForts(null, dataForts);
      }
    } finally {
      mProgrammaticSelection = false;
    }
  }

  public void selectionChanged() {

  }

  public void loginEvent(DataFort dataFort, String eventType) {
    // Only a state change to an online data fort does anything: its custom groups join the model,
    // and when the third view-menu value is true the whole tree structure is re-fired.
    if (eventType.equals("kLoginStart")) {

    } else if (eventType.equals("kLoginProgress")) {

    } else if (eventType.equals("kLoginStateChange")) {
      if (dataFort != null && dataFort.isOnline()) {
        ApplianceModel applianceModel = (ApplianceModel) getTree().getModel();
        applianceModel.addCustomGroups(dataFort.getCustomGroups());
        // the subnet nodes are built when the tree asks: the netmask read at login changes them;
        // the appliances stay selected while the tree is rebuilt
        if ((Boolean) GMController.mGMController.mGMMenuFactory.getViewMenuValues().get(2)) {
          // Keeps selection events caused by the rebuild out of valueChanged; finally lowers the
          // flag even if firing throws.
          try {
            mProgrammaticSelection = true;
            structureChanged();
          } finally {
            mProgrammaticSelection = false;
          }
        }
      }
    } else if (eventType.equals("kLoginEnd")) {
    }
  }

  /**
   * Clears this manager's selection, then looks host up as the first search key and, failing that,
   * as the second; a found data fort becomes the selection, otherwise it stays empty.
   */
  public int setNextSelection(String host, int port) {
    DataFortManager.getInstance().clearSelected(this);
    int id = -1;
    DataFort dataFort = DataFortManager.getInstance().find(host, null, false);
    if (dataFort == null) {
      dataFort = DataFortManager.getInstance().find(null, host, false);
    }
    if (dataFort != null) {
      DataFortManager.getInstance().addSelectedDataFort(this, dataFort);
    }
    return id;
  }

  public void stateChanged(DataFort dataFort, String stateChange) {

  }

  /**
   * The node is cleared first so keys from an earlier save that are no longer written do not
   * linger; a failure to clear throws before anything is written.
   */
  public void setPreferences() throws BackingStoreException {
    mPreferenceManager.getPreferences().clear();
    DataFortManager.getInstance().setPreferences(mPreferenceManager.getPreferences());
    mApplianceTree.setPreferences(mPreferenceManager.getPreferences());
  }
}
