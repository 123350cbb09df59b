package com.brilevel.components.certificate;

import com.brilevel.core.StandardException;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.FrontFrame;

import java.awt.Dialog;
import java.awt.HeadlessException;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

/**
 * Singleton that shows a certificate trust dialog and returns the user's choice.
 */
public class CertificateController {
  public static CertificateController mCertificateController;

  public static final int kAlways = 1;
  public static final int kOnce = 2;
  public static final int kNever = 3;

  public static final String kCertificates = "Certificates";


  public static CertificateController getInstance() {
    if (mCertificateController == null) {
      mCertificateController = new CertificateController();
    }
    return mCertificateController;
  }

  private CertificateController() {
  }

  /**
   * This controller can be called from the event dispatch thread or from any other thread.
   *
   * @param reason    the short description of why the certificate could not be validated
   * @param details   the certificate details
   * @param fullChain the text of the certificate chain
   * @return kAlways, kOnce or kNever
   */
  public synchronized int getResult(final String reason, final String details, final String fullChain) {
    int result = kNever;
    final CertificatePanel cp = new CertificatePanel();
    try {
      if (SwingUtilities.isEventDispatchThread()) {
        showCertificateDialog(reason, details, fullChain, cp);
      } else {
        SwingUtilities.invokeAndWait(new Runnable() {
          public void run() {
            showCertificateDialog(reason, details, fullChain, cp);
          }
        });
      }
    } catch (Exception e) {
      StandardException.print(e);
    }
    result = cp.getResult();
    return result;
  }

  private void showCertificateDialog(String reason, String details, String fullChain, CertificatePanel cp) throws HeadlessException {
    cp.getReasonLabel().setText(reason);
    cp.getTopTextArea().setText(DString.wordWrap(details, 60));
    cp.getTopTextArea().setCaretPosition(0);
    cp.getTextArea().setText(fullChain);
    cp.getTextArea().setCaretPosition(0);
    // show certificates
    JDialog dialog = new JDialog(FrontFrame.getFrontFrame(), kCertificates, Dialog.ModalityType.TOOLKIT_MODAL);
    CISwingUtilities.standardModalDialog(dialog, cp);
    cp.setOwner(dialog);
    dialog.getRootPane().setDefaultButton(cp.getAlwaysButton());
    dialog.setResizable(true);
    dialog.setAlwaysOnTop(true);
    dialog.setVisible(true);
    dialog.dispose();
  }
}
