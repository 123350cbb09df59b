package com.brilevel.components.datafort.dfpackages;

import static org.junit.Assert.assertEquals;

import com.brilevel.core.DeveloperProgramsTest;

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
        assertEquals("", DeveloperProgramsTest.out(() -> PackageDynamicLoader.main(new String[0])));
    }
}
