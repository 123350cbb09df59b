package com.brilevel.components.xsd.generated;

import java.io.Serializable;
import java.math.BigInteger;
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
 * <p>Java class for XSDPrincipalGroupGroupChildDomainDomain complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDPrincipalGroupGroupChildDomainDomain", propOrder = {
        "cdbPrincipalRid",
        "cdbPrincipalRecordFlags",
        "cdbPrincipalPwordType",
        "cdbPrincipalPword",
        "cdbPrincipalNameId",
        "cdbPrincipalName",
        "cdbPrincipalDomainName",
        "cdbPrincipalFullname",
        "cdbPrincipalFileserverNtHash",
        "cdbPrincipalFileserverLmHash",
        "cdbPrincipalDatafortNtHash",
        "cdbPrincipalDatafortLmHash",
        "cdbPrincipalGid",
        "cdbPrincipalIp",
        "cdbPrincipalMac",
        "cdbPrincipalSid",
        "cdbPrincipalFlags",
        "cdbPrincipalSalt",
        "cdbPrincipalPwordCreationTime",
        "cdbGroupRid",
        "cdbGroupRecordFlags",
        "cdbGroupName",
        "cdbGroupFlags",
        "cdbGroupDomainName",
        "cdbGroupSid",
        "cdbGroupGid",
        "cdbGroupAdsUsnchanged",
        "cdbGroupChildRid",
        "cdbGroupChildRecordFlags",
        "cdbGroupChildParentRid",
        "cdbGroupChildChildRid",
        "cdbGroupChildFlags",
        "domainGroup"
})
public class XSDPrincipalGroupGroupChildDomainDomain {

    // Field access means JAXB reads and writes these fields directly, so the setters below are
    // bypassed while unmarshalling and any check added to them would not run there. Every field
    // name is also listed in propOrder, which fixes the order elements are written; renaming a
    // field without updating that list makes JAXBContext creation fail. required = true only
    // shapes a generated schema; without schema validation a missing element just leaves the field
    // null.
    @XmlElement(name = "cdb_principal.rid", required = true)
    protected String cdbPrincipalRid;
    // Primitive fields default to 0, so an absent element reads back as 0 and cannot be told apart
    // from an explicit 0. They are also always written on marshalling, even if never set.
    @XmlElement(name = "cdb_principal.recordFlags")
    protected long cdbPrincipalRecordFlags;
    // Held as a short, so only -32768 to 32767 can be stored.
    @XmlElement(name = "cdb_principal.pword_type")
    protected short cdbPrincipalPwordType;
    // The adapter turns the bytes into a hex string and back: bytes {0x0A, 0xFF} marshal as
    // "0AFF". Input with an odd number of digits or a non-hex character fails to parse. A null
    // array writes no element at all, despite required = true.
    @XmlElement(name = "cdb_principal.pword", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbPrincipalPword;
    // Bound as int, unlike the long flag fields.
    @XmlElement(name = "cdb_principal.name_id")
    protected int cdbPrincipalNameId;
    @XmlElement(name = "cdb_principal.name", required = true)
    protected String cdbPrincipalName;
    @XmlElement(name = "cdb_principal.domain_name", required = true)
    protected String cdbPrincipalDomainName;
    @XmlElement(name = "cdb_principal.fullname", required = true)
    protected String cdbPrincipalFullname;
    // Uses the same hex mapping as the password bytes. No length is checked, so a hash of any
    // size, including empty, is accepted. An empty array marshals as an empty element.
    @XmlElement(name = "cdb_principal.fileserver_nt_hash", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbPrincipalFileserverNtHash;
    @XmlElement(name = "cdb_principal.fileserver_lm_hash", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbPrincipalFileserverLmHash;
    // This pair is kept apart from the fileserver pair; setting one never changes the other.
    @XmlElement(name = "cdb_principal.datafort_nt_hash", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbPrincipalDatafortNtHash;
    @XmlElement(name = "cdb_principal.datafort_lm_hash", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbPrincipalDatafortLmHash;
    // This gid is a long while cdb_group.gid below is an int, so copying one into the other needs
    // a range check.
    @XmlElement(name = "cdb_principal.gid")
    protected long cdbPrincipalGid;
    // Kept as plain text; nothing in this class checks address or identifier format.
    @XmlElement(name = "cdb_principal.ip", required = true)
    protected String cdbPrincipalIp;
    @XmlElement(name = "cdb_principal.mac", required = true)
    protected String cdbPrincipalMac;
    @XmlElement(name = "cdb_principal.sid", required = true)
    protected String cdbPrincipalSid;
    @XmlElement(name = "cdb_principal.flags")
    protected long cdbPrincipalFlags;
    // The same hex mapping applies; an empty array and null differ, since only null drops the
    // element.
    @XmlElement(name = "cdb_principal.salt", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbPrincipalSalt;
    // BigInteger keeps the value unbounded and nullable, so unlike the primitive fields an absent
    // element leaves null.
    @XmlElement(name = "cdb_principal.pword_creation_time", required = true)
    protected BigInteger cdbPrincipalPwordCreationTime;
    // From here the same flat row holds group, group-child and domain data. Their element names
    // keep the cdb_group., cdb_group_child. and cdb_domain. prefixes, which differ from the Java
    // names.
    @XmlElement(name = "cdb_group.rid", required = true)
    protected String cdbGroupRid;
    @XmlElement(name = "cdb_group.recordFlags")
    protected long cdbGroupRecordFlags;
    @XmlElement(name = "cdb_group.name", required = true)
    protected String cdbGroupName;
    @XmlElement(name = "cdb_group.flags")
    protected long cdbGroupFlags;
    @XmlElement(name = "cdb_group.domain_name", required = true)
    protected String cdbGroupDomainName;
    @XmlElement(name = "cdb_group.sid", required = true)
    protected String cdbGroupSid;
    // Bound as int, so values above 2147483647 do not fit here even though the principal gid
    // allows them.
    @XmlElement(name = "cdb_group.gid")
    protected int cdbGroupGid;
    // Unbounded and nullable like the creation time above.
    @XmlElement(name = "cdb_group.ads_usnchanged", required = true)
    protected BigInteger cdbGroupAdsUsnchanged;
    @XmlElement(name = "cdb_group_child.rid", required = true)
    protected String cdbGroupChildRid;
    @XmlElement(name = "cdb_group_child.recordFlags")
    protected long cdbGroupChildRecordFlags;
    // Both the parent and child ids are free text; nothing here ties them to cdbGroupRid or
    // cdbPrincipalRid.
    @XmlElement(name = "cdb_group_child.parent_rid", required = true)
    protected String cdbGroupChildParentRid;
    @XmlElement(name = "cdb_group_child.child_rid", required = true)
    protected String cdbGroupChildChildRid;
    @XmlElement(name = "cdb_group_child.flags")
    protected long cdbGroupChildFlags;
    // The cdb_domain.* elements have no fields of their own. Each one read is kept as a
    // JAXBElement in domainGroup that carries its own element name, so a reader must check
    // getName() to tell them apart. It must then cast the value, since the type only promises
    // Serializable. The list order is the order the elements are written back out.
    @XmlElementRefs({
            // Each name must match an @XmlElementDecl known to the JAXBContext, dots included, or
            // the context cannot be built.
            @XmlElementRef(name = "cdb_domain.rid", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.sid", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.recordFlags", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.access_user_name", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.dc_type", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.attribute_string1", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.attribute_string2", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.flags", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.access_user_password", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.attribute_string4", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.type", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.server_name", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.netbios_name", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.kdc_name", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.name", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_domain.attribute_string3", type = JAXBElement.class)
    })
    protected List<JAXBElement<? extends Serializable>> domainGroup;

    /**
     * Gets the value of the cdbPrincipalRid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbPrincipalRid() {
        return cdbPrincipalRid;
    }

    /**
     * Sets the value of the cdbPrincipalRid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbPrincipalRid(String value) {
        // Stores the value as given. Null is accepted, and the element is then left out when
        // marshalling.
        this.cdbPrincipalRid = value;
    }

    /**
     * Gets the value of the cdbPrincipalRecordFlags property.
     */
    public long getCdbPrincipalRecordFlags() {
        return cdbPrincipalRecordFlags;
    }

    /**
     * Sets the value of the cdbPrincipalRecordFlags property.
     */
    public void setCdbPrincipalRecordFlags(long value) {
        this.cdbPrincipalRecordFlags = value;
    }

    /**
     * Gets the value of the cdbPrincipalPwordType property.
     */
    public short getCdbPrincipalPwordType() {
        return cdbPrincipalPwordType;
    }

    /**
     * Sets the value of the cdbPrincipalPwordType property.
     */
    public void setCdbPrincipalPwordType(short value) {
        this.cdbPrincipalPwordType = value;
    }

    /**
     * Gets the value of the cdbPrincipalPword property.
     *
     * @return possible object is
     * <CODE>byte[]</CODE>
     */
    public byte[] getCdbPrincipalPword() {
        // Returns the stored array itself; writing into it changes this object's value.
        return cdbPrincipalPword;
    }

    /**
     * Sets the value of the cdbPrincipalPword property.
     *
     * @param value allowed object is
     *              <CODE>byte[]</CODE>
     */
    public void setCdbPrincipalPword(byte[] value) {
        // The cast changes nothing. The caller's array is stored, not copied, so later writes into
        // it change this object and its hex output.
        this.cdbPrincipalPword = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbPrincipalNameId property.
     */
    public int getCdbPrincipalNameId() {
        return cdbPrincipalNameId;
    }

    /**
     * Sets the value of the cdbPrincipalNameId property.
     */
    public void setCdbPrincipalNameId(int value) {
        this.cdbPrincipalNameId = value;
    }

    /**
     * Gets the value of the cdbPrincipalName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbPrincipalName() {
        return cdbPrincipalName;
    }

    /**
     * Sets the value of the cdbPrincipalName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbPrincipalName(String value) {
        this.cdbPrincipalName = value;
    }

    /**
     * Gets the value of the cdbPrincipalDomainName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbPrincipalDomainName() {
        return cdbPrincipalDomainName;
    }

    /**
     * Sets the value of the cdbPrincipalDomainName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbPrincipalDomainName(String value) {
        this.cdbPrincipalDomainName = value;
    }

    /**
     * Gets the value of the cdbPrincipalFullname property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbPrincipalFullname() {
        return cdbPrincipalFullname;
    }

    /**
     * Sets the value of the cdbPrincipalFullname property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbPrincipalFullname(String value) {
        this.cdbPrincipalFullname = value;
    }

    /**
     * Gets the value of the cdbPrincipalFileserverNtHash property.
     *
     * @return possible object is
     * <CODE>byte[]</CODE>
     */
    public byte[] getCdbPrincipalFileserverNtHash() {
        return cdbPrincipalFileserverNtHash;
    }

    /**
     * Sets the value of the cdbPrincipalFileserverNtHash property.
     *
     * @param value allowed object is
     *              <CODE>byte[]</CODE>
     */
    public void setCdbPrincipalFileserverNtHash(byte[] value) {
        this.cdbPrincipalFileserverNtHash = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbPrincipalFileserverLmHash property.
     *
     * @return possible object is
     * <CODE>byte[]</CODE>
     */
    public byte[] getCdbPrincipalFileserverLmHash() {
        return cdbPrincipalFileserverLmHash;
    }

    /**
     * Sets the value of the cdbPrincipalFileserverLmHash property.
     *
     * @param value allowed object is
     *              <CODE>byte[]</CODE>
     */
    public void setCdbPrincipalFileserverLmHash(byte[] value) {
        this.cdbPrincipalFileserverLmHash = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbPrincipalDatafortNtHash property.
     *
     * @return possible object is
     * <CODE>byte[]</CODE>
     */
    public byte[] getCdbPrincipalDatafortNtHash() {
        return cdbPrincipalDatafortNtHash;
    }

    /**
     * Sets the value of the cdbPrincipalDatafortNtHash property.
     *
     * @param value allowed object is
     *              <CODE>byte[]</CODE>
     */
    public void setCdbPrincipalDatafortNtHash(byte[] value) {
        this.cdbPrincipalDatafortNtHash = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbPrincipalDatafortLmHash property.
     *
     * @return possible object is
     * <CODE>byte[]</CODE>
     */
    public byte[] getCdbPrincipalDatafortLmHash() {
        return cdbPrincipalDatafortLmHash;
    }

    /**
     * Sets the value of the cdbPrincipalDatafortLmHash property.
     *
     * @param value allowed object is
     *              <CODE>byte[]</CODE>
     */
    public void setCdbPrincipalDatafortLmHash(byte[] value) {
        this.cdbPrincipalDatafortLmHash = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbPrincipalGid property.
     */
    public long getCdbPrincipalGid() {
        return cdbPrincipalGid;
    }

    /**
     * Sets the value of the cdbPrincipalGid property.
     */
    public void setCdbPrincipalGid(long value) {
        this.cdbPrincipalGid = value;
    }

    /**
     * Gets the value of the cdbPrincipalIp property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbPrincipalIp() {
        return cdbPrincipalIp;
    }

    /**
     * Sets the value of the cdbPrincipalIp property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbPrincipalIp(String value) {
        this.cdbPrincipalIp = value;
    }

    /**
     * Gets the value of the cdbPrincipalMac property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbPrincipalMac() {
        return cdbPrincipalMac;
    }

    /**
     * Sets the value of the cdbPrincipalMac property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbPrincipalMac(String value) {
        this.cdbPrincipalMac = value;
    }

    /**
     * Gets the value of the cdbPrincipalSid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbPrincipalSid() {
        return cdbPrincipalSid;
    }

    /**
     * Sets the value of the cdbPrincipalSid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbPrincipalSid(String value) {
        this.cdbPrincipalSid = value;
    }

    /**
     * Gets the value of the cdbPrincipalFlags property.
     */
    public long getCdbPrincipalFlags() {
        return cdbPrincipalFlags;
    }

    /**
     * Sets the value of the cdbPrincipalFlags property.
     */
    public void setCdbPrincipalFlags(long value) {
        this.cdbPrincipalFlags = value;
    }

    /**
     * Gets the value of the cdbPrincipalSalt property.
     *
     * @return possible object is
     * <CODE>byte[]</CODE>
     */
    public byte[] getCdbPrincipalSalt() {
        return cdbPrincipalSalt;
    }

    /**
     * Sets the value of the cdbPrincipalSalt property.
     *
     * @param value allowed object is
     *              <CODE>byte[]</CODE>
     */
    public void setCdbPrincipalSalt(byte[] value) {
        this.cdbPrincipalSalt = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbPrincipalPwordCreationTime property.
     *
     * @return possible object is
     * {@link BigInteger }
     */
    public BigInteger getCdbPrincipalPwordCreationTime() {
        return cdbPrincipalPwordCreationTime;
    }

    /**
     * Sets the value of the cdbPrincipalPwordCreationTime property.
     *
     * @param value allowed object is
     *              {@link BigInteger }
     */
    public void setCdbPrincipalPwordCreationTime(BigInteger value) {
        this.cdbPrincipalPwordCreationTime = value;
    }

    /**
     * Gets the value of the cdbGroupRid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbGroupRid() {
        return cdbGroupRid;
    }

    /**
     * Sets the value of the cdbGroupRid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbGroupRid(String value) {
        this.cdbGroupRid = value;
    }

    /**
     * Gets the value of the cdbGroupRecordFlags property.
     */
    public long getCdbGroupRecordFlags() {
        return cdbGroupRecordFlags;
    }

    /**
     * Sets the value of the cdbGroupRecordFlags property.
     */
    public void setCdbGroupRecordFlags(long value) {
        this.cdbGroupRecordFlags = value;
    }

    /**
     * Gets the value of the cdbGroupName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbGroupName() {
        return cdbGroupName;
    }

    /**
     * Sets the value of the cdbGroupName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbGroupName(String value) {
        this.cdbGroupName = value;
    }

    /**
     * Gets the value of the cdbGroupFlags property.
     */
    public long getCdbGroupFlags() {
        return cdbGroupFlags;
    }

    /**
     * Sets the value of the cdbGroupFlags property.
     */
    public void setCdbGroupFlags(long value) {
        this.cdbGroupFlags = value;
    }

    /**
     * Gets the value of the cdbGroupDomainName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbGroupDomainName() {
        return cdbGroupDomainName;
    }

    /**
     * Sets the value of the cdbGroupDomainName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbGroupDomainName(String value) {
        this.cdbGroupDomainName = value;
    }

    /**
     * Gets the value of the cdbGroupSid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbGroupSid() {
        return cdbGroupSid;
    }

    /**
     * Sets the value of the cdbGroupSid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbGroupSid(String value) {
        this.cdbGroupSid = value;
    }

    /**
     * Gets the value of the cdbGroupGid property.
     */
    public int getCdbGroupGid() {
        return cdbGroupGid;
    }

    /**
     * Sets the value of the cdbGroupGid property.
     */
    public void setCdbGroupGid(int value) {
        this.cdbGroupGid = value;
    }

    /**
     * Gets the value of the cdbGroupAdsUsnchanged property.
     *
     * @return possible object is
     * {@link BigInteger }
     */
    public BigInteger getCdbGroupAdsUsnchanged() {
        return cdbGroupAdsUsnchanged;
    }

    /**
     * Sets the value of the cdbGroupAdsUsnchanged property.
     *
     * @param value allowed object is
     *              {@link BigInteger }
     */
    public void setCdbGroupAdsUsnchanged(BigInteger value) {
        this.cdbGroupAdsUsnchanged = value;
    }

    /**
     * Gets the value of the cdbGroupChildRid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbGroupChildRid() {
        return cdbGroupChildRid;
    }

    /**
     * Sets the value of the cdbGroupChildRid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbGroupChildRid(String value) {
        this.cdbGroupChildRid = value;
    }

    /**
     * Gets the value of the cdbGroupChildRecordFlags property.
     */
    public long getCdbGroupChildRecordFlags() {
        return cdbGroupChildRecordFlags;
    }

    /**
     * Sets the value of the cdbGroupChildRecordFlags property.
     */
    public void setCdbGroupChildRecordFlags(long value) {
        this.cdbGroupChildRecordFlags = value;
    }

    /**
     * Gets the value of the cdbGroupChildParentRid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbGroupChildParentRid() {
        return cdbGroupChildParentRid;
    }

    /**
     * Sets the value of the cdbGroupChildParentRid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbGroupChildParentRid(String value) {
        this.cdbGroupChildParentRid = value;
    }

    /**
     * Gets the value of the cdbGroupChildChildRid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbGroupChildChildRid() {
        return cdbGroupChildChildRid;
    }

    /**
     * Sets the value of the cdbGroupChildChildRid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbGroupChildChildRid(String value) {
        this.cdbGroupChildChildRid = value;
    }

    /**
     * Gets the value of the cdbGroupChildFlags property.
     */
    public long getCdbGroupChildFlags() {
        return cdbGroupChildFlags;
    }

    /**
     * Sets the value of the cdbGroupChildFlags property.
     */
    public void setCdbGroupChildFlags(long value) {
        this.cdbGroupChildFlags = value;
    }

    /**
     * Gets the value of the domainGroup property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the domainGroup property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDomainGroup().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link JAXBElement }{@code <}{@link Serializable }{@code >}
     * {@link JAXBElement }{@code <}{@link Serializable }{@code >}
     * {@link JAXBElement }{@code <}{@link Serializable }{@code >}
     * {@link JAXBElement }{@code <}{@link Serializable }{@code >}
     * {@link JAXBElement }{@code <}{@link Serializable }{@code >}
     * {@link JAXBElement }{@code <}{@link Serializable }{@code >}
     * {@link JAXBElement }{@code <}{@link Serializable }{@code >}
     * {@link JAXBElement }{@code <}{@link Serializable }{@code >}
     * {@link JAXBElement }{@code <}{@link Serializable }{@code >}
     * {@link JAXBElement }{@code <}{@link Serializable }{@code >}
     * {@link JAXBElement }{@code <}{@link Serializable }{@code >}
     * {@link JAXBElement }{@code <}{@link Serializable }{@code >}
     * {@link JAXBElement }{@code <}{@link Serializable }{@code >}
     * {@link JAXBElement }{@code <}{@link Serializable }{@code >}
     * {@link JAXBElement }{@code <}{@link Serializable }{@code >}
     */
    public List<JAXBElement<? extends Serializable>> getDomainGroup() {
        // The list is created on first access so callers never get null. Until then the field
        // stays null, and a null list marshals the same as an empty one: no cdb_domain elements.
        if (domainGroup == null) {
            domainGroup = new ArrayList<JAXBElement<? extends Serializable>>();
        }
        // This is the live list, so adding or removing entries here changes what gets marshalled.
        return this.domainGroup;
    }

}
