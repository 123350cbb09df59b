package com.brilevel.core.models.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**

 <p>Clase Java para KeyProperty complex type.

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeyProperty", namespace = "http://xml.netbeans.org/schema/dmc", propOrder = {
    "name",
    "type",
    "possiblevalues",
    "display",
    "description",
    "behavior",
    "defaultvalue",
    "editable",
    "openkeyinitialset",
    "openkeyeditable",
    "pks11Mapping"
})
public class KeyProperty {

    // Every element uses the dmc namespace. An element without that namespace does not bind to
    // these fields. name, type, description, behavior and defaultvalue are marked required, but
    // that is not checked on unmarshal without a schema.
    @XmlElement(namespace = "http://xml.netbeans.org/schema/dmc", required = true)
    protected String name;
    @XmlElement(namespace = "http://xml.netbeans.org/schema/dmc", required = true)
    protected String type;
    // possiblevalues is optional. Unlike the list getters, getPossiblevalues returns null when the
    // element is absent.
    @XmlElement(namespace = "http://xml.netbeans.org/schema/dmc")
    protected KeyPropertyValueList possiblevalues;
    // display is optional, and it is null when the element is missing.
    @XmlElement(namespace = "http://xml.netbeans.org/schema/dmc")
    protected String display;
    @XmlElement(namespace = "http://xml.netbeans.org/schema/dmc", required = true)
    protected String description;
    @XmlElement(namespace = "http://xml.netbeans.org/schema/dmc", required = true)
    protected String behavior;
    @XmlElement(namespace = "http://xml.netbeans.org/schema/dmc", required = true)
    protected String defaultvalue;
    // editable and the two openkey flags are primitive booleans. An absent element reads as false,
    // and marshalling always writes them. Absent and false cannot be told apart.
    @XmlElement(namespace = "http://xml.netbeans.org/schema/dmc")
    protected boolean editable;
    @XmlElement(namespace = "http://xml.netbeans.org/schema/dmc")
    protected boolean openkeyinitialset;
    @XmlElement(namespace = "http://xml.netbeans.org/schema/dmc")
    protected boolean openkeyeditable;
    // The field pks11Mapping binds to the element pks11mapping, with a lower-case m. Renaming the
    // field keeps the XML name; changing name= changes it.
    @XmlElement(name = "pks11mapping", namespace = "http://xml.netbeans.org/schema/dmc")
    protected String pks11Mapping;

    /**
     * Obtiene el valor de la propiedad name.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Define el valor de la propiedad name.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Obtiene el valor de la propiedad type.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getType() {
        return type;
    }

    /**
     * Define el valor de la propiedad type.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Obtiene el valor de la propiedad possiblevalues.
     *
     * @return
     *     possible object is
     *     {@link KeyPropertyValueList }
     *
     */
    public KeyPropertyValueList getPossiblevalues() {
        return possiblevalues;
    }

    /**
     * Define el valor de la propiedad possiblevalues.
     *
     * @param value
     *     allowed object is
     *     {@link KeyPropertyValueList }
     *
     */
    public void setPossiblevalues(KeyPropertyValueList value) {
        this.possiblevalues = value;
    }

    /**
     * Obtiene el valor de la propiedad display.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDisplay() {
        return display;
    }

    /**
     * Define el valor de la propiedad display.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDisplay(String value) {
        this.display = value;
    }

    /**
     * Obtiene el valor de la propiedad description.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Define el valor de la propiedad description.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Obtiene el valor de la propiedad behavior.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getBehavior() {
        return behavior;
    }

    /**
     * Define el valor de la propiedad behavior.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setBehavior(String value) {
        this.behavior = value;
    }

    /**
     * Obtiene el valor de la propiedad defaultvalue.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDefaultvalue() {
        return defaultvalue;
    }

    /**
     * Define el valor de la propiedad defaultvalue.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDefaultvalue(String value) {
        this.defaultvalue = value;
    }

    /**
     * Obtiene el valor de la propiedad editable.
     *
     */
    public boolean isEditable() {
        return editable;
    }

    /**
     * Define el valor de la propiedad editable.
     *
     */
    public void setEditable(boolean value) {
        this.editable = value;
    }

    /**
     * Obtiene el valor de la propiedad openkeyinitialset.
     *
     */
    public boolean isOpenkeyinitialset() {
        return openkeyinitialset;
    }

    /**
     * Define el valor de la propiedad openkeyinitialset.
     *
     */
    public void setOpenkeyinitialset(boolean value) {
        this.openkeyinitialset = value;
    }

    /**
     * Obtiene el valor de la propiedad openkeyeditable.
     *
     */
    public boolean isOpenkeyeditable() {
        return openkeyeditable;
    }

    /**
     * Define el valor de la propiedad openkeyeditable.
     *
     */
    public void setOpenkeyeditable(boolean value) {
        this.openkeyeditable = value;
    }

    /**
     * Obtiene el valor de la propiedad pks11Mapping.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPks11Mapping() {
        return pks11Mapping;
    }

    /**
     * Define el valor de la propiedad pks11Mapping.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPks11Mapping(String value) {
        this.pks11Mapping = value;
    }

}
