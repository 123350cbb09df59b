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
 * Java class for XSDContainerkeyFcTapeFcPool complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="XSDContainerkeyFcTapeFcPool">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cdb_containerkey.rid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_containerkey.recordFlags" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="cdb_containerkey.ck_id" type="{http://www.w3.org/2001/XMLSchema}hexBinary"/>
 *         &lt;element name="cdb_containerkey.dk_id" type="{http://www.w3.org/2001/XMLSchema}hexBinary"/>
 *         &lt;element name="cdb_containerkey.timestamp" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="cdb_containerkey.expire_time" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="cdb_containerkey.purge_time" type="{http://www.w3.org/2001/XMLSchema}integer"/>
 *         &lt;element name="cdb_containerkey.name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_containerkey.alg_version" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="cdb_containerkey.flags" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="cdb_containerkey.key" type="{http://www.w3.org/2001/XMLSchema}hexBinary"/>
 *         &lt;element name="cdb_containerkey.signature" type="{http://www.w3.org/2001/XMLSchema}hexBinary"/>
 *         &lt;element name="cdb_containerkey.meta" type="{http://www.w3.org/2001/XMLSchema}hexBinary"/>
 *         &lt;element name="cdb_fc_tape.rid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_fc_tape.recordFlags" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="cdb_fc_tape.tk_id" type="{http://www.w3.org/2001/XMLSchema}hexBinary"/>
 *         &lt;element name="cdb_fc_tape.pool_label" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_fc_tape.media_label" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_fc_pool.rid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_fc_pool.recordFlags" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="cdb_fc_pool.pk_id" type="{http://www.w3.org/2001/XMLSchema}hexBinary"/>
 *         &lt;element name="cdb_fc_pool.pool_label" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_fc_pool.name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_fc_pool.policy" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="cdb_fc_pool.aclLearnState" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="cdb_fc_pool.key_write_lifespan" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="cdb_fc_pool.key_lifespan" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="cdb_fc_pool.flags" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDContainerkeyFcTapeFcPool", propOrder = {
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
"cdbFcTapeRid",
"cdbFcTapeRecordFlags",
"cdbFcTapeTkId",
"cdbFcTapePoolLabel",
"cdbFcTapeMediaLabel",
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
public class XSDContainerkeyFcTapeFcPool {

    // Field access means JAXB reads and writes these fields directly, so logic added to a getter
    // or setter never runs while marshalling or unmarshalling. Each field name must appear in
    // propOrder exactly as spelled, or creating the JAXBContext fails. The required flag marks the
    // element as mandatory in the schema only; without a schema set on the unmarshaller, a missing
    // element just leaves this String null.
    @XmlElement(name = "cdb_containerkey.rid", required = true)
    protected String cdbContainerkeyRid;
    // A primitive long cannot be null. When the element is absent it stays 0, so a missing value
    // and an explicit 0 look the same to callers. xs:long has the same 64-bit range as Java long,
    // so no value is truncated.
    @XmlElement(name = "cdb_containerkey.recordFlags")
    protected long cdbContainerkeyRecordFlags;
    // Declaring type = String.class with HexBinaryAdapter writes the bytes as hexadecimal text,
    // two digits per byte, so a 16-byte id becomes 32 characters. On reading, text with an odd
    // number of digits or a non-hex character cannot be turned back into bytes.
    @XmlElement(name = "cdb_containerkey.ck_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyCkId;
    // This uses the same hex encoding as ck_id. A null field leaves the element out, while an
    // empty array gives an empty element.
    @XmlElement(name = "cdb_containerkey.dk_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyDkId;
    // xs:integer has no upper bound, which is why this is a BigInteger rather than a long. It is
    // null when the element is missing. Narrowing it to a long is only exact if the value fits in
    // 64 bits.
    @XmlElement(name = "cdb_containerkey.timestamp", required = true)
    protected BigInteger cdbContainerkeyTimestamp;
    // This uses the same unbounded mapping as timestamp. This class does not compare it with
    // timestamp or purge_time, so no ordering between the three is enforced here.
    @XmlElement(name = "cdb_containerkey.expire_time", required = true)
    protected BigInteger cdbContainerkeyExpireTime;
    // This may be null like the other time fields, and it is set independently of expire_time.
    @XmlElement(name = "cdb_containerkey.purge_time", required = true)
    protected BigInteger cdbContainerkeyPurgeTime;
    @XmlElement(name = "cdb_containerkey.name", required = true)
    protected String cdbContainerkeyName;
    // xs:short maps to Java short, with a range of -32768 to 32767. An absent element leaves 0.
    @XmlElement(name = "cdb_containerkey.alg_version")
    protected short cdbContainerkeyAlgVersion;
    @XmlElement(name = "cdb_containerkey.flags")
    protected long cdbContainerkeyFlags;
    // The key bytes are held in a plain array. This class never copies or clears them, and the
    // array that was set is the one that gets marshalled.
    @XmlElement(name = "cdb_containerkey.key", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyKey;
    // This is hex-encoded like the other byte fields. Nothing here checks it against the key or
    // any other field.
    @XmlElement(name = "cdb_containerkey.signature", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeySignature;
    @XmlElement(name = "cdb_containerkey.meta", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbContainerkeyMeta;
    // From here on the fields belong to the cdb_fc_tape record. The dotted prefix in each element
    // name keeps them apart from cdb_containerkey fields with the same suffix, such as rid and
    // recordFlags.
    @XmlElement(name = "cdb_fc_tape.rid", required = true)
    protected String cdbFcTapeRid;
    @XmlElement(name = "cdb_fc_tape.recordFlags")
    protected long cdbFcTapeRecordFlags;
    @XmlElement(name = "cdb_fc_tape.tk_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcTapeTkId;
    // This and cdb_fc_pool.pool_label are separate fields, and nothing in this class checks that
    // they match.
    @XmlElement(name = "cdb_fc_tape.pool_label", required = true)
    protected String cdbFcTapePoolLabel;
    @XmlElement(name = "cdb_fc_tape.media_label", required = true)
    protected String cdbFcTapeMediaLabel;
    // From here on the fields belong to the cdb_fc_pool record, which again has its own rid and
    // recordFlags.
    @XmlElement(name = "cdb_fc_pool.rid", required = true)
    protected String cdbFcPoolRid;
    @XmlElement(name = "cdb_fc_pool.recordFlags")
    protected long cdbFcPoolRecordFlags;
    @XmlElement(name = "cdb_fc_pool.pk_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcPoolPkId;
    @XmlElement(name = "cdb_fc_pool.pool_label", required = true)
    protected String cdbFcPoolPoolLabel;
    @XmlElement(name = "cdb_fc_pool.name", required = true)
    protected String cdbFcPoolName;
    // This is a short with the xs:short range. It reads as 0 both when set to 0 and when the
    // element was missing.
    @XmlElement(name = "cdb_fc_pool.policy")
    protected short cdbFcPoolPolicy;
    @XmlElement(name = "cdb_fc_pool.aclLearnState")
    protected short cdbFcPoolAclLearnState;
    // The unit is not stated in the schema. An absent element leaves 0, the same as an explicit 0.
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
     * @param value
     *            allowed object is {@link String }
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
        // This returns 0 both when the element held 0 and when it was missing.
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
        // This returns the stored array itself, so changes the caller makes to it change this
        // object's value.
        return cdbContainerkeyCkId;
    }

    /**
     * Sets the value of the cdbContainerkeyCkId property.
     * 
     * @param value
     *            allowed object is byte[]
     */
    public void setCdbContainerkeyCkId(byte[] value) {
        // The cast has no effect on a byte[] parameter. The array is stored without copying, so
        // later changes by the caller show up here and in marshalled output.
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
     * @param value
     *            allowed object is byte[]
     */
    public void setCdbContainerkeyDkId(byte[] value) {
        // This stores the caller's array without copying, as in setCdbContainerkeyCkId.
        this.cdbContainerkeyDkId = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbContainerkeyTimestamp property.
     * 
     * @return possible object is {@link BigInteger }
     * 
     */
    public BigInteger getCdbContainerkeyTimestamp() {
        // This may be null, so callers need a null check before compareTo.
        return cdbContainerkeyTimestamp;
    }

    /**
     * Sets the value of the cdbContainerkeyTimestamp property.
     * 
     * @param value
     *            allowed object is {@link BigInteger }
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
     * @param value
     *            allowed object is {@link BigInteger }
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
     * @param value
     *            allowed object is {@link BigInteger }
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
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCdbContainerkeyName(String value) {
        this.cdbContainerkeyName = value;
    }

    /**
     * Gets the value of the cdbContainerkeyAlgVersion property.
     * 
     * @return possible object is short
     * 
     */
    public short getCdbContainerkeyAlgVersion() {
        return cdbContainerkeyAlgVersion;
    }

    /**
     * Sets the value of the cdbContainerkeyAlgVersion property.
     * 
     * @param value
     *            allowed object is short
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
     * @param value
     *            allowed object is byte[]
     */
    public void setCdbContainerkeyKey(byte[] value) {
        // This stores the caller's array without copying. The key bytes stay shared with the
        // caller.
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
     * @param value
     *            allowed object is byte[]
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
     * @param value
     *            allowed object is byte[]
     */
    public void setCdbContainerkeyMeta(byte[] value) {
        this.cdbContainerkeyMeta = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbFcTapeRid property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCdbFcTapeRid() {
        return cdbFcTapeRid;
    }

    /**
     * Sets the value of the cdbFcTapeRid property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCdbFcTapeRid(String value) {
        this.cdbFcTapeRid = value;
    }

    /**
     * Gets the value of the cdbFcTapeRecordFlags property.
     * 
     */
    public long getCdbFcTapeRecordFlags() {
        return cdbFcTapeRecordFlags;
    }

    /**
     * Sets the value of the cdbFcTapeRecordFlags property.
     * 
     */
    public void setCdbFcTapeRecordFlags(long value) {
        this.cdbFcTapeRecordFlags = value;
    }

    /**
     * Gets the value of the cdbFcTapeTkId property.
     * 
     * @return possible object is byte[]
     */
    public byte[] getCdbFcTapeTkId() {
        return cdbFcTapeTkId;
    }

    /**
     * Sets the value of the cdbFcTapeTkId property.
     * 
     * @param value
     *            allowed object is byte[]
     */
    public void setCdbFcTapeTkId(byte[] value) {
        this.cdbFcTapeTkId = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbFcTapePoolLabel property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCdbFcTapePoolLabel() {
        return cdbFcTapePoolLabel;
    }

    /**
     * Sets the value of the cdbFcTapePoolLabel property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCdbFcTapePoolLabel(String value) {
        this.cdbFcTapePoolLabel = value;
    }

    /**
     * Gets the value of the cdbFcTapeMediaLabel property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCdbFcTapeMediaLabel() {
        return cdbFcTapeMediaLabel;
    }

    /**
     * Sets the value of the cdbFcTapeMediaLabel property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCdbFcTapeMediaLabel(String value) {
        this.cdbFcTapeMediaLabel = value;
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
     * @param value
     *            allowed object is {@link String }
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
     * @param value
     *            allowed object is byte[]
     */
    public void setCdbFcPoolPkId(byte[] value) {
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
     * @param value
     *            allowed object is {@link String }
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
     * @param value
     *            allowed object is {@link String }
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
