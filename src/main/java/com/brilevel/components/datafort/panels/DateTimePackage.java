/*
 * Edits date, time, timezone and up to three NTP servers for one or more DataForts in a single
 * form. panelOpen reads the current values from the first executor only, while panelAction writes
 * the same values to every executor. The timezone list loaded in panelOpen is kept in mTimezones
 * and reused by panelAction to map between the shown "Value" text and the "Timezone" string sent
 * to the device, so panelAction depends on panelOpen having run first. NTP servers are stored
 * together as one space-separated system property.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.dfpackages.PackageSystem;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.InputController;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.InputLabel;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.event.ActionListener;
import java.util.List;

public class DateTimePackage extends GenericPackage implements PanelOpenHandler, 
														PanelActionHandler {
	
	//identifier
	public static final String[] kIdentifier = {"kDateTimePage","Date / Time..."};

	//NTP keys
	public static final String kNTPServers		= "sys.ntp.servers";
	/**
	 * These labels serve both as display text and as the lookup keys for the three server fields.
	 */
	public static final String kNTP1			= "NTP Time Server 1";
	public static final String kNTP2			= "NTP Time Server 2";
	public static final String kNTP3			= "NTP Time Server 3";
	
	//timezone data
	List mTimezones;
	
	/**
	 * Constructor - defines necessary fields
	 *
	 */
	public DateTimePackage () {
		super(kIdentifier);
		
		setShowType("Show Form");
		
		//Set the number of DataForts
		setMaxDataFortsPerPanel(Integer.MAX_VALUE);
		
		//add date and time
		add(new Input("Date", new InputTextField("current date",true, InputValidatorFactory.kDate),new InputLabel("(yyyy-mm-dd)")));
		add(new Input("Time", new InputTextField("current time",true, InputValidatorFactory.kTime),new InputLabel("(hh:mm:ss)")));
		
		add(new Input("Timezone", new InputComboBox("current timezone",true)));
		
		add(new Input(kNTP1, new InputTextField(kNTP1,false, InputValidatorFactory.kIPOrHostname)));
		add(new Input(kNTP2, new InputTextField(kNTP2,false, InputValidatorFactory.kIPOrHostname)));
		add(new Input(kNTP3, new InputTextField(kNTP3,false, InputValidatorFactory.kIPOrHostname)));
		
		//set the action representative flags
		addActionRepresentativeCommand("system date set");
		addActionRepresentativeCommand("system timezone set");
		addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.MIXED_COMMAND);
	}

	public void panelOpen(InputPanel panel, ActionListener action) throws Exception {
		panel.getInputPanelDefaultHandler().setInstructions(panel);
		
		// Only the first executor is read, even when several DataForts are selected.
		GenericExecutor exe = (GenericExecutor)panel.getExecutors().get(0);
		
		//date and time
		panel.setInputValue("Date",exe.tryMethod(Actions.df.system.kCurrentDateGet).getBody());
		panel.setInputValue("Time",exe.tryMethod(Actions.df.system.kCurrentTimeGet).getBody());
		
		//timezones
		mTimezones = InputController.populateComboBox(panel.getInputFromKey("Timezone"), "Value", PackageSystem.kTimezoneList, exe, false);
		
		String timezone = exe.tryMethod(Actions.df.system.kCurrentTimezoneGet).getBody();
		// The device reports its timezone as a "Timezone" field value; this finds the matching
		// list entry and takes its "Value" field instead, which is the text the combo shows.
		timezone = NodeProxy.getFieldType(NodeProxy.getFields(mTimezones,"Timezone",timezone),"Value").getValue();
		
		panel.setInputValue("Timezone",timezone);
		
		
		//opening the panel only reads the values of the first executor
		String servers = exe.getSystemProperty(kNTPServers);
		if (servers != null) {
			// Split on single spaces: "a b c" fills all three fields, an empty property puts an
			// empty string in server 1, and any fourth name is neither shown nor written back by
			// panelAction.
			String[] individualServers = servers.split(" ");
			if (individualServers.length > 0)
				panel.setInputValue(kNTP1,individualServers[0]);
			if (individualServers.length > 1)
				panel.setInputValue(kNTP2,individualServers[1]);
			if (individualServers.length > 2)
				panel.setInputValue(kNTP3,individualServers[2]);
		}
	}

	public void panelAction(InputPanel panel) throws Exception {
		//Process the NTP Servers to find out which are to be set, then set them if they're there, else mark as "notchecked"
		String tempNTPServers = "";
		String server = panel.getInputValue(kNTP1);
		if (!DString.isEmpty(server)) {
			tempNTPServers += server;
		}
		server = panel.getInputValue(kNTP2);
		if (!DString.isEmpty(server)) {
			tempNTPServers += " " + server;
		}
		server = panel.getInputValue(kNTP3);
		if (!DString.isEmpty(server)) {
			tempNTPServers += " " + server;
		}
		
		//get the timezone string (field "value") for command execution to pass to the df
		String timezone = NodeProxy.getFieldType(NodeProxy.getFields(mTimezones,"Value",panel.getInputValue("Timezone")),"Timezone").getValue();
		
		//set the date and time, execute commands
		List exeList = panel.getExecutors();
		// Every executor gets the same date, timezone and NTP settings; clearPackages first
		// empties its queue so the date and timezone set commands are queued afresh before
		// tryMethod runs them.
		for (int exeLoop = 0; exeLoop < exeList.size(); exeLoop++) {
			GenericExecutor exe = (GenericExecutor)exeList.get(exeLoop);
			exe.clearPackages();
			// Date and time go out as one argument joined by a single space, in the yyyy-mm-dd
			// hh:mm:ss form the labels ask for.
			exe.addPackage(Actions.df.system.kCurrentDateSet, panel.getInputValue("Date") + " " + panel.getInputValue("Time"));
			exe.addPackage(Actions.df.system.kCurrentTimezoneSet, timezone);
			exe.tryMethod();
			
			// With no server entered, NTP is marked unused and the server list is cleared;
			// otherwise the list is saved and the NTP daemon restarted so it picks up the new
			// servers.
			if (DString.isEmpty(tempNTPServers)) {
				InputController.setSystemProperty(exe, "sys.ntp.isused", "notchecked");
				InputController.setSystemProperty(exe, kNTPServers, "");
			}
			else {
				InputController.setSystemProperty(exe, "sys.ntp.isused", "checked");
				InputController.setSystemProperty(exe, kNTPServers, tempNTPServers);
				exe.tryMethod(PackageSystem.kNtpdRestart);
			}
		}
	}
}
