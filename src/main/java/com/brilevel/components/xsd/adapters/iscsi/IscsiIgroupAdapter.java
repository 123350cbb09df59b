/*
 * Wraps one generated initiator-group record and exposes its group name, record id, initiator name
 * and target name, each read through one cast of the wrapped object. IscsiIgroupListAdapter
 * returns this class's static prototype as its element creator.
 */
package com.brilevel.components.xsd.adapters.iscsi;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDIscsiInitGroup;

public class IscsiIgroupAdapter extends XSDObjectAdapter {
	
	/**
	 * Prototype with a null record that creates real adapters through createNewInstance.
	 */
	private static XSDObjectAdapterSelfCreator kSelfCreator = new IscsiIgroupAdapter(null);
	public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() { return kSelfCreator; }
	public XSDObjectAdapter createNewInstance(Object underlyingRealObject) {
		return new IscsiIgroupAdapter(underlyingRealObject);
	}
	protected IscsiIgroupAdapter(Object realObject) {
		super(realObject);
	}
	private XSDIscsiInitGroup getCastedRealObject() {
		return (XSDIscsiInitGroup)getRealObject();
	}
	/**
	 * Returns the group's own name; getInitiatorName reads the initiator's name from a separate
	 * field.
	 */
	public String getName() {
		return getCastedRealObject().getIscsiInitGroupInitGroupName();
	}
	public String getRecordId() {
		return getCastedRealObject().getIscsiInitGroupRid();
	}
	public String getInitiatorName() {
		return getCastedRealObject().getIscsiInitGroupInitName();
	}
	public String getTargetName() {
		return getCastedRealObject().getIscsiInitGroupTgtName();
	}

}
