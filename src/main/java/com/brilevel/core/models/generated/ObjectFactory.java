/*
 * Gives JAXB one place to build each schema-derived class of this package and to wrap values as
 * named XML root elements. Each no-argument create method returns a fresh, empty instance of one
 * generated type, which the JAXB runtime or a caller then fills through setters. The one-argument
 * methods pair a value with one of the static QName constants, so marshalling writes that value
 * under the element name. A JAXBContext built on this package finds the factory through its
 * XmlRegistry annotation. The class keeps no instance state, so any instance behaves like any
 * other.
 */
package com.brilevel.core.models.generated;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Element names for the root elements declared below. Each QName must match the name and
     * namespace in the XmlElementDecl of its create method, so that the wrapped value and the
     * registered declaration agree.
     */
    private final static QName _Keyprop_QNAME = new QName("", "keyprop");
    private final static QName _Nodes_QNAME = new QName("", "nodes");
    private final static QName _Ekmobjectlist_QNAME = new QName("", "ekmobjectlist");
    private final static QName _Fieldslist_QNAME = new QName("", "fieldslist");
    private final static QName _Keylist_QNAME = new QName("", "keylist");
    /**
     * Of the QNames here, only keyproperties is qualified, by the dmc schema namespace. Every
     * other element uses the empty namespace and is written unqualified.
     */
    private final static QName _Keyproperties_QNAME = new QName("http://xml.netbeans.org/schema/dmc", "keyproperties");
    private final static QName _Key_QNAME = new QName("", "key");
    private final static QName _EkmSetup_QNAME = new QName("", "ekmSetup");
    private final static QName _Fields_QNAME = new QName("", "fields");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.brilevel.core.models.generated
     * 
     */
    public ObjectFactory() {
    }


    /**
     * Each create method returns a new object on every call, with nothing cached or pre-filled.
     * Fields keep their Java defaults until something sets them.
     */
    public Ekmsetuptype createEkmsetuptype() {
        return new Ekmsetuptype();
    }

    public EkmActiontype createEkmActiontype() {
        return new EkmActiontype();
    }

    public Ekminputlisttype createEkminputlisttype() {
        return new Ekminputlisttype();
    }

    public Ekmpaneltype createEkmpaneltype() {
        return new Ekmpaneltype();
    }

    public Keyproptype createKeyproptype() {
        return new Keyproptype();
    }

    public Fieldstype createFieldstype() {
        return new Fieldstype();
    }

    public KeyProperty createKeyProperty() {
        return new KeyProperty();
    }

    public Ekminfotype createEkminfotype() {
        return new Ekminfotype();
    }

    public Nodestype createNodestype() {
        return new Nodestype();
    }

    public Ekmobjecttype createEkmobjecttype() {
        return new Ekmobjecttype();
    }

    public Ekmobjectproptype createEkmobjectproptype() {
        return new Ekmobjectproptype();
    }

    /**
     * This overload takes no argument and builds an Ekmobjectlist. The one-argument
     * createEkmobjectlist further down wraps an existing list as the ekmobjectlist element, so the
     * two differ only by their parameters.
     */
    public Ekmobjectlist createEkmobjectlist() {
        return new Ekmobjectlist();
    }

    public Fieldslisttype createFieldslisttype() {
        return new Fieldslisttype();
    }

    public Nodetype createNodetype() {
        return new Nodetype();
    }

    public Keytype createKeytype() {
        return new Keytype();
    }

    public EkmInputValueListType createEkmInputValueListType() {
        return new EkmInputValueListType();
    }

    public Ekminputtype createEkminputtype() {
        return new Ekminputtype();
    }

    public KeyPropertyValueList createKeyPropertyValueList() {
        return new KeyPropertyValueList();
    }

    public FieldType createFieldType() {
        return new FieldType();
    }

    public Ekminfolisttype createEkminfolisttype() {
        return new Ekminfolisttype();
    }

    public EkmInputValueType createEkmInputValueType() {
        return new EkmInputValueType();
    }

    public KeyPropertyList createKeyPropertyList() {
        return new KeyPropertyList();
    }

    public Keylisttype createKeylisttype() {
        return new Keylisttype();
    }

    public Ekmactionlisttype createEkmactionlisttype() {
        return new Ekmactionlisttype();
    }

    /**
     * The null scope makes this a global element declaration rather than one local to an enclosing
     * type. The same holds for every wrapper below.
     */
    @XmlElementDecl(namespace = "", name = "keyprop")
    public JAXBElement<Keyproptype> createKeyprop(Keyproptype value) {
        return new JAXBElement<Keyproptype>(_Keyprop_QNAME, Keyproptype.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "nodes")
    public JAXBElement<Nodestype> createNodes(Nodestype value) {
        return new JAXBElement<Nodestype>(_Nodes_QNAME, Nodestype.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "ekmobjectlist")
    public JAXBElement<Ekmobjectlist> createEkmobjectlist(Ekmobjectlist value) {
        return new JAXBElement<Ekmobjectlist>(_Ekmobjectlist_QNAME, Ekmobjectlist.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "fieldslist")
    public JAXBElement<Fieldslisttype> createFieldslist(Fieldslisttype value) {
        return new JAXBElement<Fieldslisttype>(_Fieldslist_QNAME, Fieldslisttype.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "keylist")
    public JAXBElement<Keylisttype> createKeylist(Keylisttype value) {
        return new JAXBElement<Keylisttype>(_Keylist_QNAME, Keylisttype.class, null, value);
    }

    /**
     * This name and _Keyproperties_QNAME must stay in step, both in local name and in the dmc
     * namespace. Otherwise the element marshals under a different name than JAXB registered.
     */
    @XmlElementDecl(namespace = "http://xml.netbeans.org/schema/dmc", name = "keyproperties")
    public JAXBElement<KeyPropertyList> createKeyproperties(KeyPropertyList value) {
        return new JAXBElement<KeyPropertyList>(_Keyproperties_QNAME, KeyPropertyList.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "key")
    public JAXBElement<Keytype> createKey(Keytype value) {
        return new JAXBElement<Keytype>(_Key_QNAME, Keytype.class, null, value);
    }

    /**
     * XML names are case-sensitive, so ekmSetup, with its capital S, has to be written exactly
     * this way in both the annotation and _EkmSetup_QNAME.
     */
    @XmlElementDecl(namespace = "", name = "ekmSetup")
    public JAXBElement<Ekmsetuptype> createEkmSetup(Ekmsetuptype value) {
        return new JAXBElement<Ekmsetuptype>(_EkmSetup_QNAME, Ekmsetuptype.class, null, value);
    }

    @XmlElementDecl(namespace = "", name = "fields")
    public JAXBElement<Fieldstype> createFields(Fieldstype value) {
        return new JAXBElement<Fieldstype>(_Fields_QNAME, Fieldstype.class, null, value);
    }

}
