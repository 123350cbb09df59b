/*
 * Describes "dcs host add", which registers a host under a security policy. It takes two
 * positional arguments, hostname then policy, and three options: a shared secret and two on/off
 * switches. The descriptors are static and built at class load, then copied into fresh lists for
 * the superclass and used as keys by the string accessors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * Command Class for "dcs host add" command.
 *
 * Add a host
 */
public class DcsHostAddCommand extends ApplianceCommand {
    
    /**
     * Constructor
     */  
    public DcsHostAddCommand() {
        // The help example gives a host name followed by a policy name, the same order as in
        // createArguments.
        super(kName,
                "Add a host",
                createOptions(),
                createArguments(),
                "\n"
                        + "Examples:\n"
                        + "  dcs host add myhost win2k-mydbms",
                GUIResponseFormatter.getInstance(), 
                "text/gui", 
                true
        );
    }
    
    private static List<CommandOption> createOptions() {
        List<CommandOption> options = new ArrayList<CommandOption>();
        options.add(kSharedSecretOption);
        options.add(kAcceptProposalOption);
        options.add(kPushApprovedOption);
        
        return options;
    }
    
    private static List<CommandArgument> createArguments() {
        List<CommandArgument> arguments = new ArrayList<CommandArgument>();
        // Hostname is added before policy, matching that example.
        arguments.add(kHostnameArgument);
        arguments.add(kPolicyArgument);
        
        return arguments;
    }

    
    public void setHostnameArgumentValue(String value) {
        setParameterValue(kHostnameArgument, value);
    }

    public String getHostnameArgumentValue() {
        return getParameterValue(kHostnameArgument);
    }

    public void setPolicyArgumentValue(String value) {
        setParameterValue(kPolicyArgument, value);
    }

    public String getPolicyArgumentValue() {
        return getParameterValue(kPolicyArgument);
    }


    /**
     * The shared secret goes through the same generic parameter methods as every other value; its
     * only special handling here is the kPassword validator on its descriptor.
     */
    public void setSharedSecretOptionValue(String value) {
        setParameterValue(kSharedSecretOption, value);
    }

    public String getSharedSecretOptionValue() {
        return getParameterValue(kSharedSecretOption);
    }

    /**
     * Accept-proposal and push-approved values are strings, not booleans; the kBoolOnOff validator
     * on each descriptor governs what text they take.
     */
    public void setAcceptProposalOptionValue(String value) {
        setParameterValue(kAcceptProposalOption, value);
    }

    public String getAcceptProposalOptionValue() {
        return getParameterValue(kAcceptProposalOption);
    }

    public void setPushApprovedOptionValue(String value) {
        setParameterValue(kPushApprovedOption, value);
    }

    public String getPushApprovedOptionValue() {
        return getParameterValue(kPushApprovedOption);
    }


    
    
    public static final String kName = "dcs host add";
    
    
    public static CommandArgument kHostnameArgument = new CommandArgument(
            ValueValidatorFactory.kAny, 
            "hostname", 
            "Host name",
            "Hostname");
    
    public static CommandArgument kPolicyArgument = new CommandArgument(
            ValueValidatorFactory.kAny, 
            "policy", 
            "Security policy name",
            "Policy");
    
    /**
     * kPassword validates the secret; no other parameter in these commands uses it.
     */
    public static CommandOption kSharedSecretOption = new CommandOption("shared-secret",
            false,
            ValueValidatorFactory.kPassword,
            "Shared secret",
            false,
            "Shared Secret");
    
    /**
     * The description gives a default of ON only for the first host in the security policy; for
     * later hosts it states no default.
     */
    public static CommandOption kAcceptProposalOption = new CommandOption("accept-proposal",
            false,
            ValueValidatorFactory.kBoolOnOff,
            "Accept proposals from this host (default: ON for first host in Security policy",
            false,
            "Accept Proposal");
    
    /**
     * Per its description, push-approved defaults to ON when left unset.
     */
    public static CommandOption kPushApprovedOption = new CommandOption("push-approved",
            false,
            ValueValidatorFactory.kBoolOnOff,
            "Push approved policies to this host (default: ON)",
            false,
            "Push Approved");
    
    
}
