package com.brilevel.coreui.generic;

import javax.swing.JPanel;

/**
 * Picture area of the boxmanager WelcomePanel. Nothing gives it an image yet, so it stays empty.
 */
public class ImagePanel extends JPanel
{
    public ImagePanel()
    {
    }
}
