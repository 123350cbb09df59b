/*
 * Defines the "kfc reservation clear" command, which clears the reservation on one disk identified
 * by port WWN and LUN. It declares two arguments, each tied to a ValueValidatorFactory validator,
 * plus the fcsite-idx option. The constructor passes the superclass both lists with the shared GUI
 * formatter and "text/gui". Callers fill the values through the typed setters and read them back
 * through the getters.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class KfcReservationClearCommand extends ApplianceCommand {
	public static final String kName = "kfc reservation clear";
	/**
	 * Uses the ValueValidatorFactory.kWwn validator; the description shows the expected form of
	 * eight colon-separated pairs.
	 */
	public static CommandArgument kPortWwnArgument = new CommandArgument (ValueValidatorFactory.kWwn,"port-wwn","Disk port WWN <xx:xx:xx:xx:xx:xx:xx:xx>","Port Wwn");
	/**
	 * Uses the ValueValidatorFactory.kI32 validator, yet its accessors still take and return
	 * String.
	 */
	public static CommandArgument kLunArgument = new CommandArgument (ValueValidatorFactory.kI32,"lun","Disk Lun","Lun");
	/**
	 * Static and shared by every instance, like the two arguments above; the accessors pass these
	 * same objects to the superclass.
	 */
	public static CommandOption kFcsiteIdxOption = new CommandOption ("fcsite-idx",false,null,null,false, "Fcsite Idx");
	public KfcReservationClearCommand() {
		super (kName,
			"clear the reservation on particular disk wwn and lun",
			createOptions(),
			createArguments(), null, GUIResponseFormatter.getInstance(),"text/gui",true);
		
	}
	/**
	 * Must be static because it is evaluated inside the super(...) call, before the instance
	 * exists.
	 */
	private static List<CommandOption> createOptions() {
		List<CommandOption> options = new ArrayList <CommandOption>();
		options.add(kFcsiteIdxOption);
		return options;
	}

	/**
	 * Adds port-wwn before lun; the list goes to the superclass in this order, so swapping the two
	 * adds changes the order it sees.
	 */
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> arguments = new ArrayList <CommandArgument>();
		arguments.add(kPortWwnArgument);
		arguments.add(kLunArgument);
		return arguments;
	}

	public void setPortWwnArgumentValue(String value) {
		setParameterValue (kPortWwnArgument, value);
	}

	public String getPortWwnArgumentValue() {
		// The cast throws ClassCastException if a non-String value was stored under this argument.
		return (String) getParameterValue (kPortWwnArgument);
	}

	public void setLunArgumentValue(String value) {
		setParameterValue (kLunArgument, value);
	}

	public String getLunArgumentValue() {
		// Returns the LUN as a String; any numeric conversion is left to the caller.
		return (String) getParameterValue (kLunArgument);
	}

	public void setFcsiteIdxOptionValue(String value) {
		setParameterValue (kFcsiteIdxOption, value);
	}

	public String getFcsiteIdxOptionValue() {
		return (String) getParameterValue (kFcsiteIdxOption);
	}
}
