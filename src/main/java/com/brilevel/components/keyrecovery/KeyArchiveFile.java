/*
 * Loads and saves a password-protected XML archive of keys and serves them by ID. The file
 * constructor parses every Key element, turns its hex KeyData into bytes, passes them to the
 * inherited decryptAndVerify with the result of makeKeys, and stores each secret as a KeyFromFile.
 * toFile takes the reverse path through encryptAndSign, writing the ID, hex ciphertext and plain
 * attribute elements. Both paths rely on the inherited m_password, which the file constructor sets
 * and toFile requires to be non-empty, and getKey and getKeys read the same map.
 */
package com.brilevel.components.keyrecovery;

import com.brilevel.core.ByteArrays;
import com.brilevel.core.xml.DOMUtilities;

import java.io.BufferedWriter;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class KeyArchiveFile extends PassphraseEncrypter implements KeySource {
    /**
     * Maps each key ID to its key and stays null until a public constructor runs; a later key with
     * the same ID replaces an earlier one.
     */
    private HashMap<String, BrilevelKey> m_keys = null;

    public static final String TAG_KEY = "Key";
    public static final String TAG_KEY_ID = "ID";
    public static final String TAG_KEY_DATA = "KeyData";

    public static final String CANONICAL_EXTENSION = ".ka";
    @Override
    public String getExtension() { return CANONICAL_EXTENSION; }
    public static final String CANONICAL_NAME = "Key Archive File";

    private KeyArchiveFile(){}

    /**
     * Sets no password here, so toFile throws while m_password is null or empty; if two keys in
     * the list share an ID, the later one wins.
     */
    public KeyArchiveFile(final List<BrilevelKey> keys) {
        super();
        m_keys = new HashMap<String, BrilevelKey>(keys.size());
        for (BrilevelKey k: keys) {
            m_keys.put(k.getID(), k);
        }
    }

    /**
     * Any key that fails to decrypt or verify aborts the whole load with BadPassword, so no partly
     * filled archive is returned.
     */
    public KeyArchiveFile(final String archiveFile_name, final String password)
                                        throws IOException, BadPassword {
        // Assigned before makeKeys(), whose result is then used for every key in the file.
        m_password = password;
        Keys k = makeKeys();
        try {
            DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
            // key archives carry no DTD; refuse one to keep external entities out
            dbf.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder db = dbf.newDocumentBuilder(); // parser
            FileInputStream file = new FileInputStream(archiveFile_name);
            Document doc;
            try {
                doc = db.parse(file);
            } finally {
                // Closed in finally so the stream is released even when parsing throws.
                file.close();
            }
            // Key elements are found by tag name anywhere in the document, so the enclosing Brilevel
            // and KeyFile elements and the version attribute are not checked when loading.
            NodeList nl = doc.getElementsByTagName(TAG_KEY);

            String keyID = null;
            byte[] keyPassphrase = null;

            HashMap atts = new HashMap();
            m_keys = new HashMap<String, BrilevelKey>(nl.getLength());
            for (int i = 0; i < nl.getLength(); i++) {
                NodeList atnl = nl.item(i).getChildNodes();
                // Reset for each Key so a missing ID or KeyData child cannot inherit the previous
                // key's value.
                keyID = null;
                keyPassphrase = null;
                atts.clear();
                for (int j = 0; j < atnl.getLength(); j++) {
                    final Node n = atnl.item(j);
                    final String keyTag = n.getNodeName();
                    // Takes only the text of the first child; an empty element such as <ID/> gives
                    // null.
                    final String value = n.hasChildNodes()?
                                            n.getFirstChild().getNodeValue(): null;
                    // Whitespace text between child elements is skipped, ID and KeyData are
                    // matched ignoring case, and any other child goes into atts.
                    if ("#text".equals(keyTag)) continue;
                    else if (TAG_KEY_ID.equalsIgnoreCase(keyTag)) keyID = value;
                    else if (TAG_KEY_DATA.equalsIgnoreCase(keyTag))
                              keyPassphrase = ByteArrays.fromHexString(value);
                    else {
                        atts.put(keyTag, value);
                    }
                }
                final byte[] secret = decryptAndVerify(keyID, keyPassphrase, k);
                // The secret must be longer than the ID string: with a 16-character ID, 16 bytes
                // are rejected and 17 or more accepted.
                if (secret == null ||
                        secret.length <= keyID.length()) {
                    throw new BadPassword("key did not decrypt/verify");
                }
                m_keys.put(keyID, new KeyFromFile(keyID, secret));
            }
        }
        catch (SAXException e) {
            // XML and parser setup errors become unchecked RuntimeExceptions that do not carry the
            // underlying cause.
            throw new RuntimeException("xml failed to parse.");
        }
        catch (ParserConfigurationException x) {
            throw new RuntimeException("Could not get xml parser.");
        }
    }


    /**
     * One 256-byte buffer reused for every key's ciphertext in toFile and zeroized in its finally
     * block.
     */
    private byte[] workbuffer = new byte[256];
    @Override
    public boolean toFile(final String filename) throws IOException {
        // Checked before any file is opened, so an empty password leaves no partial file behind.
        if (m_password == null || m_password.equals("")) {
            throw new NullPointerException("Cannot create ckf with empty password.");
        }
        PrintWriter pw = null;
        try {
            final Keys k = makeKeys();
            pw = new PrintWriter(new BufferedWriter(new OutputStreamWriter(new FileOutputStream(filename), "UTF-8")));
            pw.println("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
            //start brilevel node
            pw.println(" <Brilevel>");

            pw.println("  <KeyFile version=\"3.0.0\">");

            String escapedVal, escapedAtt;
            // Keys are written in HashMap order, not in the order they were added.
            for (final BrilevelKey kp: m_keys.values()) {
                pw.println("   <Key>");
                // id
                pw.println(
                   "    <" + TAG_KEY_ID + ">" + kp.getID() + "</" + TAG_KEY_ID + ">");
                // encrypted key data
                final byte[] plaintext = kp.getPlainText();
                // The returned len is the number of workbuffer bytes that are hex-encoded next;
                // only those bytes reach the file.
                final int len = encryptAndSign(plaintext, 0, 20,
                                                  plaintext.length, k, workbuffer, 0);
                pw.println("    <" + TAG_KEY_DATA + ">" +
                              ByteArrays.toHexString(workbuffer, 0, len) +
                           "</" + TAG_KEY_DATA + ">");
                // attributes
                //not encrypted if you're taking a look.
                for (String a: kp.getAttributeNames()) {
                    final String v = kp.getAttribute(a);
                    // Attributes with null values are left out; keys read from a file report no
                    // attribute names, so saving them writes only ID and KeyData.
                    if (v != null) {
                        escapedVal = DOMUtilities.escape(v.toString());
                        // attribute names are written as they are, only values are escaped
                        escapedAtt = a;
                        pw.println("    <" + escapedAtt + ">" + escapedVal +
                                   "</" + escapedAtt + ">");
                    }
                }
                pw.println("   </Key>");
            }
            //end keyfile
            pw.println("  </KeyFile>");
            //end brilevel node
            pw.println(" </Brilevel>");
        } finally {
            // Closing and zeroizing happen even when encryption or writing throws.
            if(pw != null) pw.close();
            ByteArrays.zeroize(workbuffer);
        }
        // PrintWriter hides write errors, so checkError after close is what turns a failed write
        // into an IOException.
        if (pw.checkError()) {
            throw new IOException("Could not write key archive.");
        }
        return true;
    }

    /**
     * Returns null for an unknown ID; for keys loaded from a file the array returned is the stored
     * buffer itself.
     */
    public byte[] getKey(String keyID) {
        final BrilevelKey k = m_keys.get(keyID);
        if (k != null) {
            return k.getPlainText();
        }
        else {
            return null;
        }
    }

    /**
     * Read-only view backed by the live map. Its values are BrilevelKey objects, not byte arrays.
     */
    public Map getKeys() { return Collections.unmodifiableMap(this.m_keys); }

    /**
     * Holds one decrypted secret read from an archive; as an inner class each instance is tied to
     * the KeyArchiveFile that created it.
     */
    class KeyFromFile extends BrilevelKey {
        private byte[] m_buffer = null;
        public KeyFromFile(String id, byte[] plainText) {
            super(id);
            m_buffer = plainText;
        }

        @Override
        public byte getFormatVersion(){
            // Reads the characters at index 6 and 7 of m_id as hex, so an ID with 0A there gives
            // version 10; an ID shorter than eight characters throws.
            final int offset = 6;
            return Byte.parseByte(m_id.substring(offset,offset+2), 16);
        }

        @Override
        public byte[] getPlainText() {
            return m_buffer;
        }

        @Override
        public List<String> getAttributeNames() {
            // Shares one immutable empty list across all instances.
            return empty;
        }
    }
    private static List<String> empty = Collections.unmodifiableList(new LinkedList<String>());

    /**
     * Checks two test archives against each other: every key in the master archive must have a
     * byte-identical key under the same ID in the key archive.
     */
    public static void main(String[] v) {

        try {
            MasterKeyArchive mka = new MasterKeyArchive(
                                "src/com/brilevel/components/keyrecovery/tests/qa-brilevel21.mka", "12345678");
            KeyArchiveFile ka = new KeyArchiveFile(
                            "src/com/brilevel/components/keyrecovery/tests/qa-brilevel21.ka", "12345678");
            byte[] mk;
            byte[] kk;
            boolean good = true;
            for (Iterator<Map.Entry<String,byte[]>> miter = mka.getKeys().entrySet().iterator();
                 miter.hasNext();
                  ) {
                Map.Entry<String,byte[]> entry = miter.next();
                String keyID = entry.getKey();
                mk = entry.getValue();
                // kk is null when the key archive has no entry for this ID.
                kk = ka.getKey(keyID);
                try {
                    if (ByteArrays.compare(mk, kk) != 0) {
                        good = false;
                        System.out.println(keyID + " did not match.");
                        ByteArrays.print("mka version:", mk);
                        ByteArrays.print("ka version:", kk);
                    }
                }
                catch (Exception x) {
                    ByteArrays.print("mka version:", mk);
                    ByteArrays.print("ka version:", kk);
                    throw x;
                }
            }
            if (good) {
                System.out.println("all keys in mka found in ka.");
            }
            // The loop only looks up master keys, so extra keys in the key archive show up only
            // through this size check.
            if (mka.getKeys().size() != ka.getKeys().size()) {
                System.out.println("Warning mka has " + mka.getKeys().size() +
                                   " keys while ka has " + ka.getKeys().size());
            }
        } catch(Exception e) {
            System.out.println(e.getMessage());
            e.printStackTrace();
        }
    }
}
