/*
 * Base class for topology tree entries whose visible nodes can be narrowed by filters. Subclasses
 * rebuild the shared determiner list in refreshFilterCache, and callers read that list through
 * getNodeVisibilityDeterminers.
 */
package com.brilevel.components.datafort.objects.topology;

import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.core.models.NodesList;
import com.brilevel.coreui.generic.DefaultNodeVisibilityDeterminer;

import java.util.ArrayList;
import java.util.List;

public abstract class FilterSupportingTopologyTreeInfo extends TopologyTreeInfo
{
	/**
	 * Holds the visibility determiners that subclasses build. The getter returns this same list,
	 * so subclasses clear and refill it in place.
	 */
	private List mNodeVisibilityDeterminers = new ArrayList();

	public abstract void refreshFilterCache();

	public List getNodeVisibilityDeterminers()
	{
		return mNodeVisibilityDeterminers;
	}

	protected void addDataFortFilteredNodeVisibilityDeterminer(String baseObject, String dependantObject, String propertyName)
	{
		//create a filter on the dependant objects from the FC sites
		//of the given DataFort
        List dataFortList = getResponseProvider().getResponseList(PackageDataFort.san.kFcsiteList);
        // Only the FC site rows whose "FC Site Name" equals baseObject are kept. The propertyName
        // value of each kept row feeds a new determiner, keyed on "Discovering WWN" and scoped to
        // dependantObject.
        List filteredList = NodesList.getSubset(dataFortList, "FC Site Name", baseObject);
        List dataFortNameList = NodesList.nodesToValues(filteredList, propertyName);
        DefaultNodeVisibilityDeterminer deter = new DefaultNodeVisibilityDeterminer("Discovering WWN", dataFortNameList, dependantObject);
        mNodeVisibilityDeterminers.add(deter);
	}
}
