/*
 * When the class loads, its static block collects the classes of this package and registers them
 * with PkgFactory under their kIdentifier fields.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.dfpackages.PkgFactory;
import com.brilevel.core.Mapper;

import java.util.List;

public class PanelMapper
{
static {
	final List clazz = Mapper.getClasses(PanelMapper.class.getPackage().getName(), true);
	PkgFactory.getInstance().addClasses(clazz, "kIdentifier"); // we want a mapping
}
}
