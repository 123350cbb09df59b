/*
 * Composite of page initializers: each instance holds child initializers and offers every command
 * to them in the order they were added.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.core.actions.GenericPackage;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class PackageInitializer {
	protected ArrayList mInitializers = new ArrayList();

	/**
	 * Returns null by default; subclasses override it to build packages.
	 */
	public GenericPackage get(String command) {
		return null;
	}

	public void add(PackageInitializer pi) {
		mInitializers.add(pi);
	}

	/**
	 * Stops at the first child returning true. With no children, or none matching, it returns
	 * false.
	 */
	public boolean initialize(GenericPackage gp, String command){
		boolean b=false;
		for(Iterator i = mInitializers.iterator(); i.hasNext();){
			PackageInitializer pi = (PackageInitializer)i.next();
			b=pi.initialize(gp,command);
			if(b) break;
		}
		return b;
	}
}
