/*
 * Lets the user pick a trustee and export that trustee's keys for the single selected node, then
 * streams the created file down to a path the user picks. The constructor declares the trustee
 * combo box, and panelOpen fills it from the trustee list. panelCoreActionOnExecutor builds a
 * request keyed by TrusteeKeysExportPackage, runs it, and treats the response value as the name of
 * the server-side file to download. The whole export and download runs under the session's write
 * lock.
 */
package com.brilevel.components.datafort.panels.trustee;

import com.brilevel.components.datafort.objects.Cryptainer;
import com.brilevel.components.datafort.objects.IscsiLu;
import com.brilevel.components.datafort.objects.SanDisk;
import com.brilevel.components.datafort.objects.SanFilerDisk;
import com.brilevel.components.datafort.objects.SanPool;
import com.brilevel.components.datafort.objects.SanTape;
import com.brilevel.components.datafort.panels.DefaultFormPackage;
import com.brilevel.components.datafort.panels.InputPanelUtil;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.CommunicatorFactory;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.InputComboBox;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;
import java.io.InputStream;
import java.util.List;

import javax.swing.JFrame;

/**
 * Exports the keys of the selected trustee and downloads the resulting file to a location chosen by the user.
 */
public class TrusteeKeysExportDownloadPackage extends DefaultFormPackage implements PanelOpenHandler {

    public static final String[] kIdentifier = {"kTrusteeKeysExportDownloadPackage", "Export Trustee Keys..."};

    public TrusteeKeysExportDownloadPackage(){
        super(kIdentifier);

        // Minimum and maximum are both 1, which matches the executor code: it reads only the first
        // selected item.
        setMaxDataForts(1);
        setMaxDataFortsPerPanel(1);
        setMinDataForts(1);

        // select trustee
        add(new Input("Trustee Label", new InputComboBox("trustee label", true)));
    }

    public void panelOpen(InputPanel panel, ActionListener listener) throws Exception {
        // Options are filled using the key of TrusteeListPackage.kIdentifier, so the combo box is
        // built from the trustee list rather than typed in.
        InputPanelUtil.populateComboBox(panel, "Trustee Label", SimpleAttribute.getKey(TrusteeListPackage.kIdentifier));
    }

    protected void panelCoreActionOnExecutor(InputPanel panel, GenericExecutor executor) throws Exception {
        // The write lock stays held across the export request, the save dialog and the download.
        // It is released only in the outer finally, so it is freed even when any step throws.
        executor.getSession().getSessionReadWriteLock().writeLock().lock();
        try {
            //Request the export file from the appliance.
            GenericMethod method = new GenericMethod();
            // The request is keyed by TrusteeKeysExportPackage, whose input names must match the
            // setValue keys used below, or the values are not carried.
            GenericPackage pkg = method.addPackage(SimpleAttribute.getKey(TrusteeKeysExportPackage.kIdentifier));

            pkg.setValue("Trustee Label", panel.getInputValue("Trustee Label"));

            // A null selection sends only the trustee label.
            List selectedItems = (List)panel.getObject();

            if(selectedItems != null){
                //Add parameters that identify the selected node.
                NodeProxy selectedNodeProxy = (NodeProxy)selectedItems.get(0);

                // The node's type decides which identifying fields go into the request, and a node
                // of any other type adds none. For example, a SanTape with Tape Pool Label P1 and
                // Media Label M7 sends Pool Label P1 and Media Label M7.
                if(selectedNodeProxy instanceof SanDisk || selectedNodeProxy instanceof SanFilerDisk){
                    pkg.setValue("Disk Port WWN", selectedNodeProxy.getValue("Disk Port WWN"));
                    pkg.setValue("LUN", selectedNodeProxy.getValue("LUN"));
                }else if(selectedNodeProxy instanceof SanPool){
                    pkg.setValue("Pool Label", selectedNodeProxy.getValue("Pool Label"));
                }else if(selectedNodeProxy instanceof SanTape){
                    // Tape nodes store their pool under Tape Pool Label, but the export request
                    // expects it under Pool Label.
                    pkg.setValue("Pool Label", selectedNodeProxy.getValue("Tape Pool Label"));
                    pkg.setValue("Media Label", selectedNodeProxy.getValue("Media Label"));
                }else if(selectedNodeProxy instanceof Cryptainer){
                    pkg.setValue("Path", selectedNodeProxy.getValue("Path"));
                }else if(selectedNodeProxy instanceof IscsiLu){
                    pkg.setValue("LUN", selectedNodeProxy.getValue("LUN"));
                    pkg.setValue("Target Name", selectedNodeProxy.getValue("Target Name"));
                    pkg.setValue("Owner", selectedNodeProxy.getValue("Owner"));
                }
            }

            com.brilevel.core.actions.Response genericResult = executor.tryMethod(method);

            //Download that file from the server that's just been created.
            String fileName =  genericResult.getValue();
            // The response value is the name of the file the export created, and it is fetched
            // with the same IP and session the request used.
            InputStream inputStream = CommunicatorFactory.getCommunicator()
                    .getStream(executor.getIP(), executor.getSession(), fileName);
            try {
                // The save dialog is parented to the panel's enclosing frame and is given the
                // server file name. A null result skips writing, and the stream is still closed in
                // the finally.
                String toFile =
                        ResourceManager.getFile(null, true, fileName, null, false, true, true,
                                (JFrame)CISwingUtilities.findParent(panel, JFrame.class));
                if (toFile != null) {
                    ResourceManager.writeStreamToFile(inputStream, toFile);
                }
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
            }
        } finally {
            executor.getSession().getSessionReadWriteLock().writeLock().unlock();
        }
    }
}
