/*
 * Collects the cluster size, a shared secret with its confirmation, and a recovery card schema
 * written as "m out of n", then applies them to the cluster master. panelReady fills the cluster
 * size and schema combo boxes from what the master reports. The panel listens to the cluster size
 * box, so choosing a size of one clears and locks the secret fields. postAction checks the inputs,
 * sets the cluster's target size, and writes the schema threshold and maximum to the master;
 * skimAction runs panelReady and then postAction. The schema strings offered in the combo box must
 * match exactly those tested by readMaxFromRcSchema and readMinFromRcSchema.
 */
package com.brilevel.components.setup;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.core.Helpers;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.generic.GenericPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

public class SchemaPanel extends GenericPanel implements ActionListener{
    public static final int kMaxRecoverySchema = 40;
    public static final int kMaxRecoverySchemaQuorum = 3;
    /**
     * Refilled from the master in prepareClusterSizeInput; together these two bound the sizes
     * offered.
     */
    private int mSupportedClusterSize = 1;
    private int mCurrentClusterCount = 1;
    
    private InitialSetupController mInitialSetupController; 
    public SchemaPanel(final InitialSetupController initialSetupController) {    	
        mInitialSetupController = initialSetupController;
        initActionModel();
        addInputs();
    }
    
    protected void initActionModel()
    {
        setActionModel( mInitialSetupController.initActionModel( PackageGUI.wizard.kSetupQuestions ) );
    }
    
    public void panelReady()
    {
        DataFort masterDatafort = mInitialSetupController.getCluster().getMaster();
        prepareClusterSizeInput(masterDatafort);
        prepareSchemaInput(masterDatafort);
    }   
    

    public void postAction() throws Exception{
        
        GenericPackage gpackage = this.getActionModel().getGenericMethod().getPackage();
        
        // For any other package key the page applies nothing and checks nothing.
        if (!gpackage.getKey().equals(PackageGUI.wizard.kSetupQuestions))
            return;
        // 1 is given as the fallback value, and a size of 1 is treated as standalone throughout
        // this panel.
        int clusterSize = DString.toInteger(gpackage.getValue("Cluster Size"),1);
        DataFort masterDatafort = mInitialSetupController.getCluster().getMaster();
        // A standalone setup is refused when the master reports it is already initialized.
        if (clusterSize == 1 && masterDatafort.askInitialized())
            throw new Exception("ERROR: Standalone wizard cannot proceed. Appliance "+ 
                                masterDatafort.getHostName() + " has already been setup.");
        mInitialSetupController.getCluster().setTargetSize(clusterSize);
        
        if(clusterSize == 1)
        {
            // Both secrets are cleared, so matchSecrets sees two equal empty strings and passes.
            gpackage.setValue("Shared Secret","");
            gpackage.setValue("Confirm Secret","");
        }
            
        // A secret is required only when the target cluster is not standalone.
        matchSecrets( gpackage, !mInitialSetupController.getCluster().isTargetStandalone());
        
        String rcSchemeStr = gpackage.getValue("Recovery Schema");
        // For example "3 out of 5" gives a maximum of 5 and a threshold of 3, and "2 out of 40"
        // gives 40 and 2.
        int rcScheme = readMaxFromRcSchema(rcSchemeStr);
        int rcThreshold = readMinFromRcSchema(rcSchemeStr);
        if (masterDatafort != null )
            masterDatafort.setRecoverySchema(rcThreshold, rcScheme);
    }

    public void skimAction() throws Exception {
        panelReady();
        postAction();
    }

    private void prepareSchemaInput(DataFort df) {
        Input schemaInput = getActionModel().getGenericMethod().getPackage().getInput("Recovery Schema"); 
        // Without a schema input the whole schema setup, including locking and the large-schema
        // check, is skipped.
        if (schemaInput == null)
            return;
        JComboBox schemaComboBox = (JComboBox)schemaInput.getInputComponent().getComponent();
        schemaComboBox.removeAllItems();
        //Setup schema value using canned comboBox entries

        schemaComboBox.addItem("2 out of 3");
        schemaComboBox.addItem("2 out of 5");
        schemaComboBox.addItem("3 out of 5");
        schemaComboBox.addItem("2 out of 40");
        try{
            String minStr = df.askRecoverySchemaMin();
            // A schema the master already has is shown as "min out of max"; otherwise "2 out of 5"
            // is the default and saved preferences are loaded.
            if(!DString.isWhitespace(minStr)){
                schemaInput.setValue(
                        minStr+" out of "+ 
                        df.askRecoverySchemaMax());
            }else {
                //Default if unset
                schemaInput.setValue("2 out of 5");
                importPersistentData();
            }
            // Pushes the chosen value back into the combo box.
            schemaInput.setComponentFromValue();
        }catch(ResponseException re){
            Helpers.handleException(re);
        }

        // The box is locked when the master reports its schema fixed or this is a recovery wizard.
        boolean fixedSchema = isSchemaFixed(true);
        schemaInput.getInputComponent().setEditable(!fixedSchema);

        boolean oldSchemaSet = false;
        // "2 out of 40" is kept if it is the current fixed schema, even when large schemas are not
        // allowed.
        if("2 out of 40".equals(schemaInput.getValue()) && fixedSchema)
            oldSchemaSet= true;

        boolean largeSchemasAllowed = df.askLargeSchemaAllowed();
        // Otherwise the large entry is offered only when the master allows large schemas.
        if(!oldSchemaSet && !largeSchemasAllowed)
            schemaComboBox.removeItem("2 out of 40");                 
    }

    private void prepareClusterSizeInput(DataFort df) {
       
        Input clusterSizeInput = getActionModel().getGenericMethod().getPackage().getInput("Cluster Size"); 
        JComboBox clusterSizeComboBox = (JComboBox)clusterSizeInput.getInputComponent().getComponent();
        //Keep combobox from changing value
        clusterSizeComboBox.removeActionListener(this);
        clusterSizeComboBox.removeAllItems();

        mSupportedClusterSize = df.askSupportedClusterSize();

        mCurrentClusterCount = df.askClusterCount();
        int index = mCurrentClusterCount;
        // Offers sizes from the current member count up to the supported size; for example a count
        // of 1 and a supported size of 3 give "Standalone", "2" and "3". If the count exceeds the
        // supported size, the box stays empty.
        while(index <= mSupportedClusterSize){
            clusterSizeComboBox.addItem((index==1) ? "Standalone" : (index+""));
            index++;
        }
        int sel = mCurrentClusterCount;
        
        importPersistentData();
        // After remote authentication on either card panel the size is fixed: with more than one
        // cluster member the count is raised by one, so a count of 2 selects "3", and the box is
        // disabled.
        if ((mInitialSetupController.mQuorumSelectionPanel.isRemoteAuthFinished())||
                (mInitialSetupController.mRecoveryCardPanel2.isRemoteAuthFinished())) {
            if ( 1 < mInitialSetupController.getCluster().size())
                sel += 1;
            
            clusterSizeInput.setComponentFromValue((sel==1) ? "Standalone" : ""+sel);
            clusterSizeComboBox.setEnabled(false);
        }
        // Brings the secret fields into line with the size now shown.
        setSecretsEnabled(clusterSizeInput.getValue());
        clusterSizeComboBox.addActionListener(this);
    }
    
    private void matchSecrets(  GenericPackage gpackage , boolean required) throws Exception{
    	
        String firstSecret = gpackage.getValue("Shared Secret");
        String confSecret  = gpackage.getValue("Confirm Secret");
        
        // A mismatch is reported before the empty check; firstSecret is assumed non-null.
        if(!firstSecret.equals(confSecret)){
            throw new Exception("ERROR: Secret does not match");
        }
        if(DString.isEmpty(firstSecret) && required)
            throw new Exception("ERROR: Secret is required for setting up a cluster");
    }
    
    public static int readMaxFromRcSchema(String rcSchemeStr){
        // Any other string, including "2 out of 5" and "3 out of 5", gives 5.
        if(rcSchemeStr.equals("2 out of 3"))
            return 3;
        else if(rcSchemeStr.equals("2 out of 40"))
            return 40;
        else
            return 5;
    }
    public static int readMinFromRcSchema(String rcSchemeStr){
        // Only "3 out of 5" has a threshold of 3; every other string gives 2.
        if(rcSchemeStr.equals("3 out of 5"))
            return 3;
        else
            return 2;
    }
    
    public void setIpsecSecret(DataFort df) throws ResponseException{
        GenericExecutor executor = df.getExecutor();
        String ipSecSecret = getActionModel().getGenericMethod().getPackage().getValue("Shared Secret");
        // The shared secret is sent to the master's executor only when it is non-empty.
        if(!DString.isEmpty(ipSecSecret)){
            executor.tryMethod(Actions.df.cluster.kConfigIPSecSecret, ipSecSecret);    		
        }
    }

    /** 
     * @return True if the master's schema is fixed or this is a recovery wizard
     */
    public boolean isSchemaFixed(boolean repaired){
        // The flag is passed straight through to the master's own schema check.
        boolean complete = repaired;
        boolean tableComplete = 
            mInitialSetupController.getCluster().getMaster().isSchemaFixed(complete);
        boolean recoveryWizard = mInitialSetupController.isRecoveryWizard();
        return tableComplete || recoveryWizard;
    }

    public void setSecretsEnabled(String clusterSize) {
        // Secrets are enabled for any size other than 1.
        boolean enabled = (DString.toInteger(clusterSize,1) != 1);
        GenericPackage gpackage = getActionModel().getGenericMethod().getPackage();
        Input secretInput  = gpackage.getInput("Shared Secret");
        Input confSecretInput  = gpackage.getInput("Confirm Secret");
        if(!enabled){
            secretInput.getInputComponent().setValue("");
            confSecretInput.getInputComponent().setValue("");
        } 
        // Copies each component's current value into its input before the redraw, for all four
        // inputs.
        getActionModel().getGenericMethod().getPackage().getInput("Recovery Schema").setValueFromComponent();
        getActionModel().getGenericMethod().getPackage().getInput("Cluster Size").setValueFromComponent();
        secretInput.setValueFromComponent();
        confSecretInput.setValueFromComponent();
        // The secrets become required exactly when they are enabled, which matches the check in
        // postAction.
        secretInput.setRequired(enabled);
        confSecretInput.setRequired(enabled);    	
        redrawInputs(getActionModel().getGenericMethod());
        secretInput.getInputComponent().setEditable(enabled);
        confSecretInput.getInputComponent().setEditable(enabled);	
    }   

    //Simple actionListener for cluster size combo box 
    public void actionPerformed(ActionEvent arg0) {
        // Only the cluster size box registers this listener, so the source is always that box.
        JComboBox clusterSizeComboBox = (JComboBox) arg0.getSource();
        String clusterSize = (String)clusterSizeComboBox.getSelectedItem();
        setSecretsEnabled(clusterSize);
    }
	public void setClusterSizeDisabled() {
        GenericPackage gpackage = this.getActionModel().getGenericMethod().getPackage();
        Input clusterSizeInput = gpackage.getInput( "Cluster Size");
        // Only the editable state changes; the current value is kept.
        clusterSizeInput.getInputComponent().setEditable(false);    	
	}
}
