package com.brilevel.apps.gm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import org.junit.Test;

import standin.appliance.ApplianceStandIn;

/**
 * The console started as "GMController keyexport <lkm> <user> <password> <dir>" (its own
 * process, as a user starts it): it logs in, exports the keys into the folder and ends.
 */
public class KeyExportStartTest
{
    static final String kLkm = "127.0.1.21";

    @Test
    public void keyexportStartLogsInAndExportsTheKeysIntoTheFolder() throws Exception
    {
        File home = Files.createTempDirectory("keyexport").toFile();
        File folder = new File(home, "export");
        try (ApplianceStandIn standIn = ApplianceStandIn.start(kLkm + "=lkm"))
        {
            trustAsBefore(home);
            assertEquals(0, run(home, "admin", "admin123", folder));
            assertTrue(new File(folder, "export.xml").exists());
            File[] pages = folder.listFiles((d, name) -> name.endsWith(".klf"));
            assertEquals(1, pages.length);
            String keys = new String(Files.readAllBytes(pages[0].toPath()), "UTF-8");
            assertTrue(keys, keys.contains("kcn.2001-03.com.brilevel:mk") && keys.contains("kcn.2001-03.com.brilevel:dk"));
        }
    }

    @Test
    public void keyexportNeedsItsFourArguments()
    {
        try
        {
            GMController.getKeyExport(new String[] {"keyexport", kLkm, "admin", "admin123"}, true);
            fail("three arguments accepted");
        }
        catch (RuntimeException e)
        {
            // usage printed
        }
        GMController.getKeyExport(new String[] {"keyexport", kLkm, "admin", "admin123", "dir"}, true);
        assertEquals("dir", GMController.mStartupArguments[4]);
        GMController.mStartupArguments = null;
    }

    /** The appliance's certificate in the console's trust store, as "All Always" leaves it. */
    static void trustAsBefore(File home) throws Exception
    {
        final Certificate[][] chain = new Certificate[1][];
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(null, new TrustManager[] {new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] c, String a)
            {
            }

            public void checkServerTrusted(X509Certificate[] c, String a)
            {
                chain[0] = c;
            }

            public X509Certificate[] getAcceptedIssuers()
            {
                return new X509Certificate[0];
            }
        }}, null);
        HttpsURLConnection connection = (HttpsURLConnection) new java.net.URL("https://" + kLkm + "/brilevel-appliance.conf").openConnection();
        connection.setSSLSocketFactory(context.getSocketFactory());
        connection.setHostnameVerifier((h, s) -> true);
        connection.getInputStream().close();
        KeyStore store = KeyStore.getInstance(KeyStore.getDefaultType());
        store.load(null, null);
        store.setCertificateEntry(chain[0][0].toString(), chain[0][0]);
        new File(home, "DMC").mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(home, "DMC/key.store")))
        {
            store.store(out, "KEYSTORE_PASSWORD_PLACEHOLDER".toCharArray());
        }
    }

    static int run(File home, String user, String password, File folder) throws Exception
    {
        // the JDK takes this system preferences root only where .systemPrefs exists (else java.home's, shared)
        new File(home, "prefs/system/.systemPrefs").mkdirs();
        ProcessBuilder builder = new ProcessBuilder(
            new File(System.getProperty("java.home"), "bin/java").getPath(),
            "-Duser.home=" + home, "-Djava.util.prefs.userRoot=" + home + "/prefs/user",
            "-Djava.util.prefs.systemRoot=" + home + "/prefs/system",
            "-Dopencard.terminal.type=CardFolder", "-Dstandin.card.dir=" + home,
            "-cp", System.getProperty("java.class.path"),
            GMController.class.getName(), "keyexport", kLkm, user, password, folder.getPath());
        builder.redirectErrorStream(true);
        builder.redirectOutput(new File(home, "console.log"));
        Process process = builder.start();
        if (!process.waitFor(90, TimeUnit.SECONDS))
        {
            process.destroyForcibly();
            fail("the keyexport start did not end: " + new String(Files.readAllBytes(new File(home, "console.log").toPath())));
        }
        return process.exitValue();
    }
}
