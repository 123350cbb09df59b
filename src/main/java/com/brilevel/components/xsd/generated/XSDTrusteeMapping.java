package com.brilevel.components.xsd.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for XSDTrusteeMapping complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDTrusteeMapping", propOrder = {
        "cdbTrusteeMappingRid",
        "cdbTrusteeMappingRecordFlags",
        "cdbTrusteeMappingTrusteeName",
        "cdbTrusteeMappingLkId",
        "cdbTrusteeMappingFlags"
})
public class XSDTrusteeMapping {

    // Same pattern as XSDTrusteeLinkKey: fields are bound directly, elements are written in
    // propOrder, and a null required string is left out rather than rejected.
    @XmlElement(name = "cdb_trustee_mapping.rid", required = true)
    protected String cdbTrusteeMappingRid;
    // Both flag fields are primitive longs, so an absent element reads as 0 and can't be told
    // apart from a written 0.
    @XmlElement(name = "cdb_trustee_mapping.recordFlags")
    protected long cdbTrusteeMappingRecordFlags;
    @XmlElement(name = "cdb_trustee_mapping.trustee_name", required = true)
    protected String cdbTrusteeMappingTrusteeName;
    // Carried as hex text, two characters per byte, in the same encoding as lk_id in
    // XSDTrusteeLinkKey. Equal ids therefore give equal text in both records.
    @XmlElement(name = "cdb_trustee_mapping.lk_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbTrusteeMappingLkId;
    @XmlElement(name = "cdb_trustee_mapping.flags")
    protected long cdbTrusteeMappingFlags;

    /**
     * Gets the value of the cdbTrusteeMappingRid property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCdbTrusteeMappingRid() {
        return cdbTrusteeMappingRid;
    }

    /**
     * Sets the value of the cdbTrusteeMappingRid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbTrusteeMappingRid(String value) {
        this.cdbTrusteeMappingRid = value;
    }

    /**
     * Gets the value of the cdbTrusteeMappingRecordFlags property.
     */
    public long getCdbTrusteeMappingRecordFlags() {
        return cdbTrusteeMappingRecordFlags;
    }

    /**
     * Sets the value of the cdbTrusteeMappingRecordFlags property.
     */
    public void setCdbTrusteeMappingRecordFlags(long value) {
        this.cdbTrusteeMappingRecordFlags = value;
    }

    /**
     * Gets the value of the cdbTrusteeMappingTrusteeName property.
     *
     * @return possible object is
     *         {@link String }
     */
    public String getCdbTrusteeMappingTrusteeName() {
        return cdbTrusteeMappingTrusteeName;
    }

    /**
     * Sets the value of the cdbTrusteeMappingTrusteeName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbTrusteeMappingTrusteeName(String value) {
        this.cdbTrusteeMappingTrusteeName = value;
    }

    /**
     * Gets the value of the cdbTrusteeMappingLkId property.
     *
     * @return possible object is
     *         byte[]
     */
    public byte[] getCdbTrusteeMappingLkId() {
        // Returns the stored array, not a copy, so changes to it change this record.
        return cdbTrusteeMappingLkId;
    }

    /**
     * Sets the value of the cdbTrusteeMappingLkId property.
     *
     * @param value allowed object is
     *              byte[]
     */
    public void setCdbTrusteeMappingLkId(byte[] value) {
        // Stores the caller's array itself, so changing it afterwards changes this record.
        this.cdbTrusteeMappingLkId = (byte[]) value;
    }

    /**
     * Gets the value of the cdbTrusteeMappingFlags property.
     */
    public long getCdbTrusteeMappingFlags() {
        return cdbTrusteeMappingFlags;
    }

    /**
     * Sets the value of the cdbTrusteeMappingFlags property.
     */
    public void setCdbTrusteeMappingFlags(long value) {
        this.cdbTrusteeMappingFlags = value;
    }
}
