/*
 * Defines the "system crypto rip import" command. It has the same FTP path, username and password
 * options as the export command, plus a webFile option for a RIP file uploaded to the web server.
 * All four options use kAny and the same false flags, and no positional arguments are defined. The
 * constructor registers them with the GUI formatter and "text/gui". The accessors store and read
 * each value as a string through the base class, keyed by the static option objects.
 */
package com.brilevel.corex.models.commands.generated;

@SuppressWarnings("unused")
public class SystemCryptoRipImportCommand extends com.brilevel.corex.models.commands.ApplianceCommand{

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


	public static com.brilevel.corex.models.commands.CommandOption kPasswordOption = 
		new com.brilevel.corex.models.commands.CommandOption("password",
			false,
			com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
			"password on the FTP server",
			false,
			"Password");


	/**
	 * webFile is the only option not shared with export. Nothing in this class requires either
	 * webFile or the FTP options, so the choice between them is left to whatever runs the command.
	 */
	public static com.brilevel.corex.models.commands.CommandOption kWebFileOption = 
		new com.brilevel.corex.models.commands.CommandOption("webFile",
			false,
			com.brilevel.corex.models.commands.validators.ValueValidatorFactory.kAny,
			"RIP file uploaded to web server",
			false,
			"WebFile");


	public static final String kName = "system crypto rip import";

	public SystemCryptoRipImportCommand()
	{
		super(kName, 
			"Import an RIP",
			createOptions(),
			createArguments(),
			null,com.brilevel.corex.models.responses.formatters.GUIResponseFormatter.getInstance(),
			"text/gui", true);
	}

	/**
	 * Registers the options as FTP path, username, password, then webFile. The first three are
	 * separate objects from those in SystemCryptoRipExportCommand, even though their definitions
	 * match.
	 */
	private static java.util.List<com.brilevel.corex.models.commands.CommandOption> createOptions()
	{
		java.util.List<com.brilevel.corex.models.commands.CommandOption> options = new java.util.ArrayList<com.brilevel.corex.models.commands.CommandOption>();
		options.add(kFtpPathOption);
		options.add(kUsernameOption);
		options.add(kPasswordOption);
		options.add(kWebFileOption);
		return options;
	}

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

	public void setWebFileOptionValue(String value)
	{
		setParameterValue(kWebFileOption, value);
	}

	public String getWebFileOptionValue()
	{
		return getParameterValue(kWebFileOption);
	}

}
