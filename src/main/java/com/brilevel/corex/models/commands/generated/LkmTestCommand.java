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
 * A generated method wrapper for lkm test.
 */
public class LkmTestCommand extends ApplianceCommand {
    /**
     * The all option.
     */
	public static CommandOption kAllOption =
    	new CommandOption("all", true, (ValueValidator) null, "Tests full suite except timing ones (tests none by default)", false, "All");
    
    /**
     * The verbose option.
     */
	public static CommandOption kVerboseOption =
    	new CommandOption("verbose", true, (ValueValidator) null, "Output all status (output failures only by default)", false, "Verbose");
    
    /**
     * The key share option.
     */
	public static CommandOption kKeyShareOption =
    	new CommandOption("key-share", true, (ValueValidator) null, "Tests key sharing policy functions", false, "Key Share");
    
    /**
     * The key parse option.
     */
	public static CommandOption kKeyParseOption =
    	new CommandOption("key-parse", true, (ValueValidator) null, "Tests key parsing functions", false, "Key Parse");
    
    /**
     * The key translation option.
     */
	public static CommandOption kKeyTranslationOption =
    	new CommandOption("key-translation", true, (ValueValidator) null, "Exercises SEP", false, "Key Translation");
    
    /**
     * The key vault sign option.
     */
	public static CommandOption kKeyVaultSignOption =
    	new CommandOption("key-vault-sign", true, (ValueValidator) null, "Tests key vault signing functions", false, "Key Vault Sign");
    
    /**
     * The key vault encrypt option.
     */
	public static CommandOption kKeyVaultEncryptOption =
    	new CommandOption("key-vault-encrypt", true, (ValueValidator) null, "Tests key vault encryption functions", false, "Key Vault Encrypt");
    
    /**
     * The time key translation option.
     */
	public static CommandOption kTimeKeyTranslationOption =
    	new CommandOption("time-key-translation", false, ValueValidatorFactory.kU32, "Benchmark Translation", false, "Time Key Translation");
    
    /**
     * The time key generate option.
     */
	public static CommandOption kTimeKeyGenerateOption =
    	new CommandOption("time-key-generate", false, ValueValidatorFactory.kU32, "Benchmark Key Generation", false, "Time Key Generate");
    
    /**
     * The name.
     */
	public static final String kName = "lkm test";
    
    /**
     * Constructor.
     */
    public LkmTestCommand() {
		// Seven options are flags, and the two timing options take kU32 values. Per the help text
		// for "all", it runs every test except the timing ones, and no test runs by default.
		super(kName, "LKM self test on specified function areas",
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
		// The list holds the flags first, then the two timing options, in the order added here.
		retval.add(kAllOption);
        retval.add(kVerboseOption);
        retval.add(kKeyShareOption);
        retval.add(kKeyParseOption);
        retval.add(kKeyTranslationOption);
        retval.add(kKeyVaultSignOption);
        retval.add(kKeyVaultEncryptOption);
        // time-key-translation and time-key-generate are created with false and a kU32 validator.
        // They carry a number as text, for example "100", and use value accessors.
        retval.add(kTimeKeyTranslationOption);
        retval.add(kTimeKeyGenerateOption);
		
        return retval;
    }
    
    /**
     * Creates the arguments.
	 *
     * @return The created list.
     */
    private static List<CommandArgument> createArguments() {
    	// No arguments are declared; every test area is chosen through options.
    	List<CommandArgument> retval = new ArrayList<CommandArgument>();

        
        return retval;
    }

    /**
     * Sets whether all is enabled.
	 *
     * @param allOption The value.
     */
    public void setAllOptionEnabled(final boolean allOption) {
    	// Enabling "all" does not set the other flags here. Each flag is stored separately under
    	// its own option object.
    	this.setOptionEnabled(kAllOption, allOption);
    }

    /**
     * Gets whether all is enabled.
	 *
     * @return The value.
     */
    public boolean isAllOptionEnabled() {
    	return this.isOptionEnabled(kAllOption);
    }

    /**
     * Sets whether verbose is enabled.
	 *
     * @param verboseOption The value.
     */
    public void setVerboseOptionEnabled(final boolean verboseOption) {
    	// Per its help text, only failures are output unless verbose is enabled.
    	this.setOptionEnabled(kVerboseOption, verboseOption);
    }

    /**
     * Gets whether verbose is enabled.
	 *
     * @return The value.
     */
    public boolean isVerboseOptionEnabled() {
    	return this.isOptionEnabled(kVerboseOption);
    }

    /**
     * Sets whether key share is enabled.
	 *
     * @param keyShareOption The value.
     */
    public void setKeyShareOptionEnabled(final boolean keyShareOption) {
    	this.setOptionEnabled(kKeyShareOption, keyShareOption);
    }

    /**
     * Gets whether key share is enabled.
	 *
     * @return The value.
     */
    public boolean isKeyShareOptionEnabled() {
    	return this.isOptionEnabled(kKeyShareOption);
    }

    /**
     * Sets whether key parse is enabled.
	 *
     * @param keyParseOption The value.
     */
    public void setKeyParseOptionEnabled(final boolean keyParseOption) {
    	this.setOptionEnabled(kKeyParseOption, keyParseOption);
    }

    /**
     * Gets whether key parse is enabled.
	 *
     * @return The value.
     */
    public boolean isKeyParseOptionEnabled() {
    	return this.isOptionEnabled(kKeyParseOption);
    }

    /**
     * Sets whether key translation is enabled.
	 *
     * @param keyTranslationOption The value.
     */
    public void setKeyTranslationOptionEnabled(final boolean keyTranslationOption) {
    	this.setOptionEnabled(kKeyTranslationOption, keyTranslationOption);
    }

    /**
     * Gets whether key translation is enabled.
	 *
     * @return The value.
     */
    public boolean isKeyTranslationOptionEnabled() {
    	return this.isOptionEnabled(kKeyTranslationOption);
    }

    /**
     * Sets whether key vault sign is enabled.
	 *
     * @param keyVaultSignOption The value.
     */
    public void setKeyVaultSignOptionEnabled(final boolean keyVaultSignOption) {
    	this.setOptionEnabled(kKeyVaultSignOption, keyVaultSignOption);
    }

    /**
     * Gets whether key vault sign is enabled.
	 *
     * @return The value.
     */
    public boolean isKeyVaultSignOptionEnabled() {
    	return this.isOptionEnabled(kKeyVaultSignOption);
    }

    /**
     * Sets whether key vault encrypt is enabled.
	 *
     * @param keyVaultEncryptOption The value.
     */
    public void setKeyVaultEncryptOptionEnabled(final boolean keyVaultEncryptOption) {
    	this.setOptionEnabled(kKeyVaultEncryptOption, keyVaultEncryptOption);
    }

    /**
     * Gets whether key vault encrypt is enabled.
	 *
     * @return The value.
     */
    public boolean isKeyVaultEncryptOptionEnabled() {
    	return this.isOptionEnabled(kKeyVaultEncryptOption);
    }

    /**
     * Sets the value of the time key translation option.
	 *
     * @param timeKeyTranslationOption The value.
     */
    public void setTimeKeyTranslationOptionValue(final String timeKeyTranslationOption) {
    	// The benchmark value is held as a String; no conversion to a number happens in this
    	// class.
    	this.setParameterValue(kTimeKeyTranslationOption, timeKeyTranslationOption);
    }
    
    /**
     * Retrieves the value of the time key translation option.
	 *
     * @return The value.
     */
    public String getTimeKeyTranslationOptionValue() {
    	return this.getParameterValue(kTimeKeyTranslationOption);
    }

    /**
     * Sets the value of the time key generate option.
	 *
     * @param timeKeyGenerateOption The value.
     */
    public void setTimeKeyGenerateOptionValue(final String timeKeyGenerateOption) {
    	this.setParameterValue(kTimeKeyGenerateOption, timeKeyGenerateOption);
    }
    
    /**
     * Retrieves the value of the time key generate option.
	 *
     * @return The value.
     */
    public String getTimeKeyGenerateOptionValue() {
    	return this.getParameterValue(kTimeKeyGenerateOption);
    }
}
