package com.brilevel.components.xsd.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XSDIscsiInitiator complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDIscsiInitiator", propOrder = {
    "iscsiInitiatorRid",
    "iscsiInitiatorRecordFlags",
    "iscsiInitiatorInitName",
    "iscsiInitiatorInitAlias"
})
public class XSDIscsiInitiator {

    // Access is by field, so the setters are bypassed when reading XML. Renaming a field means
    // updating propOrder as well, or the JAXB context fails to build.
    @XmlElement(name = "iscsi_initiator.rid", required = true)
    protected String iscsiInitiatorRid;
    // A primitive long has no null, so an omitted element reads as 0, and 0 is always written back
    // out.
    @XmlElement(name = "iscsi_initiator.recordFlags")
    protected long iscsiInitiatorRecordFlags;
    // required is not checked during unmarshalling unless a schema is attached, so this may still
    // be null.
    @XmlElement(name = "iscsi_initiator.init_name", required = true)
    protected String iscsiInitiatorInitName;
    // The alias is marked required like the name. An empty element gives an empty string, while a
    // missing one gives null.
    @XmlElement(name = "iscsi_initiator.init_alias", required = true)
    protected String iscsiInitiatorInitAlias;

    /**
     * Gets the value of the iscsiInitiatorRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIscsiInitiatorRid() {
        return iscsiInitiatorRid;
    }

    /**
     * Sets the value of the iscsiInitiatorRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIscsiInitiatorRid(String value) {
        this.iscsiInitiatorRid = value;
    }

    /**
     * Gets the value of the iscsiInitiatorRecordFlags property.
     * 
     */
    public long getIscsiInitiatorRecordFlags() {
        return iscsiInitiatorRecordFlags;
    }

    /**
     * Sets the value of the iscsiInitiatorRecordFlags property.
     * 
     */
    public void setIscsiInitiatorRecordFlags(long value) {
        this.iscsiInitiatorRecordFlags = value;
    }

    /**
     * Gets the value of the iscsiInitiatorInitName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIscsiInitiatorInitName() {
        return iscsiInitiatorInitName;
    }

    /**
     * Sets the value of the iscsiInitiatorInitName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIscsiInitiatorInitName(String value) {
        this.iscsiInitiatorInitName = value;
    }

    /**
     * Gets the value of the iscsiInitiatorInitAlias property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIscsiInitiatorInitAlias() {
        return iscsiInitiatorInitAlias;
    }

    /**
     * Sets the value of the iscsiInitiatorInitAlias property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIscsiInitiatorInitAlias(String value) {
        this.iscsiInitiatorInitAlias = value;
    }

}
