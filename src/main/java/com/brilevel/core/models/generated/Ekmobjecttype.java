package com.brilevel.core.models.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**

 <p>Clase Java para ekmobjecttype complex type.

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ekmobjecttype", propOrder = {
    "property"
})
public class Ekmobjecttype {

    protected List<Ekmobjectproptype> property;
    @XmlAttribute
    protected String type;

    /**
     * Gets the value of the property property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the property property.
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Ekmobjectproptype }
     *
     */
    public List<Ekmobjectproptype> getProperty() {
        if (property == null) {
            property = new ArrayList<Ekmobjectproptype>();
        }
        return this.property;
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
