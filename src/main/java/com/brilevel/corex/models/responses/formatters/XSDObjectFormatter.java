/*
 * Turns a response body, as a stream or a string, into a ResponseX wrapping the value of the JAXB
 * element that the XSD marshaller unmarshals from it. The stream overload reads the whole body to
 * text first.
 */
package com.brilevel.corex.models.responses.formatters;

import com.brilevel.components.xsd.XSDObjectMarshaller;
import com.brilevel.core.models.DString;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;

import java.io.InputStream;

import javax.xml.bind.JAXBElement;

public class XSDObjectFormatter implements ResponseFormatter
{
	static private XSDObjectFormatter kInstance = new XSDObjectFormatter();
	
	private XSDObjectFormatter() { }
	
	static public XSDObjectFormatter getInstance() { return kInstance; }

	public ResponseX getResponse(InputStream aResponseStream) throws ResponseXException
	{
		String xResponse = DString.toString(aResponseStream);
		return getResponse(xResponse);
	}

	public ResponseX getResponse(String aResponse) throws ResponseXException
	{
		try
		{
			// A result that is not a JAXBElement fails the cast and, like any other Throwable,
			// leaves as a ResponseXException.
			JAXBElement<?> xsdObj = (JAXBElement<?>) XSDObjectMarshaller.getInstance().unmarshal(aResponse);
			Object obj = xsdObj.getValue();
			return new ResponseX(obj);
		}
		catch (Throwable e)
		{
			throw new ResponseXException(e);
		}
	}

	
}
