package com.brilevel.core.models.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**

 <p>Clase Java para keylisttype complex type.

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "keylisttype", propOrder = {
    "key"
})
public class Keylisttype {

    protected List<Keytype> key;

    /**
     * Gets the value of the key property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the key property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Keytype }
     *
     */
    public List<Keytype> getKey() {
        if (key == null) {
            key = new ArrayList<Keytype>();
        }
        return this.key;
    }

}
