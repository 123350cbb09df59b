/*
 * Shows and edits the LKM OpenKey auto-enrollment policy on a command panel built around the
 * enroll-set command. In the background it sends the enroll-list command to the first selected
 * executor. In the foreground it copies each enroll property from that response into the matching
 * command input, blanking values that stand for "not set". checkEnabled then sets which inputs are
 * enabled: every option input follows the mode, and subnet/netmask and the IP range exclude each
 * other. valueChanged reruns that check when the mode or any address input changes, and disposing
 * the window clears the visited flag.
 */
package com.brilevel.components.datafort.panelsx.lkm;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.EKMObjectListProxy;
import com.brilevel.coreuix.DivisionCommandsPanel;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.UniversalPanel;
import com.brilevel.coreuix.handlers.PanelCommandAnyValueModifiedConsiderationHandler;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelWindowPostDisposeHandler;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.generated.LkmOpenkeyEnrollSetCommand;

import java.awt.Dimension;

/**
 * View and edit LKM OpenKey auto-enrollment policy.
 */
public class OpenKeyAutoEnrollment
    extends DivisionCommandsPanel
    implements PanelInstructionTextHandler,
               PanelCommandAnyValueModifiedConsiderationHandler,
               PanelWindowPostDisposeHandler
{
    /**
     * Resource key and default label; getTitle strips the ellipsis from the label for the title.
     */
    public static final String kIdentifierx[] = {
        "kOpenKeyAutoEnrollment", "OpenKey AutoEnrollment..."
    };
    /**
     * Created once, with a null executor, when the class loads, and shared by every instance as
     * the command the superclass is built with.
     */
    public static final ApplianceCommand kApplianceCommand =
        ExecutorUtil.getCommandsFactory(null).createLkmOpenkeyEnrollSetCommand();

    ///////////////////// Lifecycle /////////////////////

    public OpenKeyAutoEnrollment()
    {
        // The menu builds this panel before GMController calls DataFortManager.initialize, so the
        // registry is looked up when the panel is used (loadInputs), not here.
        super(null, kApplianceCommand);
    }


    ///////////////////// DivisionPanel /////////////////////

    public Dimension getPreferredSize(Dimension ps)
    {
        // Only the height is replaced, with the trim height for a panel with no inputs; the width
        // passed in is kept.
        ps.height = ResourceManager.kTrimSizeWithNoInputs.height;
        return ps;
    }

    public String getTitle()
    {
        return DString.noEllipsis(kIdentifierx);
    }

    public String getInstructionText()
    {
        return "Controls LKM OpenKey auto-enrollment policies.";
    }

    protected Object populateValuesInBackground(InputsPanel inputsPanel)
    {
        return loadInputs();
    }

    protected void populateValuesInForeground(
        Object object,
        InputsPanel inputsPanel)
    {
        // A null response, from having no selected executor or from a failed list command, leaves
        // the inputs as they are and skips checkEnabled.
        EKMObjectListProxy data = (EKMObjectListProxy)object;
        if ( data == null ) {
            return;
        }

        boolean del;

        // mode
        String mode = data.getProperty("openkey_property", "lkm.openkey.enroll.mode", "openkey_property_value");
        // del is true only for mode "off"; in that case the port and the key sharing group are
        // shown blank instead of their stored values.
        del = mode.equals("off");
        inputsPanel.setValue(LkmOpenkeyEnrollSetCommand.kModeArgument, mode);

        // port
        String port = data.getProperty("openkey_property", "lkm.appliance.port.enroll.cleartext", "openkey_property_value");
        if ( del ) {
            port = "";
        }
        inputsPanel.setValue(LkmOpenkeyEnrollSetCommand.kPortOption, port);

        // duration
        String duration = data.getProperty("openkey_property", "lkm.openkey.enroll.endtime", "openkey_property_value");
        // An end time of "forever" is shown as an empty field; a null end time is passed through
        // unchanged.
        if ( (duration != null) && duration.equals("forever") ) {
            duration = "";
        }
        inputsPanel.setValue(LkmOpenkeyEnrollSetCommand.kEndtimeOption, duration);

        // subnet
        specialZeros(data, "lkm.openkey.enroll.subnet", LkmOpenkeyEnrollSetCommand.kSubnetOption);

        // netmask
        specialZeros(data, "lkm.openkey.enroll.netmask", LkmOpenkeyEnrollSetCommand.kNetmaskOption);

        // range
        specialZeros(data, "lkm.openkey.enroll.ip.start", LkmOpenkeyEnrollSetCommand.kRangeBeginOption);
        specialEnd(data, "lkm.openkey.enroll.ip.stop", LkmOpenkeyEnrollSetCommand.kRangeEndOption);

        // key sharing group
        String ksg = data.getProperty("openkey_property", "lkm.openkey.enroll.key.sharing.group", "openkey_property_value");
        if ( del ) {
            ksg = "";
        }
        inputsPanel.setValue(LkmOpenkeyEnrollSetCommand.kKsgOption, ksg);

        // only added clients
        String added = data.getProperty("openkey_property", "lkm.openkey.enroll.only.added", "openkey_property_value");
        inputsPanel.setValue(LkmOpenkeyEnrollSetCommand.kOnlyAddedOption, added);

        // Runs after all values are set, so the enable state matches the loaded mode and address
        // fields.
        checkEnabled();
    }

    public void setPanelEnabled(boolean enabled)
    {
        // Once the superclass enables the panel, checkEnabled disables again the inputs that the
        // mode and address rules exclude; disabling needs no such pass.
        super.setPanelEnabled(enabled);
        if ( enabled ) {
            checkEnabled();
        }
    }


    ///////////////////// InputsPanel /////////////////////

    /**
     * Returns the enrollment list response object, or null if it could not be loaded.
     */
    private Object loadInputs()
    {
        Object result = null;

        // The registry is fetched here on first use and cached in the field for later calls.
        if ( mExecutorListGetter == null ) {
            mExecutorListGetter = DataFortManager.getInstance();
        }
        // Only the first selected executor is queried; with none selected the result stays null.
        GenericExecutor firstExecutor = ExecutorUtil.getFirstExecutor(mExecutorListGetter.getSelectedExecutors(false));
        if ( firstExecutor != null ) {
            try {
                // A ResponseException is swallowed, so the method returns null and the foreground
                // step leaves the panel unfilled.
                result = ExecutorUtil.getResponse(firstExecutor,
                    ExecutorUtil.getCommandsFactory(firstExecutor).createLkmOpenkeyEnrollListCommand()).getObject();
            } catch (ResponseException e) {
                // result will be null
            }
        }

        return result;
    }

    private void checkEnabled()
    {
        // en is false only when the mode value is exactly "off"; all option inputs below take that
        // state first.
        boolean en = !(getInputsPanel().getValue(LkmOpenkeyEnrollSetCommand.kModeArgument).equals("off"));

        getInputsPanel().getInputComponent(LkmOpenkeyEnrollSetCommand.kPortOption).setEnable(en);
        getInputsPanel().getInputComponent(LkmOpenkeyEnrollSetCommand.kEndtimeOption).setEnable(en);

        setSubnet(en);
        setNetmask(en);
        setRange(en);

        getInputsPanel().getInputComponent(LkmOpenkeyEnrollSetCommand.kKsgOption).setEnable(en);
        getInputsPanel().getInputComponent(LkmOpenkeyEnrollSetCommand.kOnlyAddedOption).setEnable(en);

        if ( en ) {
            String sub = getInputsPanel().getInputComponent(LkmOpenkeyEnrollSetCommand.kSubnetOption).getValue();
            String net = getInputsPanel().getInputComponent(LkmOpenkeyEnrollSetCommand.kNetmaskOption).getValue();
            String ip1 = getInputsPanel().getInputComponent(LkmOpenkeyEnrollSetCommand.kRangeBeginOption).getValue();
            String ip2 = getInputsPanel().getInputComponent(LkmOpenkeyEnrollSetCommand.kRangeEndOption).getValue();
            if ( ! DString.isEmpty(sub) ) {
                setNetmask(true);
                setRange(false);
            }
            else if ( ! DString.isEmpty(net) ) {
                setSubnet(true);
                setRange(false);
            }
            else if ( (! DString.isEmpty(ip1)) || (! DString.isEmpty(ip2)) ) {
                setSubnet(false);
                setNetmask(false);
            }
            else {
                // neither are set, so leave enabled
            }
        }
    }

    private void setSubnet(boolean en)
    {
        getInputsPanel().getInputComponent(LkmOpenkeyEnrollSetCommand.kSubnetOption).setEnable(en);
    }

    private void setNetmask(boolean en)
    {
        getInputsPanel().getInputComponent(LkmOpenkeyEnrollSetCommand.kNetmaskOption).setEnable(en);
    }

    private void setRange(boolean en)
    {
        getInputsPanel().getInputComponent(LkmOpenkeyEnrollSetCommand.kRangeBeginOption).setEnable(en);
        getInputsPanel().getInputComponent(LkmOpenkeyEnrollSetCommand.kRangeEndOption).setEnable(en);
    }

    public void valueChanged(InputComponent ic)
    {
        // Compares the component's key object with the command option constants; changes to any
        // other input skip the enable check but still reach the superclass.
        if ( ic.getObject().equals(LkmOpenkeyEnrollSetCommand.kModeArgument) ||
             ic.getObject().equals(LkmOpenkeyEnrollSetCommand.kSubnetOption) ||
             ic.getObject().equals(LkmOpenkeyEnrollSetCommand.kNetmaskOption) ||
             ic.getObject().equals(LkmOpenkeyEnrollSetCommand.kRangeBeginOption) ||
             ic.getObject().equals(LkmOpenkeyEnrollSetCommand.kRangeEndOption) ) {
            checkEnabled();
        }
        super.valueChanged(ic);
    }

    private void specialZeros(EKMObjectListProxy data, String dkey, CommandOption kkey)
    {
        special(data, dkey, "0.0.0.0", kkey);
    }

    private void specialEnd(EKMObjectListProxy data, String dkey, CommandOption kkey)
    {
        special(data, dkey, "255.255.255.255", kkey);
    }

    /**
     * Reads the stored property value and replaces it with an empty string when it equals notset;
     * a null value reaches setValue unchanged.
     */
    private void special(EKMObjectListProxy data, String dkey, String notset, CommandOption kkey)
    {
        String val = data.getProperty("openkey_property", dkey, "openkey_property_value");
        if ( (val != null) && val.equals(notset) ) {
            val = "";
        }
        getInputsPanel().setValue(kkey, val);
    }

    public Object panelPostDisposeWorkInBackground(UniversalPanel.WindowDisposeType result) throws Exception {
        return null;
    }

    public void panelPostDisposeWorkInForeground(Object backgroundResult, UniversalPanel.WindowDisposeType result) throws Exception {
        // Resets the visited flag once the window has been disposed; the background step returns
        // null and does no work.
        this.setVisited(false);
    }
}
