/*
 * Defines the "kfc trace" command, which gets or sets SAN subsystem trace levels. It is the only
 * command here that passes usage text to the superclass instead of null. That text documents an
 * optional module name followed by an optional new level.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class KfcTraceCommand extends ApplianceCommand {
	public static final String kName = "kfc trace";
	public KfcTraceCommand() {
		// The fifth argument is the usage text. Its module-name and new-trace-level parameters are
		// not declared as CommandArgument objects, since createArguments returns an empty list.
		// With no parameters the command lists module names; with "all" it also lists current
		// levels.
		super (kName,
			"Get/Set SAN subsystem trace levels",
			createOptions(),
			createArguments(),
			"[<module-name> [<new-trace-level>]]\n" +
				"\n" +
				"Parameters:\n" +
				"    module-name       all,... (see notes below)\n" +
				"    new-trace-level   off,ERR,WRN,DBG,DMP,TRC,<number>\n" +
				"\n" +
				"Notes:\n" +
				"    1. Use with no parameters to get a listing of\n" +
				"       module names.\n" +
				"    2. Use with \'all\' to get a listing of\n" +
				"       module names and current trace level.", GUIResponseFormatter.getInstance(),"text/gui",true);
		
	}
	/**
	 * Static because it is evaluated inside the super(...) call; it returns a fresh empty list on
	 * each construction.
	 */
	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList <CommandOption>();
		return options;
	}

	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList <CommandArgument>();
		return arguments;
	}

}
