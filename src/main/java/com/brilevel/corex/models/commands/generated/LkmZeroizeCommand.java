package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * A generated method wrapper for lkm zeroize.
 */
public class LkmZeroizeCommand extends ApplianceCommand {
    /**
     * The keep key db option.
     */
	public static CommandOption kKeepKeyDbOption =
    	new CommandOption("keep_key_db", true, (ValueValidator) null, "Allow the zeroize process to keep LKM key DB", false, "Keep_key_db");
    
    /**
     * The keep journal option.
     */
	public static CommandOption kKeepJournalOption =
    	new CommandOption("keep_journal", true, (ValueValidator) null, "Allow the zeroize process to keep LKM journal", false, "Keep_journal");
    
    /**
     * The keep remote cdbs option.
     */
	public static CommandOption kKeepRemoteCdbsOption =
    	new CommandOption("keep_remote_cdbs", true, (ValueValidator) null, "Allow the zeroize process to keep remote ConfigDBs", false, "Keep_remote_cdbs");
    
    /**
     * The name.
     */
	public static final String kName = "lkm zeroize";
    
    /**
     * Constructor.
     */
    public LkmZeroizeCommand() {
		// The fourth argument, null in the other commands, carries usage text here:
		// "[confirmation_value]" and a note that the system supplies that value the first time the
		// command is invoked.
		super(kName, "Zeroize LKM information",
			  createOptions(), createArguments(),
              "[confirmation_value]\n\n" +
              "Note:\n" +
              "  The confirmation value will be provided to you by the system the " +
              "first\n" +
              "  time you invoke this command.",
	    	  GUIResponseFormatter.getInstance(), "text/gui", true);
	}
    
    /**
     * Creates the options.
	 *
     * @return The created list.
     */
    private static List<CommandOption> createOptions() {
    	List<CommandOption> retval = new ArrayList<CommandOption>();
		// All three options are flags that let the zeroize keep some data. This class never
		// enables them itself.
		retval.add(kKeepKeyDbOption);
        retval.add(kKeepJournalOption);
        retval.add(kKeepRemoteCdbsOption);
		
        return retval;
    }
    
    /**
     * Creates the arguments.
	 *
     * @return The created list.
     */
    private static List<CommandArgument> createArguments() {
    	// Empty even though the usage text mentions a confirmation value. That value has no
    	// CommandArgument and no accessors in this class.
    	List<CommandArgument> retval = new ArrayList<CommandArgument>();

        
        return retval;
    }

    /**
     * Sets whether keep key db is enabled.
	 *
     * @param keepKeyDbOption The value.
     */
    public void setKeepKeyDbOptionEnabled(final boolean keepKeyDbOption) {
    	// These option names use underscores, as in "keep_key_db", unlike the hyphenated names in
    	// the other commands.
    	this.setOptionEnabled(kKeepKeyDbOption, keepKeyDbOption);
    }

    /**
     * Gets whether keep key db is enabled.
	 *
     * @return The value.
     */
    public boolean isKeepKeyDbOptionEnabled() {
    	return this.isOptionEnabled(kKeepKeyDbOption);
    }

    /**
     * Sets whether keep journal is enabled.
	 *
     * @param keepJournalOption The value.
     */
    public void setKeepJournalOptionEnabled(final boolean keepJournalOption) {
    	this.setOptionEnabled(kKeepJournalOption, keepJournalOption);
    }

    /**
     * Gets whether keep journal is enabled.
	 *
     * @return The value.
     */
    public boolean isKeepJournalOptionEnabled() {
    	return this.isOptionEnabled(kKeepJournalOption);
    }

    /**
     * Sets whether keep remote cdbs is enabled.
	 *
     * @param keepRemoteCdbsOption The value.
     */
    public void setKeepRemoteCdbsOptionEnabled(final boolean keepRemoteCdbsOption) {
    	this.setOptionEnabled(kKeepRemoteCdbsOption, keepRemoteCdbsOption);
    }

    /**
     * Gets whether keep remote cdbs is enabled.
	 *
     * @return The value.
     */
    public boolean isKeepRemoteCdbsOptionEnabled() {
    	return this.isOptionEnabled(kKeepRemoteCdbsOption);
    }
}
