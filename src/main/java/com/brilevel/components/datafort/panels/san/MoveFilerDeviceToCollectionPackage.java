/*
 * Moves the selected filer devices into an existing collection as a background job rather than
 * through a form. doAction builds a progress dialog and takes the parent node from the menu item
 * that fired the event. It hands that node, together with the formal outputs, to an action
 * performer. The dialog's background method then runs that performer over the selected nodes.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.MoveFilerDeviceToCollectionActionPerformer;
import com.brilevel.core.actions.PackageController;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.actions.background.RefreshingBackgroundMethodDialog;
import com.brilevel.core.actions.background.SimpleActionPerformerBackgroundMethod;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodeProxyUtil;
import com.brilevel.coreui.ActionMenuValueItem;
import com.brilevel.coreui.FrontFrame;
import com.brilevel.coreui.generic.RefreshListener;

import java.awt.event.ActionEvent;
import java.util.List;

public class MoveFilerDeviceToCollectionPackage
    extends GenericPackage
    implements PackageController
{
    public static final String[] kIdentifier = {
        "kMoveFilerDeviceToCollection", "Move Filer Device"
    };

    public MoveFilerDeviceToCollectionPackage()
    {
        super(kIdentifier);
    }

    public void doAction(ActionEvent evt, List nodes, List formalOutputs,
        ProgressListener progressListener, RefreshListener listener)
    {
        RefreshingBackgroundMethodDialog dialog =
            new RefreshingBackgroundMethodDialog(
                FrontFrame.getFrontFrame(), true, progressListener, listener);
        // The event source must be an ActionMenuValueItem; otherwise this cast fails before any
        // work starts.
        NodeProxy parentProxy = NodeProxyUtil.getNodeProxy(
            ((ActionMenuValueItem)evt.getSource()).getObject());
        MoveFilerDeviceToCollectionActionPerformer performer = 
            new MoveFilerDeviceToCollectionActionPerformer(formalOutputs, parentProxy);
        // The background method is given the dialog's own progress listener rather than the
        // caller's one.
        dialog.setBackgroundMethod(new SimpleActionPerformerBackgroundMethod(
            performer, nodes, dialog.getProgressListener(), 0));
        dialog.startWorking();
    }
}
