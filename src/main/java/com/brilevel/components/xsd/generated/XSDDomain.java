package com.brilevel.components.xsd.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XSDDomain complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="XSDDomain">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}cdb_domain.rid"/>
 *         &lt;element ref="{}cdb_domain.recordFlags"/>
 *         &lt;element ref="{}cdb_domain.name"/>
 *         &lt;element ref="{}cdb_domain.server_name"/>
 *         &lt;element ref="{}cdb_domain.netbios_name"/>
 *         &lt;element ref="{}cdb_domain.access_user_name"/>
 *         &lt;element ref="{}cdb_domain.access_user_password"/>
 *         &lt;element ref="{}cdb_domain.attribute_string1"/>
 *         &lt;element ref="{}cdb_domain.attribute_string2"/>
 *         &lt;element ref="{}cdb_domain.attribute_string3"/>
 *         &lt;element ref="{}cdb_domain.attribute_string4"/>
 *         &lt;element ref="{}cdb_domain.type"/>
 *         &lt;element ref="{}cdb_domain.dc_type"/>
 *         &lt;element ref="{}cdb_domain.flags"/>
 *         &lt;element ref="{}cdb_domain.sid"/>
 *         &lt;element ref="{}cdb_domain.kdc_name"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDDomain", propOrder = {
    "cdbDomainRid",
    "cdbDomainRecordFlags",
    "cdbDomainName",
    "cdbDomainServerName",
    "cdbDomainNetbiosName",
    "cdbDomainAccessUserName",
    "cdbDomainAccessUserPassword",
    "cdbDomainAttributeString1",
    "cdbDomainAttributeString2",
    "cdbDomainAttributeString3",
    "cdbDomainAttributeString4",
    "cdbDomainType",
    "cdbDomainDcType",
    "cdbDomainFlags",
    "cdbDomainSid",
    "cdbDomainKdcName"
})
public class XSDDomain {

    // Every element name here holds a dot and underscores, which a Java field name cannot contain,
    // so each field needs an explicit name. propOrder lists the field names in schema order, so
    // renaming a field means updating propOrder as well.
    @XmlElement(name = "cdb_domain.rid", required = true)
    protected String cdbDomainRid;
    // Primitive fields carry no required flag because they can never be null. They default to 0
    // and are always written when marshalling. If the element is missing on input, the field stays
    // 0, which looks the same as an explicit 0.
    @XmlElement(name = "cdb_domain.recordFlags")
    protected long cdbDomainRecordFlags;
    @XmlElement(name = "cdb_domain.name", required = true)
    protected String cdbDomainName;
    @XmlElement(name = "cdb_domain.server_name", required = true)
    protected String cdbDomainServerName;
    @XmlElement(name = "cdb_domain.netbios_name", required = true)
    protected String cdbDomainNetbiosName;
    // required = true marks the element as mandatory in the schema only. The setters accept null
    // and store it unchanged, and a null string is left out when marshalling.
    @XmlElement(name = "cdb_domain.access_user_name", required = true)
    protected String cdbDomainAccessUserName;
    // No encoding is applied in this class. The string is stored and written exactly as given,
    // like the other text fields.
    @XmlElement(name = "cdb_domain.access_user_password", required = true)
    protected String cdbDomainAccessUserPassword;
    // The four attribute strings are handled identically in this class. What each one holds is
    // decided by the code that fills them.
    @XmlElement(name = "cdb_domain.attribute_string1", required = true)
    protected String cdbDomainAttributeString1;
    @XmlElement(name = "cdb_domain.attribute_string2", required = true)
    protected String cdbDomainAttributeString2;
    @XmlElement(name = "cdb_domain.attribute_string3", required = true)
    protected String cdbDomainAttributeString3;
    @XmlElement(name = "cdb_domain.attribute_string4", required = true)
    protected String cdbDomainAttributeString4;
    // Both type fields are Java shorts, so they hold values from -32768 to 32767, and they default
    // to 0 when the element is absent.
    @XmlElement(name = "cdb_domain.type")
    protected short cdbDomainType;
    @XmlElement(name = "cdb_domain.dc_type")
    protected short cdbDomainDcType;
    // The flags are stored and returned as a whole 64-bit value. No bit meanings are defined or
    // checked in this class.
    @XmlElement(name = "cdb_domain.flags")
    protected long cdbDomainFlags;
    // The SID is kept as plain text. Its format is neither parsed nor checked here.
    @XmlElement(name = "cdb_domain.sid", required = true)
    protected String cdbDomainSid;
    @XmlElement(name = "cdb_domain.kdc_name", required = true)
    protected String cdbDomainKdcName;

    /**
     * Gets the value of the cdbDomainRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDomainRid() {
        return cdbDomainRid;
    }

    /**
     * Sets the value of the cdbDomainRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDomainRid(String value) {
        // Like every setter in this class, this stores the value without validation.
        this.cdbDomainRid = value;
    }

    /**
     * Gets the value of the cdbDomainRecordFlags property.
     * 
     */
    public long getCdbDomainRecordFlags() {
        return cdbDomainRecordFlags;
    }

    /**
     * Sets the value of the cdbDomainRecordFlags property.
     * 
     */
    public void setCdbDomainRecordFlags(long value) {
        this.cdbDomainRecordFlags = value;
    }

    /**
     * Gets the value of the cdbDomainName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDomainName() {
        return cdbDomainName;
    }

    /**
     * Sets the value of the cdbDomainName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDomainName(String value) {
        this.cdbDomainName = value;
    }

    /**
     * Gets the value of the cdbDomainServerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDomainServerName() {
        return cdbDomainServerName;
    }

    /**
     * Sets the value of the cdbDomainServerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDomainServerName(String value) {
        this.cdbDomainServerName = value;
    }

    /**
     * Gets the value of the cdbDomainNetbiosName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDomainNetbiosName() {
        return cdbDomainNetbiosName;
    }

    /**
     * Sets the value of the cdbDomainNetbiosName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDomainNetbiosName(String value) {
        this.cdbDomainNetbiosName = value;
    }

    /**
     * Gets the value of the cdbDomainAccessUserName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDomainAccessUserName() {
        return cdbDomainAccessUserName;
    }

    /**
     * Sets the value of the cdbDomainAccessUserName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDomainAccessUserName(String value) {
        this.cdbDomainAccessUserName = value;
    }

    /**
     * Gets the value of the cdbDomainAccessUserPassword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDomainAccessUserPassword() {
        return cdbDomainAccessUserPassword;
    }

    /**
     * Sets the value of the cdbDomainAccessUserPassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDomainAccessUserPassword(String value) {
        this.cdbDomainAccessUserPassword = value;
    }

    /**
     * Gets the value of the cdbDomainAttributeString1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDomainAttributeString1() {
        return cdbDomainAttributeString1;
    }

    /**
     * Sets the value of the cdbDomainAttributeString1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDomainAttributeString1(String value) {
        this.cdbDomainAttributeString1 = value;
    }

    /**
     * Gets the value of the cdbDomainAttributeString2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDomainAttributeString2() {
        return cdbDomainAttributeString2;
    }

    /**
     * Sets the value of the cdbDomainAttributeString2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDomainAttributeString2(String value) {
        this.cdbDomainAttributeString2 = value;
    }

    /**
     * Gets the value of the cdbDomainAttributeString3 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDomainAttributeString3() {
        return cdbDomainAttributeString3;
    }

    /**
     * Sets the value of the cdbDomainAttributeString3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDomainAttributeString3(String value) {
        this.cdbDomainAttributeString3 = value;
    }

    /**
     * Gets the value of the cdbDomainAttributeString4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDomainAttributeString4() {
        return cdbDomainAttributeString4;
    }

    /**
     * Sets the value of the cdbDomainAttributeString4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDomainAttributeString4(String value) {
        this.cdbDomainAttributeString4 = value;
    }

    /**
     * Gets the value of the cdbDomainType property.
     * 
     */
    public short getCdbDomainType() {
        return cdbDomainType;
    }

    /**
     * Sets the value of the cdbDomainType property.
     * 
     */
    public void setCdbDomainType(short value) {
        this.cdbDomainType = value;
    }

    /**
     * Gets the value of the cdbDomainDcType property.
     * 
     */
    public short getCdbDomainDcType() {
        return cdbDomainDcType;
    }

    /**
     * Sets the value of the cdbDomainDcType property.
     * 
     */
    public void setCdbDomainDcType(short value) {
        this.cdbDomainDcType = value;
    }

    /**
     * Gets the value of the cdbDomainFlags property.
     * 
     */
    public long getCdbDomainFlags() {
        return cdbDomainFlags;
    }

    /**
     * Sets the value of the cdbDomainFlags property.
     * 
     */
    public void setCdbDomainFlags(long value) {
        this.cdbDomainFlags = value;
    }

    /**
     * Gets the value of the cdbDomainSid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDomainSid() {
        return cdbDomainSid;
    }

    /**
     * Sets the value of the cdbDomainSid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDomainSid(String value) {
        this.cdbDomainSid = value;
    }

    /**
     * Gets the value of the cdbDomainKdcName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbDomainKdcName() {
        return cdbDomainKdcName;
    }

    /**
     * Sets the value of the cdbDomainKdcName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbDomainKdcName(String value) {
        this.cdbDomainKdcName = value;
    }

}
