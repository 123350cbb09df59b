package com.brilevel.components.dds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The bridge to the native "dds" library as the console's file drop uses it: Connect loads the
 * library itself (java.library.path names target/native), and a file that cannot be read ends in
 * an Exception the console catches, not in an Error.
 */
public class ConnectTest
{
    @Test
    public void loadsItsLibraryAndAnswersForADroppedFile() throws Exception
    {
        File file = File.createTempFile("dropped", ".img");
        try
        {
            Files.write(file.toPath(), new byte[1234]);
            assertEquals(file.getName() + " (1234 bytes)", new Connect().getMetaDataVersion(file.getAbsolutePath()));
        }
        finally
        {
            file.delete();
        }
    }

    @Test
    public void aFileThatCannotBeReadIsAnException()
    {
        try
        {
            new Connect().getMetaDataVersion(new File("no-such-file.img").getAbsolutePath());
            fail("a missing file gave an answer");
        }
        catch (Exception e)
        {
            assertTrue(e instanceof IOException);
            assertTrue(e.getMessage(), e.getMessage().contains("no-such-file.img"));
        }
    }
}
