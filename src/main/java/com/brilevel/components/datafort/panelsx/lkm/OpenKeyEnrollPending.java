/*
 * Accepts or rejects pending LKM OpenKey enrollments for the clients in the rows selected in a
 * table, depending on the accept flag. The selected rows are captured when the panel is built. In
 * accept mode, the background populate step loads key sharing group names from the first selected
 * executor, and the foreground step fills the To combo box with them and sets its enabled state.
 * The background work step reads each selected row's openkey_client value, sends one accept or
 * reject command per non-null client to that executor, and then asks the enclosing RootPanel to
 * refresh its data.
 */
package com.brilevel.components.datafort.panelsx.lkm;

import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.datafort.dfpackages.PkgFactory;
import com.brilevel.components.datafort.panels.lkm.KeySharingGroups;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.StandardException;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.generic.GenericTableSorter;
import com.brilevel.coreui.generic.RefreshListener;
import com.brilevel.coreui.panels.RootPanel;
import com.brilevel.coreui.panels.content.TableContent;
import com.brilevel.coreui.panels.content.TableContentTableModel;
import com.brilevel.coreuix.DivisionCommandsPanel;
import com.brilevel.coreuix.InputCheckBoxes;
import com.brilevel.coreuix.InputComboBox;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelValidationHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.generated.LkmOpenkeyEnrollPendingAcceptCommand;
import com.brilevel.corex.models.commands.generated.LkmOpenkeyEnrollPendingRejectCommand;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JTable;

public class OpenKeyEnrollPending extends DivisionCommandsPanel 
implements PanelInstructionTextHandler, PanelValidationHandler
{
    /**
     * Key and default-text pairs for the panel title, passed through DString.noEllipsis to pick
     * the title for each mode.
     */
    public static final String[] kAccept = { "kOpenKeyEnrollPendingAccept", "Accept..." };
    public static final String[] kReject = { "kOpenKeyEnrollPendingReject", "Reject..." };
    
    /**
     * The keys of these two pairs are also the map keys of the accept-mode inputs, so lookups in
     * checkEnabled and panelWorkInBackground must use the same SimpleAttribute.getKey values.
     */
    public static final String[] kChangeKSG = { "kChangeKSG", "Change Key Sharing Group" };
    public static final String[] kTo            = { "kTo",        "To" };
    
    /**
     * Command built with a null executor and handed to the superclass constructor; the commands
     * actually sent are rebuilt per client from the selected executor's factory.
     */
    public static final ApplianceCommand kApplianceCommand =
        ExecutorUtil.getCommandsFactory(null).createLkmOpenkeyEnrollPendingAcceptCommand();


    TableContent mTableContent;
    /**
     * View-row indices selected when the panel was built; they are mapped to model rows through
     * the sorter only when the work runs, so later selection changes do not alter what is sent.
     */
    int[] mSelected;

    /**
     * True for accept mode, false for reject; reject mode shows no inputs and never sends a key
     * sharing group.
     */
    boolean mAccept;
    
    public OpenKeyEnrollPending(TableContent tableContent, boolean accept) {
        super(DataFortManager.getInstance(), kApplianceCommand);
        mTableContent = tableContent;
        mSelected = tableContent.getTable().getSelectedRows();
        
        mAccept = accept;
    } // constructor
    
    /**
     * Keeps the caller's width and overwrites only the height of the passed Dimension, which is
     * then returned.
     */
    public Dimension getPreferredSize(Dimension size) {
        size.height = ResourceManager.kTrimSizeWithNoInputs.height;
        return size;
    } // getPreferredSize();

    public String getTitle() {
        if (mAccept) {
            return DString.noEllipsis(kAccept);
        } // if ()
        
        return DString.noEllipsis(kReject);
    } // getTitle();
    
    public String getInstructionText() {
        if (mAccept) {
            return "Accept selected LKM OpenKey clients.";
        } // if ()
        
        return "Reject selected LKM OpenKey clients.";
    } // getInstructionText();
    
    @Override
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInBackground(LinkedHashMap<Object, InputComponent> inputTable,
            InputListener inputListener) {

        // Accept mode adds two inputs in insertion order, the checkbox first and then the combo
        // box; reject mode returns an empty map, so the panel has no inputs.
        LinkedHashMap<Object, InputComponent> newTable = new LinkedHashMap<Object, InputComponent>();
        
        if (mAccept) {
            List<Pair> options = new ArrayList<Pair>();
            // The single checkbox option uses the kChangeKSG key as its value, and checkEnabled
            // and panelWorkInBackground compare the checkbox value against that same key.
            options.add(new Pair<Object, String>(SimpleAttribute.getKey(kChangeKSG), ""));
            
            newTable.put(SimpleAttribute.getKey(kChangeKSG),
                    new InputCheckBoxes(
                            SimpleAttribute.getDisplay(kChangeKSG),
                            SimpleAttribute.getKey(kChangeKSG),
                            options,
                            null,
                            inputListener));
            
            // The combo box starts empty; its items are filled later in
            // populateValuesInForeground.
            newTable.put(SimpleAttribute.getKey(kTo),
                    new InputComboBox(SimpleAttribute.getDisplay(kTo) ,
                                      true,
                                      inputListener));
        } // if ()
        
        return newTable;
    } // updateOrderedComponentsToDisplayInBackground();
    
    @Override
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> inputTable, InputListener inputListener) {
        // The map built in the background pass is kept unchanged.
        return inputTable;
    } // updateOrderedComponentsToDisplayInForeground();

    protected Object populateValuesInBackground(InputsPanel inputsPanel) {
        // The result of the superclass populate call is discarded. This method returns only the
        // group names, or null in reject mode or when the lookup fails.
        super.populateValuesInBackground(inputsPanel); {
            List<String> ksgNames = null;
        
            if (mAccept) {
                GenericExecutor executor;
                
                // Falls back to the DataFortManager singleton as the executor source when none was
                // set, the same fallback used in panelWorkInBackground.
                if (mExecutorListGetter == null) {
                    mExecutorListGetter = DataFortManager.getInstance();
                } // if ()
                
                executor =
                    ExecutorUtil.getFirstExecutor(mExecutorListGetter.getSelectedExecutors(false));
                
                // This cast requires the data fort of the first selected executor to be a
                // DataFort_LKM.
                DataFort_LKM fort =
                    (DataFort_LKM) DataFortManager.getInstance().getDataFort(executor);
                
                KeySharingGroups ksg = (KeySharingGroups)
                    PkgFactory.getInstance().getPackage(KeySharingGroups.kIdentifier);

                
                // A ResponseException is printed and leaves ksgNames null, so the foreground step
                // skips filling the combo box.
                try {
                    ksgNames = ksg.getKeySharingGroupNames(fort);
                } catch (ResponseException e) {
                    StandardException.print(e);
                } // end try
            } // if ()

            return ksgNames;
        }
    } // populateValuesInBackground();
    
    @SuppressWarnings("unchecked")
    @Override
    protected void populateValuesInForeground(Object object, InputsPanel inputsPanel) {
        // The unchecked cast matches the List<String>, or null, returned by
        // populateValuesInBackground.
        List<String> ksgNames = (List<String>) object;
        
        // update KSGs
        if (object != null) {
            // This cast requires the To input to wrap a JComboBox, as built in accept mode. It is
            // reached only in accept mode, because the list is always null in reject mode.
            JComboBox box = (JComboBox) 
                (getInputsPanel().getInputComponent(SimpleAttribute.getKey(kTo)).getComponent());

            ((KeySharingGroups) PkgFactory.getInstance().getPackage(KeySharingGroups.kIdentifier))
                    .setKeySharingComboBox(box, ksgNames, false);
        } // if ()
        
        // Runs even when no names were loaded, so the To box's enabled state still matches the
        // checkbox.
        checkEnabled();
    } // populateValuesInForeground();

    private void checkEnabled() {        
        // disable To combo box unless Change Key Sharing Group is checked
        if (mAccept) {
            try {
                // Any failure here, such as a missing input or a null value, is caught below and
                // printed, and the combo box's enabled state is left unchanged.
                boolean toKSG = getInputsPanel().getValue(SimpleAttribute.getKey(kChangeKSG)).
                equals(SimpleAttribute.getKey(kChangeKSG));

                getInputsPanel().getInputComponent(SimpleAttribute.getKey(kTo)).setEnable(toKSG);
            } catch (Throwable t) {
                StandardException.print(t);
            } // end try
        } // if ()
    } // checkEnabled();
    
    @Override
    public void valueChanged(InputComponent inputComponent) {
        // The enabled state is updated before the superclass handles the change.
        checkEnabled();
        super.valueChanged(inputComponent);
    } // valueChanged();
    
    /**
     * No input is required; an unchecked box or an empty To value simply means no group is sent.
     */
    public boolean isPanelValid() {
        return true;
    } // isPanelValid();
    
    @Override
    public Object panelWorkInBackground() throws Exception {
        JTable table = mTableContent.getTable();
        TableContentTableModel tableContentModel = mTableContent.getTableContentTableModel();
        
        if (table != null && tableContentModel != null) {
            // This cast requires the table model to be a GenericTableSorter, whose modelIndex maps
            // each saved view row to a row of the content model.
            GenericTableSorter tableSorter = (GenericTableSorter) table.getModel();
            
            for (int i=0;i<mSelected.length;++i) {
                // For example, saved view row 2 is mapped by modelIndex to its model row when
                // sorted, and the client is read from the openkey_client column, found by its
                // index among all columns.
                String clientIp = (String)tableContentModel.getValueAt(
                        tableSorter.modelIndex(mSelected[i]),
                        tableContentModel.getAllColumnIndex("openkey_client"), true);

                // Rows whose client value is null are skipped and get no command.
                if (clientIp != null) {
                    Object response = null;
                    ApplianceCommand applianceCommand = null;
                    
                    System.out.println("run command on:"+clientIp);
                    
                    GenericExecutor executor = null;
                    
                    if (mExecutorListGetter == null) {
                        mExecutorListGetter = DataFortManager.getInstance();
                    } // if ()
                    
                    // The executor is resolved again for each client from the current executor
                    // selection.
                    executor =
                        ExecutorUtil.getFirstExecutor(mExecutorListGetter.getSelectedExecutors(false));
                    
                    if (mAccept) {
                        LkmOpenkeyEnrollPendingAcceptCommand command = 
                            ExecutorUtil.getCommandsFactory(executor).createLkmOpenkeyEnrollPendingAcceptCommand();

                        // The client value goes into the subnet option for both the accept and the
                        // reject command.
                        command.setSubnetOptionValue(clientIp);
                        
                        // A group is set only when the checkbox is checked and the To value is
                        // non-empty; otherwise the accept command carries no group option.
                        if (getInputsPanel().getValue(SimpleAttribute.getKey(kChangeKSG)).
                                equals(SimpleAttribute.getKey(kChangeKSG))) {
                            
                            String toKSG = getInputsPanel().getInputComponent(
                                    SimpleAttribute.getKey(kTo)).getValue();

                            if (!DString.isEmpty(toKSG)) {
                                command.setKsgOptionValue(toKSG);
                            } // if ()
                        } // if ()

                        applianceCommand = command;
                        
                    } else {
                        LkmOpenkeyEnrollPendingRejectCommand command = 
                            ExecutorUtil.getCommandsFactory(executor).createLkmOpenkeyEnrollPendingRejectCommand();

                        command.setSubnetOptionValue(clientIp);
                        
                        applianceCommand = command;
                    } // if ()
                    
                    // Commands are sent one client at a time. If this call throws, the remaining
                    // clients are not sent and the refresh below does not run.
                    response = ExecutorUtil.getResponse(executor, applianceCommand);
                } // if ()
            } // for ()

            // force refresh
            RootPanel rootPanel = (RootPanel) CISwingUtilities.findParent(mTableContent, RootPanel.class);
            // A refresh is requested only when the table sits inside a RootPanel.
            if (rootPanel != null) {
                rootPanel.doRefresh(RefreshListener.RefreshType.DATA_CHANGE);
            } // if ()
        } // if ()

        // There is no result for a foreground step to use.
        return null;
    } // panelWorkInBackground();    
} // class OpenKeyEnrollPending
