/*
 * Models the key-management appliance. It fixes the box type and a two-node cluster size, supplies
 * the crypto controllers and product names, and drives linking this appliance as master to another
 * one. Linking runs a server add command on this appliance's executor, using --type appliance for
 * another DataFort_LKM and --type datafort otherwise, and then copies the slave's link certificate
 * onto this master. Key sharing group access is allowed only when the appliance reports policy key
 * sharing capability, and the group flag is sent only when the key update command is executable.
 * The remaining methods read link status, look up trustees and server entries, and test the
 * product version.
 */
package com.brilevel.components.datafort;

import com.brilevel.components.datafort.dfpackages.PackageKeys;
import com.brilevel.components.xsd.adapters.XSDObjectListAdapterUtil;
import com.brilevel.components.xsd.adapters.common.TrusteePeerAdapter;
import com.brilevel.components.xsd.adapters.common.TrusteePeerListAdapter;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.actions.ResponseExceptionImpl;
import com.brilevel.core.crypto.AbstractCryptoController;
import com.brilevel.core.crypto.Crypto3Controller;
import com.brilevel.core.crypto.CryptoController_NAS;
import com.brilevel.core.crypto.NasRemoteAuthCryptoController;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.EKMObjectListProxy;
import com.brilevel.core.models.generated.Ekmobjecttype;
import com.brilevel.corex.ExecutorUtil;
import com.brilevel.corex.models.responses.ResponseXException;

public class DataFort_LKM extends DataFort {

    public DataFort_LKM(String ip) {
        super(ip);
        setBoxType(DataFortFactory.kBoxTypeLkm);
        // Overrides the inherited cluster size limit; the mock appliance uses 8.
        mSupportedClusterSize = 2;
    }
    //
    // Crypto Controller
    //

    protected CryptoController_NAS cryptoController = null;

    @Override
    public AbstractCryptoController getCryptoController() {
        // Crypto3 appliances get no legacy controller: with assertions enabled the call fails, and
        // otherwise it returns null, so such appliances must use getCrypto3Controller. Other
        // appliances get one controller, created on the first call and cached, so the remote
        // authorization check is made only once.
        if(isCrypto3()) {
            assert false;
            return null;
        }
        if (cryptoController == null)
        {
            if (isRemoteAuthorizationCapable())
                cryptoController = new NasRemoteAuthCryptoController(this);
            else
                cryptoController = new CryptoController_NAS(this);
        }
        return cryptoController;
    }
    
    /**
     * Created lazily by getCrypto3Controller and reused afterwards.
     */
    protected Crypto3Controller m_c3c = null;

    @Override
    public Crypto3Controller getCrypto3Controller() {
        if (m_c3c == null) {
            // The crypto3 check is enforced only when assertions are enabled; otherwise a
            // controller is built for any appliance.
            assert isCrypto3();

            m_c3c = new Crypto3Controller(this);
        }
        return m_c3c;
    }

    @Override
    public String getRolePrefix() {
        Actions.df.getClass();
        return "lkm-";
    }
    @Override
    public String getProductName() {
        return "KM-Series";
    }
    /**
     * The static variants give the same names without an instance; the full name inserts
     * ResourceManager's trademark text.
     */
    public static String getProductsName() {
        return "KM-Series";
    }
    public static String getProductFullname() {
        return "NetApp Lifetime Key Management" + ResourceManager.getTradeMark() + " Appliance";
    }
    public static String getProductCompletename() {
        return getProductFullname();
    }

    @Override
    public void endWizardGlobalizeProperties() throws ResponseException {
        // The inherited globalize step runs only when isCallEndWizardGlobalizeProperties allows
        // it; otherwise this method does nothing.
        if (isCallEndWizardGlobalizeProperties()) {
            super.endWizardGlobalizeProperties();
        }
    }
    /**
     * This will create a master - slave ev key sharing relationship.
     * The appliance cert will be retrieved from the slave and sent to this 
     * master.
     * @param slave
     * @param policyName
     * @param trustee
     * @throws ResponseException
     */
    public void linkToLKM(DataFort_LKM slave, String policyName, String trustee) 
    throws ResponseException {
        // The server add command runs first; if it reports an error, the exception stops the
        // method before the slave's certificate is read or sent.
        makeLKMLink(slave, policyName, trustee);
        setLKMLinkCertificate(slave.getIP(),
                              slave.getLKMLinkCertificate());
    }
    
    /**
     * Links without key sharing group or trustee.
     * @see DataFort_LKM#linkToLKM(DataFort_LKM, String, String)
     */
    @Override
    public void linkToLKM(DataFort_LKM slave) throws ResponseException {
        // Delegates to the inherited link, which sends no group or trustee.
        super.linkToLKM(slave);
    }

    
    /**
     * This will create a master - slave ev key sharing relationship.
     * The appliance cert will be retrieved from the slave and sent to this 
     * master.
     * @param slave
     * @param policyName
     * @param trustee
     * @throws ResponseException
     */
    public void linkToDataFort(DataFort slave, String policyName, String trustee) 
    throws ResponseException {
        // The runtime type decides the --type flag: LKM slaves go through makeLKMLink, and
        // anything else goes through makeLKMLinkToDataFort. Both paths then push the slave's
        // certificate, keyed by its IP.
        if(slave instanceof DataFort_LKM) {
            linkToLKM((DataFort_LKM)slave, policyName, trustee);
        } else {
            makeLKMLinkToDataFort(slave, policyName, trustee);
            setLKMLinkCertificate(slave.getIP(),
                                  slave.getLKMLinkCertificate());
        }
    }
    
    /**
     * @param slave appliance to link to
     * @throws ResponseException
     */
    public void linkToDataFort(DataFort slave) throws ResponseException {
        // Another LKM uses the inherited link with no group; other appliances get the server add
        // with neither group nor trustee.
        if(slave instanceof DataFort_LKM) {
            linkToLKM((DataFort_LKM)slave);
        } else {
            makeLKMLinkToDataFort(slave, null, null);
            setLKMLinkCertificate(slave.getIP(),
                                  slave.getLKMLinkCertificate());
        }
    }


    /**
     * When policy key sharing is supported, an empty group is replaced by the default group "/";
     * any other value, including "/", is left as it is.
     */
    public void checkKeySharingGroup() throws ResponseException{
        if (isPolicyKeySharingCapable())	 {
            String aValue = getKeySharingGroup();
            if (aValue.equals("") && !aValue.equals(DEFAULT_LKM_GROUP)) {
                setKeySharingGroup(DEFAULT_LKM_GROUP);
            }
        }
    }
    /**
     * Throws ResponseException on appliances without policy key sharing; with assertions enabled,
     * an AssertionError is raised first. The getter below follows the same rule.
     */
    public void setKeySharingGroup(String v) throws ResponseException {
        if (isPolicyKeySharingCapable()) {
            setProperty(LKM_KEY_SHARING_GROUP_PROPERTY, v);
        } else {
            assert false;
            throw new ResponseException(
                    "LKM Does not support Policy Based Key Sharing");
        }
    }
    public String getKeySharingGroup() throws ResponseException {
        if (isPolicyKeySharingCapable()) {
            return getProperty(LKM_KEY_SHARING_GROUP_PROPERTY);
        } else {
            assert false;
            throw new ResponseException(
                    "LKM Does not support Policy Based Key Sharing");
        }
    }
    /**
     * Appliance property that holds the key sharing group, read and written through getProperty
     * and setProperty.
     */
    public static final
    String LKM_KEY_SHARING_GROUP_PROPERTY ="lkm.appliance.key.sharing.group";
    public static final String DEFAULT_LKM_GROUP = "/";
    /**
     * Runs the server add command for the given appliance
     */
    protected Response makeLKMLink(DataFort_LKM appl, String policy, 
            String trustee) throws ResponseException {
        /* escape the policy name because of whitespace */
        if (policy != null) {
            policy = DString.escape(policy);
        }
    	
        // Example: a null policy, trustee t1 and slave address A give kServerAdd followed by
        // --type appliance --protocol xml --trustee t1 A. A non-null policy is added as
        // --key-sharing-group only when isVersion31Compatible is true; otherwise it is dropped
        // without notice.
        String cmdStr = PackageKeys.kServerAdd +
                                    " --type appliance --protocol xml " +
                                    ((policy == null || !isVersion31Compatible()) ? 
                                            "" :
                                            " --key-sharing-group " + policy) +
                                    ((trustee == null) ?
                                            "" :
                                            (" --trustee " + trustee)) +
                                    " " +
                                    appl.getIP();
                                    
        GenericMethod m = new GenericMethod(cmdStr);
        m.setOutputFormat("text/gui");
        Response res = getExecutor().runMethod(m);
        res.checkNotUnique();
        // Any error response is rethrown as a ResponseExceptionImpl that wraps it, so callers see
        // either a successful response or an exception.
        if(res.isError()) {
           throw new ResponseExceptionImpl(res);
        }
        return res;
    }
    protected Response makeLKMLinkToDataFort(DataFort df, String policy, 
            String trustee) throws ResponseException {
        /* escape the policy name because of whitespace */
        if (policy != null) {
            policy = DString.escape(policy);
        }
        
        // Same command as makeLKMLink except for --type datafort; used for slaves that are not LKM
        // appliances.
        String cmdStr = PackageKeys.kServerAdd +
                                    " --type datafort --protocol xml " +
                                    ((policy == null || !isVersion31Compatible()) ? 
                                            "" :
                                            " --key-sharing-group " + policy) +
                                    ((trustee == null) ?
                                            "" :
                                            (" --trustee " + trustee)) +
                                    " " +
                                    df.getIP();
                                    
        GenericMethod m = new GenericMethod(cmdStr);
        m.setOutputFormat("text/gui");
        Response res = getExecutor().runMethod(m);
        res.checkNotUnique();
        if(res.isError()) {
           throw new ResponseExceptionImpl(res);
        }
        return res;
    }

    @Override
    public String getLinkPercentComplete(String ip) {
        // Returns "" until link status has been loaded into mLinkStatus; otherwise it looks up the
        // percent complete of the server entry for this address.
        String aVal = "";
        if (mLinkStatus != null) {
            aVal = mLinkStatus.getProperty(
                        SimpleAttribute.getKey(DataFort.kLKMServer), ip,
                        SimpleAttribute.getKey(PackageKeys.kLKMPercentComplete));
        }
        return aVal;
    }
    @Override
    public String getLinkLastSync(String ip) {
        // Same lookup as getLinkPercentComplete, but for the last sync value.
        String aVal = "";
        if (mLinkStatus != null) {
            aVal = mLinkStatus.getProperty(
                        SimpleAttribute.getKey(DataFort.kLKMServer), ip,
                        SimpleAttribute.getKey(PackageKeys.kLKMLastSync));
        }
        return aVal;
        
    }
   
    /**
     * Checks for version 3.1 compatible package features
     * 
     * @return True if is version 3.1, false if not
     */
    public boolean isVersion31Compatible() {
        // Detected by capability rather than by version number: true when the key update command
        // is executable. makeLKMLink and makeLKMLinkToDataFort use it to decide whether to send
        // the key sharing group.
        return (isExecutableCommand(
                SimpleAttribute.getKey(PackageKeys.kKeyUpdate)) == kYes);
    }

    
    
    /**
     * look for a particular trustee
     * @param trusteeName - name of trustee to look for
     * @return node of trustee
     * @throws ResponseXException
     */
    public TrusteePeerAdapter findTrustee(String trusteeName) throws ResponseXException{
        // Fetches the full trustee peer list on each call and searches it, through the
        // getTrusteeName accessor, for an equal name.
        GenericExecutor executor = getExecutor();
        TrusteePeerListAdapter list = (TrusteePeerListAdapter)ExecutorUtil.getResponse(executor,
                ExecutorUtil.getCommandsFactory(executor).createTrusteePeerListCommand()).getObject();
        return (TrusteePeerAdapter)XSDObjectListAdapterUtil.find(list, "getTrusteeName", trusteeName);
    }
    /**
     * find a LKM client based on its trustee
     * @param trusteeName name to match
     * @return client node
     * @throws ResponseXException
     */
    public Ekmobjecttype findLink(String trusteeName) throws ResponseXException {
        // Fetches the server list on each call and returns the entry whose trustee attribute
        // equals trusteeName.
        GenericExecutor executor = getExecutor();
        EKMObjectListProxy proxy = (EKMObjectListProxy)ExecutorUtil.getResponse(executor,
                ExecutorUtil.getCommandsFactory(executor).createLkmServerListCommand()).getObject();
        return proxy.find(SimpleAttribute.getKey(kLKMTrustee), trusteeName);
    }
    /**
     * Is the product version lkm 3.1
     */
    public boolean isVersion31() {
        // Both checks must pass: product number 31 and a platform of exactly "3.1". A 3.1L1
        // platform fails here and passes isVersion31L1 instead.
        int productVersionNumber = getProductVersionNumber();
        String platformVersion = getPlatformVersion();
        return productVersionNumber == 31 &&
               platformVersion.equals("3.1");
    }
    public boolean isVersion31L1() {
        int productVersionNumber = getProductVersionNumber();
        String platformVersion = getPlatformVersion();
        return productVersionNumber == 31 &&
               platformVersion.equals("3.1L1");
    }
    public boolean isVersion40() {
        // Checks only the product number, not the platform string.
        int productVersionNumber = getProductVersionNumber();
        return productVersionNumber == 40;
    }
}
