/*
 * Computes the hash of a package file on one appliance so the user can compare it with the
 * expected value. panelAction uploads the file with the same upload action the upgrade uses, reads
 * the hash of the package just sent, and shows it. No upgrade is run. The form is limited to
 * exactly one selected appliance.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.Feedback;
import com.brilevel.core.models.impl.DefaultTrustManager;
import com.brilevel.coreui.InputButton;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;

import java.util.List;

public class VerifyUploadPackage extends UploadPackage {
    public static final String[] kIdentifier = new String[] { "kVerifyUpload",
            "Verify..." };

    public VerifyUploadPackage() {
        super(kIdentifier, UpgradeUploadPackage.kSuggestedFileName, null);
        setInstructions("Identify the path to the system package to verify.\n");
        // The minimum and the maximum are both one appliance, and panelAction uses only the first
        // executor in any case.
        setMaxDataForts(1);
        setMinDataForts(1);
        setMaxDataFortsPerPanel(Integer.MAX_VALUE);
        add(new Input("Path to Package", new InputTextField("file to upload", true),
                new InputButton("Browse...")));

        addActionRepresentativeCommand("system upgrade");
        addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.SECUREVIEWLICENSE_FREE);
        addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.UNINITIALIZED_ALLOWED);
    }

    public void panelAction(InputPanel panel) throws Exception {
        try {
        	DefaultTrustManager.setAcceptAllCertificates(false);
            List executors = panel.getExecutors();
            String filename = panel.getInputValue("Path to Package");
            if (executors.size() > 0) {
                GenericExecutor executor = (GenericExecutor) executors.get(0);
                DataFort df = DataFortManager.getInstance().getDataFort(executor);
                boolean sessionValid = executor.getSession().isValid();
                try {
                    // If there is no valid session, default session properties are used for the
                    // duration of the check. Both the success path and the failure path log out
                    // again, so the appliance is left without a session, as it was before.
                    if (!sessionValid) {
                        df.setDefaultSessionProperties();
                    }
                    executor.tryMethod(Actions.ui.wizard.kUpgradeFileUpload, filename);
                    String hashValue = df.getUpgradePackageHash();
                    if (!sessionValid) {
                        df.logout();
                    }
                    Feedback.show("Hash Value: "
                            + hashValue
                            + "\n" + "Verify this package by comparing the value calculated against the expected hash.");
                } catch (Exception e) {
                    if (!sessionValid) {
                        df.logout();
                    }
                    // Failures are reported here and are not rethrown.
                    Feedback.error("\nERROR: Unabled to verify package.\n" + e.getMessage() + "\n");
                }
            }
        } finally {
            // Certificate acceptance stays off after the check, whether it succeeded or threw.
            DefaultTrustManager.setAcceptAllCertificates(false);
        }
    }
}
