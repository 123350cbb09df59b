package com.brilevel.core.models.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**

 <p>Clase Java para KeyPropertyValueList complex type.

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "KeyPropertyValueList", namespace = "http://xml.netbeans.org/schema/dmc", propOrder = {
    "value"
})
public class KeyPropertyValueList {

    // Each string becomes one value element in the dmc namespace, and list order is kept in the
    // XML.
    @XmlElement(namespace = "http://xml.netbeans.org/schema/dmc")
    protected List<String> value;

    /**

     * Gets the value of the value property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the value property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getValue().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     *
     */
    public List<String> getValue() {
        // The list is created on first access, so this never returns null, even when
        // possiblevalues had no entries.
        if (value == null) {
            value = new ArrayList<String>();
        }
        return this.value;
    }

}
