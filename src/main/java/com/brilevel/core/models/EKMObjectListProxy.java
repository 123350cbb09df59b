/*
 * Wraps a generated Ekmobjectlist, a versioned list of objects that each carry a type and a list
 * of name/value properties, and answers lookups over it. Most readers scan every object in list
 * order and return the first match, so an earlier object hides later ones that hold the same
 * property name. Writers work only on the object at index 0, which the version constructor
 * creates. A list passed to the other constructor must hold at least one object before addProperty
 * or removeProperty is called. toString marshals the whole list through XSDObjectFactory.
 */
package com.brilevel.core.models;

import com.brilevel.core.models.generated.Ekmobjectlist;
import com.brilevel.core.models.generated.Ekmobjectproptype;
import com.brilevel.core.models.generated.Ekmobjecttype;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class EKMObjectListProxy {
	private Ekmobjectlist mEKMObjectList;
	
	/**
	 * Starts the list with one empty object so that later addProperty calls have a target.
	 */
	public EKMObjectListProxy(String version) {
		mEKMObjectList = XSDObjectFactory.getInstance().createEKMObjectList();
		Ekmobjecttype tekmo = XSDObjectFactory.getInstance().createEKMObject();
		mEKMObjectList.getEkmobject().add(tekmo);
		mEKMObjectList.setVersion(version);
	}
	
	/**
	 * Uses the given list as is, so changes made through this proxy alter that same list.
	 */
	public EKMObjectListProxy(Ekmobjectlist tekmol) {
		mEKMObjectList = tekmol;
	}
	
	/**
	 * Any marshalling failure is swallowed and yields the empty string, because str is only set
	 * after marshall returns.
	 */
	public String toString() {
		OutputStream out = new ByteArrayOutputStream();
		String str = "";
		try {
			XSDObjectFactory.getInstance().marshall(
					out,
					XSDObjectFactory.getInstance().createEKMObjectListElement(getEKMObjectList()),
					false
			);
			str = out.toString();
			out.close();
		} catch (Exception ex) {
		}
		return str;
	}
	
	public Ekmobjectlist getEKMObjectList() {
		return mEKMObjectList;
	}
	
	/**
	 * Returns the value from the first object, in list order, that has a property named sname, or
	 * null if no object has it.
	 */
	public String getValue(String sname) {
		String str;
		List lstekmo = mEKMObjectList.getEkmobject();
		for (int i = 0; i < lstekmo.size(); ++i) {
			Ekmobjecttype tekmo = (Ekmobjecttype)lstekmo.get(i);
			str = getPropertyValue(tekmo, sname);
			if (str != null) {
				return str;
			}
		}
		return null;
	}
	
	/**
	 * Matches only objects whose property spropname exists and equals spropvalue exactly, so a
	 * null spropvalue never matches.
	 */
	public Ekmobjecttype find(String spropname, String spropvalue) {
		String str;
		List lstekmo = mEKMObjectList.getEkmobject();
		for (int ie = 0; ie < lstekmo.size(); ++ie) {
			Ekmobjecttype tekmo = (Ekmobjecttype)lstekmo.get(ie);
			str = getPropertyValue(tekmo, spropname);
			if (str != null) {
				if (str.equals(spropvalue)) {
					return tekmo;
				}
			}
		}
		return null;
	}
	
	/**
	 * Linear scan that returns the first property with this name. A property whose name is null
	 * throws NullPointerException.
	 */
	public static Ekmobjectproptype getProperty(Ekmobjecttype tekmo, String sname) {
		List lstproper = tekmo.getProperty();
		for (int ie = 0; ie < lstproper.size(); ++ie) {
			Ekmobjectproptype tproper = (Ekmobjectproptype)lstproper.get(ie);
			if (tproper.getName().equals(sname)) {
				return tproper;
			}
		}
		return null;
	}
	
	public static String getPropertyValue(Ekmobjecttype tekmo, String sname) {
		String ret = null;
		Ekmobjectproptype tproper = getProperty(tekmo, sname);
		if (tproper != null) {
			ret = tproper.getValue();
		}
		return ret;
	}
	
	/**
	 * Returns the first object whose type equals the argument. An object with a null type throws
	 * NullPointerException.
	 */
	public Ekmobjecttype getEkmobjecttype(String type) {
		List lstekmo = mEKMObjectList.getEkmobject();
		for (int ie = 0; ie < lstekmo.size(); ++ie) {
			Ekmobjecttype tekmo = (Ekmobjecttype)lstekmo.get(ie);
			if (tekmo.getType().equals(type)) {
				return tekmo;
			}
		}
		return null;
	}
	
	public List getValues(String key) {
		return getValues(key, true);
	}
	
	/**
	 * Collects the value of every property named key, object by object and then in property order.
	 * With duplicates false, a value already collected is skipped, e.g. values a, b, a give [a, b]
	 * instead of [a, b, a].
	 */
	public List getValues(String key, boolean duplicates) {
		List<String> ret = new ArrayList<String>();
		List lstekmo = mEKMObjectList.getEkmobject();
		for (int ie = 0; ie < lstekmo.size(); ie++) {
			Ekmobjecttype tekmo = (Ekmobjecttype)lstekmo.get(ie);
			List lstproper = tekmo.getProperty();
			for (int idx = 0; idx < lstproper.size(); idx++) {
				Ekmobjectproptype tproper = (Ekmobjectproptype)lstproper.get(idx);
				if (tproper.getName().equals(key)) {
					String str = tproper.getValue();
					if ((!duplicates) && (ret.contains(str))) {
						continue;
					}
					ret.add(str);
				}
			}
		}
		return ret;
	}
	
	/**
	 * Returns the default when no object has the property; otherwise dflt is handed to
	 * DString.toBoolean as its fallback.
	 */
	public boolean getBoolean(String sname, boolean dflt) {
		boolean ret = dflt;
		String str = getValue(sname);
		if (str != null) {
			ret = DString.toBoolean(str, dflt);
		}
		return ret;
	}
	
	public int getInteger(String sname, int dflt) {
		int ret = dflt;
		String str = getValue(sname);
		if (str != null) {
			ret = DString.toInteger(str, dflt);
		}
		return ret;
	}
	
	public int getInteger(Ekmobjecttype tekmo, String sname, int dflt) {
		int ret = dflt;
		String str = getPropertyValue(tekmo, sname);
		if (str != null) {
			ret = DString.toInteger(str, dflt);
		}
		return ret;
	}
	
	/**
	 * True when any object carries a property named key whose value equals compatibility.
	 */
	public boolean isCompatible(String key, String compatibility) {
		List values = getValues(key);
		return values.contains(compatibility);
	}

	public boolean isCompatibleRecoveryCard(String compatibility) {
		return isCompatible("device_RecoveryCard_compatibility", compatibility);
	}
	
	/**
	 * Parses the list's version string, passing -1 to DString.toFloat as the fallback.
	 */
	public float getVersion() {
		return DString.toFloat(mEKMObjectList.getVersion(), -1f);
	}
	
	
	private Ekmobjecttype getEKMO() {
		List lstekmo = mEKMObjectList.getEkmobject();
		return (Ekmobjecttype)lstekmo.get(0);
	}
	
	/**
	 * Finds the first object in which property name1 has value value1, and returns that object's
	 * value of name2. The nested loop reuses ii, so when name2 is absent the index reaches the end
	 * and the search moves on to the next object.
	 */
	public String getProperty(String name1, String value1, String name2) {
		int i, ii;
		Ekmobjecttype tekmo;
		Ekmobjectproptype tproper;
		List properties;
		List lstekmo = mEKMObjectList.getEkmobject();
		for (i = 0; i < lstekmo.size(); i++) {
			tekmo = (Ekmobjecttype)lstekmo.get(i);
			properties = tekmo.getProperty();
			for (ii = 0; ii < properties.size(); ii++) {
				tproper = (Ekmobjectproptype)properties.get(ii);
				if (tproper.getName().equals(name1)) {
					if (tproper.getValue().equals(value1)) {
						for (ii = 0; ii < properties.size(); ii++) {
							tproper = (Ekmobjectproptype)properties.get(ii);
							if (tproper.getName().equals(name2)) {
								return tproper.getValue();
							}
						}
					}
				}
			}
		}
		
		return null;
	}
	
	/**
	 * Builds a detached property that belongs to no object until the caller adds it.
	 */
	private Ekmobjectproptype getProperty(String name, String value) {
		Ekmobjectproptype proty = XSDObjectFactory.getInstance().createProperty();
		proty.setName(name);
		proty.setValue(value);
		return proty;
	}
	
	public void addProperty(String name, String value) {
		Ekmobjectproptype proty = getProperty(name, value);
		getEKMO().getProperty().add(proty);
	}
	
	public void removeProperty(String name, String value) {
		Ekmobjectproptype proty = getProperty(name, value);
		getEKMO().getProperty().remove(proty);
	}
	
	/**
	 * Returns the values of every property of the first object of this type, in order and
	 * regardless of name. An unknown type gives an empty list.
	 */
	public List<String> getSetupCommands(String type) {
		List<String> ret = new ArrayList<String>();
		Ekmobjecttype tekmo = getEkmobjecttype(type);
		if (tekmo != null) {
			List properties = tekmo.getProperty();
			for (int i = 0; i < properties.size(); i++) {
				Ekmobjectproptype proty = (Ekmobjectproptype)properties.get(i);
				ret.add(proty.getValue());
			}
		}
		return ret;
	}
	
	/**
	 * Returns the object's live property list, so edits change the object itself. Returns null
	 * when no object has this type.
	 */
	public List<Ekmobjectproptype> getProperties(String type) {
		Ekmobjecttype tekmo = getEkmobjecttype(type);
		if (tekmo != null) {
			return tekmo.getProperty();
		} else {
			return null;
		}
	}
}
