package com.brilevel.components.crypto3;

import static com.brilevel.components.smartcard.CardRig.all;
import static com.brilevel.components.smartcard.CardRig.onEdt;
import static com.brilevel.components.smartcard.CardRig.waitFor;

import com.brilevel.components.smartcard.CardRig;
import com.brilevel.core.models.impl.DefaultTrustManager;

import java.awt.Frame;

import org.junit.Test;

import standin.appliance.ApplianceStandIn;
import standin.appliance.UserHandler;

/**
 * The developer program of crypto3: the replace-recovery-card panel's main, against a key manager
 * of the appliance stand-in whose administrator has the password the program logs in with.
 */
public class Crypto3ProgramsTest
{
    @Test
    public void replaceRecoveryCardPanelMainLogsInAndShowsThePanel() throws Exception
    {
        ApplianceStandIn standIn = ApplianceStandIn.start("127.0.4.35=lkm");
        DefaultTrustManager.setAcceptAllCertificates(true);
        try
        {
            UserHandler.findUser(standIn.appliance("127.0.4.35").store(), "admin", "DATAFORT_ADMIN").put("_password", "<admin-password>");
            ReplaceRecoveryCardPanel.main(new String[] {"127.0.4.35"});
            waitFor("the panel's frame", () -> onEdt(() -> {
                for (Frame f : Frame.getFrames())
                    if (f.isShowing() && !all(f, ReplaceRecoveryCardPanel.class).isEmpty())
                        return f;
                return null;
            }));
        }
        finally
        {
            CardRig.disposeWindows();
            DefaultTrustManager.setAcceptAllCertificates(false);
            standIn.stop();
        }
    }
}
