package com.brilevel.core.models.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**

 <p>Clase Java para ekmsetuptype complex type.

 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ekmsetuptype", propOrder = {
    "ekmPanel",
    "ekmInfoList",
    "ekmInputList",
    "ekmActionList"
})
public class Ekmsetuptype {

    // All four children are marked required and are written in propOrder order: panel, info list,
    // input list, action list. JAXB does not reject a missing required element unless a schema is
    // set, so each getter can still return null.
    @XmlElement(required = true)
    protected Ekmpaneltype ekmPanel;
    @XmlElement(required = true)
    protected Ekminfolisttype ekmInfoList;
    @XmlElement(required = true)
    protected Ekminputlisttype ekmInputList;
    @XmlElement(required = true)
    protected Ekmactionlisttype ekmActionList;
    // id is an optional XML attribute, and it is null when the attribute is absent.
    @XmlAttribute
    protected String id;

    /**
     * Obtiene el valor de la propiedad ekmPanel.
     *
     * @return
     *     possible object is
     *     {@link Ekmpaneltype }
     *
     */
    public Ekmpaneltype getEkmPanel() {
        return ekmPanel;
    }

    /**
     * Define el valor de la propiedad ekmPanel.
     *
     * @param value
     *     allowed object is
     *     {@link Ekmpaneltype }
     *
     */
    public void setEkmPanel(Ekmpaneltype value) {
        // Setters store the given object without copying and accept null. Later changes to the
        // passed object show up in this setup.
        this.ekmPanel = value;
    }

    /**
     * Obtiene el valor de la propiedad ekmInfoList.
     *
     * @return
     *     possible object is
     *     {@link Ekminfolisttype }
     *
     */
    public Ekminfolisttype getEkmInfoList() {
        return ekmInfoList;
    }

    /**
     * Define el valor de la propiedad ekmInfoList.
     *
     * @param value
     *     allowed object is
     *     {@link Ekminfolisttype }
     *
     */
    public void setEkmInfoList(Ekminfolisttype value) {
        this.ekmInfoList = value;
    }

    /**
     * Obtiene el valor de la propiedad ekmInputList.
     *
     * @return
     *     possible object is
     *     {@link Ekminputlisttype }
     *
     */
    public Ekminputlisttype getEkmInputList() {
        return ekmInputList;
    }

    /**
     * Define el valor de la propiedad ekmInputList.
     *
     * @param value
     *     allowed object is
     *     {@link Ekminputlisttype }
     *
     */
    public void setEkmInputList(Ekminputlisttype value) {
        this.ekmInputList = value;
    }

    /**
     * Obtiene el valor de la propiedad ekmActionList.
     *
     * @return
     *     possible object is
     *     {@link Ekmactionlisttype }
     *
     */
    public Ekmactionlisttype getEkmActionList() {
        return ekmActionList;
    }

    /**
     * Define el valor de la propiedad ekmActionList.
     *
     * @param value
     *     allowed object is
     *     {@link Ekmactionlisttype }
     *
     */
    public void setEkmActionList(Ekmactionlisttype value) {
        this.ekmActionList = value;
    }

    /**
     * Obtiene el valor de la propiedad id.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        return id;
    }

    /**
     * Define el valor de la propiedad id.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

}
