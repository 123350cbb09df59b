/*
 * Read-only view of a generated VIP record joined with its VIF and domain data. Plain getters each
 * forward to one typed field. getVifName, getVlanId and the two domain-name getters instead pull
 * entries out of the VIF and domain group lists at fixed indices and unwrap them from JAXBElement.
 * VipListAdapter uses this class for its elements.
 */
package com.brilevel.components.xsd.adapters.nas;

import com.brilevel.components.xsd.adapters.XSDObjectAdapter;
import com.brilevel.components.xsd.adapters.XSDObjectAdapterSelfCreator;
import com.brilevel.components.xsd.generated.XSDVipVifVifDomainDomain;

import javax.xml.bind.JAXBElement;

public class VipAdapter extends XSDObjectAdapter
{
    private static XSDObjectAdapterSelfCreator kSelfCreator = new VipAdapter(null);

    /**
     * Each constant equals the name of a getter in this class; keep the two in step when renaming.
     */
    public static final String kGetRecordId = "getRecordId";

    public static final String kGetCifsDomainRecordId = "getCifsDomainRecordId";
    public static final String kGetNfsDomainRecordId = "getNfsDomainRecordId";

    public static final String kGetVifName = "getVifName";
    public static final String kGetHostname = "getHostname";
    public static final String kGetMemberId = "getMemberId";
    public static final String kGetIp = "getIp";

    protected VipAdapter(Object inRealObject)
    {
        super(inRealObject);
    }

    public static XSDObjectAdapterSelfCreator getXSDObjectAdapterSelfCreator()
    {
        return kSelfCreator;
    }

    public XSDObjectAdapter createNewInstance(Object inRealObject)
    {
        return new VipAdapter(inRealObject);
    }

    private XSDVipVifVifDomainDomain getCastedRealObject()
    {
        return (XSDVipVifVifDomainDomain)getRealObject();
    }

    public String getHostname()
    {
        return getCastedRealObject().getCdbVipHostname();
    }

    public String getRecordId()
    {
        return getCastedRealObject().getCdbVipRid();
    }

    public short getMemberId()
    {
        return getCastedRealObject().getCdbVipMemberId();
    }

    public String getIp()
    {
        return getCastedRealObject().getCdbVipIp();
    }

    public String getNetmask()
    {
        return getCastedRealObject().getCdbVipNetmask();
    }

    public long getFlags()
    {
        return getCastedRealObject().getCdbVipFlags();
    }

    public short getVrid()
    {
        return getCastedRealObject().getCdbVipVrid();
    }

    public String getCifsDomainRecordId()
    {
        return getCastedRealObject().getCdbVipCifsDomainRid();
    }

    public String getNfsDomainRecordId()
    {
        return getCastedRealObject().getCdbVipNfsDomainRid();
    }

    //
    // the following values are read by position from the vif and domain groups
    //

    public String getVifName()
    {
        // Needs a VIF group with at least six entries; a shorter list throws
        // IndexOutOfBoundsException. Because the cast is unchecked, a wrong element type surfaces
        // as ClassCastException.
        JAXBElement<String> vifName = (JAXBElement<String>)getCastedRealObject().getVifGroup().get(5);

        return vifName.getValue();
    }

    public int getVlanId()
    {
        // Index 6 needs at least seven entries. The Integer is unboxed on return, so a null value
        // throws NullPointerException.
        JAXBElement<Integer> vlanId = (JAXBElement<Integer>)getCastedRealObject().getVifGroup().get(6);

        return vlanId.getValue();
    }

    public String getCifsDomainName()
    {
        JAXBElement<String> cifsName = (JAXBElement<String>)getCastedRealObject().getDomainGroup().get(2);

        return cifsName.getValue();
    }

    public String getNfsDomainName()
    {
        // Index 18 requires at least nineteen domain-group entries, while index 2 for the CIFS
        // name needs only three. If the generated element order changes, both indices must be
        // updated.
        JAXBElement<String> nfsName = (JAXBElement<String>)getCastedRealObject().getDomainGroup().get(18);

        return nfsName.getValue();
    }

}
