/*
 * Builds a form that registers a third-party key server on one or more appliances. The server is
 * given by IP address, an optional key-sharing group and a PEM certificate. The constructor lays
 * out the three inputs. panelOpen fills the group combo box from the appliance before the default
 * open handling runs. The Browse button loads a chosen file into the certificate text area.
 * panelAction then calls setKSG for each executor: it removes any server with that IP, issues the
 * add command, sets the certificate only if the add succeeded, and removes the server again if
 * setting the certificate fails.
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
import com.brilevel.coreui.panels.PanelPreferredSizeHandler;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.Dimension;
import java.awt.Font;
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
 * Package (actually a special kind of form) to configure OpenKey.
 */
public class OpenKeyPackage extends GenericPackage
    implements PanelPreferredSizeHandler, PanelOpenHandler, PanelActionPerformedHandler, PanelActionHandler
{
    /**
     * The key element is the command prefix that setKSG extends with options and the IP address;
     * the second element is the menu label.
     */
    public static final String[] kIdentifier = {"lkm server add --type third-party", "Add OpenKey clients..."};

    /**
     * Serves as the input name of the certificate area and as its lookup key in
     * panelActionPerformed and panelAction, so all three uses must stay in step.
     */
    public static final String kPathToCertificate = "Certificate";

    // initialized in ctor
    private JComboBox mGroupsComboBox;
    
    public OpenKeyPackage()
    {
        super(kIdentifier);
        setShowType("Show Form");
        // Places no limit on how many appliances the form acts on; panelAction loops over every
        // executor the panel holds.
        setMaxDataForts(Integer.MAX_VALUE);
        setMaxDataFortsPerPanel(Integer.MAX_VALUE);
        setInstructions("Paste the certificate in the text field or browse to \n" +
                "the certificate to load the certificate in the text field.");

        //################################ IP ADDRESS ################################    
        add(new Input("IP Address", new InputTextField("IP address", true, InputValidatorFactory.kIP)));
        
        //################################ KEY SHARING GROUP ################################    
        String s[] =
            {
                SimpleAttribute.getDisplay(KeySharingGroups.kRootKeySharingGroup)
            };

        // Starts with only the root group, so the box has a choice before panelOpen replaces its
        // contents with the groups fetched from the appliance.
        InputComboBox theGroups =
            new InputComboBox(s,
                    SimpleAttribute.getDisplay(KeySharingGroups.kIdentifier),
                    false);

        mGroupsComboBox = (JComboBox) theGroups.getComponent();
        // Made editable so a group name absent from the list can be typed; the value is read back
        // in panelAction.
        mGroupsComboBox.setEditable(true);

        add(new Input(SimpleAttribute.getDisplay(KeySharingGroups.kIdentifier),
                      SimpleAttribute.getDisplay(KeySharingGroups.kIdentifier), theGroups));
                
        //################################ CERTIFICATE ################################    
        InputTextArea theArea = new InputTextArea(kPathToCertificate, true);

        // The cast relies on InputTextArea wrapping a JTextArea; twenty rows and a small font
        // leave room to show a whole pasted certificate.
        JTextArea area = (JTextArea) theArea.getComponent();
        area.setRows(20);
        area.setFont(ResourceManager.getFont(Font.PLAIN, 10));
        
        // The Browse button lives in the same Input as the text area, which is how
        // panelActionPerformed finds the button again to recognise its clicks.
        Input lInputBrowseForCertificate = new Input(kPathToCertificate, theArea, new InputButton("Browse..."));
        lInputBrowseForCertificate.setEscape(true);
        add(lInputBrowseForCertificate);
        
    }

    /**
     * Changes the passed size in place: the width becomes the standard wide width plus 100 (500
     * would become 600), and the height is left as given.
     */
    public Dimension getPreferredSize(Dimension size)
    {
        size.width = ResourceManager.kStandardWideSize.width;
        size.width = size.width + 100;
        return size;
    }

    public void panelOpen(InputPanel panel, ActionListener listener) throws Exception
    {
        // The group list is queried on the appliance behind this panel's executor, so the choices
        // reflect that appliance only.
        KeySharingGroups basePkg = (KeySharingGroups)
        PkgFactory.getInstance().getPackage(KeySharingGroups.kIdentifier);
        GenericExecutor theExecutor = panel.getExecutor();

        DataFort_LKM dataFort = (DataFort_LKM) DataFortManager.getInstance().getDataFort(theExecutor);
        List groups = basePkg.getKeySharingGroupNames(dataFort);
        basePkg.setKeySharingComboBox(mGroupsComboBox, groups, false);

        // Default open handling runs only after the combo box has been filled.
        panel.getInputPanelDefaultHandler().panelOpen(panel, listener);
    }
    
    public void panelActionPerformed(InputPanel panel, java.awt.event.ActionEvent action)
    {
        // Recognises the Browse button by comparing the event source with the component held by
        // the certificate Input; any other source is ignored.
        boolean isBrowseCertificateButton = action.getSource().equals(
                (JButton) panel.getInput(kPathToCertificate).getInputComponentHelper().getComponent());

        if (isBrowseCertificateButton)
        {
            String lFilenameWithCertificate = ResourceManager.getFile(null, 
                                                                      true, 
                                                                      "openkey.pem", 
                                                                      null,
                                                                      false, 
                                                                      true, 
                                                                      false, 
                                                                      (JFrame)
                                                                      CISwingUtilities.findParent(panel, JFrame.class));

            // A null file name skips loading and leaves the text area unchanged.
            if (lFilenameWithCertificate != null)
            {
                try
                {
                    // The file's whole content replaces the text area; if the file is missing,
                    // only a stack trace is printed and the text stays as it was.
                    panel.setInputValue(kPathToCertificate, DString.toString(new FileInputStream(new File(lFilenameWithCertificate))));
                }
                catch (FileNotFoundException e)
                {
                    e.printStackTrace();
                }
            }
        }
    }
    
    public void panelAction(InputPanel panel) throws Exception
    {
        String lIpAddress = panel.getInputValue("IP Address");
        // The group may come back null, and setKSG then leaves the group option out of the
        // command.
        String lKeySharingGroup = ChangeKeySharingGroupForKey.getKeySharingName(panel, true);
        String lCertificate = panel.getInputValue(kPathToCertificate);

        List lExecutors = panel.getExecutors();
        // Every executor gets the same three values; an exception on one ends the loop, so later
        // executors are not processed.
        for (int i = 0; i < lExecutors.size(); i++)
        {
            GenericExecutor lExecutor = (GenericExecutor) lExecutors.get(i);
            setKSG(lExecutor, lIpAddress, lKeySharingGroup, lCertificate);
        }
    }
    
    private void setKSG(GenericExecutor aExecutor, String aIPAddress, String aKeySharingGroup, String aStringCertificate) throws Exception
    {
        // Removing any existing entry for this IP first makes the add behave as a replace.
        serverRemove(aIPAddress, aExecutor);

        String lCommand = SimpleAttribute.getKey(kIdentifier);

        if (aKeySharingGroup != null) {
            if (aKeySharingGroup.isEmpty()) aKeySharingGroup = "''";
            lCommand = lCommand.concat(" --key-sharing-group " + aKeySharingGroup);
        }

        lCommand = lCommand.concat(" " + aIPAddress);

        GenericMethod lMethod = new GenericMethod(lCommand);
        lMethod.setOutputFormat("text/gui");

        // The certificate is set only when the add reports no error; an add error is not thrown
        // from here.
        if (!aExecutor.tryMethod(lMethod).isError())
        {
            LKMCertificateSet basePkg = (LKMCertificateSet) PkgFactory.getInstance().getPackage(LKMCertificateSet.kIdentifier);
            try
            {
                basePkg.lkmServerCertificateSet(aExecutor, aIPAddress, aStringCertificate);
            } catch (ResponseException e)
            {
                // Removes the server that was just added, so it is not left without a certificate,
                // and then rethrows the failure.
                serverRemove(aIPAddress, aExecutor);
                throw e;
            }
        }

    }

    private void serverRemove(String aIPAddress, GenericExecutor aExecutor) throws Exception
    {
        LKMServerRemove basePkg = (LKMServerRemove) PkgFactory.getInstance().getPackage(LKMServerRemove.kIdentifier);
        // Removal is addressed by the executor's host name and the server IP.
        basePkg.lkmServerRemove(aExecutor.getHostName(), aIPAddress, null);
    }
}
