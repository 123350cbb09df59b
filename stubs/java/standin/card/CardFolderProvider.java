/*
 * Card reader stand-in (not part of the product): the java.security.Provider of the card reader
 * stand-in's javax.smartcardio TerminalFactory, type "CardFolder". It is not installed in the
 * JDK's security configuration; the OpenCard replacement (stubs/java/opencard) hands it to
 * TerminalFactory.getInstance(type, params, provider) when -Dopencard.terminal.type=CardFolder.
 * Readers and cards are folders and files under -Dstandin.card.dir (see CardFolderTerminalFactory).
 */
package standin.card;

import java.security.Provider;

@SuppressWarnings("serial")
public final class CardFolderProvider extends Provider {

    public static final String kType = "CardFolder";

    public CardFolderProvider() {
        super("StandInCardFolder", "1.0", "card reader stand-in: readers and cards are folders and files");
        put("TerminalFactory." + kType, CardFolderTerminalFactory.class.getName());
    }
}
