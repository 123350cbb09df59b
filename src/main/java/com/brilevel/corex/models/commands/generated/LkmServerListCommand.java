package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.XSDCommandObjectAdapterFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A generated method wrapper for lkm server list.
 */
public class LkmServerListCommand extends ApplianceCommand {
    /**
     * The offset option.
     */
	public static CommandOption kOffsetOption =
    	new CommandOption("offset", false, ValueValidatorFactory.kI32, "Query offset: negative=>step backward", false, "Offset");
    
    /**
     * The limit option.
     */
	public static CommandOption kLimitOption =
    	new CommandOption("limit", false, ValueValidatorFactory.kI32, "Query limit: zero=>no limit, negative=>backward range",
                         false, "Limit");
    
    /**
     * The IP option.
     */
	public static CommandOption kIpOption =
    	new CommandOption("ip", false, ValueValidatorFactory.kIP, "IP address of LKM server", false, "Ip");
    
    /**
     * The count option.
     */
	public static CommandOption kCountOption =
    	new CommandOption("count", true, (ValueValidator) null, "Show only total number of LKM servers", false, "Count");
    
    /**
     * The name.
     */
	public static final String kName = "lkm server list";
    
    /**
     * Constructor.
     */
    public LkmServerListCommand() {
		// The formatter gets the same text as kName, written out again rather than taken from the
		// field. It is paired with "text/xml" instead of the "text/gui" the other commands here
		// use.
		super(kName, "List LKM servers",
			  createOptions(), createArguments(), null,
	    	  new XSDCommandObjectAdapterFormatter("lkm server list"), "text/xml", true);
	}
    
    /**
     * Creates the options.
	 *
     * @return The created list.
     */
    private static List<CommandOption> createOptions() {
    	List<CommandOption> retval = new ArrayList<CommandOption>();
		// Offset, limit and ip take values. Count is a flag, created with true and a null
		// validator, so it has enabled accessors instead of value accessors.
		retval.add(kOffsetOption);
        retval.add(kLimitOption);
        retval.add(kIpOption);
        retval.add(kCountOption);
		
        return retval;
    }
    
    /**
     * Creates the arguments.
	 *
     * @return The created list.
     */
    private static List<CommandArgument> createArguments() {
    	// No arguments are declared, so every input to this command comes through an option.
    	List<CommandArgument> retval = new ArrayList<CommandArgument>();

        
        return retval;
    }

    /**
     * Sets the value of the offset option.
	 *
     * @param offsetOption The value.
     */
    public void setOffsetOptionValue(final String offsetOption) {
    	// The offset is held as text with the kI32 validator attached. Per its help text, a
    	// negative offset such as "-10" steps backward.
    	this.setParameterValue(kOffsetOption, offsetOption);
    }
    
    /**
     * Retrieves the value of the offset option.
	 *
     * @return The value.
     */
    public String getOffsetOptionValue() {
    	return this.getParameterValue(kOffsetOption);
    }

    /**
     * Sets the value of the limit option.
	 *
     * @param limitOption The value.
     */
    public void setLimitOptionValue(final String limitOption) {
    	// Per its help text, a limit of "0" means no limit and a negative limit selects a backward
    	// range.
    	this.setParameterValue(kLimitOption, limitOption);
    }
    
    /**
     * Retrieves the value of the limit option.
	 *
     * @return The value.
     */
    public String getLimitOptionValue() {
    	return this.getParameterValue(kLimitOption);
    }

    /**
     * Sets the value of the ip option.
	 *
     * @param ipOption The value.
     */
    public void setIpOptionValue(final String ipOption) {
    	this.setParameterValue(kIpOption, ipOption);
    }
    
    /**
     * Retrieves the value of the ip option.
	 *
     * @return The value.
     */
    public String getIpOptionValue() {
    	return this.getParameterValue(kIpOption);
    }

    /**
     * Sets whether count is enabled.
	 *
     * @param countOption The value.
     */
    public void setCountOptionEnabled(final boolean countOption) {
    	// Count is switched on or off, never given a value, matching how it is built in
    	// createOptions.
    	this.setOptionEnabled(kCountOption, countOption);
    }

    /**
     * Gets whether count is enabled.
	 *
     * @return The value.
     */
    public boolean isCountOptionEnabled() {
    	return this.isOptionEnabled(kCountOption);
    }
}
