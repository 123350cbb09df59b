/*
 * A key-list formatter whose processing step passes the stream through unchanged, so the
 * processing flag does not change the output. Conversion is delegated to
 * XSDObjectFactory.getKeyList(is, false).
 */
package com.brilevel.components.datafort.dfpackages.formatters;

import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.XSDObjectFactory;

import java.io.InputStream;
import java.util.List;

public class KeyListXmlResponseFormatter extends GenericXmlResponseFormatter {

    public KeyListXmlResponseFormatter() {
    }

    public KeyListXmlResponseFormatter(boolean isXSLProcessedLocally) {
        super(isXSLProcessedLocally);
    }
    
    protected InputStream processInputStream(InputStream is) {
        return is;
    }

    protected List convertInputStreamToList(InputStream is)
            throws ResponseException {
        return XSDObjectFactory.getInstance().getKeyList(is, false);
    }
}
