/*
 * Blocks an upgrade wizard step until key sync between the two LKM objects held in Upgrade40 has
 * finished, then records the step. panelWorkInBackground picks the sync direction from
 * mIsUpgradeToPartner and calls waitForKeySync. That method first polls the source's trustee
 * linkkey list until every trustee from the stored topology appears, except entries whose host is
 * the destination. After a fixed pause it polls the source's link status until the percentage for
 * the destination IP reaches 100. Only then is mUpgradeStep saved, and the panel advances itself
 * with the NEXT action.
 */
package com.brilevel.apps.luck;

import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.common.TrusteeListAdapter;
import com.brilevel.core.Threads;
import com.brilevel.core.models.DString;
import com.brilevel.coreuix.DivisionPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTitleHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.coreuix.handlers.PanelWorkHandler;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.responses.ResponseXException;

import java.util.Iterator;
import java.util.List;

public class WaitForSyncPanel
    extends DivisionPanel
    implements PanelWorkHandler,
        PanelTitleHandler,
        PanelInstructionTitleHandler {
    private int mUpgradeStep;
    private boolean mIsUpgradeToPartner;
    private int mDisplayStep;

    /**
     * Auto-next is turned on so the wizard moves on once the background work returns, without a
     * user click.
     */
    public WaitForSyncPanel(int inUpgradeStep, boolean inIsUpgradeToPartner, int inDisplayStep) {
        mUpgradeStep = inUpgradeStep;
        mIsUpgradeToPartner = inIsUpgradeToPartner;
        setAutoNextActionPanel(true);
        mDisplayStep = inDisplayStep;
    } // end of constructor.


    /**
     * Nothing runs on the foreground side; all waiting happens in panelWorkInBackground.
     */
    public void panelWorkInForeground(Object obj) throws Exception {

    } // end of panelWorkInForeground method.


    /**
     * Poll intervals built from Threads.kOneSecond: 30 seconds between trustee list refreshes, a
     * one-time 15 seconds before status polling, and 30 seconds between status checks.
     */
    private static int kTrusteeLinkkeyListRefreshWait = Threads.kOneSecond * 30;
    private static int kPreLkmStatusWait = Threads.kOneSecond * 15;
    private static int kLkmStatusRefreshWait = Threads.kOneSecond * 30;

    /**
     * Has no time limit: it returns only once all trustees are found and the status reads 100, and
     * throws if the status cannot be parsed.
     */
    private void waitForKeySync(DataFort_LKM inFromLkm, DataFort_LKM inToLkm) throws Exception {
        TrusteeListAdapter aTrusteeListAdapter = Upgrade40.askTrusteeLinkkeyList(inFromLkm);
        List aTopologyList = Upgrade40.readTrusteeTopologyInfo(Upgrade40.mUpgradeLKM.getExecutor(), Upgrade40.kDataDirectory);
        String aToLkmHostName = inToLkm.getHostName();
        Iterator it = aTopologyList.iterator();
        while (it.hasNext()) {
            Pair aPair = (Pair) it.next();
            String aTrusteeIdAtTopology = (String) aPair.getFirst();

            String aTrusteeHostNameAtTopology = (String) aPair.getSecond();
            // A topology entry whose host name equals the destination LKM's host name is skipped,
            // so only the other trustees must appear in the list.
            if (!aToLkmHostName.equals(aTrusteeHostNameAtTopology)) {
                // Wait until the trustee shows up in the linkkey list.
                while (true) {

                    // Trustees are matched by the value of getID against the topology trustee ID;
                    // a null result means the trustee is not in the list yet.
                    Object aTrustee = XSDObjectListAdapterUtil.find(aTrusteeListAdapter, "getID", aTrusteeIdAtTopology);
                    if (aTrustee != null) {
                        break;
                    }

                    Threads.sleep(kTrusteeLinkkeyListRefreshWait);

                    // The list is fetched again after each sleep, so the next check sees a fresh
                    // snapshot rather than the stale one.
                    aTrusteeListAdapter = Upgrade40.askTrusteeLinkkeyList(inFromLkm);
                } // end of while.
            } // end of if.
        } // end of while.


        Threads.sleep(kPreLkmStatusWait);

        String aToMachineIP = inToLkm.getIP();
        int percentComplete = 0;
        do {
            inFromLkm.askLinkedStatus();
            // The default of -1 marks text that cannot be parsed. A value of 99.6 is cast to 99
            // and keeps the loop going, so only readings from 100.0 up to just below 101 end it.
            float aPercentComplete = DString.toFloat(inFromLkm.getLinkPercentComplete(aToMachineIP), -1);
            if (aPercentComplete < 0) {
                throw new ResponseXException("ERROR: Unable to parse the sync %");
            }
            percentComplete = (int) aPercentComplete;
            if (percentComplete != 100) {
                Threads.sleep(kLkmStatusRefreshWait);
            }
        } while ( percentComplete != 100 );
    } // end of waitForKeySync method.


	public Object panelWorkInBackground() throws Exception {
        if (mIsUpgradeToPartner) {
            waitForKeySync(Upgrade40.mPartnerLKM, Upgrade40.mUpgradeLKM);
        } else {
            waitForKeySync(Upgrade40.mUpgradeLKM, Upgrade40.mPartnerLKM);
        }
        // Reached only after waitForKeySync returns, so the saved step means the sync has
        // finished.
        Upgrade40.getInstance().setPreferenceStep(mUpgradeStep);

		return null;
	} // end of panelWorkInBackground method.


	public PostWorkActionType getPostWorkActionType() {
		return PostWorkActionType.NEXT;
	} // end of getPostWorkActionType method.


	public void doPostWorkCustomizedAction() {

	} // end of doPostWorkCustomizedAction method.


	public String getWorkProgressMessage() {
		return "Waiting for Key Sync to Complete";
	} // end of getWorkProgressMessage method.


	public String getTitle() {
        return Upgrade40.getDisplayStepTitle(mDisplayStep, "Wait for Key Sync");
	} // end of getTitle method.


	public String getInstructionTitle() {
		return "Wait for Key Sync to Complete";
	} // end of getInstructionTitle method.


} // end of WaitForSyncPanel class.
