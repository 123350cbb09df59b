package com.brilevel.core.xml;

import com.brilevel.core.models.DString;

import java.io.OutputStream;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;

/**
 * Small helpers for writing XML: serializing a DOM document and escaping text or attribute values.
 */
public class DOMUtilities
{
	private DOMUtilities()
	{
	}

	/**
	 * Writes the document to the stream as indented UTF-8 XML with its declaration. The stream is
	 * flushed, not closed.
	 */
	public static void writeXml(Document document, OutputStream outStream) throws TransformerException
	{
		Transformer transformer = TransformerFactory.newInstance().newTransformer();
		transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
		transformer.setOutputProperty(OutputKeys.INDENT, "yes");
		transformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");
		transformer.transform(new DOMSource(document), new StreamResult(outStream));
	}

	/**
	 * Escapes &amp;, &lt;, &gt;, quotes and apostrophes so the value can stand as XML text or as
	 * an attribute value. A null value is returned as null.
	 */
	public static String escape(String value)
	{
		return (value == null) ? null : DString.escapeForXml(value);
	}
}
