package com.brilevel.apps.gm.keyquery;

import javax.swing.JSeparator;

/**
 * Horizontal line placed between two field rows of the key query form.
 */
public class FieldSeperator extends JSeparator
{
    public FieldSeperator()
    {
        super(JSeparator.HORIZONTAL);
    }
}
