package com.brilevel.core.models.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**

 <p>Clase Java para ekminfolisttype complex type.

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ekminfolisttype", propOrder = {
    "ekmInfo"
})
public class Ekminfolisttype {

    // This stays null until getEkmInfo is first called or unmarshalling fills it. Read it through
    // the getter, not directly.
    protected List<Ekminfotype> ekmInfo;

    /**

     * Gets the value of the ekmInfo property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ekmInfo property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEkmInfo().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Ekminfotype }
     *
     *
     */
    public List<Ekminfotype> getEkmInfo() {
        // The list is created on first access, so callers never see null and can add entries
        // straight away.
        if (ekmInfo == null) {
            ekmInfo = new ArrayList<Ekminfotype>();
        }
        return this.ekmInfo;
    }

}
