package com.brilevel.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

/**
 * The developer programs of core, each run from its main on the files it names.
 */
public class DeveloperProgramsTest
{
    /** Runs the main and answers what it printed on System.out (the other program tests use it too). */
    public static String out(Runnable aMain)
    {
        PrintStream fWas = System.out;
        ByteArrayOutputStream fOut = new ByteArrayOutputStream();
        System.setOut(new PrintStream(fOut, true));
        try
        {
            aMain.run();
        }
        finally
        {
            System.setOut(fWas);
        }
        return new String(fOut.toByteArray(), StandardCharsets.UTF_8);
    }

    /** The self-test registers the Cryptix provider for the HMACs and prints SHA-256 of 00..0f, or of the hex key given. */
    @Test
    public void cryptoProviderSelfTest()
    {
        // (the line before it tells that the native cipher library is absent, on the same line)
        String fOut = out(() -> CryptoProvider.main(new String[0]));
        assertTrue(fOut, fOut.trim().endsWith("be45cb2605bf36bebde684841a28f0fd43c69850a3dce5fedba69928ee3a8991"));
        // a key given as the argument is the one hashed
        fOut = out(() -> CryptoProvider.main(new String[] {"0001"}));
        assertTrue(fOut, fOut.trim().endsWith("b413f47d13ee2fe6c845b2ee141af81de858df4ec549a58b7970bb96645bc8d2"));
        assertEquals(new cryptix.jce.provider.CryptixCrypto().getName(),
                     CryptoProvider.getMac(CryptoProvider.HMAC256_ALG).getProvider().getName());
    }

    /**
     * LineFeed collapses the doubled line ends of the source file it names (relative to the working
     * directory, so it runs in its own JVM in a folder holding such a file).
     */
    @Test
    public void lineFeedMendsTheSourceFile() throws Exception
    {
        File fDir = Files.createTempDirectory("linefeed").toFile();
        File fFile = new File(fDir, "src/main/java/com/brilevel/components/datafort/panels/admin/AddAdminDomainPackage.java");
        fFile.getParentFile().mkdirs();
        Files.write(fFile.toPath(), "a\r\n\r\nb\r\r\nc\r\rd\n".getBytes(StandardCharsets.UTF_8));
        Process fRun = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp",
                                          System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")),
                                          "com.brilevel.core.LineFeed")
            .directory(fDir).redirectErrorStream(true).redirectOutput(new File(fDir, "output.txt")).start();
        assertTrue(fRun.waitFor(1, TimeUnit.MINUTES));
        assertEquals("a\r\nb\r\nc\r\nd\n", new String(Files.readAllBytes(fFile.toPath()), StandardCharsets.UTF_8));
        for (File fChild : Files.walk(fDir.toPath()).map(p -> p.toFile()).sorted((x, y) -> y.getPath().length() - x.getPath().length()).toArray(File[]::new))
        {
            fChild.delete();
        }
    }

    /** The lock file of the card reader is taken and let go again: none is left in the home folder. */
    @Test
    public void systemResourceOpensAndClosesTheLock() throws Exception
    {
        String fHome = System.getProperty("user.home");
        File fDir = Files.createTempDirectory("resource").toFile();
        System.setProperty("user.home", fDir.getPath());
        try
        {
            SystemResource.main(new String[0]);
            assertFalse(new File(fDir, "cardreader.properties").exists());
            SystemResource fOther = new SystemResource("cardreader", "owner2", "Owner 2");
            assertTrue(fOther.open());
            assertTrue(new File(fDir, "cardreader.properties").exists());
            assertTrue(fOther.close());
        }
        finally
        {
            System.setProperty("user.home", fHome);
            new File(fDir, "cardreader.properties").delete();
            fDir.delete();
        }
    }
}
