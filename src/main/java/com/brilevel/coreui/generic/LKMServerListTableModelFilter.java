/*
 * Adds display columns to each link record in a list. It reads the target server address and link
 * type from the record's own properties. It then queries the source appliance, resolved from the
 * search path, and the target appliance when the manager knows it, for link, key sharing, sync and
 * trustee state. Each result is appended to the record's property list as a new property object,
 * and the same list is returned. LKM source appliances get progress, last sync, trustee state,
 * label and setup columns; other appliances get only a key sharing value read from the target's
 * view of the link.
 */
package com.brilevel.coreui.generic;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.datafort.dfpackages.PackageKeys;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.common.TrusteeAdapter;
import com.brilevel.components.xsd.adapters.common.TrusteeUnapprovedAdapter;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.TriState;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.EKMObjectListProxy;
import com.brilevel.core.models.XSDObjectFactory;
import com.brilevel.core.models.appliance.KeyTags;
import com.brilevel.core.models.generated.Ekmobjectproptype;
import com.brilevel.core.models.generated.Ekmobjecttype;
import com.brilevel.coreui.DateTime;

import java.util.List;

public class LKMServerListTableModelFilter extends DefaultTableModelFilter {
	public LKMServerListTableModelFilter() {
		super("IP Address");
	}

	/**
	 * Overrides default <code>TableModelFilter</code> method: adds the link
	 * columns (from, to, policy, status, key sharing, ...) to each record.
	 */
	@Override
	public List filterData(GenericExecutor searchPath, List list) {

		// Resolved once per call from the search path; its host name fills every From column, and
		// its link state drives the Policy, Status and LKM-only columns.
		DataFort executor = DataFortManager.getInstance().getDataFort(
				searchPath);

		XSDObjectFactory oFactory = XSDObjectFactory.getInstance();

		// A null list is returned as null, and an empty list loops zero times.
		if (list != null) {
			for (int recnum = 0; recnum < list.size(); recnum++) {
				// get a list ekmobject type
				Ekmobjecttype record = (Ekmobjecttype) list.get(recnum);

				// this property holds the target server
				String targetserveripaddress = EKMObjectListProxy
						.getPropertyValue(record, (SimpleAttribute.getKey(
								DataFort.kLKMServer)));
				String targetServerHostname = DataFortManager.getInstance().getHostNameX(targetserveripaddress);
				if (targetServerHostname == null)
					targetServerHostname = targetserveripaddress;
				
				// Null when the manager does not know the target; the Policy check and the non-LKM
				// branch both test for that.
				DataFort targetDataFort = DataFortManager.getInstance().find(targetserveripaddress);
		
				// link type decides the policy, status and last sync display
				String linktype = EKMObjectListProxy.getPropertyValue(record,
						SimpleAttribute.getKey(DataFort.kLKMType));

				// Defaulting to the empty string lets the equals checks below run without null
				// checks; an empty type matches none of the special types.
				if (linktype == null)
					linktype = "";

				// the record's property list; the link columns are appended to it
				List proplist = record.getProperty();

				Ekmobjectproptype oFrom = oFactory.createProperty();
				oFrom.setName("From");
				oFrom.setDisplayname("From");
				oFrom.setValue(executor.getHostName());
				proplist.add(oFrom);

				
				Ekmobjectproptype oTo = oFactory.createProperty();
				oTo.setName("To");
				oTo.setDisplayname("To");
				oTo.setValue(targetServerHostname);
				proplist.add(oTo);
				
				Ekmobjectproptype oProperty = oFactory.createProperty();
				oProperty.setName("Policy");
				oProperty.setDisplayname("Policy");

				String linkpolicy = "Unknown";

				// Policy starts as Unknown and changes only when the target is found and online.
				// Archive needs each side to report a link to the other, and Key Sharing, checked
				// second, overrides Archive when both hold.
				if ((targetDataFort != null) && (targetDataFort.isOnline())) {
					boolean linkedBothWays = executor.isLinkedTo(
							targetserveripaddress) && targetDataFort.isLinkedTo(executor.getIP());
					if (linkedBothWays) {
						linkpolicy = "Archive";
					}
					if (executor.isKeySharingTo(targetDataFort)) {
						linkpolicy = "Key Sharing";
					}				
				}
				
				// A third-party link type overrides whatever was chosen above, including Key
				// Sharing, with that type's display text.
				if (linktype.equals(SimpleAttribute
						.getKey(DataFort.kLKMTypeThirdParty))) {
					linkpolicy = SimpleAttribute
							.getDisplay(DataFort.kLKMTypeThirdParty);
				}

				oProperty.setValue(linkpolicy);
				
				proplist.add(oProperty);

				// ok - now determine what our link status is for this record
				String statusit = "Link Down";

				// kOn gives Linked, and kMiddle gives Unknown with a hint, for example "Unknown,
				// add/login to host1". Any other value leaves Link Down.
				TriState linkUpState = executor.isLinkUp(
						targetserveripaddress);

				if (linkUpState.equals(TriState.kMiddle)) {
					statusit = "Unknown"
							+ ", add/login to " + targetServerHostname;
				}

				if (linkUpState.equals(TriState.kOn)) {
					statusit = "Linked";
				}

				// software and third party links have no link status
				if (linktype
						.equals(SimpleAttribute
								.getKey(DataFort.kLKMTypeSoftware))
						|| linktype
								.equals(SimpleAttribute
										.getKey(DataFort.kLKMTypeThirdParty))) {
					// Overrides every state above, so software and third-party links show N/A even
					// when the link reports up.
					statusit = "N/A";
				}

				Ekmobjectproptype statusProp = oFactory.createProperty();
				statusProp.setName("Status");
				statusProp.setDisplayname("Status");
				statusProp.setValue(statusit);
				record.getProperty().add(statusProp);

				// Makes sure every record carries a key sharing property; the non-LKM branch later
				// fetches that property by key and sets its value.
				Object lkmKeySharing = EKMObjectListProxy.getPropertyValue(record, SimpleAttribute.getKey(PackageKeys.kLKMKeySharingGroup));								
		
				// add an empty key sharing column if the record has none
				if (lkmKeySharing == null) {	
					Ekmobjectproptype keySharing = oFactory
							.createProperty();
					keySharing.setName(SimpleAttribute
							.getKey(PackageKeys.kLKMKeySharingGroup));
					keySharing.setDisplayname(SimpleAttribute
							.getDisplay(PackageKeys.kLKMKeySharingGroup));
					record.getProperty().add(keySharing); 
				}

				// only add if we are an lkm of course
				if (executor instanceof DataFort_LKM) {

					// Progress is asked of the source appliance for this target address.
					Ekmobjectproptype lkmPercentComplete = oFactory
							.createProperty();
					lkmPercentComplete.setName(SimpleAttribute
							.getKey(PackageKeys.kLKMPercentComplete));
					lkmPercentComplete.setDisplayname(SimpleAttribute
							.getDisplay(PackageKeys.kLKMPercentComplete));										
					lkmPercentComplete.setValue(executor
							.getLinkPercentComplete(targetserveripaddress));																		
					
					record.getProperty().add(
							lkmPercentComplete);
									
					// add the lastsync property to the list
					Ekmobjectproptype lkmLastSync = oFactory
							.createProperty();
					lkmLastSync.setName(SimpleAttribute
							.getKey(PackageKeys.kLKMLastSync));
					lkmLastSync.setDisplayname(SimpleAttribute
							.getDisplay(PackageKeys.kLKMLastSync));
					// Tagged with the long Unix time type; the value set below is the string
					// DateTime.getDateTime returns for the raw sync value.
					lkmLastSync.setType(KeyTags.kLongUnixTime);

					String lastSync = executor
							.getLinkLastSync(targetserveripaddress);
					// set the value; third party links show no date
					if (!DString.isEmpty(lastSync)) {
						// An empty or missing sync value leaves the property without a value; a
						// third-party link gets an empty string even when a sync time exists.
						String displayDate = DateTime.getDateTime(
								lastSync, true);
						if (linktype
								.equals(SimpleAttribute
										.getKey(DataFort.kLKMTypeThirdParty))) {
							displayDate = "";
						}
						lkmLastSync.setValue(displayDate);
					}

					record.getProperty().add(lkmLastSync);

					//
					// a StateTrustee column
					//
					Ekmobjectproptype trusStatus = oFactory
							.createProperty();

					trusStatus.setName("State");
					trusStatus.setDisplayname("State");
					// Finds the pending trustee whose name is the prefix plus the target address,
					// for example openkey_trustee_10.0.0.5. The same match also feeds the Trustee
					// Label and setup columns.
					Object trustee = XSDObjectListAdapterUtil.find(executor.getTrusteeUnapprovedListAdapter(), "getPendingTrusteeName", 
																	"openkey_trustee_" + targetserveripaddress);

					// Without a match, the State column is still added, with no value.
					if (trustee != null) {
						TrusteeUnapprovedAdapter tAdapter = (TrusteeUnapprovedAdapter)trustee;
						String trusteestate = tAdapter.getPendingState();

						trusStatus.setValue(trusteestate);
					}

					record.getProperty().add(trusStatus);

					//
					// Display name 'Trustee Label'
					//

					String trustdisplayname = null;

					// trustdisplayname stays null when no pending trustee exists, and the setup
					// decision below treats that as nothing pending.
					if (trustee != null) {
						TrusteeUnapprovedAdapter tAdapter = (TrusteeUnapprovedAdapter)trustee;
						trustdisplayname = tAdapter.getPendingTrusteeName();
					}

					Ekmobjectproptype trustlabel = oFactory
							.createProperty();
					trustlabel.setName("Trustee Label");
					trustlabel.setDisplayname("Trustee Label");
					if (trustee != null) {
						trustlabel.setValue(trustdisplayname);
					}

					record.getProperty().add(trustlabel);

					//
					// OpenkeySetup
					//

					Ekmobjectproptype tepSetup = oFactory
							.createProperty();
					tepSetup.setName(SimpleAttribute
							.getKey(PackageKeys.kOpenKeySetup));
					tepSetup.setDisplayname(SimpleAttribute
							.getDisplay(PackageKeys.kOpenKeySetup));

					// figure it out
					String tepReceived = EKMObjectListProxy.getPropertyValue(record,
							SimpleAttribute
									.getKey(DataFort.kLKMWillEstablishTrustee));
					// A missing flag leaves the setup column empty, as does any value other than
					// Unknown or yes (compared case-insensitively).
					if (tepReceived != null) {

						if (tepReceived.equalsIgnoreCase("Unknown")) {
							tepSetup.setValue("Unknown");
						} else if (tepReceived.equalsIgnoreCase("yes")) {

							// Now it says we have a tep
							String tapLabel = null;

							// Searches the approved trustee list under the same name, not the
							// pending list.
							Object addProp = XSDObjectListAdapterUtil.find(executor.getTrusteeListAdapter(), "getTrusteeName", 
																			"openkey_trustee_" + targetserveripaddress);
							if ( addProp != null ) {
								TrusteeAdapter tAdapter = (TrusteeAdapter)addProp;
								tapLabel = tAdapter.getTrusteeName(); 
							}
							
							
							// Covers all four null/non-null combinations. Neither found gives TEP
							// not received, and pending only needs approval. Both found means TAP
							// approval is still needed, and approved only means the trustee is
							// approved.
							if ((trustdisplayname == null) && (tapLabel == null)) {
								tepSetup.setValue("TEP not received");
							} else if ((trustdisplayname != null)
									&& (tapLabel == null)) {
								tepSetup.setValue("TEP received, Need Approval");
							} else if ((trustdisplayname != null)
									&& (tapLabel != null)) {
								tepSetup.setValue("TEP Approved, Need TAP Approval");
							} else if ((trustdisplayname == null)
									&& (tapLabel != null)) {
								tepSetup.setValue("Trustee Approved");
							}
						}							
					}

					record.getProperty().add(tepSetup);

				} else {

					// Stays empty when the target is not an LKM appliance or has no linked list,
					// so the column ends up blank.
					String keysharingto = "";

					// take the key sharing group from the target's own list of
					// linked appliances
					if (targetDataFort instanceof DataFort_LKM) {

						// Reads the target's own linked-appliance list and takes the key sharing
						// group from the row whose server equals this source's IP.
						EKMObjectListProxy iplist = targetDataFort.getLinkedAppliances();

						if (iplist != null) {
							keysharingto = iplist.getProperty(
									(SimpleAttribute.getKey(DataFort.kLKMServer)),
									executor.getIp(),
									(SimpleAttribute
											.getKey(PackageKeys.kLKMKeySharingGroup)));
						}
					}

					// Gets either the record's existing key sharing property or the one added
					// above, and replaces its value.
					Object key = EKMObjectListProxy.getProperty(record,
							(SimpleAttribute
									.getKey(PackageKeys.kLKMKeySharingGroup)));

					((Ekmobjectproptype) key).setValue(keysharingto); // key sharing value

				}

			}

		}
		// The same list instance comes back, with extra properties now on each record.
		return list;
	}
}
