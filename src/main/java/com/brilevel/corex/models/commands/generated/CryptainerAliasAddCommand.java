/*
 * Describes the "cryptainer alias add" command, which takes two positional paths and no named
 * options. The constructor passes the lists from createOptions and createArguments, null usage
 * text and the GUI formatter with "text/gui" to ApplianceCommand. Each path is then stored and
 * read under its own static descriptor.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class CryptainerAliasAddCommand extends ApplianceCommand {

	public static CommandArgument kPrimaryPathArgument = new CommandArgument(
			ValueValidatorFactory.kAny, "primary-path", "Full Cryptainer path:"
					+ "        (CIFS): \\\\<server>\\<share>\\<path>"
					+ "        (NFS):  <server>:<export>/<path>", "Primary Path");

	/**
	 * Uses the same validator and help text as the primary path. Only the name, the label and its
	 * place in the argument list tell the two apart.
	 */
	public static CommandArgument kAliasPathArgument = new CommandArgument(
			ValueValidatorFactory.kAny, "alias-path", "Full Cryptainer path:"
					+ "        (CIFS): \\\\<server>\\<share>\\<path>"
					+ "        (NFS):  <server>:<export>/<path>", "Alias Path");

	public static final String kName = "cryptainer alias add";

	public CryptainerAliasAddCommand() {
		super(kName, "Add a Cryptainer alias", createOptions(),
				createArguments(), (String) null, GUIResponseFormatter.getInstance(),
				"text/gui",
				true);
	}

	/**
	 * Returns an empty list instead of null, so the base constructor gets a list even though this
	 * command has no options.
	 */
	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList<CommandOption>();
		return options;
	}

	/**
	 * The primary path goes first and the alias path second in the list handed to the base class.
	 */
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList<CommandArgument>();
		arguments.add(kPrimaryPathArgument);
		arguments.add(kAliasPathArgument);
		return arguments;
	}

	public void setPrimaryPathArgumentValue(String primaryPath) {
		this.setParameterValue(kPrimaryPathArgument, primaryPath);
	}

	public String getPrimaryPathArgumentValue() {
		return this.getParameterValue(kPrimaryPathArgument);
	}

	public void setAliasPathArgumentValue(String aliasPath) {
		this.setParameterValue(kAliasPathArgument, aliasPath);
	}

	public String getAliasPathArgumentValue() {
		return this.getParameterValue(kAliasPathArgument);
	}

}
