/*
 * Card reader stand-in (not part of the product): command-line tool to make, insert, remove and
 * show stand-in smart cards in a card folder (see CardFolderTerminalFactory).
 *
 *   java standin.card.CardTool new <card file> <type> [--label L] [--password P] [--domain D]
 *                                  [--user U] [--version V] [--genkey]
 *       types: crypto3           a Crypto3 card with no instance (the wizards show "<New Card>")
 *              crypto3-recovery  a Crypto3 card with one recovery instance: label (default
 *                                "user"), password (default "password"), domain, and its
 *                                authentication and encryption keys
 *              crypto3-system    a Crypto3 card with one system instance
 *              crypto2-recovery  a Crypto2 data-recovery token; with --label (and --password,
 *                                --domain) in use, else zeroized with user drcard / DRTKN
 *              crypto2-admin     a Crypto2 admin token for --user / --password; its key is made
 *                                by the console's Add Admin Card, or now with --genkey
 *       A card file made in <folder>/<reader>/ is inserted at once.
 *   java standin.card.CardTool reader <folder>/<reader>            make a reader
 *   java standin.card.CardTool insert <card file> <folder>/<reader>  move the card into the reader
 *   java standin.card.CardTool remove <folder>/<reader>[/<card>]   move the card out, into <folder>
 *   java standin.card.CardTool show <card file>                    print the card's state
 *   java standin.card.CardTool list <folder>                       readers, cards in them, cards out
 */
package standin.card;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

import standin.card.CardState.Instance;
import standin.card.CardState.Key;
import standin.shared.CardCrypto;

public final class CardTool {

    private CardTool() {
    }

    public static void main(String[] args) {
        try {
            System.out.println(run(args));
        } catch (IllegalArgumentException e) {
            System.err.println(e.getMessage());
            System.err.println("usage: CardTool new <card file> crypto3|crypto3-recovery|crypto3-system|crypto2-recovery|crypto2-admin"
                + " [--label L] [--password P] [--domain D] [--user U] [--version V] [--genkey]");
            System.err.println("       CardTool reader <folder>/<reader> | insert <card file> <folder>/<reader>"
                + " | remove <folder>/<reader>[/<card>] | show <card file> | list <folder>");
            System.exit(2);
        } catch (IOException e) {
            System.err.println("error: " + e.getMessage());
            System.exit(1);
        }
    }

    /** Runs one command and returns what it prints; callable from tests. */
    public static String run(String... args) throws IOException {
        if (args.length < 2) {
            throw new IllegalArgumentException("missing command");
        }
        Path path = Paths.get(args[1]);
        if ("new".equals(args[0]) && args.length >= 3) {
            return create(path, args[2], options(args, 3));
        } else if ("reader".equals(args[0])) {
            Files.createDirectories(path);
            return "reader " + path;
        } else if ("insert".equals(args[0]) && args.length == 3) {
            return insert(path, Paths.get(args[2]));
        } else if ("remove".equals(args[0])) {
            return remove(path);
        } else if ("show".equals(args[0])) {
            return show(path);
        } else if ("list".equals(args[0])) {
            return list(path);
        }
        throw new IllegalArgumentException("unknown command " + String.join(" ", args));
    }

    private static Map<String, String> options(String[] args, int from) {
        Map<String, String> o = new HashMap<String, String>();
        for (int i = from; i < args.length; i++) {
            if (!args[i].startsWith("--")) {
                throw new IllegalArgumentException("not an option: " + args[i]);
            }
            String name = args[i].substring(2);
            if ("genkey".equals(name)) {
                o.put(name, "true");
            } else if (i + 1 < args.length) {
                o.put(name, args[++i]);
            } else {
                throw new IllegalArgumentException("no value for " + args[i]);
            }
        }
        return o;
    }

    static String create(Path file, String type, Map<String, String> o) throws IOException {
        if (Files.exists(file)) {
            throw new IOException(file + " exists");
        }
        if (file.getParent() != null) {
            Files.createDirectories(file.getParent());
        }
        CardState s;
        if (type.startsWith("crypto3")) {
            s = CardState.create(CardState.kCrypto3, o.getOrDefault("version", "2001"));
            if ("crypto3-recovery".equals(type)) {
                Instance i = Crypto3Applet.addInstance(s, CardCrypto.RECOVERY_ID,
                    o.getOrDefault("label", Crypto3Applet.kDefaultUser),
                    o.getOrDefault("password", Crypto3Applet.kDefaultPassword), o.getOrDefault("domain", ""));
                Crypto3Applet.addKey(s, i, new byte[] { 0x1d, 0x00, 0x00, 0x01 });
                Crypto3Applet.addKey(s, i, new byte[] { 0x1e, 0x00, 0x00, 0x01 });
            } else if ("crypto3-system".equals(type)) {
                Crypto3Applet.addInstance(s, CardCrypto.SYSTEM_ID, o.getOrDefault("label", "system"),
                    o.getOrDefault("password", Crypto3Applet.kDefaultPassword), o.getOrDefault("domain", ""));
            } else if (!"crypto3".equals(type)) {
                throw new IllegalArgumentException("unknown card type " + type);
            }
        } else if ("crypto2-recovery".equals(type)) {
            s = CardState.create(CardState.kCrypto2Recovery, o.getOrDefault("version", "0103"));
            Crypto2Applet.makeKeys(s);
            if (o.containsKey("label")) {
                s.mUser = o.get("label");
                s.mPasswordHash = CardState.sha256(o.getOrDefault("password", "").getBytes());
                s.mComment = o.getOrDefault("domain", "");
                s.mAppletState = CardState.kInUse;
            } else {
                s.mUser = Crypto2Applet.kDefaultUser;
                s.mPasswordHash = CardState.sha256(Crypto2Applet.kDefaultPassword.getBytes());
            }
        } else if ("crypto2-admin".equals(type)) {
            s = CardState.create(CardState.kCrypto2Admin, o.getOrDefault("version", "0103"));
            s.mUser = o.getOrDefault("user", "");
            s.mPasswordHash = CardState.sha256(o.getOrDefault("password", "").getBytes());
            if (o.containsKey("genkey")) {
                Crypto2Applet.makeKeys(s);
                s.mAppletState = CardState.kInUse;
            }
        } else {
            throw new IllegalArgumentException("unknown card type " + type);
        }
        s.save(file);
        return "made " + type + " card " + file + "\n" + show(file);
    }

    /**
     * Makes the file of a recovery card in use (crypto3-recovery or crypto2-recovery), in place of
     * one there, and answers what an appliance keeps of it when it adds the card: its card id,
     * authentication key and encryption key, in hex (standin.appliance.KeyRecoveryJobsHandler).
     */
    public static String[] recoveryCard(Path file, String type, String label, String password, String domain)
        throws IOException {
        Files.deleteIfExists(file);
        Map<String, String> o = new HashMap<String, String>();
        o.put("label", label);
        o.put("password", password);
        o.put("domain", domain);
        create(file, type, o);
        CardState s = CardState.load(file);
        if (s.mInstances.isEmpty()) {
            return new String[] { CardCrypto.toHex(CardCrypto.newCardId(CardCrypto.RECOVERY_ID, s.mSerial)),
                                  CardCrypto.toHex(s.mAuthPublic), CardCrypto.toHex(s.mEncPublic) };
        }
        Instance i = s.mInstances.get(0);
        return new String[] { CardCrypto.toHex(i.mId), CardCrypto.toHex(i.mKeys.get(0).mPublic),
                              CardCrypto.toHex(i.mKeys.get(1).mPublic) };
    }

    static String insert(Path card, Path reader) throws IOException {
        if (!Files.isRegularFile(card)) {
            throw new IOException("no card file " + card);
        }
        if (!Files.isDirectory(reader)) {
            throw new IOException("no reader " + reader + " (make it with: CardTool reader " + reader + ")");
        }
        Path occupant = new FolderTerminal(reader).cardFile();
        if (occupant != null) {
            throw new IOException("reader " + reader.getFileName() + " holds card " + occupant.getFileName());
        }
        Path target = reader.resolve(card.getFileName());
        Files.move(card, target);
        return "inserted " + card.getFileName() + " into " + reader.getFileName();
    }

    static String remove(Path path) throws IOException {
        Path card = Files.isDirectory(path) ? new FolderTerminal(path).cardFile() : path;
        if (card == null || !Files.isRegularFile(card)) {
            throw new IOException("no card in " + path);
        }
        Path reader = card.toAbsolutePath().getParent();
        Path target = reader.getParent().resolve(card.getFileName());
        if (Files.exists(target)) {
            throw new IOException(target + " exists");
        }
        Files.move(card, target);
        return "removed " + card.getFileName() + " from " + reader.getFileName() + " to " + target;
    }

    static String show(Path file) throws IOException {
        CardState s = CardState.load(file);
        StringBuilder sb = new StringBuilder();
        sb.append("card ").append(file.getFileName()).append(": ").append(s.mType)
          .append(", version ").append(s.mVersion).append(", serial ").append(CardCrypto.toHex(s.mSerial)).append('\n');
        if (CardState.kCrypto3.equals(s.mType)) {
            if (s.mInstances.isEmpty()) {
                sb.append("  no instances (new card)\n");
            }
            for (Instance i : s.mInstances) {
                sb.append("  instance ").append(i.mIndex).append(i.isRecovery() ? " recovery" : " system")
                  .append(" id ").append(CardCrypto.toHex(i.mId))
                  .append(" label '").append(i.mLabel).append("' domain '").append(i.mDomain).append("'\n");
                for (Key k : i.mKeys) {
                    sb.append("    key ").append(k.mIndex).append(" id ").append(CardCrypto.toHex(k.mId))
                      .append(" public ").append(CardCrypto.toHex(k.mPublic)).append('\n');
                }
            }
        } else {
            sb.append("  user '").append(s.mUser).append("' domain '").append(s.mComment)
              .append("' state ").append(s.mAppletState == CardState.kInUse ? "in use" : "uninitialized")
              .append(" crypto header id ").append(CardCrypto.toHex(CardCrypto.newCardId(CardCrypto.RECOVERY_ID, s.mSerial)))
              .append('\n');
            if (s.mAuthPublic != null) {
                sb.append("  auth key ").append(CardCrypto.toHex(s.mAuthPublic)).append('\n');
                sb.append("  enc key  ").append(CardCrypto.toHex(s.mEncPublic)).append('\n');
            }
        }
        return sb.toString().trim();
    }

    static String list(Path folder) throws IOException {
        StringBuilder sb = new StringBuilder();
        DirectoryStream<Path> ds = Files.newDirectoryStream(folder);
        try {
            for (Path p : ds) {
                String n = p.getFileName().toString();
                if (n.startsWith(".")) {
                    continue;
                }
                if (Files.isDirectory(p)) {
                    Path card = new FolderTerminal(p).cardFile();
                    sb.append("reader ").append(n).append(": ").append(card == null ? "empty" : card.getFileName()).append('\n');
                } else {
                    sb.append("card out of readers: ").append(n).append('\n');
                }
            }
        } finally {
            ds.close();
        }
        return sb.toString().trim();
    }
}
