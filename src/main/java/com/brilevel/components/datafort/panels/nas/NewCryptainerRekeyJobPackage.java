/*
 * Defines the form that issues cryptainer rekey start, with an Owner text field sent as owner and
 * a Path combo box. Path has no choices at construction; panelOpen fills it from the cryptainer
 * list command each time the panel opens.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.dfpackages.PackageNAS;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;

/**
 * Package to execute the 'cryptainer rekey start' command.
 */
public class NewCryptainerRekeyJobPackage extends DefaultFormPackage implements PanelOpenHandler
{
    public static final String[] kIdentifier = { "kNewCryptainerRekeyJobPackage",
            "New Rekey Job..." };

    public NewCryptainerRekeyJobPackage()
    {
        super(kIdentifier);
        setCommand("cryptainer rekey start");

        // owner and cryptainer to be rekeyed
        add(new Input("Owner",new InputTextField("<username>[@domain]", false), "owner"));  
        // Path has no flag name, unlike Owner, and its choices come only from panelOpen.
        add(new Input("Path", new InputComboBox("full path to cryptainer", true)));
   }
 
    // initialize cryptainer list when panel opens
    public void panelOpen(InputPanel inputPanel, ActionListener actionListener) throws Exception
    {
        // Because this runs on every open, the choices match the cryptainer list at that moment
        // rather than at construction.
        InputPanelUtil.populateComboBox(inputPanel, "Path", PackageNAS.cryptainer.kList);
    }
    
}
