package com.brilevel.components.xsd.generator;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ResultSet complex type (one resultset entry of xsd_file_creator).
 * 
 * <pre>
 * &lt;complexType name="ResultSet">
 *   &lt;sequence>
 *     &lt;element name="group" type="Group" minOccurs="0" maxOccurs="unbounded"/>
 *   &lt;/sequence>
 *   &lt;attribute name="name" type="string" use="required"/>
 *   &lt;attribute name="commands" type="string"/>
 *   &lt;attribute name="description" type="string"/>
 *   &lt;attribute name="groupCollisionPolicy" type="int"/>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ResultSet", propOrder = {
    "group"
})
public class ResultSet {

    protected List<Group> group;
    @XmlAttribute(required = true)
    protected String name;
    @XmlAttribute
    protected String commands;
    @XmlAttribute
    protected String description;
    @XmlAttribute
    protected Integer groupCollisionPolicy;

    /**
     * Gets the value of the group property (live list, never null).
     */
    public List<Group> getGroup() {
        if (group == null) {
            group = new ArrayList<Group>();
        }
        return this.group;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getCommands() {
        return commands;
    }

    public void setCommands(String value) {
        this.commands = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the groupCollisionPolicy property, -1 when the attribute is absent.
     */
    public int getGroupCollisionPolicy() {
        if (groupCollisionPolicy == null) {
            return -1;
        }
        return groupCollisionPolicy;
    }

    public void setGroupCollisionPolicy(Integer value) {
        this.groupCollisionPolicy = value;
    }

}
