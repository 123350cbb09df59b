package com.brilevel.components.xsd.generated;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for XSDTrusteeLinkKey complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDTrusteeLinkKey", propOrder = {
        "cdbTrusteeLinkKeyRid",
        "cdbTrusteeLinkKeyRecordFlags",
        "cdbTrusteeLinkKeyLkId",
        "cdbTrusteeLinkKeyLdkId",
        "cdbTrusteeLinkKeyTimestamp",
        "cdbTrusteeLinkKeyFlags",
        "cdbTrusteeLinkKeyGeneration",
        "cdbTrusteeLinkKeyKey",
        "cdbTrusteeLinkKeyTrusteeName",
        "cdbTrusteeLinkKeyDescription"
})
public class XSDTrusteeLinkKey {

    // Fields are bound directly because of FIELD access, so JAXB never calls these getters and
    // setters. Elements are written in the propOrder sequence, not in field order. A required
    // string left null is left out of the output, and reading does not reject a missing one unless
    // schema validation is turned on.
    @XmlElement(name = "cdb_trustee_link_key.rid", required = true)
    protected String cdbTrusteeLinkKeyRid;
    // As a primitive long this defaults to 0, so a missing element and an explicit 0 read back the
    // same.
    @XmlElement(name = "cdb_trustee_link_key.recordFlags")
    protected long cdbTrusteeLinkKeyRecordFlags;
    // HexBinaryAdapter writes the bytes as hex text, two characters per byte: the bytes 0x0A and
    // 0xFF become "0AFF". Text of odd length can't be split into whole bytes and is not accepted.
    @XmlElement(name = "cdb_trustee_link_key.lk_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbTrusteeLinkKeyLkId;
    @XmlElement(name = "cdb_trustee_link_key.ldk_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbTrusteeLinkKeyLdkId;
    // BigInteger holds a whole number of any size, so reading cannot overflow. A missing element
    // leaves it null.
    @XmlElement(name = "cdb_trustee_link_key.timestamp", required = true)
    protected BigInteger cdbTrusteeLinkKeyTimestamp;
    @XmlElement(name = "cdb_trustee_link_key.flags")
    protected long cdbTrusteeLinkKeyFlags;
    // A primitive long like the flags, so an absent generation reads as 0.
    @XmlElement(name = "cdb_trustee_link_key.generation")
    protected long cdbTrusteeLinkKeyGeneration;
    // Hex-encoded like the id fields, so the text is twice as long as the array: a 16-byte value
    // becomes 32 characters.
    @XmlElement(name = "cdb_trustee_link_key.key", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbTrusteeLinkKeyKey;
    @XmlElement(name = "cdb_trustee_link_key.trustee_name", required = true)
    protected String cdbTrusteeLinkKeyTrusteeName;
    @XmlElement(name = "cdb_trustee_link_key.description", required = true)
    protected String cdbTrusteeLinkKeyDescription;

    /**
     * Gets the value of the cdbTrusteeLinkKeyRid property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCdbTrusteeLinkKeyRid() {
        return cdbTrusteeLinkKeyRid;
    }

    /**
     * Sets the value of the cdbTrusteeLinkKeyRid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbTrusteeLinkKeyRid(String value) {
        this.cdbTrusteeLinkKeyRid = value;
    }

    /**
     * Gets the value of the cdbTrusteeLinkKeyRecordFlags property.
     */
    public long getCdbTrusteeLinkKeyRecordFlags() {
        return cdbTrusteeLinkKeyRecordFlags;
    }

    /**
     * Sets the value of the cdbTrusteeLinkKeyRecordFlags property.
     */
    public void setCdbTrusteeLinkKeyRecordFlags(long value) {
        this.cdbTrusteeLinkKeyRecordFlags = value;
    }

    /**
     * Gets the value of the cdbTrusteeLinkKeyLkId property.
     *
     * @return possible object is
     *         byte[]
     */
    public byte[] getCdbTrusteeLinkKeyLkId() {
        // Returns the stored array itself, not a copy, so writing into it changes this object.
        return cdbTrusteeLinkKeyLkId;
    }

    /**
     * Sets the value of the cdbTrusteeLinkKeyLkId property.
     *
     * @param value allowed object is
     *              byte[]
     */
    public void setCdbTrusteeLinkKeyLkId(byte[] value) {
        // Keeps the caller's array rather than a copy. Later changes to that array show up here
        // and in the next marshal.
        this.cdbTrusteeLinkKeyLkId = (byte[]) value;
    }

    /**
     * Gets the value of the cdbTrusteeLinkKeyLdkId property.
     *
     * @return possible object is
     *         byte[]
     */
    public byte[] getCdbTrusteeLinkKeyLdkId() {
        return cdbTrusteeLinkKeyLdkId;
    }

    /**
     * Sets the value of the cdbTrusteeLinkKeyLdkId property.
     *
     * @param value allowed object is
     *              byte[]
     */
    public void setCdbTrusteeLinkKeyLdkId(byte[] value) {
        this.cdbTrusteeLinkKeyLdkId = (byte[]) value;
    }

    /**
     * Gets the value of the cdbTrusteeLinkKeyTimestamp property.
     *
     * @return possible object is
     *         {@link BigInteger }
     */
    public BigInteger getCdbTrusteeLinkKeyTimestamp() {
        return cdbTrusteeLinkKeyTimestamp;
    }

    /**
     * Sets the value of the cdbTrusteeLinkKeyTimestamp property.
     *
     * @param value allowed object is
     *              {@link BigInteger }
     */
    public void setCdbTrusteeLinkKeyTimestamp(BigInteger value) {
        this.cdbTrusteeLinkKeyTimestamp = value;
    }

    /**
     * Gets the value of the cdbTrusteeLinkKeyFlags property.
     */
    public long getCdbTrusteeLinkKeyFlags() {
        return cdbTrusteeLinkKeyFlags;
    }

    /**
     * Sets the value of the cdbTrusteeLinkKeyFlags property.
     */
    public void setCdbTrusteeLinkKeyFlags(long value) {
        this.cdbTrusteeLinkKeyFlags = value;
    }

    /**
     * Gets the value of the cdbTrusteeLinkKeyGeneration property.
     */
    public long getCdbTrusteeLinkKeyGeneration() {
        return cdbTrusteeLinkKeyGeneration;
    }

    /**
     * Sets the value of the cdbTrusteeLinkKeyGeneration property.
     */
    public void setCdbTrusteeLinkKeyGeneration(long value) {
        this.cdbTrusteeLinkKeyGeneration = value;
    }

    /**
     * Gets the value of the cdbTrusteeLinkKeyKey property.
     *
     * @return possible object is
     *         byte[]
     */
    public byte[] getCdbTrusteeLinkKeyKey() {
        // Hands out the same array that is marshalled, so edits to the result change what is
        // written.
        return cdbTrusteeLinkKeyKey;
    }

    /**
     * Sets the value of the cdbTrusteeLinkKeyKey property.
     *
     * @param value allowed object is
     *              byte[]
     */
    public void setCdbTrusteeLinkKeyKey(byte[] value) {
        this.cdbTrusteeLinkKeyKey = (byte[]) value;
    }

    /**
     * Gets the value of the cdbTrusteeLinkKeyTrusteeName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCdbTrusteeLinkKeyTrusteeName() {
        return cdbTrusteeLinkKeyTrusteeName;
    }

    /**
     * Sets the value of the cdbTrusteeLinkKeyTrusteeName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbTrusteeLinkKeyTrusteeName(String value) {
        this.cdbTrusteeLinkKeyTrusteeName = value;
    }

    /**
     * Gets the value of the cdbTrusteeLinkKeyDescription property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCdbTrusteeLinkKeyDescription() {
        return cdbTrusteeLinkKeyDescription;
    }

    /**
     * Sets the value of the cdbTrusteeLinkKeyDescription property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbTrusteeLinkKeyDescription(String value) {
        this.cdbTrusteeLinkKeyDescription = value;
    }
}
