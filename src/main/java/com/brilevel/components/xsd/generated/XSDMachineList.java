package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
* <p>Java class for XSDMachineList complex type.
*
*/
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "XSDMachineList", propOrder = { "row", "numRows", "productFlags" } )
public class XSDMachineList {

    // Marshalled as one "row" element per XSDMachine, in list order. A null or empty list writes
    // none.
    protected List<XSDMachine> row;

    // numRows is independent text. It is not recomputed from row, so callers must keep the two
    // consistent.
    @XmlElement( required = true )
    protected String numRows;

    // Element name is "ProductFlags" with a capital P, matching the other list types.
    @XmlElement( name = "ProductFlags", required = true )
    protected XSDProductFlags productFlags;

    /**
     * Gets the value of the row property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the row property.
     *
     * <p>For example, to add a new item, do as follows:
     *
     * <pre>
     *    getRow().add( newItem );
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link XSDMachine }
     *
     *
     */
    public List<XSDMachine> getRow() {
        // Lazy creation keeps getRow() from returning null. The returned list is live, so
        // additions to it are marshalled.
        if ( row == null ) {
            row = new ArrayList<XSDMachine>();
        }
        return this.row;
    }

    /**
     * Gets the value of the numRows property.
     *
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getNumRows() {
        return numRows;
    }

    /**
     * Sets the value of the numRows property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setNumRows( String value ) {
        this.numRows = value;
    }

    /**
     * Gets the value of the productFlags property.
     *
     * @return
     *         possible object is
     *         {@link XSDProductFlags }
     */
    public XSDProductFlags getProductFlags() {
        return productFlags;
    }

    /**
     * Sets the value of the productFlags property.
     *
     * @param value
     *            allowed object is
     *            {@link XSDProductFlags }
     */
    public void setProductFlags( XSDProductFlags value ) {
        this.productFlags = value;
    }

}
