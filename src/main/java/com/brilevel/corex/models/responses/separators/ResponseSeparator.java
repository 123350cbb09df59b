/*
 * Splits one response stream into the texts of its individual responses.
 */
package com.brilevel.corex.models.responses.separators;

import java.io.InputStream;
import java.util.List;

public interface ResponseSeparator
{
    List<String> separateResponse(InputStream aResponseStream) throws Exception;
    
}
