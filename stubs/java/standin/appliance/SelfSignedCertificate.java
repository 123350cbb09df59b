/*
 * Stand-in for the appliance (a device, which is not rebuilt): the HTTPS certificate of the
 * stand-in, made at start - a self-signed RSA key pair written by the JDK's keytool (run as a
 * program, so nothing needs --add-exports) into a temporary PKCS12 key store, with the
 * appliances' addresses as subject alternative names. The console asks the user to trust it
 * (Always / Once / Never) as it does for any appliance whose certificate it does not know.
 */
package standin.appliance;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class SelfSignedCertificate
{
    private static final char[] kPassword = "standin".toCharArray();

    private SelfSignedCertificate()
    {
    }

    /** An SSL context serving a new self-signed certificate for the given addresses. */
    public static SSLContext create(List<String> aAddresses) throws Exception
    {
        File fFolder = Files.createTempDirectory("appliance-standin-tls").toFile();
        File fStore = new File(fFolder, "standin.p12");
        StringBuilder fNames = new StringBuilder("dns:localhost");
        for (String fAddress : aAddresses)
        {
            fNames.append(fAddress.matches("[0-9.]+|[0-9a-fA-F:]+") ? ",ip:" : ",dns:").append(fAddress);
        }
        String fKeytool = System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool";
        List<String> fCommand = new ArrayList<String>();
        fCommand.add(new File(fKeytool).exists() || new File(fKeytool + ".exe").exists() ? fKeytool : "keytool");
        String[] fArguments = {"-genkeypair", "-alias", "appliance", "-keyalg", "RSA", "-keysize", "2048",
                               "-validity", "3650", "-dname", "CN=Appliance Stand-in, O=Stand-in",
                               "-ext", "san=" + fNames, "-storetype", "PKCS12", "-keystore", fStore.getPath(),
                               "-storepass", new String(kPassword), "-keypass", new String(kPassword), "-noprompt"};
        for (String fArgument : fArguments)
        {
            fCommand.add(fArgument);
        }
        Process fProcess = new ProcessBuilder(fCommand).redirectErrorStream(true).start();
        String fOutput = new String(fProcess.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (fProcess.waitFor() != 0 || !fStore.isFile())
        {
            throw new IllegalStateException("keytool could not make the certificate: " + fOutput);
        }
        KeyStore fKeyStore = KeyStore.getInstance("PKCS12");
        InputStream fIn = new FileInputStream(fStore);
        try
        {
            fKeyStore.load(fIn, kPassword);
        }
        finally
        {
            fIn.close();
        }
        fStore.delete();
        fFolder.delete();
        KeyManagerFactory fKeys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        fKeys.init(fKeyStore, kPassword);
        SSLContext fContext = SSLContext.getInstance("TLS");
        fContext.init(fKeys.getKeyManagers(), null, null);
        return fContext;
    }
}
