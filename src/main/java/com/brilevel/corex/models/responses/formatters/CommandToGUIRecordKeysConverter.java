/*
 * Maps a command string to the ordered column labels that list formatters apply to its text
 * output. The map is filled once when the class loads and is shared by all callers.
 */
package com.brilevel.corex.models.responses.formatters;

import java.util.HashMap;
import java.util.List;

import org.apache.log4j.Logger;

public class CommandToGUIRecordKeysConverter {
	/**
	 * It is public and mutable, so any caller can add or replace entries for the whole program.
	 */
	public static HashMap<String, List> kCommandToGUIRecordKeyListMap = new HashMap<String, List>();
	static {
		kCommandToGUIRecordKeyListMap.put("cluster config member list",
				ResponseListRecordKeyFactory.getClusterConfigMemberListKeys());
		kCommandToGUIRecordKeyListMap.put("system version",
				ResponseListRecordKeyFactory.getSystemVersionKeys());
		kCommandToGUIRecordKeyListMap.put("system license list",
				ResponseListRecordKeyFactory.getSystemLicenseListKeys());
	}

	public static List createGUIRecordKeyList(String command) {
		if (!kCommandToGUIRecordKeyListMap.containsKey(command)) {
			// An unknown command is only logged; the method still goes on and returns null.
			Logger.getRootLogger()
					.fatal(
							"Programming Error: Please provide matching labels in CommandToGUIRecordKeyListConverter for "
									+ command);
		}
		// For "system version", this returns the nine version labels.
		return kCommandToGUIRecordKeyListMap.get(command);
	}
}
