package com.brilevel.components.xsd.generated;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Binding goes through the fields, not the accessors, because of FIELD access. Logic added to a
 * getter or setter is therefore skipped when JAXB reads or writes XML. propOrder must name every
 * bound field exactly, or creating the JAXBContext fails. It also fixes the order in which the
 * elements are written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDContainerkeyFcContainerkey", propOrder = {
    "cdbContainerkeyRid",
    "cdbContainerkeyRecordFlags",
    "cdbContainerkeyCkId",
    "cdbContainerkeyDkId",
    "cdbContainerkeyTimestamp",
    "cdbContainerkeyExpireTime",
    "cdbContainerkeyPurgeTime",
    "cdbContainerkeyName",
    "cdbContainerkeyAlgVersion",
    "cdbContainerkeyFlags",
    "cdbContainerkeyKey",
    "cdbContainerkeySignature",
    "cdbContainerkeyMeta",
    "cdbFcContainerkeyRid",
    "cdbFcContainerkeyRecordFlags",
    "cdbFcContainerkeyHostPortWwn",
    "cdbFcContainerkeyPortWwn",
    "cdbFcContainerkeyLun",
    "cdbFcContainerkeyCkId",
    "cdbFcContainerkeyR1R2Key"
})
public class XSDContainerkeyFcContainerkey {

    // The element names keep their dotted prefixes. The first thirteen fields map to
    // cdb_containerkey elements and the last seven to cdb_fc_containerkey elements. required only
    // shapes the generated schema; a null here is silently left out on marshal unless a schema is
    // set for validation.
    @XmlElement(name = "cdb_containerkey.rid", required = true)
    protected String cdbContainerkeyRid;
    // A primitive field has no null. An absent element unmarshals as 0 and cannot be told apart
    // from an explicit 0, and the field is always written out.
    @XmlElement(name = "cdb_containerkey.recordFlags")
    protected long cdbContainerkeyRecordFlags;
    // The hex adapter writes the bytes as text, two hex digits per byte; for example, bytes 0x0A,
    // 0xFF become "0AFF". On unmarshal, text of odd length or with non-hex characters does not
    // parse. type = String.class makes the schema see a string, not the byte array.
    @XmlElement(name = "cdb_containerkey.ck_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyCkId;
    @XmlElement(name = "cdb_containerkey.dk_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyDkId;
    // BigInteger is unbounded, so values larger than a long survive unmarshalling. Calling
    // longValue on such a value keeps only the low 64 bits.
    @XmlElement(name = "cdb_containerkey.timestamp", required = true)
    protected BigInteger cdbContainerkeyTimestamp;
    @XmlElement(name = "cdb_containerkey.expire_time", required = true)
    protected BigInteger cdbContainerkeyExpireTime;
    @XmlElement(name = "cdb_containerkey.purge_time", required = true)
    protected BigInteger cdbContainerkeyPurgeTime;
    @XmlElement(name = "cdb_containerkey.name", required = true)
    protected String cdbContainerkeyName;
    // A short holds only -32768 through 32767, so larger XML values do not fit this field. An
    // absent element reads as 0, like the other primitives.
    @XmlElement(name = "cdb_containerkey.alg_version")
    protected short cdbContainerkeyAlgVersion;
    @XmlElement(name = "cdb_containerkey.flags")
    protected long cdbContainerkeyFlags;
    @XmlElement(name = "cdb_containerkey.key", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyKey;
    @XmlElement(name = "cdb_containerkey.signature", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeySignature;
    @XmlElement(name = "cdb_containerkey.meta", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyMeta;
    @XmlElement(name = "cdb_fc_containerkey.rid", required = true)
    protected String cdbFcContainerkeyRid;
    @XmlElement(name = "cdb_fc_containerkey.recordFlags")
    protected long cdbFcContainerkeyRecordFlags;
    @XmlElement(name = "cdb_fc_containerkey.host_port_wwn", required = true)
    protected String cdbFcContainerkeyHostPortWwn;
    @XmlElement(name = "cdb_fc_containerkey.port_wwn", required = true)
    protected String cdbFcContainerkeyPortWwn;
    // An int holds -2147483648 through 2147483647. A missing element reads as 0, the same as an
    // explicit 0.
    @XmlElement(name = "cdb_fc_containerkey.lun")
    protected int cdbFcContainerkeyLun;
    // This ck_id is stored apart from cdbContainerkeyCkId. Nothing in this class keeps the two
    // equal.
    @XmlElement(name = "cdb_fc_containerkey.ck_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcContainerkeyCkId;
    @XmlElement(name = "cdb_fc_containerkey.r1r2key", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcContainerkeyR1R2Key;

    /**
     * Gets the value of the cdbContainerkeyRid property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCdbContainerkeyRid() {
        return cdbContainerkeyRid;
    }

    /**
     * Sets the value of the cdbContainerkeyRid property.
     *
     * @param value allowed object is {@link String }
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
     * @return possible object is byte[]
     */
    public byte[] getCdbContainerkeyCkId() {
        // Returns the stored array itself, not a copy. Changes the caller makes to it show up in
        // this object and in the next marshal.
        return cdbContainerkeyCkId;
    }

    /**
     * Sets the value of the cdbContainerkeyCkId property.
     *
     * @param value allowed object is byte[]
     */
    public void setCdbContainerkeyCkId(byte[] value) {
        // The cast has no effect. The caller's array is kept by reference, so later changes to it
        // by the caller also change this object.
        this.cdbContainerkeyCkId = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbContainerkeyDkId property.
     *
     * @return possible object is byte[]
     */
    public byte[] getCdbContainerkeyDkId() {
        return cdbContainerkeyDkId;
    }

    /**
     * Sets the value of the cdbContainerkeyDkId property.
     *
     * @param value allowed object is byte[]
     */
    public void setCdbContainerkeyDkId(byte[] value) {
        this.cdbContainerkeyDkId = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbContainerkeyTimestamp property.
     *
     * @return possible object is {@link BigInteger }
     *
     */
    public BigInteger getCdbContainerkeyTimestamp() {
        return cdbContainerkeyTimestamp;
    }

    /**
     * Sets the value of the cdbContainerkeyTimestamp property.
     *
     * @param value allowed object is {@link BigInteger }
     *
     */
    public void setCdbContainerkeyTimestamp(BigInteger value) {
        this.cdbContainerkeyTimestamp = value;
    }

    /**
     * Gets the value of the cdbContainerkeyExpireTime property.
     *
     * @return possible object is {@link BigInteger }
     *
     */
    public BigInteger getCdbContainerkeyExpireTime() {
        return cdbContainerkeyExpireTime;
    }

    /**
     * Sets the value of the cdbContainerkeyExpireTime property.
     *
     * @param value allowed object is {@link BigInteger }
     *
     */
    public void setCdbContainerkeyExpireTime(BigInteger value) {
        this.cdbContainerkeyExpireTime = value;
    }

    /**
     * Gets the value of the cdbContainerkeyPurgeTime property.
     *
     * @return possible object is {@link BigInteger }
     *
     */
    public BigInteger getCdbContainerkeyPurgeTime() {
        return cdbContainerkeyPurgeTime;
    }

    /**
     * Sets the value of the cdbContainerkeyPurgeTime property.
     *
     * @param value allowed object is {@link BigInteger }
     *
     */
    public void setCdbContainerkeyPurgeTime(BigInteger value) {
        this.cdbContainerkeyPurgeTime = value;
    }

    /**
     * Gets the value of the cdbContainerkeyName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCdbContainerkeyName() {
        return cdbContainerkeyName;
    }

    /**
     * Sets the value of the cdbContainerkeyName property.
     *
     * @param value allowed object is {@link String }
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
     * @return possible object is byte[]
     */
    public byte[] getCdbContainerkeyKey() {
        return cdbContainerkeyKey;
    }

    /**
     * Sets the value of the cdbContainerkeyKey property.
     *
     * @param value allowed object is byte[]
     */
    public void setCdbContainerkeyKey(byte[] value) {
        // The array is stored by reference, like the other byte[] setters. Clearing or reusing the
        // caller's buffer afterwards changes what this object holds.
        this.cdbContainerkeyKey = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbContainerkeySignature property.
     *
     * @return possible object is byte[]
     */
    public byte[] getCdbContainerkeySignature() {
        return cdbContainerkeySignature;
    }

    /**
     * Sets the value of the cdbContainerkeySignature property.
     *
     * @param value allowed object is byte[]
     */
    public void setCdbContainerkeySignature(byte[] value) {
        this.cdbContainerkeySignature = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbContainerkeyMeta property.
     *
     * @return possible object is byte[]
     */
    public byte[] getCdbContainerkeyMeta() {
        return cdbContainerkeyMeta;
    }

    /**
     * Sets the value of the cdbContainerkeyMeta property.
     *
     * @param value allowed object is byte[]
     */
    public void setCdbContainerkeyMeta(byte[] value) {
        this.cdbContainerkeyMeta = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbFcContainerkeyRid property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCdbFcContainerkeyRid() {
        return cdbFcContainerkeyRid;
    }

    /**
     * Sets the value of the cdbFcContainerkeyRid property.
     *
     * @param value allowed object is {@link String }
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
     * @return possible object is {@link String }
     *
     */
    public String getCdbFcContainerkeyHostPortWwn() {
        return cdbFcContainerkeyHostPortWwn;
    }

    /**
     * Sets the value of the cdbFcContainerkeyHostPortWwn property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCdbFcContainerkeyHostPortWwn(String value) {
        this.cdbFcContainerkeyHostPortWwn = value;
    }

    /**
     * Gets the value of the cdbFcContainerkeyPortWwn property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCdbFcContainerkeyPortWwn() {
        return cdbFcContainerkeyPortWwn;
    }

    /**
     * Sets the value of the cdbFcContainerkeyPortWwn property.
     *
     * @param value allowed object is {@link String }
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
     * @return possible object is byte[]
     */
    public byte[] getCdbFcContainerkeyCkId() {
        return cdbFcContainerkeyCkId;
    }

    /**
     * Sets the value of the cdbFcContainerkeyCkId property.
     *
     * @param value allowed object is byte[]
     */
    public void setCdbFcContainerkeyCkId(byte[] value) {
        this.cdbFcContainerkeyCkId = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbFcContainerkeyR1R2Key property.
     *
     * @return possible object is byte[]
     */
    public byte[] getCdbFcContainerkeyR1R2Key() {
        return cdbFcContainerkeyR1R2Key;
    }

    /**
     * Sets the value of the cdbFcContainerkeyR1R2Key property.
     *
     * @param value allowed object is byte[]
     */
    public void setCdbFcContainerkeyR1R2Key(byte[] value) {
        // Stored by reference with no length or content check. Any byte count is accepted and
        // marshals to twice that many hex digits.
        this.cdbFcContainerkeyR1R2Key = ((byte[]) value);
    }

}
