/*
 * Moves the selected storage devices to a new filer using two commands on the same executor. The
 * form shows the read-only device port WWN and asks for a filer hostname and a virtual hostname.
 * panelCoreActionOnExecutor first creates the filer, using the filer hostname as its Name along
 * with the virtual hostname. It then adds the devices through the filer device add package, which
 * identifies the filer by that same hostname.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.panels.DefaultTransactionFormPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericMultiNodePackageHelper;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;

/**
 * Supports moving the storage to a newly created
 * filer that this dialog prompts the user to name.
 *
 * The user is prompted for filer name and vhostname prior to
 * action execution.
 */
public class MoveDeviceToNewFilerPackage
    extends DefaultTransactionFormPackage
{
    public static final String[] kIdentifier = {
        "kMoveDeviceToNewFiler", "New Filer..."
    };

    public MoveDeviceToNewFilerPackage()
    {
        super(kIdentifier);
        setDescription("Move to New Filer");
        setInstructions(
            "Move device to new filer: provide its name and DF virtual IP/hostname");
        // This helper is keyed on the device port WWN and is attached only to the device add
        // package; the filer create package gets no helper.
        setPackageHelper(new GenericMultiNodePackageHelper("Device Port WWN"));

        InputComponent comp = new InputTextField("device port", true);
        comp.setEditable(false);
        add(new Input("Device Port WWN", "Device Port WWN", comp));
        add(new Input("Filer Hostname",
            new InputTextField("Filer hostname", true)));
        add(new Input("Virtual Hostname", 
            new InputTextField("Hostname for DataFort virtual ip", true)));
    }

    @Override
    protected void panelCoreActionOnExecutor(
        final InputPanel panel, final GenericExecutor rce)
        throws Exception
    {
        GenericMethod createFilerMethod = new GenericMethod();
        GenericPackage filer = createFilerMethod.addPackage(
            SimpleAttribute.getKey(FilerAddPackage.kIdentifier));
        // The filer hostname doubles as the new filer's Name, and the add step later passes it
        // again as Filer Hostname to find that filer.
        filer.setValue("Name",
            panel.getInputValue("Filer Hostname"));
        filer.setValue("Virtual Hostname",
            panel.getInputValue("Virtual Hostname"));
        // If this throws, the device add step below does not run.
        rce.tryMethod(createFilerMethod);
 
        GenericMethod moveDeviceMethod = new GenericMethod();
        GenericPackage gp = moveDeviceMethod.addPackage(
            SimpleAttribute.getKey(FilerDeviceAddPackage.kIdentifier));
        gp.setPackageHelper(getPackageHelper());
        gp.setValue("Device Port WWN",
            panel.getInputValue("Device Port WWN"));
        gp.setValue("Filer Hostname",
            panel.getInputValue("Filer Hostname"));
        rce.tryMethod(moveDeviceMethod);
    }
}
