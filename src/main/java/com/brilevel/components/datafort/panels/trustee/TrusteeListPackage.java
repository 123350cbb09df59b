/*
 * Extends the plain trustee list with optional Trustee ID, Trustee Label, Limit and Offset inputs,
 * each mapped to a short token. The no-argument form uses the trustee list identifier, whose key
 * the export panel uses to fill its trustee combo box.
 */
package com.brilevel.components.datafort.panels.trustee;

import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputTextField;

public class TrusteeListPackage extends TrusteeListWithoutOptionsPackage {
    public static final String[] kIdentifier = { "trustee list", "Trustee List" };

    public TrusteeListPackage(String[] identifier) {
        super(identifier);
        add(new Input("Trustee ID", new InputTextField("trustee id", false), "id"));
        add(new Input("Trustee Label", new InputTextField("trustee label", false), "label"));
        add(new Input("Limit", new InputTextField("limit", false), "limit"));
        add(new Input("Offset", new InputTextField("offset", false), "offset"));
    }

    public TrusteeListPackage() {
        this(kIdentifier);
    }
}
