/*
 * Declares the inputs of the trustee keys export command: the trustee label plus optional fields
 * identifying a disk, pool, tape media, cryptainer path or iSCSI LU. Each Input pairs the name
 * used by setValue in TrusteeKeysExportDownloadPackage with a component and a short lowercase
 * token.
 */
package com.brilevel.components.datafort.panels.trustee;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.validators.InputValidatorFactory;

public class TrusteeKeysExportPackage extends DefaultFormPackage {
    public static final String[] kIdentifier = { "trustee keys export", "Export Trustee Keys..." };

    public TrusteeKeysExportPackage() {
        super(kIdentifier);
        add(new Input("Pool Label", new InputTextField("pool label", false), "pool-label"));
        add(new Input("Media Label", new InputTextField("medial label", false), "media-label"));
        add(new Input("Disk Port WWN", new InputTextField("disk port wwn", false, InputValidatorFactory.kWwn), "port-wwn"));
        // LUN takes the numeric bounds 0 and 999999, and Disk Port WWN is checked by the kWwn
        // validator.
        add(new Input("LUN", new InputTextField("LUN for this disk", false, 0, 999999), "lun"));
        add(new Input("Path", "Cryptainer Path", new InputTextField("full path of Cryptainer", false), "cryptainer-path"));
        add(new Input("Owner", new InputTextField("name of owner", false), "owner-name"));
        add(new Input("Target Name", new InputTextField("name of the iSCSI target", false), "tgt-name"));
        add(new Input("Trustee Label", new InputComboBox("trustee label", true)));
        addActionRepresentativeCommand("trustee keys export");
    }
}
