package com.brilevel.components.xsd.generated;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.HexBinaryAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
* <p>Java class for XSDPendingTrustees complex type.
*
*/
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "XSDPendingTrustees", propOrder = { "cdbPendingTrusteesRid",
        "cdbPendingTrusteesRecordFlags", "cdbPendingTrusteesTepId", "cdbPendingTrusteesName",
        "cdbPendingTrusteesDescription", "cdbPendingTrusteesTimestamp", "cdbPendingTrusteesFlags",
        "cdbPendingTrusteesState", "cdbPendingTrusteesMyCredentials",
        "cdbPendingTrusteesTrusteeCredentials", "cdbPendingTrusteesNewLinkId",
        "cdbPendingTrusteesDhPublicKey", "cdbPendingTrusteesHash" } )
public class XSDPendingTrustees {

    // Under FIELD access JAXB uses these fields directly, not the accessors. propOrder names the
    // Java fields, while element names such as "cdb_pending_trustees.rid" are fixed here. Renaming
    // a field needs a matching propOrder change.
    @XmlElement( name = "cdb_pending_trustees.rid", required = true )
    protected String cdbPendingTrusteesRid;

    // Primitive longs like this one are always written and read as 0 when the element is missing.
    @XmlElement( name = "cdb_pending_trustees.recordFlags" )
    protected long cdbPendingTrusteesRecordFlags;

    // The adapter turns the byte array into hex text, two digits per byte, so bytes {0x0A, 0xFF}
    // are written as "0AFF". type = String.class tells JAXB the adapted form is text. On
    // unmarshal, an odd number of hex digits cannot be parsed into bytes.
    @XmlElement( name = "cdb_pending_trustees.tep_id", required = true, type = String.class )
    @XmlJavaTypeAdapter( HexBinaryAdapter.class )
    protected byte[] cdbPendingTrusteesTepId;

    @XmlElement( name = "cdb_pending_trustees.name", required = true )
    protected String cdbPendingTrusteesName;

    @XmlElement( name = "cdb_pending_trustees.description", required = true )
    protected String cdbPendingTrusteesDescription;

    // BigInteger has no fixed range, so values beyond a long are kept exactly. A missing element
    // leaves it null rather than 0.
    @XmlElement( name = "cdb_pending_trustees.timestamp", required = true )
    protected BigInteger cdbPendingTrusteesTimestamp;

    @XmlElement( name = "cdb_pending_trustees.flags" )
    protected long cdbPendingTrusteesFlags;

    // state and flags are separate primitive longs. Both are always written, and both are 0 when
    // absent.
    @XmlElement( name = "cdb_pending_trustees.state" )
    protected long cdbPendingTrusteesState;

    // The credential fields are plain strings, not hex-adapted like the byte array fields.
    @XmlElement( name = "cdb_pending_trustees.my_credentials", required = true )
    protected String cdbPendingTrusteesMyCredentials;

    @XmlElement( name = "cdb_pending_trustees.trustee_credentials", required = true )
    protected String cdbPendingTrusteesTrusteeCredentials;

    // Same hex mapping as tep_id: each byte becomes two hex digits in the XML.
    @XmlElement( name = "cdb_pending_trustees.new_link_id", required = true, type = String.class )
    @XmlJavaTypeAdapter( HexBinaryAdapter.class )
    protected byte[] cdbPendingTrusteesNewLinkId;

    // Same hex mapping. A missing element leaves the array null, not empty.
    @XmlElement( name = "cdb_pending_trustees.dhPublicKey", required = true, type = String.class )
    @XmlJavaTypeAdapter( HexBinaryAdapter.class )
    protected byte[] cdbPendingTrusteesDhPublicKey;

    @XmlElement( name = "cdb_pending_trustees.hash", required = true, type = String.class )
    @XmlJavaTypeAdapter( HexBinaryAdapter.class )
    protected byte[] cdbPendingTrusteesHash;

    /**
     * Gets the value of the cdbPendingTrusteesRid property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getCdbPendingTrusteesRid() {
        return cdbPendingTrusteesRid;
    }

    /**
     * Sets the value of the cdbPendingTrusteesRid property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setCdbPendingTrusteesRid( String value ) {
        this.cdbPendingTrusteesRid = value;
    }

    /**
     * Gets the value of the cdbPendingTrusteesRecordFlags property.
     *
     * @return
     */
    public long getCdbPendingTrusteesRecordFlags() {
        return cdbPendingTrusteesRecordFlags;
    }

    /**
     * Sets the value of the cdbPendingTrusteesRecordFlags property.
     *
     * @param value
     */
    public void setCdbPendingTrusteesRecordFlags( long value ) {
        this.cdbPendingTrusteesRecordFlags = value;
    }

    /**
     * Gets the value of the cdbPendingTrusteesTepId property.
     *
     * @return
     *         possible object is
     *         byte[]
     */
    public byte[] getCdbPendingTrusteesTepId() {
        // Returns the stored array itself, not a copy, so changes made through it alter this
        // object.
        return cdbPendingTrusteesTepId;
    }

    /**
     * Sets the value of the cdbPendingTrusteesTepId property.
     *
     * @param value
     *            allowed object is
     *            byte[]
     */
    public void setCdbPendingTrusteesTepId( byte[] value ) {
        // Keeps the caller's array reference. Later changes to that array show up here and in the
        // next marshal.
        this.cdbPendingTrusteesTepId = value;
    }

    /**
     * Gets the value of the cdbPendingTrusteesName property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getCdbPendingTrusteesName() {
        return cdbPendingTrusteesName;
    }

    /**
     * Sets the value of the cdbPendingTrusteesName property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setCdbPendingTrusteesName( String value ) {
        this.cdbPendingTrusteesName = value;
    }

    /**
     * Gets the value of the cdbPendingTrusteesDescription property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getCdbPendingTrusteesDescription() {
        return cdbPendingTrusteesDescription;
    }

    /**
     * Sets the value of the cdbPendingTrusteesDescription property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setCdbPendingTrusteesDescription( String value ) {
        this.cdbPendingTrusteesDescription = value;
    }

    /**
     * Gets the value of the cdbPendingTrusteesTimestamp property.
     *
     * @return
     *         possible object is
     *         {@link BigInteger }
     */
    public BigInteger getCdbPendingTrusteesTimestamp() {
        return cdbPendingTrusteesTimestamp;
    }

    /**
     * Sets the value of the cdbPendingTrusteesTimestamp property.
     *
     * @param value
     *            allowed object is
     *            {@link BigInteger }
     */
    public void setCdbPendingTrusteesTimestamp( BigInteger value ) {
        this.cdbPendingTrusteesTimestamp = value;
    }

    /**
     * Gets the value of the cdbPendingTrusteesFlags property.
     *
     * @return
     */
    public long getCdbPendingTrusteesFlags() {
        return cdbPendingTrusteesFlags;
    }

    /**
     * Sets the value of the cdbPendingTrusteesFlags property.
     *
     * @param value
     */
    public void setCdbPendingTrusteesFlags( long value ) {
        this.cdbPendingTrusteesFlags = value;
    }

    /**
     * Gets the value of the cdbPendingTrusteesState property.
     *
     * @return
     */
    public long getCdbPendingTrusteesState() {
        return cdbPendingTrusteesState;
    }

    /**
     * Sets the value of the cdbPendingTrusteesState property.
     *
     * @param value
     */
    public void setCdbPendingTrusteesState( long value ) {
        this.cdbPendingTrusteesState = value;
    }

    /**
     * Gets the value of the cdbPendingTrusteesMyCredentials property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getCdbPendingTrusteesMyCredentials() {
        return cdbPendingTrusteesMyCredentials;
    }

    /**
     * Sets the value of the cdbPendingTrusteesMyCredentials property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setCdbPendingTrusteesMyCredentials( String value ) {
        this.cdbPendingTrusteesMyCredentials = value;
    }

    /**
     * Gets the value of the cdbPendingTrusteesTrusteeCredentials property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getCdbPendingTrusteesTrusteeCredentials() {
        return cdbPendingTrusteesTrusteeCredentials;
    }

    /**
     * Sets the value of the cdbPendingTrusteesTrusteeCredentials property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setCdbPendingTrusteesTrusteeCredentials( String value ) {
        this.cdbPendingTrusteesTrusteeCredentials = value;
    }

    /**
     * Gets the value of the cdbPendingTrusteesNewLinkId property.
     *
     * @return
     *         possible object is
     *         byte[]
     */
    public byte[] getCdbPendingTrusteesNewLinkId() {
        // Like the other byte array getters, this hands out the stored reference.
        return cdbPendingTrusteesNewLinkId;
    }

    /**
     * Sets the value of the cdbPendingTrusteesNewLinkId property.
     *
     * @param value
     *            allowed object is
     *            byte[]
     */
    public void setCdbPendingTrusteesNewLinkId( byte[] value ) {
        // Stores the reference without copying.
        this.cdbPendingTrusteesNewLinkId = value;
    }

    /**
     * Gets the value of the cdbPendingTrusteesDhPublicKey property.
     *
     * @return
     *         possible object is
     *         byte[]
     */
    public byte[] getCdbPendingTrusteesDhPublicKey() {
        // Returns the stored array; writing into it changes what is marshalled.
        return cdbPendingTrusteesDhPublicKey;
    }

    /**
     * Sets the value of the cdbPendingTrusteesDhPublicKey property.
     *
     * @param value
     *            allowed object is
     *            byte[]
     */
    public void setCdbPendingTrusteesDhPublicKey( byte[] value ) {
        // Stores the reference without copying; the caller's array stays shared.
        this.cdbPendingTrusteesDhPublicKey = value;
    }

    /**
     * Gets the value of the cdbPendingTrusteesHash property.
     *
     * @return
     *         possible object is
     *         byte[]
     */
    public byte[] getCdbPendingTrusteesHash() {
        // Returns the stored array itself, not a copy.
        return cdbPendingTrusteesHash;
    }

    /**
     * Sets the value of the cdbPendingTrusteesHash property.
     *
     * @param value
     *            allowed object is
     *            byte[]
     */
    public void setCdbPendingTrusteesHash( byte[] value ) {
        // Stores the reference without copying.
        this.cdbPendingTrusteesHash = value;
    }

}
