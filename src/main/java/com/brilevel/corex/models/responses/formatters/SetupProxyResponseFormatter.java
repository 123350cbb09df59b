/*
 * Turns XML setup output into a SetupProxy. It uses the same parse, check and replace steps as the
 * EKM list formatter, but checks for the Ekmsetuptype type.
 */
package com.brilevel.corex.models.responses.formatters;

import com.brilevel.core.models.generated.Ekmsetuptype;
import com.brilevel.coreuix.SetupProxy;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;

import java.io.InputStream;

public class SetupProxyResponseFormatter implements ResponseFormatter {
	private static final SetupProxyResponseFormatter kInstance = 
		new SetupProxyResponseFormatter();
	
    public static SetupProxyResponseFormatter getInstance() { return kInstance; }
	
	public ResponseX getResponse(InputStream response) throws 
	ResponseXException {
		ResponseX resp = XSDObjectFormatter.getInstance().getResponse(response);
		// The parsed response object is replaced in place, so the returned ResponseX is the one
		// the XML parser made.
		xsdObjectToSetupProxyResponse(resp);
		return resp;
	}
	
	public ResponseX getResponse(String response) throws ResponseXException {
		ResponseX resp = XSDObjectFormatter.getInstance().getResponse(response);
		xsdObjectToSetupProxyResponse(resp);
		return resp;
	}
	
	private void xsdObjectToSetupProxyResponse(ResponseX resp) throws
	ResponseXException {
		// A parse failure is thrown rather than returned, so callers see only successful
		// responses.
		if (resp.isError()) {
			throw new ResponseXException("ERROR: Could not successfully parse the xml to " +
			"create Ekmsetuptype");
		}
		Object xsdObj = resp.getObject();
		// Checking the type first keeps the cast below from failing; a null object is rejected as
		// well.
		if (xsdObj == null || !(xsdObj instanceof Ekmsetuptype)) {
			throw new ResponseXException("ERROR: XML output is not in the Ekmsetuptype format");
		}
		resp.setObject(new SetupProxy((Ekmsetuptype)xsdObj));
	}
}
