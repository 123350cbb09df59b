/*
 * Uploads a local package chosen by the user and then imports it on the appliance. The constructor
 * passes a kdf extension filter to UploadPackage and adds a path field with a Browse button.
 * panelCoreActionOnExecutor posts the file through TrusteeKeysPackageUploadCommunicator, then runs
 * a TrusteeKeysImportPackage pointed at the uploaded name. Both steps run under the session's
 * write lock.
 */
package com.brilevel.components.datafort.panels.trustee;

import com.brilevel.components.datafort.dfpackages.PkgFactory;
import com.brilevel.components.datafort.panels.UploadPackage;
import com.brilevel.core.ExtensionFileFilter;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.InputButton;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.corex.models.communicators.CommunicationManager;
import com.brilevel.corex.models.communicators.TrusteeKeysPackageUploadCommunicator;

/**
 * Uploads the selected kdf file from trustee-export to the server
 * and imports that package.
 */
public class TrusteeKeysUploadImportPackage extends UploadPackage {

    public static final String[] kIdentifier = {"kTrusteeKeysUploadImport", "Import Trustee Keys..."};
    public static final String kSuggestedFileName = "*.kdf";

    public TrusteeKeysUploadImportPackage() {
        super(kIdentifier, "", new ExtensionFileFilter("kdf"));
        setMaxDataForts(1);
        setMaxDataFortsPerPanel(1);
        setMinDataForts(1);
        add(new Input("Path to Package", new InputTextField("file to upload", true), new InputButton("Browse...")));
    }

    protected void panelCoreActionOnExecutor(InputPanel panel, GenericExecutor executor) throws Exception {
        String pathToPackage = panel.getInputValue("Path to Package");

        TrusteeKeysPackageUploadCommunicator trusteeKeysPackageUploadCommunicator =
                new TrusteeKeysPackageUploadCommunicator(pathToPackage);
        executor.getSession().getSessionReadWriteLock().writeLock().lock();
        try {
        //post the package to the server
            DString.toString(CommunicationManager.getInstance().doCommunication(trusteeKeysPackageUploadCommunicator, executor.getSession()));

        //import the package from the server
            GenericPackage pkg = PkgFactory.getInstance().getPackage(TrusteeKeysImportPackage.kIdentifier);
            pkg.setValue("Path to Trust Package", trusteeKeysPackageUploadCommunicator.getUploadFileName());

            GenericMethod method = new GenericMethod();
            method.addPackage(pkg);
            executor.tryMethod(method);
        } finally {
            executor.getSession().getSessionReadWriteLock().writeLock().unlock();
        }
    }

}
