package com.brilevel.core.models.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**

 <p>Clase Java para ekminputlisttype complex type.

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ekminputlisttype", propOrder = {
    "ekmInput",
    "ekmInputValueList"
})
public class Ekminputlisttype {

    // Per propOrder, all ekmInput elements are written before any ekmInputValueList element.
    // Reordering propOrder changes the XML produced.
    protected List<Ekminputtype> ekmInput;
    // This list is separate from ekmInput. Nothing here ties an input to a value list by position
    // or count.
    protected List<EkmInputValueListType> ekmInputValueList;

    /**

     * Gets the value of the ekmInput property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ekmInput property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEkmInput().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Ekminputtype }
     *
     *
     */
    public List<Ekminputtype> getEkmInput() {
        // The list is created on first access, so this never returns null.
        if (ekmInput == null) {
            ekmInput = new ArrayList<Ekminputtype>();
        }
        return this.ekmInput;
    }

    /**

     * Gets the value of the ekmInputValueList property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ekmInputValueList property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEkmInputValueList().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link EkmInputValueListType }
     *
     *
     */
    public List<EkmInputValueListType> getEkmInputValueList() {
        // The list is created on first access, so this never returns null, even when the XML had
        // no value lists.
        if (ekmInputValueList == null) {
            ekmInputValueList = new ArrayList<EkmInputValueListType>();
        }
        return this.ekmInputValueList;
    }

}
