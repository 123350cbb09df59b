/*
 * Builds the command packages for the system crypto commands. Each registered key string names one
 * command, and initialize fills in the package for the requested item: its description, the "Show
 * None" show type and the inputs that command takes. The base class gets the first chance at every
 * item. After that the crypto keys are tried one by one, and the first match returns true. An item
 * that neither the base class nor any key matches returns false, so the caller knows the package
 * was not set up here.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComponent;

public class PackageSystemCrypto extends PackageInitializer
{

	/***************************************************************************
	 * Attribute key-values
	 **************************************************************************/

	public final String kTest = PkgFactory.getInstance().register("system crypto test");
	/**
	 * Each key, like kTest above, holds the value PkgFactory.getInstance().register returned for
	 * its command text, and initialize compares the item against it. These are instance fields, so
	 * the register calls run again for every new PackageSystemCrypto.
	 */
	public final String kProxy = PkgFactory.getInstance().register("system crypto proxy");
	public final String kScstatus = PkgFactory.getInstance().register("system crypto scstatus");
	public final String kManager = PkgFactory.getInstance().register("system crypto manager");
	public final String kStart = PkgFactory.getInstance().register("system crypto start");
	public final String kRcAdd = PkgFactory.getInstance().register("system crypto rc add");
	public final String kRcDelete = PkgFactory.getInstance().register("system crypto rc delete");
	public final String kSecretShareRecoveryKey = PkgFactory.getInstance().register("system crypto secretshare recoverykey");
	public final String kSecretShareAuthorizeDrtkn = PkgFactory.getInstance().register("system crypto secretshare authorizeDrtkn");
	public final String kSecretShareGetClusterToken = PkgFactory.getInstance().register("system crypto secretshare getclustertoken");
	public final String kSecretShareGetCombination = PkgFactory.getInstance().register("system crypto secretshare getcombination");
	public final String kSecretShareGetShare = PkgFactory.getInstance().register("system crypto secretshare getshare");
	public final String kSecretShareLoadShare = PkgFactory.getInstance().register("system crypto secretshare loadshare");
	public final String kIgnitionKeyRing = PkgFactory.getInstance().register("system crypto ignitionkey ring");
	public final String kNumSeps = PkgFactory.getInstance().register("system crypto numSEPs");
	public final String kChannelChallenge = PkgFactory.getInstance().register("system crypto channel challenge");
	public final String kChannelResponse = PkgFactory.getInstance().register("system crypto channel response");
	public final String kWhiteListAdd = PkgFactory.getInstance().register("system crypto whitelist add");

	/**
	 * Returns true once pkg has been set up for item, and false when nothing matches. Every
	 * matched branch ends in return, so at most one command's setup is applied per call.
	 */
	@Override
	public boolean initialize(GenericPackage pkg, String item)
	{
		// The base class is asked first, so an item it handles never reaches the crypto branches.
		if (super.initialize(pkg, item)) return true;
		// Because equals is called on item, a null item that the base class did not claim throws
		// NullPointerException here.
		if (item.equals(kTest))
		{
			pkg.setDescription("Test the crypto module");
			pkg.setShowType("Show None");
			return true;
		}
		if (item.equals(kProxy))
		{
			pkg.setDescription("Send requests to the System Card");
			pkg.setShowType("Show None");
			// Two-argument Inputs give only a label and a component. The three- and four-argument
			// forms below also give a key, such as "device" or "changeaks".
			pkg.add(new Input("Value", new InputComponent()));
			return true;
		}
		if (item.equals(kScstatus))
		{
			pkg.setDescription("Get System Card status");
			pkg.setShowType("Show None");
			return true;
		}
		// Sends requests to the security manager
		if (item.equals(kManager))
		{
			pkg.setDescription("Send requests to security manager");
			pkg.setShowType("Show None");
			// Change AKS, Authenticate, RNG Seed and Generate First Master Key pass the shared
			// marker string as a fourth argument, while Device and Master Key give only a key.
			pkg.add(new Input("Change AKS", new InputComponent(), "changeaks", "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
			pkg.add(new Input("Device", new InputComponent(), "device"));
			pkg.add(new Input("Authenticate", new InputComponent(), "authenticate", "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
			pkg.add(new Input("RNG Seed", new InputComponent(), "seed", "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
			pkg.add(new Input("Generate First Master Key", new InputComponent(), "genmk", "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
			pkg.add(new Input("Master Key", new InputComponent(), "key"));
			return true;
		}
		if (item.equals(kIgnitionKeyRing))
		{
			pkg.setDescription("Run Blade Ring Protocol");
			pkg.setShowType("Show None");
			return true;
		}
		if (item.equals(kStart))
		{
			pkg.setDescription("Start the crypto module (set cipher and load Master Key)");
			pkg.setShowType("Show None");
			// Start adds one input, keyed "cluster", with the same marker string as the flag
			// inputs of kManager.
			pkg.add(new Input("Cluster", new InputComponent(), "cluster", "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
			return true;
		}
		if (item.equals(kRcAdd))
		{
			pkg.setDescription("Add Recovery Card");
			pkg.setShowType("Show None");
			// The certblob input, with key and marker, comes first, followed by four plain inputs
			// for card label, security domain, card command and card ID.
			pkg.add(new Input("certblob", new InputComponent(), "certblob", "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
			pkg.add(new Input("Card Label", new InputComponent()));
			pkg.add(new Input("Security Domain", new InputComponent()));
			pkg.add(new Input("Card Command", new InputComponent()));
			pkg.add(new Input("Card ID", new InputComponent()));
			return true;
		}
		if (item.equals(kRcDelete))
		{
			pkg.setDescription("Delete Recovery Card");
			pkg.setShowType("Show None");
			// The only input is labelled "Value" but keyed "id".
			pkg.add(new Input("Value", new InputComponent(), "id"));
			return true;
		}
		if (item.equals(kSecretShareRecoveryKey))
		{
			pkg.setDescription("Secret share a recovery policy key and store the shares");
			pkg.setShowType("Show None");
			// The secure and cleartext recovery policy key inputs use the keys "recoverable" and
			// "cleartext_recoverable". kSecretShareGetCombination below repeats both before its
			// three card IDs.
			pkg.add(new Input("Secure Recovery Policy Key", new InputComponent(), "recoverable","DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
			pkg.add(new Input("Cleartext Recovery Policy Key", new InputComponent(), "cleartext_recoverable","DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
			return true;
		}
		if (item.equals(kSecretShareAuthorizeDrtkn))
		{
			pkg.setDescription("Get a secret shared authorization token from Recovery Cards");
			pkg.setShowType("Show None");
			// One "Card ID" input plus three numbered ones, four in total.
			// kSecretShareGetClusterToken asks only for the three numbered ones.
			pkg.add(new Input("Card ID", new InputComponent()));
			pkg.add(new Input("Card ID 1", new InputComponent()));
			pkg.add(new Input("Card ID 2", new InputComponent()));
			pkg.add(new Input("Card ID 3", new InputComponent()));
			return true;
		}
		if (item.equals(kSecretShareGetCombination))
		{
			pkg.setDescription("Get the identifier from the quorum of Recovery Cards");
			pkg.setShowType("Show None");
			pkg.add(new Input("Secure Recovery Policy Key", new InputComponent(), "recoverable","DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
			pkg.add(new Input("Cleartext Recovery Policy Key", new InputComponent(), "cleartext_recoverable","DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
			pkg.add(new Input("Card ID 1", new InputComponent()));
			pkg.add(new Input("Card ID 2", new InputComponent()));
			pkg.add(new Input("Card ID 3", new InputComponent()));
			return true;
		}
		if (item.equals(kSecretShareGetShare))
		{
			pkg.setDescription("Get the secret share from the quorum of Recovery Cards");
			pkg.setShowType("Show None");
			// The cluster token, recovery card and trustee inputs all carry the marker string,
			// keyed "cltkn", "drtkn" and "trustee", before the plain combination ID and card ID
			// inputs.
			pkg.add(new Input("Cluster Token", new InputComponent(), "cltkn","DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
			pkg.add(new Input("Recovery Card", new InputComponent(), "drtkn","DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
			pkg.add(new Input("Trustee", new InputComponent(), "trustee","DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
			pkg.add(new Input("Card Combination ID", new InputComponent()));
			pkg.add(new Input("Card ID", new InputComponent()));
			return true;
		}
		if (item.equals(kSecretShareLoadShare))
		{
			pkg.setDescription("Load a secret share into the SEP");
			pkg.setShowType("Show None");
			// First and Last, keyed "first" and "last", carry the marker string. Card command and
			// card ID follow as plain inputs.
			pkg.add(new Input("First", new InputComponent(), "first","DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
			pkg.add(new Input("Last", new InputComponent(), "last","DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
			pkg.add(new Input("Card Command", new InputComponent()));
			pkg.add(new Input("Card ID", new InputComponent()));
			return true;
		}
		if (item.equals(kSecretShareGetClusterToken))
		{
			pkg.setDescription("Get the secret shared cluster token from potential member");
			pkg.setShowType("Show None");
			pkg.add(new Input("Card ID 1", new InputComponent()));
			pkg.add(new Input("Card ID 2", new InputComponent()));
			pkg.add(new Input("Card ID 3", new InputComponent()));
			return true;
		}
		if (item.equals(kChannelChallenge))
		{
			pkg.setDescription("Get Challenge for Secure Session");
			pkg.setShowType("Show None");
			// kChannelChallenge takes one plain ID input, and kChannelResponse below takes one
			// plain Message input.
			pkg.add(new Input("ID", new InputComponent()));
			return true;
		}
		if(item.equals(kChannelResponse))
		{
			pkg.setDescription("Receve Response for Secure Session");
			pkg.setShowType("Show None");
			pkg.add(new Input("Message", new InputComponent()));
			return true;
		}
		if(item.equals(kWhiteListAdd))
		{
			pkg.setDescription("Add key to whitelist");
			pkg.setShowType("Show None");
			// Uses the same certblob input, key and marker as kRcAdd, followed by a plain Message
			// input.
			pkg.add(new Input("certblob", new InputComponent(), "certblob", "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
			pkg.add(new Input("Message", new InputComponent()));
			return true;
		}
		// No key matched, so this method has added nothing to pkg, and false tells the caller the
		// item is not one of these commands.
		return false;
	}
}
