/*
 * Hands the response's detail stream to DataFortFactory.getEkmObjectProxy and returns the
 * resulting proxy. This class does no parsing and keeps no state, so how the stream and errors are
 * handled depends on that factory.
 */
package com.brilevel.components.datafort.dfpackages.formatters;

import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.core.actions.GenericResponseFormatter;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.EKMObjectListProxy;

/**
 * EKMFileObjectListProxyFormatter converts a file read from the ekm to an EKMObjectListProxy 
 * @see EKMObjectListProxyFormatter
 */
public class EKMFileObjectListProxyFormatter implements GenericResponseFormatter {

    public EKMFileObjectListProxyFormatter() {
    }

    public EKMObjectListProxy getFormattedResponse(Response aResponse) throws ResponseException {
        return DataFortFactory.getEkmObjectProxy(aResponse.getDetailStream());
    }
}
