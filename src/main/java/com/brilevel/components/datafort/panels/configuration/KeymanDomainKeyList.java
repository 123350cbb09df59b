/*
 * Configures a package that lists domain keys from every selected DataFort in one multi-appliance
 * table. The XML response is formatted locally into a node list, and the table shows domain key
 * ID, RPK ID, timestamp and flags, filtered on the domain key ID.
 */
package com.brilevel.components.datafort.panels.configuration;

import com.brilevel.components.datafort.dfpackages.formatters.NodeListXmlResponseFormatter;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.models.appliance.KeyTags;
import com.brilevel.coreui.generic.DefaultTableModelFilter;

import java.util.ArrayList;
import java.util.List;

public class KeymanDomainKeyList extends GenericPackage
{
	public static final String[] kIdentifier = { "keyman domainkey list", "View Parent Keys"};
	
	/**
	 * Show all the domain keys, with multi-appliance capabilities
	 *
	 */
	public KeymanDomainKeyList()
	{
		super(kIdentifier);
		setShowType("Show Form");
		
		setOutputFormat("text/xml");
		setXSLProcessedLocally(true);
		// The formatter reads the local-XSL flag when it is created, so setXSLProcessedLocally
		// must be called first.
		setResponseFormatter(new NodeListXmlResponseFormatter(isXSLProcessedLocally()));
		// No practical cap on the number of DataForts shown per panel.
		setMaxDataFortsPerPanel(Integer.MAX_VALUE);
		// Follows the earlier "Show Form" call, so this is the last show type set.
		setShowType("Show Multi Appliance Table");
		setTableFilter(new DefaultTableModelFilter(KeyTags.kDomainKeyID));
		setTableHeaderTag(KeyTags.kDomainKeyID);
		
		List newHeaders = new ArrayList();
		newHeaders.add(KeyTags.kDomainKeyID);
		newHeaders.add(KeyTags.kRPKID);
		newHeaders.add("Timestamp");
		newHeaders.add("Flags");
		
		setTableHeaderSubset(newHeaders);
		
		addActionRepresentativeCommand("keyman domainkeys list");
		addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.MIXED_COMMAND);
	}
}
