/*
 * Shows a single-appliance table of pending OpenKey enrollments, filled from the pending-list
 * appliance command and formatted by the EKM list formatter. getMenu builds a popup menu for that
 * table with two pending-enrollment actions, created with true and false, and a view-certificate
 * action.
 */
package com.brilevel.components.datafort.panels.lkm;

import com.brilevel.components.datafort.dfpackages.formatters.EKMObjectListProxyFormatter;
import com.brilevel.components.datafort.panelsx.lkm.OpenKeyEnrollPending;
import com.brilevel.components.datafort.panelsx.lkm.OpenKeyEnrollViewCertificate;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.models.ApplianceCommandTableModelGetter;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.panels.content.TableContent;
import com.brilevel.coreuix.ActionMenuUtil;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.commands.ApplianceCommand;

import java.awt.event.ActionListener;

import javax.swing.JMenu;

public class OpenKeyEnrollmentList extends GenericPackage 
{
    /**
     * Created once when the class loads; its name is also the package key and the representative
     * command.
     */
    public static final ApplianceCommand kApplianceCommand =
            ExecutorUtil.getCommandsFactory(null).createLkmOpenkeyEnrollPendingListCommand();

    public static final String[] kIdentifier = new String[] 
            {kApplianceCommand.getName(), "View OpenKey Pending Enrollment..."};

    public OpenKeyEnrollmentList()
    {
        super(kIdentifier);
        
        // The description is the display label with its ellipsis stripped.
        setDescription(DString.noEllipsis(kIdentifier));
        setShowType("Show Table");
        setMaxDataFortsPerPanel(1);
        setMaxDataForts(1);
        
        // Table rows come from running kApplianceCommand, and the formatter shapes its response.
        setTableGetter(new ApplianceCommandTableModelGetter(kApplianceCommand)); 
        setResponseFormatter(new EKMObjectListProxyFormatter());
        
        addActionRepresentativeCommand(kApplianceCommand.getName());        
    }

    /**
     * o must be the TableContent the menu acts on; any other type makes the casts throw
     * ClassCastException.
     */
    public static JMenu getMenu(ActionListener actionListener, Object o)
    {
        JMenu jm = new JMenu();
        
        jm.add(ActionMenuUtil.getSingleDivisionPanelAction(new OpenKeyEnrollPending((TableContent)o, true)));
        jm.add(ActionMenuUtil.getSingleDivisionPanelAction(new OpenKeyEnrollPending((TableContent)o, false)));
        jm.add(ActionMenuUtil.getSingleDivisionPanelAction(new OpenKeyEnrollViewCertificate((TableContent)o)));

        return jm;
    }
}
