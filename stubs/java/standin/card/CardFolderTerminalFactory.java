/*
 * Card reader stand-in (not part of the product): a javax.smartcardio TerminalFactorySpi whose
 * readers are the sub-folders of a folder and whose cards are files in them.
 *
 * Setting: -Dstandin.card.dir=<folder> (or a String, File or Path given as the factory's params).
 * <folder>/<reader>/ is a reader named <reader>; a file in it (the first by name, hidden files
 * left out) is the card in that reader; creating, moving in, deleting or moving out the file
 * inserts or removes the card. A card file holds the card's state (CardState), written back as
 * commands change it. Files directly in <folder> are cards lying outside any reader.
 * standin.card.CardTool makes, inserts and removes cards.
 */
package standin.card;

import java.io.File;
import java.nio.file.Path;
import java.nio.file.Paths;

import javax.smartcardio.CardTerminals;
import javax.smartcardio.TerminalFactorySpi;

public final class CardFolderTerminalFactory extends TerminalFactorySpi {

    public static final String kDirProperty = "standin.card.dir";

    private final Path mFolder;

    public CardFolderTerminalFactory() {
        this(null);
    }

    public CardFolderTerminalFactory(Object params) {
        if (params instanceof Path) {
            mFolder = (Path) params;
        } else if (params instanceof File) {
            mFolder = ((File) params).toPath();
        } else if (params instanceof String) {
            mFolder = Paths.get((String) params);
        } else {
            String dir = System.getProperty(kDirProperty);
            if (dir == null || dir.trim().length() == 0) {
                throw new IllegalArgumentException("set -D" + kDirProperty + "=<folder of card readers>");
            }
            mFolder = Paths.get(dir.trim());
        }
    }

    protected CardTerminals engineTerminals() {
        return new FolderTerminals(mFolder);
    }
}
