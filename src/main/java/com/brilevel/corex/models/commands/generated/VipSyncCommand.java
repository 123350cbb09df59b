/*
 * Defines the "vip sync" command, which takes no arguments and whose four options are on/off
 * flags. Unlike the value options of the other commands, each flag is built with true and a null
 * validator. Flags are switched with setOptionEnabled and read with isOptionEnabled rather than
 * through parameter values. The constructor hands both lists to ApplianceCommand with the GUI
 * formatter.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class VipSyncCommand extends ApplianceCommand
{
    public static CommandOption kIfconfigOption = new CommandOption("ifconfig", true, null, "Sync interface configuration from DB", false, "Ifconfig");
    /**
     * The help text says this flag is only valid together with -i, but this class sets it
     * independently and does not check that pairing itself.
     */
    public static CommandOption kForceAdminOption = new CommandOption("force-admin", true, null, "Force the admin IP to be the first IP on its NIC; may interrupt CIFS and NFS access; only valid with -i", false, "Force Admin");
    public static CommandOption kKrb5Option = new CommandOption("krb5", true, null, "Sync krb5.keytab and krb5.conf from DB", false, "Krb5");
    public static CommandOption kCertificateOption = new CommandOption("certificate", true, null, "Sync VIPs certificates from DB", false, "Certificate");

    public static final String kName = "vip sync";
    public VipSyncCommand()
    {
        // The lists are built by static helpers, because nothing on the instance may be called
        // before super returns.
        super(kName, "Sync various configurations from DB", createOptions(), createArguments(), null, GUIResponseFormatter.getInstance(), "text/gui", true);
    }

    private static List<CommandOption> createOptions()
    {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kIfconfigOption);
        options.add(kForceAdminOption);
        options.add(kKrb5Option);
        options.add(kCertificateOption);
        return options;
    }

    /**
     * Returns an empty list, so the command is driven by its flags alone.
     */
    private static List<CommandArgument> createArguments()
    {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        return arguments;
    }

    /**
     * Turns the ifconfig flag on or off; the state is kept by the base class, keyed on
     * kIfconfigOption.
     */
    public void setIfconfigOptionEnabled(boolean value)
    {
        setOptionEnabled(kIfconfigOption, value);
    }

    /**
     * Reports whatever state was last set for kIfconfigOption through the base class.
     */
    public boolean isIfconfigOptionEnabled()
    {
        return isOptionEnabled(kIfconfigOption);
    }

    public void setForceAdminOptionEnabled(boolean value)
    {
        setOptionEnabled(kForceAdminOption, value);
    }

    public boolean isForceAdminOptionEnabled()
    {
        return isOptionEnabled(kForceAdminOption);
    }

    public void setKrb5OptionEnabled(boolean value)
    {
        setOptionEnabled(kKrb5Option, value);
    }

    public boolean isKrb5OptionEnabled()
    {
        return isOptionEnabled(kKrb5Option);
    }

    /**
     * Toggles certificate sync; as with the other flags, nothing here makes one flag depend on
     * another.
     */
    public void setCertificateOptionEnabled(boolean value)
    {
        setOptionEnabled(kCertificateOption, value);
    }

    public boolean isCertificateOptionEnabled()
    {
        return isOptionEnabled(kCertificateOption);
    }

}
