/*
 * Configures a single-DataFort table whose XML response is formatted by
 * EKMObjectListProxyFormatter and loaded by EKMListLoader.
 */
package com.brilevel.components.datafort.panels.configuration;

import com.brilevel.components.datafort.dfpackages.formatters.EKMObjectListProxyFormatter;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.generic.EKMListLoader;

/**
 * 
 * List clients connected to each dataFort.
 *
 */
public class LKMOpenKeyClientListPackage extends GenericPackage
{
	public static final String[] kIdentifier = {"lkm openkey client list", "View OpenKey Clients"};

	/**
	 * 
	 * List clients connected to each dataFort.
	 *
	 */
	public LKMOpenKeyClientListPackage()
	{
		super(kIdentifier);
		
		// The description is the display text of kIdentifier passed through noEllipsis, and the
		// action representative command below is its key, so both change with kIdentifier.
		setDescription(DString.noEllipsis(SimpleAttribute.getDisplay(kIdentifier)));
		setOutputFormat("text/xml");
		setShowType("Show Table");
		
		setMaxDataFortsPerPanel(1);
		setMinDataForts(1);
		setMaxDataForts(1);
		
		setTableLoader(new EKMListLoader());
		setResponseFormatter(new EKMObjectListProxyFormatter());
		
		addActionRepresentativeCommand(SimpleAttribute.getKey(kIdentifier));
	}
}
