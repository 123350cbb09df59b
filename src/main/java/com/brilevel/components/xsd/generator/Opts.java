package com.brilevel.components.xsd.generator;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Opts complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Opts">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}opt" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Opts", propOrder = {
    "opt"
})
public class Opts {

    // The schema requires one or more opt elements. This is checked only when unmarshalling
    // validates against a schema, so without validation an Opts may hold none.
    @XmlElement(required = true)
    protected List<Opt> opt;

    /**
     * Gets the value of the opt property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the opt property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOpt().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Opt }
     * 
     * 
     */
    public List<Opt> getOpt() {
        // Created lazily, so getOpt never returns null. An Opts read with no opt elements yields
        // an empty list.
        if (opt == null) {
            opt = new ArrayList<Opt>();
        }
        return this.opt;
    }

}
