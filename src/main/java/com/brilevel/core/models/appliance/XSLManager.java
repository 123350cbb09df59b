/*
 * Runs XSLT transforms through one shared instance that compiles each stylesheet file once and
 * caches the compiled Templates by path. transform looks up or compiles the stylesheet, makes a
 * fresh Transformer with indentation settings, transforms the input stream into a new DOM
 * document, and passes that document to DOMUtilities.writeXml for the output stream. Each
 * transform holds the singleton's lock, so concurrent calls run one at a time.
 */
package com.brilevel.core.models.appliance;

import com.brilevel.core.xml.DOMUtilities;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.SAXParserFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Templates;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMResult;
import javax.xml.transform.stream.StreamSource;

import org.w3c.dom.Document;

public class XSLManager
{
  	 private static XSLManager mXSLManager = null;
	 /**
	  * Keyed by the exact path string, and entries are never removed, so a changed stylesheet file
	  * is not reread by this instance.
	  */
	 private HashMap<String,Templates> mTemplates;

	 private XSLManager()
	 {
	 	 mTemplates = new HashMap<String,Templates>();
		 SAXParserFactory parserFactory = SAXParserFactory.newInstance();
	 	 try
		 {
			parserFactory.newSAXParser();
		 } catch( Exception e )
		 {
			e.printStackTrace();
		 }

		TransformerFactory tfactory = TransformerFactory.newInstance();
	 }

	 /**
	  * Synchronized so two first callers cannot build two instances.
	  */
	 public static synchronized XSLManager getInstance()
	 {
	 	 if( mXSLManager == null )
	     {
	     	 mXSLManager = new XSLManager();
	     }
	 	 return mXSLManager;
	 }

	 public void transform( InputStream inStream, String inXSLFile, OutputStream outStream ) throws Exception
	 {
	 	 synchronized( mXSLManager )
	     {
			// Compiled stylesheets are cached per file path
			Templates templates = mTemplates.get( inXSLFile );
	    	if( templates == null )
		 	{
		     	FileInputStream xslStream = new FileInputStream( inXSLFile );
		     	// Closing in finally releases the file even when compilation throws; a failed
		     	// compile caches nothing, so the next call tries again.
		     	try
		     	{
		     		templates = TransformerFactory.newInstance().newTemplates( new StreamSource( xslStream ) );
		     	}
		     	finally
		     	{
		     		xslStream.close();
		     	}
		    	mTemplates.put( inXSLFile, templates );
		 	}
		 	// Unlike Templates, a Transformer is not thread-safe, so a new one is made on every
		 	// call.
		 	Transformer xformer = templates.newTransformer();
		 	xformer.setOutputProperty( OutputKeys.INDENT, "yes" );
		 	xformer.setOutputProperty("{http://xml.apache.org/xslt}indent-amount", "4");

  			// Create a source for the base stream
  			StreamSource localSource = new StreamSource( inStream );

  			// Create a new document to contain the results
  			DocumentBuilderFactory documentBuilderFactory = DocumentBuilderFactory.newInstance();
  			javax.xml.parsers.DocumentBuilder documentBuilder = documentBuilderFactory.newDocumentBuilder();
  			Document document = documentBuilder.newDocument();
  			DOMResult result = new DOMResult( document );
  			// Neither inStream nor outStream is closed in this method; the caller keeps ownership
  			// of both.
  			xformer.transform( localSource, result );

 			// Write result to final stream
  			DOMUtilities.writeXml( document, outStream );
		 }
	 }
}
