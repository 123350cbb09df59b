/*
 * Builds the form for restoring a Cryptainer so a share is secured again, with an Owner field and
 * a two-part path field. When the panel opens, InputPanelUtil fills the path, and then its text
 * area is given Input.kFontOpt.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.InputDoubleTextField;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;

import javax.swing.JTextArea;

public class CryptainerRestorePackage
    extends DefaultFormPackage
    implements PanelOpenHandler
{
    public static final String[] kIdentifier =
        { "cryptainer restore", "Restore Cryptainer..." };

    public CryptainerRestorePackage() {
        super(kIdentifier);
        setInstructions("Secure the share again by restoring the Cryptainer" + ResourceManager.getTradeMark());
        add(new Input("Owner", new InputTextField("<username>[@domain]", false), "owner"));
        add(new Input("Path", new InputDoubleTextField("full path to Cryptainer", true)));
    }

    public void panelOpen(InputPanel basePanel, ActionListener actionListener)
        throws Exception
    {
        InputPanelUtil.setCryptainerDoubleTextFieldPath(basePanel);

        JTextArea target = CISwingUtilities.findTextArea(basePanel, "Path");
        // The lookup can come back null, in which case the text area keeps its default font.
        if (target != null)
            target.setFont(Input.kFontOpt);
    }
}
