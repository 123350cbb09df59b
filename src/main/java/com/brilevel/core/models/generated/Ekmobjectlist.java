package com.brilevel.core.models.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**

 <p>Clase Java para ekmobjectlist complex type.

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ekmobjectlist", propOrder = {
    "ekmobject"
})
public class Ekmobjectlist {

    protected List<Ekmobjecttype> ekmobject;
    @XmlAttribute
    protected String version;

    /**
     * Gets the value of the ekmobject property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ekmobject property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Ekmobjecttype }
     *
     */
    public List<Ekmobjecttype> getEkmobject() {
        if (ekmobject == null) {
            ekmobject = new ArrayList<Ekmobjecttype>();
        }
        return this.ekmobject;
    }

    /**
     * Obtiene el valor de la propiedad version.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getVersion() {
        return version;
    }

    /**
     * Define el valor de la propiedad version.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setVersion(String value) {
        this.version = value;
    }

}
