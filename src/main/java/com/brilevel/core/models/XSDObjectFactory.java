/*
 * Wraps one JAXB context, built from the generated model package, to turn XML streams into model
 * objects and back: field lists, node lists, key lists, setup and object lists. Parsing goes
 * through one shared unmarshaller and writing through one shared marshaller, and the methods that
 * use them are synchronized on the single shared instance. Factory helpers create empty model
 * objects. Converters map objects to nodes and nodes back to objects. Dump methods print parsed
 * structures to standard output.
 */
package com.brilevel.core.models;

import com.brilevel.components.datafort.dfpackages.PackageKeys;
import com.brilevel.components.datafort.objects.Mapping;
import com.brilevel.core.Performance;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.StandardException;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.generated.Ekmobjectlist;
import com.brilevel.core.models.generated.Ekmobjectproptype;
import com.brilevel.core.models.generated.Ekmobjecttype;
import com.brilevel.core.models.generated.Ekmsetuptype;
import com.brilevel.core.models.generated.FieldType;
import com.brilevel.core.models.generated.Fieldslisttype;
import com.brilevel.core.models.generated.Fieldstype;
import com.brilevel.core.models.generated.KeyPropertyList;
import com.brilevel.core.models.generated.Keylisttype;
import com.brilevel.core.models.generated.Keyproptype;
import com.brilevel.core.models.generated.Keytype;
import com.brilevel.core.models.generated.Nodestype;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.core.models.generated.ObjectFactory;
import com.brilevel.coreuix.SetupProxy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;
import javax.xml.bind.Unmarshaller;

import org.apache.log4j.Logger;

public class XSDObjectFactory {
	/**
	 * Lazily created single instance returned by getInstance; every helper in this class works on
	 * its contexts.
	 */
	static private XSDObjectFactory mXSDObjectFactory;

	JAXBContext mJAXBContext;
	Unmarshaller mUnmarshaller;
	Marshaller mMarshaller;
	private ObjectFactory mObjectFactory;
	
	public static String kKeyListTest = "kKeyListTest";
	
	/**
	 * JAXB resolves this package name, with this class's loader, to find the generated
	 * ObjectFactory and bound classes.
	 */
	public static String kXSDClasses = "com.brilevel.core.models.generated";

	/**
	 * If building the context fails, the exception is only printed and all four fields stay null,
	 * so any later create, parse or marshal call on this instance will hit a null field.
	 */
	private XSDObjectFactory() {
		try {
			mJAXBContext = JAXBContext.newInstance(XSDObjectFactory.kXSDClasses, getClass().getClassLoader());
			mUnmarshaller = mJAXBContext.createUnmarshaller();
			mMarshaller = mJAXBContext.createMarshaller();
			mObjectFactory = new ObjectFactory();
			
		} catch (JAXBException je) {
			StandardException.print(je);
		}	
	}
	
	/**
	 * Creates the instance on first call and returns the same one after that.
	 */
	public static XSDObjectFactory getInstance() {
		if (mXSDObjectFactory == null) {
			mXSDObjectFactory = new XSDObjectFactory();
		}
		return mXSDObjectFactory;
	}
	
	public ObjectFactory getObjectFactory() {
		return mObjectFactory;
	}
	
	
	////
	////	fieldsList.xsd	
	//// 
	
	public Fieldslisttype createFieldslist() {
		Fieldslisttype fieldslisttype = null;
		try {
			fieldslisttype = mObjectFactory.createFieldslisttype();
		} catch (Exception e) {
			StandardException.print(e);
		}
		return fieldslisttype;
	}
	
	/**
	 * Wraps a list in its root element so it can be marshalled as a complete document.
	 */
	public JAXBElement<Fieldslisttype> createFieldslistElement(Fieldslisttype fieldslisttype) {
		JAXBElement<Fieldslisttype> jaxbElement = null;
		try {
			jaxbElement = mObjectFactory.createFieldslist(fieldslisttype);
		} catch (Exception e) {
			StandardException.print(e);
		}
		return jaxbElement;
	}
	
	public Fieldstype createFieldstype() {
		Fieldstype fieldstype = null;
		try {
			fieldstype = mObjectFactory.createFieldstype();
		} catch (Exception e) {
			StandardException.print(e);
		}
		return fieldstype;
	}
	
	public FieldType createFieldType() {
		FieldType fieldtype = null;
		try {
			fieldtype = mObjectFactory.createFieldType();
		} catch (Exception e) {
			StandardException.print(e);
		}
		return fieldtype;
	}

	
	/**
	 * Throws ClassCastException if the stream's root does not bind to Fieldslisttype.
	 */
	public Fieldslisttype createFieldsList (InputStream is) throws Exception {
		return (Fieldslisttype)createObjects (is);
	}

	public List createFields (InputStream is) throws Exception {
		return ((Fieldslisttype)createObjects (is)).getFields();
	}
	
	/**
	 * Parses the file with the stream closed in finally, then walks every field group and every
	 * field in document order. Each field with a non-empty key becomes a GenericMethod built from
	 * that key. A method that reports no package is logged and dropped; the others get output
	 * format "text/gui". For example, keys "a", "" and "b", where "b" has no package, yield one
	 * method for "a".
	 */
	public List getFieldTypeMethods(File fieldsListFile) throws Exception {
		XSDObjectFactory xsdObjectFactory = XSDObjectFactory.getInstance();
		InputStream is = new FileInputStream (fieldsListFile);
		Fieldslisttype fieldsList;
		try {
			fieldsList = xsdObjectFactory.createFieldsList(is);
		} finally {
			is.close();
		}
		List fields = fieldsList.getFields();
		Vector genericMethods = new Vector();
		for (int i = 0; i < fields.size(); i++) {
			Fieldstype fieldsType = (Fieldstype)fields.get(i);
			List<FieldType> fieldTypes = fieldsType.getField();
			for (int j = 0; j < fieldTypes.size(); j++) {
				FieldType fieldType = fieldTypes.get(j);
				String key = fieldType.getKey();
				if (key != null && key.length() > 0) {
					GenericMethod method = new GenericMethod(key);
					if (method == null || method.getPackage() == null) {
						Logger.getRootLogger().error("no package for: " + key);
					}
					else {
						method.setOutputFormat("text/gui");
						genericMethods.add(method);
					}
				}
			}
		}
		return genericMethods;
	}

	/**
	 * Parses the setup file to a SetupProxy with the stream closed in finally; any failure is
	 * printed, not thrown, and the returned vector is the one created here.
	 */
	public List getActionMethods(File setupFile) throws Exception {
		Vector actionMethods = new Vector();
		try {
			InputStream is = new FileInputStream (setupFile);
			try {
				getSetupProxy(is); 
			} finally {
				is.close();
			}
			System.out.println("z");
		}
		catch (Exception e) { StandardException.print(e); }
		return actionMethods;
	}

	public Nodetype createNodeType() {
		Nodetype nodetype = null;
		try {
			nodetype = mObjectFactory.createNodetype();
		} catch (Exception e) {
			StandardException.print(e);
		}
		return nodetype;
	}

	public Nodestype createNodesType (InputStream is) throws Exception {
		return (Nodestype)createObjects (is);
	}

	/**
	 * Returns the node list of the parsed root, in document order.
	 */
	public List createNodes (InputStream is) throws Exception {
		
		return createNodesType (is).getNode();
	}
	
	/**
	 * Synchronized because the unmarshaller field is shared and is swapped at the end of each
	 * call. A root that comes back wrapped in a JAXBElement is unwrapped, so callers can cast
	 * straight to the bound type.
	 */
	private synchronized Object createObjects (InputStream is) throws Exception {
		Object result =  mUnmarshaller.unmarshal(is);
		if (result instanceof JAXBElement) {
			result = ((JAXBElement)result).getValue();
		}
		// a fresh unmarshaller for every call
		mUnmarshaller = mJAXBContext.createUnmarshaller();
		return result;
	}
	
	/**
	 * Returns the first field in list order whose key equals the given key, or null when none
	 * matches or the group is empty.
	 */
	public FieldType getFieldByKey (Fieldstype fieldstype, String key) {
		List<FieldType> fieldList = fieldstype.getField();
		for (int i = 0; i < fieldList.size(); i++) {
			FieldType field = fieldList.get(i);
			if (field.getKey().equals(key)) {
				return field;
			}
		}
		return null;
	}


	/**
	 * Prints each node's type and label, then each field's label and value, reading fields through
	 * a NodeProxy.
	 */
	public void dumpNodesList(List<Nodetype> nodesList) {
		for (int nodeInx = 0; nodeInx < nodesList.size(); nodeInx++) {
			Nodetype node = nodesList.get(nodeInx);
			System.out.println("Type: '" + node.getType() + "', Label: '" + node.getLabel() + "'");
			Iterator fieldTypeListIterator = (new NodeProxy(node)).getFieldTypeListIterator();
			while (fieldTypeListIterator.hasNext()) {
				FieldType fieldType = (FieldType)fieldTypeListIterator.next();
				System.out.println("     Label: '" + fieldType.getLabel() + "'" +
						"   value: " + fieldType.getValue());
			}
		}
	}
	
	/**
	 * Each field line carries the index of its enclosing group, not the field's own index.
	 */
	public void dumpFieldsList(List<Fieldstype> fields) {
		for (int fieldsInx = 0; fieldsInx < fields.size(); fieldsInx++) {
			Fieldstype fieldsType = fields.get(fieldsInx);
			System.out.println("fieldstype " + fieldsInx + " " + fieldsType.getType());
			List<FieldType> fieldTypes = fieldsType.getField();
			for (int fieldInx = 0; fieldInx < fieldTypes.size(); fieldInx++) {
				FieldType field = fieldTypes.get(fieldInx);
				System.out.println("field " + fieldsInx + " " + field.getKey() +  " " + field.getLabel() + " " + field.getValue() + " " + field.getValueType() + " " + field.getVisibility());
			}
		}
	}


	/**
	 * Parse failures, including a root of the wrong type, which surfaces as a cast exception
	 * inside the try, are rethrown as ResponseException carrying the cause's message. With
	 * useProxies the result is a new list that wraps each Keytype in a KeytypeProxy, keeping the
	 * same order; otherwise it is the parsed object's own key list. The two Performance.time calls
	 * bracket the parse step.
	 */
	public List getKeyList(InputStream is, boolean useProxies) 
	throws ResponseException {
		Performance.time("XSDObjectFactory.getKeyList(), start");
		List keyList = null;
		Keylisttype keylist = null;
		
		is = writeDebugKeyFiles(is);
		
		try {
			keylist = (Keylisttype)createObjects(is);
		} catch (Exception e) {
			throw new ResponseException("could not create objects: " + e.getMessage());
		}
		Performance.time("XSDObjectFactory.getKeyList(), create objects");
		
		if (keylist != null) {
			keyList = keylist.getKey();
			
			if (useProxies) {
				List proxyList = new ArrayList(keyList.size());
				for (int keyTypeInx = 0; keyTypeInx < keyList.size(); keyTypeInx++) {
					Keytype keyType = (Keytype) keyList.get(keyTypeInx);
					KeytypeProxy keyTypeProxy = new KeytypeProxy(keyType);
					proxyList.add(keyTypeProxy);
				}
				keyList = proxyList;
			}
		}
		return keyList;
	}
	
	/**
	 * Only when PackageKeys.isAllKeyList() is true does this hand the stream to
	 * ResourceManager.writeStreamToFile; the stream that call returns is passed back in place of
	 * the input.
	 */
	private InputStream writeDebugKeyFiles(InputStream is) {
		if (PackageKeys.isAllKeyList()) {
			boolean readTestFile = false;
			if (readTestFile) {
				try {
					//
					//-- overwrite stream
					//
					is = ResourceManager.getFileInputStream("keylist.test.xml");
				}
				catch (FileNotFoundException fnfe) {
				}
			}
			else {
				String testFileName = "keylist.klf.xml";
				is = ResourceManager.writeStreamToFile(is, testFileName, false);
			}
		}
		return is;
	}
	
	/**
	 * Sets formatted output on the shared marshaller. That setting stays on the marshaller, so the
	 * stream overload sets the property again on every call. The file stream is closed in finally
	 * even if marshalling throws.
	 */
	public synchronized void marshall(File xmlFile, Object xsdObject) throws Exception {
		mMarshaller.setProperty (Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
		FileOutputStream fos = new FileOutputStream (xmlFile);
		try {
			mMarshaller.marshal(xsdObject, fos);
			// Closing the PrintWriter closes fos as well, before the finally block closes it
			// again.
			PrintWriter pw = new PrintWriter (fos);
			pw.close();
		} finally {
			fos.close();
		}
	}

	/**
	 * Closing the PrintWriter also closes os, so the caller cannot write to that stream after this
	 * returns.
	 */
	public synchronized void marshall(OutputStream os, Object xsdObject, boolean formatOutput) throws Exception {
		mMarshaller.setProperty (Marshaller.JAXB_FORMATTED_OUTPUT, formatOutput);
		mMarshaller.marshal(xsdObject, os);
		PrintWriter pw = new PrintWriter (os);
		pw.close();
	}
	
	/**
	 * Prints each key's class, format and id, then each of its properties tagged with the key's
	 * index.
	 */
	public void dumpKeys(List<Keytype> keys) {
		for (int keyInx = 0; keyInx < keys.size(); keyInx++) {
			Keytype key = keys.get(keyInx);
			System.out.println("key " + keyInx + " " + key.getKeyclass() + " " + key.getKeyformat() + " " + key.getKeyid());
			List<Keyproptype> keyProperties = key.getProperty();
			for (int propertyInx = 0; propertyInx < keyProperties.size(); propertyInx++) {
				Keyproptype keyProperty = keyProperties.get(propertyInx);
				System.out.println("    property " + keyInx + " " + keyProperty.getName() +  " " + keyProperty.getDisplayname() + " " + keyProperty.getType() + " " + keyProperty.getValue());
			}
		}
	}
	
	////
	//// ekmObjectList.xsd
	//// 
	
	public Ekmobjectlist createEKMObjectList() {
		Ekmobjectlist ekmObjectList = null;
		try {
			ekmObjectList = mObjectFactory.createEkmobjectlist();
		} catch (Exception e) {
			StandardException.print(e);
		}
		return ekmObjectList;
	}
	
	public JAXBElement<Ekmobjectlist> createEKMObjectListElement(Ekmobjectlist ekmObjectList) {
		JAXBElement<Ekmobjectlist> jaxbElement = null;
		try {
			jaxbElement = mObjectFactory.createEkmobjectlist(ekmObjectList);
		} catch (Exception e) {
			StandardException.print(e);
		}
		return jaxbElement;
	}
	
	public Ekmobjecttype createEKMObject() {
		Ekmobjecttype ekmObject = null;
		try {
			ekmObject = mObjectFactory.createEkmobjecttype();
		} catch (Exception e) {
			StandardException.print(e);
		}
		return ekmObject;
	}
	
	public Ekmobjectproptype createProperty() {
		Ekmobjectproptype ekmObjectProp = null;
		try {
			ekmObjectProp = mObjectFactory.createEkmobjectproptype();
		} catch (Exception e) {
			StandardException.print(e);
		}
		return ekmObjectProp;
	}
	
	/**
	 * Unlike createObjects, this casts the unmarshal result to JAXBElement directly and leaves the
	 * shared unmarshaller in place, so the root must come back wrapped or the cast throws.
	 */
	public synchronized Ekmobjectlist createEKMObjectList (InputStream is) throws Exception {
		JAXBElement<?> jaxbElement = (JAXBElement<?>)mUnmarshaller.unmarshal(is);
		return (Ekmobjectlist)jaxbElement.getValue();
	}
	
	/**
	 * Same contract as createEKMObjectList: the root must come back as a JAXBElement wrapping a
	 * KeyPropertyList.
	 */
	public synchronized KeyPropertyList createKeyPropertyList (InputStream is) throws Exception {
		JAXBElement<?> jaxbElement = (JAXBElement<?>)mUnmarshaller.unmarshal(is);
		return (KeyPropertyList)jaxbElement.getValue();
	}
	
	/**
	 * Prints only properties; the object's own type is not printed.
	 */
	public void dumpEKMObjects(List<Ekmobjecttype> ekmobjectlist) {
		for (int objectInx = 0; objectInx < ekmobjectlist.size(); objectInx++) {
			Ekmobjecttype ekmobject = ekmobjectlist.get(objectInx);
			List<Ekmobjectproptype> keyProperties = ekmobject.getProperty();
			for (int propertyInx = 0; propertyInx < keyProperties.size(); propertyInx++) {
				Ekmobjectproptype keyProperty = keyProperties.get(propertyInx);
				System.out.println("    property " + objectInx + " " + keyProperty.getName() +  " " + keyProperty.getDisplayname() + " " + keyProperty.getType() + " " + keyProperty.getValue());
			}
		}
	}

	/**
	 * Throws ClassCastException if the root does not bind to Ekmsetuptype.
	 */
	public SetupProxy getSetupProxy(InputStream is) 
	throws Exception {
		Ekmsetuptype setup = (Ekmsetuptype)createObjects(is);
		return new SetupProxy(setup);
	}
	
	//
	//-- converters
	//
	public NodeProxy toNodeProxy(Ekmobjecttype ekmObject, HashMap nameMap, String nodeType) {
		Nodetype node = mObjectFactory.createNodetype();
		if (nodeType != null) {
			node.setType(nodeType);
		}
		Fieldstype fieldstype= mObjectFactory.createFieldstype();
		node.setFields(fieldstype);
		List <FieldType> fieldTypeList = fieldstype.getField();
		
		List propList =  ekmObject.getProperty();
		for (int propInx = 0; propInx < propList.size(); propInx++) {
			Ekmobjectproptype prop = (Ekmobjectproptype)propList.get(propInx);
			FieldType fieldType = mObjectFactory.createFieldType();
			String key = prop.getName();
			if (nameMap != null && nameMap.containsKey(key)) {
				String fieldKey = (String)nameMap.get(key);
				fieldType.setKey(fieldKey);
				fieldType.setLabel(fieldKey);
			}
			else {
				fieldType.setKey(key);
				fieldType.setLabel(prop.getDisplayname());
			}
			fieldType.setValue(prop.getValue());
			fieldTypeList.add(fieldType);
		}
		return Mapping.getNodeProxy(node);
	}

	/**
	 * Reverses toNodeProxy for each node: the type is copied, and each field's key, label and
	 * value become the property's name, display name and value. Each node must have a field group,
	 * or getFields().getField() fails. A field that was renamed through nameMap comes back with
	 * the mapped name as both name and display name.
	 */
	public static List toEKMObjectListProxy(List nodes) {
		List ekmObjectList = new ArrayList();
		for (int nodeInx = 0; nodeInx < nodes.size(); nodeInx++) {
			Nodetype node = (Nodetype)nodes.get(nodeInx);
			Ekmobjecttype ekmobject = XSDObjectFactory.getInstance().createEKMObject();
			ekmobject.setType(node.getType());
			List propertyList = ekmobject.getProperty();
			List fieldTypeList = node.getFields().getField();
			
			for (int propertyInx = 0; propertyInx < fieldTypeList.size(); propertyInx++) {
				FieldType fieldType = (FieldType)fieldTypeList.get(propertyInx);
				Ekmobjectproptype ekmProperty = XSDObjectFactory.getInstance().createProperty();
				ekmProperty.setName(fieldType.getKey());
				ekmProperty.setDisplayname(fieldType.getLabel());
				ekmProperty.setValue(fieldType.getValue());
				propertyList.add(ekmProperty);
				fieldType.getKey();
			}
			ekmObjectList.add(ekmobject);
		}
		return ekmObjectList;
	}

}
