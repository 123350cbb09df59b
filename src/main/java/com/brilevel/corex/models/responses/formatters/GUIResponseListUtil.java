/*
 * Static helpers for the list of string maps built by the list formatters. Every lookup compares
 * values with a null-aware equality, in which a missing key counts as null.
 */
package com.brilevel.corex.models.responses.formatters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GUIResponseListUtil {
	
	public static List keyToValues(List<HashMap<String,String>> list, String key){
		List result = new ArrayList();
		for (HashMap listEntry : list) {
			// An entry without the key adds a null, so the result always has one element per input
			// entry, in the same order.
			result.add(listEntry.get(key));
		}
		return result;
	}	
	
	public static List<HashMap<String,String>> getSubset(List<HashMap<String,String>> list, String key, String value) {
		List<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
		
		for (HashMap<String,String> listEntry : list) {
			String entryValue = listEntry.get(key);
			// Two nulls are equal, and null never equals a string. So with a null value, this
			// keeps exactly the entries that lack the key or map it to null.
			boolean isEquals = (entryValue == null || value == null) ?  entryValue == null && value == null : entryValue.equals(value); 
			if (isEquals) {
				result.add(listEntry);
			}
		}
		return result;
	}	

	public static List<HashMap<String,String>> getInvertSubset(List<HashMap<String,String>> list, String key, String value) {
		List<HashMap<String,String>> result = new ArrayList<HashMap<String,String>>();
		
		for (HashMap<String,String> listEntry : list) {
			String entryValue = listEntry.get(key);
			boolean isEquals = (entryValue == null || value == null) ?  entryValue == null && value == null : entryValue.equals(value); 
			// This is the complement of getSubset. Together the two results split the input list
			// with no overlap.
			if (!isEquals) {
				result.add(listEntry);
			}
		}
		return result;
	}	

	
	public static HashMap<String,String> find(List<HashMap<String,String>> list, String key, String value) {
		for (HashMap<String,String> listEntry : list) {
			String entryValue = listEntry.get(key);
			boolean isEquals = (entryValue == null || value == null) ?  entryValue == null && value == null : entryValue.equals(value); 
			// The first match in list order wins; null is returned when nothing matches or the
			// list is empty.
			if (isEquals)  {
				return listEntry;
			}
		}
		return null;
	}
	
	public static HashMap<String,String> invertFind(List<HashMap<String,String>> list, String key, String value) {
		for (HashMap<String,String> listEntry : list) {
			String entryValue = listEntry.get(key);
			boolean isEquals = (entryValue == null || value == null) ?  entryValue == null && value == null : entryValue.equals(value); 
			// This returns the first entry whose value differs, for example the first record that
			// is not the local member.
			if (!isEquals)  {
				return listEntry;
			}
		}
		return null;		
	}
	
	public static List createRecordLabels(String command) {
		// The result may be null when the command has no registered labels.
		return CommandToGUIRecordKeysConverter.createGUIRecordKeyList(command);
	}   

}
