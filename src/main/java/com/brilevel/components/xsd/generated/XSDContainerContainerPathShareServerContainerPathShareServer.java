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
 * Fields are bound directly, so JAXB reads and writes the fields below without calling the
 * accessors. Each name in propOrder must match a bound field exactly, or the JAXBContext fails to
 * build. The listed order is the order in which the elements are written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType( name = "XSDContainerContainerPathShareServerContainerPathShareServer", propOrder =
        {"cdbContainerRid", "cdbContainerRecordFlags", "cdbContainerContainerId", "cdbContainerFlags", "cdbContainerDescription",
         "containerPathGroup", "shareGroup", "serverGroup"} )
public class XSDContainerContainerPathShareServerContainerPathShareServer
{

    // Required only in the schema sense. Nothing here enforces it, so this can be null after
    // construction or unmarshalling.
    @XmlElement( name = "cdb_container.rid", required = true )
    protected String cdbContainerRid;
    // A primitive long, so an absent element reads as 0 and the value is always written. Absence
    // and zero cannot be told apart.
    @XmlElement( name = "cdb_container.recordFlags" )
    protected long cdbContainerRecordFlags;
    // Carried in XML as hex text but held as raw bytes. For example, the bytes 0x0A, 0xFF are
    // written as "0AFF". Hex text of odd length cannot be parsed into bytes.
    @XmlElement( name = "cdb_container.container_id", required = true, type = String.class )
    @XmlJavaTypeAdapter( HexBinaryAdapter.class )
    protected byte[] cdbContainerContainerId;
    // Also a primitive long: an absent element reads as 0.
    @XmlElement( name = "cdb_container.flags" )
    protected long cdbContainerFlags;
    @XmlElement( name = "cdb_container.description", required = true )
    protected String cdbContainerDescription;
    // Each entry wraps one element together with its name, so readers must tell columns apart by
    // the JAXBElement name, not by list position. Entries keep document order and a name may
    // repeat. Every name listed must have a matching @XmlElementDecl visible to the JAXBContext.
    @XmlElementRefs( { @XmlElementRef( name = "cdb_container_path.fids", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_container_path.recordFlags", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_container_path.num_fids", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_container_path.container_rid", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_container_path.flags", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_container_path.fsid", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_container_path.share_rid", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_container_path.path", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_container_path.rid", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_container_path.status", type = JAXBElement.class )
    } )
    protected List<JAXBElement<?>> containerPathGroup;
    // Same scheme as containerPathGroup: entries are identified by element name and keep document
    // order.
    @XmlElementRefs( { @XmlElementRef( name = "cdb_share.export_comment", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_share.type", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_share.rid", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_share.nfs_name", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_share.cifs_name", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_share.parent_rid", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_share.recordFlags", type = JAXBElement.class )
    } )
    protected List<JAXBElement<? extends Serializable>> shareGroup;
    // Same scheme. The order of names inside @XmlElementRefs has no effect on output, which
    // follows the list order.
    @XmlElementRefs( { @XmlElementRef( name = "cdb_server.type", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_server.max_mpx", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_server.account_domain_name", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_server.flags2", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_server.props", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_server.nfs_domain_rid", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_server.max_buffer_size", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_server.security_mode", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_server.cifs_domain_rid", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_server.capabilities", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_server.recordFlags", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_server.name", type = JAXBElement.class ),
            @XmlElementRef( name = "cdb_server.rid", type = JAXBElement.class )
    } )
    protected List<JAXBElement<? extends Serializable>> serverGroup;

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
        // Stores the caller's array itself, not a copy, so later changes to that array show
        // through this object and through the getter.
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
        // Created on first access. An object never given entries and one given an empty list
        // marshal the same way, with no elements.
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

}
