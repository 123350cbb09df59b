/*
 * Writes text to a caller-given stream or a file, optionally as a zip archive whose named entries
 * writeEntry starts. The batch write runs each method on each executor and appends one formatted
 * block per non-null result, in zip mode under one entry per executor host. close flushes, closes
 * and clears the shared stream, so all writing must happen before it.
 */
package com.brilevel.core.actions;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.StandardException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class StreamExecutor extends GenericExecutor
{
    private OutputStream mOutputStream;

    public StreamExecutor(OutputStream outputStream)
    {
        mOutputStream = outputStream;
    }

    public StreamExecutor(File outputFile, boolean isZip)
            throws IOException
    {
        if (isZip)
        {
            FileOutputStream fs = new FileOutputStream(outputFile);
            mOutputStream = new ZipOutputStream(fs);
            // A ZipOutputStream rejects writes while no entry is open, so this first entry
            // receives anything written before the caller's own writeEntry.
            writeEntry("header.txt");
        }
        else
        {
            mOutputStream = new FileOutputStream(outputFile);
        }
    }

    /**
     * Does nothing on a plain stream; on a zip stream putNextEntry closes the current entry first
     * and throws a ZipException for a name already used in the archive.
     */
    public void writeEntry(String name) throws IOException
    {
        if (mOutputStream instanceof ZipOutputStream)
        {
            ZipEntry entry = new ZipEntry(name);
            ((ZipOutputStream) mOutputStream).putNextEntry(entry);
        }
    }

    public void write(String text) throws IOException
    {
        byte[] bytes = text.concat("\n").getBytes();
        mOutputStream.write(bytes);
    }

    public void close()
    {
        try
        {
            if (mOutputStream != null)
            {
                try
                {
                    // close sits in finally so it runs even when flush fails, and for a zip stream
                    // it also finishes the archive; errors from either are printed and never
                    // rethrown.
                    mOutputStream.flush();
                }
                finally
                {
                    mOutputStream.close();
                }
            }
        }
        catch (IOException ex)
        {
            StandardException.print(ex);
        }
        // Cleared even after a failure, so a second close skips the stream and getOutputStream
        // then returns null.
        mOutputStream = null;
    }


    public void write(List executors, List methods, boolean fullUrl)
            throws IOException
    {
        for (int e = 0; e < executors.size(); e++)
        {
            GenericExecutor executor = (GenericExecutor) executors.get(e);
            String hostname = executor.getHostName();
            // In zip mode two executors with the same host name make putNextEntry fail on the
            // second one.
            writeEntry(hostname + ".txt");

            for (int m = 0; m < methods.size(); m++)
            {
                GenericMethod method = (GenericMethod) methods.get(m);
                String result = executor.runMethod(method).getDetails();
                if (result != null)
                {
                    String text = format(hostname, method.getCommandString(),
                            result, fullUrl);
                    byte[] bytes = text.getBytes();
                    mOutputStream.write(bytes);
                }
            }
        }
    }

    /**
     * Example with kNewLine written as NL: host "h1", command "ls", result "a+b" and fullUrl true
     * give NL h1 NL NL ls NL NL "a b" NL -----------, and since there is no trailing break, the
     * next block's leading NL ends the dashed line.
     */
    private static String format(String hostname, String command,
            String result, boolean fullUrl)
    {
        StringBuffer buf = new StringBuffer(ResourceManager.kNewLine);

        buf.append(hostname).append(ResourceManager.kNewLine);

        if (command != null)
        {
            buf.append(ResourceManager.kNewLine);
            buf.append(command).append(ResourceManager.kNewLine);
        }

        if (result != null)
        {
            buf.append(ResourceManager.kNewLine);
            if (fullUrl)
            {
                // URL-decode the result text
                try
                {
                    // '+' decodes to a space. A malformed % escape leaves the text undecoded.
                    // Every Java platform supports UTF-8.
                    result = URLDecoder.decode(result, "UTF-8");
                }
                catch (UnsupportedEncodingException ex)
                {
                    // we'll live..
                }
                catch (IllegalArgumentException ex)
                {
                    // keep the raw result text
                }
            }
            buf.append(result).append(ResourceManager.kNewLine);
        }
        buf.append("-----------");

        return buf.toString();
    }

    public OutputStream getOutputStream()
    {
        return mOutputStream;
    }
}
