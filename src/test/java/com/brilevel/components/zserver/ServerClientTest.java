package com.brilevel.components.zserver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The throughput test: Server's main (which ends its JVM after 20 seconds) and Client's main (ten
 * clients of 1000 requests), each in its own JVM, on the host of the setting zserver.host.
 */
public class ServerClientTest
{
    @Test
    public void everyClientGetsEveryAnswer() throws Exception
    {
        File serverLog = File.createTempFile("zserver", ".log");
        File clientLog = File.createTempFile("zclient", ".log");
        Process server = start(Server.class, serverLog);
        try
        {
            for (long end = System.currentTimeMillis() + 20000; !read(serverLog).startsWith("Server"); Thread.sleep(50))
                assertTrue(System.currentTimeMillis() < end);
            Thread.sleep(300);
            Process client = start(Client.class, clientLog);
            assertTrue(client.waitFor(30, TimeUnit.SECONDS));
            String shown = read(clientLog);
            assertEquals(shown, 10, shown.split("transactions per sec").length - 1);
            assertFalse(shown, shown.contains("FAILURE") || shown.contains("Exception"));
            assertTrue("the server still runs after the clients closed", server.isAlive());
        }
        finally
        {
            server.destroy();
            serverLog.delete();
            clientLog.delete();
        }
    }

    static Process start(Class<?> aMain, File aLog) throws Exception
    {
        return new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Dzserver.host=127.0.4.38", "-cp",
                                  System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")),
                                  aMain.getName())
            .redirectErrorStream(true).redirectOutput(aLog).start();
    }

    static String read(File f) throws Exception
    {
        return new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
    }
}
