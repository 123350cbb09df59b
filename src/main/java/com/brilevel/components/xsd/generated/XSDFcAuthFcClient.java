package com.brilevel.components.xsd.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * Java class forXSDFcAuthFcClient complex type.
 * 
 * <p>The followingscheme fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="XSDFcAuthFcClient">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cdb_fc_auth.rid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_fc_auth.recordFlags" type="{http://www.w3.org/2001/XMLSchema}unsignedInt"/>
 *         &lt;element name="cdb_fc_auth.port_wwn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_fc_auth.password" type="{http://www.w3.org/2001/XMLSchema}hexBinary"/>
 *         &lt;element name="cdb_fc_auth.protocol" type="{http://www.w3.org/2001/XMLSchema}unsignedShort"/>
 *         &lt;element name="cdb_fc_auth.flags" type="{http://www.w3.org/2001/XMLSchema}unsignedInt"/>
 *         &lt;element name="cdb_fc_client.rid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_fc_client.recordFlags" type="{http://www.w3.org/2001/XMLSchema}unsignedInt"/>
 *         &lt;element name="cdb_fc_client.node_wwn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_fc_client.port_wwn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_fc_client.vnode_wwn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_fc_client.vport_wwn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_fc_client.df_client_hba" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_fc_client.loop_id" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="cdb_fc_client.port_id" type="{http://www.w3.org/2001/XMLSchema}unsignedInt"/>
 *         &lt;element name="cdb_fc_client.locked_port_id" type="{http://www.w3.org/2001/XMLSchema}unsignedInt"/>
 *         &lt;element name="cdb_fc_client.name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_fc_client.description" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_fc_client.hostname" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_fc_client.status" type="{http://www.w3.org/2001/XMLSchema}unsignedShort"/>
 *         &lt;element name="cdb_fc_client.auth_status" type="{http://www.w3.org/2001/XMLSchema}unsignedShort"/>
 *         &lt;element name="cdb_fc_client.vpindex" type="{http://www.w3.org/2001/XMLSchema}unsignedShort"/>
 *         &lt;element name="cdb_fc_client.raid_admin_mode" type="{http://www.w3.org/2001/XMLSchema}unsignedShort"/>
 *         &lt;element name="cdb_fc_client.port_lock_mode" type="{http://www.w3.org/2001/XMLSchema}unsignedShort"/>
 *         &lt;element name="cdb_fc_client.pool_label" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDFcAuthFcClient", propOrder = {
    "cdbFcAuthRid",
    "cdbFcAuthRecordFlags",
    "cdbFcAuthPortWwn",
    "cdbFcAuthPassword",
    "cdbFcAuthProtocol",
    "cdbFcAuthFlags",
    "cdbFcClientRid",
    "cdbFcClientRecordFlags",
    "cdbFcClientNodeWwn",
    "cdbFcClientPortWwn",
    "cdbFcClientVnodeWwn",
    "cdbFcClientVportWwn",
    "cdbFcClientDfClientHba",
    "cdbFcClientLoopId",
    "cdbFcClientPortId",
    "cdbFcClientLockedPortId",
    "cdbFcClientName",
    "cdbFcClientDescription",
    "cdbFcClientHostname",
    "cdbFcClientStatus",
    "cdbFcClientAuthStatus",
    "cdbFcClientVpindex",
    "cdbFcClientRaidAdminMode",
    "cdbFcClientPortLockMode",
    "cdbFcClientPoolLabel"
})
public class XSDFcAuthFcClient {

    // Field access means JAXB reads and writes these fields directly, so code placed in a setter
    // never runs during unmarshalling. Each name attribute is needed because the XML element names
    // contain a dot, which a Java identifier cannot hold. Every field here must also be listed in
    // the class's propOrder, which fixes the element order of the sequence. A field renamed here
    // but not there makes JAXB refuse the class when its context is built.
    @XmlElement(name = "cdb_fc_auth.rid", required = true)
    protected String cdbFcAuthRid;
    // xs:unsignedInt runs from 0 to 4294967295, beyond the top of a Java int, so the value is kept
    // in a long. For example, 4294967295 fits here but would read as -1 in an int. Because the
    // field is a primitive with no required flag, an absent element leaves 0, and that cannot be
    // told apart from an explicit 0.
    @XmlElement(name = "cdb_fc_auth.recordFlags")
    protected long cdbFcAuthRecordFlags;
    // This auth port WWN is a separate field from the client port WWN further down. Nothing here
    // keeps the two equal, and each is marshalled under its own element name.
    @XmlElement(name = "cdb_fc_auth.port_wwn", required = true)
    protected String cdbFcAuthPortWwn;
    // The password is an xs:hexBinary string in XML but raw bytes here. HexBinaryAdapter converts
    // between the two, and type = String.class tells JAXB that the XML side is text. For example,
    // the two bytes 0x0A and 0xFF marshal as "0AFF", and "0AFF" unmarshals back to those same two
    // bytes.
    @XmlElement(name = "cdb_fc_auth.password", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] cdbFcAuthPassword;
    // As with the other primitive fields, a missing protocol element leaves 0 rather than failing.
    @XmlElement(name = "cdb_fc_auth.protocol")
    protected int cdbFcAuthProtocol;
    // These flags are also an unsignedInt held in a long for the same range reason. An absent
    // element leaves 0, which reads as no flags set.
    @XmlElement(name = "cdb_fc_auth.flags")
    protected long cdbFcAuthFlags;
    // The client fields that follow use the same element names, Java types and order as
    // XSDFcClient. The two classes share no code, so a change made in one is not carried into the
    // other.
    @XmlElement(name = "cdb_fc_client.rid", required = true)
    protected String cdbFcClientRid;
    @XmlElement(name = "cdb_fc_client.recordFlags")
    protected long cdbFcClientRecordFlags;
    // The WWN values are plain strings. No format or length is checked here, so any text is
    // accepted and written back unchanged.
    @XmlElement(name = "cdb_fc_client.node_wwn", required = true)
    protected String cdbFcClientNodeWwn;
    @XmlElement(name = "cdb_fc_client.port_wwn", required = true)
    protected String cdbFcClientPortWwn;
    @XmlElement(name = "cdb_fc_client.vnode_wwn", required = true)
    protected String cdbFcClientVnodeWwn;
    @XmlElement(name = "cdb_fc_client.vport_wwn", required = true)
    protected String cdbFcClientVportWwn;
    @XmlElement(name = "cdb_fc_client.df_client_hba", required = true)
    protected String cdbFcClientDfClientHba;
    // xs:int is signed, so a plain Java int holds its whole range, negative values included.
    @XmlElement(name = "cdb_fc_client.loop_id")
    protected int cdbFcClientLoopId;
    // port_id and locked_port_id are both unsignedInt values kept in long. They are independent
    // fields, and nothing here ties one to the other.
    @XmlElement(name = "cdb_fc_client.port_id")
    protected long cdbFcClientPortId;
    @XmlElement(name = "cdb_fc_client.locked_port_id")
    protected long cdbFcClientLockedPortId;
    @XmlElement(name = "cdb_fc_client.name", required = true)
    protected String cdbFcClientName;
    @XmlElement(name = "cdb_fc_client.description", required = true)
    protected String cdbFcClientDescription;
    @XmlElement(name = "cdb_fc_client.hostname", required = true)
    protected String cdbFcClientHostname;
    // The status, auth_status, vpindex, raid_admin_mode and port_lock_mode fields are primitives
    // without a required flag. A missing element leaves 0 instead of failing the unmarshal.
    @XmlElement(name = "cdb_fc_client.status")
    protected int cdbFcClientStatus;
    @XmlElement(name = "cdb_fc_client.auth_status")
    protected int cdbFcClientAuthStatus;
    @XmlElement(name = "cdb_fc_client.vpindex")
    protected int cdbFcClientVpindex;
    @XmlElement(name = "cdb_fc_client.raid_admin_mode")
    protected int cdbFcClientRaidAdminMode;
    @XmlElement(name = "cdb_fc_client.port_lock_mode")
    protected int cdbFcClientPortLockMode;
    // For the String fields, required = true records the schema's rule. Unless a schema is set on
    // the unmarshaller, JAXB does not enforce it. A missing element simply leaves the field null,
    // so every String getter here can return null.
    @XmlElement(name = "cdb_fc_client.pool_label", required = true)
    protected String cdbFcClientPoolLabel;

    /**
     * Gets the value of the cdbFcAuthRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcAuthRid() {
        return cdbFcAuthRid;
    }

    /**
     * Sets the value of the cdbFcAuthRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcAuthRid(String value) {
        this.cdbFcAuthRid = value;
    }

    /**
     * Gets the value of the cdbFcAuthRecordFlags property.
     * 
     */
    public long getCdbFcAuthRecordFlags() {
        return cdbFcAuthRecordFlags;
    }

    /**
     * Sets the value of the cdbFcAuthRecordFlags property.
     * 
     */
    public void setCdbFcAuthRecordFlags(long value) {
        this.cdbFcAuthRecordFlags = value;
    }

    /**
     * Gets the value of the cdbFcAuthPortWwn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcAuthPortWwn() {
        return cdbFcAuthPortWwn;
    }

    /**
     * Sets the value of the cdbFcAuthPortWwn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcAuthPortWwn(String value) {
        this.cdbFcAuthPortWwn = value;
    }

    /**
     * Gets the value of the cdbFcAuthPassword property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getCdbFcAuthPassword() {
        // This returns the held array itself, not a copy, so a caller that alters its contents
        // alters this object too. It is null until set or unmarshalled.
        return cdbFcAuthPassword;
    }

    /**
     * Sets the value of the cdbFcAuthPassword property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setCdbFcAuthPassword(byte[] value) {
        // The caller's array is stored as given, not copied, so later writes to that array change
        // this object's password. The cast has no effect at run time.
        this.cdbFcAuthPassword = ((byte[]) value);
    }

    /**
     * Gets the value of the cdbFcAuthProtocol property.
     * 
     */
    public int getCdbFcAuthProtocol() {
        return cdbFcAuthProtocol;
    }

    /**
     * Sets the value of the cdbFcAuthProtocol property.
     * 
     */
    public void setCdbFcAuthProtocol(int value) {
        this.cdbFcAuthProtocol = value;
    }

    /**
     * Gets the value of the cdbFcAuthFlags property.
     * 
     */
    public long getCdbFcAuthFlags() {
        return cdbFcAuthFlags;
    }

    /**
     * Sets the value of the cdbFcAuthFlags property.
     * 
     */
    public void setCdbFcAuthFlags(long value) {
        this.cdbFcAuthFlags = value;
    }

    /**
     * Gets the value of the cdbFcClientRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcClientRid() {
        return cdbFcClientRid;
    }

    /**
     * Sets the value of the cdbFcClientRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcClientRid(String value) {
        this.cdbFcClientRid = value;
    }

    /**
     * Gets the value of the cdbFcClientRecordFlags property.
     * 
     */
    public long getCdbFcClientRecordFlags() {
        return cdbFcClientRecordFlags;
    }

    /**
     * Sets the value of the cdbFcClientRecordFlags property.
     * 
     */
    public void setCdbFcClientRecordFlags(long value) {
        this.cdbFcClientRecordFlags = value;
    }

    /**
     * Gets the value of the cdbFcClientNodeWwn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcClientNodeWwn() {
        return cdbFcClientNodeWwn;
    }

    /**
     * Sets the value of the cdbFcClientNodeWwn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcClientNodeWwn(String value) {
        this.cdbFcClientNodeWwn = value;
    }

    /**
     * Gets the value of the cdbFcClientPortWwn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcClientPortWwn() {
        return cdbFcClientPortWwn;
    }

    /**
     * Sets the value of the cdbFcClientPortWwn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcClientPortWwn(String value) {
        this.cdbFcClientPortWwn = value;
    }

    /**
     * Gets the value of the cdbFcClientVnodeWwn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcClientVnodeWwn() {
        return cdbFcClientVnodeWwn;
    }

    /**
     * Sets the value of the cdbFcClientVnodeWwn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcClientVnodeWwn(String value) {
        this.cdbFcClientVnodeWwn = value;
    }

    /**
     * Gets the value of the cdbFcClientVportWwn property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcClientVportWwn() {
        return cdbFcClientVportWwn;
    }

    /**
     * Sets the value of the cdbFcClientVportWwn property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcClientVportWwn(String value) {
        this.cdbFcClientVportWwn = value;
    }

    /**
     * Gets the value of the cdbFcClientDfClientHba property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcClientDfClientHba() {
        return cdbFcClientDfClientHba;
    }

    /**
     * Sets the value of the cdbFcClientDfClientHba property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcClientDfClientHba(String value) {
        this.cdbFcClientDfClientHba = value;
    }

    /**
     * Gets the value of the cdbFcClientLoopId property.
     * 
     */
    public int getCdbFcClientLoopId() {
        return cdbFcClientLoopId;
    }

    /**
     * Sets the value of the cdbFcClientLoopId property.
     * 
     */
    public void setCdbFcClientLoopId(int value) {
        this.cdbFcClientLoopId = value;
    }

    /**
     * Gets the value of the cdbFcClientPortId property.
     * 
     */
    public long getCdbFcClientPortId() {
        return cdbFcClientPortId;
    }

    /**
     * Sets the value of the cdbFcClientPortId property.
     * 
     */
    public void setCdbFcClientPortId(long value) {
        this.cdbFcClientPortId = value;
    }

    /**
     * Gets the value of the cdbFcClientLockedPortId property.
     * 
     */
    public long getCdbFcClientLockedPortId() {
        return cdbFcClientLockedPortId;
    }

    /**
     * Sets the value of the cdbFcClientLockedPortId property.
     * 
     */
    public void setCdbFcClientLockedPortId(long value) {
        this.cdbFcClientLockedPortId = value;
    }

    /**
     * Gets the value of the cdbFcClientName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcClientName() {
        return cdbFcClientName;
    }

    /**
     * Sets the value of the cdbFcClientName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcClientName(String value) {
        this.cdbFcClientName = value;
    }

    /**
     * Gets the value of the cdbFcClientDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcClientDescription() {
        return cdbFcClientDescription;
    }

    /**
     * Sets the value of the cdbFcClientDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcClientDescription(String value) {
        this.cdbFcClientDescription = value;
    }

    /**
     * Gets the value of the cdbFcClientHostname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcClientHostname() {
        return cdbFcClientHostname;
    }

    /**
     * Sets the value of the cdbFcClientHostname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcClientHostname(String value) {
        this.cdbFcClientHostname = value;
    }

    /**
     * Gets the value of the cdbFcClientStatus property.
     * 
     */
    public int getCdbFcClientStatus() {
        return cdbFcClientStatus;
    }

    /**
     * Sets the value of the cdbFcClientStatus property.
     * 
     */
    public void setCdbFcClientStatus(int value) {
        this.cdbFcClientStatus = value;
    }

    /**
     * Gets the value of the cdbFcClientAuthStatus property.
     * 
     */
    public int getCdbFcClientAuthStatus() {
        return cdbFcClientAuthStatus;
    }

    /**
     * Sets the value of the cdbFcClientAuthStatus property.
     * 
     */
    public void setCdbFcClientAuthStatus(int value) {
        this.cdbFcClientAuthStatus = value;
    }

    /**
     * Gets the value of the cdbFcClientVpindex property.
     * 
     */
    public int getCdbFcClientVpindex() {
        return cdbFcClientVpindex;
    }

    /**
     * Sets the value of the cdbFcClientVpindex property.
     * 
     */
    public void setCdbFcClientVpindex(int value) {
        this.cdbFcClientVpindex = value;
    }

    /**
     * Gets the value of the cdbFcClientRaidAdminMode property.
     * 
     */
    public int getCdbFcClientRaidAdminMode() {
        return cdbFcClientRaidAdminMode;
    }

    /**
     * Sets the value of the cdbFcClientRaidAdminMode property.
     * 
     */
    public void setCdbFcClientRaidAdminMode(int value) {
        this.cdbFcClientRaidAdminMode = value;
    }

    /**
     * Gets the value of the cdbFcClientPortLockMode property.
     * 
     */
    public int getCdbFcClientPortLockMode() {
        return cdbFcClientPortLockMode;
    }

    /**
     * Sets the value of the cdbFcClientPortLockMode property.
     * 
     */
    public void setCdbFcClientPortLockMode(int value) {
        this.cdbFcClientPortLockMode = value;
    }

    /**
     * Gets the value of the cdbFcClientPoolLabel property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbFcClientPoolLabel() {
        return cdbFcClientPoolLabel;
    }

    /**
     * Sets the value of the cdbFcClientPoolLabel property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbFcClientPoolLabel(String value) {
        this.cdbFcClientPoolLabel = value;
    }

}
