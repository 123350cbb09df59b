/*
 * Stand-in for the appliance (a device, which is not rebuilt): licences. The stand-in holds no
 * licence and makes none: "system license add" always refuses, the licence list is empty (a
 * text list with the fields License ID, Is Valid, Serial Number, Expiration, Feature, Quantity,
 * of which there are no records), and "system license check <feature>" answers that the feature
 * is not licensed. Jobs that need a licensed feature are refused by the project's own checks.
 */
package standin.appliance;

import java.util.ArrayList;
import java.util.List;

public class LicenseHandler implements Handler
{
    public void register(HandlerRegistry aRegistry)
    {
        aRegistry.add("system license list", aCall -> Reply.records(new ArrayList<List<String>>())).readOnly();
        aRegistry.add("system license add", aCall -> Reply.error(
            "License is not valid for this appliance (serial number " + SystemHandler.serial(aCall.appliance()) + ")"));
        aRegistry.add("system license remove", aCall -> Reply.error("License " + (aCall.arg(0) == null ? "" : aCall.arg(0))
                                                                    + " is not installed"));
        aRegistry.add("system license check", aCall -> Reply.error("Feature "
            + (aCall.arg(0) == null ? "" : aCall.arg(0)) + " is not licensed")).readOnly();
    }
}
