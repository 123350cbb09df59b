/*
 * Stand-in for the appliance (a device, which is not rebuilt): a factory-fresh appliance as the
 * console's setup scenario (com.brilevel.apps.gm.tests.SetupWizardAutomation) meets it. A ":new"
 * appliance whose address is named in -Dstandin.appliance.factory=<address>,<address>... (read
 * when it starts and on a zeroize) holds only its factory setup account (Appliance.kSetupUser),
 * without the administrator the stand-in gives every appliance, so the older setup wizard asks
 * for the first administrator.
 */
package standin.appliance;

import java.util.Arrays;

public class FactoryAccountHandler implements Handler
{
    public static final String kSetting = "standin.appliance.factory";

    public void register(HandlerRegistry aRegistry)
    {
    }

    public void initialize(Appliance aAppliance)
    {
        if (!aAppliance.wasFactoryNew()
            || !Arrays.asList(System.getProperty(kSetting, "").split("\\s*,\\s*")).contains(aAppliance.address()))
        {
            return;
        }
        Store fStore = aAppliance.store();
        Row fAdmin = UserHandler.findUser(fStore, Appliance.kAdminUser, Appliance.kAdminDomain);
        if (fAdmin != null)
        {
            fStore.remove(UserHandler.kGrants, aRow -> aRow.is("child_rid", fAdmin.rid()));
            fStore.remove(UserHandler.kPrincipals, fAdmin);
        }
    }
}
