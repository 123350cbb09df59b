package com.brilevel.core.localization;

import static org.junit.Assert.assertTrue;

import com.brilevel.core.DeveloperProgramsTest;

import org.junit.Test;

/**
 * StringDictionary's main lists the keys and values of resources/en/tables.properties.
 */
public class StringDictionaryTest
{
    @Test
    public void mainListsTheTableHeaders()
    {
        String fText = DeveloperProgramsTest.out(() -> StringDictionary.main(new String[0]));
        assertTrue(fText, fText.contains("key = kStatus, value = Availability"));
        assertTrue(fText, fText.contains("key = kApplicance, value = Appliance"));
    }
}
