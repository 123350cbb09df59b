package com.brilevel.components.xsd.generated;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlElementRefs;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;


/**
 * Fields are bound directly, so JAXB uses the fields, not the accessors. Every propOrder name must
 * match a bound field, or the JAXBContext fails to build. The container, path, share and server
 * elements are written before all cdb_ip_acl elements.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType( name = "XSDContainerContainerPathShareServerContainerPathShareServerIpAcl", propOrder =
        {"cdbContainerRid", "cdbContainerRecordFlags", "cdbContainerContainerId", "cdbContainerFlags", "cdbContainerDescription",
         "containerPathGroup", "shareGroup", "serverGroup", "cdbIpAclRid", "cdbIpAclRecordFlags", "cdbIpAclContainerRid",
         "cdbIpAclStartIp", "cdbIpAclEndIp", "cdbIpAclOpBitmap"} )
public class XSDContainerContainerPathShareServerContainerPathShareServerIpAcl
{

    // Required only in the schema sense. Nothing here enforces it, so this can be null.
    @XmlElement( name = "cdb_container.rid", required = true )
    protected String cdbContainerRid;
    // A primitive long: an absent element reads as 0 and the value is always written.
    @XmlElement( name = "cdb_container.recordFlags" )
    protected long cdbContainerRecordFlags;
    // Carried in XML as hex text but held as raw bytes. For example, the bytes 0x0A, 0xFF are
    // written as "0AFF". Hex text of odd length cannot be parsed into bytes.
    @XmlElement( name = "cdb_container.container_id", required = true, type = String.class )
    @XmlJavaTypeAdapter( HexBinaryAdapter.class )
    protected byte[] cdbContainerContainerId;
    @XmlElement( name = "cdb_container.flags" )
    protected long cdbContainerFlags;
    @XmlElement( name = "cdb_container.description", required = true )
    protected String cdbContainerDescription;
    // Entries are told apart by JAXBElement name, not position, and keep document order. The order
    // of names inside @XmlElementRefs does not affect output. Every name needs a matching
    // @XmlElementDecl visible to the JAXBContext.
    @XmlElementRefs( { @XmlElementRef( name = "cdb_container_path.flags", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_container_path.share_rid", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_container_path.num_fids", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_container_path.fsid", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_container_path.path", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_container_path.rid", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_container_path.container_rid", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_container_path.fids", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_container_path.recordFlags", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_container_path.status", type = JAXBElement.class )
    } )
    protected List<JAXBElement<?>> containerPathGroup;
    // Same scheme as containerPathGroup: read entries by element name.
    @XmlElementRefs( { @XmlElementRef( name = "cdb_share.cifs_name", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_share.nfs_name", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_share.recordFlags", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_share.type", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_share.rid", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_share.parent_rid", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_share.export_comment", type = JAXBElement.class )
    } )
    protected List<JAXBElement<? extends Serializable>> shareGroup;
    // Same scheme; a name may appear more than once in the list.
    @XmlElementRefs( { @XmlElementRef( name = "cdb_server.rid", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_server.props", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_server.security_mode", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_server.name", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_server.recordFlags", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_server.account_domain_name", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_server.max_buffer_size", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_server.cifs_domain_rid", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_server.max_mpx", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_server.capabilities", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_server.flags2", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_server.nfs_domain_rid", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_server.type", type = JAXBElement.class )
    } )
    protected List<JAXBElement<? extends Serializable>> serverGroup;
    @XmlElement( name = "cdb_ip_acl.rid", required = true )
    protected String cdbIpAclRid;
    // A primitive long: an absent element reads as 0.
    @XmlElement( name = "cdb_ip_acl.recordFlags" )
    protected long cdbIpAclRecordFlags;
    // Held separately from cdbContainerRid. Nothing here checks that the two values match.
    @XmlElement( name = "cdb_ip_acl.container_rid", required = true )
    protected String cdbIpAclContainerRid;
    // Start and end addresses are kept as unparsed text. No format check, and no check that start
    // does not come after end, is done here.
    @XmlElement( name = "cdb_ip_acl.start_ip", required = true )
    protected String cdbIpAclStartIp;
    @XmlElement( name = "cdb_ip_acl.end_ip", required = true )
    protected String cdbIpAclEndIp;
    // A primitive long, so an absent element reads as 0, meaning no bits set.
    @XmlElement( name = "cdb_ip_acl.op_bitmap" )
    protected long cdbIpAclOpBitmap;

    /**
     * 获取cdbContainerRid属性的值。
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getCdbContainerRid() {
        return cdbContainerRid;
    }

    /**
     * 设置cdbContainerRid属性的值。
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setCdbContainerRid( String value ) {
        this.cdbContainerRid = value;
    }

    /**
     * 获取cdbContainerRecordFlags属性的值。
     * 
     */
    public long getCdbContainerRecordFlags() {
        return cdbContainerRecordFlags;
    }

    /**
     * 设置cdbContainerRecordFlags属性的值。
     * 
     */
    public void setCdbContainerRecordFlags( long value ) {
        this.cdbContainerRecordFlags = value;
    }

    /**
     * 获取cdbContainerContainerId属性的值。
     * 
     * @return possible object is
     *         byte[]
     */
    public byte[] getCdbContainerContainerId() {
        // Returns the stored array itself, so writing into it alters this object.
        return cdbContainerContainerId;
    }

    /**
     * 设置cdbContainerContainerId属性的值。
     * 
     * @param value
     *            allowed object is
     *            byte[]
     */
    public void setCdbContainerContainerId( byte[] value ) {
        // Stores the caller's array itself, not a copy. Later changes to that array show through
        // this object.
        this.cdbContainerContainerId = ( (byte[]) value );
    }

    /**
     * 获取cdbContainerFlags属性的值。
     * 
     */
    public long getCdbContainerFlags() {
        return cdbContainerFlags;
    }

    /**
     * 设置cdbContainerFlags属性的值。
     * 
     */
    public void setCdbContainerFlags( long value ) {
        this.cdbContainerFlags = value;
    }

    /**
     * 获取cdbContainerDescription属性的值。
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getCdbContainerDescription() {
        return cdbContainerDescription;
    }

    /**
     * 设置cdbContainerDescription属性的值。
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setCdbContainerDescription( String value ) {
        this.cdbContainerDescription = value;
    }

    /**
     * Gets the value of the containerPathGroup property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the containerPathGroup property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getContainerPathGroup().add(newItem);
     * </pre>
     * 
     */
    public List<JAXBElement<?>> getContainerPathGroup() {
        // Created on first access, so an untouched list and an empty list both marshal to no
        // elements.
        if ( containerPathGroup == null ) {
            containerPathGroup = new ArrayList<JAXBElement<?>>();
        }
        return this.containerPathGroup;
    }

    /**
     * Gets the value of the shareGroup property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the shareGroup property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getShareGroup().add(newItem);
     * </pre>
     * 
     */
    public List<JAXBElement<? extends Serializable>> getShareGroup() {
        if ( shareGroup == null ) {
            shareGroup = new ArrayList<JAXBElement<? extends Serializable>>();
        }
        return this.shareGroup;
    }

    /**
     * Gets the value of the serverGroup property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the serverGroup property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getServerGroup().add(newItem);
     * </pre>
     * 
     */
    public List<JAXBElement<? extends Serializable>> getServerGroup() {
        if ( serverGroup == null ) {
            serverGroup = new ArrayList<JAXBElement<? extends Serializable>>();
        }
        return this.serverGroup;
    }

    /**
     * 获取cdbIpAclRid属性的值。
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getCdbIpAclRid() {
        return cdbIpAclRid;
    }

    /**
     * 设置cdbIpAclRid属性的值。
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setCdbIpAclRid( String value ) {
        this.cdbIpAclRid = value;
    }

    /**
     * 获取cdbIpAclRecordFlags属性的值。
     * 
     */
    public long getCdbIpAclRecordFlags() {
        return cdbIpAclRecordFlags;
    }

    /**
     * 设置cdbIpAclRecordFlags属性的值。
     * 
     */
    public void setCdbIpAclRecordFlags( long value ) {
        this.cdbIpAclRecordFlags = value;
    }

    /**
     * 获取cdbIpAclContainerRid属性的值。
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getCdbIpAclContainerRid() {
        return cdbIpAclContainerRid;
    }

    /**
     * 设置cdbIpAclContainerRid属性的值。
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setCdbIpAclContainerRid( String value ) {
        this.cdbIpAclContainerRid = value;
    }

    /**
     * 获取cdbIpAclStartIp属性的值。
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getCdbIpAclStartIp() {
        return cdbIpAclStartIp;
    }

    /**
     * 设置cdbIpAclStartIp属性的值。
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setCdbIpAclStartIp( String value ) {
        this.cdbIpAclStartIp = value;
    }

    /**
     * 获取cdbIpAclEndIp属性的值。
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getCdbIpAclEndIp() {
        return cdbIpAclEndIp;
    }

    /**
     * 设置cdbIpAclEndIp属性的值。
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setCdbIpAclEndIp( String value ) {
        this.cdbIpAclEndIp = value;
    }

    /**
     * 获取cdbIpAclOpBitmap属性的值。
     * 
     */
    public long getCdbIpAclOpBitmap() {
        return cdbIpAclOpBitmap;
    }

    /**
     * 设置cdbIpAclOpBitmap属性的值。
     * 
     */
    public void setCdbIpAclOpBitmap( long value ) {
        this.cdbIpAclOpBitmap = value;
    }

}
