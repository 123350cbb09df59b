/*
 * Keeps only rows whose "Encrypted" field is "yes" using NodesList.getSubset, then applies the
 * inherited timestamp formatting to that subset.
 */
package com.brilevel.components.datafort.dfpackages.filters;

import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.NodesList;

import java.util.List;

/**
 * CryptainerKeyIdSelectionTablePackageFilter shows only encrypted
 * KeyIDs
 */

public class CryptainerKeyIdSelectionTablePackageFilter extends TimeStampFormattingFilter {
    
    public List filterData(GenericExecutor executor, List data) {
        return super.filterData(executor, NodesList.getSubset(data, "Encrypted", "yes"));
    }
}
