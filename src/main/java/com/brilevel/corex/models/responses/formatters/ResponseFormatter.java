/*
 * Converts raw command output, as text or as a stream, into a ResponseX; errors are reported by
 * throwing ResponseXException.
 */
package com.brilevel.corex.models.responses.formatters;

import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.ResponseXException;

import java.io.InputStream;

public interface ResponseFormatter {
	public ResponseX getResponse(InputStream response) throws ResponseXException;
	public ResponseX getResponse(String response) throws ResponseXException;
}
