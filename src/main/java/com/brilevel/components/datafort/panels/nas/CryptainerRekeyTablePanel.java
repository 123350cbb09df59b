/*
 * Shows the Cryptainer rekey job table with a header panel for the current job, and keeps that
 * header in step with the server's rekey progress. panelReady adds the header and starts a
 * background poll that calls doRefresh every ten seconds. doRefresh requests the rekey progress,
 * stores the first result in mRekeyProgressNode, and sets the status text and button states.
 * actionPerformed uses that stored node to cancel the job, handles refresh itself and passes other
 * events to the superclass.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.Actions;
import com.brilevel.core.Threads;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodeProxyUtil;
import com.brilevel.core.models.PackageUtil;
import com.brilevel.coreui.generic.DefaultPackageController;
import com.brilevel.coreui.generic.GenericTablePanel;
import com.brilevel.coreui.generic.RefreshListener;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.util.HashMap;
import java.util.List;

import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;

public class CryptainerRekeyTablePanel
    extends GenericTablePanel
{
    public CryptainerRekeyTablePanel(ProgressListener progressListener,
                                     List createDefaultColumns,
                                     List createDefaultListeners,
                                     List createDefaultMenuComponents) {
        super(progressListener, createDefaultColumns, createDefaultListeners,
              createDefaultMenuComponents);
    }

    /**
     * doRefresh dereferences mHeaderPanel, so the header is created here before the poll starts.
     */
    public void panelReady(boolean refreshTransactions) {
        GenericExecutor executor = getPrimaryExecutor();

        mHeaderPanel = new CryptainerRekeyTableHeaderPanel(this);
        add(mHeaderPanel, BorderLayout.NORTH);

        super.panelReady(refreshTransactions);

        // poll the rekey progress every ten seconds while the panel is shown
        SwingWorker sw = new SwingWorker() {
            protected Object doInBackground() throws Exception {
                // The loop sleeps before each refresh, so the first poll comes ten seconds after
                // the panel is ready. isDisplayable is checked only after a refresh, so one more
                // refresh can follow the panel's removal.
                do {
                    Threads.sleep(Threads.kOneSecond * 10);
                    doRefresh(RefreshListener.RefreshType.FULL_CHANGE);
                }
                while (isDisplayable());
                return null;
            }
        };
        sw.execute();
    }

    /**
     * Synchronized so a timed poll and a Refresh click run one at a time; it is called from the
     * worker thread as well as from button events.
     */
    synchronized public void doRefresh(RefreshListener.RefreshType refreshWhat) {
        GenericExecutor executor = getPrimaryExecutor();

        GenericMethod method = new GenericMethod();
        method.addPackage(Actions.df.nas.cryptainer.kRekeyProgress);
        // Starts as null so that an empty response or an ignored ResponseException counts as no
        // current job, with no stale node left behind.
        NodeProxy node = null;
        try {
            // Only the first element of the response is used as the current job.
            List response = executor.getResponseList(method);
            if (response != null && response.size() > 0) {
                node = NodeProxyUtil.getNodeProxy(response.get(0));
            }
        }
        catch (ResponseException e) {
        }
        mRekeyProgressNode = node;

        // One-element arrays let the Runnable below read values that are set after they are
        // declared.
        final String status[] = new String[1];
        final String message[] = new String[1];
        status[0] = null;
        message[0] = null;

        // Every button is disabled and the job marked absent first, and the Runnable then
        // re-enables buttons from the status. A job that has disappeared therefore leaves all
        // three off.
        mHeaderPanel.getResumeButton().setEnabled(false);
        mHeaderPanel.getPauseButton().setEnabled(false);
        mHeaderPanel.getCancelButton().setEnabled(false);
        mHeaderPanel.setCurrentJobProvided(false);
        if (mRekeyProgressNode != null) {
            mHeaderPanel.setCurrentJobProvided(true);
            status[0] = mRekeyProgressNode.getValue("Status");
            message[0] = mRekeyProgressNode.getValue("Message");
        }

        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                mHeaderPanel.setCurrentJobStatus(status[0]);
                mHeaderPanel.setCurrentJobMessage(message[0]);

                // A null status or completed keeps all three disabled. Any other status enables
                // Cancel, with Resume only for paused and Pause only for current, so any other
                // value enables Cancel alone.
                if (status[0] != null) {
                    if (!status[0].equals("completed")) {

                        mHeaderPanel.getCancelButton().setEnabled(true);

                        mHeaderPanel.getResumeButton().setEnabled(status[0].
                            equals("paused"));
                        mHeaderPanel.getPauseButton().setEnabled(status[0].
                            equals("current"));
                    }
                }
            }
        });

        super.doRefresh(refreshWhat);
    }

    public void actionPerformed(ActionEvent e) {
        if (e.getSource().equals(mHeaderPanel.getRefreshButton())) {
            doRefresh(RefreshListener.RefreshType.FULL_CHANGE);
        }
        else if (e.getSource().equals(mHeaderPanel.getCancelButton())) {
            // The volatile field is read once, so all four values below come from the same job
            // even if a poll replaces it; with no job, cancel does nothing.
            NodeProxy node = mRekeyProgressNode;
            if (node == null) {
                return;
            }
            HashMap parameters = new HashMap();
            parameters.put("Path",
                           PackageUtil.cryptainerToPath(node.
                getValue("Share"), node.getValue("Server"),
                                                        node.
                getValue("Name"), node.getValue("Type")));
            // The cancel button's action command names the action to run, and the Cryptainer path
            // is its only parameter.
            DefaultPackageController.doExecute(getExecutors(),
                                               mHeaderPanel.getCancelButton().
                                               getActionCommand(),
                                               null, null, parameters,
                                               mProgressListener, this);
        }
        else {
            super.actionPerformed(e);
        }
    }

    private CryptainerRekeyTableHeaderPanel mHeaderPanel;
    private volatile NodeProxy mRekeyProgressNode = null;

}
