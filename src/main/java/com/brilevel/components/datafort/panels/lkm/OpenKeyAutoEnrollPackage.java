/*
 * Collects an IP address, a key sharing group and a certificate, then applies an OpenKey
 * enrollment to every selected executor. The constructor builds the three inputs, panelOpen fills
 * the group combo box from the LKM behind the panel's executor, and the Browse button loads a
 * chosen file into the certificate text area. panelAction calls setKSG for each executor in turn.
 * setKSG removes any existing server entry for the IP, runs the enroll command, then sets the
 * certificate, and removes the server again if setting the certificate throws ResponseException.
 */
package com.brilevel.components.datafort.panels.lkm;

import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.datafort.dfpackages.PkgFactory;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.InputButton;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.InputTextArea;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;
import com.brilevel.coreui.panels.PanelActionPerformedHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JTextArea;

/**
 * Task Implementation: 
 * - Displays form
 * - Allows IP address entry
 * - Allows certificate entry or selection / upload
 * - Set OpenKey enrollment
 * - Set certificate
 */
public class OpenKeyAutoEnrollPackage extends GenericPackage implements PanelOpenHandler, 
                                                                        PanelActionPerformedHandler,
                                                                        PanelActionHandler
{
    /**
     * The key is the command text itself; setKSG uses it as the start of the command it sends.
     */
    public static final String[] kIdentifier = 
        new String[] {"lkm openkey enroll set", "OpenKey AutoEnrollment..."}; 
    /**
     * Name of the input holding both the certificate text area and the Browse button, used to find
     * either one later.
     */
    public static final String kPathToCertificate = "Path to Certificate";

    /**
     * Kept so panelOpen can refill the choices; it is editable, so a group name not in the list
     * can also be typed.
     */
    private JComboBox mGroupsComboBox;

    public OpenKeyAutoEnrollPackage()
    {
        super(kIdentifier);

        setShowType("Show Form");
        setMaxDataForts(Integer.MAX_VALUE);
        setMaxDataFortsPerPanel(Integer.MAX_VALUE);
        
        setInstructions("Paste the certificate in the text field or browse to \n" +
                        "the certificate to load the certificate in the text field.");
               
        add(new Input("IP Address", 
                      new InputTextField("IP address", true, InputValidatorFactory.kIP)));

        // Placeholder list with only the root group's display name; panelOpen replaces it with the
        // LKM's groups.
        String[] ksgNames = new String[] {SimpleAttribute.getDisplay(KeySharingGroups.kRootKeySharingGroup)};
        InputComboBox inputComboBox = new InputComboBox(ksgNames,
                                                        SimpleAttribute.getDisplay(KeySharingGroups.kIdentifier));
        mGroupsComboBox = (JComboBox)inputComboBox.getComponent();
        mGroupsComboBox.setEditable(true);
        add(new Input(SimpleAttribute.getDisplay(KeySharingGroups.kIdentifier),
                      SimpleAttribute.getDisplay(KeySharingGroups.kIdentifier),
                      inputComboBox));
        
        InputTextArea textArea =
            new InputTextArea("Certificate", true);
        JTextArea cTextArea = (JTextArea)textArea.getComponent();
        cTextArea.setRows(20);
        cTextArea.setFont(ResourceManager.getFont(0, 10));        
        // The Browse button shares this input with the text area; panelActionPerformed tells its
        // clicks apart by comparing the event source with this button.
        Input input = new Input(OpenKeyAutoEnrollPackage.kPathToCertificate, textArea,
                                new InputButton("Browse..."));
        input.setEscape(true);
        add(input);
        
        addActionRepresentativeCommand("lkm openkey enroll set");
    }
    
    public void panelOpen(InputPanel panel, ActionListener actionListener) throws Exception
    {
        GenericExecutor genericExecutor = panel.getExecutor();
        // The cast assumes the panel's executor is an LKM; the groups shown come from this one
        // executor, even when several are selected.
        DataFort_LKM lkm = (DataFort_LKM) DataFortManager.getInstance().getDataFort(genericExecutor);
        KeySharingGroups ksgs = 
            (KeySharingGroups) PkgFactory.getInstance().getPackage(KeySharingGroups.kIdentifier); 

        List groups = ksgs.getKeySharingGroupNames(lkm);
        ksgs.setKeySharingComboBox(mGroupsComboBox, groups, false);
        
        panel.getInputPanelDefaultHandler().panelOpen(panel, actionListener);
    }
    
    public void panelActionPerformed(InputPanel inputPanel, ActionEvent actionEvent)
    {
        Input input = inputPanel.getInput(OpenKeyAutoEnrollPackage.kPathToCertificate);

        JButton button = (JButton)input.getInputComponentHelper().getComponent();
        if (actionEvent.getSource().equals(button))
        {
            JFrame parent = (JFrame)CISwingUtilities.findParent(inputPanel, JFrame.class);
            // Opens a file chooser with openkey.pem as the suggested file name; a null result,
            // such as from cancelling, leaves the text area unchanged.
            String path = ResourceManager.getFile(null, true, "openkey.pem", 
                                                  null, false, true, false, parent);
            if (path != null)
            {
                try
                {
                    // The whole file replaces the text area contents; if the file is missing, only
                    // a stack trace is printed.
                    inputPanel.setInputValue(OpenKeyAutoEnrollPackage.kPathToCertificate,
                                             DString.toString(new FileInputStream(new File(path))));
                }
                catch (FileNotFoundException fnfe)
                {
                    fnfe.printStackTrace();
                }
            }
        }
    }
    
    public void panelAction(InputPanel inputPanel) throws Exception
    {
        String ip = inputPanel.getInputValue("IP Address");
        // May return null, in which case setKSG leaves out the group option.
        String keySharingGroup = ChangeKeySharingGroupForKey.getKeySharingName(inputPanel, false);
        String certificate = inputPanel.getInputValue(OpenKeyAutoEnrollPackage.kPathToCertificate);

        List executors = inputPanel.getExecutors();

        // Executors are handled in list order; an exception from one stops the rest from being
        // processed.
        for (int i = 0; i < executors.size(); i++)
        {
            GenericExecutor executor = (GenericExecutor)executors.get(i);
            setKSG(executor, ip, keySharingGroup, certificate);
        }
    }

    private void setKSG(GenericExecutor genericExecutor, String ip, 
                               String keySharingGroup, String certificate)
    throws Exception
    {
        // Remove existing.
        serverRemove(ip, genericExecutor);
        
        // Example: group g1 gives "lkm openkey enroll set --key-sharing-group g1", and the IP is
        // then appended after a space.
        String cmd = SimpleAttribute.getKey(OpenKeyAutoEnrollPackage.kIdentifier);
        if (keySharingGroup != null)
        {
            cmd += " --key-sharing-group " + keySharingGroup;
        }

        // Set enrollment.
        String serverCommand = cmd + " " + ip;
        GenericMethod method = new GenericMethod(serverCommand);
        method.setOutputFormat("text/gui");

        // The certificate is set only if the enroll command succeeds; an error result skips that
        // step without throwing.
        if (!genericExecutor.tryMethod(method).isError())
        {            
            LKMCertificateSet set = (LKMCertificateSet) 
                PkgFactory.getInstance().getPackage(LKMCertificateSet.kIdentifier);
            
            try
            {
                set.lkmServerCertificateSet(genericExecutor, ip, certificate);
            }
            catch (ResponseException re)
            {
                // Undoes the enrollment just made so a failed certificate does not leave a
                // half-configured server, then rethrows.
                serverRemove(ip, genericExecutor);
                throw re;
            }
        }
    }
 
    private void serverRemove(String ip, GenericExecutor genericExecutor)
    throws Exception
    {
        LKMServerRemove serverRemove = (LKMServerRemove) 
            PkgFactory.getInstance().getPackage(LKMServerRemove.kIdentifier);

        // The entry is removed by the executor's host name and the IP, with null for the third
        // argument.
        serverRemove.lkmServerRemove(genericExecutor.getHostName(), ip, null);
    }
    
}
