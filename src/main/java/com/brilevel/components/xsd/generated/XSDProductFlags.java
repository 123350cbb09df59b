package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XSDProductFlags complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDProductFlags", propOrder = {
        "flag"
})
public class XSDProductFlags {

    // Each entry is bound to a repeated "flag" element whose data sits in an attribute, not in
    // text.
    protected List<XSDProductFlags.Flag> flag;

    /**
     * Gets the value of the flag property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the flag property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getFlag().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link XSDProductFlags.Flag }
     */
    public List<XSDProductFlags.Flag> getFlag() {
        // The list is created on first access so callers never get null; changes to it are
        // marshalled.
        if (flag == null) {
            flag = new ArrayList<XSDProductFlags.Flag>();
        }
        return this.flag;
    }

    /**
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Flag {

        /**
         * Bound to the "value" attribute of each flag element; when null, the attribute is left
         * out.
         */
        @XmlAttribute
        protected String value;

        /**
         * Gets the value of the value property.
         *
         * @return possible object is
         * {@link String }
         */
        public String getValue() {
            return value;
        }

        /**
         * Sets the value of the value property.
         *
         * @param value allowed object is
         *              {@link String }
         */
        public void setValue(String value) {
            this.value = value;
        }

    }

}
