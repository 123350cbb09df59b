package com.brilevel.core.models;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;

/**
 * A multipart/form-data POST. Parameters are written in the order they are set; post() closes the
 * request body and returns the reply stream. An https URL uses the default SSL socket factory and
 * host name verifier, which DefaultCommunicator installs.
 */
public class ClientHttpRequest
{
	private static final String kLineEnd = "\r\n";

	private final URLConnection mConnection;
	private final String mBoundary;
	private OutputStream mOutput = null;

	public ClientHttpRequest(String url) throws IOException
	{
		mConnection = new URL(url).openConnection();
		mBoundary = "----------" + Long.toHexString(new SecureRandom().nextLong()) + Long.toHexString(System.currentTimeMillis());
		mConnection.setDoOutput(true);
		mConnection.setUseCaches(false);
		mConnection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + mBoundary);
	}

	/** Adds a plain form field. A null value is sent as an empty one. */
	public void setParameter(String name, String value) throws IOException
	{
		writePartHeader("form-data; name=\"" + quote(name) + "\"", null);
		write(value == null ? "" : value);
		write(kLineEnd);
	}

	/** Adds a file part named filename whose content is read to its end and closed. */
	public void setParameter(String name, String filename, InputStream content) throws IOException
	{
		String type = URLConnection.guessContentTypeFromName(filename);
		writePartHeader("form-data; name=\"" + quote(name) + "\"; filename=\"" + quote(filename) + "\"",
				(type == null) ? "application/octet-stream" : type);
		try
		{
			byte[] buffer = new byte[8192];
			int count;
			while ((count = content.read(buffer)) != -1)
			{
				output().write(buffer, 0, count);
			}
		}
		finally
		{
			content.close();
		}
		write(kLineEnd);
	}

	/** Ends the body, sends the request and returns the reply stream. */
	public InputStream post() throws IOException
	{
		write("--" + mBoundary + "--" + kLineEnd);
		output().close();
		return mConnection.getInputStream();
	}

	private void writePartHeader(String disposition, String contentType) throws IOException
	{
		write("--" + mBoundary + kLineEnd);
		write("Content-Disposition: " + disposition + kLineEnd);
		if (contentType != null)
		{
			write("Content-Type: " + contentType + kLineEnd);
		}
		write(kLineEnd);
	}

	private static String quote(String value)
	{
		return (value == null) ? "" : value.replace("\"", "%22").replace("\r", "").replace("\n", "");
	}

	private void write(String text) throws IOException
	{
		output().write(text.getBytes(StandardCharsets.UTF_8));
	}

	private OutputStream output() throws IOException
	{
		if (mOutput == null)
		{
			mOutput = mConnection.getOutputStream();
		}
		return mOutput;
	}
}
