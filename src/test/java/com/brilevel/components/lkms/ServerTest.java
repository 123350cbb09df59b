package com.brilevel.components.lkms;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.junit.Test;

/**
 * The key manager test server, run from its main in its own JVM (it sets the JVM's key store) on the
 * address of the setting lkms.server.address, with lkms.keystore and lkms.logging.properties of the
 * working directory: it takes one HTTPS request and logs its body.
 */
public class ServerTest
{
    @Test
    public void mainReadsTheBodyOfOneRequest() throws Exception
    {
        File log = File.createTempFile("lkms", ".log");
        Process server = start(log, "127.0.4.37");
        try
        {
            SSLContext trustAll = trustAll();
            HttpsURLConnection request = (HttpsURLConnection) new URL("https://127.0.4.37/").openConnection();
            request.setSSLSocketFactory(trustAll.getSocketFactory());
            request.setHostnameVerifier((h, s) -> true);
            request.setReadTimeout(10000);
            request.setDoOutput(true);
            try (OutputStream body = request.getOutputStream())
            {
                body.write("keyid=1234&state=active".getBytes(StandardCharsets.US_ASCII));
            }
            try
            {
                request.getResponseCode();
            }
            catch (java.io.IOException e)
            {
                // it answers nothing: the connection ends with the server
            }
            assertTrue(server.waitFor(30, TimeUnit.SECONDS));
            assertTrue(read(log), read(log).contains("getMessageBody(), s: keyid=1234&state=active"));
        }
        finally
        {
            server.destroy();
            log.delete();
        }
    }

    /** Headers that follow Content-Length are skipped up to the blank line before the body. */
    @Test
    public void mainReadsTheBodyAfterTheHeadersThatFollowContentLength() throws Exception
    {
        File log = File.createTempFile("lkms", ".log");
        Process server = start(log, "127.0.4.38");
        try
        {
            SSLContext trustAll = trustAll();
            try (Socket client = trustAll.getSocketFactory().createSocket("127.0.4.38", 443))
            {
                client.getOutputStream().write(("POST / HTTP/1.1\r\nContent-Length: 23\r\nHost: 127.0.4.38\r\n"
                                                + "Connection: close\r\n\r\nkeyid=1234&state=active").getBytes(StandardCharsets.US_ASCII));
                client.getOutputStream().flush();
                assertTrue(server.waitFor(30, TimeUnit.SECONDS));
            }
            assertTrue(read(log), read(log).contains("getMessageBody(), s: keyid=1234&state=active"));
        }
        finally
        {
            server.destroy();
            log.delete();
        }
    }

    /** Starts the server's main on the address and waits until it listens. */
    static Process start(File log, String address) throws Exception
    {
        Process server = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dlkms.server.address=" + address,
                                            "-cp", System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")),
                                            Server.class.getName())
            .redirectErrorStream(true).redirectOutput(log).start();
        for (long end = System.currentTimeMillis() + 30000; !read(log).contains("server open on:" + address + ":443"); Thread.sleep(100))
            assertTrue(read(log), System.currentTimeMillis() < end && server.isAlive());
        return server;
    }

    /** A TLS context that trusts the server's own certificate. */
    static SSLContext trustAll() throws Exception
    {
        SSLContext trustAll = SSLContext.getInstance("TLS");
        trustAll.init(null, new TrustManager[] {new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] c, String a) {}
            public void checkServerTrusted(X509Certificate[] c, String a) {}
            public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
        }}, null);
        return trustAll;
    }

    static String read(File f) throws Exception
    {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
