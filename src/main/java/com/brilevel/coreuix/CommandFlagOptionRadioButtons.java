package com.brilevel.coreuix;

import com.brilevel.corex.Pair;
import com.brilevel.corex.models.commands.CommandUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * This is an input component specifically designed for command flag option in
 * command line. You can't pass -command1 -option1 true/false for flag option.
 * You need to pass only -command1 -option1 or -command1
 * 
 * In GUI, this is represented by two radio buttons that allows only value on/off.
 * As opposed to normal input component, you are going to get back only
 * CommandUtil.kEnableNoValueOption or CommandUtil.kDisableNoValueOption instead of true or false
 * 
 * When inverted, the meaning of On/Off of the flag option is reversed.
 */
public class CommandFlagOptionRadioButtons extends InputRadioButtons
{
	/**
	 * Built once in the static initializer and handed to every instance, so these lists must not
	 * be modified.
	 */
	private static List<Pair> regularButtonPairs;
	private static List<Pair> invertedButtonPairs;
	static
	{
		regularButtonPairs = new ArrayList<Pair>();
		regularButtonPairs.add(new Pair(CommandUtil.kEnableNoValueOption, "On"));
		regularButtonPairs.add(new Pair(CommandUtil.kDisableNoValueOption, "Off"));

		invertedButtonPairs = new ArrayList<Pair>();

		// Button order and labels stay "On", "Off". Inverting only swaps the stored values, so
		// "On" here yields kDisableNoValueOption.
		invertedButtonPairs.add(new Pair(CommandUtil.kDisableNoValueOption, "On"));
		invertedButtonPairs.add(new Pair(CommandUtil.kEnableNoValueOption, "Off"));
	}

	public CommandFlagOptionRadioButtons(boolean inverted, int selectedIndex, InputListener listener)
	{
		// selectedIndex indexes the two-entry list: 0 selects "On", 1 selects "Off".
		super(createButtonsPairs(inverted), selectedIndex, listener);
	}

	private static List<Pair> createButtonsPairs(boolean inverted)
	{
		if (inverted)
			return invertedButtonPairs;

		return regularButtonPairs;
	}

	/**
	 * Converts the given value to CommandUtil.kEnableNoValueOption or
	 * CommandUtil.kDisableNoValueOption before setting it.
	 */
	@Override
	public void setValue(String value)
	{
		// Values are normalized first so they can match one of the pair keys above.
		super.setValue(CommandUtil.convertStringToEnableDisableNoValue(value));
	}
}
