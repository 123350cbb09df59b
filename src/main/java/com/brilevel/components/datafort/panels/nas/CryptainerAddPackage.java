/*
 * Form for securing a share: it collects an optional owner, five on/off options and a required
 * path. The options have preset defaults: data encryption and Windows ACL sync start on, while
 * initial encryption, filename encryption and IPsec start off. When the panel opens, panelOpen
 * fills the path field through InputPanelUtil and sets the font of the path text area.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputDoubleTextField;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;

import javax.swing.JTextArea;

/**
 * Form used to add a Cryptainer .
 */
public class CryptainerAddPackage extends DefaultFormPackage implements PanelOpenHandler
{
    public static final String[] kIdentifier = {"cryptainer add", "Add Cryptainer..."};

    public CryptainerAddPackage()
    {
        super(kIdentifier);

        this.setInstructions("Secure a share using a Cryptainer" + ResourceManager.getTradeMark());

        //
        // Owner
        //
        InputComponent theText = new InputTextField("<username>[@domain]", false);
        // The owner is optional and takes the form <username>[@domain].
        this.add(new Input("Owner", theText, "owner"));

        //
        // Data Encryption
        //
        InputComponent theOnOffButtons = new InputButtonGroup(ComponentFactory.getOnOffGroup(true), "Data encryption",
                false);
        // Data encryption starts on.
        this.add(new Input("Data Encryption", theOnOffButtons, "dataenc"));

        //
        // Initial Encryption
        //
        InputComponent theOnOffInitialEnc = new InputButtonGroup(ComponentFactory.getOnOffGroup(false),
                "Do initial encryption of the new Cryptainer's existing contents", false);
        // Initial encryption of existing contents starts off.
        this.add(new Input("Initial Encryption", theOnOffInitialEnc, "initial-encryption"));

        //
        // Filename Encryption
        //
        InputComponent theOnOffNameEnc = new InputButtonGroup(ComponentFactory.getOnOffGroup(false), "Filename encryption",
                false);
        // Filename encryption starts off.
        this.add(new Input("Filename Encryption", theOnOffNameEnc, "nameenc"));

        //
        // Require IPsec
        //
        InputComponent theOnOffIPSEC = new InputButtonGroup(ComponentFactory.getOnOffGroup(false),
                "Require client access via IPsec", false);
        // IPsec for client access starts off.
        this.add(new Input("Require IPsec", theOnOffIPSEC, "ipsec"));

        //
        // Sync Windows ACLs by default
        //
        InputComponent theOnOffSyncACLs = new InputButtonGroup(ComponentFactory.getOnOffGroup(true),
                "Sync, capture and filter Windows ACLs", false);
        // Windows ACL sync starts on.
        this.add(new Input("Sync Windows ACLs", theOnOffSyncACLs, "acl-sync"));
        
        //
        // Path to Cryptainer
        //
        InputComponent theCryptainerPath = new InputDoubleTextField("full path to Cryptainer", true);
        // The path is the only other required field, entered in a double text field.
        this.add(new Input("Path", theCryptainerPath));
    }
    
    public void panelOpen(InputPanel aPanel, ActionListener anActionListener) throws Exception
    {
        // The path field is filled first; the font is then applied only if a text area named
        // "Path" is found.
        InputPanelUtil.setCryptainerDoubleTextFieldPath(aPanel);
        JTextArea theTextArea = CISwingUtilities.findTextArea(aPanel, "Path");
        if(theTextArea != null)
            theTextArea.setFont(Input.kFontOpt);
    }
    
}
