/*
 * Pulls the three load-average figures from the text after "load averages:" and returns them as a
 * fixed-size list of Floats. It returns null when that marker is absent or a figure fails to
 * parse.
 */
package com.brilevel.components.datafort.dfpackages.formatters;

import com.brilevel.core.StandardException;
import com.brilevel.core.actions.GenericResponseFormatter;
import com.brilevel.core.actions.Response;

import java.util.Arrays;
import java.util.List;

public class SystemUptimeResponseFormatter implements GenericResponseFormatter{

	
	public List getFormattedResponse(Response responseIn) {
		String response = responseIn.getValue();

		List list = null;
		try {
			int start = response.indexOf("load averages:");
			if (start != -1) {
				String strRear = response.substring(start + "load averages:".length(), response.length());
				// Splitting on comma, colon or whitespace leaves empty tokens between separators.
				// For example, " 0.10, 0.20, 0.30" becomes "", "0.10", "", "0.20", "", "0.30",
				// which is why indices 1, 3 and 5 are read.
				String[] strSplits = strRear.split("[,:\\s]");
				Float[] loadAvgs = new Float[3];
				// Load average on the last minute.		
				loadAvgs[0] = Float.valueOf(strSplits[1]);
				// Load average on the last 5 minutes.
				loadAvgs[1] = Float.valueOf(strSplits[3]);
				// Load average on the last 15 minutes		
				loadAvgs[2] = Float.valueOf(strSplits[5]);
				list = Arrays.asList(loadAvgs);
			}
		} catch (NumberFormatException e) {
			StandardException.print(e);
		}
		return list;
	}
}
