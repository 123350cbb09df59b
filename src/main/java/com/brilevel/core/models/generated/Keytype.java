package com.brilevel.core.models.generated;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**

 <p>Clase Java para keytype complex type.

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "keytype", propOrder = {
    "property"
})
public class Keytype {

    // The property list is the only child element. Everything else on a key is an XML attribute.
    protected List<Keyproptype> property;
    // All attributes are optional and read as null when absent.
    @XmlAttribute
    protected String keyclass;
    @XmlAttribute
    protected String keyformat;
    @XmlAttribute
    protected String keyid;
    // keyrid, keyseqnum and keyversion are unbounded BigIntegers. Converting with intValue keeps
    // only the low 32 bits, so a large value changes silently.
    @XmlAttribute
    protected BigInteger keyrid;
    @XmlAttribute
    protected BigInteger keyseqnum;
    @XmlAttribute
    protected BigInteger keyversion;

    /**

     * Gets the value of the property property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the property property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getProperty().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Keyproptype }
     *
     *
     */
    public List<Keyproptype> getProperty() {
        // The list is created on first access, so a key with no properties returns an empty,
        // writable list.
        if (property == null) {
            property = new ArrayList<Keyproptype>();
        }
        return this.property;
    }

    /**
     * Obtiene el valor de la propiedad keyclass.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getKeyclass() {
        return keyclass;
    }

    /**
     * Define el valor de la propiedad keyclass.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setKeyclass(String value) {
        this.keyclass = value;
    }

    /**
     * Obtiene el valor de la propiedad keyformat.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getKeyformat() {
        return keyformat;
    }

    /**
     * Define el valor de la propiedad keyformat.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setKeyformat(String value) {
        this.keyformat = value;
    }

    /**
     * Obtiene el valor de la propiedad keyid.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getKeyid() {
        return keyid;
    }

    /**
     * Define el valor de la propiedad keyid.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setKeyid(String value) {
        this.keyid = value;
    }

    /**
     * Obtiene el valor de la propiedad keyrid.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getKeyrid() {
        return keyrid;
    }

    /**
     * Define el valor de la propiedad keyrid.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setKeyrid(BigInteger value) {
        this.keyrid = value;
    }

    /**
     * Obtiene el valor de la propiedad keyseqnum.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getKeyseqnum() {
        return keyseqnum;
    }

    /**
     * Define el valor de la propiedad keyseqnum.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setKeyseqnum(BigInteger value) {
        this.keyseqnum = value;
    }

    /**
     * Obtiene el valor de la propiedad keyversion.
     *
     * @return
     *     possible object is
     *     {@link BigInteger }
     *
     */
    public BigInteger getKeyversion() {
        return keyversion;
    }

    /**
     * Define el valor de la propiedad keyversion.
     *
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *
     */
    public void setKeyversion(BigInteger value) {
        this.keyversion = value;
    }

}
