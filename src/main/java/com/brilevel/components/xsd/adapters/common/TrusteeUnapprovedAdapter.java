/*
 * Wraps a generated XSDPendingTrustees record and reads its name, state and id. The numeric state
 * is turned into a fixed text label, and the raw id is rendered as hex. A null-backed static
 * prototype is returned as the creator, and createNewInstance builds adapters around real objects.
 */
package com.brilevel.components.xsd.adapters.common;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDPendingTrustees;
import com.brilevel.core.ByteArrays;

public class TrusteeUnapprovedAdapter extends XSDObjectAdapter {
	private static XSDObjectAdapterSelfCreator kSelfCreator = new TrusteeUnapprovedAdapter(null);

	protected TrusteeUnapprovedAdapter(Object aRealObject) {
		super(aRealObject);
	}

	public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator() {
		return kSelfCreator;
	}

	public XSDObjectAdapter createNewInstance(Object aRealObject) {
		return new TrusteeUnapprovedAdapter(aRealObject);
	}

	// Public helper methods.

	private XSDPendingTrustees getCastedRealObject() {
		return (XSDPendingTrustees) this.getRealObject();
	}

	/**
	 * Holds the exact name of getPendingTrusteeName below; keep the two in step.
	 */
	public final static String kGetPendingTrusteeName = "getPendingTrusteeName";

	public String getPendingTrusteeName() {
		return this.getCastedRealObject().getCdbPendingTrusteesName();
	}

	public String getPendingState() {
		// Starts as the empty string, which is what callers get for any state outside the cases
		// below.
		String pendingState = "";

		// Casts the stored state to int before the switch; for example, a stored 2 yields
		// "tep_received", and 7 falls through every case and returns "".
		switch ((int) this.getCastedRealObject().getCdbPendingTrusteesState()) {
		case (0):
			pendingState = "tep_created";
			break;
		case (1):
			pendingState = "tap_created";
			break;
		case (2):
			pendingState = "tep_received";
			break;
		case (3):
			pendingState = "tap_received";
			break;
		}
		return pendingState;
	}

	public String getPendingTrusteesTepId() {
		// Converts the pending trustee's raw id bytes to a hex string.
		return ByteArrays.toHexString(this.getCastedRealObject().getCdbPendingTrusteesTepId());
	}
}
