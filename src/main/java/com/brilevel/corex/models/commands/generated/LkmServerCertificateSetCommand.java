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
 * A generated method wrapper for lkm server certificate set.
 */
public class LkmServerCertificateSetCommand extends ApplianceCommand {
    /**
     * The IP argument.
     */
	public static CommandArgument kPeerArgument =
    	new CommandArgument(ValueValidatorFactory.kIP, "peer", "IP address", "Peer");
    
    /**
     * The certificate argument.
     */
	public static CommandArgument kCertificateArgument =
    	new CommandArgument((ValueValidator) null, "certificate", "Certificate", "Certificate");
    
    /**
     * The name.
     */
	public static final String kName = "lkm server certificate set";
    
    /**
     * Constructor.
     */
    public LkmServerCertificateSetCommand() {
		// Both helpers are static because they run inside the super(...) call, before this object
		// exists. An instance method cannot be called there.
		super(kName, "Set certificate of peer",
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
		
        return retval;
    }
    
    /**
     * Creates the arguments.
	 *
     * @return The created list.
     */
    private static List<CommandArgument> createArguments() {
    	List<CommandArgument> retval = new ArrayList<CommandArgument>();

        // Peer is added before certificate, so the list holds them in that order. Swapping these
        // two lines swaps their order in the list.
        retval.add(kPeerArgument);
        retval.add(kCertificateArgument);
        
        return retval;
    }

    /**
     * Sets the value of the peer argument.
	 *
     * @param peerArgument The value.
     */
    public void setPeerArgumentValue(final String peerArgument) {
    	// The static kPeerArgument object is the key for both this setter and the getter.
    	// Reassigning the field after construction would leave the list and the accessors holding
    	// different objects.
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
     * Sets the value of the certificate argument.
	 *
     * @param certificateArgument The value.
     */
    public void setCertificateArgumentValue(final String certificateArgument) {
    	// The certificate argument has no validator, so nothing in this class checks the text it
    	// is given.
    	this.setParameterValue(kCertificateArgument, certificateArgument);
    }
    
    /**
     * Retrieves the value of the certificate argument.
	 *
     * @return The value.
     */
    public String getCertificateArgumentValue() {
    	return this.getParameterValue(kCertificateArgument);
    }
}
