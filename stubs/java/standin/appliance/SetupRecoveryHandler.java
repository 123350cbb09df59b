/*
 * Stand-in for the appliance (a device, which is not rebuilt): what the setup wizards, the key
 * recovery tools and the recovery-card panels of this project need beside the other handlers.
 *
 *   system properties sys.dmc.*   the remote authorization state (RemoteAuthController reads
 *                                 every one of them: operation, lock, originator, start, quorum,
 *                                 combination, recovered, boothint, ip, var1, var2, global1,
 *                                 global2); empty at first, start and boothint "0"
 */
package standin.appliance;

public class SetupRecoveryHandler implements Handler
{
    private static final String[] kRemoteAuthProperties = {"operation", "lock", "originator", "start", "quorum",
        "combination", "recovered", "boothint", "ip", "var1", "var2", "global1", "global2"};

    public void register(HandlerRegistry aRegistry)
    {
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
