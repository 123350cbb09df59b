package com.brilevel.components.datafort.panels.cluster;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.panels.DefaultNoTransactionFormPackage;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.coreui.InputPasswordField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.validators.InputValidatorFactory;

/**
 * Sets the IPSec shared secret that the cluster members use among themselves, on every selected
 * appliance ("cluster config ipsec secret --secret <s>").
 */
public class SetClusterIpsecSharedSecretPackage extends DefaultNoTransactionFormPackage
{
    public static final String[] kIdentifier = { "kSetClusterIpsecSharedSecret", "Cluster IPSec Shared Secret..." };

    public static final String kSharedSecret = "Shared Secret";
    public static final String kConfirmSecret = "Confirm Secret";

    public SetClusterIpsecSharedSecretPackage()
    {
        super(kIdentifier);
        setGuiOnly(true);
        setInstructions("Set the shared secret the cluster members use for IPSec. " +
                        "Every member of a cluster must have the same secret.");
        setMaxDataFortsPerPanel(Integer.MAX_VALUE);

        add(new Input(kSharedSecret, new InputPasswordField("IPSec shared secret", true, InputValidatorFactory.kSharedSecret)));
        add(new Input(kConfirmSecret, new InputPasswordField("IPSec shared secret", true), true));

        addActionRepresentativeCommand(Actions.df.cluster.kConfigIPSecSecret);
        addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.MIXED_COMMAND);
    }

    public void panelValidate(InputPanel panel) throws Exception
    {
        super.panelValidate(panel);
        if (!panel.getInputValue(kSharedSecret).equals(panel.getInputValue(kConfirmSecret))) {
            throw new ResponseException("ERROR: The shared secrets do not match.");
        }
    }

    protected void panelCoreActionOnExecutor(InputPanel panel, GenericExecutor exe) throws Exception
    {
        exe.tryMethod(Actions.df.cluster.kConfigIPSecSecret, panel.getInputValue(kSharedSecret));
    }
}
