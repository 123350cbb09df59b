package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A generated method wrapper for lkm server set.
 */
public class LkmServerSetCommand extends ApplianceCommand {
    /**
     * The IP argument.
     */
	public static CommandArgument kPeerArgument =
    	new CommandArgument(ValueValidatorFactory.kIP, "peer", "IP address", "Peer");
    
    /**
     * The protocol option.
     */
	public static CommandOption kProtocolOption =
    	new CommandOption("protocol", false, (ValueValidator) null, "binary | xml", false, "Protocol");
    
    /**
     * The port option.
     */
	public static CommandOption kPortOption =
    	new CommandOption("port", false, ValueValidatorFactory.kU32, "Port on which LKM server is listening", false, "Port");
    
    /**
     * The secret option.
     */
	public static CommandOption kSecretOption =
    	new CommandOption("secret", false, ValueValidatorFactory.kPassword, "Shared secret (software)", false, "Secret");
    
    /**
     * The trustee option.
     */
	public static CommandOption kTrusteeOption =
    	new CommandOption("trustee", false, ValueValidatorFactory.kAny, "Label of established Trustee Link", false, "Trustee");
    
    /**
     * The key sharing group option.
     */
	public static CommandOption kKeySharingGroupOption =
    	new CommandOption("key-sharing-group", false, ValueValidatorFactory.kKeySharingGroup, "Name must begin and end with forward slash delimiter", false, "Key Sharing Group");
    
    /**
     * The name.
     */
	public static final String kName = "lkm server set";
    
    /**
     * Constructor.
     */
    public LkmServerSetCommand() {
		// All five options are created with false and take values, so each has value accessors and
		// none has enabled accessors.
		super(kName, "Modify a property of LKM server",
			  createOptions(), createArguments(), null,
	    	  GUIResponseFormatter.getInstance(), "text/gui", true);
	}
    
    /**
     * Creates the options.
	 *
     * @return The created list.
     */
    private static List<CommandOption> createOptions() {
    	List<CommandOption> retval = new ArrayList<CommandOption>();
		// The options are listed as protocol, port, secret, trustee, key-sharing-group. The peer
		// is the single argument.
		retval.add(kProtocolOption);
        retval.add(kPortOption);
        retval.add(kSecretOption);
        retval.add(kTrusteeOption);
        retval.add(kKeySharingGroupOption);
		
        return retval;
    }
    
    /**
     * Creates the arguments.
	 *
     * @return The created list.
     */
    private static List<CommandArgument> createArguments() {
    	List<CommandArgument> retval = new ArrayList<CommandArgument>();

        retval.add(kPeerArgument);
        
        return retval;
    }

    /**
     * Sets the value of the peer argument.
	 *
     * @param peerArgument The value.
     */
    public void setPeerArgumentValue(final String peerArgument) {
    	this.setParameterValue(kPeerArgument, peerArgument);
    }
    
    /**
     * Retrieves the value of the peer argument.
	 *
     * @return The value.
     */
    public String getPeerArgumentValue() {
    	return this.getParameterValue(kPeerArgument);
    }

    /**
     * Sets the value of the protocol option.
	 *
     * @param protocolOption The value.
     */
    public void setProtocolOptionValue(final String protocolOption) {
    	// Protocol has no validator. Its help text names "binary" or "xml", but nothing in this
    	// class limits the value to those two words.
    	this.setParameterValue(kProtocolOption, protocolOption);
    }
    
    /**
     * Retrieves the value of the protocol option.
	 *
     * @return The value.
     */
    public String getProtocolOptionValue() {
    	return this.getParameterValue(kProtocolOption);
    }

    /**
     * Sets the value of the port option.
	 *
     * @param portOption The value.
     */
    public void setPortOptionValue(final String portOption) {
    	// The port is held as text, for example "8080", with the kU32 validator attached, not
    	// stored as an int.
    	this.setParameterValue(kPortOption, portOption);
    }
    
    /**
     * Retrieves the value of the port option.
	 *
     * @return The value.
     */
    public String getPortOptionValue() {
    	return this.getParameterValue(kPortOption);
    }

    /**
     * Sets the value of the secret option.
	 *
     * @param secretOption The value.
     */
    public void setSecretOptionValue(final String secretOption) {
    	// The secret is set and read as a plain String, with the kPassword validator attached to
    	// its option.
    	this.setParameterValue(kSecretOption, secretOption);
    }
    
    /**
     * Retrieves the value of the secret option.
	 *
     * @return The value.
     */
    public String getSecretOptionValue() {
    	return this.getParameterValue(kSecretOption);
    }

    /**
     * Sets the value of the trustee option.
	 *
     * @param trusteeOption The value.
     */
    public void setTrusteeOptionValue(final String trusteeOption) {
    	// Trustee uses kAny, so any label text is accepted here. Per the help text, it names an
    	// established Trustee Link.
    	this.setParameterValue(kTrusteeOption, trusteeOption);
    }
    
    /**
     * Retrieves the value of the trustee option.
	 *
     * @return The value.
     */
    public String getTrusteeOptionValue() {
    	return this.getParameterValue(kTrusteeOption);
    }

    /**
     * Sets the value of the key sharing group option.
	 *
     * @param keySharingGroupOption The value.
     */
    public void setKeySharingGroupOptionValue(final String keySharingGroupOption) {
    	// Per its help text, the group name must begin and end with a forward slash, for example
    	// "/finance/". The kKeySharingGroup validator is attached.
    	this.setParameterValue(kKeySharingGroupOption, keySharingGroupOption);
    }
    
    /**
     * Retrieves the value of the key sharing group option.
	 *
     * @return The value.
     */
    public String getKeySharingGroupOptionValue() {
    	return this.getParameterValue(kKeySharingGroupOption);
    }
}
