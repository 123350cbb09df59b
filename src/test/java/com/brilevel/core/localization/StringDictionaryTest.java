package com.brilevel.core.localization;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/**
 * StringDictionary's main lists the keys and values of resources/en/tables.properties.
 */
public class StringDictionaryTest
{
    @Test
    public void mainListsTheTableHeaders()
    {
        PrintStream fWas = System.out;
        ByteArrayOutputStream fOut = new ByteArrayOutputStream();
        System.setOut(new PrintStream(fOut, true));
        try
        {
            StringDictionary.main(new String[0]);
        }
        finally
        {
            System.setOut(fWas);
        }
        String fText = new String(fOut.toByteArray(), StandardCharsets.UTF_8);
        assertTrue(fText, fText.contains("key = kStatus, value = Availability"));
        assertTrue(fText, fText.contains("key = kApplicance, value = Appliance"));
    }
}
