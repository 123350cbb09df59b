package com.brilevel.core.models.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**

 <p>Clase Java para KeyPropertyList complex type.

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeyPropertyList", namespace = "http://xml.netbeans.org/schema/dmc", propOrder = {
    "keyproperty"
})
public class KeyPropertyList {

    // Each KeyProperty is written as one keyproperty element in the dmc namespace, in list order.
    @XmlElement(namespace = "http://xml.netbeans.org/schema/dmc")
    protected List<KeyProperty> keyproperty;

    /**

     * Gets the value of the keyproperty property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the keyproperty property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getKeyproperty().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link KeyProperty }
     *
     *
     */
    public List<KeyProperty> getKeyproperty() {
        // The list is created on first access, so an empty property list returns an empty,
        // writable list rather than null.
        if (keyproperty == null) {
            keyproperty = new ArrayList<KeyProperty>();
        }
        return this.keyproperty;
    }

}
