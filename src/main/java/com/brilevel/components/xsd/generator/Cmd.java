package com.brilevel.components.xsd.generator;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Cmd complex type (one node of a command-tree: a command word with its
 * sub commands, or a leaf command with its action).
 * 
 * <pre>
 * &lt;complexType name="Cmd">
 *   &lt;sequence>
 *     &lt;element name="role" type="string" minOccurs="0" maxOccurs="unbounded"/>
 *     &lt;element ref="{}action" minOccurs="0"/>
 *     &lt;element name="cmd" type="Cmd" minOccurs="0" maxOccurs="unbounded"/>
 *   &lt;/sequence>
 *   &lt;attribute name="name" type="string"/>
 *   &lt;attribute name="hidden" type="short"/>
 *   &lt;attribute name="func" type="string"/>
 *   &lt;attribute name="desc" type="string"/>
 *   &lt;attribute name="usage" type="string"/>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Cmd", propOrder = {
    "role",
    "action",
    "cmd"
})
public class Cmd {

    protected List<String> role;
    protected Action action;
    protected List<Cmd> cmd;
    @XmlAttribute
    protected String name;
    @XmlAttribute
    protected Short hidden;
    @XmlAttribute
    protected String func;
    @XmlAttribute
    protected String desc;
    @XmlAttribute
    protected String usage;

    /**
     * Gets the value of the role property (live list, never null).
     */
    public List<String> getRole() {
        if (role == null) {
            role = new ArrayList<String>();
        }
        return this.role;
    }

    public Action getAction() {
        return action;
    }

    public void setAction(Action value) {
        this.action = value;
    }

    /**
     * Gets the value of the cmd property, the sub commands (live list, never null).
     */
    public List<Cmd> getCmd() {
        if (cmd == null) {
            cmd = new ArrayList<Cmd>();
        }
        return this.cmd;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the hidden property, 0 when the attribute is absent.
     */
    public short getHidden() {
        if (hidden == null) {
            return 0;
        }
        return hidden;
    }

    public void setHidden(Short value) {
        this.hidden = value;
    }

    public String getFunc() {
        return func;
    }

    public void setFunc(String value) {
        this.func = value;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String value) {
        this.desc = value;
    }

    public String getUsage() {
        return usage;
    }

    public void setUsage(String value) {
        this.usage = value;
    }

}
