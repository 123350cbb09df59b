package com.brilevel.components.datafort.panels.cluster;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.panels.VridSettingPackage;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.coreui.generic.GenericTablePanel;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * View Cluster Failover: the table of "cluster config vrid list" (rows are objects.Vrid), with a
 * header whose buttons fail the appliance over to the other cluster members ("cluster failover"),
 * bring it back ("kClusterRecover": comeback, then giveback) and change the VRID range
 * (VridSettingPackage). The buttons go through the node proxy controller like the menu items.
 */
public class ClusterFailoverTablePanel extends GenericTablePanel
{
    private JPanel mHeaderPanel;
    private JButton mFailoverButton;
    private JButton mRecoverButton;
    private JButton mVridSettingButton;

    public ClusterFailoverTablePanel(ProgressListener progressListener, List executors, List methods)
    {
        super(progressListener, executors, methods);
    }

    public void panelReady(boolean isNewPanel)
    {
        mFailoverButton = createButton("Failover...", Actions.df.cluster.kFailover);
        mRecoverButton = createButton("Recover", Actions.df.cluster.kClusterRecover);
        mVridSettingButton = createButton(SimpleAttribute.getDisplay(VridSettingPackage.kIdentifier),
                                          SimpleAttribute.getKey(VridSettingPackage.kIdentifier));

        mHeaderPanel = new JPanel(new FlowLayout(FlowLayout.LEFT));
        mHeaderPanel.add(mFailoverButton);
        mHeaderPanel.add(mRecoverButton);
        mHeaderPanel.add(mVridSettingButton);
        add(mHeaderPanel, BorderLayout.NORTH);

        super.panelReady(isNewPanel);
    }

    private JButton createButton(String text, String actionCommand)
    {
        JButton button = new JButton(text);
        button.setActionCommand(actionCommand);
        button.addActionListener(this);
        return button;
    }

    public JButton getFailoverButton()
    {
        return mFailoverButton;
    }

    public JButton getRecoverButton()
    {
        return mRecoverButton;
    }

    public JButton getVridSettingButton()
    {
        return mVridSettingButton;
    }

    public void actionPerformed(ActionEvent event)
    {
        Object source = event.getSource();
        if (source == mFailoverButton || source == mRecoverButton || source == mVridSettingButton) {
            getNodeProxyController().actionPerformed(event, getExecutors(), getSelectedNodes());
        } else {
            super.actionPerformed(event);
        }
    }
}
