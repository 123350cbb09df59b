/*
 * Shows the "Upgrade LKMs" wizard step, which brings whichever LKM of the pair is still at 3.1 up
 * to 3.1L1 using one shared upgrade package. The title says which hosts will be upgraded, the
 * background work runs the upgrades one after another, and only after both succeed is
 * kUpgradeLKMsStep saved so a restart resumes at the next panel.
 */
package com.brilevel.apps.luck;

import com.brilevel.core.models.impl.DefaultTrustManager;
import com.brilevel.coreuix.DivisionPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelInstructionTitleHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.coreuix.handlers.PanelWorkHandler;

public class UpgradeLKMsPanel
    extends DivisionPanel
    implements PanelTitleHandler, PanelInstructionTitleHandler, PanelInstructionTextHandler, PanelWorkHandler
{
    /**
     * Display number used in the title, not a step code.
     */
    private int mDisplayStep;

    public UpgradeLKMsPanel(int displayStep)
    {
        mDisplayStep = displayStep;
    }

    public String getTitle()
    {
        return Upgrade40.getDisplayStepTitle(mDisplayStep, "Upgrade LKMs");
    }

    /**
     * Lists only the hosts still at 3.1; with both at 3.1 and hosts "a" and "b" it reads "Upgrade
     * a and b to 3.1L1".
     */
    public String getInstructionTitle()
    {
        String text = "";
        if (Upgrade40.mUpgradeLKM.isVersion31() || Upgrade40.mPartnerLKM.isVersion31())
        {
            text = "Upgrade ";
            if (Upgrade40.mUpgradeLKM.isVersion31())
            {
                text += Upgrade40.mUpgradeLKM.getHostName();
            }
            if (Upgrade40.mPartnerLKM.isVersion31())
            {
                if (Upgrade40.mUpgradeLKM.isVersion31())
                    text += " and ";
                text += Upgrade40.mPartnerLKM.getHostName();
            }
            text += " to 3.1L1";
        }
        else
        {
            text = "No Intermediate Upgrade Required";
        }

        return text;
    }

    public String getInstructionText()
    {
        return "Select \"Next\".";
    }

    /**
     * The upgrade LKM goes first and the partner second; if either upgrade throws, the step is not
     * saved and a resumed run returns to this panel.
     */
    public Object panelWorkInBackground() throws Exception
    {
        if (Upgrade40.mUpgradeLKM.isVersion31() || Upgrade40.mPartnerLKM.isVersion31())
        {
            DefaultTrustManager.setAcceptAllCertificates(false);
            try
            {
                if (Upgrade40.mUpgradeLKM.isVersion31())
                {
                    String filepath = Upgrade40.kResourcesDirectory + Upgrade40.kLKM31To31L1UpgradeFile;
                    Upgrade40.upgradeLKM(Upgrade40.mUpgradeLKM, filepath, false);
                }
                if (Upgrade40.mPartnerLKM.isVersion31())
                {
                    String filepath = Upgrade40.kResourcesDirectory + Upgrade40.kLKM31To31L1UpgradeFile;
                    Upgrade40.upgradeLKM(Upgrade40.mPartnerLKM, filepath, false);
                }
            }
            finally
            {
                DefaultTrustManager.setAcceptAllCertificates(false);
            }
        }
        Upgrade40.getInstance().setPreferenceStep(Upgrade40.kUpgradeLKMsStep);
        return null;
    }

    public void panelWorkInForeground(Object result) throws Exception
    {
    }

    public String getWorkProgressMessage()
    {
        return "Upgrading LKMs";
    }

    /**
     * Moves to the next panel once the work completes.
     */
    public PanelWorkHandler.PostWorkActionType getPostWorkActionType()
    {
        return PanelWorkHandler.PostWorkActionType.NEXT;
    }

    public void doPostWorkCustomizedAction()
    {
    }
}
