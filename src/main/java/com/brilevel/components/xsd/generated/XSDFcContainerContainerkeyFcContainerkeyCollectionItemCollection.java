package com.brilevel.components.xsd.generated;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollection complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}cdb_fc_container.rid" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_fc_container.recordFlags" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_fc_container.container_id" type="{http://www.w3.org/2001/XMLSchema}hexBinary" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_fc_container.host_port_wwn" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_fc_container.port_wwn" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_fc_container.start_lba" type="{http://www.w3.org/2001/XMLSchema}integer" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_fc_container.end_lba" type="{http://www.w3.org/2001/XMLSchema}integer" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_fc_container.clrtxt_start_lba" type="{http://www.w3.org/2001/XMLSchema}integer" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_fc_container.clrtxt_end_lba" type="{http://www.w3.org/2001/XMLSchema}integer" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_fc_container.lun" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_fc_container.vlun" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_fc_container.ck_id" type="{http://www.w3.org/2001/XMLSchema}hexBinary" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_fc_container.description" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_fc_container.metadata_state" type="{http://www.w3.org/2001/XMLSchema}short" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_fc_container.metadata_error" type="{http://www.w3.org/2001/XMLSchema}short" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_fc_container.dha" type="{http://www.w3.org/2001/XMLSchema}short" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_containerkey.rid" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_containerkey.recordFlags" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_containerkey.ck_id" type="{http://www.w3.org/2001/XMLSchema}hexBinary" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_containerkey.dk_id" type="{http://www.w3.org/2001/XMLSchema}hexBinary" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_containerkey.timestamp" type="{http://www.w3.org/2001/XMLSchema}integer" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_containerkey.expire_time" type="{http://www.w3.org/2001/XMLSchema}integer" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_containerkey.purge_time" type="{http://www.w3.org/2001/XMLSchema}integer" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_containerkey.name" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_containerkey.alg_version" type="{http://www.w3.org/2001/XMLSchema}short" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_containerkey.flags" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_containerkey.key" type="{http://www.w3.org/2001/XMLSchema}hexBinary" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_containerkey.signature" type="{http://www.w3.org/2001/XMLSchema}hexBinary" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_containerkey.meta" type="{http://www.w3.org/2001/XMLSchema}hexBinary" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_fc_containerkey.rid" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_fc_containerkey.recordFlags" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_fc_containerkey.host_port_wwn" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_fc_containerkey.port_wwn" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_fc_containerkey.lun" type="{http://www.w3.org/2001/XMLSchema}int" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_fc_containerkey.ck_id" type="{http://www.w3.org/2001/XMLSchema}hexBinary" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_fc_containerkey.r1r2key" type="{http://www.w3.org/2001/XMLSchema}hexBinary" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_collection_item.rid" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_collection_item.recordFlags" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_collection_item.collection_id" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_collection_item.item_id" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_collection.rid" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_collection.recordFlags" type="{http://www.w3.org/2001/XMLSchema}long" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_collection.name" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="1" minOccurs="1"/>
 *         &lt;element ref="{}cdb_collection.type" type="{http://www.w3.org/2001/XMLSchema}short" maxOccurs="1" minOccurs="1"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollection", propOrder = { "cdbFcContainerRid", "cdbFcContainerRecordFlags", "cdbFcContainerContainerId", "cdbFcContainerHostPortWwn", "cdbFcContainerPortWwn",
                "cdbFcContainerStartLba", "cdbFcContainerEndLba", "cdbFcContainerClrtxtStartLba", "cdbFcContainerClrtxtEndLba", "cdbFcContainerLun", "cdbFcContainerVlun", "cdbFcContainerCkId", "cdbFcContainerDescription",
                "cdbFcContainerMetadataState", "cdbFcContainerMetadataError", "cdbFcContainerDha", "cdbContainerkeyRid", "cdbContainerkeyRecordFlags", "cdbContainerkeyCkId", "cdbContainerkeyDkId", "cdbContainerkeyTimestamp",
                               "cdbContainerkeyExpireTime", "cdbContainerkeyPurgeTime", "cdbContainerkeyName", "cdbContainerkeyAlgVersion", "cdbContainerkeyFlags", "cdbContainerkeyKey", "cdbContainerkeySignature",
                               "cdbContainerkeyMeta", "cdbFcContainerkeyRid", "cdbFcContainerkeyRecordFlags", "cdbFcContainerkeyHostPortWwn", "cdbFcContainerkeyPortWwn", "cdbFcContainerkeyLun", "cdbFcContainerkeyCkId",
                               "cdbFcContainerkeyR1R2Key", "cdbCollectionItemRid", "cdbCollectionItemRecordFlags", "cdbCollectionItemCollectionId", "cdbCollectionItemItemId", "cdbCollectionRid", "cdbCollectionRecordFlags",
                               "cdbCollectionName", "cdbCollectionType" })
public class XSDFcContainerContainerkeyFcContainerkeyCollectionItemCollection {

    // With FIELD access JAXB binds these fields directly and never calls the getters or setters
    // below. Every field name must also be listed in propOrder on the XmlType annotation, which
    // fixes the element order on output; renaming a field without updating that list makes JAXB
    // context creation fail. The dotted element names are given explicitly because they cannot be
    // derived from the Java names. required = true only marks the element in a generated schema;
    // without schema validation an absent element just leaves the field null.
    @XmlElement(name = "cdb_fc_container.rid", required = true)
    protected String cdbFcContainerRid;
    // Primitive fields carry no required flag since they can never be null and are always written
    // out. When the element is missing on unmarshal the field keeps its default of 0.
    @XmlElement(name = "cdb_fc_container.recordFlags")
    protected long cdbFcContainerRecordFlags;
    // type = String.class names the XML-side type the adapter produces. HexBinaryAdapter writes
    // two uppercase hex characters per byte, so the bytes 0x0A, 0xFF become "0AFF". A null array
    // produces no element. Reading back an odd-length or non-hex string fails inside the adapter.
    @XmlElement(name = "cdb_fc_container.container_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcContainerContainerId;
    // The wwn values are plain strings; this class does not check their format or case.
    @XmlElement(name = "cdb_fc_container.host_port_wwn", required = true)
    protected String cdbFcContainerHostPortWwn;
    @XmlElement(name = "cdb_fc_container.port_wwn", required = true)
    protected String cdbFcContainerPortWwn;
    // xs:integer maps to BigInteger, so LBA values are not limited to the range of long. The field
    // is null if the element was absent.
    @XmlElement(name = "cdb_fc_container.start_lba", required = true)
    protected BigInteger cdbFcContainerStartLba;
    @XmlElement(name = "cdb_fc_container.end_lba", required = true)
    protected BigInteger cdbFcContainerEndLba;
    // clrtxt_start_lba and clrtxt_end_lba use the same BigInteger mapping as start_lba and
    // end_lba. Nothing here checks that a start lies at or before its end.
    @XmlElement(name = "cdb_fc_container.clrtxt_start_lba", required = true)
    protected BigInteger cdbFcContainerClrtxtStartLba;
    @XmlElement(name = "cdb_fc_container.clrtxt_end_lba", required = true)
    protected BigInteger cdbFcContainerClrtxtEndLba;
    // lun and vlun are ints. An absent element reads as 0, which cannot be told apart from a real
    // value of 0.
    @XmlElement(name = "cdb_fc_container.lun")
    protected int cdbFcContainerLun;
    @XmlElement(name = "cdb_fc_container.vlun")
    protected int cdbFcContainerVlun;
    // Hex-encoded like container_id. A ck_id also appears in the cdb_containerkey and
    // cdb_fc_containerkey groups; each is a separate field, and this class does not check that the
    // three agree.
    @XmlElement(name = "cdb_fc_container.ck_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcContainerCkId;
    // An empty element unmarshals as an empty string and a missing one as null.
    @XmlElement(name = "cdb_fc_container.description", required = true)
    protected String cdbFcContainerDescription;
    // metadata_state, metadata_error and dha are xs:short, so only -32768 to 32767 fit. They read
    // as 0 when absent.
    @XmlElement(name = "cdb_fc_container.metadata_state")
    protected short cdbFcContainerMetadataState;
    @XmlElement(name = "cdb_fc_container.metadata_error")
    protected short cdbFcContainerMetadataError;
    @XmlElement(name = "cdb_fc_container.dha")
    protected short cdbFcContainerDha;
    // Start of the cdb_containerkey group. Each group carries its own rid and recordFlags, and
    // this class does not relate the rid values of different groups.
    @XmlElement(name = "cdb_containerkey.rid", required = true)
    protected String cdbContainerkeyRid;
    @XmlElement(name = "cdb_containerkey.recordFlags")
    protected long cdbContainerkeyRecordFlags;
    @XmlElement(name = "cdb_containerkey.ck_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyCkId;
    // dk_id uses the same hex mapping as the ck_id fields.
    @XmlElement(name = "cdb_containerkey.dk_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyDkId;
    // timestamp, expire_time and purge_time are xs:integer and held as BigInteger. No unit
    // conversion or ordering check between them is done here.
    @XmlElement(name = "cdb_containerkey.timestamp", required = true)
    protected BigInteger cdbContainerkeyTimestamp;
    @XmlElement(name = "cdb_containerkey.expire_time", required = true)
    protected BigInteger cdbContainerkeyExpireTime;
    @XmlElement(name = "cdb_containerkey.purge_time", required = true)
    protected BigInteger cdbContainerkeyPurgeTime;
    @XmlElement(name = "cdb_containerkey.name", required = true)
    protected String cdbContainerkeyName;
    // alg_version is xs:short and reads as 0 when absent.
    @XmlElement(name = "cdb_containerkey.alg_version")
    protected short cdbContainerkeyAlgVersion;
    // flags is a separate long from recordFlags above; both default to 0.
    @XmlElement(name = "cdb_containerkey.flags")
    protected long cdbContainerkeyFlags;
    // key, signature and meta are hex-encoded, so the XML text is twice the byte length. For
    // example, a 32-byte array is written as 64 characters.
    @XmlElement(name = "cdb_containerkey.key", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyKey;
    @XmlElement(name = "cdb_containerkey.signature", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeySignature;
    @XmlElement(name = "cdb_containerkey.meta", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyMeta;
    // Start of the cdb_fc_containerkey group. Its host_port_wwn, port_wwn, lun and ck_id share
    // names with fields of cdb_fc_container. They are bound to separate fields and may hold
    // different values.
    @XmlElement(name = "cdb_fc_containerkey.rid", required = true)
    protected String cdbFcContainerkeyRid;
    @XmlElement(name = "cdb_fc_containerkey.recordFlags")
    protected long cdbFcContainerkeyRecordFlags;
    @XmlElement(name = "cdb_fc_containerkey.host_port_wwn", required = true)
    protected String cdbFcContainerkeyHostPortWwn;
    @XmlElement(name = "cdb_fc_containerkey.port_wwn", required = true)
    protected String cdbFcContainerkeyPortWwn;
    @XmlElement(name = "cdb_fc_containerkey.lun")
    protected int cdbFcContainerkeyLun;
    @XmlElement(name = "cdb_fc_containerkey.ck_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcContainerkeyCkId;
    // The Java name spells R1R2Key while the element is r1r2key. The explicit name keeps the Java
    // casing out of the XML.
    @XmlElement(name = "cdb_fc_containerkey.r1r2key", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcContainerkeyR1R2Key;
    // Start of the cdb_collection_item group. Its collection_id and item_id are strings, unlike
    // the hex-encoded ids of the other groups.
    @XmlElement(name = "cdb_collection_item.rid", required = true)
    protected String cdbCollectionItemRid;
    @XmlElement(name = "cdb_collection_item.recordFlags")
    protected long cdbCollectionItemRecordFlags;
    @XmlElement(name = "cdb_collection_item.collection_id", required = true)
    protected String cdbCollectionItemCollectionId;
    @XmlElement(name = "cdb_collection_item.item_id", required = true)
    protected String cdbCollectionItemItemId;
    // Start of the cdb_collection group, the last one in propOrder.
    @XmlElement(name = "cdb_collection.rid", required = true)
    protected String cdbCollectionRid;
    @XmlElement(name = "cdb_collection.recordFlags")
    protected long cdbCollectionRecordFlags;
    @XmlElement(name = "cdb_collection.name", required = true)
    protected String cdbCollectionName;
    // type is xs:short and reads as 0 when the element is missing.
    @XmlElement(name = "cdb_collection.type")
    protected short cdbCollectionType;

    /**
     * Gets the value of the cdbFcContainerRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcContainerRid() {
        // Null when the element was absent on unmarshal or no value has been set.
        return cdbFcContainerRid;
    }

    /**
     * Sets the value of the cdbFcContainerRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcContainerRid(String value) {
        // Null is accepted. On marshal a null value writes no element at all, even though the
        // element is marked required.
        this.cdbFcContainerRid = value;
    }

    /**
     * Gets the value of the cdbFcContainerRecordFlags property.
     * 
     */
    public long getCdbFcContainerRecordFlags() {
        // Never null; 0 is returned when the element was absent.
        return cdbFcContainerRecordFlags;
    }

    /**
     * Sets the value of the cdbFcContainerRecordFlags property.
     * 
     */
    public void setCdbFcContainerRecordFlags(long value) {
        // Any long is stored; its bits are not interpreted by this class.
        this.cdbFcContainerRecordFlags = value;
    }

    /**
     * Gets the value of the cdbFcContainerContainerId property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbFcContainerContainerId() {
        // Returns the stored array itself, not a copy, so writes into it change this object and
        // the next marshal.
        return cdbFcContainerContainerId;
    }

    /**
     * Sets the value of the cdbFcContainerContainerId property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbFcContainerContainerId(byte[] value) {
        // The caller's array is stored as is, so later changes the caller makes to it show up
        // here.
        this.cdbFcContainerContainerId = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbFcContainerHostPortWwn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcContainerHostPortWwn() {
        return cdbFcContainerHostPortWwn;
    }

    /**
     * Sets the value of the cdbFcContainerHostPortWwn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcContainerHostPortWwn(String value) {
        this.cdbFcContainerHostPortWwn = value;
    }

    /**
     * Gets the value of the cdbFcContainerPortWwn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcContainerPortWwn() {
        return cdbFcContainerPortWwn;
    }

    /**
     * Sets the value of the cdbFcContainerPortWwn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcContainerPortWwn(String value) {
        this.cdbFcContainerPortWwn = value;
    }

    /**
     * Gets the value of the cdbFcContainerStartLba property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCdbFcContainerStartLba() {
        // Null if start_lba was missing, so callers comparing LBAs need to handle that case.
        return cdbFcContainerStartLba;
    }

    /**
     * Sets the value of the cdbFcContainerStartLba property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCdbFcContainerStartLba(BigInteger value) {
        // BigInteger is immutable, so keeping the caller's reference is enough.
        this.cdbFcContainerStartLba = value;
    }

    /**
     * Gets the value of the cdbFcContainerEndLba property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCdbFcContainerEndLba() {
        return cdbFcContainerEndLba;
    }

    /**
     * Sets the value of the cdbFcContainerEndLba property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCdbFcContainerEndLba(BigInteger value) {
        this.cdbFcContainerEndLba = value;
    }

    /**
     * Gets the value of the cdbFcContainerClrtxtStartLba property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCdbFcContainerClrtxtStartLba() {
        return cdbFcContainerClrtxtStartLba;
    }

    /**
     * Sets the value of the cdbFcContainerClrtxtStartLba property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCdbFcContainerClrtxtStartLba(BigInteger value) {
        this.cdbFcContainerClrtxtStartLba = value;
    }

    /**
     * Gets the value of the cdbFcContainerClrtxtEndLba property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCdbFcContainerClrtxtEndLba() {
        return cdbFcContainerClrtxtEndLba;
    }

    /**
     * Sets the value of the cdbFcContainerClrtxtEndLba property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCdbFcContainerClrtxtEndLba(BigInteger value) {
        this.cdbFcContainerClrtxtEndLba = value;
    }

    /**
     * Gets the value of the cdbFcContainerLun property.
     * 
     */
    public int getCdbFcContainerLun() {
        // 0 is returned both for a LUN of 0 and for an absent element.
        return cdbFcContainerLun;
    }

    /**
     * Sets the value of the cdbFcContainerLun property.
     * 
     */
    public void setCdbFcContainerLun(int value) {
        this.cdbFcContainerLun = value;
    }

    /**
     * Gets the value of the cdbFcContainerVlun property.
     * 
     */
    public int getCdbFcContainerVlun() {
        return cdbFcContainerVlun;
    }

    /**
     * Sets the value of the cdbFcContainerVlun property.
     * 
     */
    public void setCdbFcContainerVlun(int value) {
        this.cdbFcContainerVlun = value;
    }

    /**
     * Gets the value of the cdbFcContainerCkId property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbFcContainerCkId() {
        // Returns the array held in the field; it is not copied.
        return cdbFcContainerCkId;
    }

    /**
     * Sets the value of the cdbFcContainerCkId property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbFcContainerCkId(byte[] value) {
        // Stored by reference, like the other byte[] setters.
        this.cdbFcContainerCkId = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbFcContainerDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcContainerDescription() {
        return cdbFcContainerDescription;
    }

    /**
     * Sets the value of the cdbFcContainerDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcContainerDescription(String value) {
        // Any string, including an empty one, is accepted. JAXB escapes XML-special characters
        // when marshalling.
        this.cdbFcContainerDescription = value;
    }

    /**
     * Gets the value of the cdbFcContainerMetadataState property.
     * 
     */
    public short getCdbFcContainerMetadataState() {
        // Returns 0 when the element was absent.
        return cdbFcContainerMetadataState;
    }

    /**
     * Sets the value of the cdbFcContainerMetadataState property.
     * 
     */
    public void setCdbFcContainerMetadataState(short value) {
        this.cdbFcContainerMetadataState = value;
    }

    /**
     * Gets the value of the cdbFcContainerMetadataError property.
     * 
     */
    public short getCdbFcContainerMetadataError() {
        return cdbFcContainerMetadataError;
    }

    /**
     * Sets the value of the cdbFcContainerMetadataError property.
     * 
     */
    public void setCdbFcContainerMetadataError(short value) {
        this.cdbFcContainerMetadataError = value;
    }

    /**
     * Gets the value of the cdbFcContainerDha property.
     * 
     */
    public short getCdbFcContainerDha() {
        return cdbFcContainerDha;
    }

    /**
     * Sets the value of the cdbFcContainerDha property.
     * 
     */
    public void setCdbFcContainerDha(short value) {
        this.cdbFcContainerDha = value;
    }

    /**
     * Gets the value of the cdbContainerkeyRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbContainerkeyRid() {
        return cdbContainerkeyRid;
    }

    /**
     * Sets the value of the cdbContainerkeyRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbContainerkeyRid(String value) {
        this.cdbContainerkeyRid = value;
    }

    /**
     * Gets the value of the cdbContainerkeyRecordFlags property.
     * 
     */
    public long getCdbContainerkeyRecordFlags() {
        return cdbContainerkeyRecordFlags;
    }

    /**
     * Sets the value of the cdbContainerkeyRecordFlags property.
     * 
     */
    public void setCdbContainerkeyRecordFlags(long value) {
        this.cdbContainerkeyRecordFlags = value;
    }

    /**
     * Gets the value of the cdbContainerkeyCkId property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbContainerkeyCkId() {
        // Returns only this group's stored array; the ck_id fields of the other groups are not
        // consulted.
        return cdbContainerkeyCkId;
    }

    /**
     * Sets the value of the cdbContainerkeyCkId property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbContainerkeyCkId(byte[] value) {
        this.cdbContainerkeyCkId = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbContainerkeyDkId property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbContainerkeyDkId() {
        // Returns the stored array, not a copy.
        return cdbContainerkeyDkId;
    }

    /**
     * Sets the value of the cdbContainerkeyDkId property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbContainerkeyDkId(byte[] value) {
        this.cdbContainerkeyDkId = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbContainerkeyTimestamp property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCdbContainerkeyTimestamp() {
        // Null when the element was absent.
        return cdbContainerkeyTimestamp;
    }

    /**
     * Sets the value of the cdbContainerkeyTimestamp property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCdbContainerkeyTimestamp(BigInteger value) {
        this.cdbContainerkeyTimestamp = value;
    }

    /**
     * Gets the value of the cdbContainerkeyExpireTime property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCdbContainerkeyExpireTime() {
        return cdbContainerkeyExpireTime;
    }

    /**
     * Sets the value of the cdbContainerkeyExpireTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCdbContainerkeyExpireTime(BigInteger value) {
        this.cdbContainerkeyExpireTime = value;
    }

    /**
     * Gets the value of the cdbContainerkeyPurgeTime property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getCdbContainerkeyPurgeTime() {
        return cdbContainerkeyPurgeTime;
    }

    /**
     * Sets the value of the cdbContainerkeyPurgeTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setCdbContainerkeyPurgeTime(BigInteger value) {
        this.cdbContainerkeyPurgeTime = value;
    }

    /**
     * Gets the value of the cdbContainerkeyName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbContainerkeyName() {
        return cdbContainerkeyName;
    }

    /**
     * Sets the value of the cdbContainerkeyName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbContainerkeyName(String value) {
        this.cdbContainerkeyName = value;
    }

    /**
     * Gets the value of the cdbContainerkeyAlgVersion property.
     * 
     */
    public short getCdbContainerkeyAlgVersion() {
        // 0 when absent; the value is not range-checked here.
        return cdbContainerkeyAlgVersion;
    }

    /**
     * Sets the value of the cdbContainerkeyAlgVersion property.
     * 
     */
    public void setCdbContainerkeyAlgVersion(short value) {
        this.cdbContainerkeyAlgVersion = value;
    }

    /**
     * Gets the value of the cdbContainerkeyFlags property.
     * 
     */
    public long getCdbContainerkeyFlags() {
        return cdbContainerkeyFlags;
    }

    /**
     * Sets the value of the cdbContainerkeyFlags property.
     * 
     */
    public void setCdbContainerkeyFlags(long value) {
        this.cdbContainerkeyFlags = value;
    }

    /**
     * Gets the value of the cdbContainerkeyKey property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbContainerkeyKey() {
        // The key bytes are returned without copying, so a caller that clears the array also
        // clears this field.
        return cdbContainerkeyKey;
    }

    /**
     * Sets the value of the cdbContainerkeyKey property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbContainerkeyKey(byte[] value) {
        // Stored by reference; clearing the passed array later also clears this field's content.
        this.cdbContainerkeyKey = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbContainerkeySignature property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbContainerkeySignature() {
        return cdbContainerkeySignature;
    }

    /**
     * Sets the value of the cdbContainerkeySignature property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbContainerkeySignature(byte[] value) {
        // Stored by reference. Nothing here checks the signature against the other fields.
        this.cdbContainerkeySignature = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbContainerkeyMeta property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbContainerkeyMeta() {
        return cdbContainerkeyMeta;
    }

    /**
     * Sets the value of the cdbContainerkeyMeta property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbContainerkeyMeta(byte[] value) {
        // Stored by reference, not copied.
        this.cdbContainerkeyMeta = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbFcContainerkeyRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcContainerkeyRid() {
        return cdbFcContainerkeyRid;
    }

    /**
     * Sets the value of the cdbFcContainerkeyRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcContainerkeyRid(String value) {
        this.cdbFcContainerkeyRid = value;
    }

    /**
     * Gets the value of the cdbFcContainerkeyRecordFlags property.
     * 
     */
    public long getCdbFcContainerkeyRecordFlags() {
        return cdbFcContainerkeyRecordFlags;
    }

    /**
     * Sets the value of the cdbFcContainerkeyRecordFlags property.
     * 
     */
    public void setCdbFcContainerkeyRecordFlags(long value) {
        this.cdbFcContainerkeyRecordFlags = value;
    }

    /**
     * Gets the value of the cdbFcContainerkeyHostPortWwn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcContainerkeyHostPortWwn() {
        return cdbFcContainerkeyHostPortWwn;
    }

    /**
     * Sets the value of the cdbFcContainerkeyHostPortWwn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcContainerkeyHostPortWwn(String value) {
        this.cdbFcContainerkeyHostPortWwn = value;
    }

    /**
     * Gets the value of the cdbFcContainerkeyPortWwn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcContainerkeyPortWwn() {
        return cdbFcContainerkeyPortWwn;
    }

    /**
     * Sets the value of the cdbFcContainerkeyPortWwn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcContainerkeyPortWwn(String value) {
        this.cdbFcContainerkeyPortWwn = value;
    }

    /**
     * Gets the value of the cdbFcContainerkeyLun property.
     * 
     */
    public int getCdbFcContainerkeyLun() {
        // Returns 0 for an absent element as well as for a LUN of 0.
        return cdbFcContainerkeyLun;
    }

    /**
     * Sets the value of the cdbFcContainerkeyLun property.
     * 
     */
    public void setCdbFcContainerkeyLun(int value) {
        this.cdbFcContainerkeyLun = value;
    }

    /**
     * Gets the value of the cdbFcContainerkeyCkId property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbFcContainerkeyCkId() {
        // Returns this group's own ck_id array, not the one from cdb_fc_container.
        return cdbFcContainerkeyCkId;
    }

    /**
     * Sets the value of the cdbFcContainerkeyCkId property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbFcContainerkeyCkId(byte[] value) {
        this.cdbFcContainerkeyCkId = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbFcContainerkeyR1R2Key property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbFcContainerkeyR1R2Key() {
        return cdbFcContainerkeyR1R2Key;
    }

    /**
     * Sets the value of the cdbFcContainerkeyR1R2Key property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbFcContainerkeyR1R2Key(byte[] value) {
        // Stored by reference, not copied.
        this.cdbFcContainerkeyR1R2Key = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbCollectionItemRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbCollectionItemRid() {
        return cdbCollectionItemRid;
    }

    /**
     * Sets the value of the cdbCollectionItemRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbCollectionItemRid(String value) {
        this.cdbCollectionItemRid = value;
    }

    /**
     * Gets the value of the cdbCollectionItemRecordFlags property.
     * 
     */
    public long getCdbCollectionItemRecordFlags() {
        return cdbCollectionItemRecordFlags;
    }

    /**
     * Sets the value of the cdbCollectionItemRecordFlags property.
     * 
     */
    public void setCdbCollectionItemRecordFlags(long value) {
        this.cdbCollectionItemRecordFlags = value;
    }

    /**
     * Gets the value of the cdbCollectionItemCollectionId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbCollectionItemCollectionId() {
        return cdbCollectionItemCollectionId;
    }

    /**
     * Sets the value of the cdbCollectionItemCollectionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbCollectionItemCollectionId(String value) {
        // Stored as given. Nothing checks it against cdbCollectionRid.
        this.cdbCollectionItemCollectionId = value;
    }

    /**
     * Gets the value of the cdbCollectionItemItemId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbCollectionItemItemId() {
        return cdbCollectionItemItemId;
    }

    /**
     * Sets the value of the cdbCollectionItemItemId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbCollectionItemItemId(String value) {
        this.cdbCollectionItemItemId = value;
    }

    /**
     * Gets the value of the cdbCollectionRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbCollectionRid() {
        return cdbCollectionRid;
    }

    /**
     * Sets the value of the cdbCollectionRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbCollectionRid(String value) {
        this.cdbCollectionRid = value;
    }

    /**
     * Gets the value of the cdbCollectionRecordFlags property.
     * 
     */
    public long getCdbCollectionRecordFlags() {
        return cdbCollectionRecordFlags;
    }

    /**
     * Sets the value of the cdbCollectionRecordFlags property.
     * 
     */
    public void setCdbCollectionRecordFlags(long value) {
        this.cdbCollectionRecordFlags = value;
    }

    /**
     * Gets the value of the cdbCollectionName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbCollectionName() {
        // Null when the element was absent.
        return cdbCollectionName;
    }

    /**
     * Sets the value of the cdbCollectionName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbCollectionName(String value) {
        this.cdbCollectionName = value;
    }

    /**
     * Gets the value of the cdbCollectionType property.
     * 
     */
    public short getCdbCollectionType() {
        // Returns 0 when the element was absent.
        return cdbCollectionType;
    }

    /**
     * Sets the value of the cdbCollectionType property.
     * 
     */
    public void setCdbCollectionType(short value) {
        this.cdbCollectionType = value;
    }

}
