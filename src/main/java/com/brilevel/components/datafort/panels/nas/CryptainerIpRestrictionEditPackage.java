/*
 * Edits an IP restriction on a Cryptainer by replacing it. The form repeats the grant form's
 * inputs, and panelOpen loads the selected restriction and locks the options it does not use.
 * panelCoreActionOnExecutor then builds one method that revokes the old access and root
 * permissions and grants the new ones. The stored Permissions value of the selected node decides
 * which revokes are queued. The form's current inputs supply both the revoke targets and the new
 * grant.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.dfpackages.PackageCryptainer;
import com.brilevel.components.datafort.objects.CryptainerIpRestriction;
import com.brilevel.components.datafort.panels.DefaultTransactionFormPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.PackageUtil;
import com.brilevel.coreui.InputCheckBox;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.event.ActionListener;
import java.util.List;

public class CryptainerIpRestrictionEditPackage
    extends DefaultTransactionFormPackage
    implements PanelOpenHandler
{
    public static final String[] kIdentifier =
        { "kIpRestrictionEdit", "Edit..." };

    public CryptainerIpRestrictionEditPackage() {
        super(kIdentifier);
        setInstructions("Set IP Restriction Permissions to Cryptainer");

        add(new Input("Permissions", new InputCheckBox(
            PackageCryptainer.getButtonGroupIpPermission(), "permissions", true)));

        InputComponent path = new InputTextField("full path to Cryptainer", true);
        path.setEditable(false);
        add(new Input("Path", path));

        PackageCryptainer.addPermissionOptions(this, true);
    }

    public void panelOpen(InputPanel panel, ActionListener actionListener)
        throws Exception
    {
        // The panel object must be a List whose first element is the NodeProxy for the selected
        // restriction; an empty list throws here.
        NodeProxy node = (NodeProxy)((List)panel.getObject()).get(0);
        String perm = node.getValue("Permissions");

        // convert the stored permission into the form the input expects
        perm = PackageUtil.convertAccessPermission(perm);
        panel.getInput("Permissions").setComponentFromValue(perm);

        // disable the unused input components
        String range = panel.getInputValue("IP Range");
        String host = panel.getInputValue("Host");
        String netgroup = panel.getInputValue("NetGroup");

        if (!DString.isEmpty(range)) {
            panel.getInput("IP Range").setComponentFromValue(range);
            panel.getInputComponent("Host").setEditable(false);
            panel.getInputComponent("NetGroup").setEditable(false);
        }
        else if (!DString.isEmpty(host)) {
            panel.getInputComponent("IP Range").setEditable(false);
            panel.getInput("Host").setComponentFromValue(host);
            panel.getInputComponent("NetGroup").setEditable(false);
        }
        else if (!DString.isEmpty(netgroup)) {
            panel.getInputComponent("IP Range").setEditable(false);
            panel.getInputComponent("Host").setEditable(false);
            panel.getInput("NetGroup").setComponentFromValue(netgroup);
        }
    }

    protected void panelCoreActionOnExecutor(InputPanel panel,
        GenericExecutor executor) throws Exception
    {
        GenericMethod method = new GenericMethod();

        NodeProxy node = (NodeProxy)((List)panel.getObject()).get(0);
        String perm = node.getValue("Permissions");

        // convert the stored permission into the form the input expects
        perm = PackageUtil.convertAccessPermission(perm);

        // These are plain substring checks on the converted permission text, so a value holding
        // both read and root queues both revokes ahead of the grant.
        boolean isRevokeAccess =
            (perm.contains("access") || perm.contains("read")
             || perm.contains("write"));
        boolean isRevokeRoot = perm.contains("root");

        // Packages are added in a fixed order: access revoke, then root revoke, then the grant
        // below.
        if (isRevokeAccess) {
            GenericPackage pack = method.addPackage(SimpleAttribute.getKey(
                Actions.df.nas.cryptainer.kIpRevoke));
            addParameters(pack, panel);
        }

        if (isRevokeRoot) {
            GenericPackage pack = method.addPackage(SimpleAttribute.getKey(
                Actions.df.nas.cryptainer.kRootRevoke));
            addParameters(pack, panel);
        }

        // finally, now add the grant
        GenericPackage pack = method.addPackage(SimpleAttribute.getKey(
                CryptainerIPGrantPackage.kIdentifier));

        // The grant takes the input values as they stand, unlike addParameters, which reformats
        // the range and turns an empty host or netgroup into null.
        pack.setValue("Path", panel.getInputValue("Path"));

        pack.setValue("IP Range", panel.getInputValue("IP Range"));
        pack.setValue("Host", panel.getInputValue("Host"));
        pack.setValue("NetGroup", panel.getInputValue("NetGroup"));

        pack.setValue("Permissions", panel.getInputValue("Permissions"));

        // All queued packages go to the executor together as a single method.
        executor.tryMethod(method);
    }

    /**
     * Fills a revoke package with the restriction being replaced, taken from the form's path and
     * option inputs. getInputValue must return non-null for Host and NetGroup here, since isEmpty
     * is called on the result.
     */
    private void addParameters(GenericPackage pack, InputPanel panel) {
        pack.setValue("Path", panel.getInputValue("Path"));

        String currentIPRange = CryptainerIpRestriction.getIPRange(
            panel.getInputValue("IP Range"));
        pack.setValue("Current IP Range", currentIPRange);

        String currentHost = panel.getInputValue("Host");
        // An empty host is passed as null rather than as an empty string; NetGroup below is
        // handled the same way.
        if (currentHost.isEmpty()) {
            currentHost = null;
        }
        pack.setValue("Current Host", currentHost);
        String currentNetGroup = panel.getInputValue("NetGroup");
        if (currentNetGroup.isEmpty()) {
            currentNetGroup = null;
        }
        pack.setValue("Current NetGroup", currentNetGroup);
    }
}
