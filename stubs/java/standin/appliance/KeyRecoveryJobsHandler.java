/*
 * Stand-in for the appliance (a device, which is not rebuilt): what the console's key-recovery
 * and card jobs need beside the other handlers.
 *
 *   system property get sys.security.web.usesmartcard | sys.security.ssh.usesmartcard
 *        answered before login too: the console asks whether an admin card is required after it
 *        has dropped its session, while it logs in (DataFort.tryAuthenticate -> askAdminCard ->
 *        askAdminCardRequired); body = the value, an error when it is not set (the console then
 *        takes "false")
 */
package standin.appliance;

public class KeyRecoveryJobsHandler implements Handler
{
    private static final String[] kBeforeLogin = {"sys.security.web.usesmartcard", "sys.security.ssh.usesmartcard"};

    public void register(HandlerRegistry aRegistry)
    {
        for (String fName : kBeforeLogin)
        {
            aRegistry.add("system property get " + fName, aCall -> property(aCall, fName)).anonymous().readOnly();
        }
    }

    private static Reply property(Call aCall, String aName)
    {
        String fValue = aCall.store().property(aName);
        return fValue == null ? Reply.error("Property " + aName + " does not exist") : Reply.body(fValue);
    }
}
