package com.brilevel.components.xsd.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly because of FIELD access, so the getters and setters below play no part
 * in marshalling. Every propOrder entry must match a field name exactly, and the list fixes the
 * order in which elements are written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDCollection", propOrder = {
        "cdbCollectionRid",
        "cdbCollectionRecordFlags",
        "cdbCollectionName",
        "cdbCollectionType"
})
public class XSDCollection {

    // The dotted element names differ from the Java names. Renaming a field leaves the XML
    // unchanged, but renaming the element here changes the document format.
    @XmlElement(name = "cdb_collection.rid", required = true)
    protected String cdbCollectionRid;
    // A primitive cannot be absent, so a missing element leaves 0, which reads the same as an
    // explicit 0.
    @XmlElement(name = "cdb_collection.recordFlags")
    protected long cdbCollectionRecordFlags;
    @XmlElement(name = "cdb_collection.name", required = true)
    protected String cdbCollectionName;
    @XmlElement(name = "cdb_collection.type")
    protected short cdbCollectionType;

    /**
     * Gets the value of the cdbCollectionRid property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCdbCollectionRid() {
        return cdbCollectionRid;
    }

    /**
     * Sets the value of the cdbCollectionRid property.
     * 
     * @param value
     *            allowed object is {@link String }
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
     * @return possible object is {@link String }
     * 
     */
    public String getCdbCollectionName() {
        return cdbCollectionName;
    }

    /**
     * Sets the value of the cdbCollectionName property.
     * 
     * @param value
     *            allowed object is {@link String }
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
