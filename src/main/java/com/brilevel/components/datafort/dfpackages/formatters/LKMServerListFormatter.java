/*
 * Reads the whole detail stream into a string once, so its content can be inspected and then
 * parsed again from a fresh stream. If the text contains "resultSet_cdb_lkm_server", it is run
 * through NodeListXmlResponseFormatter with local XSL, and the nodes are converted with
 * toEKMObjectListProxy. Otherwise it is parsed as an EKM object list, and each object's type is
 * set to LKMServer.DESCRIPTION.
 */
package com.brilevel.components.datafort.dfpackages.formatters;

import com.brilevel.components.datafort.objects.LKMServer;
import com.brilevel.core.actions.GenericResponseFormatter;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.XSDObjectFactory;
import com.brilevel.core.models.generated.Ekmobjecttype;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

//this formatter accepts the lkm server list either as a cdb result set
//or as an ekm object list, and returns a list of ekm objects

public class LKMServerListFormatter implements GenericResponseFormatter {

    public LKMServerListFormatter() {
    }

    public List getFormattedResponse(Response aResponse) throws ResponseException {
        List objectList = new ArrayList();
        String s = DString.toString(aResponse.getDetailStream());
        InputStream is = DString.toStream(s);
        if (s.contains("resultSet_cdb_lkm_server")) {
            NodeListXmlResponseFormatter formatter = new NodeListXmlResponseFormatter(true);
            // The original stream was used up by the toString call, so the response gets the
            // re-created stream before the nested formatter reads and closes it.
            aResponse.setDetailStream(is);
            List nodesList = formatter.getFormattedResponse(aResponse);
            objectList = XSDObjectFactory.getInstance().toEKMObjectListProxy(nodesList);
        }
        else {
            try {
                objectList = XSDObjectFactory.getInstance().createEKMObjectList(is).getEkmobject();
                for (int i=0; i<objectList.size(); i++) {
                    ((Ekmobjecttype)objectList.get(i)).setType(LKMServer.DESCRIPTION);
                }
            }
            catch(Exception e) {
            }
        }
        // If building the EKM object list throws, the initial empty list is returned.
        return objectList;
    }
}
