/*
 * Turns a line-split response into a map. The first line only sets Is Enabled, and each later line
 * is split at its first colon into a key and a value.
 */
package com.brilevel.components.datafort.dfpackages.formatters;

import com.brilevel.core.actions.Response;

import java.util.HashMap;
import java.util.List;

public class SystemUtilTrenStatusFormatter extends NewlineGuiResponseFormatter {

	public Object getFormattedResponse(Response responseIn) {
		List list = (List) super.getFormattedResponse(responseIn);
		HashMap tabFields = new HashMap();
		if (list == null || list.size() == 0)
			return tabFields;
		String key;
		String value = null;
		// It's supposed to be a line
		String line = (String) list.get(0);
		if (line.contains("enabled"))
			tabFields.put("Is Enabled", "enabled");
		else
			tabFields.put("Is Enabled", "disabled");
		for (int i = 1; i < list.size(); i++) {
			line = (String) list.get(i);

			int index;
			key = null;
			value = null;
			if (-1 != (index = line.indexOf(':'))) {
				key = line.substring(0, index);
				// The value starts after the colon and drops the line's last character, so "Load:
				// 42%" gives " 42". A line with no colon stores a null key with a null value.
				value = line.substring(index + 1, line.length() - 1);
			}
			tabFields.put(key, value);
		}
		return tabFields;
	}

}
