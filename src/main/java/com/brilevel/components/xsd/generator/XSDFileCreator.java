package com.brilevel.components.xsd.generator;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for XSDFileCreator complex type (root element xsd_file_creator of the
 * *-commands.xml files that CommandXsdGenerator reads).
 * 
 * <pre>
 * &lt;complexType name="XSDFileCreator">
 *   &lt;sequence>
 *     &lt;element name="include" type="string" minOccurs="0" maxOccurs="unbounded"/>
 *     &lt;element name="resultset" type="ResultSet" minOccurs="0" maxOccurs="unbounded"/>
 *   &lt;/sequence>
 *   &lt;attribute name="filename" type="string" use="required"/>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "XSDFileCreator", propOrder = {
    "include",
    "resultset"
})
public class XSDFileCreator {

    protected List<String> include;
    protected List<ResultSet> resultset;
    @XmlAttribute(required = true)
    protected String filename;

    /**
     * Gets the value of the include property (live list, never null).
     */
    public List<String> getInclude() {
        if (include == null) {
            include = new ArrayList<String>();
        }
        return this.include;
    }

    /**
     * Gets the value of the resultset property (live list, never null).
     */
    public List<ResultSet> getResultset() {
        if (resultset == null) {
            resultset = new ArrayList<ResultSet>();
        }
        return this.resultset;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String value) {
        this.filename = value;
    }

}
