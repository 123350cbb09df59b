package com.brilevel.components.xsd.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for XSDVridPriorityDbClusterMember complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="XSDVridPriorityDbClusterMember">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cdb_vrid_priority.rid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cdb_vrid_priority.recordFlags" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="cdb_vrid_priority.vrid" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="cdb_vrid_priority.member_id" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="cdb_vrid_priority.priority" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="db_cluster_member.rid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="db_cluster_member.recordFlags" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="db_cluster_member.node_id" type="{http://www.w3.org/2001/XMLSchema}hexBinary"/>
 *         &lt;element name="db_cluster_member.rp_wr_txid" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="db_cluster_member.flags" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="db_cluster_member.ip" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="db_cluster_member.site_id" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="db_cluster_member.can_be_coordinator" type="{http://www.w3.org/2001/XMLSchema}short"/>
 *         &lt;element name="db_cluster_member.name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDVridPriorityDbClusterMember", propOrder = {
    "cdbVridPriorityRid",
    "cdbVridPriorityRecordFlags",
    "cdbVridPriorityVrid",
    "cdbVridPriorityMemberId",
    "cdbVridPriorityPriority",
    "dbClusterMemberRid",
    "dbClusterMemberRecordFlags",
    "dbClusterMemberNodeId",
    "dbClusterMemberRpWrTxid",
    "dbClusterMemberFlags",
    "dbClusterMemberIp",
    "dbClusterMemberSiteId",
    "dbClusterMemberCanBeCoordinator",
    "dbClusterMemberName"
})
public class XSDVridPriorityDbClusterMember {

    // JAXB binds these fields directly (FIELD access), so the getters and setters are never called
    // during marshalling or unmarshalling. The dotted element names must match the schema exactly.
    // propOrder fixes the order in which elements are written: the cdb_vrid_priority fields first,
    // then the db_cluster_member fields.
    @XmlElement(name = "cdb_vrid_priority.rid", required = true)
    protected String cdbVridPriorityRid;
    // A primitive field cannot be null. An absent recordFlags element therefore unmarshals as 0,
    // which cannot be told apart from an explicit 0. Only the String and byte[] fields are marked
    // required.
    @XmlElement(name = "cdb_vrid_priority.recordFlags")
    protected long cdbVridPriorityRecordFlags;
    // xsd:short maps to Java short, so only values from -32768 to 32767 fit. This holds for every
    // short field in this class.
    @XmlElement(name = "cdb_vrid_priority.vrid")
    protected short cdbVridPriorityVrid;
    @XmlElement(name = "cdb_vrid_priority.member_id")
    protected short cdbVridPriorityMemberId;
    @XmlElement(name = "cdb_vrid_priority.priority")
    protected short cdbVridPriorityPriority;
    @XmlElement(name = "db_cluster_member.rid", required = true)
    protected String dbClusterMemberRid;
    @XmlElement(name = "db_cluster_member.recordFlags")
    protected long dbClusterMemberRecordFlags;
    // node_id is carried as hex text, and HexBinaryAdapter converts it to and from bytes. For
    // example, "0A1F" becomes {0x0A, 0x1F}, and marshalling writes uppercase hex. type =
    // String.class tells JAXB the XML side is a string rather than base64 binary.
    @XmlElement(name = "db_cluster_member.node_id", required = true, type = String.class)
    @XmlJavaTypeAdapter(HexBinaryAdapter.class)
    protected byte[] dbClusterMemberNodeId;
    @XmlElement(name = "db_cluster_member.rp_wr_txid", required = true)
    protected String dbClusterMemberRpWrTxid;
    // Each source record has its own recordFlags. This flags field belongs only to
    // db_cluster_member and is separate from both.
    @XmlElement(name = "db_cluster_member.flags")
    protected long dbClusterMemberFlags;
    @XmlElement(name = "db_cluster_member.ip", required = true)
    protected String dbClusterMemberIp;
    @XmlElement(name = "db_cluster_member.site_id")
    protected short dbClusterMemberSiteId;
    // This is a short, not a boolean, so any value is accepted. Nothing in this class gives a
    // meaning to particular values.
    @XmlElement(name = "db_cluster_member.can_be_coordinator")
    protected short dbClusterMemberCanBeCoordinator;
    @XmlElement(name = "db_cluster_member.name", required = true)
    protected String dbClusterMemberName;

    /**
     * Gets the value of the cdbVridPriorityRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCdbVridPriorityRid() {
        // Returns null if the element was absent and no setter has been called. The same applies
        // to every String property here.
        return cdbVridPriorityRid;
    }

    /**
     * Sets the value of the cdbVridPriorityRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCdbVridPriorityRid(String value) {
        this.cdbVridPriorityRid = value;
    }

    /**
     * Gets the value of the cdbVridPriorityRecordFlags property.
     * 
     */
    public long getCdbVridPriorityRecordFlags() {
        return cdbVridPriorityRecordFlags;
    }

    /**
     * Sets the value of the cdbVridPriorityRecordFlags property.
     * 
     */
    public void setCdbVridPriorityRecordFlags(long value) {
        this.cdbVridPriorityRecordFlags = value;
    }

    /**
     * Gets the value of the cdbVridPriorityVrid property.
     * 
     */
    public short getCdbVridPriorityVrid() {
        return cdbVridPriorityVrid;
    }

    /**
     * Sets the value of the cdbVridPriorityVrid property.
     * 
     */
    public void setCdbVridPriorityVrid(short value) {
        this.cdbVridPriorityVrid = value;
    }

    /**
     * Gets the value of the cdbVridPriorityMemberId property.
     * 
     */
    public short getCdbVridPriorityMemberId() {
        return cdbVridPriorityMemberId;
    }

    /**
     * Sets the value of the cdbVridPriorityMemberId property.
     * 
     */
    public void setCdbVridPriorityMemberId(short value) {
        this.cdbVridPriorityMemberId = value;
    }

    /**
     * Gets the value of the cdbVridPriorityPriority property.
     * 
     */
    public short getCdbVridPriorityPriority() {
        return cdbVridPriorityPriority;
    }

    /**
     * Sets the value of the cdbVridPriorityPriority property.
     * 
     */
    public void setCdbVridPriorityPriority(short value) {
        this.cdbVridPriorityPriority = value;
    }

    /**
     * Gets the value of the dbClusterMemberRid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDbClusterMemberRid() {
        return dbClusterMemberRid;
    }

    /**
     * Sets the value of the dbClusterMemberRid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDbClusterMemberRid(String value) {
        this.dbClusterMemberRid = value;
    }

    /**
     * Gets the value of the dbClusterMemberRecordFlags property.
     * 
     */
    public long getDbClusterMemberRecordFlags() {
        return dbClusterMemberRecordFlags;
    }

    /**
     * Sets the value of the dbClusterMemberRecordFlags property.
     * 
     */
    public void setDbClusterMemberRecordFlags(long value) {
        this.dbClusterMemberRecordFlags = value;
    }

    /**
     * Gets the value of the dbClusterMemberNodeId property.
     * 
     * @return
     *     possible object is
     *     byte[]
     */
    public byte[] getDbClusterMemberNodeId() {
        // Returns the stored array itself, not a copy, so changes made by the caller alter this
        // object's node id.
        return dbClusterMemberNodeId;
    }

    /**
     * Sets the value of the dbClusterMemberNodeId property.
     * 
     * @param value
     *     allowed object is
     *     byte[]
     */
    public void setDbClusterMemberNodeId(byte[] value) {
        // The caller's array is stored by reference, so later changes to it show up here. The cast
        // has no effect.
        this.dbClusterMemberNodeId = ((byte[]) value);
    }

    /**
     * Gets the value of the dbClusterMemberRpWrTxid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDbClusterMemberRpWrTxid() {
        return dbClusterMemberRpWrTxid;
    }

    /**
     * Sets the value of the dbClusterMemberRpWrTxid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDbClusterMemberRpWrTxid(String value) {
        this.dbClusterMemberRpWrTxid = value;
    }

    /**
     * Gets the value of the dbClusterMemberFlags property.
     * 
     */
    public long getDbClusterMemberFlags() {
        return dbClusterMemberFlags;
    }

    /**
     * Sets the value of the dbClusterMemberFlags property.
     * 
     */
    public void setDbClusterMemberFlags(long value) {
        this.dbClusterMemberFlags = value;
    }

    /**
     * Gets the value of the dbClusterMemberIp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDbClusterMemberIp() {
        return dbClusterMemberIp;
    }

    /**
     * Sets the value of the dbClusterMemberIp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDbClusterMemberIp(String value) {
        this.dbClusterMemberIp = value;
    }

    /**
     * Gets the value of the dbClusterMemberSiteId property.
     * 
     */
    public short getDbClusterMemberSiteId() {
        return dbClusterMemberSiteId;
    }

    /**
     * Sets the value of the dbClusterMemberSiteId property.
     * 
     */
    public void setDbClusterMemberSiteId(short value) {
        this.dbClusterMemberSiteId = value;
    }

    /**
     * Gets the value of the dbClusterMemberCanBeCoordinator property.
     * 
     */
    public short getDbClusterMemberCanBeCoordinator() {
        return dbClusterMemberCanBeCoordinator;
    }

    /**
     * Sets the value of the dbClusterMemberCanBeCoordinator property.
     * 
     */
    public void setDbClusterMemberCanBeCoordinator(short value) {
        this.dbClusterMemberCanBeCoordinator = value;
    }

    /**
     * Gets the value of the dbClusterMemberName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDbClusterMemberName() {
        return dbClusterMemberName;
    }

    /**
     * Sets the value of the dbClusterMemberName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDbClusterMemberName(String value) {
        this.dbClusterMemberName = value;
    }

}
