/*
 * Reflection helpers that test class assignability, call public methods by name and create
 * instances through a chosen constructor. They also pick the first class in a list that matches an
 * object.
 */
package com.brilevel.corex;

import java.util.List;

import org.apache.log4j.Logger;

public class ClassUtil {

    public static boolean isSubClass(Class thisClass, Class superClass) {
        try {
            // asSubclass throws ClassCastException when thisClass is not assignable to superClass;
            // the same class counts as a subclass.
            thisClass.asSubclass(superClass);
            return true;
        }
        catch (ClassCastException e) {
            return false;
        }
    }

    public static Object invokeMethod(Object object, String methodName, Class[] paramClasses, Object[] paramObjs) throws Exception {

        // getMethod finds public methods only, inherited ones included, and exceptions thrown by
        // the method come back wrapped in InvocationTargetException.
        return object.getClass().getMethod(methodName, paramClasses).invoke(object,  paramObjs);
    }

    public static Object invokeMethod(Object object, String methodName) throws Exception {

        // getMethod treats null parameter types as an empty list, so this calls a public
        // no-argument method.
        return invokeMethod(object, methodName, null, null);
    }

    public static Object createNewInstance(Class classObject, Class[] constructorClasses, Object[] constructorVales) {

        try {
            // Any failure is logged as fatal on the root logger and turns into a null return.
            return classObject.getConstructor(constructorClasses).newInstance(constructorVales);
        }
	    catch (Exception e) {
            Logger.getRootLogger().fatal(e);
            return null;
	    }
	}

    public static Class findInstanceClass(List<Class> classList, Object instance) {
        // The first match in list order wins, so list more specific classes before their
        // superclasses.
        for(Class aClass : classList) {
            if(aClass.isInstance(instance)) {
                return aClass;
            }
        }
        return null;
    }


}
