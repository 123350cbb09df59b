/*
 * Describes "share add", which takes the real share or export path as its one positional argument,
 * plus a force flag and a description value option. The constructor passes fresh lists of the
 * shared descriptors and an examples string to ApplianceCommand, with GUI output as "text/gui".
 * The path and description are strings handled by the inherited parameter methods, while force is
 * an on/off state handled by the enabled accessors.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

public class ShareAddCommand extends ApplianceCommand
{
	/**
	 * In Java source each backslash is doubled, so "\\\\<real_server>\\<real_share>" becomes the
	 * text \\<real_server>\<real_share>, which is the CIFS form. NFS paths use server:export
	 * instead.
	 */
	public static CommandArgument kRealPathArgument = new CommandArgument(
			ValueValidatorFactory.kAny, "real-path",
			"Real share or export path:"+
  "        (CIFS): \\\\<real_server>\\<real_share>"+
  "        (NFS):  <real_server>:<real_export>", "Real Path");

 	/**
 	 * Like other flags, this is built with true and a null validator, so it is driven by
 	 * setForceOptionEnabled rather than by a string value.
 	 */
 	public static CommandOption kForceOption = new CommandOption("force",
			true,
			null,
			"Force the share add", false, "Force");
	public static CommandOption kDescripOption = new CommandOption("descrip",
			false,
			ValueValidatorFactory.kAny, "Description",
			false, "Descrip");

	public static final String kName = "share add";

	public ShareAddCommand()
	{
		// With the escapes resolved, the CIFS example reads \\cifs_server_backend\payroll, and the
		// NFS example uses the colon form.
		super(kName, "Add a share",
				createOptions(),
				createArguments(),
				"\nExamples:\n"+
  "  (NFS):  share add nfs_server_backend:/local/home\n"+
  "  (CIFS): share add \\\\cifs_server_backend\\payroll",
				GUIResponseFormatter.getInstance(),
				"text/gui",
				true);
	}

	private static java.util.List<CommandOption> createOptions()
	{
		java.util.List<CommandOption> options = new java.util.ArrayList<CommandOption>();

		options.add(kForceOption);
		options.add(kDescripOption);
		return options;
	}

	private static java.util.List<CommandArgument> createArguments()
	{
		java.util.List<CommandArgument> arguments = new java.util.ArrayList<CommandArgument>();

		arguments.add(kRealPathArgument);
		return arguments;
	}

	public void setRealPathArgumentValue(String value)
	{
		setParameterValue(kRealPathArgument, value);
	}

	public String getRealPathArgumentValue()
	{
		return getParameterValue(kRealPathArgument);
	}

	public void setForceOptionEnabled(boolean enabled)
	{
		setOptionEnabled(kForceOption, enabled);
	}

	public boolean isForceOptionEnabled()
	{
		return isOptionEnabled(kForceOption);
	}

	/**
	 * The description text is stored as given under kDescripOption; no conversion happens in this
	 * class.
	 */
	public void setDescripOptionValue(String value)
	{
		setParameterValue(kDescripOption, value);
	}

	public String getDescripOptionValue()
	{
		return getParameterValue(kDescripOption);
	}
}
