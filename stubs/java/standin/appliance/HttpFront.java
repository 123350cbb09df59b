/*
 * Stand-in for the appliance (a device, which is not rebuilt): the HTTPS side of one appliance,
 * answering what the project's communicators send (core DefaultCommunicator, corex
 * UrlQueryCommunicator, UploadCommunicator with core ClientHttpRequest, FileDownloadCommunicator):
 *
 *   POST /cgi-bin/brilevel  form fields sessionID, urlquery, wantheader, outputformat, noxsl,
 *                           webcli (application/x-www-form-urlencoded, UTF-8)      -> execute
 *   POST /cgi-bin/brilevel  multipart/form-data with sessionID, restoreItem, a file part
 *                           (configdbfile), tmplname, wantheader, outputformat     -> the file is
 *                           kept in the appliance's folder under its file name
 *   GET /brilevel-appliance.conf    the EKM object list of the appliance (no session)
 *   GET /scripts/dc_global.js       "var BOX_TYPE=3;" (the older way to tell the type)
 *   GET /<file>?sessionID=<id>      a file of the appliance's folder (exports, uploads; lcd.bmp needs no session)
 * The POSTs are counted for the appliance's performance trend (SystemHandler.served).
 */
package standin.appliance;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.log4j.Logger;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

public class HttpFront implements HttpHandler
{
    private static final Logger kLogger = Logger.getLogger(HttpFront.class);

    private final Appliance mAppliance;

    public HttpFront(Appliance aAppliance)
    {
        mAppliance = aAppliance;
    }

    public void handle(HttpExchange aExchange) throws IOException
    {
        try
        {
            String fMethod = aExchange.getRequestMethod();
            String fPath = aExchange.getRequestURI().getPath();
            if ("POST".equals(fMethod) && fPath.startsWith("/cgi-bin/"))
            {
                byte[] fBody = readAll(aExchange.getRequestBody());
                String fType = aExchange.getRequestHeaders().getFirst("Content-Type");
                if (fType != null && fType.toLowerCase().startsWith("multipart/form-data"))
                {
                    String fAnswer = upload(fType, fBody);
                    SystemHandler.served(mAppliance, null, fBody.length, fAnswer.getBytes(StandardCharsets.UTF_8).length);
                    send(aExchange, 200, "text/plain", fAnswer);
                }
                else
                {
                    Map<String, String> fForm = parseForm(new String(fBody, StandardCharsets.UTF_8));
                    Map<String, String> fQuery = parseForm(aExchange.getRequestURI().getRawQuery());
                    fQuery.putAll(fForm);
                    String fAnswer = mAppliance.execute(fQuery.get("sessionID"), fQuery.get("urlquery"),
                                                        fQuery.get("outputformat"), "1".equals(fQuery.get("wantheader")),
                                                        "1".equals(fQuery.get("noxsl")));
                    SystemHandler.served(mAppliance, fQuery.get("urlquery"), fBody.length,
                                         fAnswer.getBytes(StandardCharsets.UTF_8).length);
                    String fFormat = fQuery.get("outputformat");
                    send(aExchange, 200, "text/xml".equals(fFormat) ? "text/xml" : "text/plain", fAnswer);
                }
            }
            else if ("GET".equals(fMethod) || "HEAD".equals(fMethod))
            {
                get(aExchange, fPath);
            }
            else
            {
                send(aExchange, 405, "text/plain", "Method not allowed");
            }
        }
        catch (Exception e)
        {
            kLogger.error(mAppliance.address() + " " + aExchange.getRequestURI(), e);
            send(aExchange, 500, "text/plain", Reply.error("Unexpected exception: " + e).text(true));
        }
        finally
        {
            aExchange.close();
        }
    }

    private void get(HttpExchange aExchange, String aPath) throws IOException
    {
        if (aPath.equals("/brilevel-appliance.conf"))
        {
            send(aExchange, 200, "text/xml", mAppliance.conf());
            return;
        }
        if (aPath.equals("/scripts/dc_global.js"))
        {
            send(aExchange, 200, "application/javascript", "var BOX_TYPE=" + boxType(mAppliance.type()) + ";\n");
            return;
        }
        Map<String, String> fQuery = parseForm(aExchange.getRequestURI().getRawQuery());
        // The front panel picture needs no login: DataFort.waitToBeOnline polls it, logged out, until
        // a rebooted appliance answers.
        if (mAppliance.session(fQuery.get("sessionID")) == null && !aPath.equals("/lcd.bmp"))
        {
            send(aExchange, 403, "text/plain", Appliance.kSessionError);
            return;
        }
        String fName = aPath.substring(aPath.lastIndexOf('/') + 1);
        File fFile = mAppliance.file(fName);
        if (fName.isEmpty() || !fFile.isFile())
        {
            send(aExchange, 404, "text/plain", "ERROR: File not found: " + fName);
            return;
        }
        byte[] fBytes = Files.readAllBytes(fFile.toPath());
        aExchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        aExchange.sendResponseHeaders(200, fBytes.length);
        OutputStream fOut = aExchange.getResponseBody();
        fOut.write(fBytes);
        fOut.close();
        kLogger.info(mAppliance.address() + " sent file " + fName);
    }

    static String boxType(String aType)
    {
        switch (aType)
        {
            case "san": return "4";
            case "scsi": return "8";
            case "lkm": return "16";
            default: return "3";
        }
    }

    /** Keeps the file part of an upload in the appliance's folder. */
    private String upload(String aContentType, byte[] aBody) throws IOException
    {
        Map<String, String> fFields = new LinkedHashMap<String, String>();
        String fFileName = null;
        byte[] fFile = null;
        String fBoundary = null;
        for (String fPart : aContentType.split(";"))
        {
            fPart = fPart.trim();
            if (fPart.startsWith("boundary="))
            {
                fBoundary = fPart.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (fBoundary == null)
        {
            return Reply.error("No multipart boundary").text(true);
        }
        byte[] fDelimiter = ("--" + fBoundary).getBytes(StandardCharsets.ISO_8859_1);
        int fPosition = indexOf(aBody, fDelimiter, 0);
        while (fPosition >= 0)
        {
            int fStart = fPosition + fDelimiter.length;
            if (fStart + 1 < aBody.length && aBody[fStart] == '-' && aBody[fStart + 1] == '-')
            {
                break;
            }
            fStart = skipLineEnd(aBody, fStart);
            int fNext = indexOf(aBody, fDelimiter, fStart);
            if (fNext < 0)
            {
                break;
            }
            int fHeadersEnd = indexOf(aBody, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), fStart);
            if (fHeadersEnd < 0 || fHeadersEnd > fNext)
            {
                break;
            }
            String fHeaders = new String(aBody, fStart, fHeadersEnd - fStart, StandardCharsets.UTF_8);
            int fContentStart = fHeadersEnd + 4;
            int fContentEnd = fNext;
            if (fContentEnd >= 2 && aBody[fContentEnd - 2] == '\r' && aBody[fContentEnd - 1] == '\n')
            {
                fContentEnd -= 2;
            }
            String fName = headerParameter(fHeaders, "name");
            String fPartFile = headerParameter(fHeaders, "filename");
            byte[] fContent = java.util.Arrays.copyOfRange(aBody, fContentStart, Math.max(fContentStart, fContentEnd));
            if (fPartFile != null)
            {
                fFileName = fPartFile;
                fFile = fContent;
            }
            else if (fName != null)
            {
                fFields.put(fName, new String(fContent, StandardCharsets.UTF_8));
            }
            fPosition = fNext;
        }
        boolean fHeader = !"0".equals(fFields.get("wantheader"));
        if (mAppliance.session(fFields.get("sessionID")) == null)
        {
            return Reply.error(Appliance.kSessionError).text(fHeader);
        }
        if (fFile == null || fFileName == null || new File(fFileName).getName().isEmpty())
        {
            return Reply.error("No file was uploaded").text(fHeader);
        }
        File fTarget = mAppliance.file(fFileName.replace('\\', '/'));
        Files.write(fTarget.toPath(), fFile);
        kLogger.info(mAppliance.address() + " received " + fTarget.getName() + " (" + fFile.length + " bytes, "
                     + fFields.get("restoreItem") + ")");
        return Reply.ok("File " + fTarget.getName() + " uploaded (" + fFile.length + " bytes)").text(fHeader);
    }

    private static String headerParameter(String aHeaders, String aName)
    {
        for (String fLine : aHeaders.split("\r\n"))
        {
            if (!fLine.toLowerCase().startsWith("content-disposition:"))
            {
                continue;
            }
            for (String fPart : fLine.split(";"))
            {
                fPart = fPart.trim();
                if (fPart.startsWith(aName + "="))
                {
                    String fValue = fPart.substring(aName.length() + 1);
                    if (fValue.startsWith("\"") && fValue.endsWith("\"") && fValue.length() >= 2)
                    {
                        fValue = fValue.substring(1, fValue.length() - 1);
                    }
                    return fValue;
                }
            }
        }
        return null;
    }

    private static int skipLineEnd(byte[] aBytes, int aPosition)
    {
        if (aPosition < aBytes.length && aBytes[aPosition] == '\r')
        {
            aPosition++;
        }
        if (aPosition < aBytes.length && aBytes[aPosition] == '\n')
        {
            aPosition++;
        }
        return aPosition;
    }

    private static int indexOf(byte[] aBytes, byte[] aPattern, int aFrom)
    {
        outer:
        for (int i = Math.max(0, aFrom); i <= aBytes.length - aPattern.length; i++)
        {
            for (int j = 0; j < aPattern.length; j++)
            {
                if (aBytes[i + j] != aPattern[j])
                {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** Decodes "a=1&b=2" (UTF-8, '+' for space). */
    static Map<String, String> parseForm(String aText)
    {
        Map<String, String> fFields = new LinkedHashMap<String, String>();
        if (aText == null || aText.isEmpty())
        {
            return fFields;
        }
        for (String fPair : aText.split("&"))
        {
            int fEquals = fPair.indexOf('=');
            String fName = fEquals < 0 ? fPair : fPair.substring(0, fEquals);
            String fValue = fEquals < 0 ? "" : fPair.substring(fEquals + 1);
            try
            {
                fFields.put(URLDecoder.decode(fName, "UTF-8"), URLDecoder.decode(fValue, "UTF-8"));
            }
            catch (Exception e)
            {
                fFields.put(fName, fValue);
            }
        }
        return fFields;
    }

    private static byte[] readAll(InputStream aIn) throws IOException
    {
        ByteArrayOutputStream fOut = new ByteArrayOutputStream();
        byte[] fBuffer = new byte[8192];
        int fCount;
        while ((fCount = aIn.read(fBuffer)) > 0)
        {
            fOut.write(fBuffer, 0, fCount);
        }
        return fOut.toByteArray();
    }

    private static void send(HttpExchange aExchange, int aStatus, String aType, String aText) throws IOException
    {
        byte[] fBytes = aText.getBytes(StandardCharsets.UTF_8);
        aExchange.getResponseHeaders().set("Content-Type", aType + "; charset=UTF-8");
        aExchange.sendResponseHeaders(aStatus, fBytes.length == 0 ? -1 : fBytes.length);
        if (fBytes.length > 0)
        {
            OutputStream fOut = aExchange.getResponseBody();
            fOut.write(fBytes);
            fOut.close();
        }
    }
}
