/*
 * Backs up the configuration of each selected appliance to a local directory. The user enters or
 * browses for a destination, and panelAction then works through the executors one at a time. For
 * each one, it runs the export command with no panel to get the backup file's name on the
 * appliance, then streams that file into the destination. Before any data is written, the target
 * path must resolve to a location inside the destination directory.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.CommunicatorFactory;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.DateTime;
import com.brilevel.coreui.InputButton;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;
import com.brilevel.coreui.panels.PanelActionPerformedHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.coreui.panels.PanelPreferredSizeHandler;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFrame;

/**
 * Backup System Configuration
 */
public class BackupPackage 
  extends GenericPackage
  implements PanelPreferredSizeHandler,
	PanelOpenHandler,
	PanelActionPerformedHandler,
	PanelActionHandler {

  /**
   * The key is the appliance command that getBackupMethod runs.
   */
  public static final String[] kIdentifier = {"db export", "Back up..."};
    
  public static final String kDestination = "Destination Directory";
  
  public BackupPackage() {
    super(kIdentifier);

    setShowType("Show Form");
    setInstructions(
        "Have selected appliances send key and configuration information\n"
        + "to a locally accessible destination\n");
    setMaxDataFortsPerPanel(Integer.MAX_VALUE);

    Input in;
    
    in = new Input(kDestination, 
        new InputTextField("Destination Directory", true), 
        new InputButton("Browse..."));
    add(in);
    
    addActionRepresentativeCommand(
      SimpleAttribute.getKey(kIdentifier));

    addActionRepresentativeFlag(ActionRepresentativeFlagsGetter
        .ActionFlag.MIXED_COMMAND);
  }
  
  public Dimension getPreferredSize(Dimension preferredSize) {
      preferredSize.height = ResourceManager.kTrimSize.height;
      return preferredSize;
  }
  
  public void panelOpen(
	      InputPanel inputPanel,
	      ActionListener listener) throws Exception {
    // Opening is handed to the panel's default handler unchanged.
    inputPanel.getInputPanelDefaultHandler().panelOpen(inputPanel, listener);
  }
  
  public void panelActionPerformed(InputPanel ip, ActionEvent e) {
    // Acts only on the Browse button of the destination input, matched by comparing the event
    // source with that component.
    if (e.getSource().equals((JButton)
        ip.getInput(kDestination).getInputComponentHelper().getComponent())) {
      JFrame frame = (JFrame) CISwingUtilities.findParent(ip, JFrame.class);
      String dir = ResourceManager.getFile(
          null, false, DateTime.getDateTime(true), 
          null,
          true, false, false, frame);
      // A null result from the chooser leaves the destination field as it was.
      if (dir != null) {
        ip.setInputValue(kDestination, dir);
      }
    }
  }
  
  public void panelAction(InputPanel ip) throws Exception {
    String dest = ip.getInputValue(kDestination);
    // With an empty destination the action returns without contacting any appliance.
    if (DString.isEmpty(dest)) {
      return;
    }

    List l = ip.getExecutors();
    // Appliances are processed in the order given, and an exception from one ends the loop, so
    // later appliances are not backed up.
    for (int i = 0; i < l.size(); i++) {
      GenericExecutor g = (GenericExecutor) l.get(i);
      
      String filename = getBackupFile(g);
      ip.getProgressListener().setProgressText(
          SimpleAttribute.getDisplay(kIdentifier) + ": " + g.getHostName());
      backupAppliance(g, dest, filename);
    }
  }
  
  public String getBackupFile(GenericExecutor g) throws Exception {
    // The body of the export command's response is used as the name of the file to fetch from the
    // appliance.
    return g.tryMethod(getBackupMethod()).getBody();
  }
  
  public void backupAppliance(GenericExecutor g, String destdir, 
      String filename) throws Exception {
    // The destination path is made by joining the directory and the appliance-supplied name, so
    // the name could carry separators or ".." parts; the following check is needed before writing.
    String destPath = destdir + File.separator + filename;
    checkInsideDirectory(destdir, destPath);

    // The file is fetched by name from the appliance's IP using the executor's session.
    InputStream in = CommunicatorFactory.getCommunicator().getStream(
        g.getIP(), g.getSession(), filename);
    
    ResourceManager.writeStreamToFile(in, destPath);
  }

  /**
   * Walks upward from the canonical parent of the path until it meets the canonical base. For
   * example, a base of /backups and the name "a.db" match at once, while "../a.db" resolves to a
   * parent of / and runs out of parents, which throws.
   */
  private static void checkInsideDirectory(String dir, String path)
      throws IOException {
    File base = new File(dir).getCanonicalFile();
    File parent = new File(path).getCanonicalFile().getParentFile();
    while (parent != null) {
      if (parent.equals(base)) {
        return;
      }
      parent = parent.getParentFile();
    }
    throw new IOException("Backup file name is outside of the destination directory: " + path);
  }
  
  public static GenericMethod getBackupMethod() {
    GenericMethod backupMethod = new GenericMethod(
        SimpleAttribute.getKey(kIdentifier));
    // "Show None" lets the export run without showing its own panel.
    backupMethod.getPackage().setShowType("Show None");
    return backupMethod;
  }
}
