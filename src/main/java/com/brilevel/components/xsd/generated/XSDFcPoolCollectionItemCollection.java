package com.brilevel.components.xsd.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 		FC pool info column attributes
 * 
 * <p>Java class for XSDFcPoolCollectionItemCollection complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDFcPoolCollectionItemCollection", propOrder = {
    "cdbFcPoolRid",
    "cdbFcPoolRecordFlags",
    "cdbFcPoolPkId",
    "cdbFcPoolPoolLabel",
    "cdbFcPoolName",
    "cdbFcPoolPolicy",
    "cdbFcPoolAclLearnState",
    "cdbFcPoolKeyWriteLifespan",
    "cdbFcPoolKeyLifespan",
    "cdbFcPoolFlags",
    "cdbCollectionItemRid",
    "cdbCollectionItemRecordFlags",
    "cdbCollectionItemCollectionId",
    "cdbCollectionItemItemId",
    "cdbCollectionRid",
    "cdbCollectionRecordFlags",
    "cdbCollectionName",
    "cdbCollectionType"
})
public class XSDFcPoolCollectionItemCollection {

    // Under field access JAXB reads and writes these fields directly, so the setters below run
    // only when application code calls them. The dotted XML name comes from the annotation, so
    // renaming the field leaves the XML unchanged. The new field name must also replace the old
    // one in propOrder, or creating the JAXB context fails.
    @XmlElement(name = "cdb_fc_pool.rid", required = true)
    protected String cdbFcPoolRid;
    // Primitive fields are always written on output. An absent element on input leaves the default
    // 0, so callers cannot tell a missing value from a real 0.
    @XmlElement(name = "cdb_fc_pool.recordFlags")
    protected long cdbFcPoolRecordFlags;
    // The adapter carries the bytes as hexBinary text, two hex digits per byte, so the bytes
    // {0x0A, 0x1B} appear as "0A1B". Here type = String.class names that text form as the XML
    // type. Text with an odd number of digits or a non-hex character cannot be turned into bytes.
    @XmlElement(name = "cdb_fc_pool.pk_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcPoolPkId;
    @XmlElement(name = "cdb_fc_pool.pool_label", required = true)
    protected String cdbFcPoolPoolLabel;
    @XmlElement(name = "cdb_fc_pool.name", required = true)
    protected String cdbFcPoolName;
    // Held as a short, so the XML value has to fit in -32768 to 32767; the same holds for
    // aclLearnState and collection type.
    @XmlElement(name = "cdb_fc_pool.policy")
    protected short cdbFcPoolPolicy;
    @XmlElement(name = "cdb_fc_pool.aclLearnState")
    protected short cdbFcPoolAclLearnState;
    @XmlElement(name = "cdb_fc_pool.key_write_lifespan")
    protected long cdbFcPoolKeyWriteLifespan;
    @XmlElement(name = "cdb_fc_pool.key_lifespan")
    protected long cdbFcPoolKeyLifespan;
    @XmlElement(name = "cdb_fc_pool.flags")
    protected long cdbFcPoolFlags;
    // The collection item columns start here. Required marks the element as mandatory in the
    // schema, but a null String is still written by leaving the element out.
    @XmlElement(name = "cdb_collection_item.rid", required = true)
    protected String cdbCollectionItemRid;
    @XmlElement(name = "cdb_collection_item.recordFlags")
    protected long cdbCollectionItemRecordFlags;
    // Collection id and item id are plain text. Nothing in this class checks them against the rids
    // of the pool or collection in the same row.
    @XmlElement(name = "cdb_collection_item.collection_id", required = true)
    protected String cdbCollectionItemCollectionId;
    @XmlElement(name = "cdb_collection_item.item_id", required = true)
    protected String cdbCollectionItemItemId;
    @XmlElement(name = "cdb_collection.rid", required = true)
    protected String cdbCollectionRid;
    @XmlElement(name = "cdb_collection.recordFlags")
    protected long cdbCollectionRecordFlags;
    @XmlElement(name = "cdb_collection.name", required = true)
    protected String cdbCollectionName;
    @XmlElement(name = "cdb_collection.type")
    protected short cdbCollectionType;

    /**
     * Gets the value of the cdbFcPoolRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcPoolRid() {
        return cdbFcPoolRid;
    }

    /**
     * Sets the value of the cdbFcPoolRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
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
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbFcPoolPkId() {
        return cdbFcPoolPkId;
    }

    /**
     * Sets the value of the cdbFcPoolPkId property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbFcPoolPkId(byte[] value) {
        // The array is stored as given and not copied, and the getter hands back the same array.
        // Changes made through either reference show up in the marshalled hex.
        this.cdbFcPoolPkId = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbFcPoolPoolLabel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcPoolPoolLabel() {
        return cdbFcPoolPoolLabel;
    }

    /**
     * Sets the value of the cdbFcPoolPoolLabel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcPoolPoolLabel(String value) {
        this.cdbFcPoolPoolLabel = value;
    }

    /**
     * Gets the value of the cdbFcPoolName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcPoolName() {
        return cdbFcPoolName;
    }

    /**
     * Sets the value of the cdbFcPoolName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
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
