/*
 * Stand-in for the appliance (a device, which is not rebuilt): the key manager's keys ("lkm key
 * ..."). Keys are rows of _lkm_keys: keyid, keyclass, keyformat, keyversion, keyseqnum (a
 * sequence number that grows with every change), and properties kept as "p:<name>" (value),
 * "t:<name>" (type, e.g. xsd:string), "d:<name>" (display name), "k:<name>" (primary key).
 * A key manager starts with its master key and domain key (which its own key hierarchy replaces
 * once it holds one: KeyRecoveryJobsHandler.shareKeyHierarchy); an appliance that makes a
 * cryptainer key (newContainerKey) sends it to the key managers of this program it is linked to
 * ("lkm server add"), as its key sharing does.
 *
 *   lkm key list [--limit n] [--offset m | seqnum > s] [--order asc|desc --order-by p]
 *        [key_class_name = c | key_class_name !~ c | <property> <op> <value> ...]
 *        text/xml: <keylist><key keyid keyclass keyformat keyrid keyseqnum keyversion>
 *        <property name displayname type value isprimarykey/>...</key></keylist>
 *   lkm key journal list    the same over every change made (the journal): an entry is the key
 *        as it was put on the list, with all its properties; a key put again unchanged adds none
 *   lkm key add|update|delete <keyVersion> <keyClass> <keyFormat> <keyid> [<type> <isPK> <name>
 *        <label> <value>]...   (PackageKeys.addKey/updateKey/deleteKey)
 *   lkm key statistics      EKM object list: count, ...;  lkm key journal status: num_entries
 *   lkm key export --limit n seqnum > s   writes a key list file and answers an EKM object list:
 *        download_filename, max_seq_num, num_keys_visited, num_keys_output
 *   lkm key import [-w system_update]     imports the key list file uploaded as upgrade.upk:
 *        num_inserted, num_updated, num_duplicated, num_errors, num_corrupt
 *   lkm key sharing group list   EKM object list, one object per group (key_sharing_group)
 *   lkm db export / lkm db list / lkm db copy / lkm db remove, keyman purgekeys start|stop|
 *        status|accelerate, keyman domainkeys list, parent key list
 */
package standin.appliance;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Predicate;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class KeyHandler implements Handler
{
    public static final String kKeys = "_lkm_keys";
    public static final String kJournal = "_lkm_journal";
    public static final String kClassPrefix = "kcn.2001-03.com.brilevel:";

    public void register(HandlerRegistry aRegistry)
    {
        aRegistry.add("lkm key list", aCall -> list(aCall, kKeys)).flags("verify-skip").readOnly().types("lkm");
        aRegistry.add("parent key list", aCall -> list(aCall, kKeys)).readOnly().types("lkm");
        aRegistry.add("lkm key journal list", aCall -> list(aCall, kJournal)).readOnly().types("lkm");
        aRegistry.add("lkm key add", aCall -> addOrUpdate(aCall, true)).types("lkm");
        aRegistry.add("lkm key update", aCall -> addOrUpdate(aCall, false)).types("lkm");
        aRegistry.add("lkm key delete", this::delete).types("lkm");
        aRegistry.add("lkm key statistics", this::statistics).flags("reset").readOnly().types("lkm");
        aRegistry.add("lkm key journal status", this::journalStatus).readOnly().types("lkm");
        aRegistry.add("lkm key journal state", aCall -> Reply.body("consistent")).flags("recompute", "init-time")
            .readOnly().types("lkm");
        aRegistry.add("lkm key journal zeroize", aCall -> {
            aCall.store().rows(kJournal).clear();
            return Reply.ok("Journal cleared");
        }).flags("overwrite").types("lkm");
        aRegistry.add("lkm key export", this::export).readOnly().types("lkm");
        aRegistry.add("lkm key import", this::importKeys).flags("=w").types("lkm");
        aRegistry.add("lkm key verify", aCall -> Reply.body("All keys verified")).flags("skip-verification", "all")
            .readOnly().types("lkm");
        aRegistry.add("lkm key resync", aCall -> Reply.ok("Keys resynchronized")).types("lkm");
        aRegistry.add("lkm key sharing group list", this::sharingGroups).readOnly().types("lkm");
        aRegistry.add("lkm key attribute list", aCall -> Reply.body("")).readOnly().types("lkm");
        aRegistry.add("lkm key whitelist list", aCall -> Reply.body("")).readOnly().types("lkm");
        aRegistry.add("lkm db export", this::dbExport).readOnly().types("lkm");
        aRegistry.add("lkm db list", this::dbList).readOnly().types("lkm");
        aRegistry.add("lkm db copy", aCall -> Reply.ok()).types("lkm");
        aRegistry.add("lkm db remove", aCall -> {
            if (aCall.arg(0) != null)
            {
                aCall.appliance().file(aCall.arg(0)).delete();
            }
            return Reply.ok();
        }).types("lkm");
        aRegistry.add("lkm disk usage", aCall -> Reply.body("Key database: " + aCall.store().rows(kKeys).size() + " keys"))
            .readOnly().types("lkm");
        aRegistry.add("lkm restart", aCall -> Reply.ok()).types("lkm");
        aRegistry.add("lkm state info", aCall -> Reply.body("running")).readOnly().types("lkm");
        aRegistry.add("lkm test", aCall -> Reply.body("All key manager tests passed")).readOnly().types("lkm");
        aRegistry.add("keyman purgekeys start", aCall -> purge(aCall, "running")).types("lkm");
        aRegistry.add("keyman purgekeys stop", aCall -> purge(aCall, "stopped")).types("lkm");
        aRegistry.add("keyman purgekeys accelerate", aCall -> purge(aCall, "running")).types("lkm");
        aRegistry.add("keyman purgekeys status", aCall -> Reply.body("Purge is "
            + aCall.store().property("_purge", "stopped"))).readOnly().types("lkm");
    }

    public void initialize(Appliance aAppliance)
    {
        if (aAppliance.isType("lkm"))
        {
            addKey(aAppliance.store(), aAppliance.randomHex(20), kClassPrefix + "mk", "kfn.2001-03.com.brilevel:mk:1.0",
                   "1", "Master key", "/");
            addKey(aAppliance.store(), aAppliance.randomHex(20), kClassPrefix + "dk", "kfn.2001-03.com.brilevel:dk:2.0",
                   "1", "Domain key", "/");
        }
    }

    // ---------------------------------------------------------------- keys of appliances

    /**
     * Makes a cryptainer key on an appliance (a cdb_containerkey row) and gives it to the key
     * managers of this program the appliance is linked to. Returns the key row.
     */
    public static Row newContainerKey(Appliance aAppliance, String aName)
    {
        Row fKey = aAppliance.store().add("cdb_containerkey", Row.of("ck_id", aAppliance.randomHex(20),
            "dk_id", aAppliance.randomHex(20), "timestamp", Long.toString(System.currentTimeMillis() / 1000),
            "expire_time", "0", "purge_time", "0", "name", aName, "alg_version", "1", "flags", "0",
            "key", aAppliance.randomHex(32), "signature", aAppliance.randomHex(32), "meta", ""));
        for (Row fLink : aAppliance.store().rows(TrusteeHandler.kServers))
        {
            Appliance fManager = Appliance.peer(fLink.get("peer"));
            if (fManager != null && fManager.isType("lkm"))
            {
                Row fShared = newKey(fKey.get("ck_id"), kClassPrefix + "ck", "kfn.2001-03.com.brilevel:ck_enc_by_dk:2.0",
                                     "1", aName, fLink.get("key_sharing_group", "/"));
                property(fShared, "owner_ip_address", "Owner IP Address", "xsd:string", aAppliance.address(), false);
                property(fShared, "dk_id", "Domain Key ID", "xsd:hexBinary", fKey.get("dk_id"), false);
                putKey(fManager.store(), fShared, null);
            }
        }
        return fKey;
    }

    /** Adds a key with the usual properties and returns it. */
    public static Row addKey(Store aStore, String aKeyId, String aClass, String aFormat, String aVersion, String aName,
                             String aGroup)
    {
        return putKey(aStore, newKey(aKeyId, aClass, aFormat, aVersion, aName, aGroup), null);
    }

    /** A key with the usual properties, not yet on the key list: putKey puts it there once it has the rest. */
    public static Row newKey(String aKeyId, String aClass, String aFormat, String aVersion, String aName, String aGroup)
    {
        Row fKey = Row.of("keyid", aKeyId, "keyclass", aClass, "keyformat", aFormat, "keyversion", aVersion);
        property(fKey, "key_name", "Name", "xsd:string", aName, false);
        property(fKey, "key_sharing_group", "Key Sharing Group", "xsd:string", aGroup, false);
        property(fKey, "create_time", "Creation Time", "xsd:longUnixTime",
                 Long.toString(System.currentTimeMillis() / 1000), false);
        property(fKey, "key_state", "Key State", "xsd:string", "active", false);
        return fKey;
    }

    /**
     * Puts a key, with all its properties, on the key list in place of the keys aSame finds (none
     * when null) and journals it; when the key found is the same as the new one (its creation time
     * aside), it stays as it is and nothing is journaled. Returns the key on the list.
     */
    public static Row putKey(Store aStore, Row aKey, Predicate<Row> aSame)
    {
        Row fOld = aSame == null ? null : aStore.find(kKeys, aSame);
        if (fOld != null)
        {
            Row fWas = withoutListFields(fOld);
            fWas.put("p:create_time", aKey.get("p:create_time"));
            if (fWas.equals(aKey))
            {
                return fOld;
            }
            aStore.remove(kKeys, aSame);
        }
        aStore.add(kKeys, aKey);
        changed(aStore, aKey);
        return aKey;
    }

    /** A copy of a key on the list without the fields the list gives it (sequence number, record id and flags). */
    private static Row withoutListFields(Row aKey)
    {
        Row fKey = aKey.copy();
        fKey.keySet().removeAll(Arrays.asList("keyseqnum", "rid", "recordFlags"));
        return fKey;
    }

    static void property(Row aKey, String aName, String aDisplay, String aType, String aValue, boolean aPrimary)
    {
        aKey.put("p:" + aName, aValue == null ? "" : aValue);
        aKey.put("t:" + aName, aType);
        aKey.put("d:" + aName, aDisplay);
        aKey.put("k:" + aName, Boolean.toString(aPrimary));
    }

    private static long nextSequence(Store aStore)
    {
        long fSequence = Long.parseLong(aStore.property("_lkm.seqnum", "0")) + 1;
        aStore.setProperty("_lkm.seqnum", Long.toString(fSequence));
        return fSequence;
    }

    /** Gives a key the next sequence number and writes it to the journal. */
    private static void changed(Store aStore, Row aKey)
    {
        aKey.put("keyseqnum", Long.toString(nextSequence(aStore)));
        Row fEntry = aKey.copy();
        fEntry.remove("rid");
        aStore.add(kJournal, fEntry);
    }

    // ---------------------------------------------------------------- lists

    private static String value(Row aKey, String aField)
    {
        switch (aField)
        {
            case "key_class_name": case "keyclass": return aKey.get("keyclass");
            case "key_format_name": case "keyformat": return aKey.get("keyformat");
            case "keyid": case "key_id": return aKey.get("keyid");
            case "seqnum": case "keyseqnum": return aKey.get("keyseqnum");
            case "keyversion": case "key_version": return aKey.get("keyversion");
            default: return aKey.get("p:" + aField);
        }
    }

    /** The filter words after the options: triples field, operator, value. */
    private static boolean matches(Row aKey, List<String> aWords)
    {
        for (int i = 0; i + 2 < aWords.size(); i += 3)
        {
            String fValue = value(aKey, aWords.get(i));
            String fOperator = aWords.get(i + 1);
            String fWanted = aWords.get(i + 2);
            if (!compare(fValue == null ? "" : fValue, fOperator, fWanted))
            {
                return false;
            }
        }
        return true;
    }

    private static boolean compare(String aValue, String aOperator, String aWanted)
    {
        switch (aOperator)
        {
            case "=": case "==": return aValue.equals(aWanted);
            case "!=": return !aValue.equals(aWanted);
            case "~": return aValue.contains(aWanted);
            case "~*": return aValue.toLowerCase().contains(aWanted.toLowerCase());
            case "!~": return !aValue.contains(aWanted);
            default:
                try
                {
                    long fValue = Long.parseLong(aValue);
                    long fWanted = Long.parseLong(aWanted);
                    switch (aOperator)
                    {
                        case ">": return fValue > fWanted;
                        case ">=": return fValue >= fWanted;
                        case "<": return fValue < fWanted;
                        case "<=": return fValue <= fWanted;
                        default: return true;
                    }
                }
                catch (NumberFormatException e)
                {
                    return false;
                }
        }
    }

    private static List<Row> select(Call aCall, String aTable)
    {
        List<Row> fKeys = new ArrayList<Row>();
        boolean fParents = aCall.name().equals("parent key list");
        for (Row fKey : aCall.store().rows(aTable))
        {
            if (matches(fKey, aCall.args()) && (!fParents || !fKey.get("keyclass").endsWith(":ck")))
            {
                fKeys.add(fKey);
            }
        }
        final String fOrderBy = aCall.opt("order-by", "seqnum");
        final boolean fDescending = "desc".equalsIgnoreCase(aCall.opt("order"));
        Collections.sort(fKeys, new Comparator<Row>()
        {
            public int compare(Row a, Row b)
            {
                String fA = value(a, fOrderBy);
                String fB = value(b, fOrderBy);
                int fResult;
                try
                {
                    fResult = Long.compare(Long.parseLong(fA), Long.parseLong(fB));
                }
                catch (NumberFormatException e)
                {
                    fResult = (fA == null ? "" : fA).compareTo(fB == null ? "" : fB);
                }
                return fDescending ? -fResult : fResult;
            }
        });
        return fKeys;
    }

    static String keyList(List<Row> aKeys)
    {
        Xml.KeyList fList = new Xml.KeyList();
        for (Row fKey : aKeys)
        {
            List<String[]> fProperties = new ArrayList<String[]>();
            for (Map.Entry<String, String> fEntry : fKey.entrySet())
            {
                if (fEntry.getKey().startsWith("p:"))
                {
                    String fName = fEntry.getKey().substring(2);
                    fProperties.add(new String[] {fName, fKey.get("d:" + fName, fName), fKey.get("t:" + fName, "xsd:string"),
                                                  fEntry.getValue(), "true".equals(fKey.get("k:" + fName)) ? "true" : null});
                }
            }
            // keyrid is a decimal number in the key list (the console reads it as a BigInteger)
            fList.key(fKey.get("keyid"), fKey.get("keyclass"), fKey.get("keyformat"), Long.toString(Long.decode(fKey.rid())), fKey.get("keyseqnum"),
                      fKey.get("keyversion", "0"), fProperties);
        }
        return fList.toString();
    }

    private Reply list(Call aCall, String aTable)
    {
        List<Row> fKeys = select(aCall, aTable);
        List<Row[]> fRows = new ArrayList<Row[]>();
        for (Row fKey : fKeys)
        {
            fRows.add(new Row[] {fKey});
        }
        List<Row> fPage = new ArrayList<Row>();
        for (Row[] fRow : ResultSet.page(aCall, fRows))
        {
            fPage.add(fRow[0]);
        }
        return Reply.raw(keyList(fPage));
    }

    // ---------------------------------------------------------------- changes

    private Reply addOrUpdate(Call aCall, boolean aAdd)
    {
        List<String> fArgs = aCall.args();
        if (fArgs.size() < 4)
        {
            return Reply.error("Usage: lkm key " + (aAdd ? "add" : "update")
                               + " <version> <class> <format> <keyid> [<type> <isPK> <name> <label> <value>]...");
        }
        Store fStore = aCall.store();
        Row fKey = fStore.find(kKeys, aRow -> isKey(aRow, fArgs));
        if (aAdd && fKey != null)
        {
            return Reply.error("Key " + fArgs.get(3) + " already exists");
        }
        if (!aAdd && fKey == null)
        {
            return Reply.error("Key " + fArgs.get(3) + " does not exist");
        }
        if (fKey == null)
        {
            fKey = fStore.add(kKeys, Row.of("keyid", fArgs.get(3)));
        }
        fKey.put("keyversion", fArgs.get(0));
        fKey.put("keyclass", fArgs.get(1));
        fKey.put("keyformat", fArgs.get(2));
        for (int i = 4; i + 4 < fArgs.size(); i += 5)
        {
            property(fKey, fArgs.get(i + 2), fArgs.get(i + 3), fArgs.get(i), fArgs.get(i + 4),
                     "true".equalsIgnoreCase(fArgs.get(i + 1)));
        }
        changed(fStore, fKey);
        return Reply.ok("Key " + (aAdd ? "added" : "updated"));
    }

    /**
     * Whether the row is the key an add or update names: its key id, and the values of the
     * properties it posts as primary key (a translated key is the same key id under another
     * domain key).
     */
    private static boolean isKey(Row aRow, List<String> aArgs)
    {
        if (!aRow.is("keyid", aArgs.get(3)))
        {
            return false;
        }
        for (int i = 4; i + 4 < aArgs.size(); i += 5)
        {
            String fName = aArgs.get(i + 2);
            if ("true".equalsIgnoreCase(aArgs.get(i + 1)) && !aArgs.get(i + 4).equals(aRow.get("p:" + fName, aArgs.get(i + 4))))
            {
                return false;
            }
        }
        return true;
    }

    private Reply delete(Call aCall)
    {
        // the key is named as lkm key add names it (PackageKeys.deleteKey): its property values are no key ids
        int fCount = aCall.args().size() < 4 ? 0 : aCall.store().remove(kKeys, aRow -> isKey(aRow, aCall.args()));
        if (fCount == 0)
        {
            return Reply.error("Key " + String.join(" ", aCall.args()) + " does not exist");
        }
        nextSequence(aCall.store());
        return Reply.ok(fCount + " key(s) deleted");
    }

    private Reply statistics(Call aCall)
    {
        Xml.EkmList fList = new Xml.EkmList("1.0");
        Xml.EkmObject fObject = fList.object("lkm key statistics")
            .prop("count", "Number of keys", "integer", Integer.toString(aCall.store().rows(kKeys).size()))
            .prop("max_seq_num", "Last sequence number", "integer", aCall.store().property("_lkm.seqnum", "0"));
        TreeSet<String> fClasses = new TreeSet<String>();
        for (Row fKey : aCall.store().rows(kKeys))
        {
            fClasses.add(fKey.get("keyclass"));
        }
        for (String fClass : fClasses)
        {
            fObject.prop("count " + fClass, fClass, "integer",
                         Integer.toString(aCall.store().select(kKeys, aRow -> aRow.is("keyclass", fClass)).size()));
        }
        return ekm(aCall, fList);
    }

    private Reply journalStatus(Call aCall)
    {
        Xml.EkmList fList = new Xml.EkmList("1.0");
        fList.object("lkm key journal status")
             .prop("num_entries", "Journal entries", "integer", Integer.toString(aCall.store().rows(kJournal).size()))
             .prop("state", "State", "consistent");
        return ekm(aCall, fList);
    }

    private static Reply ekm(Call aCall, Xml.EkmList aList)
    {
        return aCall.xml() ? Reply.raw(aList.toString()) : Reply.body(aList.toString());
    }

    private Reply export(Call aCall) throws Exception
    {
        List<Row> fKeys = select(aCall, kKeys);
        int fLimit;
        try
        {
            fLimit = Integer.parseInt(aCall.opt("limit", "0"));
        }
        catch (NumberFormatException e)
        {
            fLimit = 0;
        }
        List<Row> fPage = fLimit > 0 && fKeys.size() > fLimit ? fKeys.subList(0, fLimit) : fKeys;
        String fMax = aCall.store().property("_lkm.seqnum", "0");
        if (!fPage.isEmpty())
        {
            fMax = fPage.get(fPage.size() - 1).get("keyseqnum");
        }
        String fName = "";
        if (!fPage.isEmpty())
        {
            fName = SystemHandler.hostName(aCall.appliance()) + "." + fPage.get(0).get("keyseqnum") + ".klf";
            Files.write(aCall.appliance().file(fName).toPath(), keyList(fPage).getBytes(StandardCharsets.UTF_8));
        }
        Xml.EkmList fList = new Xml.EkmList("1.0");
        fList.object("lkm key export")
             .prop("download_filename", "File", fName)
             .prop("max_seq_num", "Last sequence number", "integer", fMax)
             .prop("num_keys_visited", "Keys visited", "integer", Integer.toString(fPage.size()))
             .prop("num_keys_output", "Keys written", "integer", Integer.toString(fPage.size()));
        return ekm(aCall, fList);
    }

    private Reply importKeys(Call aCall) throws Exception
    {
        File fFile = aCall.appliance().file(aCall.arg(0) != null ? aCall.arg(0) : "upgrade.upk");
        if (!fFile.isFile())
        {
            return Reply.error("No key file has been uploaded");
        }
        int fInserted = 0;
        int fUpdated = 0;
        int fDuplicated = 0;
        int fCorrupt = 0;
        Store fStore = aCall.store();
        try
        {
            Element fRoot = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(Files.readAllBytes(fFile.toPath()))).getDocumentElement();
            NodeList fKeys = fRoot.getElementsByTagName("key");
            for (int i = 0; i < fKeys.getLength(); i++)
            {
                Element fKey = (Element) fKeys.item(i);
                String fId = fKey.getAttribute("keyid");
                if (fId.isEmpty())
                {
                    fCorrupt++;
                    continue;
                }
                Row fRow = fStore.find(kKeys, "keyid", fId);
                Row fNew = Row.of("keyid", fId, "keyclass", fKey.getAttribute("keyclass"),
                                  "keyformat", fKey.getAttribute("keyformat"), "keyversion", fKey.getAttribute("keyversion"));
                NodeList fProperties = fKey.getElementsByTagName("property");
                for (int j = 0; j < fProperties.getLength(); j++)
                {
                    Element fProperty = (Element) fProperties.item(j);
                    property(fNew, fProperty.getAttribute("name"), fProperty.getAttribute("displayname"),
                             fProperty.getAttribute("type"), fProperty.getAttribute("value"),
                             "true".equals(fProperty.getAttribute("isprimarykey")));
                }
                if (fRow == null)
                {
                    changed(fStore, fStore.add(kKeys, fNew));
                    fInserted++;
                }
                else
                {
                    if (withoutListFields(fRow).equals(fNew))
                    {
                        fDuplicated++;
                    }
                    else
                    {
                        fRow.putAll(fNew);
                        changed(fStore, fRow);
                        fUpdated++;
                    }
                }
            }
        }
        catch (Exception e)
        {
            fCorrupt++;
        }
        Xml.EkmList fList = new Xml.EkmList("1.0");
        fList.object("lkm key import")
             .prop("num_inserted", "Inserted", "integer", Integer.toString(fInserted))
             .prop("num_updated", "Updated", "integer", Integer.toString(fUpdated))
             .prop("num_duplicated", "Duplicates", "integer", Integer.toString(fDuplicated))
             .prop("num_errors", "Errors", "integer", "0")
             .prop("num_corrupt", "Corrupt", "integer", Integer.toString(fCorrupt));
        return ekm(aCall, fList);
    }

    private Reply sharingGroups(Call aCall)
    {
        TreeSet<String> fGroups = new TreeSet<String>();
        fGroups.add("/");
        for (Row fKey : aCall.store().rows(kKeys))
        {
            fGroups.add(fKey.get("p:key_sharing_group", "/"));
        }
        for (Row fLink : aCall.store().rows(TrusteeHandler.kServers))
        {
            fGroups.add(fLink.get("key_sharing_group", "/"));
        }
        Xml.EkmList fList = new Xml.EkmList("1.0");
        for (String fGroup : fGroups)
        {
            fList.object("lkm key sharing group").prop("key_sharing_group", "Key Sharing Group", fGroup);
        }
        return ekm(aCall, fList);
    }

    private Reply dbExport(Call aCall) throws Exception
    {
        String fName = SystemHandler.hostName(aCall.appliance()) + "-keys-"
                       + new java.text.SimpleDateFormat("yyyyMMdd-HHmmss").format(new java.util.Date()) + ".klf";
        Files.write(aCall.appliance().file(fName).toPath(),
                    keyList(aCall.store().rows(kKeys)).getBytes(StandardCharsets.UTF_8));
        return Reply.body(fName);
    }

    private Reply dbList(Call aCall)
    {
        List<String> fNames = new ArrayList<String>();
        String[] fFiles = aCall.appliance().folder().list();
        if (fFiles != null)
        {
            for (String fName : fFiles)
            {
                if (fName.endsWith(".klf"))
                {
                    fNames.add(fName);
                }
            }
        }
        Collections.sort(fNames);
        return Reply.body(String.join("\n", fNames));
    }

    private Reply purge(Call aCall, String aState)
    {
        aCall.store().setProperty("_purge", aState);
        return Reply.ok("Key purge " + aState);
    }
}
