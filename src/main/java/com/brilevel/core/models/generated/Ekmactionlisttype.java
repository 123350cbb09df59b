package com.brilevel.core.models.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**

 <p>Clase Java para ekmactionlisttype complex type.

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ekmactionlisttype", propOrder = {
    "ekmAction"
})
public class Ekmactionlisttype {

    // This stays null until getEkmAction is first called or unmarshalling fills it. Read it
    // through the getter, not directly.
    protected List<EkmActiontype> ekmAction;

    /**

     * Gets the value of the ekmAction property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ekmAction property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEkmAction().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EkmActiontype }
     *
     *
     */
    public List<EkmActiontype> getEkmAction() {
        // The list is created on first access, so an empty action list and a missing one both come
        // back as an empty, writable list.
        if (ekmAction == null) {
            ekmAction = new ArrayList<EkmActiontype>();
        }
        return this.ekmAction;
    }

}
