/*
 * Runs a listener thread that accepts a single connection, reads an HTTP-style request up to its
 * Content-Length header and then its body, and then closes both the connection and the listening
 * socket. The constructor opens either an SSL server socket, configured through JSSE keystore
 * system properties, or a plain one. That socket goes into mServerSocket, which run depends on, so
 * construction must finish before start. main does logging and UI setup on the Swing event thread
 * and starts the server from there. I/O and parsing exceptions in run are printed through
 * StandardException rather than propagated.
 */
package com.brilevel.components.lkms;

import com.brilevel.core.StandardException;
import com.brilevel.core.SystemInformation;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.CISwingUtilities;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import javax.net.ssl.SSLServerSocketFactory;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

public class Server extends Thread
{
    /**
     * Created by the constructor and closed at the end of run, so a Server instance serves only
     * one connection.
     */
    ServerSocket mServerSocket;
    static final int https = 443;
    static final int XML_PORT = 32578;        // plain XML port
    static final int XML_SSL_PORT = 32579;    // XML port over SSL
    
    public Server(boolean useSSL) throws Exception
    {
        // JSSE reads these properties when the default SSL context is first created, so they are
        // set before SSLServerSocketFactory.getDefault is called below. The keystore path is
        // resolved against the working directory.
        System.setProperty("javax.net.ssl.keyStore", "lkms.keystore");
        System.setProperty("javax.net.ssl.keyStorePassword", "<keystore-password>");
        
        String name = InetAddress.getLocalHost().getHostName();
        
        // the address to bind is a setting, this machine by default
        name = System.getProperty("lkms.server.address", name);
        
        int port;
        if(useSSL)
        {
            port = XML_SSL_PORT;
            // The later assignment wins, so the SSL socket listens on port 443, which is also the
            // port that gets logged.
            port = https;
            SSLServerSocketFactory f = (SSLServerSocketFactory)SSLServerSocketFactory.getDefault();
            // Binds only to the address resolved from name; a backlog of 0 asks for the
            // implementation's default queue length.
            mServerSocket = f.createServerSocket(port, 0, InetAddress.getByName(name));
        }
        else
        {
            port = XML_PORT;
            // The plain socket is given no address, so it listens on all local interfaces even
            // though name is what gets logged.
            mServerSocket = new ServerSocket(port);
        }
        Logger.getRootLogger().error("server open on:" + name + ":" + port);
    }
    
    public void run()
    {
        Socket s = null;
        try
        {
            // accept blocks this thread until one client connects, and only that connection is
            // served before the finally block closes everything.
            s = mServerSocket.accept();
            s.getOutputStream();
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream()));
            Logger.getRootLogger().error("socket open");
            
            int bufferSize = 4096;
            byte[] buffer = new byte[bufferSize];
            
            // Header lines before Content-Length are logged and discarded.
            getRequest(in);
        }
        catch(Exception ex)
        {
            StandardException.print(ex);
        }
        finally
        {
            try
            {
                if(s != null)
                {
                    s.close();
                }
            }
            catch(IOException ex)
            {
                StandardException.print(ex);
            }
            try
            {
                // Closing the listening socket releases the port after the single request, so a
                // new Server must be constructed to listen again.
                mServerSocket.close();
            }
            catch(IOException ex)
            {
                StandardException.print(ex);
            }
        }
    }
    
    private InputStream getRequest(BufferedReader reader) throws IOException
    {        
        final String CONTENT_LENGTH = "Content-Length";
        String s = null;
        // Loops until a line starts with Content-Length. The match is case-sensitive and by
        // prefix, and each line read is logged.
        while(true)
        {
            s = reader.readLine();
            Logger.getRootLogger().error("s: " + s);
            
            if(s.startsWith(CONTENT_LENGTH))
            {
                // Skips the header name plus a colon and one space. For example, "Content-Length:
                // 42" gives index 16 and the substring "42" for parseInt.
                int index = CONTENT_LENGTH.length() + 2;
                String contentLength = s.substring(index, s.length());
                // Consumes the remaining header lines and the blank line before the body is read.
                while((s = reader.readLine()) != null && s.length() > 0)
                {
                }
                return getMessageBody(reader, Integer.parseInt(contentLength));
            }
        }
    }
    
    private String parseURI(String firstline)
    {
        // Returns the trimmed text between the first and second slash, e.g. "POST /lkms/ HTTP/1.1"
        // gives "lkms". Returns null when there is no second slash.
        int index1 = firstline.indexOf('/');
        if(index1 != -1)
        {
            int index2 = firstline.indexOf('/', index1 + 1);
            if(index2 > index1)
            {
                String uri = firstline.substring(index1 + 1, index2);
                uri = uri.trim();
                return uri;
            }
        }
        return null;
    }
    
    private String parseContentLength(String line)
    {
        // Returns everything after the first colon, leading space included, e.g. "Content-Length:
        // 42" gives " 42". With no colon, indexOf is -1 and the whole line is returned.
        int index = line.indexOf(':');
        
        return (line.substring(index + 1));
    }
    
    private InputStream getMessageBody(BufferedReader reader, int contentLength) throws IOException
    {
        if(contentLength < 0)
        {
            throw new IOException("Invalid Content-Length: " + contentLength);
        }
        // Reads in chunks of at most 4096 characters until contentLength characters are collected
        // or the stream ends, e.g. 10000 is read as 4096, 4096 and 1808. A length of 0 makes an
        // empty chunk and an empty body.
        char[] chunk = new char[Math.min(contentLength, 4096)];
        StringBuilder messageBody = new StringBuilder();
        while(messageBody.length() < contentLength)
        {
            int read = reader.read(chunk, 0, Math.min(chunk.length, contentLength - messageBody.length()));
            // End of stream stops early and returns whatever body was received, even if it is
            // shorter than contentLength.
            if(read == -1)
            {
                break;
            }
            messageBody.append(chunk, 0, read);
        }
        String s = messageBody.toString();
        Logger.getRootLogger().error("getMessageBody(), s: " + s);
        
        return DString.toStream(s);
    }
    
    public static void main(String[] args)
    {
        // Setup runs on the Swing event thread, while the blocking accept runs on the Server
        // thread started here, so the event thread does not wait for a client.
        SwingUtilities.invokeLater(new Runnable()
        {
            public void run()
            {
                try
                {
                    SystemInformation.setLogger("lkms");
                    SystemInformation.dumpProperties();
                    CISwingUtilities.standardSetup();
                    
                    // SSL is always chosen here, so main listens on port 443.
                    boolean useSSL = true;
                    Server server = new Server(useSSL);
                    server.start();
                }
                catch(Exception ex)
                {
                    StandardException.print(ex);
                }
            }
        });
    }
}
