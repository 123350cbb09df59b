package com.brilevel.core.models.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**

 <p>Clase Java para nodestype complex type.

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "nodestype", propOrder = {
    "node"
})
public class Nodestype {

    // Each Nodetype is one node element, written in list order. The type attribute applies to the
    // whole group, not to each node.
    protected List<Nodetype> node;
    // type is optional and null when absent.
    @XmlAttribute
    protected String type;

    /**

     * Gets the value of the node property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the node property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNode().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Nodetype }
     *
     *
     */
    public List<Nodetype> getNode() {
        // The list is created on first access, so this never returns null and new nodes can be
        // added directly.
        if (node == null) {
            node = new ArrayList<Nodetype>();
        }
        return this.node;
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

}
