/*
 * Card reader stand-in (not part of the product): the readers of a card folder (its
 * sub-folders), with javax.smartcardio's presence states and waitForChange, seen by looking at
 * the folder every kPollMillis.
 */
package standin.card;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.smartcardio.CardException;
import javax.smartcardio.CardTerminal;
import javax.smartcardio.CardTerminals;

final class FolderTerminals extends CardTerminals {

    static final long kPollMillis = 100;

    private final Path mFolder;
    private final Map<String, FolderTerminal> mTerminals = new HashMap<String, FolderTerminal>();

    /** Card file per reader name at the end of the last waitForChange; null before the first. */
    private Map<String, String> mLast = null;
    private Set<String> mInserted = new HashSet<String>();
    private Set<String> mRemoved = new HashSet<String>();

    FolderTerminals(Path folder) {
        mFolder = folder;
    }

    public List<CardTerminal> list(State state) throws CardException {
        if (state == null) {
            throw new NullPointerException("state");
        }
        List<CardTerminal> result = new ArrayList<CardTerminal>();
        for (FolderTerminal t : terminals()) {
            boolean take;
            switch (state) {
                case CARD_PRESENT:
                    take = t.isCardPresent();
                    break;
                case CARD_ABSENT:
                    take = !t.isCardPresent();
                    break;
                case CARD_INSERTION:
                    synchronized (this) {
                        take = mInserted.contains(t.getName());
                    }
                    break;
                case CARD_REMOVAL:
                    synchronized (this) {
                        take = mRemoved.contains(t.getName());
                    }
                    break;
                default:
                    take = true;
            }
            if (take) {
                result.add(t);
            }
        }
        return Collections.unmodifiableList(result);
    }

    /**
     * Returns at once if a card went in or out since the last call, else waits until one does
     * (the first call always waits); false when the timeout (milliseconds, 0 for none) passed.
     */
    public boolean waitForChange(long timeout) throws CardException {
        if (timeout < 0) {
            throw new IllegalArgumentException("timeout < 0");
        }
        Map<String, String> now = scan();
        synchronized (this) {
            if (mLast == null) {
                mLast = now;
            } else if (!now.equals(mLast)) {
                changed(now);
                return true;
            }
        }
        long end = timeout == 0 ? Long.MAX_VALUE : System.currentTimeMillis() + timeout;
        while (true) {
            long left = end - System.currentTimeMillis();
            if (left <= 0) {
                return false;
            }
            try {
                Thread.sleep(Math.min(kPollMillis, left));
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new CardException("interrupted");
            }
            now = scan();
            synchronized (this) {
                if (!now.equals(mLast)) {
                    changed(now);
                    return true;
                }
            }
        }
    }

    private void changed(Map<String, String> now) {
        mInserted = new HashSet<String>();
        mRemoved = new HashSet<String>();
        Set<String> names = new HashSet<String>(now.keySet());
        names.addAll(mLast.keySet());
        for (String name : names) {
            String before = mLast.get(name);
            String after = now.get(name);
            if (before != null && !before.equals(after)) {
                mRemoved.add(name);
            }
            if (after != null && !after.equals(before)) {
                mInserted.add(name);
            }
        }
        mLast = now;
    }

    /** Card file name per reader (null for an empty reader). */
    private Map<String, String> scan() throws CardException {
        Map<String, String> m = new TreeMap<String, String>();
        for (FolderTerminal t : terminals()) {
            Path card = t.cardFile();
            m.put(t.getName(), card == null ? null : card.getFileName().toString());
        }
        return m;
    }

    private synchronized List<FolderTerminal> terminals() throws CardException {
        if (!Files.isDirectory(mFolder)) {
            throw new CardException("card folder " + mFolder + " does not exist");
        }
        List<Path> dirs = new ArrayList<Path>();
        try {
            DirectoryStream<Path> ds = Files.newDirectoryStream(mFolder);
            try {
                for (Path p : ds) {
                    if (Files.isDirectory(p) && !p.getFileName().toString().startsWith(".")) {
                        dirs.add(p);
                    }
                }
            } finally {
                ds.close();
            }
        } catch (IOException e) {
            throw new CardException("cannot read card folder " + mFolder + ": " + e.getMessage());
        }
        Collections.sort(dirs);
        List<FolderTerminal> result = new ArrayList<FolderTerminal>();
        for (Path d : dirs) {
            String name = d.getFileName().toString();
            FolderTerminal t = mTerminals.get(name);
            if (t == null) {
                t = new FolderTerminal(d);
                mTerminals.put(name, t);
            }
            result.add(t);
        }
        return result;
    }
}
