package com.brilevel.components.datafort.panels.configuration;

import com.brilevel.components.datafort.dfpackages.formatters.EKMObjectListProxyFormatter;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.generic.EKMListLoader;

/**
 * 
 * Display license usage for each dataFort (based on how many clients are
 * registered to it.)
 *
 */
public class LKMOpenKeyLicenseUsagePackage extends GenericPackage
{
	public static final String[] kIdentifier
		= {"lkm openkey license list", "View OpenKey License Usage"};
	
	/**
	 * 
	 * Display license usage for each dataFort (based on how many clients are
	 * registered to it.)
	 *
	 */
	public LKMOpenKeyLicenseUsagePackage()
	{
		super(kIdentifier);
		
		// The description is the display text of kIdentifier with noEllipsis applied.
		setDescription(DString.noEllipsis(SimpleAttribute.getDisplay(kIdentifier)));
		setOutputFormat("text/xml");
		setShowType("Show Table");
		
		// Exactly one DataFort per panel, since usage is per DataFort.
		setMaxDataFortsPerPanel(1);
		setMinDataForts(1);
		setMaxDataForts(1);
		
		setTableLoader(new EKMListLoader());
		setResponseFormatter(new EKMObjectListProxyFormatter());
		
		// The representative command is the identifier key, "lkm openkey license list".
		addActionRepresentativeCommand(SimpleAttribute.getKey(kIdentifier));
	}
}
