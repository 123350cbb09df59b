/*
 * Stand-in for the appliance. The appliance is a storage-encryption device; it is not rebuilt.
 * This program plays one or more appliances on loopback addresses so that the console, the
 * setup wizards and the key tools of this project can run their jobs: it answers the commands
 * the project's own code sends, in the formats its parsers read, and keeps in memory what the
 * jobs change, so that a later list shows it. It does no encryption and has no storage.
 *
 * START
 *   From the repository root (port 443 of each address, so as root):
 *     java -cp "<classes>:target/lib/*" standin.appliance.ApplianceStandIn \
 *          127.0.0.2=nas 127.0.0.3=san 127.0.0.4=scsi 127.0.0.5=lkm
 *   One address=type pair per appliance; type nas, san, scsi or lkm, with ":new" for an
 *   appliance that was never set up (127.0.0.6=lkm:new: sys.initialized false and the factory
 *   setup account, for the setup wizard). "--port=N" serves another port (the project's code
 *   always uses 443). It runs until stopped (Ctrl-C).
 *   From a test:
 *     ApplianceStandIn fStandIn = ApplianceStandIn.start("127.0.0.2=nas", "127.0.0.5=lkm");
 *     ... fStandIn.appliance("127.0.0.2").store() ...
 *     fStandIn.stop();            (or try-with-resources: it is AutoCloseable)
 *
 *   Every appliance starts with the administrator admin / admin123 in domain DATAFORT_ADMIN (what
 *   the console's login sends for "admin"), with the roles <type>-admin, dcs-admin and
 *   authorizer. A ":new" appliance also has the factory account user / DEFAULT_PASSWORD_PLACEHOLDER.
 *   The certificate is self-signed and made at start; the console asks whether to trust it.
 *
 * WHAT IT ANSWERS (HttpFront)
 *   GET /brilevel-appliance.conf, POST /cgi-bin/brilevel (form or multipart upload),
 *   GET /scripts/dc_global.js and GET /<file>?sessionID= for files the appliance made or got.
 *   text/gui answers carry the 4-line header; lists are text records in the label orders of the
 *   project's label factories; text/xml lists are resultSet_... documents (ResultSet, Schema),
 *   with noxsl=1 as the client always asks (without it a nodes document); EKM object lists,
 *   key lists and setup steps are the core/models/generated layouts (Xml). Each handler's top
 *   comment lists its commands and reply formats.
 *
 * HOW IT IS BUILT
 *   core      ApplianceStandIn (start/stop), HttpFront (HTTP, form, multipart), Appliance (one
 *             appliance: sessions, transactions, files, execute), Call (one command: tokenizer,
 *             options, arguments), Reply (text/gui answers, text lists), ResultSet and Schema
 *             (XML result sets), Xml (EKM object lists, nodes, key lists, setup steps), Store
 *             and Row (the tables and system properties of an appliance), HandlerRegistry,
 *             Handler, SelfSignedCertificate.
 *   handlers  one class per area, each registering its command names: SessionHandler (login,
 *             password, authorize, cli documentation; logging out is the client forgetting its
 *             session, which expires after Appliance.kSessionMinutes), SystemHandler (version,
 *             properties, status, date, ...), LicenseHandler, DbHandler (transactions, export,
 *             import), UserHandler (users, roles, admin domains), ClusterHandler,
 *             TrusteeHandler (trustees, links, key manager servers), KeyHandler (key manager
 *             keys), NasHandler, SanHandler,
 *             IscsiHandler, SetupHandler (setup wizard), CardHandler (recovery cards, channels,
 *             remote authorization, whitelists, admin card logins; over the scheme of
 *             standin.shared.CardCrypto that the card stand-in uses too).
 *             Handlers are registered, and their initialize() run, in this order; other
 *             handlers found on the class path come after them.
 *
 * HOW TO ADD A HANDLER (without touching these files)
 *   1. Write a class in package standin.appliance (or a sub-package) whose name ends in
 *      "Handler", with a public no-argument constructor, implementing Handler:
 *
 *        public class FooHandler implements Handler {
 *            public void register(HandlerRegistry r) {
 *                r.add("foo list", this::list).readOnly();              // every appliance type
 *                r.add("foo add", this::add).types("nas", "san").flags("force");
 *            }
 *            public void initialize(Appliance a) { a.store().add("cdb_foo", Row.of("name", "x")); }
 *            private Reply list(Call c) { ... return Reply.records(...) / new ResultSet(...).reply(c); }
 *            private Reply add(Call c) { c.store().add("cdb_foo", Row.of("name", c.arg(0))); return Reply.ok(); }
 *        }
 *
 *      The registry finds it on the class path at start. flags() names the options that take
 *      no value ("--force"); Call reads the rest: c.opt("name"), c.has("force"), c.arg(0),
 *      c.xml() (outputformat text/xml), c.session(), c.store(), c.appliance().
 *   2. Answer with Reply.ok()/ok(message)/body(text)/error(message)/records(list of fields) for
 *      text/gui, new ResultSet("cdb_table_cdb_other").row(rowA, rowB).reply(c) for the XML lists
 *      (Schema.root/table declare a result set the generated classes have and Schema lacks),
 *      Reply.raw(new Xml.EkmList(...)...) for EKM object lists.
 *   3. To change a command another handler answers, use r.replace(name, action) instead of add.
 *      describe(appliance, conf) adds objects to /brilevel-appliance.conf.
 *   Handlers outside the package can be named in -Dstandin.appliance.handlers=a.B,c.D.
 */
package standin.appliance;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLContext;

import org.apache.log4j.BasicConfigurator;
import org.apache.log4j.Level;
import org.apache.log4j.Logger;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

public final class ApplianceStandIn implements AutoCloseable
{
    private static final Logger kLogger = Logger.getLogger(ApplianceStandIn.class);

    public static final int kPort = 443;

    private final Map<String, Appliance> mAppliances = new LinkedHashMap<String, Appliance>();
    private final List<HttpsServer> mServers = new ArrayList<HttpsServer>();
    private final ExecutorService mExecutor = Executors.newCachedThreadPool();
    private final CountDownLatch mStopped = new CountDownLatch(1);

    private ApplianceStandIn()
    {
    }

    /** Starts appliances on port 443: each spec is "address=type" (type nas|san|scsi|lkm[:new]). */
    public static ApplianceStandIn start(String... aSpecs) throws Exception
    {
        return start(kPort, aSpecs);
    }

    /** Starts appliances on the given port. */
    public static ApplianceStandIn start(int aPort, String... aSpecs) throws Exception
    {
        // answers go out at once, not after the client's delayed acknowledgement (about 40 ms each)
        System.setProperty("sun.net.httpserver.nodelay", "true");
        ApplianceStandIn fStandIn = new ApplianceStandIn();
        HandlerRegistry fRegistry = HandlerRegistry.load();
        List<String> fAddresses = new ArrayList<String>();
        for (String fSpec : aSpecs)
        {
            int fEquals = fSpec.indexOf('=');
            if (fEquals <= 0)
            {
                throw new IllegalArgumentException("expected address=type, got " + fSpec);
            }
            String fAddress = fSpec.substring(0, fEquals).trim();
            String fType = fSpec.substring(fEquals + 1).trim().toLowerCase();
            boolean fNew = fType.endsWith(":new");
            if (fNew)
            {
                fType = fType.substring(0, fType.length() - 4);
            }
            if (!fType.matches("nas|san|scsi|lkm"))
            {
                throw new IllegalArgumentException("type must be nas, san, scsi or lkm: " + fSpec);
            }
            fStandIn.mAppliances.put(fAddress, new Appliance(fAddress, fType, fNew, fRegistry));
            fAddresses.add(fAddress);
        }
        SSLContext fContext = SelfSignedCertificate.create(fAddresses);
        try
        {
            for (Appliance fAppliance : fStandIn.mAppliances.values())
            {
                HttpsServer fServer = HttpsServer.create(new InetSocketAddress(fAppliance.address(), aPort), 50);
                fServer.setHttpsConfigurator(new HttpsConfigurator(fContext));
                fServer.createContext("/", new HttpFront(fAppliance));
                fServer.setExecutor(fStandIn.mExecutor);
                fServer.start();
                fStandIn.mServers.add(fServer);
                fAppliance.setRunning(true);
                kLogger.info("appliance " + fAppliance.type() + (fAppliance.wasFactoryNew() ? " (new)" : "")
                             + " at https://" + fAppliance.address() + (aPort == kPort ? "" : ":" + aPort) + "/");
            }
        }
        catch (Exception e)
        {
            fStandIn.stop();
            throw e;
        }
        return fStandIn;
    }

    /** The appliance at an address, or null. */
    public Appliance appliance(String aAddress)
    {
        return mAppliances.get(aAddress);
    }

    public List<Appliance> appliances()
    {
        return Collections.unmodifiableList(new ArrayList<Appliance>(mAppliances.values()));
    }

    /** Stops every server. */
    public void stop()
    {
        for (HttpsServer fServer : mServers)
        {
            fServer.stop(0);
        }
        mServers.clear();
        for (Appliance fAppliance : mAppliances.values())
        {
            fAppliance.setRunning(false);
        }
        mExecutor.shutdownNow();
        mStopped.countDown();
    }

    public void close()
    {
        stop();
    }

    /** Waits until stop() is called. */
    public void await() throws InterruptedException
    {
        mStopped.await();
    }

    public static void main(String[] aArguments) throws Exception
    {
        if (!Logger.getRootLogger().getAllAppenders().hasMoreElements())
        {
            BasicConfigurator.configure();
            Logger.getRootLogger().setLevel(Level.INFO);
        }
        int fPort = kPort;
        List<String> fSpecs = new ArrayList<String>();
        for (String fArgument : aArguments)
        {
            if (fArgument.startsWith("--port="))
            {
                fPort = Integer.parseInt(fArgument.substring("--port=".length()));
            }
            else
            {
                fSpecs.add(fArgument);
            }
        }
        if (fSpecs.isEmpty())
        {
            System.err.println("usage: ApplianceStandIn [--port=N] <address>=<nas|san|scsi|lkm>[:new] ...");
            System.err.println("  e.g. 127.0.0.2=nas 127.0.0.3=san 127.0.0.4=scsi 127.0.0.5=lkm");
            System.exit(2);
        }
        final ApplianceStandIn fStandIn = start(fPort, fSpecs.toArray(new String[0]));
        Runtime.getRuntime().addShutdownHook(new Thread(new Runnable()
        {
            public void run()
            {
                fStandIn.stop();
            }
        }));
        System.out.println("Appliance stand-in running; administrator admin / " + Appliance.kAdminPassword + " (domain "
                           + Appliance.kAdminDomain + "). Stop with Ctrl-C.");
        fStandIn.await();
    }
}
