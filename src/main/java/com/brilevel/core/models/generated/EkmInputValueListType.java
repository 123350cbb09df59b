/*
 * JAXB binding for ekmInputValueListType, holding its repeated ekmInputValue element as a list.
 */
package com.brilevel.core.models.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ekmInputValueListType", propOrder = {
    "ekmInputValue"
})
public class EkmInputValueListType {

	protected List<EkmInputValueType> ekmInputValue;

	public List<EkmInputValueType> getEkmInputValue() {
		// Created lazily, so the getter never returns null and callers add items to the live list.
		if (ekmInputValue == null) {
			ekmInputValue = new ArrayList<EkmInputValueType>();
		}
		return this.ekmInputValue;
	}

}
