package com.brilevel.core.crypto;

import static com.brilevel.core.DeveloperProgramsTest.out;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brilevel.components.datafort.DFCommand;
import com.brilevel.components.datafort.DFResponse;
import com.brilevel.core.actions.ResponseFactory;
import com.brilevel.core.models.CommandFactory;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The developer programs of core/crypto, each run from its main on the files it names.
 */
public class CryptoProgramsTest
{
    /** Every vector of javavecs.txt (computed apart from the program) matches its SHA-256 KDF. */
    @Test
    public void eccProviderTestPassesEveryVector() throws Exception
    {
        long fVectors = Files.readAllLines(new File("javavecs.txt").toPath()).stream()
            .filter(l -> l.startsWith("V")).count();
        assertTrue(fVectors > 0);
        assertEquals("successes = " + fVectors, out(() -> ECCProviderTest.main(new String[0])).trim());
    }

    /**
     * A MAC read before reset and garbage collection keeps its value: MacBug prints no failure.
     * It runs in its own small JVM, where its thousand collections are quick.
     */
    @Test
    public void macBugFindsNoFailure() throws Exception
    {
        Process fRun = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Xmx64m", "-cp",
                                          System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")),
                                          MacBug.class.getName()).redirectErrorStream(true).start();
        String fOut = new String(fRun.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertEquals(0, fRun.waitFor());
        assertEquals("", fOut);
    }

    /** The controller's main installs the appliance's command and response formats. */
    @Test
    public void abstractCryptoControllerSetsTheDefaults()
    {
        CommandFactory.setDefaultCommand(null);
        ResponseFactory.setDefaultResponse(null);
        AbstractCryptoController.main(new String[0]);
        assertTrue(CommandFactory.getDefaultCommand() instanceof DFCommand);
        assertTrue(ResponseFactory.getDefaultResponse() instanceof DFResponse);
    }
}
