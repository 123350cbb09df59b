package com.brilevel.components.xsd.generated;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Access is by field, so JAXB ignores these accessors when reading or writing XML. Every name in
 * propOrder must match a field exactly, or building the JAXBContext fails. The list also fixes the
 * output order of the elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDContainerkeyFcPool", propOrder = {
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
    "cdbFcPoolRid",
    "cdbFcPoolRecordFlags",
    "cdbFcPoolPkId",
    "cdbFcPoolPoolLabel",
    "cdbFcPoolName",
    "cdbFcPoolPolicy",
    "cdbFcPoolAclLearnState",
    "cdbFcPoolKeyWriteLifespan",
    "cdbFcPoolKeyLifespan",
    "cdbFcPoolFlags"
})
public class XSDContainerkeyFcPool {

    // The first thirteen fields repeat the cdb_containerkey element set; the last ten use
    // cdb_fc_pool names. required affects only the generated schema: without schema validation, a
    // null here is left out when marshalling.
    @XmlElement(name = "cdb_containerkey.rid", required = true)
    protected String cdbContainerkeyRid;
    // Primitive fields cannot be null. A missing element unmarshals as 0, indistinguishable from a
    // stored 0, and every one of these fields is always written.
    @XmlElement(name = "cdb_containerkey.recordFlags")
    protected long cdbContainerkeyRecordFlags;
    // The hex adapter turns each byte into two hex digits; for example, bytes 0x01, 0xAB become
    // "01AB". Text with an odd digit count or non-hex characters does not parse back.
    @XmlElement(name = "cdb_containerkey.ck_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyCkId;
    @XmlElement(name = "cdb_containerkey.dk_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyDkId;
    // BigInteger has no upper bound, so a value above a long's range still unmarshals. longValue
    // on it keeps only the low 64 bits.
    @XmlElement(name = "cdb_containerkey.timestamp", required = true)
    protected BigInteger cdbContainerkeyTimestamp;
    @XmlElement(name = "cdb_containerkey.expire_time", required = true)
    protected BigInteger cdbContainerkeyExpireTime;
    @XmlElement(name = "cdb_containerkey.purge_time", required = true)
    protected BigInteger cdbContainerkeyPurgeTime;
    @XmlElement(name = "cdb_containerkey.name", required = true)
    protected String cdbContainerkeyName;
    // A short holds -32768 through 32767 only, so larger XML values do not fit this field.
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
    @XmlElement(name = "cdb_fc_pool.rid", required = true)
    protected String cdbFcPoolRid;
    @XmlElement(name = "cdb_fc_pool.recordFlags")
    protected long cdbFcPoolRecordFlags;
    // pk_id goes through the same hex adapter. Its XML text is twice as many characters as the
    // array has bytes.
    @XmlElement(name = "cdb_fc_pool.pk_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcPoolPkId;
    @XmlElement(name = "cdb_fc_pool.pool_label", required = true)
    protected String cdbFcPoolPoolLabel;
    @XmlElement(name = "cdb_fc_pool.name", required = true)
    protected String cdbFcPoolName;
    // policy and aclLearnState are shorts. An absent element reads as 0, the same as a written 0.
    @XmlElement(name = "cdb_fc_pool.policy")
    protected short cdbFcPoolPolicy;
    @XmlElement(name = "cdb_fc_pool.aclLearnState")
    protected short cdbFcPoolAclLearnState;
    // Both lifespans are plain longs with no unit conversion here. A missing element reads as 0.
    @XmlElement(name = "cdb_fc_pool.key_write_lifespan")
    protected long cdbFcPoolKeyWriteLifespan;
    @XmlElement(name = "cdb_fc_pool.key_lifespan")
    protected long cdbFcPoolKeyLifespan;
    @XmlElement(name = "cdb_fc_pool.flags")
    protected long cdbFcPoolFlags;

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
        // Hands back the stored array itself. A caller writing into it changes this object and
        // whatever is marshalled next.
        return cdbContainerkeyCkId;
    }

    /**
     * Sets the value of the cdbContainerkeyCkId property.
     *
     * @param value allowed object is byte[]
     */
    public void setCdbContainerkeyCkId(byte[] value) {
        // The cast does nothing. The caller's array is kept by reference, so later edits to it by
        // the caller show up here too.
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
        // The key bytes are kept by reference and not copied. Reusing or clearing the caller's
        // buffer afterwards changes this object's value.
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
     * Gets the value of the cdbFcPoolRid property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCdbFcPoolRid() {
        return cdbFcPoolRid;
    }

    /**
     * Sets the value of the cdbFcPoolRid property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCdbFcPoolRid(String value) {
        this.cdbFcPoolRid = value;
    }

    /**
     * Gets the value of the cdbFcPoolRecordFlags property.
     *
     */
    public long getCdbFcPoolRecordFlags() {
        return cdbFcPoolRecordFlags;
    }

    /**
     * Sets the value of the cdbFcPoolRecordFlags property.
     *
     */
    public void setCdbFcPoolRecordFlags(long value) {
        this.cdbFcPoolRecordFlags = value;
    }

    /**
     * Gets the value of the cdbFcPoolPkId property.
     *
     * @return possible object is byte[]
     */
    public byte[] getCdbFcPoolPkId() {
        return cdbFcPoolPkId;
    }

    /**
     * Sets the value of the cdbFcPoolPkId property.
     *
     * @param value allowed object is byte[]
     */
    public void setCdbFcPoolPkId(byte[] value) {
        // Stored by reference with no length or content check. Any byte count is accepted and
        // marshals to twice that many hex digits.
        this.cdbFcPoolPkId = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbFcPoolPoolLabel property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCdbFcPoolPoolLabel() {
        return cdbFcPoolPoolLabel;
    }

    /**
     * Sets the value of the cdbFcPoolPoolLabel property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCdbFcPoolPoolLabel(String value) {
        this.cdbFcPoolPoolLabel = value;
    }

    /**
     * Gets the value of the cdbFcPoolName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCdbFcPoolName() {
        return cdbFcPoolName;
    }

    /**
     * Sets the value of the cdbFcPoolName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCdbFcPoolName(String value) {
        this.cdbFcPoolName = value;
    }

    /**
     * Gets the value of the cdbFcPoolPolicy property.
     *
     */
    public short getCdbFcPoolPolicy() {
        return cdbFcPoolPolicy;
    }

    /**
     * Sets the value of the cdbFcPoolPolicy property.
     *
     */
    public void setCdbFcPoolPolicy(short value) {
        this.cdbFcPoolPolicy = value;
    }

    /**
     * Gets the value of the cdbFcPoolAclLearnState property.
     *
     */
    public short getCdbFcPoolAclLearnState() {
        return cdbFcPoolAclLearnState;
    }

    /**
     * Sets the value of the cdbFcPoolAclLearnState property.
     *
     */
    public void setCdbFcPoolAclLearnState(short value) {
        this.cdbFcPoolAclLearnState = value;
    }

    /**
     * Gets the value of the cdbFcPoolKeyWriteLifespan property.
     *
     */
    public long getCdbFcPoolKeyWriteLifespan() {
        return cdbFcPoolKeyWriteLifespan;
    }

    /**
     * Sets the value of the cdbFcPoolKeyWriteLifespan property.
     *
     */
    public void setCdbFcPoolKeyWriteLifespan(long value) {
        this.cdbFcPoolKeyWriteLifespan = value;
    }

    /**
     * Gets the value of the cdbFcPoolKeyLifespan property.
     *
     */
    public long getCdbFcPoolKeyLifespan() {
        return cdbFcPoolKeyLifespan;
    }

    /**
     * Sets the value of the cdbFcPoolKeyLifespan property.
     *
     */
    public void setCdbFcPoolKeyLifespan(long value) {
        this.cdbFcPoolKeyLifespan = value;
    }

    /**
     * Gets the value of the cdbFcPoolFlags property.
     *
     */
    public long getCdbFcPoolFlags() {
        return cdbFcPoolFlags;
    }

    /**
     * Sets the value of the cdbFcPoolFlags property.
     *
     */
    public void setCdbFcPoolFlags(long value) {
        this.cdbFcPoolFlags = value;
    }

}
