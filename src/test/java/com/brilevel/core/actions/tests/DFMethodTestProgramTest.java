package com.brilevel.core.actions.tests;

import static org.junit.Assert.assertTrue;

import com.brilevel.core.models.impl.DefaultTrustManager;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import standin.appliance.ApplianceStandIn;
import standin.appliance.UserHandler;

/**
 * DFMethodTest's main runs its suite against the host of the setting dfmethodtest.host: here a NAS
 * of the appliance stand-in whose administrator has the program's login password.
 */
public class DFMethodTestProgramTest
{
    @Test
    public void mainLogsInAndListsTheElements() throws Exception
    {
        ApplianceStandIn standIn = ApplianceStandIn.start("127.0.4.36=nas");
        String host = DFMethodTest.mSessionHost;
        PrintStream was = System.out;
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        DefaultTrustManager.setAcceptAllCertificates(true);
        try
        {
            UserHandler.findUser(standIn.appliance("127.0.4.36").store(), "admin", "DATAFORT_ADMIN").put("_password", DFMethodTest.mLoginPassword);
            DFMethodTest.mSessionHost = "127.0.4.36";
            System.setOut(new PrintStream(shown, true));
            DFMethodTest.main(new String[0]);
        }
        finally
        {
            System.setOut(was);
            DFMethodTest.mSessionHost = host;
            DefaultTrustManager.setAcceptAllCertificates(false);
            standIn.stop();
        }
        assertTrue(shown.toString(), shown.toString().contains("OK (1 test)"));
    }
}
