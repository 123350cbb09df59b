package com.brilevel.components.xsd.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means JAXB reads and writes these fields directly, so the setters are not called
 * during unmarshalling and any logic added to them is skipped for parsed documents. Output element
 * order comes from propOrder, not from the field declarations. Every entry must match a mapped
 * field and every mapped field must be listed, or JAXB rejects the class when its context is
 * built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDFcClientCollectionItemCollection", propOrder = {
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
        "cdbFcClientPoolLabel",
        "cdbCollectionItemRid",
        "cdbCollectionItemRecordFlags",
        "cdbCollectionItemCollectionId",
        "cdbCollectionItemItemId",
        "cdbCollectionRid",
        "cdbCollectionRecordFlags",
        "cdbCollectionName",
        "cdbCollectionType"
})
public class XSDFcClientCollectionItemCollection {

    // Dotted element names cannot be Java identifiers, so each field names its element explicitly.
    // Renaming a field leaves the XML name unchanged, but its propOrder entry must be renamed too.
    // The required flag only shapes a generated schema. Without schema validation, a missing
    // element leaves the String null, so these getters can return null.
    @XmlElement(name = "cdb_fc_client.rid", required = true)
    protected String cdbFcClientRid;
    // Primitive fields cannot hold null. When the element is absent the field keeps its default of
    // 0, which cannot be told apart from an explicit 0 in the document.
    @XmlElement(name = "cdb_fc_client.recordFlags")
    protected long cdbFcClientRecordFlags;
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
    // loop_id is held as an int while the other numeric ids here are long or short. Changing a
    // field's width changes the range it accepts and the type its getter and setter use.
    @XmlElement(name = "cdb_fc_client.loop_id")
    protected int cdbFcClientLoopId;
    // port_id and locked_port_id are separate fields of the same type. Nothing in this class ties
    // one to the other or requires them to be equal.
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
    // The status, auth_status, vpindex and mode fields are short, so they can only hold values
    // from -32768 to 32767. A wider value in the document does not fit these fields.
    @XmlElement(name = "cdb_fc_client.status")
    protected short cdbFcClientStatus;
    @XmlElement(name = "cdb_fc_client.auth_status")
    protected short cdbFcClientAuthStatus;
    @XmlElement(name = "cdb_fc_client.vpindex")
    protected short cdbFcClientVpindex;
    @XmlElement(name = "cdb_fc_client.raid_admin_mode")
    protected short cdbFcClientRaidAdminMode;
    @XmlElement(name = "cdb_fc_client.port_lock_mode")
    protected short cdbFcClientPortLockMode;
    @XmlElement(name = "cdb_fc_client.pool_label", required = true)
    protected String cdbFcClientPoolLabel;
    // The element names switch to the cdb_collection_item prefix here. Its collection_id and
    // item_id are carried as Strings, like the rid fields, so they are compared and stored as text
    // rather than as numbers.
    @XmlElement(name = "cdb_collection_item.rid", required = true)
    protected String cdbCollectionItemRid;
    @XmlElement(name = "cdb_collection_item.recordFlags")
    protected long cdbCollectionItemRecordFlags;
    @XmlElement(name = "cdb_collection_item.collection_id", required = true)
    protected String cdbCollectionItemCollectionId;
    @XmlElement(name = "cdb_collection_item.item_id", required = true)
    protected String cdbCollectionItemItemId;
    // The element names switch to the cdb_collection prefix here. This class only stores
    // cdbCollectionRid and cdbCollectionItemCollectionId side by side and never checks that they
    // match.
    @XmlElement(name = "cdb_collection.rid", required = true)
    protected String cdbCollectionRid;
    @XmlElement(name = "cdb_collection.recordFlags")
    protected long cdbCollectionRecordFlags;
    @XmlElement(name = "cdb_collection.name", required = true)
    protected String cdbCollectionName;
    // collection.type is the last entry in propOrder, so it is written last even though setters
    // can be called in any order.
    @XmlElement(name = "cdb_collection.type")
    protected short cdbCollectionType;

    /**
     * Gets the value of the cdbFcClientRid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbFcClientRid() {
        return cdbFcClientRid;
    }

    /**
     * Sets the value of the cdbFcClientRid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbFcClientRid(String value) {
        this.cdbFcClientRid = value;
    }

    /**
     * Gets the value of the cdbFcClientRecordFlags property.
     */
    public long getCdbFcClientRecordFlags() {
        // Returns 0 both when the flags element held 0 and when it was missing from the document.
        return cdbFcClientRecordFlags;
    }

    /**
     * Sets the value of the cdbFcClientRecordFlags property.
     */
    public void setCdbFcClientRecordFlags(long value) {
        this.cdbFcClientRecordFlags = value;
    }

    /**
     * Gets the value of the cdbFcClientNodeWwn property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbFcClientNodeWwn() {
        return cdbFcClientNodeWwn;
    }

    /**
     * Sets the value of the cdbFcClientNodeWwn property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbFcClientNodeWwn(String value) {
        this.cdbFcClientNodeWwn = value;
    }

    /**
     * Gets the value of the cdbFcClientPortWwn property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbFcClientPortWwn() {
        return cdbFcClientPortWwn;
    }

    /**
     * Sets the value of the cdbFcClientPortWwn property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbFcClientPortWwn(String value) {
        this.cdbFcClientPortWwn = value;
    }

    /**
     * Gets the value of the cdbFcClientVnodeWwn property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbFcClientVnodeWwn() {
        return cdbFcClientVnodeWwn;
    }

    /**
     * Sets the value of the cdbFcClientVnodeWwn property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbFcClientVnodeWwn(String value) {
        this.cdbFcClientVnodeWwn = value;
    }

    /**
     * Gets the value of the cdbFcClientVportWwn property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbFcClientVportWwn() {
        return cdbFcClientVportWwn;
    }

    /**
     * Sets the value of the cdbFcClientVportWwn property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbFcClientVportWwn(String value) {
        this.cdbFcClientVportWwn = value;
    }

    /**
     * Gets the value of the cdbFcClientDfClientHba property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbFcClientDfClientHba() {
        return cdbFcClientDfClientHba;
    }

    /**
     * Sets the value of the cdbFcClientDfClientHba property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbFcClientDfClientHba(String value) {
        this.cdbFcClientDfClientHba = value;
    }

    /**
     * Gets the value of the cdbFcClientLoopId property.
     */
    public int getCdbFcClientLoopId() {
        return cdbFcClientLoopId;
    }

    /**
     * Sets the value of the cdbFcClientLoopId property.
     */
    public void setCdbFcClientLoopId(int value) {
        this.cdbFcClientLoopId = value;
    }

    /**
     * Gets the value of the cdbFcClientPortId property.
     */
    public long getCdbFcClientPortId() {
        return cdbFcClientPortId;
    }

    /**
     * Sets the value of the cdbFcClientPortId property.
     */
    public void setCdbFcClientPortId(long value) {
        this.cdbFcClientPortId = value;
    }

    /**
     * Gets the value of the cdbFcClientLockedPortId property.
     */
    public long getCdbFcClientLockedPortId() {
        return cdbFcClientLockedPortId;
    }

    /**
     * Sets the value of the cdbFcClientLockedPortId property.
     */
    public void setCdbFcClientLockedPortId(long value) {
        this.cdbFcClientLockedPortId = value;
    }

    /**
     * Gets the value of the cdbFcClientName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbFcClientName() {
        return cdbFcClientName;
    }

    /**
     * Sets the value of the cdbFcClientName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbFcClientName(String value) {
        this.cdbFcClientName = value;
    }

    /**
     * Gets the value of the cdbFcClientDescription property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbFcClientDescription() {
        return cdbFcClientDescription;
    }

    /**
     * Sets the value of the cdbFcClientDescription property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbFcClientDescription(String value) {
        this.cdbFcClientDescription = value;
    }

    /**
     * Gets the value of the cdbFcClientHostname property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbFcClientHostname() {
        return cdbFcClientHostname;
    }

    /**
     * Sets the value of the cdbFcClientHostname property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbFcClientHostname(String value) {
        this.cdbFcClientHostname = value;
    }

    /**
     * Gets the value of the cdbFcClientStatus property.
     */
    public short getCdbFcClientStatus() {
        return cdbFcClientStatus;
    }

    /**
     * Sets the value of the cdbFcClientStatus property.
     */
    public void setCdbFcClientStatus(short value) {
        this.cdbFcClientStatus = value;
    }

    /**
     * Gets the value of the cdbFcClientAuthStatus property.
     */
    public short getCdbFcClientAuthStatus() {
        return cdbFcClientAuthStatus;
    }

    /**
     * Sets the value of the cdbFcClientAuthStatus property.
     */
    public void setCdbFcClientAuthStatus(short value) {
        this.cdbFcClientAuthStatus = value;
    }

    /**
     * Gets the value of the cdbFcClientVpindex property.
     */
    public short getCdbFcClientVpindex() {
        return cdbFcClientVpindex;
    }

    /**
     * Sets the value of the cdbFcClientVpindex property.
     */
    public void setCdbFcClientVpindex(short value) {
        this.cdbFcClientVpindex = value;
    }

    /**
     * Gets the value of the cdbFcClientRaidAdminMode property.
     */
    public short getCdbFcClientRaidAdminMode() {
        return cdbFcClientRaidAdminMode;
    }

    /**
     * Sets the value of the cdbFcClientRaidAdminMode property.
     */
    public void setCdbFcClientRaidAdminMode(short value) {
        this.cdbFcClientRaidAdminMode = value;
    }

    /**
     * Gets the value of the cdbFcClientPortLockMode property.
     */
    public short getCdbFcClientPortLockMode() {
        return cdbFcClientPortLockMode;
    }

    /**
     * Sets the value of the cdbFcClientPortLockMode property.
     */
    public void setCdbFcClientPortLockMode(short value) {
        this.cdbFcClientPortLockMode = value;
    }

    /**
     * Gets the value of the cdbFcClientPoolLabel property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbFcClientPoolLabel() {
        return cdbFcClientPoolLabel;
    }

    /**
     * Sets the value of the cdbFcClientPoolLabel property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbFcClientPoolLabel(String value) {
        this.cdbFcClientPoolLabel = value;
    }

    /**
     * Gets the value of the cdbCollectionItemRid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbCollectionItemRid() {
        return cdbCollectionItemRid;
    }

    /**
     * Sets the value of the cdbCollectionItemRid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbCollectionItemRid(String value) {
        this.cdbCollectionItemRid = value;
    }

    /**
     * Gets the value of the cdbCollectionItemRecordFlags property.
     */
    public long getCdbCollectionItemRecordFlags() {
        return cdbCollectionItemRecordFlags;
    }

    /**
     * Sets the value of the cdbCollectionItemRecordFlags property.
     */
    public void setCdbCollectionItemRecordFlags(long value) {
        this.cdbCollectionItemRecordFlags = value;
    }

    /**
     * Gets the value of the cdbCollectionItemCollectionId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbCollectionItemCollectionId() {
        return cdbCollectionItemCollectionId;
    }

    /**
     * Sets the value of the cdbCollectionItemCollectionId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbCollectionItemCollectionId(String value) {
        this.cdbCollectionItemCollectionId = value;
    }

    /**
     * Gets the value of the cdbCollectionItemItemId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbCollectionItemItemId() {
        return cdbCollectionItemItemId;
    }

    /**
     * Sets the value of the cdbCollectionItemItemId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbCollectionItemItemId(String value) {
        this.cdbCollectionItemItemId = value;
    }

    /**
     * Gets the value of the cdbCollectionRid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbCollectionRid() {
        return cdbCollectionRid;
    }

    /**
     * Sets the value of the cdbCollectionRid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbCollectionRid(String value) {
        this.cdbCollectionRid = value;
    }

    /**
     * Gets the value of the cdbCollectionRecordFlags property.
     */
    public long getCdbCollectionRecordFlags() {
        return cdbCollectionRecordFlags;
    }

    /**
     * Sets the value of the cdbCollectionRecordFlags property.
     */
    public void setCdbCollectionRecordFlags(long value) {
        this.cdbCollectionRecordFlags = value;
    }

    /**
     * Gets the value of the cdbCollectionName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getCdbCollectionName() {
        return cdbCollectionName;
    }

    /**
     * Sets the value of the cdbCollectionName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setCdbCollectionName(String value) {
        this.cdbCollectionName = value;
    }

    /**
     * Gets the value of the cdbCollectionType property.
     */
    public short getCdbCollectionType() {
        return cdbCollectionType;
    }

    /**
     * Sets the value of the cdbCollectionType property.
     */
    public void setCdbCollectionType(short value) {
        this.cdbCollectionType = value;
    }

}
