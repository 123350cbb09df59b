/*
 * Parses XML output and wraps it in an adapter chosen by the command given at construction.
 */
package com.brilevel.corex.models.responses.formatters;

import com.brilevel.components.xsd.adapters.XSDObjectAdapterUtil;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;

import java.io.InputStream;

public class XSDCommandObjectAdapterFormatter implements ResponseFormatter {

	/**
	 * Used both to choose the adapter and to name the command in error messages.
	 */
	private String mCommand;
	
	public XSDCommandObjectAdapterFormatter(String command) {
		mCommand = command;
	}
	
	public ResponseX getResponse(InputStream response) throws	ResponseXException {
		ResponseX resp = XSDObjectFormatter.getInstance().getResponse(response);
		XSDObjectToXSDObjectAdapterResponse(resp);
		return resp;
	}
	
	public ResponseX getResponse(String response) throws ResponseXException {
		ResponseX resp = XSDObjectFormatter.getInstance().getResponse(response);
		XSDObjectToXSDObjectAdapterResponse(resp);
		return resp;
	}
	
	private void XSDObjectToXSDObjectAdapterResponse(ResponseX resp) {
		// Unlike the sibling formatters, a parse error does not throw; the response comes back
		// still flagged as an error, with this message.
		if (resp.isError()) {
			resp.setMessage("ERROR: Could not successfully parse the output for command "
					+ mCommand);
		} else {
			Object xsdObj = null;
			xsdObj = resp.getObject();
			
			// The adapter is picked by command, and the parsed object is passed through even when
			// it is null.
			resp.setObject(XSDObjectAdapterUtil.createXSDObjectAdapter(mCommand, xsdObj));
		}
	}

}
