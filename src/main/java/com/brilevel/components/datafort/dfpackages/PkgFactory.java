/*
 * A lazily created singleton that records every package key registered by the package classes and
 * maps some keys to package classes. getPackage builds a new GenericPackage by reflection for a
 * mapped key and passes any other key to the shared PackageInitializerDefault.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.core.Mapper;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericPackage;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class PkgFactory {

  public static PackageInitializerDefault PID = new PackageInitializerDefault();

  public static PkgFactory mPkgFactory;

  /**
   * This map is static, so it is shared no matter which PkgFactory instance adds to it.
   */
  private static HashMap<String, Class> mKeyToPkgClass = new HashMap<String, Class>();

  private HashSet<String> mPkgKeys = new HashSet<String>();

  public static synchronized PkgFactory getInstance() {
    if (mPkgFactory == null){
      mPkgFactory = new PkgFactory();
    }
    return mPkgFactory;
  }

  public void addClasses( List<Class> classes, String objectPackagesFile
  ) {
    Mapper.addClasses(classes, objectPackagesFile, mKeyToPkgClass);
  }

  public void addClass(Class pkgClass, String key ) {
    Mapper.addClass(pkgClass, key, mKeyToPkgClass);
  }

  /**
   * Stores the mapping directly, bypassing Mapper, and replaces any class already mapped to the
   * key.
   */
  public void addClass( Class pkgClass, String key, boolean ignoreInvalidKey ) {
    mKeyToPkgClass.put( key, pkgClass);
  }

  public String register(String packageName) {
  	// Registering a key twice throws at once, which keeps each package key string unique across
  	// all classes that use this factory.
  	if (mPkgKeys.contains(packageName)) {
  		throw new RuntimeException("Programming Error: Trying to register multiple packages with key \"" + packageName + "\"");
  	}
  	mPkgKeys.add(packageName);
  	return packageName;
  }
	
  public GenericPackage getPackage(String [] keyDisplayStringPair) {
    return getPackage(SimpleAttribute.getKey(keyDisplayStringPair));
  }

  public GenericPackage getPackage(String packageKey) {
    // A mapped key gets a new instance from its class's public no-argument constructor; any
    // failure is printed and the method returns null.
    if (mKeyToPkgClass.containsKey(packageKey)) {
      GenericPackage p= null;
      try {
        p = loadPackage( packageKey );
      } catch (Exception exp) {
        // an instantiation failure yields null
        exp.printStackTrace();
      }
      return p;
    }

    // A key without a class mapping, registered or not, is resolved by PID.get.
    if (mPkgKeys.contains(packageKey)){
    	return PID.get(packageKey);
    }

    return PID.get(packageKey);
  }

  private static GenericPackage loadPackage(String packageKey) throws Exception {
    Object pi = null;
    return (GenericPackage) mKeyToPkgClass.get(packageKey).getConstructor().newInstance();
  }
}
