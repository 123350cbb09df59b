/*
 * Turns an XML detail stream into a nodes list. With local processing on, the stream is first
 * transformed through xsl/gui-java.xsl by XSLManager into an in-memory buffer, and
 * NodesList.getList then parses the result. A transform failure comes out as
 * IllegalStateException, and the getFormattedResponse(InputStream) override converts it into a
 * ResponseException carrying the underlying cause. LKMServerListFormatter uses this class for
 * result-set responses.
 */
package com.brilevel.components.datafort.dfpackages.formatters;

import com.brilevel.core.StandardException;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.NodesList;
import com.brilevel.core.models.appliance.XSLManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

public class NodeListXmlResponseFormatter extends GenericXmlResponseFormatter {

    public NodeListXmlResponseFormatter() {
    }

    public NodeListXmlResponseFormatter(boolean isXSLProcessedLocally) {
        super(isXSLProcessedLocally);
    }
    
    protected InputStream processInputStream(InputStream is) {
        // The 32 KB starting capacity grows as needed, and the whole transformed output is held in
        // memory before parsing.
        ByteArrayOutputStream baos = new ByteArrayOutputStream(32*1024);
        // If the transform fails, the error is printed and thrown on to getFormattedResponse.
        toNodesFormat(is, baos);
        byte[] ba = baos.toByteArray();
        return new ByteArrayInputStream(ba);
    }

    public List getFormattedResponse(InputStream is)
            throws ResponseException {
        try {
            return super.getFormattedResponse(is);
        } catch (IllegalStateException e) {
            // Only the cause is passed on, so the ResponseException carries the original transform
            // exception and not the wrapper.
            throw new ResponseException("could not make a nodes list", e.getCause());
        }
    }

    protected List convertInputStreamToList(InputStream is)
            throws ResponseException {
        
        List nodesList = null;
        // A null stream gives a null list, not an exception.
        if (is!=null) {
            try {
                nodesList = NodesList.getList(is);
            } catch (Exception e) {
                throw new ResponseException("could not make a nodes list", e);
            }
        }
        return nodesList;
    }
    
    private void toNodesFormat(InputStream is, OutputStream baos) {
        // A relative path built with the platform file separator.
        String xslFile = "xsl" + File.separator + "gui-java.xsl";
        try {
            XSLManager.getInstance().transform(is, xslFile, baos);
        }
        catch(Exception e) {
            System.out.println("wrong format");
            StandardException.print(e);
            throw new IllegalStateException("wrong format", e);
        }
    }
}
