package com.brilevel.components.datafort.dfpackages.formatters;

import com.brilevel.core.actions.GenericResponseFormatter;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.XSDObjectFactory;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * EKMObjectListProxyFormatter parses the response's detail stream into a list of ekm objects.
 * an empty list is returned if the stream can't be parsed.
 */
public class EKMObjectListProxyFormatter implements GenericResponseFormatter {

    public EKMObjectListProxyFormatter() {
    }

    public List getFormattedResponse(Response aResponse) throws ResponseException {
        // Starts empty, so a parse failure returns an empty list, never null.
        List objectList = new ArrayList();
        
        InputStream is = aResponse.getDetailStream();
        try {
            objectList = XSDObjectFactory.getInstance().createEKMObjectList(is).getEkmobject();
        }
        catch(Exception e) {
            // Only an info line is logged. The exception itself is discarded, and the stream is
            // not closed here.
            Logger.getRootLogger().info("no ekm object list");
        }
        
        return objectList;
    }
}
