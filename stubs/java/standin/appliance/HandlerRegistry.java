/*
 * Stand-in for the appliance (a device, which is not rebuilt): the table of command names the
 * stand-in answers. A command text is matched to the longest registered name its first words
 * spell ("user role list --name x" matches "user role list"). Handlers are found on the class
 * path: every class of package standin.appliance and its sub-packages whose name ends in
 * "Handler" and that implements Handler (the stand-in's own first, then the others by name), and
 * the classes named in the system property "standin.appliance.handlers" (comma separated).
 * When two handlers add the same name for the same appliance type the first one answers (a
 * warning is logged); replace() takes a name over.
 */
package standin.appliance;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.apache.log4j.Logger;

public final class HandlerRegistry
{
    private static final Logger kLogger = Logger.getLogger(HandlerRegistry.class);
    private static final String kPackage = "standin.appliance";

    /** What a command does: the reply for one call. */
    public interface Action
    {
        Reply run(Call aCall) throws Exception;
    }

    /** One registered command; the setters return the entry for chaining. */
    public static final class Entry
    {
        private final String mName;
        private final Action mAction;
        private final Set<String> mFlags = new HashSet<String>();
        private Set<String> mTypes;
        private boolean mAnonymous;
        private boolean mChanges = true;
        private Handler mOwner;

        Entry(String aName, Action aAction)
        {
            mName = aName;
            mAction = aAction;
        }

        /** Options of this command that take no value ("--forced"); "=name" marks one that does. */
        public Entry flags(String... aFlags)
        {
            mFlags.addAll(Arrays.asList(aFlags));
            return this;
        }

        /** Appliance types that have this command ("nas", "san", "scsi", "lkm"); all by default. */
        public Entry types(String... aTypes)
        {
            mTypes = new HashSet<String>(Arrays.asList(aTypes));
            return this;
        }

        /** The command needs no session (authenticate, challenge). */
        public Entry anonymous()
        {
            mAnonymous = true;
            return this;
        }

        /** The command only reads (for the log). */
        public Entry readOnly()
        {
            mChanges = false;
            return this;
        }

        public String name()
        {
            return mName;
        }

        public Action action()
        {
            return mAction;
        }

        public Set<String> flagSet()
        {
            return mFlags;
        }

        public boolean isAnonymous()
        {
            return mAnonymous;
        }

        public boolean changes()
        {
            return mChanges;
        }

        public boolean isFor(String aType)
        {
            return mTypes == null || mTypes.contains(aType);
        }
    }

    private final Map<String, List<Entry>> mEntries = new LinkedHashMap<String, List<Entry>>();
    private final List<Handler> mHandlers = new ArrayList<Handler>();
    private Handler mCurrent;

    /** Registers a command name; the same name may be added once per appliance type. */
    public synchronized Entry add(String aName, Action aAction)
    {
        String fName = normalize(aName);
        Entry fEntry = new Entry(fName, aAction);
        fEntry.mOwner = mCurrent;
        List<Entry> fList = mEntries.get(fName);
        if (fList == null)
        {
            fList = new ArrayList<Entry>();
            mEntries.put(fName, fList);
        }
        fList.add(fEntry);
        return fEntry;
    }

    /** Registers a command name in place of any earlier registration of it. */
    public synchronized Entry replace(String aName, Action aAction)
    {
        mEntries.remove(normalize(aName));
        return add(aName, aAction);
    }

    private static String normalize(String aName)
    {
        return aName.trim().replaceAll("\\s+", " ");
    }

    /** The entry for a command text on an appliance type, or null. */
    public synchronized Entry lookup(List<String> aTokens, String aType)
    {
        // The appliance's CLI takes "sys" for "system" (the console sends "sys util mibget ...",
        // "sys util trend list ...", "sys cert getcert ...").
        if (!aTokens.isEmpty() && aTokens.get(0).equals("sys"))
        {
            aTokens = new ArrayList<String>(aTokens);
            aTokens.set(0, "system");
        }
        for (int fWords = Math.min(aTokens.size(), 8); fWords > 0; fWords--)
        {
            String fName = String.join(" ", aTokens.subList(0, fWords));
            List<Entry> fList = mEntries.get(fName);
            if (fList != null)
            {
                for (Entry fEntry : fList)
                {
                    if (fEntry.isFor(aType))
                    {
                        return fEntry;
                    }
                }
            }
        }
        return null;
    }

    /** The command names an appliance type answers ("cli documentation --name-only"). */
    public synchronized List<String> names(String aType)
    {
        Set<String> fNames = new TreeSet<String>();
        for (Map.Entry<String, List<Entry>> fEntry : mEntries.entrySet())
        {
            for (Entry fOne : fEntry.getValue())
            {
                if (fOne.isFor(aType))
                {
                    fNames.add(fEntry.getKey());
                }
            }
        }
        return new ArrayList<String>(fNames);
    }

    public synchronized List<Handler> handlers()
    {
        return Collections.unmodifiableList(mHandlers);
    }

    /** Logs names that two handlers registered for the same appliance type (the first one answers). */
    private void warnOverlaps()
    {
        for (Map.Entry<String, List<Entry>> fEntry : mEntries.entrySet())
        {
            List<Entry> fList = fEntry.getValue();
            for (int i = 0; i < fList.size(); i++)
            {
                for (int j = i + 1; j < fList.size(); j++)
                {
                    Entry fFirst = fList.get(i);
                    Entry fSecond = fList.get(j);
                    boolean fOverlap = fFirst.mTypes == null || fSecond.mTypes == null
                                       || !Collections.disjoint(fFirst.mTypes, fSecond.mTypes);
                    if (fOverlap && fFirst.mOwner != fSecond.mOwner)
                    {
                        kLogger.warn("\"" + fEntry.getKey() + "\" is registered by "
                                     + (fFirst.mOwner == null ? "?" : fFirst.mOwner.getClass().getName()) + " and "
                                     + (fSecond.mOwner == null ? "?" : fSecond.mOwner.getClass().getName())
                                     + "; the first answers (use replace() to take a name over)");
                    }
                }
            }
        }
    }

    /** Builds the registry from every handler on the class path. */
    public static HandlerRegistry load()
    {
        HandlerRegistry fRegistry = new HandlerRegistry();
        List<String> fNames = new ArrayList<String>(findHandlerClasses());
        String fExtra = System.getProperty("standin.appliance.handlers");
        if (fExtra != null)
        {
            for (String fName : fExtra.split(","))
            {
                if (!fName.trim().isEmpty() && !fNames.contains(fName.trim()))
                {
                    fNames.add(fName.trim());
                }
            }
        }
        for (String fName : fNames)
        {
            try
            {
                Class<?> fClass = Class.forName(fName);
                if (!Handler.class.isAssignableFrom(fClass) || fClass.isInterface()
                    || java.lang.reflect.Modifier.isAbstract(fClass.getModifiers()))
                {
                    continue;
                }
                Handler fHandler = (Handler) fClass.getDeclaredConstructor().newInstance();
                fRegistry.mCurrent = fHandler;
                fHandler.register(fRegistry);
                fRegistry.mHandlers.add(fHandler);
            }
            catch (Exception e)
            {
                kLogger.error("could not load handler " + fName, e);
            }
        }
        fRegistry.mCurrent = null;
        fRegistry.warnOverlaps();
        return fRegistry;
    }

    /** Class names of package standin.appliance and its sub-packages that end in "Handler". */
    private static List<String> findHandlerClasses()
    {
        String[] fOwn = new String[kOwnHandlers.size()];
        Set<String> fOthers = new TreeSet<String>();
        String fPath = kPackage.replace('.', '/');
        try
        {
            ClassLoader fLoader = HandlerRegistry.class.getClassLoader();
            Enumeration<URL> fUrls = fLoader.getResources(fPath);
            while (fUrls.hasMoreElements())
            {
                URL fUrl = fUrls.nextElement();
                List<String> fFound = new ArrayList<String>();
                if ("file".equals(fUrl.getProtocol()))
                {
                    scan(new File(URLDecoder.decode(fUrl.getPath(), "UTF-8")), kPackage, fFound);
                }
                else if ("jar".equals(fUrl.getProtocol()))
                {
                    JarFile fJar = ((JarURLConnection) fUrl.openConnection()).getJarFile();
                    for (Enumeration<JarEntry> fE = fJar.entries(); fE.hasMoreElements();)
                    {
                        String fEntry = fE.nextElement().getName();
                        if (fEntry.startsWith(fPath + "/") && fEntry.endsWith("Handler.class"))
                        {
                            fFound.add(fEntry.substring(0, fEntry.length() - 6).replace('/', '.'));
                        }
                    }
                }
                for (String fName : fFound)
                {
                    int fIndex = kOwnHandlers.indexOf(fName.substring(fName.lastIndexOf('.') + 1));
                    if (fIndex >= 0 && fName.lastIndexOf('.') == kPackage.length())
                    {
                        fOwn[fIndex] = fName;
                    }
                    else
                    {
                        fOthers.add(fName);
                    }
                }
            }
        }
        catch (Exception e)
        {
            kLogger.error("could not list the handlers", e);
        }
        List<String> fAll = new ArrayList<String>();
        for (String fName : fOwn)
        {
            if (fName != null)
            {
                fAll.add(fName);
            }
        }
        fAll.addAll(fOthers);
        return fAll;
    }

    /** The stand-in's own handlers, registered (and initialized) first, in this order. */
    private static final List<String> kOwnHandlers = Collections.unmodifiableList(Arrays.asList(
        "SessionHandler", "SystemHandler", "LicenseHandler", "DbHandler", "UserHandler",
        "ClusterHandler", "TrusteeHandler", "KeyHandler", "NasHandler", "SanHandler",
        "IscsiHandler", "SetupHandler", "CardHandler"));

    private static void scan(File aDirectory, String aPackage, List<String> aFound)
    {
        File[] fFiles = aDirectory.listFiles();
        if (fFiles == null)
        {
            return;
        }
        for (File fFile : fFiles)
        {
            if (fFile.isDirectory())
            {
                scan(fFile, aPackage + "." + fFile.getName(), aFound);
            }
            else if (fFile.getName().endsWith("Handler.class"))
            {
                aFound.add(aPackage + "." + fFile.getName().substring(0, fFile.getName().length() - 6));
            }
        }
    }
}
