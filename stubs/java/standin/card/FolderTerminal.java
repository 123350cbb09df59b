/*
 * Card reader stand-in (not part of the product): one reader, a sub-folder of the card folder.
 * The card in it is the first non-hidden file by name.
 */
package standin.card;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;

import javax.smartcardio.Card;
import javax.smartcardio.CardException;
import javax.smartcardio.CardNotPresentException;
import javax.smartcardio.CardTerminal;

final class FolderTerminal extends CardTerminal {

    private final Path mDir;

    FolderTerminal(Path dir) {
        mDir = dir;
    }

    public String getName() {
        return mDir.getFileName().toString();
    }

    /** The card file now in the reader, or null. */
    Path cardFile() {
        Path first = null;
        try {
            DirectoryStream<Path> ds = Files.newDirectoryStream(mDir);
            try {
                for (Path p : ds) {
                    String n = p.getFileName().toString();
                    if (!n.startsWith(".") && Files.isRegularFile(p) && (first == null || p.compareTo(first) < 0)) {
                        first = p;
                    }
                }
            } finally {
                ds.close();
            }
        } catch (IOException e) {
            return null;
        }
        return first;
    }

    public Card connect(String protocol) throws CardException {
        if (!"*".equals(protocol) && !"T=1".equals(protocol) && !"T=0".equals(protocol)) {
            throw new IllegalArgumentException("unsupported protocol " + protocol);
        }
        Path file = cardFile();
        if (file == null) {
            throw new CardNotPresentException("no card in reader " + getName());
        }
        return new FolderCard(this, file);
    }

    public boolean isCardPresent() throws CardException {
        return cardFile() != null;
    }

    public boolean waitForCardPresent(long timeout) throws CardException {
        return waitFor(true, timeout);
    }

    public boolean waitForCardAbsent(long timeout) throws CardException {
        return waitFor(false, timeout);
    }

    private boolean waitFor(boolean present, long timeout) throws CardException {
        if (timeout < 0) {
            throw new IllegalArgumentException("timeout < 0");
        }
        long end = timeout == 0 ? Long.MAX_VALUE : System.currentTimeMillis() + timeout;
        while (isCardPresent() != present) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return false;
            }
            try {
                Thread.sleep(Math.min(FolderTerminals.kPollMillis, left));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new CardException("interrupted");
            }
        }
        return true;
    }

    public String toString() {
        return "stand-in reader " + getName();
    }
}
