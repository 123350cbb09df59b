/*
 * Turns XML output into an EKMObjectListProxy. Both overloads first parse through the shared
 * XSDObjectFormatter, then check the parsed object and wrap it in place.
 */
package com.brilevel.corex.models.responses.formatters;

import com.brilevel.core.models.EKMObjectListProxy;
import com.brilevel.core.models.generated.Ekmobjectlist;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;

import java.io.InputStream;

public class EKMObjectListProxyResponseFormatter implements ResponseFormatter {
	private static final EKMObjectListProxyResponseFormatter kInstance = 
		new EKMObjectListProxyResponseFormatter();
	
    public static EKMObjectListProxyResponseFormatter getInstance() { return kInstance; }
	
	public ResponseX getResponse(InputStream response) throws 
	ResponseXException {
		ResponseX resp = XSDObjectFormatter.getInstance().getResponse(response);
		// This changes the same ResponseX that the XML parser returned, so the caller receives the
		// parser's flags and message with only the object swapped.
		xsdObjectToEKMObjectListProxyResponse(resp);
		return resp;
	}
	
	public ResponseX getResponse(String response) throws ResponseXException {
		ResponseX resp = XSDObjectFormatter.getInstance().getResponse(response);
		xsdObjectToEKMObjectListProxyResponse(resp);
		return resp;
	}
	
	private void xsdObjectToEKMObjectListProxyResponse(ResponseX resp) throws
	ResponseXException {
		// A parse error is thrown here rather than returned, so callers never get a flagged
		// response back from this formatter.
		if (resp.isError()) {
			throw new ResponseXException("ERROR: Could not successfully parse the xml to " +
			"create EKMObjectList");
		}
		Object xsdObj = resp.getObject();
		// Any other generated type, or a missing object, is rejected so that the cast below cannot
		// fail.
		if (xsdObj == null || !(xsdObj instanceof Ekmobjectlist)) {
			throw new ResponseXException("ERROR: XML output is not in the Ekmobjectlist format");
		}
		resp.setObject(new EKMObjectListProxy((Ekmobjectlist)xsdObj));
	}
}
