/*
 * Describes the "keyman lkmkeys import" command, which takes no positional arguments and ten value
 * options: two key ids, a timestamp range, a disk port WWN, iSCSI target and owner names, a LUN,
 * and pool and media labels. The constructor passes them to ApplianceCommand in the order
 * createOptions adds them, with the shared GUIResponseFormatter and "text/gui". Each setter and
 * getter pair forwards to setParameterValue or getParameterValue with its own static descriptor,
 * so values pass through as strings.
 */
package com.brilevel.corex.models.commands.generated;

import com.brilevel.corex.models.commands.ApplianceCommand;
import com.brilevel.corex.models.commands.CommandArgument;
import com.brilevel.corex.models.commands.CommandOption;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;
import com.brilevel.corex.models.responses.formatters.GUIResponseFormatter;

import java.util.ArrayList;
import java.util.List;

public class KeymanLkmkeysImportCommand extends ApplianceCommand {
	/**
	 * Uses the same option name and help text as kCkIdOption in KeymanCryptainerkeysListCommand,
	 * but it is a distinct object owned by this class.
	 */
	public static CommandOption kCkIdOption = new CommandOption("ck-id", false, null, 
		"Cryptainer Key ID", false, "Ck Id");
	public static CommandOption kDkIdOption = new CommandOption("dk-id", false, null, 
		null, false, "Dk Id");
	/**
	 * This descriptor has no validator attached, so the timestamp format described in its help
	 * text is not checked here.
	 */
	public static CommandOption kLowerLimitTimestampOption = new CommandOption("lower-limit-timestamp", false, null, 
		"Lower limit timestamp:\\n                    \" local time (not UTC): 'YYYY-MM-DD [hh:mm:ss]' or 'now'", false, "Lower Limit Timestamp");
	public static CommandOption kUpperLimitTimestampOption = new CommandOption("upper-limit-timestamp", false, null, 
		"Upper limit timestamp:\\n                    \" local time (not UTC): 'YYYY-MM-DD [hh:mm:ss]' or 'now'", false, "Upper Limit Timestamp");
	/**
	 * Checked by kWwn, unlike the iSCSI names and the labels, which use kAny, and the LUN, which
	 * uses kI32.
	 */
	public static CommandOption kPortWwnOption = new CommandOption("port-wwn", false, ValueValidatorFactory.kWwn, 
		"Disk port WWN <xx:xx:xx:xx:xx:xx:xx:xx>", false, "Port Wwn");
	public static CommandOption kIscsiTgtNameOption = new CommandOption("iscsi-tgt-name", false, ValueValidatorFactory.kAny, 
		"iSCSI Target Name", false, "Iscsi Tgt Name");
	public static CommandOption kIscsiOwnerNameOption = new CommandOption("iscsi-owner-name", false, ValueValidatorFactory.kAny, 
		"iSCSI Owner Name", false, "Iscsi Owner Name");
	public static CommandOption kLunOption = new CommandOption("lun", false, ValueValidatorFactory.kI32, 
		"Logical Unit Number", false, "Lun");
	public static CommandOption kPoolLabelOption = new CommandOption("pool-label", false, ValueValidatorFactory.kAny, 
		"Pool Label (SAN)", false, "Pool Label");
	public static CommandOption kMediaLabelOption = new CommandOption("media-label", false, ValueValidatorFactory.kAny, 
		"Media Label (SAN)", false, "Media Label");
	
	public static final String kName = "keyman lkmkeys import";
	
	public KeymanLkmkeysImportCommand() {
		super(KeymanLkmkeysImportCommand.kName, "Import Cryptainer Keys from LKM server", KeymanLkmkeysImportCommand.createOptions(), KeymanLkmkeysImportCommand.createArguments(),  null, GUIResponseFormatter.getInstance(), "text/gui", true); 
	}	
	
	
	/**
	 * All ten descriptors are added here. A new option needs both an entry in this list and its
	 * own accessor pair, because the accessors refer to the static fields directly.
	 */
	private static List<CommandOption> createOptions() {
		List<CommandOption> list = new ArrayList<CommandOption>();
		list.add(kCkIdOption);
		list.add(kDkIdOption);
		list.add(kLowerLimitTimestampOption);
		list.add(kUpperLimitTimestampOption);
		list.add(kPortWwnOption);
		list.add(kIscsiTgtNameOption);
		list.add(kIscsiOwnerNameOption);
		list.add(kLunOption);
		list.add(kPoolLabelOption);
		list.add(kMediaLabelOption);
		return list;
	}
	/**
	 * Empty but non-null, because every input to this command is an option.
	 */
	private static List<CommandArgument> createArguments() {
		List<CommandArgument> list = new ArrayList<CommandArgument>();
		return list;
	}
	
	public void setCkIdOptionValue(String value) {
		this.setParameterValue(kCkIdOption, value);
	}
	
	public String getCkIdOptionValue() {
		return this.getParameterValue(kCkIdOption);
	}
	 
	public void setDkIdOptionValue(String value) {
		this.setParameterValue(kDkIdOption, value);
	}
	
	public String getDkIdOptionValue() {
		return this.getParameterValue(kDkIdOption);
	}
	 
	/**
	 * The lower and upper bounds are stored independently through separate descriptors.
	 */
	public void setLowerLimitTimestampOptionValue(String value) {
		this.setParameterValue(kLowerLimitTimestampOption, value);
	}
	
	public String getLowerLimitTimestampOptionValue() {
		return this.getParameterValue(kLowerLimitTimestampOption);
	}
	 
	public void setUpperLimitTimestampOptionValue(String value) {
		this.setParameterValue(kUpperLimitTimestampOption, value);
	}
	
	public String getUpperLimitTimestampOptionValue() {
		return this.getParameterValue(kUpperLimitTimestampOption);
	}
	 
	public void setPortWwnOptionValue(String value) {
		this.setParameterValue(kPortWwnOption, value);
	}
	
	public String getPortWwnOptionValue() {
		return this.getParameterValue(kPortWwnOption);
	}
	 
	public void setIscsiTgtNameOptionValue(String value) {
		this.setParameterValue(kIscsiTgtNameOption, value);
	}
	
	public String getIscsiTgtNameOptionValue() {
		return this.getParameterValue(kIscsiTgtNameOption);
	}
	 
	public void setIscsiOwnerNameOptionValue(String value) {
		this.setParameterValue(kIscsiOwnerNameOption, value);
	}
	
	public String getIscsiOwnerNameOptionValue() {
		return this.getParameterValue(kIscsiOwnerNameOption);
	}
	 
	/**
	 * The LUN is passed in and returned as a string, even though its descriptor carries the kI32
	 * validator.
	 */
	public void setLunOptionValue(String value) {
		this.setParameterValue(kLunOption, value);
	}
	
	public String getLunOptionValue() {
		return this.getParameterValue(kLunOption);
	}
	 
	public void setPoolLabelOptionValue(String value) {
		this.setParameterValue(kPoolLabelOption, value);
	}
	
	public String getPoolLabelOptionValue() {
		return this.getParameterValue(kPoolLabelOption);
	}
	 
	public void setMediaLabelOptionValue(String value) {
		this.setParameterValue(kMediaLabelOption, value);
	}
	
	public String getMediaLabelOptionValue() {
		return this.getParameterValue(kMediaLabelOption);
	}
	 
}
