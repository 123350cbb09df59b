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
 * One joined record holding a container action, its principal and its container, plus the path,
 * share and server columns gathered into three groups. FIELD access binds the fields themselves,
 * and propOrder, whose entries must match the field names, fixes the element order on output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer", propOrder = {
        "cdbContainerActionRid",
        "cdbContainerActionRecordFlags",
        "cdbContainerActionContainerRid",
        "cdbContainerActionExecutorRid",
        "cdbContainerActionType",
        "cdbContainerActionState",
        "cdbContainerActionResultString",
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
        "cdbContainerRid",
        "cdbContainerRecordFlags",
        "cdbContainerContainerId",
        "cdbContainerFlags",
        "cdbContainerDescription",
        "containerPathGroup",
        "shareGroup",
        "serverGroup"
})
public class XSDContainerActionPrincipalContainerContainerPathShareServerContainerPathShareServer {

    // required = true only shapes a generated schema. Unmarshalling without schema validation
    // leaves a missing rid as null rather than failing.
    @XmlElement(name = "cdb_container_action.rid", required = true)
    protected String cdbContainerActionRid;
    // Primitive fields cannot show absence. A missing element leaves 0, the same as an explicit 0.
    @XmlElement(name = "cdb_container_action.recordFlags")
    protected long cdbContainerActionRecordFlags;
    @XmlElement(name = "cdb_container_action.container_rid", required = true)
    protected String cdbContainerActionContainerRid;
    @XmlElement(name = "cdb_container_action.executor_rid", required = true)
    protected String cdbContainerActionExecutorRid;
    // Type and state are plain numbers here. No range check is applied on either side.
    @XmlElement(name = "cdb_container_action.type")
    protected long cdbContainerActionType;
    @XmlElement(name = "cdb_container_action.state")
    protected long cdbContainerActionState;
    @XmlElement(name = "cdb_container_action.result_string", required = true)
    protected String cdbContainerActionResultString;
    @XmlElement(name = "cdb_principal.rid", required = true)
    protected String cdbPrincipalRid;
    @XmlElement(name = "cdb_principal.recordFlags")
    protected long cdbPrincipalRecordFlags;
    // A short, unlike the neighbouring long and int fields, so values must fit in 16 signed bits
    // on the Java side.
    @XmlElement(name = "cdb_principal.pword_type")
    protected short cdbPrincipalPwordType;
    // HexBinaryAdapter writes the bytes as hex text, two characters per byte, so {0x0A, 0xFF}
    // becomes "0AFF". Text of odd length or with non-hex characters cannot be turned back into
    // bytes on unmarshal. type = String.class declares that the XML side of this field is text.
    @XmlElement(name = "cdb_principal.pword", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbPrincipalPword;
    @XmlElement(name = "cdb_principal.name_id")
    protected int cdbPrincipalNameId;
    @XmlElement(name = "cdb_principal.name", required = true)
    protected String cdbPrincipalName;
    @XmlElement(name = "cdb_principal.domain_name", required = true)
    protected String cdbPrincipalDomainName;
    @XmlElement(name = "cdb_principal.fullname", required = true)
    protected String cdbPrincipalFullname;
    // The four hash fields use the same hex adapter as the password. Each one is written and read
    // independently, and a null array leaves its element out.
    @XmlElement(name = "cdb_principal.fileserver_nt_hash", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbPrincipalFileserverNtHash;
    @XmlElement(name = "cdb_principal.fileserver_lm_hash", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbPrincipalFileserverLmHash;
    @XmlElement(name = "cdb_principal.datafort_nt_hash", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbPrincipalDatafortNtHash;
    @XmlElement(name = "cdb_principal.datafort_lm_hash", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbPrincipalDatafortLmHash;
    // A long rather than an int, so values above 2147483647 survive the round trip.
    @XmlElement(name = "cdb_principal.gid")
    protected long cdbPrincipalGid;
    // The address fields are kept as free text, and no format is checked here.
    @XmlElement(name = "cdb_principal.ip", required = true)
    protected String cdbPrincipalIp;
    @XmlElement(name = "cdb_principal.mac", required = true)
    protected String cdbPrincipalMac;
    @XmlElement(name = "cdb_principal.sid", required = true)
    protected String cdbPrincipalSid;
    @XmlElement(name = "cdb_principal.flags")
    protected long cdbPrincipalFlags;
    // The salt is hex-encoded like the other byte fields, at two characters per byte.
    @XmlElement(name = "cdb_principal.salt", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbPrincipalSalt;
    // A BigInteger has no fixed width, so a value beyond the long range is still kept. Null leaves
    // the element out.
    @XmlElement(name = "cdb_principal.pword_creation_time", required = true)
    protected BigInteger cdbPrincipalPwordCreationTime;
    @XmlElement(name = "cdb_container.rid", required = true)
    protected String cdbContainerRid;
    @XmlElement(name = "cdb_container.recordFlags")
    protected long cdbContainerRecordFlags;
    // The container id is binary and goes through the same hex encoding, so a 16-byte id becomes
    // 32 characters.
    @XmlElement(name = "cdb_container.container_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerContainerId;
    @XmlElement(name = "cdb_container.flags")
    protected long cdbContainerFlags;
    @XmlElement(name = "cdb_container.description", required = true)
    protected String cdbContainerDescription;
    // These elements may arrive in any order and may repeat. The list keeps them in document
    // order. Each entry's getName() tells which column it holds, and getValue() gives the value,
    // whose type differs per column. Every name listed here needs a matching element declaration
    // in the package's ObjectFactory, or the JAXB context cannot be built.
    @XmlElementRefs({
            @XmlElementRef(name = "cdb_container_path.fids", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_container_path.recordFlags", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_container_path.num_fids", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_container_path.share_rid", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_container_path.status", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_container_path.flags", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_container_path.fsid", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_container_path.container_rid", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_container_path.path", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_container_path.rid", type = JAXBElement.class)
    })
    protected List<JAXBElement<?>> containerPathGroup;
    // Share columns are collected the same way, but the wildcard limits values to Serializable
    // types. A column absent from the input simply has no entry.
    @XmlElementRefs({
            @XmlElementRef(name = "cdb_share.recordFlags", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_share.type", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_share.cifs_name", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_share.rid", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_share.parent_rid", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_share.nfs_name", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_share.export_comment", type = JAXBElement.class)
    })
    protected List<JAXBElement<? extends Serializable>> shareGroup;
    // Server columns follow the same rule. Callers must look up entries by name, because position
    // in the list is not fixed.
    @XmlElementRefs({
            @XmlElementRef(name = "cdb_server.cifs_domain_rid", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_server.flags2", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_server.type", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_server.max_buffer_size", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_server.max_mpx", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_server.recordFlags", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_server.name", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_server.account_domain_name", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_server.rid", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_server.props", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_server.capabilities", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_server.nfs_domain_rid", type = JAXBElement.class),
            @XmlElementRef(name = "cdb_server.security_mode", type = JAXBElement.class)
    })
    protected List<JAXBElement<? extends Serializable>> serverGroup;

    /**
     * Gets the value of the cdbContainerActionRid property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCdbContainerActionRid() {
        return cdbContainerActionRid;
    }

    /**
     * Sets the value of the cdbContainerActionRid property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCdbContainerActionRid(String value) {
        this.cdbContainerActionRid = value;
    }

    /**
     * Gets the value of the cdbContainerActionRecordFlags property.
     * 
     */
    public long getCdbContainerActionRecordFlags() {
        return cdbContainerActionRecordFlags;
    }

    /**
     * Sets the value of the cdbContainerActionRecordFlags property.
     * 
     */
    public void setCdbContainerActionRecordFlags(long value) {
        this.cdbContainerActionRecordFlags = value;
    }

    /**
     * Gets the value of the cdbContainerActionContainerRid property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCdbContainerActionContainerRid() {
        return cdbContainerActionContainerRid;
    }

    /**
     * Sets the value of the cdbContainerActionContainerRid property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCdbContainerActionContainerRid(String value) {
        this.cdbContainerActionContainerRid = value;
    }

    /**
     * Gets the value of the cdbContainerActionExecutorRid property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCdbContainerActionExecutorRid() {
        return cdbContainerActionExecutorRid;
    }

    /**
     * Sets the value of the cdbContainerActionExecutorRid property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCdbContainerActionExecutorRid(String value) {
        this.cdbContainerActionExecutorRid = value;
    }

    /**
     * Gets the value of the cdbContainerActionType property.
     * 
     */
    public long getCdbContainerActionType() {
        return cdbContainerActionType;
    }

    /**
     * Sets the value of the cdbContainerActionType property.
     * 
     */
    public void setCdbContainerActionType(long value) {
        this.cdbContainerActionType = value;
    }

    /**
     * Gets the value of the cdbContainerActionState property.
     * 
     */
    public long getCdbContainerActionState() {
        return cdbContainerActionState;
    }

    /**
     * Sets the value of the cdbContainerActionState property.
     * 
     */
    public void setCdbContainerActionState(long value) {
        this.cdbContainerActionState = value;
    }

    /**
     * Gets the value of the cdbContainerActionResultString property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCdbContainerActionResultString() {
        return cdbContainerActionResultString;
    }

    /**
     * Sets the value of the cdbContainerActionResultString property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCdbContainerActionResultString(String value) {
        this.cdbContainerActionResultString = value;
    }

    /**
     * Gets the value of the cdbPrincipalRid property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCdbPrincipalRid() {
        return cdbPrincipalRid;
    }

    /**
     * Sets the value of the cdbPrincipalRid property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCdbPrincipalRid(String value) {
        this.cdbPrincipalRid = value;
    }

    /**
     * Gets the value of the cdbPrincipalRecordFlags property.
     * 
     */
    public long getCdbPrincipalRecordFlags() {
        return cdbPrincipalRecordFlags;
    }

    /**
     * Sets the value of the cdbPrincipalRecordFlags property.
     * 
     */
    public void setCdbPrincipalRecordFlags(long value) {
        this.cdbPrincipalRecordFlags = value;
    }

    /**
     * Gets the value of the cdbPrincipalPwordType property.
     * 
     */
    public short getCdbPrincipalPwordType() {
        return cdbPrincipalPwordType;
    }

    /**
     * Sets the value of the cdbPrincipalPwordType property.
     * 
     */
    public void setCdbPrincipalPwordType(short value) {
        this.cdbPrincipalPwordType = value;
    }

    /**
     * Gets the value of the cdbPrincipalPword property.
     * 
     * @return possible object is byte[]
     */
    public byte[] getCdbPrincipalPword() {
        // Returns the stored array itself, so changes the caller makes to it alter this object.
        return cdbPrincipalPword;
    }

    /**
     * Sets the value of the cdbPrincipalPword property.
     * 
     * @param value
     *            allowed object is byte[]
     */
    public void setCdbPrincipalPword(byte[] value) {
        // The cast changes nothing. The caller's array is stored by reference without copying, so
        // later changes to it show up here and in the output.
        this.cdbPrincipalPword = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbPrincipalNameId property.
     * 
     */
    public int getCdbPrincipalNameId() {
        return cdbPrincipalNameId;
    }

    /**
     * Sets the value of the cdbPrincipalNameId property.
     * 
     */
    public void setCdbPrincipalNameId(int value) {
        this.cdbPrincipalNameId = value;
    }

    /**
     * Gets the value of the cdbPrincipalName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCdbPrincipalName() {
        return cdbPrincipalName;
    }

    /**
     * Sets the value of the cdbPrincipalName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCdbPrincipalName(String value) {
        this.cdbPrincipalName = value;
    }

    /**
     * Gets the value of the cdbPrincipalDomainName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCdbPrincipalDomainName() {
        return cdbPrincipalDomainName;
    }

    /**
     * Sets the value of the cdbPrincipalDomainName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCdbPrincipalDomainName(String value) {
        this.cdbPrincipalDomainName = value;
    }

    /**
     * Gets the value of the cdbPrincipalFullname property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCdbPrincipalFullname() {
        return cdbPrincipalFullname;
    }

    /**
     * Sets the value of the cdbPrincipalFullname property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCdbPrincipalFullname(String value) {
        this.cdbPrincipalFullname = value;
    }

    /**
     * Gets the value of the cdbPrincipalFileserverNtHash property.
     * 
     * @return possible object is byte[]
     */
    public byte[] getCdbPrincipalFileserverNtHash() {
        return cdbPrincipalFileserverNtHash;
    }

    /**
     * Sets the value of the cdbPrincipalFileserverNtHash property.
     * 
     * @param value
     *            allowed object is byte[]
     */
    public void setCdbPrincipalFileserverNtHash(byte[] value) {
        this.cdbPrincipalFileserverNtHash = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbPrincipalFileserverLmHash property.
     * 
     * @return possible object is byte[]
     */
    public byte[] getCdbPrincipalFileserverLmHash() {
        return cdbPrincipalFileserverLmHash;
    }

    /**
     * Sets the value of the cdbPrincipalFileserverLmHash property.
     * 
     * @param value
     *            allowed object is byte[]
     */
    public void setCdbPrincipalFileserverLmHash(byte[] value) {
        this.cdbPrincipalFileserverLmHash = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbPrincipalDatafortNtHash property.
     * 
     * @return possible object is byte[]
     */
    public byte[] getCdbPrincipalDatafortNtHash() {
        return cdbPrincipalDatafortNtHash;
    }

    /**
     * Sets the value of the cdbPrincipalDatafortNtHash property.
     * 
     * @param value
     *            allowed object is byte[]
     */
    public void setCdbPrincipalDatafortNtHash(byte[] value) {
        this.cdbPrincipalDatafortNtHash = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbPrincipalDatafortLmHash property.
     * 
     * @return possible object is byte[]
     */
    public byte[] getCdbPrincipalDatafortLmHash() {
        return cdbPrincipalDatafortLmHash;
    }

    /**
     * Sets the value of the cdbPrincipalDatafortLmHash property.
     * 
     * @param value
     *            allowed object is byte[]
     */
    public void setCdbPrincipalDatafortLmHash(byte[] value) {
        this.cdbPrincipalDatafortLmHash = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbPrincipalGid property.
     * 
     */
    public long getCdbPrincipalGid() {
        return cdbPrincipalGid;
    }

    /**
     * Sets the value of the cdbPrincipalGid property.
     * 
     */
    public void setCdbPrincipalGid(long value) {
        this.cdbPrincipalGid = value;
    }

    /**
     * Gets the value of the cdbPrincipalIp property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCdbPrincipalIp() {
        return cdbPrincipalIp;
    }

    /**
     * Sets the value of the cdbPrincipalIp property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCdbPrincipalIp(String value) {
        this.cdbPrincipalIp = value;
    }

    /**
     * Gets the value of the cdbPrincipalMac property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCdbPrincipalMac() {
        return cdbPrincipalMac;
    }

    /**
     * Sets the value of the cdbPrincipalMac property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCdbPrincipalMac(String value) {
        this.cdbPrincipalMac = value;
    }

    /**
     * Gets the value of the cdbPrincipalSid property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCdbPrincipalSid() {
        return cdbPrincipalSid;
    }

    /**
     * Sets the value of the cdbPrincipalSid property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCdbPrincipalSid(String value) {
        this.cdbPrincipalSid = value;
    }

    /**
     * Gets the value of the cdbPrincipalFlags property.
     * 
     */
    public long getCdbPrincipalFlags() {
        return cdbPrincipalFlags;
    }

    /**
     * Sets the value of the cdbPrincipalFlags property.
     * 
     */
    public void setCdbPrincipalFlags(long value) {
        this.cdbPrincipalFlags = value;
    }

    /**
     * Gets the value of the cdbPrincipalSalt property.
     * 
     * @return possible object is byte[]
     */
    public byte[] getCdbPrincipalSalt() {
        return cdbPrincipalSalt;
    }

    /**
     * Sets the value of the cdbPrincipalSalt property.
     * 
     * @param value
     *            allowed object is byte[]
     */
    public void setCdbPrincipalSalt(byte[] value) {
        this.cdbPrincipalSalt = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbPrincipalPwordCreationTime property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getCdbPrincipalPwordCreationTime() {
        return cdbPrincipalPwordCreationTime;
    }

    /**
     * Sets the value of the cdbPrincipalPwordCreationTime property.
     * 
     * @param value
     *            allowed object is {@link BigInteger }
     * 
     */
    public void setCdbPrincipalPwordCreationTime(BigInteger value) {
        this.cdbPrincipalPwordCreationTime = value;
    }

    /**
     * Gets the value of the cdbContainerRid property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCdbContainerRid() {
        return cdbContainerRid;
    }

    /**
     * Sets the value of the cdbContainerRid property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCdbContainerRid(String value) {
        this.cdbContainerRid = value;
    }

    /**
     * Gets the value of the cdbContainerRecordFlags property.
     * 
     */
    public long getCdbContainerRecordFlags() {
        return cdbContainerRecordFlags;
    }

    /**
     * Sets the value of the cdbContainerRecordFlags property.
     * 
     */
    public void setCdbContainerRecordFlags(long value) {
        this.cdbContainerRecordFlags = value;
    }

    /**
     * Gets the value of the cdbContainerContainerId property.
     * 
     * @return possible object is byte[]
     */
    public byte[] getCdbContainerContainerId() {
        return cdbContainerContainerId;
    }

    /**
     * Sets the value of the cdbContainerContainerId property.
     * 
     * @param value
     *            allowed object is byte[]
     */
    public void setCdbContainerContainerId(byte[] value) {
        this.cdbContainerContainerId = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbContainerFlags property.
     * 
     */
    public long getCdbContainerFlags() {
        return cdbContainerFlags;
    }

    /**
     * Sets the value of the cdbContainerFlags property.
     * 
     */
    public void setCdbContainerFlags(long value) {
        this.cdbContainerFlags = value;
    }

    /**
     * Gets the value of the cdbContainerDescription property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCdbContainerDescription() {
        return cdbContainerDescription;
    }

    /**
     * Sets the value of the cdbContainerDescription property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCdbContainerDescription(String value) {
        this.cdbContainerDescription = value;
    }

    /**
     * Gets the value of the containerPathGroup property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the containerPathGroup property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getContainerPathGroup().add(newItem);
     * </pre>
     * 
     * 
     */
    public List<JAXBElement<?>> getContainerPathGroup() {
        // The list is created on first access so callers never get null. Every call returns the
        // same list, and there is no setter to replace it.
        if (containerPathGroup == null) {
            containerPathGroup = new ArrayList<JAXBElement<?>>();
        }
        return this.containerPathGroup;
    }

    /**
     * Gets the value of the shareGroup property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the shareGroup property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getShareGroup().add(newItem);
     * </pre>
     * 
     * 
     */
    public List<JAXBElement<? extends Serializable>> getShareGroup() {
        if (shareGroup == null) {
            shareGroup = new ArrayList<JAXBElement<? extends Serializable>>();
        }
        return this.shareGroup;
    }

    /**
     * Gets the value of the serverGroup property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the serverGroup property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getServerGroup().add(newItem);
     * </pre>
     * 
     * 
     */
    public List<JAXBElement<? extends Serializable>> getServerGroup() {
        if (serverGroup == null) {
            serverGroup = new ArrayList<JAXBElement<? extends Serializable>>();
        }
        return this.serverGroup;
    }

}
