package com.brilevel.core.models.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**

 <p>Clase Java para nodetype complex type.

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nodetype", propOrder = {
    "fields",
    "nodes"
})
public class Nodetype {

    protected Fieldstype fields;
    protected Nodestype nodes;
    @XmlAttribute
    protected String type;
    @XmlAttribute
    protected String label;
    @XmlAttribute
    protected String icon;
    @XmlAttribute
    protected String visibility;

    /**
     * Obtiene el valor de la propiedad fields.
     *
     * @return
     *     possible object is
     *     {@link Fieldstype }
     *
     */
    public Fieldstype getFields() {
        return fields;
    }

    /**
     * Define el valor de la propiedad fields.
     *
     * @param value
     *     allowed object is
     *     {@link Fieldstype }
     *
     */
    public void setFields(Fieldstype value) {
        this.fields = value;
    }

    /**
     * Obtiene el valor de la propiedad nodes.
     *
     * @return
     *     possible object is
     *     {@link Nodestype }
     *
     */
    public Nodestype getNodes() {
        return nodes;
    }

    /**
     * Define el valor de la propiedad nodes.
     *
     * @param value
     *     allowed object is
     *     {@link Nodestype }
     *
     */
    public void setNodes(Nodestype value) {
        this.nodes = value;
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
     * Obtiene el valor de la propiedad label.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLabel() {
        return label;
    }

    /**
     * Define el valor de la propiedad label.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLabel(String value) {
        this.label = value;
    }

    /**
     * Obtiene el valor de la propiedad icon.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIcon() {
        return icon;
    }

    /**
     * Define el valor de la propiedad icon.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIcon(String value) {
        this.icon = value;
    }

    /**
     * Obtiene el valor de la propiedad visibility.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getVisibility() {
        return visibility;
    }

    /**
     * Define el valor de la propiedad visibility.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setVisibility(String value) {
        this.visibility = value;
    }

}
