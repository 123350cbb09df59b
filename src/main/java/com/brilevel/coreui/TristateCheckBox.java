package com.brilevel.coreui;

import javax.swing.JCheckBox;

/**
 * Check box of an InputTristateCheckBox: each box is selected (granted), or left unselected
 * (not asked for); the action command names the item it stands for.
 */
public class TristateCheckBox extends JCheckBox
{
    public TristateCheckBox(String text)
    {
        super(text);
    }
}
