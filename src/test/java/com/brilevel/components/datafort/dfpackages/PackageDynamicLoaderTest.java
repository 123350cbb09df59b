package com.brilevel.components.datafort.dfpackages;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

/**
 * PackageDynamicLoader's main parses resources/en/setup/a.post.crypto.xml (from the working
 * directory); it prints only when that fails.
 */
public class PackageDynamicLoaderTest
{
    @Test
    public void mainParsesThePostCryptoFieldsList()
    {
        PrintStream was = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        System.setOut(new PrintStream(shown, true));
        try
        {
            PackageDynamicLoader.main(new String[0]);
        }
        finally
        {
            System.setOut(was);
        }
        assertEquals("", shown.toString());
    }
}
