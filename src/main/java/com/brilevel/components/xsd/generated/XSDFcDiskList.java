/*
 * Binds XML holding repeated XSDFcDisk rows, a numRows value and a ProductFlags element to fields
 * that JAXB reads and writes directly, in that element order.
 */
package com.brilevel.components.xsd.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * getRow creates the list on its first call and there is no setter, so rows are added to the
 * returned live list; numRows is a separate string that is never checked against the list's size.
 */
@XmlAccessorType(XmlAccessType.FIELD)@XmlType(name = "XSDFcDiskList", propOrder = { "row", "numRows", "productFlags"})public class XSDFcDiskList	{		protected List<XSDFcDisk> row;@XmlElement(required = true) protected String numRows;@XmlElement(name = "ProductFlags", required = true) protected XSDProductFlags productFlags; public List<XSDFcDisk> getRow()	{		if(row==null) 		{		row = new ArrayList<XSDFcDisk>();		}		return this.row;	} public String getNumRows()	{		return this.numRows; 	}public void setNumRows(String value)	{		this.numRows = value;		} public XSDProductFlags getProductFlags()	{		return this.productFlags; 	}public void setProductFlags(XSDProductFlags value)	{		this.productFlags = value;		}}
