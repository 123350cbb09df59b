/*
 * Stand-in for the appliance (a device, which is not rebuilt): the setup wizard's definitions,
 * which the appliance hands to the setup program (apps/setup C3Setup).
 *
 * /brilevel-appliance.conf holds the objects "standalone" and "recovery": one property per
 * step, in run order (name = the step's id, value = the command that fetches it, displayname =
 * its title), and "standalone_runorder" / "recovery_runorder": a property per step that acts
 * as soon as its panel is left, and the groups kPrepareRCPackage / kFinishPackage whose value
 * lists the steps they commit together. C3Setup sends each step's command with outputformat
 * text/xml and gets an Ekmsetuptype document (Xml.Setup): its panel, infos, inputs (tags
 * agreement_choice, df_timezone, license_str, admin_name, admin_password, RC_quorum) and the
 * actions C3Setup runs with "$tag" replaced by the input values. The actions advance the
 * appliance properties sys.wizard.state (25 time set, 30 database imported, 100 crypto set up,
 * 200 recovery cards done, 299 just before finishing, 300 done) and sys.wizard.selection, so the
 * setup program can resume where it stopped.
 *
 *   system wizard <step> (text/xml, no arguments)   the step's Ekmsetuptype document
 *   system wizard crypto setup <min>/<max>          sets crypto.mindrtkns / crypto.maxdrtkns
 *   system wizard finalize --apply                  marks the appliance set up (sys.initialized
 *                                                   true) and removes the factory setup account
 *   system wizard status                            "selection <s>\nstate <n>"
 *   system wizard next / prev                       move sys.wizard.state by one step
 */
package standin.appliance;

public class SetupHandler implements Handler
{
    /** {id, command, title} of each step, in the order of the wizard. */
    private static final String[][] kSteps = {
        {"EKM_SCRIPT_AGREEMENT", "system wizard agreement", "License Agreement"},
        {"EKM_SCRIPT_DATETIME", "system wizard datetime set", "Date and Time"},
        {"EKM_SCRIPT_RESTOREDB", "system wizard restoredb", "Configuration Database"},
        {"EKM_SCRIPT_LICENSE", "system wizard license add", "Licenses"},
        {"EKM_SCRIPT_ADMIN", "system wizard admin add", "Administrator"},
        {"EKM_SCRIPT_CRYPTO", "system wizard crypto setup", "Recovery Card Schema"},
        {"EKM_SCRIPT_NETWORK", "system wizard network manage", "Network"},
        {"EKM_GROUP_PREPARE_RC", "kPrepareRCPackage", "Prepare for Recovery Cards"},
        {"EKM_SCRIPT_RCADD", "system wizard crypto rcadd", "Recovery Cards"},
        {"EKM_SCRIPT_RECOVER", "system wizard crypto recover", "Recovery Card Quorum"},
        {"EKM_SCRIPT_CERTIFICATE", "system wizard network certificate", "Certificate"},
        {"EKM_SCRIPT_FINALIZE", "system wizard finalize", "Finish"},
        {"EKM_GROUP_FINISH", "kFinishPackage", "Finish Setup"}};

    private static final String[] kStandalone = {"EKM_SCRIPT_AGREEMENT", "EKM_SCRIPT_DATETIME", "EKM_SCRIPT_LICENSE",
                                                 "EKM_SCRIPT_ADMIN", "EKM_SCRIPT_CRYPTO", "EKM_SCRIPT_NETWORK",
                                                 "EKM_GROUP_PREPARE_RC", "EKM_SCRIPT_RCADD", "EKM_SCRIPT_CERTIFICATE",
                                                 "EKM_SCRIPT_FINALIZE", "EKM_GROUP_FINISH"};
    private static final String[] kRecovery = {"EKM_SCRIPT_AGREEMENT", "EKM_SCRIPT_DATETIME", "EKM_SCRIPT_RESTOREDB",
                                               "EKM_SCRIPT_LICENSE", "EKM_SCRIPT_CRYPTO", "EKM_SCRIPT_NETWORK", "EKM_GROUP_PREPARE_RC",
                                               "EKM_SCRIPT_RECOVER", "EKM_SCRIPT_CERTIFICATE", "EKM_SCRIPT_FINALIZE",
                                               "EKM_GROUP_FINISH"};

    public void register(HandlerRegistry aRegistry)
    {
        for (String[] fStep : kSteps)
        {
            if (fStep[1].startsWith("system wizard"))
            {
                aRegistry.add(fStep[1], aCall -> step(aCall, fStep)).flags("apply", "slave");
            }
        }
        aRegistry.add("system wizard status", aCall -> Reply.body("selection "
            + aCall.store().property("sys.wizard.selection", "none") + "\nstate " + aCall.store().property("sys.wizard.state", "0")))
            .readOnly();
        aRegistry.add("system wizard next", aCall -> move(aCall, 1));
        aRegistry.add("system wizard prev", aCall -> move(aCall, -1));
        aRegistry.add("system wizard cluster", aCall -> Reply.ok());
    }

    public void initialize(Appliance aAppliance)
    {
        boolean fNew = "false".equals(aAppliance.store().property("sys.initialized"));
        aAppliance.store().setProperty("sys.wizard.selection", fNew ? "none" : "standalone");
        aAppliance.store().setProperty("sys.wizard.state", fNew ? "0" : "300");
        aAppliance.store().setProperty("sys.wizard.step", fNew ? "0" : "300");
    }

    public void describe(Appliance aAppliance, Xml.EkmList aConf)
    {
        describe(aConf, "standalone", kStandalone,
                 new String[][] {{"EKM_SCRIPT_AGREEMENT", "EKM_SCRIPT_AGREEMENT"}, {"EKM_SCRIPT_DATETIME", "EKM_SCRIPT_DATETIME"},
                                 {"EKM_GROUP_PREPARE_RC", "EKM_SCRIPT_LICENSE,EKM_SCRIPT_ADMIN,EKM_SCRIPT_CRYPTO,EKM_SCRIPT_NETWORK"},
                                 {"EKM_GROUP_FINISH", "EKM_SCRIPT_CERTIFICATE,EKM_SCRIPT_FINALIZE"}});
        describe(aConf, "recovery", kRecovery,
                 new String[][] {{"EKM_SCRIPT_AGREEMENT", "EKM_SCRIPT_AGREEMENT"}, {"EKM_SCRIPT_DATETIME", "EKM_SCRIPT_DATETIME"},
                                 {"EKM_GROUP_PREPARE_RC", "EKM_SCRIPT_LICENSE,EKM_SCRIPT_CRYPTO,EKM_SCRIPT_NETWORK"},
                                 {"EKM_GROUP_FINISH", "EKM_SCRIPT_CERTIFICATE,EKM_SCRIPT_FINALIZE"}});
    }

    private static void describe(Xml.EkmList aConf, String aType, String[] aSteps, String[][] aRunOrder)
    {
        Xml.EkmObject fObject = aConf.object(aType);
        for (String fId : aSteps)
        {
            String[] fStep = step(fId);
            fObject.prop(fStep[0], fStep[2], "setup", fStep[1]);
        }
        Xml.EkmObject fOrder = aConf.object(aType + "_runorder");
        for (String[] fEntry : aRunOrder)
        {
            fOrder.prop(fEntry[0], step(fEntry[0])[2], "runorder", fEntry[1]);
        }
    }

    private static String[] step(String aId)
    {
        for (String[] fStep : kSteps)
        {
            if (fStep[0].equals(aId))
            {
                return fStep;
            }
        }
        throw new IllegalArgumentException(aId);
    }

    private static Reply move(Call aCall, int aDirection)
    {
        int[] fStates = {0, 25, 30, 100, 200, 299, 300};
        int fState = Integer.parseInt(aCall.store().property("sys.wizard.state", "0"));
        int fIndex = 0;
        while (fIndex + 1 < fStates.length && fStates[fIndex + 1] <= fState)
        {
            fIndex++;
        }
        fIndex = Math.max(0, Math.min(fStates.length - 1, fIndex + aDirection));
        aCall.store().setProperty("sys.wizard.state", Integer.toString(fStates[fIndex]));
        return Reply.body(Integer.toString(fStates[fIndex]));
    }

    private Reply step(Call aCall, String[] aStep)
    {
        if (aCall.xml() && aCall.args().isEmpty() && aCall.options().isEmpty())
        {
            return Reply.raw(definition(aCall, aStep).toString());
        }
        Store fStore = aCall.store();
        switch (aStep[0])
        {
            case "EKM_SCRIPT_CRYPTO":
                String[] fQuorum = aCall.arg(0) == null ? new String[0] : aCall.arg(0).split("/");
                if (fQuorum.length != 2 || !fQuorum[0].matches("\\d") || !fQuorum[1].matches("\\d")
                    || Integer.parseInt(fQuorum[0]) > Integer.parseInt(fQuorum[1]))
                {
                    return Reply.error("The recovery card schema must be <quorum>/<cards>, e.g. 2/3");
                }
                fStore.setProperty("crypto.mindrtkns", fQuorum[0]);
                fStore.setProperty("crypto.maxdrtkns", fQuorum[1]);
                fStore.setProperty("crypto.step", "100");
                return Reply.ok("Recovery card schema " + aCall.arg(0) + " set");
            case "EKM_SCRIPT_FINALIZE":
                fStore.setProperty("sys.initialized", "true");
                fStore.setProperty("net.initialized", "true");
                fStore.setProperty("sys.wizard.finalized", "true");
                fStore.setProperty("sys.wizard.state", "300");
                Row fSetup = UserHandler.findUser(fStore, Appliance.kSetupUser, Appliance.kAdminDomain);
                if (fSetup != null)
                {
                    fStore.remove(UserHandler.kGrants, aRow -> aRow.is("child_rid", fSetup.rid()));
                    fStore.remove(UserHandler.kPrincipals, fSetup);
                }
                SystemHandler.log(fStore, "op_info", "Setup finished (" + fStore.property("sys.wizard.selection") + ")");
                return Reply.ok("The appliance is set up");
            default:
                return Reply.ok();
        }
    }

    /** The Ekmsetuptype document of a step. */
    private static Xml.Setup definition(Call aCall, String[] aStep)
    {
        Store fStore = aCall.store();
        String fPrefix = UserHandler.rolePrefix(aCall.appliance());
        Xml.Setup fSetup = new Xml.Setup(aStep[0], aStep[0], aStep[2]);
        switch (aStep[0])
        {
            case "EKM_SCRIPT_AGREEMENT":
                fSetup.info("License Agreement", "Read the license agreement of the appliance and accept it to go on.")
                      .input("agreement_choice", "Select Agreement", "radio", "decline", true,
                             "sign", "I accept the agreement", "decline", "I do not accept the agreement")
                      .action("system agreement sign", "Signing the agreement", "0");
                break;
            case "EKM_SCRIPT_DATETIME":
                fSetup.info("Date and Time", "The appliance clock is set from this computer.")
                      .input("df_timezone", "Time zone", "text", SystemHandler.system(fStore, "clock").get("timezone"), true)
                      .action("system timezone set $df_timezone", "Setting the time zone", "0")
                      .action("system property set sys.wizard.state 25", "Recording the step", "0");
                break;
            case "EKM_SCRIPT_RESTOREDB":
                fSetup.info("Configuration Database", "Choose the backup of the appliance to recover.")
                      .action("system property set sys.wizard.selection recovery", "Recording the selection", "0")
                      .action("system property set sys.wizard.state 30", "Recording the step", "0");
                break;
            case "EKM_SCRIPT_LICENSE":
                fSetup.info("Licenses", "Enter the license keys of the appliance, one a line.")
                      .input("license_str", "License keys", "textarea", "", false)
                      .action("system license add $license_str", "Adding licenses", "0");
                break;
            case "EKM_SCRIPT_ADMIN":
                fSetup.info("Administrator", "Create the first administrator of the appliance.")
                      .input("admin_name", "Administrator name", "text", "", true)
                      .input("admin_password", "Administrator password", "password", "", true)
                      .action("user add --password $admin_password --domain " + Appliance.kAdminDomain + " " + fPrefix
                              + "admin $admin_name", "Adding the administrator", "0")
                      .action("user role grant dcs-admin $admin_name", "Granting roles", "0")
                      .action("user role grant authorizer $admin_name", "Granting roles", "0");
                break;
            case "EKM_SCRIPT_CRYPTO":
                String fMin = fStore.property("crypto.mindrtkns", "0");
                String fCurrent = "0".equals(fMin) ? "2/3" : fMin + "/" + fStore.property("crypto.maxdrtkns", "3");
                fSetup.info("Recovery Card Schema", "How many recovery cards are made, and how many of them recover the keys.")
                      .input("RC_quorum", "Recovery card quorum", "radio", fCurrent, true,
                             "2/3", "2 of 3 cards", "2/5", "2 of 5 cards", "3/5", "3 of 5 cards")
                      .action("system wizard crypto setup $RC_quorum", "Setting up cryptography", "0")
                      .action("system property set sys.wizard.state 100", "Recording the step", "0");
                break;
            case "EKM_SCRIPT_NETWORK":
                fSetup.info("Network", "The network settings of the appliance are applied.")
                      .action("net apply", "Applying the network settings", "0");
                break;
            case "EKM_SCRIPT_RCADD":
                fSetup.info("Recovery Cards", "Insert each new recovery card, give it a label and a password.")
                      .action("system property set sys.wizard.state 200", "Recording the step", "0");
                break;
            case "EKM_SCRIPT_RECOVER":
                fSetup.info("Recovery Card Quorum", "Insert a quorum of the appliance's recovery cards.")
                      .action("system property set sys.wizard.state 200", "Recording the step", "0");
                break;
            case "EKM_SCRIPT_CERTIFICATE":
                fSetup.info("Certificate", "The web server of the appliance is restarted with its certificate.")
                      .action("system property set sys.wizard.state 299", "Recording the step", "0")
                      .action("system httpd restart", "Restarting the web server", "0");
                break;
            case "EKM_SCRIPT_FINALIZE":
                fSetup.info("Finish", "The appliance is marked as set up.")
                      .action("system wizard finalize --apply", "Finishing the setup", "0");
                break;
            default:
                break;
        }
        return fSetup;
    }
}
