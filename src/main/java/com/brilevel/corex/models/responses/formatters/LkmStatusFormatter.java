/*
 * Handles LKM status output, which is either an ekmobjectlist XML document or plain text. XML goes
 * through the parent proxy formatter, and plain text becomes the message of a default response
 * that holds an empty list.
 */
package com.brilevel.corex.models.responses.formatters;

import com.brilevel.core.models.DString;
import com.brilevel.core.models.EKMObjectListProxy;
import com.brilevel.core.models.XSDObjectFactory;
import com.brilevel.corex.models.responses.ResponseFactory;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;

import java.io.InputStream;

public class LkmStatusFormatter extends EKMObjectListProxyResponseFormatter {
	private static final LkmStatusFormatter kInstance = new LkmStatusFormatter();
	
    public static LkmStatusFormatter getInstance() { return kInstance; }
	

	@Override
	public ResponseX getResponse(InputStream response)
			throws ResponseXException {
		// Reading the stream into a string routes both overloads through the same substring check
		// below.
		return getResponse(DString.toString(response));
	}

	@Override
	public ResponseX getResponse(String response) throws ResponseXException {
		// The check is a simple case-sensitive substring test, so any text that contains this word
		// is parsed as XML.
		if (response.contains("ekmobjectlist")) {
			return super.getResponse(response);
		}
		else {
			ResponseX resp = ResponseFactory.getDefaultResponse();
			resp.setMessage(response);
			EKMObjectListProxy proxy = new EKMObjectListProxy(
					XSDObjectFactory.getInstance().createEKMObjectList());
			// Callers get an empty proxy instead of null, so they can always iterate the list.
			resp.setObject(proxy);
			return resp;
		}
	}
}
