/*
 * Exports the upgrade appliance's topology to files in Upgrade40.kDataDirectory. The background
 * work first writes a trustee listing, using a command chosen by the saved build type. It then
 * writes the server list, reuses the parsed list to fetch one certificate per named server, and
 * records kExportTopologyStep only after all files are written. Each helper creates its command
 * through the factory of the given executor and streams the raw command output straight into a
 * file.
 */
package com.brilevel.apps.luck;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.EKMObjectListProxy;
import com.brilevel.core.models.generated.Ekmobjecttype;
import com.brilevel.coreuix.DivisionPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelInstructionTitleHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.coreuix.handlers.PanelWorkHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.generated.LkmServerCertificateGetCommand;
import com.brilevel.corex.models.commands.generated.LkmServerListCommand;
import com.brilevel.corex.models.commands.generated.TrusteeListCommand;
import com.brilevel.corex.models.commands.generated.TrusteePeerListCommand;
import com.brilevel.corex.models.responses.ResponseX;

import java.io.File;
import java.io.InputStream;
import java.util.List;

public class ExportTopologyPanel extends DivisionPanel implements PanelWorkHandler, PanelTitleHandler, PanelInstructionTitleHandler, PanelInstructionTextHandler {

    private int mDisplayStep;
    

    public ExportTopologyPanel(int displayStep) {
        mDisplayStep = displayStep;
    }

    public void panelWorkInForeground(Object value) throws Exception {
    }

    public Object panelWorkInBackground() throws Exception {
        // write out all trustees of the existing LKM appliance
        if (Upgrade40.getInstance().getUpgradePreferenceBuildType().equals("3.1")) { 
            saveTrusteeList(Upgrade40.mUpgradeLKM.getExecutor(), Upgrade40.kDataDirectory);
        } else {
            saveTrusteePeerList(Upgrade40.mUpgradeLKM.getExecutor(), Upgrade40.kDataDirectory);
        }
        
        // write out the LKM server list and the server certificates
        EKMObjectListProxy ekmObjectListProxy = saveLKMServerList(Upgrade40.mUpgradeLKM.getExecutor(), Upgrade40.kDataDirectory);
        // The certificate export depends on the parsed server list returned above, so the server
        // list has to be saved first.
        saveCertificates(Upgrade40.mUpgradeLKM.getExecutor(), Upgrade40.kDataDirectory, ekmObjectListProxy);
        Upgrade40.getInstance().setPreferenceStep(Upgrade40.kExportTopologyStep);
        return null;
    }

    /**
     * Streams the command output into kServerListFilename, then asks getResponse on the same
     * command object for the parsed list and casts it to EKMObjectListProxy.
     */
    public EKMObjectListProxy saveLKMServerList(GenericExecutor executor, String directory) throws Exception {
        LkmServerListCommand command = ExecutorUtil.getCommandsFactory(executor).createLkmServerListCommand();
        InputStream inputStream = ExecutorUtil.communicateCommand(executor, command);
        ResourceManager.writeStreamToFile(inputStream, new File(directory, Upgrade40.kServerListFilename));
        ResponseX response = ExecutorUtil.getResponse(executor, command);
        return (EKMObjectListProxy)response.getObject();
    }

    /**
     * Goes through every server object and reads its kLKMServer property as the peer name,
     * skipping entries where that is empty; each remaining peer gets a file named by
     * Upgrade40.getCertificateFilename. For example, three servers with one missing the property
     * produce two certificate files.
     */
    public void saveCertificates(GenericExecutor executor, String directory, EKMObjectListProxy ekmObjectListProxy) throws Exception {
        List ekmobjectList = ekmObjectListProxy.getEKMObjectList().getEkmobject();
        for (int i = 0; i < ekmobjectList.size(); i++) {
            Ekmobjecttype ekmObjectType = (Ekmobjecttype)ekmobjectList.get(i);
            String peerName = EKMObjectListProxy.getPropertyValue(ekmObjectType, SimpleAttribute.getKey(DataFort.kLKMServer));
            if (!DString.isEmpty(peerName)) {
                LkmServerCertificateGetCommand command = ExecutorUtil.getCommandsFactory(executor).createLkmServerCertificateGetCommand();
                command.setPeerArgumentValue(peerName);
                InputStream inputStream = ExecutorUtil.communicateCommand(executor, command);
                String tempFileName = Upgrade40.getCertificateFilename(peerName);
                ResourceManager.writeStreamToFile(inputStream, new File(directory, tempFileName));
            }
        }
    }

    /**
     * Writes the raw trustee peer listing to kTrusteePeerListFilename without parsing it.
     */
    public void saveTrusteePeerList(GenericExecutor executor, String directory) throws Exception {
        TrusteePeerListCommand command = ExecutorUtil.getCommandsFactory(executor).createTrusteePeerListCommand();
        InputStream inputStream = ExecutorUtil.communicateCommand(executor, command);
        ResourceManager.writeStreamToFile(inputStream, new File(directory, Upgrade40.kTrusteePeerListFilename));
    }

    /**
     * Writes the raw trustee listing to kTrusteeListFilename without parsing it.
     */
    public void saveTrusteeList(GenericExecutor executor, String directory) throws Exception {
        TrusteeListCommand command = ExecutorUtil.getCommandsFactory(executor).createTrusteeListCommand();
        InputStream inputStream = ExecutorUtil.communicateCommand(executor, command);
        ResourceManager.writeStreamToFile(inputStream, new File(directory, Upgrade40.kTrusteeListFilename));
    }

    public PostWorkActionType getPostWorkActionType() {
        return PostWorkActionType.NEXT;
    }

    public void doPostWorkCustomizedAction() {
    }

    public String getWorkProgressMessage() {
        return "Exporting topology";
    }

    public String getTitle() {
    	return Upgrade40.getDisplayStepTitle(mDisplayStep, "Export Topology");
    }

    /**
     * Get the instruction text to display
     */
    public String getInstructionText() {
        return "Select \"Next\".";
    }

    /**
     * Get the instruction title to display
     */
    public String getInstructionTitle() {
        return "Get the LKM Topology and save it to local storage";
    }

}
