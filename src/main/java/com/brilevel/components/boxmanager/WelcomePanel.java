/*
 * Input panel that hands its progress listener to CustomInputPanel and creates an ImagePanel with
 * each instance.
 */
package com.brilevel.components.boxmanager;

import com.brilevel.core.actions.ProgressListener;
import com.brilevel.coreui.generic.CustomInputPanel;
import com.brilevel.coreui.generic.ImagePanel;

public class WelcomePanel extends CustomInputPanel {
  ImagePanel mImagePanel = new ImagePanel();

  public WelcomePanel(ProgressListener progressListener) {
    super(progressListener);
  }
}
