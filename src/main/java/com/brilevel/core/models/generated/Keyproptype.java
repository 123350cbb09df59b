package com.brilevel.core.models.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**

 <p>Clase Java para keyproptype complex type.

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "keyproptype")
public class Keyproptype {

    @XmlAttribute
    protected String name;
    @XmlAttribute
    protected String displayname;
    @XmlAttribute
    protected String type;
    @XmlAttribute
    protected String value;
    @XmlAttribute
    protected Boolean isprimarykey;

    /**
     * Obtiene el valor de la propiedad name.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Define el valor de la propiedad name.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Obtiene el valor de la propiedad displayname.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDisplayname() {
        return displayname;
    }

    /**
     * Define el valor de la propiedad displayname.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDisplayname(String value) {
        this.displayname = value;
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
     * Obtiene el valor de la propiedad value.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getValue() {
        return value;
    }

    /**
     * Define el valor de la propiedad value.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Obtiene el valor de la propiedad isprimarykey.
     *
     * @return
     *     the attribute value, false when it is absent
     *
     */
    public boolean isIsprimarykey() {
        if (isprimarykey == null) {
            return false;
        }
        return isprimarykey;
    }

    /**
     * Define el valor de la propiedad isprimarykey.
     *
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *
     */
    public void setIsprimarykey(Boolean value) {
        this.isprimarykey = value;
    }

}
