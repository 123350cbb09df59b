/*
 * Form that uploads a user-chosen key file to the appliance for import as a trustee. Its command
 * is set empty and a file communicator is attached, tagged with the trustee-import restore type
 * and the upload file name shared with PackageTrusteeUnapproved.
 */
package com.brilevel.components.datafort.panels.lkm;

import com.brilevel.components.datafort.dfpackages.PackageTrusteeUnapproved;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.impl.DefaultFileCommunicator;
import com.brilevel.coreui.InputComponent;

/**
 * Requests for a file to be uploaded to the appliance and imported as an external trustee.
 */


public class UploadKeyFile extends DefaultFormPackage
{
    
    public static final String[] kIdentifier              = {  "kUploadKeyFile", "Upload Key File(s)..." };

    public UploadKeyFile()
    {
        super(kIdentifier);
        
        this.setCommand("");
        DefaultFileCommunicator theCommunicator = new DefaultFileCommunicator();
        theCommunicator.setRestoreType("system/manageTrustees_import.htm");
        theCommunicator.setFilename(PackageTrusteeUnapproved.kUploadFileName);
        this.setCommunicator(theCommunicator);
        
        // The single Path input supplies the file to upload.
        Input theFile = new Input("Path", new InputComponent());
        theFile.setEscape(false);
        this.add(theFile);
        
        
        
    }
}
