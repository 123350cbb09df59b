/*
 * Template for formatters that turn a response's XML detail stream into a list.
 * getFormattedResponse(Response) takes the stream and calls getFormattedResponse(InputStream).
 * That method runs the subclass's processInputStream when the flag is on, then
 * convertInputStreamToList, and records timings with Performance. The original stream is closed in
 * a finally block, so it is closed even when conversion throws.
 */
package com.brilevel.components.datafort.dfpackages.formatters;

import com.brilevel.core.Performance;
import com.brilevel.core.actions.GenericResponseFormatter;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

public abstract class GenericXmlResponseFormatter implements
        GenericResponseFormatter {

    /**
     * Defaults to true. When false, processInputStream is skipped and convertInputStreamToList
     * receives the raw stream.
     */
    private boolean mIsXSLProcessedLocally = true;

    public GenericXmlResponseFormatter() {
    }

    public GenericXmlResponseFormatter(boolean isXSLProcessedLocally) {
        mIsXSLProcessedLocally = isXSLProcessedLocally;
    }

    public List getFormattedResponse(Response response)
            throws ResponseException {
        InputStream is = response.getDetailStream();
        List list;
        try {
            list = getFormattedResponse(is);
        } finally {
            try {
                // Closes the original detail stream, not the processed one, even if conversion
                // throws.
                is.close();
            } catch (IOException e) {
                // don't care if we can't close an already-closed stream
            }
        }
        return list;
    }
    
    /**
     * Public so that callers holding only a stream, such as subclasses wrapping this call, can use
     * the same pipeline. This overload does not close the stream.
     */
    public List getFormattedResponse(InputStream is)
    throws ResponseException {
        
        Performance.time("GenericXmlResponseFormatter.getResponseList(), start stream");
        if (mIsXSLProcessedLocally) {
            is = processInputStream(is);
        }
        
        Performance.time("GenericXmlResponseFormatter.getResponseList(), have stream");
        List list = convertInputStreamToList(is);
        Performance.time("GenericXmlResponseFormatter.getResponseList(), have list");
        
        return list;
    }

    protected abstract InputStream processInputStream(InputStream is);

    protected abstract List convertInputStreamToList(InputStream is)
            throws ResponseException;
}
