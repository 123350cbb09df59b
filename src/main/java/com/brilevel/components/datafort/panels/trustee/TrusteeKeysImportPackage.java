/*
 * Declares the trustee keys import command, whose only input is the path of a trust package
 * already on the server; its show type is Show None.
 */
package com.brilevel.components.datafort.panels.trustee;

import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComponent;

public class TrusteeKeysImportPackage extends GenericPackage {
    public static final String[] kIdentifier = { "trustee keys import", "Import Trustee Keys..."};

    public TrusteeKeysImportPackage() {
        super(kIdentifier);
        setShowType("Show None");
        // TrusteeKeysUploadImportPackage fills this with the name the upload communicator reports.
        add(new Input("Path to Trust Package", new InputComponent(), "webfile"));
        addActionRepresentativeCommand("trustee keys import");
    }
}
