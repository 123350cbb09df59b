/*
 * Replacement of the OpenCard Framework class of this name (stub, own code written from the
 * callers in components/smartcard/framework/ocf): the readers, taken from a javax.smartcardio
 * TerminalFactory instead of an opencard.properties file.
 *
 * Settings (system properties):
 *   opencard.terminal.type      the TerminalFactory type, "PC/SC" (the JDK's PC/SC access) when
 *                               unset; "CardFolder" picks the card reader stand-in
 *                               (stubs/java/standin/card), whose readers are folders.
 *   opencard.terminal.provider  optional class name of the java.security.Provider that serves the
 *                               type, used through TerminalFactory.getInstance(type, null,
 *                               provider) so the JDK's security configuration is left alone.
 *                               When unset, the installed providers are asked first, then the
 *                               stand-in's provider standin.card.CardFolderProvider.
 */
package opencard.core.terminal;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.smartcardio.CardException;
import javax.smartcardio.CardTerminals;
import javax.smartcardio.TerminalFactory;

import opencard.core.util.OpenCardPropertyLoadingException;

import org.apache.log4j.Logger;

public class CardTerminalRegistry {

    public static final String kTypeProperty = "opencard.terminal.type";
    public static final String kProviderProperty = "opencard.terminal.provider";
    public static final String kDefaultType = "PC/SC";
    static final String kStandInProvider = "standin.card.CardFolderProvider";

    static Logger mLogger = Logger.getLogger(CardTerminalRegistry.class.getName());

    private static CardTerminalRegistry mRegistry = new CardTerminalRegistry();

    private CardTerminals mTerminals = null;
    private Map<String, CardTerminal> mByName = new HashMap<String, CardTerminal>();

    public static CardTerminalRegistry getRegistry() {
        return mRegistry;
    }

    /**
     * The readers now attached. Reader errors (no PC/SC service, a bad setting) are logged and
     * give no readers.
     */
    public Enumeration<CardTerminal> getCardTerminals() {
        try {
            return Collections.enumeration(list());
        } catch (Exception e) {
            mLogger.warn("no card readers: " + e.getMessage());
            return Collections.enumeration(new ArrayList<CardTerminal>());
        }
    }

    /** Used inside this replacement: the readers now attached, the same object per reader name. */
    public synchronized List<CardTerminal> list()
        throws CardTerminalException, OpenCardPropertyLoadingException, ClassNotFoundException {
        List<javax.smartcardio.CardTerminal> found;
        try {
            found = getTerminals().list();
        } catch (CardException e) {
            throw new CardTerminalException("cannot list card readers: " + e.getMessage(), e);
        } catch (RuntimeException e) {
            throw new CardTerminalException("cannot list card readers: " + e.getMessage(), e);
        }
        List<CardTerminal> terminals = new ArrayList<CardTerminal>(found.size());
        for (javax.smartcardio.CardTerminal t : found) {
            CardTerminal ct = mByName.get(t.getName());
            if (ct == null) {
                ct = new CardTerminal(t);
                mByName.put(t.getName(), ct);
            } else {
                ct.setTerminal(t);
            }
            terminals.add(ct);
        }
        return terminals;
    }

    /**
     * Used inside this replacement: the javax.smartcardio terminals of the factory the settings
     * name, made on first use and kept until forget().
     */
    public synchronized CardTerminals getTerminals()
        throws CardTerminalException, OpenCardPropertyLoadingException, ClassNotFoundException {
        if (mTerminals == null) {
            TerminalFactory factory = getFactory();
            mLogger.info("card readers from terminal factory " + factory.getType() + " (" + factory.getProvider().getName() + ")");
            mTerminals = factory.terminals();
        }
        return mTerminals;
    }

    /** Used inside this replacement: drops the factory, so the next start reads the settings again. */
    public synchronized void forget() {
        mTerminals = null;
        mByName.clear();
    }

    private TerminalFactory getFactory()
        throws CardTerminalException, OpenCardPropertyLoadingException, ClassNotFoundException {
        String type = System.getProperty(kTypeProperty, kDefaultType).trim();
        String providerClass = System.getProperty(kProviderProperty, "").trim();
        if (providerClass.length() > 0) {
            return getFactory(type, providerClass);
        }
        try {
            return TerminalFactory.getInstance(type, null);
        } catch (NoSuchAlgorithmException e) {
            if (kDefaultType.equals(type)) {
                throw new CardTerminalException("PC/SC is not available on this machine (" + e.getMessage()
                    + "); set " + kTypeProperty + " to use another terminal factory", e);
            }
        }
        try {
            return getFactory(type, kStandInProvider);
        } catch (ClassNotFoundException e) {
            throw new OpenCardPropertyLoadingException("no terminal factory of type " + type
                + " (" + kTypeProperty + "); name its provider class in " + kProviderProperty);
        }
    }

    private TerminalFactory getFactory(String type, String providerClass)
        throws OpenCardPropertyLoadingException, ClassNotFoundException {
        Provider provider;
        try {
            provider = (Provider) Class.forName(providerClass).getDeclaredConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            throw e;
        } catch (Exception e) {
            throw new OpenCardPropertyLoadingException("cannot make provider " + providerClass + ": " + e, e);
        }
        try {
            return TerminalFactory.getInstance(type, null, provider);
        } catch (NoSuchAlgorithmException e) {
            Throwable cause = e.getCause() != null ? e.getCause() : e;
            throw new OpenCardPropertyLoadingException("no terminal factory of type " + type + " in "
                + providerClass + ": " + cause.getMessage(), e);
        }
    }
}
