package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;


/**
 * Wraps a result set: repeated row elements, then numRows, then ProductFlags, in that order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType( name = "XSDContainerContainerPathShareServerContainerPathShareServerList", propOrder =
        {"row", "numRows", "productFlags"} )
public class XSDContainerContainerPathShareServerContainerPathShareServerList
{

    // Without @XmlElement the element name defaults to the field name, so each entry is written as
    // one "row" element. An empty list writes none.
    protected List<XSDContainerContainerPathShareServerContainerPathShareServer> row;
    // Kept as text exactly as given. Nothing here keeps it equal to getRow().size().
    @XmlElement( required = true )
    protected String numRows;
    // The XML name is capitalised "ProductFlags" though the field is not.
    @XmlElement( name = "ProductFlags", required = true )
    protected XSDProductFlags productFlags;

    /**
     * Gets the value of the row property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the row property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getRow().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link XSDContainerContainerPathShareServerContainerPathShareServer }
     * 
     * 
     */
    public List<XSDContainerContainerPathShareServerContainerPathShareServer> getRow() {
        // Created on first access. The list is live, so adding to it adds rows.
        if ( row == null ) {
            row = new ArrayList<XSDContainerContainerPathShareServerContainerPathShareServer>();
        }
        return this.row;
    }

    /**
     * 获取numRows属性的值。
     * 
     * @return possible object is
     *         {@link String }
     * 
     */
    public String getNumRows() {
        return numRows;
    }

    /**
     * 设置numRows属性的值。
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setNumRows( String value ) {
        this.numRows = value;
    }

    /**
     * 获取productFlags属性的值。
     * 
     * @return possible object is
     *         {@link XSDProductFlags }
     * 
     */
    public XSDProductFlags getProductFlags() {
        return productFlags;
    }

    /**
     * 设置productFlags属性的值。
     * 
     * @param value
     *            allowed object is
     *            {@link XSDProductFlags }
     * 
     */
    public void setProductFlags( XSDProductFlags value ) {
        this.productFlags = value;
    }

}
