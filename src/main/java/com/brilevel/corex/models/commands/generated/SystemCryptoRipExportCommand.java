/*
 * Defines the "system crypto rip export" command, which takes an FTP path, a username and a
 * password as options and has no positional arguments. Each option is accepted by kAny and created
 * with the same false flags. The constructor registers them with ApplianceCommand along with the
 * GUI formatter and "text/gui". The typed accessors pass string values to and from the base
 * class's parameter store, keyed by the static option objects. SystemCryptoRipImportCommand
 * defines the same three options separately, so a change to one class does not carry over to the
 * other.
 */
package com.brilevel.corex.models.commands.generated;

@SuppressWarnings("unused")
public class SystemCryptoRipExportCommand extends com.brilevel.corex.models.commands.ApplianceCommand{

	public static com.brilevel.corex.models.commands.CommandOption kFtpPathOption = 
		new com.brilevel.corex.models.commands.CommandOption("ftpPath",
			false,
			com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
			"FTP path for the RIP",
			false,
			"FtpPath");


	public static com.brilevel.corex.models.commands.CommandOption kUsernameOption = 
		new com.brilevel.corex.models.commands.CommandOption("username",
			false,
			com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
			"username on the FTP server",
			false,
			"Username");


	/**
	 * The password is stored as a plain String, like every other option value in this class.
	 */
	public static com.brilevel.corex.models.commands.CommandOption kPasswordOption = 
		new com.brilevel.corex.models.commands.CommandOption("password",
			false,
			com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
			"password on the FTP server",
			false,
			"Password");


	public static final String kName = "system crypto rip export";

	public SystemCryptoRipExportCommand()
	{
		super(kName, 
			"Export an RIP",
			createOptions(),
			createArguments(),
			null,com.brilevel.corex.models.responses.formatters.GUIResponseFormatter.getInstance(),
			"text/gui", true);
	}

	private static java.util.List<com.brilevel.corex.models.commands.CommandOption> createOptions()
	{
		java.util.List<com.brilevel.corex.models.commands.CommandOption> options = new java.util.ArrayList<com.brilevel.corex.models.commands.CommandOption>();
		options.add(kFtpPathOption);
		options.add(kUsernameOption);
		options.add(kPasswordOption);
		return options;
	}

	/**
	 * Returns an empty list because export takes only options.
	 */
	private static java.util.List<com.brilevel.corex.models.commands.CommandArgument> createArguments()
	{
		java.util.List<com.brilevel.corex.models.commands.CommandArgument> arguments = new java.util.ArrayList<com.brilevel.corex.models.commands.CommandArgument>();
		return arguments;
	}

	public void setFtpPathOptionValue(String value)
	{
		setParameterValue(kFtpPathOption, value);
	}

	public String getFtpPathOptionValue()
	{
		return getParameterValue(kFtpPathOption);
	}

	public void setUsernameOptionValue(String value)
	{
		setParameterValue(kUsernameOption, value);
	}

	public String getUsernameOptionValue()
	{
		return getParameterValue(kUsernameOption);
	}

	public void setPasswordOptionValue(String value)
	{
		setParameterValue(kPasswordOption, value);
	}

	public String getPasswordOptionValue()
	{
		return getParameterValue(kPasswordOption);
	}

}
