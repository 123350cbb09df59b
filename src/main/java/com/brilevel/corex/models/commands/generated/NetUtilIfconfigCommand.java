/*
 * Describes the "net util ifconfig" command, with seven single-letter flag options and no
 * arguments; replies go through the shared GUIResponseFormatter as "text/gui". Each descriptor is
 * a static field followed by a static block that sets its name prefix to "-". Class initialization
 * runs these in text order, so all seven carry the prefix before the constructor's createOptions
 * call. There is one accessor pair per flag, and each forwards its shared descriptor to the
 * inherited enable methods.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidator;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class NetUtilIfconfigCommand extends ApplianceCommand
{
	public static CommandOption kaOption = new CommandOption("a",true,(ValueValidator)null,"Display information about all interfaces in the system",false,"A");
	static {
		kaOption.setNamePrefix("-");
	}
	/**
	 * Option names are case-sensitive: "C" has no lower-case partner, while "l" and "L" below are
	 * two separate options.
	 */
	public static CommandOption kCOption = new CommandOption("C",true,(ValueValidator)null,"List all of the interface cloners available on the system",false,"C");
	static {
		kCOption.setNamePrefix("-");
	}
	/**
	 * The d and u flags are independent descriptors; nothing in this class stops both from being
	 * enabled on one instance.
	 */
	public static CommandOption kdOption = new CommandOption("d",true,(ValueValidator)null,"Display information only about interfaces that are down",false,"D");
	static {
		kdOption.setNamePrefix("-");
	}
	/**
	 * klOption and kLOption are distinct descriptors named "l" and "L", but both pass "L" as the
	 * last constructor argument, so only the name string tells them apart.
	 */
	public static CommandOption klOption = new CommandOption("l",true,(ValueValidator)null,"List all available interfaces on the system",false,"L");
	static {
		klOption.setNamePrefix("-");
	}
	public static CommandOption kLOption = new CommandOption("L",true,(ValueValidator)null,"Display address lifetime for IPv6 addresses",false,"L");
	static {
		kLOption.setNamePrefix("-");
	}
	public static CommandOption kmOption = new CommandOption("m",true,(ValueValidator)null,"Display all of the supported media for the specified interface",false,"M");
	static {
		kmOption.setNamePrefix("-");
	}
	public static CommandOption kuOption = new CommandOption("u",true,(ValueValidator)null,"Display information only about interfaces that are up",false,"U");
	static {
		kuOption.setNamePrefix("-");
	}

	/**
	 * Registers the seven flags in the order a, C, d, l, L, m, u. Every descriptor has already
	 * received its "-" prefix by the time this runs.
	 */
	private static List<CommandOption> createOptions()
	{
		List<CommandOption> commandOptions = new ArrayList<CommandOption>();
		commandOptions.add(kaOption);
		commandOptions.add(kCOption);
		commandOptions.add(kdOption);
		commandOptions.add(klOption);
		commandOptions.add(kLOption);
		commandOptions.add(kmOption);
		commandOptions.add(kuOption);
		return commandOptions;
	}
	private static List<CommandArgument> createArguments()
	{
		List<CommandArgument> commandArguments = new ArrayList<CommandArgument>();
		return commandArguments;
	}
	public void setaOptionEnabled(boolean enabled)
	{
		setOptionEnabled(kaOption,enabled);
	}
	public boolean isaOptionEnabled()
	{
		return isOptionEnabled(kaOption);
	}
	public void setCOptionEnabled(boolean enabled)
	{
		setOptionEnabled(kCOption,enabled);
	}
	public boolean isCOptionEnabled()
	{
		return isOptionEnabled(kCOption);
	}
	public void setdOptionEnabled(boolean enabled)
	{
		setOptionEnabled(kdOption,enabled);
	}
	public boolean isdOptionEnabled()
	{
		return isOptionEnabled(kdOption);
	}
	/**
	 * The lower-case l in setlOptionEnabled toggles klOption, while setLOptionEnabled below
	 * toggles kLOption, so the two setters differ only by letter case.
	 */
	public void setlOptionEnabled(boolean enabled)
	{
		setOptionEnabled(klOption,enabled);
	}
	public boolean islOptionEnabled()
	{
		return isOptionEnabled(klOption);
	}
	public void setLOptionEnabled(boolean enabled)
	{
		setOptionEnabled(kLOption,enabled);
	}
	public boolean isLOptionEnabled()
	{
		return isOptionEnabled(kLOption);
	}
	public void setmOptionEnabled(boolean enabled)
	{
		setOptionEnabled(kmOption,enabled);
	}
	public boolean ismOptionEnabled()
	{
		return isOptionEnabled(kmOption);
	}
	public void setuOptionEnabled(boolean enabled)
	{
		setOptionEnabled(kuOption,enabled);
	}
	public boolean isuOptionEnabled()
	{
		return isOptionEnabled(kuOption);
	}
	public static final String kName = "net util ifconfig";

	public NetUtilIfconfigCommand()
	{
		super(kName,"Display network interface settings",createOptions(),createArguments(),(String)null,GUIResponseFormatter.getInstance(),"text/gui",true);
	}
}
