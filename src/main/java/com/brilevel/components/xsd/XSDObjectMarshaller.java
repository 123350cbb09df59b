/*
 * Turns XML from a resource file, a stream or a string into JAXB objects of the generated classes
 * through one shared unmarshaller. The single instance builds its JAXB context when the class
 * loads. A failure there is kept and resurfaces on each unmarshal call.
 */
package com.brilevel.components.xsd;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.StandardException;

import java.io.InputStream;
import java.io.StringReader;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.sax.SAXSource;

import org.xml.sax.InputSource;

public class XSDObjectMarshaller {
	/**
	 * A colon-separated list of packages, which is the JAXB context path syntax.
	 */
	public static String kXSDClasses = "com.brilevel.components.xsd.generated:com.brilevel.core.models.generated";
	private Unmarshaller mUnmarshaller;
	private Exception mInitError;
	/**
	 * Declared after kXSDClasses, so that field is already set when this constructor runs during
	 * static initialization.
	 */
	private static XSDObjectMarshaller kInstance = new XSDObjectMarshaller();
	
	private XSDObjectMarshaller() {
		try {
			JAXBContext jc = JAXBContext.newInstance(kXSDClasses, getClass().getClassLoader());
			mUnmarshaller = jc.createUnmarshaller();
		} catch (Exception ex) {
			// Kept instead of thrown, so class loading still succeeds; each unmarshal call reports
			// it as the cause.
			mInitError = ex;
			StandardException.print(ex);
		}
	}
	
	public static XSDObjectMarshaller getInstance() {
		return kInstance;
	}

	public Object fileUnmarshal(String fileName) throws Exception {
		try (InputStream inStream = ResourceManager.getFileInputStream(fileName)) {
			return unmarshal(inStream);
		}
	}	
	 
	/**
	 * Synchronized because every call shares the one Unmarshaller, and JAXB Unmarshallers are not
	 * thread-safe.
	 */
	public synchronized Object unmarshal(InputStream inStream) throws Exception {
		if (mUnmarshaller == null) throw new IllegalStateException("JAXB context could not be created", mInitError);
		return mUnmarshaller.unmarshal(secureSource(new InputSource(inStream)));
	}	
	 
	public synchronized Object unmarshal(String response) throws Exception {
		if (mUnmarshaller == null) throw new IllegalStateException("JAXB context could not be created", mInitError);
		return mUnmarshaller.unmarshal(secureSource(new InputSource(new StringReader(response))));
	}

	// Parser that does not resolve external entities or load external DTDs
	private static SAXSource secureSource(InputSource input) throws Exception {
		// A fresh factory for each call, set to be namespace-aware for JAXB binding.
		SAXParserFactory factory = SAXParserFactory.newInstance();
		factory.setNamespaceAware(true);
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
		return new SAXSource(factory.newSAXParser().getXMLReader(), input);
	}
}
