/*
 * Declares the table view for reviewing pending membership changes in domain groups on a single
 * DataFort. Its rows come from GroupReviewTableModelGetter, and only the Domain, Group, New User
 * Name and New Group Name columns are shown. The "group review" key registered with PkgFactory is
 * used both as the table header tag and as the action representative command.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.dfpackages.PkgFactory;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.coreui.panels.RootPanel;

import java.util.ArrayList;
import java.util.List;

public class GroupReviewPackage extends GenericPackage
{

	/** identifier */
	public static final String[] kIdentifier = new String[]
		{PkgFactory.getInstance().register("group review"), "View Group Review"};
	
    RootPanel mRootPanel;

	/** Constructor */
	public GroupReviewPackage()
	{
		super(kIdentifier);
		setShowType("Show Table");
		// With the minimum and maximum both at one, the view opens only when exactly one DataFort
		// is selected.
		setMaxDataFortsPerPanel(1); // One datafort at a time.
		setMinDataForts(1);
		setMaxDataForts(1);
		setInstructions("Review and accept (or decline) membership changes in domain groups.");

		setTableGetter(new GroupReviewTableModelGetter());

        List subset = new ArrayList();
        // Only allow these fields to show.
        subset.add("Domain");
        subset.add("Group");
        subset.add("New User Name");
        subset.add("New Group Name");
        setTableHeaderSubset(subset);
		setTableHeaderTag(SimpleAttribute.getKey(kIdentifier));

		addActionRepresentativeCommand(SimpleAttribute.getKey(kIdentifier)); 
		addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.NAS_ONLY); 
	}

}
