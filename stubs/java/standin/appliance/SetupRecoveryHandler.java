/*
 * Stand-in for the appliance (a device, which is not rebuilt): what the setup wizards, the key
 * recovery tools and the recovery-card panels of this project need beside the other handlers.
 *
 *   system properties sys.dmc.*   the remote authorization state (RemoteAuthController reads
 *                                 every one of them: operation, lock, originator, start, quorum,
 *                                 combination, recovered, boothint, ip, var1, var2, global1,
 *                                 global2); empty at first, start and boothint "0"
 *   db export                     (replaces DbHandler's) makes the key hierarchy of SetupKeyTree
 *                                 (and the shares of the recovery cards there are), writes the
 *                                 backup (DbHandler.backup) and answers its file name alone:
 *                                 the console's Back up... takes the whole reply text as the
 *                                 name of the file it downloads (BackupPackage.getBackupFile)
 *   db import                     (wraps DbHandler's) on an appliance that is being set up, the
 *                                 factory setup account stays after the backup is read: the
 *                                 recovery wizard logs in with it again after the import
 *                                 (C3Setup RecoveryDBSelectionPanel, DataFort.authenticate(true))
 *   system version                (replaces SystemHandler's) the same lines, for the appliance's
 *                                 software version: 4.0, or 3.1 / 3.1L1 for the key managers named
 *                                 in -Dstandin.appliance.versions=<address>=<version>,... (what
 *                                 the key manager upgrade wizard apps/luck/Upgrade40 starts from)
 *   system upgrade                (wraps SystemHandler's) installs the uploaded package: the line
 *                                 "to <version>" of the package text (upg40/resources/*.upk) gives
 *                                 the new version; with --zeroize the appliance is back in its
 *                                 factory state (sys.initialized false, the factory setup account)
 */
package standin.appliance;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SetupRecoveryHandler implements Handler
{
    private static final String[] kRemoteAuthProperties = {"operation", "lock", "originator", "start", "quorum",
        "combination", "recovered", "boothint", "ip", "var1", "var2", "global1", "global2"};

    public void register(HandlerRegistry aRegistry)
    {
        aRegistry.replace("db export", this::export).readOnly();
        aRegistry.replace("system version", this::version).readOnly();
        HandlerRegistry.Action fUpgrade = aRegistry.lookup(Call.tokenize("system upgrade"), null).action();
        aRegistry.replace("system upgrade", aCall -> upgrade(aCall, fUpgrade)).flags("keep_ip", "verify", "zeroize", "partial");
        HandlerRegistry.Action fImport = aRegistry.lookup(Call.tokenize("db import"), null).action();
        aRegistry.replace("db import", aCall -> importKeepingSetupAccount(aCall, fImport)).flags("overwrite");
    }

    private static String softwareVersion(Store aStore)
    {
        return aStore.property("_software.version", "4.0");
    }

    private Reply version(Call aCall)
    {
        Appliance fAppliance = aCall.appliance();
        String fVersion = softwareVersion(aCall.store());
        String fNumber = fVersion.replaceAll("[^0-9]", "").substring(0, 2);
        String[][] fLines = {
            {"Platform Serial Number", SystemHandler.serial(fAppliance)},
            {"Platform FW Version", fVersion},
            {"Platform Firmware Build ID", fNumber + ".0123"},
            {"DB version", fNumber},
            {"SEP FW ID", "SEP-" + fVersion + ".1"},
            {"SEP HW ID", "SEP-HW-2"},
            {"SEP SW ID", "SEP-SW-" + fVersion},
            {"System Card FW ID", "2008.1"},
            {"IPsec Card(s)", "none"}};
        StringBuilder fText = new StringBuilder();
        for (String[] fLine : fLines)
        {
            fText.append(fText.length() == 0 ? "" : "\n").append(fLine[0]).append(": ").append(fLine[1]);
        }
        return Reply.body(fText.toString());
    }

    private Reply upgrade(Call aCall, HandlerRegistry.Action aUpgrade) throws Exception
    {
        Appliance fAppliance = aCall.appliance();
        File fPackage = fAppliance.file("upgrade.upk");
        Reply fReply = aUpgrade.run(aCall);
        if (fReply.isError() || aCall.has("verify"))
        {
            return fReply;
        }
        String fTo = null;
        for (String fLine : new String(Files.readAllBytes(fPackage.toPath()), StandardCharsets.ISO_8859_1).split("\r?\n"))
        {
            if (fLine.startsWith("to "))
            {
                fTo = fLine.substring(3).trim();
            }
        }
        if (fTo == null)
        {
            return Reply.error("The upgrade package is not for this appliance");
        }
        if (aCall.has("zeroize"))
        {
            fAppliance.reset(true);
        }
        aCall.store().setProperty("_software.version", fTo);
        SystemHandler.log(aCall.store(), "op_info", "Software version " + fTo + " installed");
        return fReply;
    }

    private Reply importKeepingSetupAccount(Call aCall, HandlerRegistry.Action aImport) throws Exception
    {
        Store fStore = aCall.store();
        Row fSetup = UserHandler.findUser(fStore, Appliance.kSetupUser, Appliance.kAdminDomain);
        Reply fReply = aImport.run(aCall);
        if (!fReply.isError() && fSetup != null && UserHandler.findUser(fStore, Appliance.kSetupUser, Appliance.kAdminDomain) == null)
        {
            Row fAgain = UserHandler.addUser(fStore, Appliance.kSetupUser, Appliance.kAdminDomain, fSetup.get("_password"),
                                             fSetup.get("fullname", ""));
            UserHandler.grant(fStore, fAgain, UserHandler.rolePrefix(aCall.appliance()) + "admin");
            UserHandler.grant(fStore, fAgain, "authorizer");
        }
        return fReply;
    }

    private Reply export(Call aCall) throws Exception
    {
        Appliance fAppliance = aCall.appliance();
        SetupKeyTree.ensure(fAppliance);
        String fName = SystemHandler.hostName(fAppliance) + "-"
                       + new SimpleDateFormat("yyyyMMdd-HHmmss").format(new Date()) + ".xdf";
        Files.write(fAppliance.file(fName).toPath(), DbHandler.backup(fAppliance).getBytes(StandardCharsets.US_ASCII));
        SystemHandler.log(aCall.store(), "op_info", "Database backup " + fName + " made");
        return Reply.body(fName);
    }

    public void initialize(Appliance aAppliance)
    {
        Store fStore = aAppliance.store();
        for (String fEntry : System.getProperty("standin.appliance.versions", "").split(","))
        {
            String[] fPair = fEntry.trim().split("=");
            if (fPair.length == 2 && fPair[0].equals(aAppliance.address()) && fStore.property("_software.version") == null)
            {
                fStore.setProperty("_software.version", fPair[1]);
            }
        }
        for (String fName : kRemoteAuthProperties)
        {
            if (fStore.property("sys.dmc." + fName) == null)
            {
                fStore.setProperty("sys.dmc." + fName, "start".equals(fName) || "boothint".equals(fName) ? "0" : "");
            }
        }
    }
}
