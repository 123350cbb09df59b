/*
 * Declares the license usage package, which asks for XML output and passes responses to
 * EKMObjectListProxyFormatter; its description is the display name run through DString.noEllipsis,
 * and it adds no handlers of its own.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.dfpackages.formatters.EKMObjectListProxyFormatter;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.models.DString;

/**
 * License usage package
 */
public class SystemLicenseQuantityPackage extends GenericPackage {

    public static final String[] kIdentifier = {"system license quantity", "License Usage"};

    public SystemLicenseQuantityPackage() {
        super(kIdentifier);

        setDescription(DString.noEllipsis(SimpleAttribute.getDisplay(kIdentifier)));

        setInstructions("Lkm Server License Quantity");
        setOutputFormat("text/xml");

        setResponseFormatter(new EKMObjectListProxyFormatter());
    }
}
