/*
 * Stand-in for the appliance (a device, which is not rebuilt): a group of appliance commands.
 * A handler is a class in package standin.appliance (or a sub-package) whose name ends in
 * "Handler", with a public no-argument constructor; the registry finds it on the class path and
 * calls register() once. See ApplianceStandIn for how to write one.
 */
package standin.appliance;

public interface Handler
{
    /** Adds this handler's commands to the registry (HandlerRegistry.add). */
    void register(HandlerRegistry aRegistry);

    /**
     * Puts this handler's part of a new appliance's state into its store (called when an
     * appliance starts and after "system zeroize"); nothing by default.
     */
    default void initialize(Appliance aAppliance)
    {
    }

    /**
     * Adds this handler's objects to the appliance's configuration file (GET
     * /brilevel-appliance.conf: the product type, capabilities, setup wizard definitions);
     * nothing by default.
     */
    default void describe(Appliance aAppliance, Xml.EkmList aConf)
    {
    }
}
