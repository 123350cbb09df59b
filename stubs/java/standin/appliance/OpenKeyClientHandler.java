/*
 * Stand-in for the OpenKey clients a key manager links to (outside machines, which are not
 * rebuilt): a client linked with "lkm server add --type third-party <address>" sends the key
 * manager its trust establishment package, which the key manager keeps as the unapproved trustee
 * "openkey_trustee_<address>" in the received state (the label the console's server list looks
 * for), as "trustee unapproved receive" keeps an uploaded one.
 */
package standin.appliance;

import java.util.Arrays;

public class OpenKeyClientHandler implements Handler
{
    public static final String kLabelPrefix = "openkey_trustee_";

    public void register(HandlerRegistry aRegistry)
    {
        HandlerRegistry.Entry fAdd = aRegistry.lookup(Arrays.asList("lkm", "server", "add"), "lkm");
        aRegistry.replace("lkm server add", aCall -> {
            Reply fReply = fAdd.action().run(aCall);
            if (!fReply.isError() && "third-party".equals(aCall.opt("type")))
            {
                sendEstablishmentPackage(aCall, aCall.lastArg());
            }
            return fReply;
        }).flags(fAdd.flagSet().toArray(new String[0]));
    }

    private static void sendEstablishmentPackage(Call aCall, String aClient)
    {
        Store fStore = aCall.store();
        String fLabel = kLabelPrefix + aClient;
        if (fStore.find(TrusteeHandler.kPending, "name", fLabel) != null)
        {
            return;
        }
        String fVerifier = aCall.appliance().randomHex(4);
        fStore.add(TrusteeHandler.kPending, Row.of("name", fLabel, "description", SystemHandler.hostName(aCall.appliance()),
                                                   "state", "2", "flags", "0",
                                                   "timestamp", Long.toString(System.currentTimeMillis() / 1000),
                                                   "tep_id", aCall.appliance().randomHex(10),
                                                   "my_credentials", SystemHandler.hostName(aCall.appliance()),
                                                   "trustee_credentials", aClient, "_verifier", fVerifier,
                                                   "_peer", aClient));
    }
}
