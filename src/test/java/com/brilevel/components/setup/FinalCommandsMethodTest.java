package com.brilevel.components.setup;

import static org.junit.Assert.assertEquals;

import com.brilevel.core.DeveloperProgramsTest;

import org.junit.Test;

/**
 * FinalCommandsMethod's main splits its sample text in groups of four (name, type, value and
 * timestamp), one group a line.
 */
public class FinalCommandsMethodTest
{
    @Test
    public void mainPrintsTheGroupsOfFour()
    {
        String shown = DeveloperProgramsTest.out(() -> FinalCommandsMethod.main(new String[0]));
        assertEquals("string0 string1 string2 string3\nstring4 string5 string6 string7\n"
                     + "string8 string9 string10 string11\nstring12 string13 string14 string15\n",
                     shown.replace(System.lineSeparator(), "\n"));
    }
}
