/*
 * Builds the appliance model object for an address and classifies appliances by state. getDataFort
 * picks a DataFort subclass from a box type. When no box type is passed, it downloads the
 * appliance config file through getEKM, parses it into an EKMObjectListProxy and maps its
 * device_product_type value. Only if the caller asks, it then falls back to scanning the older
 * global script for a BOX_TYPE assignment. Any type that matches no known appliance yields a
 * DataFort_Mock. The state helpers rank state strings through the StateRank enum, so callers can
 * pick the more restrictive of two states or filter executors by the state of their registered
 * DataFort.
 */
package com.brilevel.components.datafort;

import com.brilevel.components.topology.TopologyConfiguration;
import com.brilevel.components.topology.TopologyConfigurationFactory;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.Threads;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.CommunicatorFactory;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.EKMObjectListProxy;
import com.brilevel.core.models.Session;
import com.brilevel.core.models.XSDObjectFactory;
import com.brilevel.core.models.generated.Ekmobjectlist;
import com.brilevel.corex.models.communicators.CommunicationManager;
import com.brilevel.corex.models.communicators.CommunicatorFactoryX;
import com.brilevel.corex.models.responses.ResponseX;
import com.brilevel.corex.models.responses.formatters.EKMObjectListProxyResponseFormatter;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class DataFortFactory {

    /* box types */
    public static final int kBoxTypeNone = 0;
    /**
     * Apart from None these values are distinct powers of two, but getDataFort's switch recognises
     * only Nas, San, Scsi and Lkm; Nfs, Cifs, Mock and All fall to its default branch and produce
     * a mock appliance.
     */
    public static final int kBoxTypeNfs = 1;
    public static final int kBoxTypeCifs = 2;
    public static final int kBoxTypeNas = 3;
    public static final int kBoxTypeSan = 4;
    public static final int kBoxTypeScsi = 8;
    public static final int kBoxTypeLkm = 16;
    public static final int kBoxTypeMock = 32;
    public static final int kBoxTypeAll = 64;    // used to get all
    
    /* appliance types */
    public static final String kTypeNas = "nas";
    /**
     * These strings are compared case-sensitively and as whole strings against the config file's
     * device_product_type value in toBoxTypeFromDeviceType.
     */
    public static final String kTypeSan = "san";
    public static final String kTypeScsi = "scsi";
    public static final String kTypeLkm = "lkm";

    /* config files */
    public static final String kConfigFile = "brilevel-appliance.conf";
    /**
     * Read only when getDataFort is asked to fall back; getSystemType searches its text for the
     * assignment var BOX_TYPE=.
     */
    public static final String kDeprecatedConfigFile = "scripts/dc_global.js";

    /**
     * Returned by getSystemType when no box type is found; it begins with none of the box-type
     * digits, so it always maps to kBoxTypeNone and then to a mock appliance.
     */
    public static final String kMockDataFort = "kMockDataFort";

    /**
     * Boolean.getBoolean is true only when the system property of this name is set to "true",
     * ignoring case; getEKM then parses the dev/sc3 copy of the config file from the resource path
     * instead of the downloaded one. The value is read once, at class load.
     */
    private static boolean kLocalConfFile = Boolean.getBoolean("kLocalConfFile");

    
    /**
     * Lets the appliance report its own type, starts it in the unknown state and never uses the
     * deprecated script, so an unreachable config file gives a DataFort_Mock.
     */
    static public DataFort getDataFort(String ek, String ip) {
        return getDataFort(ek, ip, kBoxTypeNone, 
                SimpleAttribute.getKey(DataFort.kStateUnknown), false);
    }
    
    /**
     * Creates the DataFort for the given address; the box type is read from
     * the appliance when none is given.
     */
    static public DataFort getDataFort(String ek, String ip, 
            int boxType, String state, boolean failEkmNoReachable) {
        DataFort df = null;
        EKMObjectListProxy ekmObjectProxy = null;
        // Set whenever the type is discovered here, even if the download fails, so setEKM below
        // may receive a null proxy.
        boolean isFullAppl = false;
        if (boxType == kBoxTypeNone) {
            ekmObjectProxy = getEkmObjectProxy(getEKM(ip));
            isFullAppl = true;
            if (ekmObjectProxy != null) {
                boxType = getBoxType(ekmObjectProxy);
            }
            // fall back to the deprecated config file
            if ((boxType == kBoxTypeNone) && failEkmNoReachable) {
                // Reached only when the config file gave no usable type, either because it could
                // not be fetched or parsed or because its product type is not one of the four
                // known strings.
                boxType = getBoxType(ip);
            }
        }
        // Example: a config whose device_product_type is "lkm" yields 16 and a DataFort_LKM; a
        // caller passing kBoxTypeNfs, kBoxTypeMock or kBoxTypeAll lands in the default branch.
        switch (boxType) {
            case kBoxTypeNas:
                df = new DataFort_NAS(ip);
                break;
            case kBoxTypeSan:
                df = new DataFort_SAN(ip);
                break;
            case kBoxTypeScsi:
                df = new DataFort_SCSI(ip);
                break;
            case kBoxTypeLkm:
                df = new DataFort_LKM(ip);
                break;
            default:
                df = new DataFort_Mock(ip);
                break;
        }
        // A null ek keeps the host name the constructor gave; otherwise both the model and its
        // executor's session are renamed so they agree.
        if(ek != null) {
            df.setHostName(ek);
            df.getExecutor().getSession().setHostName(ek);
        }
        df.setState(state);
        // The config proxy is attached only when it was fetched here; a caller that supplies a box
        // type gets no EKM set by this method.
        if (isFullAppl) {
            df.setEKM(ekmObjectProxy);
        }
        return df;
    }

    /**
     * Parses the stream with XSDObjectFactory; any exception, such as a malformed or empty file,
     * is logged and becomes a null result instead of propagating.
     */
    private static Ekmobjectlist getEkmObjectList(InputStream ins) {
        Ekmobjectlist context = null;
        try {
            context = XSDObjectFactory.getInstance().createEKMObjectList(ins);
        } catch(Exception e) {
            Logger.getRootLogger().error(e.getLocalizedMessage());
            Logger.getRootLogger().info("new config file errored out" +
            ", happens on san 1.6");
        }
        return context;
        
    }
    /**
     * A null list, as produced by a failed parse, stays null, so callers test a single value.
     */
    public static EKMObjectListProxy getEkmObjectProxy(Ekmobjectlist ekmoList) {
        EKMObjectListProxy ekmObjectListProxy = null;
        if(ekmoList != null) { 
            ekmObjectListProxy = new EKMObjectListProxy(ekmoList);
        }
        return ekmObjectListProxy;
    }
    /**
     * Parse-and-wrap convenience that returns null when parsing fails.
     */
    public static EKMObjectListProxy getEkmObjectProxy(InputStream ins) {
        return getEkmObjectProxy(getEkmObjectList(ins));
    }
    /**
     * Retrieves the appliance config file through the given session
     */
    public static EKMObjectListProxy getEkmObjectProxyX(Session s) {
        ResponseX res = null;
        InputStream is = null;
        // Downloads the config file over an existing session with a timeout of twice
        // Threads.kOneSecond and lets the response formatter build the proxy. Any failure in
        // download or formatting prints the trace and returns null, as does a null response.
        try {
            is =
                CommunicationManager.getInstance().doCommunication(
                    CommunicatorFactoryX.getInstance().
                    createAsciiFileDownloadCommunicator(kConfigFile,
                            2*Threads.kOneSecond, true), s);

            res = EKMObjectListProxyResponseFormatter.getInstance()
            .getResponse(is);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (res == null) {
            return null;
        }
        // The formatter's object is cast directly, so it must be an EKMObjectListProxy.
        return
        (com.brilevel.core.models.EKMObjectListProxy) res.getObject();
    }
    /**
     * Fetches and parses the config file straight from an address. It returns null when the file
     * cannot be fetched or parsed, and it logs a missing file at info level instead of failing.
     */
    public static Ekmobjectlist getEKM(String ip) {
        InputStream ins = null;
        Ekmobjectlist context = null;
        try {
                ins = CommunicatorFactory.getCommunicator().
                getStream(ip, null, 2 * Threads.kOneSecond, kConfigFile);
            // The local resource is opened before the downloaded stream is closed, so if the
            // resource cannot be opened the exception skips the swap and the downloaded stream is
            // still parsed.
            if (kLocalConfFile) {
                        InputStream local = ResourceManager
                                .getFileInputStream("dev/sc3/" + kConfigFile);
                        closeQuietly(ins);
                        ins = local;
            }
        } catch(Exception e) {
            Logger.getRootLogger().info("new config file not present: " + ip);
        }
        String s;
        if (ins != null) {
            try {
                // Debug logging needs the whole text, which consumes the stream, so the text is
                // read into a string, the original stream is closed, and a fresh stream is rebuilt
                // from the string for parsing.
                if (CommunicatorFactory.mLogger.isDebugEnabled()) {
                    s = DString.toString(ins);
                    CommunicatorFactory.mLogger.debug("ekm config file = \n" + s);
                    closeQuietly(ins);
                    ins = DString.toStream(s);
                }
                context = getEkmObjectList(ins);
            } finally {
                // Closes whichever stream is current, including the rebuilt one, even when parsing
                // throws.
                closeQuietly(ins);
            }
        }
        return context;
    }
    /**
     * Accepts null; a failing close is only logged at debug level, so it never masks the parse
     * result.
     */
    private static void closeQuietly(InputStream in) {
        if (in != null) {
            try {
                in.close();
            } catch (IOException e) {
                Logger.getRootLogger().debug(e.getLocalizedMessage());
            }
        }
    }
    /**
     * Reads the box type from the device product type
     * @param ekOlproxy
     */
    private static int getBoxType(EKMObjectListProxy ekOlproxy){
        // A null proxy, a missing device_product_type or an unrecognised value all give
        // kBoxTypeNone.
        int boxType = kBoxTypeNone;
        if(ekOlproxy != null) {
            String aStr = ekOlproxy.getValue("device_product_type");
            if (aStr != null) {
                boxType = toBoxTypeFromDeviceType(aStr);
            }
        }
        return boxType;
    }
    /**
     * Fallback through the deprecated global script: the script yields a two-character string that
     * is then matched by its leading digits.
     */
    private static int getBoxType(String ip){
        return toBoxTypeFromSystemType(getSystemType(ip));
    }

    /**
     * Matches by prefix, testing 3, 4, 8 and then 16. Example: "16" fails the first three tests
     * and gives kBoxTypeLkm; "3;" gives kBoxTypeNas; the empty string or kMockDataFort gives
     * kBoxTypeNone.
     */
    private static int toBoxTypeFromSystemType(String systemType) {
        int boxType = kBoxTypeNone;
        if(systemType.startsWith(Integer.toString(kBoxTypeNas))) {
            boxType = kBoxTypeNas;
        } else if(systemType.startsWith(Integer.toString(kBoxTypeSan))) {
            boxType = kBoxTypeSan;
        } else if(systemType.startsWith(Integer.toString(kBoxTypeScsi))) {
            boxType = kBoxTypeScsi;
        }  else if(systemType.startsWith(Integer.toString(kBoxTypeLkm))) {
            boxType = kBoxTypeLkm;
        }
        return boxType;
    }

    /**
     * Exact, case-sensitive match, so "NAS", or "lkm" with a trailing space, gives kBoxTypeNone.
     */
    private static int toBoxTypeFromDeviceType(String deviceType) {
        int boxType = kBoxTypeNone;
        if(deviceType.equals(kTypeNas)) {
            boxType = kBoxTypeNas;
        } else if(deviceType.equals(kTypeSan)) {
            boxType = kBoxTypeSan;
        } else if(deviceType.equals(kTypeScsi)) {
            boxType = kBoxTypeScsi;
        }  else if(deviceType.equals(kTypeLkm)) {
            boxType = kBoxTypeLkm;
        }
        return boxType;
    }

    /**
     * Returns "" for a blank address, and kMockDataFort when the script is missing, empty or lacks
     * the assignment. Otherwise it returns the two characters after var BOX_TYPE=; for example, a
     * script containing var BOX_TYPE=8; returns "8;".
     */
    private static String getSystemType(String ip) {
        String c;
        if (DString.isWhitespace(ip))
            return "";
        else
            c= kMockDataFort;
        String deprecatedFile = getDeprecatedConfigFile(ip);
        if (deprecatedFile != null && (deprecatedFile.length() > 0)) {
            /* deprecated var call*/
            String iniStr = "var BOX_TYPE=";
            int x1 = deprecatedFile.indexOf(iniStr);
            if (x1 == -1) {
                return c;
            }
            x1 += iniStr.length();
            // Two characters cover both one- and two-digit types; a one-digit type brings along
            // the character that follows it, which the prefix match in toBoxTypeFromSystemType
            // ignores.
            int x2 = x1 + 2;
            c = deprecatedFile.substring(x1,x2);
        }
        return c;
    }

    /**
     * Gets the global script and parses for box type
     * 
     * @return The content of the global script
     */
    protected static String getDeprecatedConfigFile(String ip) {
        String f = null;
        // Any fetch failure is printed and returns null, which getSystemType treats like an empty
        // script.
        try {    
            f = CommunicatorFactory.
            getCommunicator().getFile(ip, null, kDeprecatedConfigFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return f;
    }
    /**
     * Handles whether the current test is using NAS or SAN package
     * 
     * @param aCmd The text of the nav tab
     * @return The appliance type
     */
    static public int getCommandBoxType(String aCmd) {
        // aCmd must not be null, since equals is called on it. Several tabs share a type: the
        // iSCSI tab counts as NAS, the SCSI tape tab as SCSI and the tape tab as SAN; unknown text
        // gives kBoxTypeNone.
        if(aCmd.equals(Actions.df.nas.kTopoViewPage))
            return kBoxTypeNas;
        if(aCmd.equals(Actions.df.iscsi.kTopoViewPage))
            return kBoxTypeNas;
        if(aCmd.equals(Actions.df.san.kTopoViewSanPage))
            return kBoxTypeSan;
        if(aCmd.equals(Actions.df.san.kTopoViewScsiPage))
            return kBoxTypeScsi;
        if(aCmd.equals(Actions.df.san.kTopoViewScsiTapePage))
            return kBoxTypeScsi;
        if(aCmd.equals(Actions.df.san.kTopoViewTapePage))
            return kBoxTypeSan;
        return kBoxTypeNone;
    }
    /**
     * Delegates entirely to TopologyConfigurationFactory with the same tab text and appliance.
     */
    static public TopologyConfiguration getTopologyConfiguration(String aCmd, DataFort df) {
        return TopologyConfigurationFactory.getConfiguration(aCmd, df);
        
    }
    
    /* ordered from most to least restrictive */
    private enum StateRank {
        /**
         * compareTo on these constants follows declaration order, so the filters below compare
         * ranks with less-than, greater-than and equality against this list.
         */
        UNKNOWN,
        OFFLINE,
        NOLOGIN,
        UNINITIALIZED,
        ONLINEALERT,
        ONLINE
    }
    
    /**
     * Tests the keys in rank order with contains, so a string holding several state keys gets the
     * most restrictive one, and text that matches none counts as UNKNOWN. The state must not be
     * null.
     */
    private static StateRank getStateRank(String state) {
        if (state.contains(SimpleAttribute.getKey(DataFort.kStateUnknown))) {
            return StateRank.UNKNOWN;
        }
        if (state.contains(SimpleAttribute.getKey(DataFort.kStateOffline))) {
            return StateRank.OFFLINE;
        }
        if (state.contains(SimpleAttribute.getKey(DataFort.kStateNoLogin))) {
            return StateRank.NOLOGIN;
        }
        if (state.contains(SimpleAttribute.getKey(DataFort.kStateUninitialized))) {
            return StateRank.UNINITIALIZED;
        }
        if (state.contains(SimpleAttribute.getKey(DataFort.kStateOnlineAlert))) {
            return StateRank.ONLINEALERT;
        }
        if (state.contains(SimpleAttribute.getKey(DataFort.kStateOnline))) {
            return StateRank.ONLINE;
        }
        return StateRank.UNKNOWN;
    }
    /**
     * Returns the more restritive of the 2 states.
     * @param state1 
     * @param state2
     * @return The more restrictive state, will return the first one if same rank.
     */
    public static String getRestrictiveState(String state1, String state2) {
        // Example: with state1 online and state2 offline, ONLINE compared to OFFLINE is positive,
        // so the offline string is returned; equal ranks keep state1.
        if (getStateRank(state1).compareTo(getStateRank(state2)) > 0) 
            return state2;
        else
            return state1;
    }
    /**
     * Returns the Executors whose state is neither unknown, offline nor 'uninitialized'
     * @param ips
     * @return Executors
     */
    public static List/*<GenericExecutor>*/ getInitializedAppliances(List/*<GenericExecutor>*/ ips) {
        // Keeps executors ranked NOLOGIN, ONLINEALERT or ONLINE, in input order. Executors with no
        // DataFort registered in DataFortManager are skipped, and each element must be a
        // GenericExecutor or the cast fails.
        List/*<GenericExecutor>*/ result = new ArrayList();
        Iterator it = ips.iterator();
        while (it.hasNext()) {
            GenericExecutor e =  (GenericExecutor)it.next();
            DataFort df = DataFortManager.getInstance().getDataFort(e);
            if (df == null)
                continue;
            StateRank r = getStateRank(df.getState());
            if (r.compareTo(StateRank.UNINITIALIZED) != 0 && 
                r.compareTo(StateRank.OFFLINE) != 0  &&
                r.compareTo(StateRank.UNKNOWN) != 0  ) { 
                result.add(e);
            }
        }
        return result;
    }
    /**
     * Returns the Executors that have a state above 'nologin'
     * @param ips Executors
     * @return Filtered Executors
     */
    public static List/*<GenericExecutor>*/ getLoggedInOrUninitializedAppliances(List/*<GenericExecutor>*/ ips) {
        // Keeps UNINITIALIZED, ONLINEALERT and ONLINE; unlike getInitializedAppliances, this
        // excludes NOLOGIN and includes UNINITIALIZED.
        List/*<GenericExecutor>*/ result = new ArrayList();
        Iterator it = ips.iterator();
        while (it.hasNext()) {
            GenericExecutor e =  (GenericExecutor)it.next();
            DataFort df = DataFortManager.getInstance().getDataFort(e);
            if (df == null)
                continue;
            StateRank r = getStateRank(df.getState());
            if (r.compareTo(StateRank.UNINITIALIZED) >= 0) {
                result.add(e);
            }
        }
        return result;
    }
    /**
     * Returns the Executors that have a state above 'Offline'
     * @param ips Executors
     * @return Reachable Appliances
     */
    public static List/*<GenericExecutor>*/ getReachableAppliances(List/*<GenericExecutor>*/ ips) {
        // Keeps everything ranked above OFFLINE, that is NOLOGIN, UNINITIALIZED, ONLINEALERT and
        // ONLINE.
        List/*<GenericExecutor>*/ result = new ArrayList();
        Iterator it = ips.iterator();
        while (it.hasNext()) {
            GenericExecutor e =  (GenericExecutor)it.next();
            DataFort df = DataFortManager.getInstance().getDataFort(e);
            if (df == null)
                continue;
            StateRank r = getStateRank(df.getState());
            if (r.compareTo(StateRank.OFFLINE) > 0) {
                result.add(e);
            }
        }
        return result;
    }
}
