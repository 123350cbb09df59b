/*
 * Builds a formatter over the system version labels and pulls a serial number from a raw version
 * response.
 */
package com.brilevel.components.datafort.dfpackages.formatters;

import com.brilevel.core.actions.Response;

public class SystemVersionFormatter extends DefaultGuiResponseFormatter{
	
	public SystemVersionFormatter (String id){
		super (id, ResponseListRecordLabelFactory.getSystemVersionLabels());
	}

	public String getSerialNumber (Response version)
	{
		String serial = null;
		String str = version.getValue();
		String[] substrs = str.split("[:\\s]");
		// Skips tokens 0 to 2 and stops at the first longer than one character. "Platform Serial
		// Number: AB12" splits into Platform, Serial, Number, "", AB12 and gives AB12.
		for (int i=3; i<substrs.length; i++)
		{
			serial = substrs[i];
			if (serial.length() > 1)
				break;
		}
		return serial;
	}
	

}
