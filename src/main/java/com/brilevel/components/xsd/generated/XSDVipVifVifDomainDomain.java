package com.brilevel.components.xsd.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for XSDVipVifVifDomainDomain complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDVipVifVifDomainDomain", propOrder = {
        "cdbVipRid",
        "cdbVipRecordFlags",
        "cdbVipVifRid",
        "cdbVipCifsDomainRid",
        "cdbVipNfsDomainRid",
        "cdbVipHostname",
        "cdbVipIp",
        "cdbVipNetmask",
        "cdbVipAccountPassword",
        "cdbVipFlags",
        "cdbVipVrid",
        "cdbVipMemberId",
        "cdbVipCertstore",
        "cdbVipTftpVshareRid",
        "cdbVipTftpUserRid",
        "vifGroup",
        "domainGroup"
})
public class XSDVipVifVifDomainDomain {

    // FIELD access binds these fields directly. Output follows propOrder: the fifteen cdb_vip
    // elements come first, then every vif group item, then every domain group item.
    @XmlElement(name = "cdb_vip.rid", required = true)
    protected String cdbVipRid;
    // Primitive long, so a missing element reads as 0, the same as an explicit 0.
    @XmlElement(name = "cdb_vip.recordFlags")
    protected long cdbVipRecordFlags;
    @XmlElement(name = "cdb_vip.vif_rid", required = true)
    protected String cdbVipVifRid;
    @XmlElement(name = "cdb_vip.cifs_domain_rid", required = true)
    protected String cdbVipCifsDomainRid;
    @XmlElement(name = "cdb_vip.nfs_domain_rid", required = true)
    protected String cdbVipNfsDomainRid;
    @XmlElement(name = "cdb_vip.hostname", required = true)
    protected String cdbVipHostname;
    @XmlElement(name = "cdb_vip.ip", required = true)
    protected String cdbVipIp;
    @XmlElement(name = "cdb_vip.netmask", required = true)
    protected String cdbVipNetmask;
    // Stored as raw bytes and written as hex text, two characters per byte, so a 16-byte value
    // becomes 32 characters. Odd-length text can't form whole bytes and is not accepted.
    @XmlElement(name = "cdb_vip.account_password", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbVipAccountPassword;
    @XmlElement(name = "cdb_vip.flags")
    protected long cdbVipFlags;
    // A short holds -32768 to 32767, and a larger number in the XML does not fit. A missing
    // element reads as 0.
    @XmlElement(name = "cdb_vip.vrid")
    protected short cdbVipVrid;
    @XmlElement(name = "cdb_vip.member_id")
    protected short cdbVipMemberId;
    // Hex-encoded like the account password. The array is kept by reference, not copied.
    @XmlElement(name = "cdb_vip.certstore", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbVipCertstore;
    @XmlElement(name = "cdb_vip.tftp_vshare_rid", required = true)
    protected String cdbVipTftpVshareRid;
    @XmlElement(name = "cdb_vip.tftp_user_rid", required = true)
    protected String cdbVipTftpUserRid;
    // Each item is a JAXBElement whose name tells which cdb_vif element it is. The order of these
    // annotations does not set the output order; the order of the list does. Values of different
    // Java types share the list, hence the Serializable wildcard.
    @XmlElementRefs({
            @XmlElementRef(name = "cdb_vif.netmask", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_vif.recordFlags", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_vif.vlan_id", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_vif.flags", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_vif.parent_vif_rid", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_vif.name", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_vif.rid", type = JAXBElement.class)
    })
    protected List<JAXBElement<? extends Serializable>> vifGroup;
    // Same scheme as the vif group. Nothing here limits which of these names appear or how often,
    // so a reader has to check each item's name rather than rely on its position.
    @XmlElementRefs({
            @XmlElementRef(name = "cdb_domain.access_user_password", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.netbios_name", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.attribute_string2", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.attribute_string3", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.attribute_string4", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.sid", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.rid", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.server_name", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.name", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.recordFlags", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.attribute_string1", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.dc_type", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.kdc_name", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.flags", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.access_user_name", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.type", type = JAXBElement.class)
    })
    protected List<JAXBElement<? extends Serializable>> domainGroup;

    /**
     * Gets the value of the cdbVipRid property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCdbVipRid() {
        return cdbVipRid;
    }

    /**
     * Sets the value of the cdbVipRid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbVipRid(String value) {
        this.cdbVipRid = value;
    }

    /**
     * Gets the value of the cdbVipRecordFlags property.
     */
    public long getCdbVipRecordFlags() {
        return cdbVipRecordFlags;
    }

    /**
     * Sets the value of the cdbVipRecordFlags property.
     */
    public void setCdbVipRecordFlags(long value) {
        this.cdbVipRecordFlags = value;
    }

    /**
     * Gets the value of the cdbVipVifRid property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCdbVipVifRid() {
        return cdbVipVifRid;
    }

    /**
     * Sets the value of the cdbVipVifRid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbVipVifRid(String value) {
        this.cdbVipVifRid = value;
    }

    /**
     * Gets the value of the cdbVipCifsDomainRid property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCdbVipCifsDomainRid() {
        return cdbVipCifsDomainRid;
    }

    /**
     * Sets the value of the cdbVipCifsDomainRid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbVipCifsDomainRid(String value) {
        this.cdbVipCifsDomainRid = value;
    }

    /**
     * Gets the value of the cdbVipNfsDomainRid property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCdbVipNfsDomainRid() {
        return cdbVipNfsDomainRid;
    }

    /**
     * Sets the value of the cdbVipNfsDomainRid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbVipNfsDomainRid(String value) {
        this.cdbVipNfsDomainRid = value;
    }

    /**
     * Gets the value of the cdbVipHostname property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCdbVipHostname() {
        return cdbVipHostname;
    }

    /**
     * Sets the value of the cdbVipHostname property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbVipHostname(String value) {
        this.cdbVipHostname = value;
    }

    /**
     * Gets the value of the cdbVipIp property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCdbVipIp() {
        return cdbVipIp;
    }

    /**
     * Sets the value of the cdbVipIp property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbVipIp(String value) {
        this.cdbVipIp = value;
    }

    /**
     * Gets the value of the cdbVipNetmask property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCdbVipNetmask() {
        return cdbVipNetmask;
    }

    /**
     * Sets the value of the cdbVipNetmask property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbVipNetmask(String value) {
        this.cdbVipNetmask = value;
    }

    /**
     * Gets the value of the cdbVipAccountPassword property.
     *
     * @return possible object is
     *         byte[]
     */
    public byte[] getCdbVipAccountPassword() {
        // Returns the stored array itself, so writing into it changes what is marshalled.
        return cdbVipAccountPassword;
    }

    /**
     * Sets the value of the cdbVipAccountPassword property.
     *
     * @param value allowed object is
     *              byte[]
     */
    public void setCdbVipAccountPassword(byte[] value) {
        // Keeps the caller's array, not a copy.
        this.cdbVipAccountPassword = (byte[]) value;
    }

    /**
     * Gets the value of the cdbVipFlags property.
     */
    public long getCdbVipFlags() {
        return cdbVipFlags;
    }

    /**
     * Sets the value of the cdbVipFlags property.
     */
    public void setCdbVipFlags(long value) {
        this.cdbVipFlags = value;
    }

    /**
     * Gets the value of the cdbVipVrid property.
     */
    public short getCdbVipVrid() {
        return cdbVipVrid;
    }

    /**
     * Sets the value of the cdbVipVrid property.
     */
    public void setCdbVipVrid(short value) {
        // The setter takes a short, so a caller holding an int must cast it, and values outside
        // the short range wrap on that cast.
        this.cdbVipVrid = value;
    }

    /**
     * Gets the value of the cdbVipMemberId property.
     */
    public short getCdbVipMemberId() {
        return cdbVipMemberId;
    }

    /**
     * Sets the value of the cdbVipMemberId property.
     */
    public void setCdbVipMemberId(short value) {
        this.cdbVipMemberId = value;
    }

    /**
     * Gets the value of the cdbVipCertstore property.
     *
     * @return possible object is
     *         byte[]
     */
    public byte[] getCdbVipCertstore() {
        return cdbVipCertstore;
    }

    /**
     * Sets the value of the cdbVipCertstore property.
     *
     * @param value allowed object is
     *              byte[]
     */
    public void setCdbVipCertstore(byte[] value) {
        this.cdbVipCertstore = (byte[]) value;
    }

    /**
     * Gets the value of the cdbVipTftpVshareRid property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCdbVipTftpVshareRid() {
        return cdbVipTftpVshareRid;
    }

    /**
     * Sets the value of the cdbVipTftpVshareRid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbVipTftpVshareRid(String value) {
        this.cdbVipTftpVshareRid = value;
    }

    /**
     * Gets the value of the cdbVipTftpUserRid property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCdbVipTftpUserRid() {
        return cdbVipTftpUserRid;
    }

    /**
     * Sets the value of the cdbVipTftpUserRid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbVipTftpUserRid(String value) {
        this.cdbVipTftpUserRid = value;
    }

    /**
     * Gets the value of the vifGroup property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vifGroup property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVifGroup().add(newItem);
     * </pre>
     */
    public List<JAXBElement<? extends Serializable>> getVifGroup() {
        // Lazily created, so the result is never null and adding to it is the only way to fill the
        // group.
        if (vifGroup == null) {
            vifGroup = new ArrayList<>();
        }
        return this.vifGroup;
    }

    /**
     * Gets the value of the domainGroup property.
     * <p>
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the domainGroup property.
     * <p>
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDomainGroup().add(newItem);
     * </pre>
     */
    public List<JAXBElement<? extends Serializable>> getDomainGroup() {
        // Same as the vif group: never null, and items are marshalled in the order they were
        // added.
        if (domainGroup == null) {
            domainGroup = new ArrayList<>();
        }
        return this.domainGroup;
    }
}
