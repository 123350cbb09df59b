package com.brilevel.coreui.validators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brilevel.components.datafort.DFResponse;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.DateTime;
import com.brilevel.coreui.InputDateTimeField;
import com.brilevel.corex.models.commands.validators.ValueValidatorFactory;

import org.junit.BeforeClass;
import org.junit.Test;

public class InputValidatorFactoryTest
{
    @BeforeClass
    public static void setUpResponses()
    {
        // The console does this when DFCommand loads.
        DFResponse.setDefaultResponse();
    }

    @Test
    public void wwnIsCheckedAsTheCommandsCheckIt()
    {
        String[] values = { "11:22:33:44:55:66:77:88", "aa:BB:cc:DD:ee:FF:00:99", "11:22:33:44:55:66:77",
                "11-22-33-44-55-66-77-88", "11:22:33:44:55:66:77:8g", "11:22:33:44:55:66:77:88:99" };
        for (int i = 0; i < values.length; i++)
        {
            assertEquals(values[i], ValueValidatorFactory.kWwn.validateValue(values[i]).isError(),
                    InputValidatorFactory.kWwn.validate(values[i]).isError());
        }
        assertFalse(InputValidatorFactory.kWwn.validate("11:22:33:44:55:66:77:88").isError());
        assertTrue(InputValidatorFactory.kWwn.validate("11:22:33:44:55:66:77").isError());
    }

    /**
     * What InputComponent runs on every value typed into a form.
     */
    @Test
    public void noSemicolonValidationRefusesASemicolonAndRunsTheValidator()
    {
        assertTrue(InputValidatorFactory.noSemicolonValidation(InputValidatorFactory.kAny, "a;b").isError());
        assertTrue(InputValidatorFactory.noSemicolonValidation(null, "a;b").isError());
        assertFalse(InputValidatorFactory.noSemicolonValidation(null, "a b").isError());
        assertTrue(InputValidatorFactory.noSemicolonValidation(InputValidatorFactory.kIP, "10.0.0.256").isError());
        assertFalse(InputValidatorFactory.noSemicolonValidation(InputValidatorFactory.kIP, "10.0.0.255").isError());
    }

    /**
     * The date-time field of a form (the set-date page) shows the time, in seconds, that it is
     * made with, and its value is the date in its text, in seconds.
     */
    @Test
    public void dateTimeFieldShowsItsTimeAndReadsItsText()
    {
        assertEquals(DateTime.getDateTime(1500000000L, true), ComponentFactory.getDateTimeField(1500000000L).getText());
        InputDateTimeField field = new InputDateTimeField();
        field.setValue(DateTime.getDateTime(1400000000L, true));
        assertEquals("1400000000", field.getValue());
    }
}
