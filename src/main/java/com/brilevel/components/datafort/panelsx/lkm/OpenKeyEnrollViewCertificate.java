/*
 * Shows certificate details for the pending OpenKey clients in the rows selected in a table, in a
 * single text area. The selected rows are captured at construction. The background populate step
 * sends two certificate-get requests per client to the first selected executor and joins the
 * answers into one string, which the foreground step places in the text area. Both work steps do
 * nothing, so the panel only displays data.
 */
package com.brilevel.components.datafort.panelsx.lkm;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.generic.GenericTableSorter;
import com.brilevel.coreui.panels.content.TableContent;
import com.brilevel.coreui.panels.content.TableContentTableModel;
import com.brilevel.coreuix.DivisionCommandsPanel;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputTextArea;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelValidationHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.generated.LkmOpenkeyEnrollPendingCertificateGetCommand;
import com.brilevel.corex.models.responses.ResponseXException;

import java.awt.Dimension;
import java.util.LinkedHashMap;

import javax.swing.JTable;

public class OpenKeyEnrollViewCertificate extends DivisionCommandsPanel 
implements PanelInstructionTextHandler, PanelValidationHandler
{
    /**
     * Key and default text for the panel title.
     */
    public static final String[] kViewCertificate = { "kViewCertificate", "View Certificate" };
    
    /**
     * Map key of the only input; populateValuesInForeground uses it again to find the text area.
     */
    private static final String kOutput = "kOutput";
    
    /**
     * Command built with a null executor and handed to the superclass constructor; the requests
     * actually sent are rebuilt per client.
     */
    public static final ApplianceCommand kApplianceCommand =
        ExecutorUtil.getCommandsFactory(null).createLkmOpenkeyEnrollPendingCertificateGetCommand();

    TableContent mTableContent;
    int[] mSelected;

    
    public OpenKeyEnrollViewCertificate(TableContent tableContent) {
        super(DataFortManager.getInstance(), kApplianceCommand);
        // Inherited width multipliers for text areas and other components, set for this panel.
        mTextAreaWidthMultiplier = 1;
        mComponentWidthMultiplier = 14;
        mTableContent = tableContent;
        // View-row indices captured now, so the certificates shown belong to the rows selected
        // when the panel opened.
        mSelected = tableContent.getTable().getSelectedRows();
    } // constructor
    
    /**
     * Overwrites only the height of the passed Dimension, using the standard size because this
     * panel shows a large text area.
     */
    public Dimension getPreferredSize(Dimension size) {
        size.height = ResourceManager.kStandardSize.height;
        return size;
    } // getPreferredSize();

    public String getTitle() {
        return SimpleAttribute.getDisplay(kViewCertificate);
    } // getTitle();
    
    public String getInstructionText() {
        return "Detailed certificate information.";
    } // getInstructionText();
    
    @Override
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInBackground(
            LinkedHashMap<Object, InputComponent> inputTable, InputListener inputListener)
    {

        LinkedHashMap<Object, InputComponent> newTable = new LinkedHashMap<Object, InputComponent>();
        
        String title = "";
        String description = "";
        String legend = "";
        
        // Text area with empty title, description and legend; the trailing 40 is passed to
        // InputTextArea unchanged.
        newTable.put(kOutput, new InputTextArea(title, description, legend,
                InputComponent.Required.YES, 40));
        
        return newTable;
    } // updateOrderedComponentsToDisplayInBackground();
    
    @Override
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> inputTable, InputListener inputListener) {
        return inputTable;
    } // updateOrderedComponentsToDisplayInForeground();

    /**
     * Always valid, since the panel submits nothing.
     */
    public boolean isPanelValid() {
        return true;
    } // isPanelValid();
    
    @Override
    protected Object populateValuesInBackground(InputsPanel inputsPanel) {
        // Starts empty, so an empty selection, a null table or a null model leaves the text area
        // blank.
        String outputString = new String();

        JTable table = mTableContent.getTable();
        TableContentTableModel tableContentModel = mTableContent.getTableContentTableModel();
        
        if (table != null && tableContentModel != null) {
            // This cast requires a GenericTableSorter model, which maps each saved view row to its
            // model row.
            GenericTableSorter tableSorter = (GenericTableSorter) table.getModel();
            
            for (int i=0;i<mSelected.length;++i) {
                String clientIp = (String)tableContentModel.getValueAt(
                        tableSorter.modelIndex(mSelected[i]),
                        tableContentModel.getAllColumnIndex("openkey_client"), true);

                // Rows with a null client value add nothing to the output.
                if (clientIp != null) {
                    LkmOpenkeyEnrollPendingCertificateGetCommand commandText = null;
                    LkmOpenkeyEnrollPendingCertificateGetCommand commandDetail = null;
                    
                    Object objectText = null;

                    Object objectDetail = null;
                    
                    System.out.println("run command on:"+clientIp);
                    
                    GenericExecutor executor = null;
                    
                    if (mExecutorListGetter == null) {
                        mExecutorListGetter = DataFortManager.getInstance();
                    } // if ()
                    
                    executor =
                        ExecutorUtil.getFirstExecutor(mExecutorListGetter.getSelectedExecutors(false));
                        
                    // Two requests are built for the same client: this one enables the text option
                    // and the second leaves it off. Their answers appear in that order.
                    commandText = ExecutorUtil.getCommandsFactory(executor).createLkmOpenkeyEnrollPendingCertificateGetCommand();

                    commandText.setIpArgumentValue(clientIp);
                    commandText.setTextOptionEnabled(true);

                    commandDetail = ExecutorUtil.getCommandsFactory(executor).createLkmOpenkeyEnrollPendingCertificateGetCommand();

                    commandDetail.setIpArgumentValue(clientIp);

                    // For each client, the output is the client value and kNewLine, then the text
                    // answer and two kNewLine, then the detail answer and two kNewLine; an answer
                    // that is not a String adds only its separators.
                    outputString = outputString.concat(clientIp + ResourceManager.kNewLine);
                    
                    try {
                        objectText = ExecutorUtil.getResponse(executor, commandText).getObject();
                        if (objectText instanceof String) {
                            outputString = outputString.concat((String)objectText);
                        } // if ()
                        
                        outputString = outputString.concat(ResourceManager.kNewLine);
                        outputString = outputString.concat(ResourceManager.kNewLine);
                        
                        objectDetail = ExecutorUtil.getResponse(executor, commandDetail).getObject();
                        if (objectDetail instanceof String) {
                            outputString = outputString.concat((String)objectDetail);
                        } // if ()
                        
                        outputString = outputString.concat(ResourceManager.kNewLine);
                        outputString = outputString.concat(ResourceManager.kNewLine);
                    } catch (ResponseXException rxe) {
                        outputString = outputString.concat("No response");
                        outputString = outputString.concat(ResourceManager.kNewLine);
                        outputString = outputString.concat(ResourceManager.kNewLine);
                    } // end try
                } // if ()
            } // for ()
        } // if ()        
        
        return outputString;
    } // populateValuesInBackground();
    
    @Override
    protected void populateValuesInForeground(Object object, InputsPanel inputsPanel) {
        InputComponent inputComponent = inputsPanel.getInputComponent(kOutput);
        // The cast matches the String returned by populateValuesInBackground.
        inputComponent.setValue((String) object);
    } // populateValuesInForeground();
    
    @Override
    public Object panelWorkInBackground() throws Exception {
        // Viewing sends nothing, so neither work step does anything.
        return null;
    } // panelWorkInBackground();    

    @Override
    public void panelWorkInForeground(Object object) throws Exception {
    } // panelWorkInForeground();     
} // class OpenKeyEnrollViewCertificate
