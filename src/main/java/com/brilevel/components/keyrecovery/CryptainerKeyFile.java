/*
 * Writes a list of keys to a UTF-8 XML key file, wrapping each key's plaintext with the
 * encryptAndSign and makeKeys methods of the PassphraseEncrypter superclass under the passphrase
 * it holds. Each key becomes an element with its ID, its wrapped bytes in hex, and its non-null
 * attributes escaped as child elements.
 */
package com.brilevel.components.keyrecovery;

import com.brilevel.core.ByteArrays;
import com.brilevel.core.xml.DOMUtilities;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CryptainerKeyFile extends PassphraseEncrypter {
    private ArrayList m_cks = null;

    public static final String CANONICAL_EXTENSION = ".cka";
    public static final String CANONICAL_NAME = "Cryptainer Key File";

    /**
     * Leaves m_cks null, so an instance built this way cannot write a file.
     */
    private CryptainerKeyFile() {
    }

    public CryptainerKeyFile(List keys) {
        // The list is copied, so later changes to the caller's list do not affect the file. Every
        // element must be a BrilevelKey or toFile throws ClassCastException.
        m_cks = new ArrayList(keys);
    }

    public String getExtension() {
        return CryptainerKeyFile.CANONICAL_EXTENSION;
    }

    /**
     * Scratch output for each wrapped key, always filled from offset 0 and reused for every key;
     * it is zeroized after each toFile.
     */
    private byte[] m_workbuffer = new byte[256];

    /**
     * Write this Cryptainer Key File to the file.
     * @throws IOException
     */
    public boolean toFile(String filename) throws IOException {
        // A null or empty passphrase is rejected before the file is opened, so no partial file is
        // left behind.
        if (m_password == null || m_password.equals("")) {
            throw new NullPointerException("Cannot create ckf with empty password.");
        }

        PrintWriter writer = null;
        try {
            // Keys are made once and then used for every entry in the list.
            Keys keys = makeKeys();
            writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(filename), "UTF-8")));
            writer.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            writer.println(" <Brilevel>");
            writer.println("  <CryptainerKeyFile version=\"3.0.0\">");
            Iterator it = m_cks.iterator();
            while (it.hasNext()) {
                BrilevelKey key = (BrilevelKey) it.next();
                writer.println("   <CryptainerKey>");
                writer.println("    <ID>" + key.getID() + "</ID>");

                // Have to wrap it since this is just an unencrypted key
                byte[] msg = key.getPlainText();
                int kil = 20;
                int len = encryptAndSign(msg, 0, kil, msg.length, keys, m_workbuffer, 0);

                // Only the first len bytes written by encryptAndSign go into the hex text.
                String hex = "    <Key>" +
                        ByteArrays.toHexString(m_workbuffer, 0, len) +
                        "</Key>";
                writer.println(hex);

                // Values are XML-escaped, but attribute names are used as element names as they
                // are.
                for (String attrName : key.getAttributeNames()) {
                    String attr = key.getAttribute(attrName);
                    if (attr != null) {
                        String escape = DOMUtilities.escape(attr.toString());
                        String attrXml = "    <" + attrName + ">" + escape + "</" + attrName + ">";
                        writer.println(attrXml);
                    }
                }
                writer.println("   </CryptainerKey>");
            }
            writer.println("  </CryptainerKeyFile>");
            writer.println(" </Brilevel>");
            // PrintWriter does not throw on write failures, so checkError flushes and reports them
            // here.
            if (writer.checkError()) {
                throw new IOException("Error writing key file " + filename);
            }
        }
        finally {
            if (writer != null) {
                writer.close();
            }
            // Zeroized in finally, so key material is cleared even when writing fails.
            ByteArrays.zeroize(m_workbuffer);
        }
        return true;
    }
}
