/*
 * Routes a user action, identified by its action key, to one of several behaviours: the package's
 * own controller, an input form, a table dialog, a confirmation followed by background execution,
 * or dedicated trustee, owner and cluster handling. The ActionEvent entry resolves the key's
 * package through PkgFactory and hands off either to that package's controller, to the
 * menu-value-item handler or to the plain key handler. Most paths end in the doExecute overloads,
 * which fill unused slots with null and funnel into one ten-argument doExecute that runs a
 * MultiNodePackageActionPerformer in a RefreshingBackgroundMethodDialog. Two-step actions check
 * the progress text for "ERROR" between steps. Trustee actions look up the DataFort by the
 * trustee's host name and call its executor directly.
 */
package com.brilevel.coreui.generic;

import com.brilevel.components.crypto3.ReceiveTAPPanel;
import com.brilevel.components.crypto3.ReceiveTEPPanel;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageCryptainer;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.dfpackages.PackageNAS;
import com.brilevel.components.datafort.dfpackages.PackageSAN;
import com.brilevel.components.datafort.dfpackages.PackageTrustee;
import com.brilevel.components.datafort.dfpackages.PackageTrusteeUnapproved;
import com.brilevel.components.datafort.dfpackages.PackageUser;
import com.brilevel.components.datafort.dfpackages.PkgFactory;
import com.brilevel.components.datafort.panels.nas.ACLTablePanel;
import com.brilevel.components.datafort.panels.nas.CryptainerRekeyTablePanel;
import com.brilevel.components.datafort.panels.nas.IPSecTablePanel;
import com.brilevel.components.datafort.panels.san.CryptainerKeyIdSelectionTablePackage;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.BackgroundMethod;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.MultiNodePackageActionPerformer;
import com.brilevel.core.actions.PackageController;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.actions.background.RefreshingBackgroundMethodDialog;
import com.brilevel.core.actions.background.SimpleActionPerformerBackgroundMethod;
import com.brilevel.core.models.CommunicatorFactory;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.Feedback;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodeProxyUtil;
import com.brilevel.core.models.PackageUtil;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.ActionMenuValueItem;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.FrontFrame;
import com.brilevel.coreui.InputComponetHolder;
import com.brilevel.coreui.panels.DefaultInputWindowOwner;
import com.brilevel.coreui.panels.RootPanel;

import java.awt.event.ActionEvent;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;

import org.apache.log4j.Logger;

public class DefaultPackageController {

    /**
     * The event's action command is the key. A package that implements PackageController is
     * checked first, so it handles the action even when the event comes from a menu value item;
     * otherwise a menu value item goes to the handler that reads its source object, and everything
     * else goes to the plain key handler.
     */
    public static void genericHandler(final ActionEvent inEvent, final List inTargets, final List inSelected, final ProgressListener inProgressListener, final RefreshListener inRefreshListener) {
        final String actionKey = inEvent.getActionCommand();
        final GenericPackage pkg = PkgFactory.getInstance().getPackage(actionKey);

        if (pkg instanceof PackageController) {
            final PackageController pc = (PackageController) pkg;
            pc.doAction(inEvent, inTargets, inSelected, inProgressListener, inRefreshListener);
        } else if (inEvent.getSource() instanceof ActionMenuValueItem) {
            // The item is passed along so its object and package input keys can be turned into
            // inputs.
            genericHandler(actionKey, inTargets, inSelected, (ActionMenuValueItem) (inEvent.getSource()), inProgressListener, inRefreshListener);
        } else {
            genericHandler(actionKey, inTargets, inSelected, inProgressListener, inRefreshListener);
        }
    }

    /**
     * Checks run in a fixed order: a PackageController package, then the package's show type, then
     * specific action keys, then the default execution. A key whose package has a matching show
     * type is therefore handled by the show-type branch and never reaches the key-specific
     * branches below. Here the package comes from a GenericMethod built from the key rather than
     * from PkgFactory.
     */
    public static void genericHandler(final String inActionKey, final List inTargets, final List inSelected, final ProgressListener inProgressListener, final RefreshListener inRefreshListener) {
        final GenericMethod method = new GenericMethod(inActionKey);
        final GenericMethod methodCopy = (method != null) ? method : new GenericMethod(inActionKey);
        final GenericPackage pkg = method.getPackage();

        if (pkg instanceof PackageController) {
            final PackageController pc = (PackageController) pkg;
            // No event exists on this path, so the controller receives null in its place.
            pc.doAction(null, inTargets, inSelected, inProgressListener, inRefreshListener);
        } else if (pkg.isShowType("Show Form")) {
            // Form packages open an input window; false is passed as the change-panel flag with no
            // preselected nodes, and the refresh listener is handed over to the window owner.
            DefaultInputWindowOwner.show(false  /*isChangePanelAction*/, inTargets, pkg, null /*preselectedNodes*/, inSelected, inRefreshListener);
        } else if (pkg.isShowType("Show Table")) {
            // The table dialog is built without the appliance column unless the key matches one of
            // the dedicated table panels in showTable.
            final GenericTablePanel gtp = showTable(method, inSelected, inTargets, false, inRefreshListener);
            final String curActionKey = method.getMethodKey();
            // Only the IPsec list requests a full refresh after its table has been shown.
            if (curActionKey.equals(SimpleAttribute.getKey(PackageNAS.kIPsecList))) {
                inRefreshListener.doRefresh(RefreshListener.RefreshType.FULL_CHANGE);
            }
        } else if (pkg.isShowType("Show Multi Appliance Table")) {
            // Passing true selects GenericTablePanelWithAppliances in showTable, except for the
            // three keys that have their own panel classes.
            final GenericTablePanel gtp = showTable(method, inSelected, inTargets, true, inRefreshListener);
        } else if (pkg.isShowType("Show Confirm")) {
            // The question is the instructions with "?" appended, and the description is the
            // detail text. For example, instructions "Delete cryptainer" with three selected rows
            // would read "Delete cryptainer?  (3 total)".
            final String question[] = {pkg.getInstructions() + "?", pkg.getDescription()};
            if (inSelected != null) {
                final int questionCount = inSelected.size();
                // A null selection or a single selected row leaves the question without a count.
                if (questionCount > 1) {
                    question[0] = question[0] + "  (" + questionCount + " total)";
                }
            }
            if (Feedback.question(question[0], question[1])) {
                // These rekey keys run in two steps. The action itself runs with no refresh
                // listener, then kRekeyNotify runs with the refresh listener, so only the second
                // step triggers a refresh.
                final String[] methodsThatDoNotNeedStateBackground = new String[]{
                    SimpleAttribute.getKey(PackageSAN.cryptainer.kRekeyCancel),
                    SimpleAttribute.getKey(PackageSAN.cryptainer.kRekeyPause),
                    SimpleAttribute.getKey(PackageSAN.cryptainer.kGroupRekeyCancel)};

                // Stays true unless the key matches one of the listed rekey keys; the loop stops
                // at the first match.
                boolean stateBackground = true;

                for (int i = 0; i < methodsThatDoNotNeedStateBackground.length; i++) {
                    if (inActionKey.equals(methodsThatDoNotNeedStateBackground[i])) {
                        stateBackground = false;
                        break;
                    }
                }

                if (stateBackground) {
                    doExecute(inTargets, inActionKey, inSelected, inProgressListener, inRefreshListener);
                } else {
                    doExecute(inTargets, inActionKey, inSelected, inProgressListener, null);

                    // The notify step is skipped when the first step left "ERROR" in a RootPanel's
                    // progress text; for any other listener type the check reports no error, and
                    // notify runs.
                    if (!isProgressListenerShowsError(inProgressListener)) {
                        // The notify step gets no selection, only the targets.
                        doExecute(inTargets, PackageSAN.cryptainer.kRekeyNotify, null, inProgressListener, inRefreshListener);
                    }
                }
            } else {
                showActionCancelledMessage(inProgressListener);
            }
        } else if (inActionKey.equals(PackageNAS.cryptainer.kOwnerSet)) {
            final NodeProxy src = (NodeProxy) inSelected.get(0);
            final String dataFortLabel = src.getValue("Server");
            final String domainType = src.getValue("Domain Type");
            final String ownwerFullShare = src.getValue("Name");
            final String cryptainerName = src.getValue("Cryptainer");
            final String specifyOwnerForOption = src.getValue("Type");
            final String nfs_cifsName = "both".equals(domainType) ? "nfs" : domainType; // for "both", default to nfs
            String shareName = null;
            //choose appropriate name to use based on nfs_cifsName
            if ("cifs".equals(nfs_cifsName)) {
                shareName = src.getValue("CIFS Name");
            } else if ("nfs".equals(nfs_cifsName)) {
                shareName = src.getValue("NFS Name");
            }

            final String domainName = src.getValue("Domain");

            final String fullCryptainerPath = PackageUtil.cryptainerToPath(shareName, dataFortLabel, cryptainerName, nfs_cifsName);

            // The owner is sent as a user-at-domain string built by PackageUtil from the row's
            // Name and Domain values.
            final String userName = PackageUtil.getUserAtDomain(ownwerFullShare, domainName);
            final HashMap extraInputs = new HashMap();
            extraInputs.put("Owner", userName);
            extraInputs.put("Path", fullCryptainerPath);
            // The row's Type value is lowercased before it is sent as the Specify input.
            extraInputs.put("Specify", specifyOwnerForOption.toLowerCase());
            // Through the public seven-argument doExecute, this map fills the
            // component-holder-for-string slot. That slot reaches the performer as the
            // input-to-key map, not as extra string inputs.
            doExecute(inTargets, inActionKey, null, null, extraInputs, inProgressListener, inRefreshListener);

        } else if (inActionKey.equals(SimpleAttribute.getKey(PackageTrusteeUnapproved.kCopyVerifier))) {
            // An empty selection does nothing; with several rows, only the first row's verifier is
            // copied.
            if (inSelected.size() > 0) {
                final NodeProxy src = (NodeProxy) inSelected.get(0);
                final String verifier = src.getValue("Verifier");
                if (verifier != null) {
                    // copy the verifier to the system clipboard
                    JTextField field = new JTextField(verifier);
                    field.selectAll();
                    field.copy();
                }
            }
        } else if (inActionKey.equals(PackageTrustee.unapproved.kApproveTEP[0])) {
            // TEP and TAP approval, as well as saving the file, act only on the first selected
            // trustee.
            approveTEP(inSelected);
        } else if (inActionKey.equals(PackageTrustee.unapproved.kApproveTAP[0])) {
            approveTAP(inSelected);
        } else if (inActionKey.equals(PackageTrustee.unapproved.kSaveFile)) {
            saveUnapprovedTrusteeFile(inSelected);
        } else if (inActionKey.equals(PackageTrustee.kDelete)
                || inActionKey.equals(PackageTrustee.unapproved.kDelete)) {
            // Each trustee is deleted separately and any error is reported per trustee. The full
            // refresh runs after the loop even when some deletions failed.
            if (Feedback.question("Do you want to delete selected trustees?")) {
                deleteTrustees(inSelected, inActionKey);
                inRefreshListener.doRefresh(RefreshListener.RefreshType.FULL_CHANGE);
            } else {
                showActionCancelledMessage(inProgressListener);
            }
        } else if (inActionKey.equals(PackageDataFort.cluster.kFailover)) {
            // Failover always asks first; declining only writes the cancellation notice to the
            // status text.
            if (Feedback.question("Warning: The local DataFort will cease operation.\nFail to the other cluster members?")) {
                doExecute(inTargets, inActionKey, inProgressListener, inRefreshListener);
            } else {
                showActionCancelledMessage(inProgressListener);
            }
        } else if (inActionKey.equals("kClusterRecover")) {
            // Cluster recovery runs comeback, then giveback, each with a background limit of 10
            // passed to SimpleActionPerformerBackgroundMethod. Comeback carries no refresh
            // listener, so any refresh comes from the giveback step.
            int bgLimit = 10;
            doExecute(inTargets, PackageDataFort.cluster.kRexecComeback, null, null, null, inProgressListener, null, bgLimit);
            // Giveback is skipped when comeback left "ERROR" in the progress text, and the status
            // text is cleared before giveback starts.
            if (!isProgressListenerShowsError(inProgressListener)) {
                inProgressListener.setStatusText("");
                doExecute(inTargets, PackageDataFort.cluster.kRexecGiveback, null, null, null, inProgressListener, inRefreshListener, bgLimit);
            }
        } else if (inActionKey.equals(PackageNAS.server.kPing)
                || inActionKey.equals(PackageNAS.domain.kValidate)) {
            // these actions run without a refresh afterwards
            doExecute(inTargets, inActionKey, inSelected, inProgressListener, null);
        } else {
            // Every other key runs with the selection as input and refreshes afterwards.
            doExecute(inTargets, inActionKey, inSelected, inProgressListener, inRefreshListener);
        }
    }

    /**
     * Handles a menu item that carries a value. A "Show Confirm" package asks first and stops if
     * the user declines. Nothing runs when the item has no package input keys. A node source is
     * passed as the object to act on, while a List or String source supplies input values
     * directly.
     */
    public static void genericHandler(final String inActionKey, final List inTargets, final List inSelected, final ActionMenuValueItem inSrcObject, final ProgressListener inProgressListener, final RefreshListener inRefreshListener) {
        final GenericPackage pkg = PkgFactory.getInstance().getPackage(inActionKey);
        if (pkg.isShowType("Show Confirm")) {
            final String question[] = {pkg.getInstructions() + "?", pkg.getDescription()};
            if (!Feedback.question(question[0], question[1])) {
                showActionCancelledMessage(inProgressListener);
                return;
            }
        }
        final Object srcObj = inSrcObject.getObject();
        final List packInputKeys = inSrcObject.getPackageInputKeys();
        if (packInputKeys != null && packInputKeys.size() > 0) {
            if (srcObj instanceof NodeProxy || srcObj instanceof Nodetype) {
                final HashMap extraInputs = new HashMap();
                // The item's own object-key-to-input-key map is copied first, so its entries take
                // precedence over the identity entries added below.
                if (inSrcObject.getObjectKeyToPackageInputKey() != null) {
                    extraInputs.putAll(inSrcObject.getObjectKeyToPackageInputKey());
                }
                final NodeProxy src = NodeProxyUtil.getNodeProxy(srcObj);
                //everything else goes through by same name.
                final Iterator inputKeyI = packInputKeys.iterator();
                while (inputKeyI.hasNext()) {
                    final String curInputKey = (String) inputKeyI.next();
                    if (!extraInputs.containsValue(curInputKey)) {
                        extraInputs.put(curInputKey, curInputKey);
                    }
                }

                // The node becomes a one-element must-be-same list, and the key map goes into the
                // extra component-holder slot, with no string inputs.
                final List objects = DArray.getSingleObjectList(src);
                doExecute(inTargets, inActionKey, inSelected, objects, null, extraInputs, null, inProgressListener, inRefreshListener);
            } else {
                //we have a value as src object!

                final String curPackInputKey = (String) packInputKeys.get(0);
                final HashMap extraInputs = new HashMap();
                if (srcObj instanceof List) {

                    final List vt = (List) srcObj;
                    if (vt != null && vt.size() == packInputKeys.size()) {
                        for (int i = 0; i < packInputKeys.size(); i++) {
                            extraInputs.put((String) packInputKeys.get(i), (String) vt.get(i));
                        }
                    }
                } else if (srcObj instanceof String) {
                    extraInputs.put(curPackInputKey, (String) srcObj);
                }
                // As with owner set, this map reaches the performer through the input-to-key-map
                // slot of the public overload.
                doExecute(inTargets, inActionKey, inSelected, null, extraInputs, inProgressListener, inRefreshListener);
            }
        }
    }

    /**
     * Runs the package on the targets with no selection, no extra inputs and background limit 0.
     */
    private static void doExecute(final List inTargets, final String inPackageKey, final ProgressListener inProgressListener, final RefreshListener inRefreshListener) {
        doExecute(inTargets, inPackageKey, null, null, null, null, null, inProgressListener, inRefreshListener);
    }

    /**
     * Same as the shorter overload, but with the selected rows passed as input.
     */
    private static void doExecute(final List inTargets, final String inPackageKey, final List inSelected, final ProgressListener inProgressListener, final RefreshListener inRefreshListener) {
        doExecute(inTargets, inPackageKey, inSelected, null, null, null, null, inProgressListener, inRefreshListener);
    }

    /**
     * The component-holder-for-string map lands in the ten-argument input-to-key-map slot; the
     * must-be-same objects and extra component-holder inputs are null, and the limit is 0.
     */
    public static void doExecute(final List inTargets, final String inPackageKey, final List inSelected, final HashMap inExtraStringInputs, final HashMap inComponentHolderInputForString, final ProgressListener inProgressListener, final RefreshListener inRefreshListener) {
        doExecute(inTargets, inPackageKey, inSelected, null, inExtraStringInputs, null, inComponentHolderInputForString, inProgressListener, inRefreshListener, 0);
    }

    /**
     * Same slot mapping as the public overload, but the caller supplies the background limit.
     */
    private static void doExecute(final List inTargets, final String inPackageKey, final List inSelected, final HashMap inExtraStringInputs, final HashMap inComponentHolderInputForString, final ProgressListener inProgressListener, final RefreshListener inRefreshListener, final int inBackgroundLimit) {
        doExecute(inTargets, inPackageKey, inSelected, null, inExtraStringInputs, null, inComponentHolderInputForString, inProgressListener, inRefreshListener, inBackgroundLimit);
    }

    private static void doExecute(final List inTargets, final String inPackageKey, final List inSelected, final List inMustBeSameObjects, final HashMap inExtraStringInputs, final HashMap inExtraComponentHolderInputs, final HashMap inInputToKeyMapToPackage, final ProgressListener inProgressListener, final RefreshListener inRefreshListener) {
        doExecute(inTargets, inPackageKey, inSelected, inMustBeSameObjects, inExtraStringInputs, inExtraComponentHolderInputs, inInputToKeyMapToPackage, inProgressListener, inRefreshListener, 0);
    }

    /**
     * The caller's progress and refresh listeners go to the dialog. The background method gets the
     * dialog's own progress listener, and it is set on the dialog before startWorking is called.
     */
    private static void doExecute(final List inTargets, final String inPackageKey, final List inSelected, final List inMustBeSameObjects, final HashMap inExtraStringInputs, final HashMap inExtraComponentHolderInputs, final HashMap inInputToKeyMapToPackage, final ProgressListener inProgressListener, final RefreshListener inRefreshListener, final int inBackgroundLimit) {
        final RefreshingBackgroundMethodDialog mainPanel = new RefreshingBackgroundMethodDialog(FrontFrame.getFrontFrame(), true, inProgressListener, inRefreshListener);
        final BackgroundMethod multiAppliancePackageActionPerfoemr =
                getSimpleActionPerformerBackgroundMethod(inTargets, inPackageKey, inSelected, inMustBeSameObjects, inExtraStringInputs, inExtraComponentHolderInputs, inInputToKeyMapToPackage, mainPanel.getProgressListener(), inBackgroundLimit);
        mainPanel.setBackgroundMethod(multiAppliancePackageActionPerfoemr);
        mainPanel.startWorking();
    }

    /**
     * Builds the performer and wraps it in a background method without starting it. The targets
     * and background limit go to the wrapper, and all package inputs go to the performer.
     */
    public static BackgroundMethod getSimpleActionPerformerBackgroundMethod(final List inTargets, final String inPackageKey, final List inSelected, final List inMustBeSameObjects, final HashMap inExtraStringInputs, final HashMap inExtraComponentHolderInputs, final HashMap inInputToKeyMapToPackage, final ProgressListener inProgressListener, final int inBackgroundLimit) {
        final MultiNodePackageActionPerformer mna = new MultiNodePackageActionPerformer(inPackageKey, inSelected, inMustBeSameObjects,
                inExtraStringInputs, inExtraComponentHolderInputs, inInputToKeyMapToPackage);
        return new SimpleActionPerformerBackgroundMethod(mna, inTargets, inProgressListener, inBackgroundLimit);
    }

    /**
     * Show Table.
     */
    public static GenericTablePanel showTable(final GenericMethod method, final List inSelected, final List inTargets, final boolean inApplianceInTable, final RefreshListener inRefreshListener) {
        // The wizard shows only its close-side buttons and its title is the package description.
        // The dialog is attached to its listener by direct field assignment before the listener is
        // registered.
        final GenericActionModel m = new GenericActionModel(method);
        final GenericWizardPanel wp = new GenericWizardPanel();
        final GenericPackage initPack = method.getPackage();
        wp.setWizardName(initPack.getDescription());
        BottomPanel.setInBoldVisible(wp, false);
        wp.setButtonsVisible(false, true);
        final GenericWizardDialog dialog = new GenericWizardDialog(wp);

        final ProgressListener rp = wp.getProgressListener();
        final DataFortWizardListener dfListener = new DataFortWizardListener(null, rp);

        dfListener.mGenericWizardDialog = dialog;

        dialog.addGenericWizardListener(dfListener);

        // The panel listener gets the caller's refresh listener and the wizard's progress
        // listener, not the caller's.
        final DefaultGenericPanelListener l = new DefaultGenericPanelListener();
        l.setRefreshListener(inRefreshListener);
        l.setProgressListener(rp);
        m.addPanelActionListener(l);

        final String key = method.getMethodKey();
        GenericTablePanel gtp = null;

        List selectedList = null;
        // Only the first selected row is passed as the preselection; a null or empty selection
        // passes null.
        if (inSelected != null && inSelected.size() > 0) {
            selectedList = inSelected.subList(0, 1);
        }

        final List methods = new ArrayList();
        methods.add(method);

        final GenericTableSorter gts = null;

        // The ACL, IPsec and rekey list keys are checked before the appliance flag, so these three
        // keys always get their own panel class, whatever inApplianceInTable says.
        if (key.equals(SimpleAttribute.getKey(PackageCryptainer.kAclList))) {
            gtp = new ACLTablePanel(rp, inTargets, methods, selectedList);
        } else if (key.equals(SimpleAttribute.getKey(PackageNAS.kIPsecList))) {
            gtp = new IPSecTablePanel(rp, inTargets, methods, selectedList);
        } else if (key.equals(SimpleAttribute.getKey(PackageCryptainer.kRekeyList))) {
            gtp = new CryptainerRekeyTablePanel(rp, inTargets, methods, selectedList);
        } else if (inApplianceInTable) {
            gtp = new GenericTablePanelWithAppliances(rp, inTargets, methods, selectedList);
        } else {
            gtp = new GenericTablePanel(rp, inTargets, methods, selectedList);
        }

        if (gtp != null) {
            // Each table is made ready and limited to a single selected row.
            gtp.panelReady(true);
            gtp.getTable().setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        }

        // The table panel is not shown directly; it is wrapped in a GenericPanel so the wizard and
        // dialog can display it.
        final GenericPanel clonedGenPanel = customInputPanelToGenericPanel(gtp);

        wp.showPanel(clonedGenPanel);
        wp.setAskClose(false); // So we do not get asked to close.
        // The table's model is cast to GenericTableSorter. For the key-id selection table only,
        // column 1 is sorted with status -1 and the first row is selected when the table has rows.
        final GenericTableSorter t = (GenericTableSorter) gtp.getTable().getModel();

        if (method.getMethodKey().equals(SimpleAttribute.getKey(CryptainerKeyIdSelectionTablePackage.kIdentifier))) {
            t.setSortingStatus(1, -1);
            if (gtp.getTable().getRowCount() > 0) {
                gtp.getTable().setRowSelectionInterval(0, 0);
            }

        }

        // The dialog shows the wrapped panel, while the caller receives the inner table panel.
        dialog.showPanel(clonedGenPanel);

        return gtp;

    }

    /**
     * Builds a throwaway method holding one "Show Form" package whose only input, with an empty
     * name and a true flag, wraps the given panel in an InputComponetHolder. The resulting
     * GenericPanel uses the panel's preferred insets and has its instructions cleared.
     */
    private static GenericPanel customInputPanelToGenericPanel(final CustomInputPanel inPanel) {
        final GenericMethod method = new GenericMethod();
        final GenericActionModel actionModel = new GenericActionModel(method);
        final GenericPackage pack = new GenericPackage();
        pack.setShowType("Show Form");
        pack.add(new Input("", new InputComponetHolder(inPanel), true));
        method.addPackage(pack);
        final GenericPanel genPanel = new GenericPanel(actionModel, null, null, false, inPanel.getPreferredInsets());
        genPanel.setInstructions(null);
        return genPanel;
    }

    /**
     * Uses the progress text to figure out errors.
     *
     * @return True if error exists.
     */
    private static boolean isProgressListenerShowsError(ProgressListener inProgressListener) {
        // Only a RootPanel's progress text is inspected, and the match is a case-sensitive
        // substring. For example, "ERROR: timeout" returns true, "error: timeout" returns false,
        // and null text or any other listener type returns false.
        if (inProgressListener instanceof RootPanel) {
            final RootPanel rp = (RootPanel) inProgressListener;
            final String progText = rp.getProgressText();
            return (progText == null) ? false : (progText.contains("ERROR"));
        }
        return false;
    }

    /**
     * Prefers the trustee's PackageUser.kOn value and falls back to "From"; it returns null when
     * neither value is present.
     */
    public static String getHostName(final NodeProxy inTrustee) {
        String hostName = inTrustee.getValue(PackageUser.kOn);

        if (hostName == null) {
            hostName = inTrustee.getValue("From");
        }

        return hostName;
    }

    /**
     * The DataFort is found by the first trustee's host name. A crypto3 appliance gets the crypto3
     * ReceiveTEPPanel, and any other gets the keyrecovery one. Either panel receives the DataFort,
     * the trustee label and the dialog to close.
     */
    private static void approveTEP(final List inSelected) {
        final NodeProxy trustee = (NodeProxy) inSelected.get(0);
        final String hostName = getHostName(trustee);
        final DataFortManager dfm = DataFortManager.getInstance();
        final DataFort df = dfm.find(null, hostName, false);

        final GenericExecutor tmpGe = df.getExecutor();
        final String trusteeLabel = trustee.getValue("Trustee Label");

        JPanel sendPanel = null;

        JDialog dialog = new JDialog(FrontFrame.getFrontFrame(), "Receive TEP");

        if (df.isCrypto3()) {
            ReceiveTEPPanel crypto3Receive = new ReceiveTEPPanel();
            crypto3Receive.setDataFort(df, trusteeLabel);
            crypto3Receive.setCloser(dialog);
            sendPanel = crypto3Receive;
        } else {
            com.brilevel.components.keyrecovery.ReceiveTEPPanel krcReceive = new com.brilevel.components.keyrecovery.ReceiveTEPPanel();
            krcReceive.setDataFort(df, trusteeLabel);
            krcReceive.setCloser(dialog);
            sendPanel = krcReceive;
        }

        // The dialog is set up as a standard modal dialog holding the panel before it is made
        // visible.
        CISwingUtilities.standardModalDialog(dialog, sendPanel);
        dialog.setVisible(true);
    }

    /**
     * Mirrors approveTEP using the TAP receive panels and the "Receive TAP" title.
     */
    private static void approveTAP(final List inSelected) {
        final NodeProxy trustee = (NodeProxy) inSelected.get(0);
        final String hostName = getHostName(trustee);
        final DataFortManager dfm = DataFortManager.getInstance();
        final DataFort df = dfm.find(null, hostName, false);

        final GenericExecutor tmpGe = df.getExecutor();
        final String trusteeLabel = trustee.getValue("Trustee Label");

        JPanel sendPanel = null;

        JDialog dialog = new JDialog(FrontFrame.getFrontFrame(), "Receive TAP");

        if (df.isCrypto3()) {
            ReceiveTAPPanel crypto3Receive = new ReceiveTAPPanel();
            crypto3Receive.setDataFort(df, trusteeLabel);
            crypto3Receive.setCloser(dialog);
            sendPanel = crypto3Receive;
        } else {
            com.brilevel.components.keyrecovery.ReceiveTAPPanel krcReceive = new com.brilevel.components.keyrecovery.ReceiveTAPPanel();
            krcReceive.setDataFort(df, trusteeLabel);
            krcReceive.setCloser(dialog);
            sendPanel = krcReceive;
        }

        CISwingUtilities.standardModalDialog(dialog, sendPanel);
        dialog.setVisible(true);
    }

    private static void showActionCancelledMessage(final ProgressListener inProgressListener) {
        // Every declined confirmation goes through here, so every cancellation shows the same
        // notice.
        inProgressListener.setStatusText("NOTICE: Action cancelled.");
    }

    private static void deleteTrustees(final List inSelectedTrustees, final String inActionKey) {
        // One method and package are reused for all trustees; the label and ID values are
        // overwritten on each pass before tryMethod runs.
        final GenericMethod method = new GenericMethod(inActionKey);
        final GenericPackage inPack = method.getPackage();

        for (Iterator itTrustees = inSelectedTrustees.iterator(); itTrustees.hasNext();) {
            final NodeProxy trustee = (NodeProxy) itTrustees.next();
            final String hostName = getHostName(trustee);
            final DataFort df = DataFortManager.getInstance().find(null, hostName, false);
            String trusteeLabel = null;
            String errorMessage = null;
            // A trustee whose DataFort cannot be found is skipped with no message, because
            // errorMessage stays null.
            if (df != null) {
                final GenericExecutor tmpGe = df.getExecutor();
                trusteeLabel = trustee.getValue("Trustee Label");
                inPack.setValue("Trustee Label", trusteeLabel);

                inPack.setValue("Trustee ID", trustee.getValue("Trustee ID"));

                try {
                    tmpGe.tryMethod(method);
                    // After a successful delete, the appliance is asked for its state; a
                    // ResponseException from either call becomes this trustee's error.
                    df.askState(true);
                } catch (ResponseException ex) {
                    errorMessage = ex.getLocalizedMessage();
                }
            }

            // Each failure is logged to the root logger and shown to the user, and the loop then
            // continues with the next trustee.
            if (errorMessage != null) {
                errorMessage = "Error: Unable to delete trustee "
                        + trusteeLabel
                        + " on " + hostName
                        + "\n"
                        + errorMessage;
                final Logger logger = Logger.getRootLogger();
                logger.error(errorMessage);
                Feedback.error(errorMessage);
            }
        }
    }

    private static void saveUnapprovedTrusteeFile(final List inSelected) {
        final NodeProxy trustee = (NodeProxy) inSelected.get(0);
        final String hostName = getHostName(trustee);
        final DataFort df = DataFortManager.getInstance().find(null, hostName, false);

        final GenericExecutor tmpGe = df.getExecutor();
        final String trusteeLabel = trustee.getValue("Trustee Label");

        final String trusteeState = trustee.getValue("State");
        // The extension follows the trustee state. For example, label "t1" in state "tep_created"
        // or "tap_received" gives "for_t1.tep", and any other state gives "for_t1.tap".
        String fileName = "for_" + trusteeLabel;

        if (trusteeState.equals("tep_created") || trusteeState.equals("tap_received")) {
            fileName = fileName + ".tep";
        } else {
            fileName = fileName + ".tap";
        }
        String filePath = null;
        // The user picks a file for writing; a null or empty path means nothing is fetched.
        filePath = ResourceManager.getFile(null, fileName, /*writing*/ true);
        if ((null != filePath) && (0 != filePath.length())) {
            try {

                // The body of the kSend response is used as the URL for fetching the file stream
                // from the appliance's IP with the executor's session.
                String url = tmpGe.tryMethod(PackageTrustee.unapproved.kSend, trusteeLabel).getBody();
                InputStream tapStream = CommunicatorFactory.getCommunicator().getStream(tmpGe.getIP(), tmpGe.getSession(), url);

                ResourceManager.writeStreamToFile(tapStream, filePath);
            } catch (ResponseException e) {
                final Logger logger = Logger.getRootLogger();

                logger.error("Error: Unable to receive trustee file from appliance "
                        + tmpGe.getHostName() + "\n" + e.getMessage());

                Feedback.error("Error: Unable to receive trustee file from appliance "
                        + tmpGe.getHostName() + "\n" + e.getMessage());

            } catch (IOException e) {
                final Logger logger = Logger.getRootLogger();
                logger.error("Error: Writing trustee file from appliance "
                        + tmpGe.getHostName() + " unsuccessful\n" + e.getMessage());
                Feedback.error("Error: Writing trustee file from appliance "
                        + tmpGe.getHostName() + " unsuccessful\n");
            } catch (Exception e) {
                final Logger logger = Logger.getRootLogger();
                logger.error("Error: Unable to receive trustee file from appliance "
                        + tmpGe.getHostName() + "\n" + e.getMessage());
                Feedback.error("Error: Unable to receive trustee file from appliance "
                        + tmpGe.getHostName() + "\n");
            }
        }
    }
}
