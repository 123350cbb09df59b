package com.brilevel.components.xsd.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XSDShareServer complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDShareServer", propOrder = {
    "cdbShareRid",
    "cdbShareRecordFlags",
    "cdbShareParentRid",
    "cdbShareType",
    "cdbShareCifsName",
    "cdbShareNfsName",
    "cdbShareExportComment",
    "cdbServerRid",
    "cdbServerRecordFlags",
    "cdbServerName",
    "cdbServerType",
    "cdbServerFlags2",
    "cdbServerMaxMpx",
    "cdbServerMaxBufferSize",
    "cdbServerCapabilities",
    "cdbServerSecurityMode",
    "cdbServerCifsDomainRid",
    "cdbServerNfsDomainRid",
    "cdbServerAccountDomainName",
    "cdbServerProps"
})
public class XSDShareServer {

    // Share columns come first and server columns follow in the same flat record. propOrder fixes
    // this sequence on output.
    @XmlElement(name = "cdb_share.rid", required = true)
    protected String cdbShareRid;
    // This is a primitive, so an absent element reads as 0, the same as an explicit 0.
    @XmlElement(name = "cdb_share.recordFlags")
    protected long cdbShareRecordFlags;
    // required = true is not enforced in Java. This field may still hold null.
    @XmlElement(name = "cdb_share.parent_rid", required = true)
    protected String cdbShareParentRid;
    @XmlElement(name = "cdb_share.type")
    protected long cdbShareType;
    @XmlElement(name = "cdb_share.cifs_name", required = true)
    protected String cdbShareCifsName;
    @XmlElement(name = "cdb_share.nfs_name", required = true)
    protected String cdbShareNfsName;
    @XmlElement(name = "cdb_share.export_comment", required = true)
    protected String cdbShareExportComment;
    // These server elements repeat the names and types used in XSDServerServerIpDomainDomain, but
    // the two classes are independent. A change to one is not carried over to the other.
    @XmlElement(name = "cdb_server.rid", required = true)
    protected String cdbServerRid;
    @XmlElement(name = "cdb_server.recordFlags")
    protected long cdbServerRecordFlags;
    @XmlElement(name = "cdb_server.name", required = true)
    protected String cdbServerName;
    @XmlElement(name = "cdb_server.type")
    protected long cdbServerType;
    // flags2 and max_mpx are held as int, while the other numeric server fields are long. Values
    // must fit the 32-bit range.
    @XmlElement(name = "cdb_server.flags2")
    protected int cdbServerFlags2;
    @XmlElement(name = "cdb_server.max_mpx")
    protected int cdbServerMaxMpx;
    @XmlElement(name = "cdb_server.max_buffer_size")
    protected long cdbServerMaxBufferSize;
    @XmlElement(name = "cdb_server.capabilities")
    protected long cdbServerCapabilities;
    // This is a short, so only values from -32768 to 32767 can be held.
    @XmlElement(name = "cdb_server.security_mode")
    protected short cdbServerSecurityMode;
    @XmlElement(name = "cdb_server.cifs_domain_rid", required = true)
    protected String cdbServerCifsDomainRid;
    @XmlElement(name = "cdb_server.nfs_domain_rid", required = true)
    protected String cdbServerNfsDomainRid;
    @XmlElement(name = "cdb_server.account_domain_name", required = true)
    protected String cdbServerAccountDomainName;
    // This is the last entry in propOrder, so it is the last element written for each row.
    @XmlElement(name = "cdb_server.props")
    protected long cdbServerProps;

    /**
     * Gets the value of the cdbShareRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbShareRid() {
        return cdbShareRid;
    }

    /**
     * Sets the value of the cdbShareRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbShareRid(String value) {
        this.cdbShareRid = value;
    }

    /**
     * Gets the value of the cdbShareRecordFlags property.
     * 
     */
    public long getCdbShareRecordFlags() {
        return cdbShareRecordFlags;
    }

    /**
     * Sets the value of the cdbShareRecordFlags property.
     * 
     */
    public void setCdbShareRecordFlags(long value) {
        this.cdbShareRecordFlags = value;
    }

    /**
     * Gets the value of the cdbShareParentRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbShareParentRid() {
        return cdbShareParentRid;
    }

    /**
     * Sets the value of the cdbShareParentRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbShareParentRid(String value) {
        this.cdbShareParentRid = value;
    }

    /**
     * Gets the value of the cdbShareType property.
     * 
     */
    public long getCdbShareType() {
        return cdbShareType;
    }

    /**
     * Sets the value of the cdbShareType property.
     * 
     */
    public void setCdbShareType(long value) {
        this.cdbShareType = value;
    }

    /**
     * Gets the value of the cdbShareCifsName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbShareCifsName() {
        return cdbShareCifsName;
    }

    /**
     * Sets the value of the cdbShareCifsName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbShareCifsName(String value) {
        this.cdbShareCifsName = value;
    }

    /**
     * Gets the value of the cdbShareNfsName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbShareNfsName() {
        return cdbShareNfsName;
    }

    /**
     * Sets the value of the cdbShareNfsName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbShareNfsName(String value) {
        this.cdbShareNfsName = value;
    }

    /**
     * Gets the value of the cdbShareExportComment property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbShareExportComment() {
        return cdbShareExportComment;
    }

    /**
     * Sets the value of the cdbShareExportComment property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbShareExportComment(String value) {
        this.cdbShareExportComment = value;
    }

    /**
     * Gets the value of the cdbServerRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbServerRid() {
        return cdbServerRid;
    }

    /**
     * Sets the value of the cdbServerRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbServerRid(String value) {
        this.cdbServerRid = value;
    }

    /**
     * Gets the value of the cdbServerRecordFlags property.
     * 
     */
    public long getCdbServerRecordFlags() {
        return cdbServerRecordFlags;
    }

    /**
     * Sets the value of the cdbServerRecordFlags property.
     * 
     */
    public void setCdbServerRecordFlags(long value) {
        this.cdbServerRecordFlags = value;
    }

    /**
     * Gets the value of the cdbServerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbServerName() {
        return cdbServerName;
    }

    /**
     * Sets the value of the cdbServerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbServerName(String value) {
        this.cdbServerName = value;
    }

    /**
     * Gets the value of the cdbServerType property.
     * 
     */
    public long getCdbServerType() {
        return cdbServerType;
    }

    /**
     * Sets the value of the cdbServerType property.
     * 
     */
    public void setCdbServerType(long value) {
        this.cdbServerType = value;
    }

    /**
     * Gets the value of the cdbServerFlags2 property.
     * 
     */
    public int getCdbServerFlags2() {
        return cdbServerFlags2;
    }

    /**
     * Sets the value of the cdbServerFlags2 property.
     * 
     */
    public void setCdbServerFlags2(int value) {
        this.cdbServerFlags2 = value;
    }

    /**
     * Gets the value of the cdbServerMaxMpx property.
     * 
     */
    public int getCdbServerMaxMpx() {
        return cdbServerMaxMpx;
    }

    /**
     * Sets the value of the cdbServerMaxMpx property.
     * 
     */
    public void setCdbServerMaxMpx(int value) {
        this.cdbServerMaxMpx = value;
    }

    /**
     * Gets the value of the cdbServerMaxBufferSize property.
     * 
     */
    public long getCdbServerMaxBufferSize() {
        return cdbServerMaxBufferSize;
    }

    /**
     * Sets the value of the cdbServerMaxBufferSize property.
     * 
     */
    public void setCdbServerMaxBufferSize(long value) {
        this.cdbServerMaxBufferSize = value;
    }

    /**
     * Gets the value of the cdbServerCapabilities property.
     * 
     */
    public long getCdbServerCapabilities() {
        return cdbServerCapabilities;
    }

    /**
     * Sets the value of the cdbServerCapabilities property.
     * 
     */
    public void setCdbServerCapabilities(long value) {
        this.cdbServerCapabilities = value;
    }

    /**
     * Gets the value of the cdbServerSecurityMode property.
     * 
     */
    public short getCdbServerSecurityMode() {
        return cdbServerSecurityMode;
    }

    /**
     * Sets the value of the cdbServerSecurityMode property.
     * 
     */
    public void setCdbServerSecurityMode(short value) {
        this.cdbServerSecurityMode = value;
    }

    /**
     * Gets the value of the cdbServerCifsDomainRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbServerCifsDomainRid() {
        return cdbServerCifsDomainRid;
    }

    /**
     * Sets the value of the cdbServerCifsDomainRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbServerCifsDomainRid(String value) {
        this.cdbServerCifsDomainRid = value;
    }

    /**
     * Gets the value of the cdbServerNfsDomainRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbServerNfsDomainRid() {
        return cdbServerNfsDomainRid;
    }

    /**
     * Sets the value of the cdbServerNfsDomainRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbServerNfsDomainRid(String value) {
        this.cdbServerNfsDomainRid = value;
    }

    /**
     * Gets the value of the cdbServerAccountDomainName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbServerAccountDomainName() {
        return cdbServerAccountDomainName;
    }

    /**
     * Sets the value of the cdbServerAccountDomainName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbServerAccountDomainName(String value) {
        this.cdbServerAccountDomainName = value;
    }

    /**
     * Gets the value of the cdbServerProps property.
     * 
     */
    public long getCdbServerProps() {
        return cdbServerProps;
    }

    /**
     * Sets the value of the cdbServerProps property.
     * 
     */
    public void setCdbServerProps(long value) {
        this.cdbServerProps = value;
    }

}
