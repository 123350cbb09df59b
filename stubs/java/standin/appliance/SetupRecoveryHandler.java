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
 */
package standin.appliance;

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
        HandlerRegistry.Action fImport = aRegistry.lookup(Call.tokenize("db import"), null).action();
        aRegistry.replace("db import", aCall -> importKeepingSetupAccount(aCall, fImport)).flags("overwrite");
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
        for (String fName : kRemoteAuthProperties)
        {
            if (fStore.property("sys.dmc." + fName) == null)
            {
                fStore.setProperty("sys.dmc." + fName, "start".equals(fName) || "boothint".equals(fName) ? "0" : "");
            }
        }
    }
}
