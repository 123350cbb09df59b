/*
 * Configures the trustee list as an XML table request. Output is text/xml, parsed by
 * NodeListXmlResponseFormatter and filtered by AddOnApplianceFieldFilter, with the table header
 * taken from the listtrustee tag.
 */
package com.brilevel.components.datafort.panels.trustee;

import com.brilevel.components.datafort.dfpackages.filters.AddOnApplianceFieldFilter;
import com.brilevel.components.datafort.dfpackages.formatters.NodeListXmlResponseFormatter;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericPackage;

import java.util.ArrayList;
import java.util.List;

/**
 * The class for listing Trustees  - takes no command-line parameters
 */
public class TrusteeListWithoutOptionsPackage extends GenericPackage {

    public static final String[] kIdentifier = { "kTrusteeListWithoutOptions", "View Trustees"};

    public TrusteeListWithoutOptionsPackage(String[] identifier) {
        super(identifier);
        setShowType("Show Table");
        setInstructions("Output of 'trustee list'");
        // Integer.MAX_VALUE puts no practical cap on this per-panel limit.
        setMaxDataFortsPerPanel(Integer.MAX_VALUE);
        setOutputFormat("text/xml");
        setResponseFormatter(new NodeListXmlResponseFormatter(isXSLProcessedLocally()));
        setTableFilter(new AddOnApplianceFieldFilter());
        setTableHeaderTag("listtrustee");
        // Only Trustee ID and Trustee Label are passed as the header subset.
        List tableHeaderSubset = new ArrayList();
        tableHeaderSubset.add("Trustee ID");
        tableHeaderSubset.add("Trustee Label");
        setTableHeaderSubset(tableHeaderSubset);
        addActionRepresentativeCommand("trustee list");
        addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.MIXED_COMMAND);
    }

    /**
     * Only this constructor sets the command; the identifier constructor leaves it unset, so a
     * subclass must set it itself, as TrusteeLabelSelectionPackage does.
     */
    public TrusteeListWithoutOptionsPackage() {
        this(kIdentifier);
        setCommand("trustee list");
    }
}
