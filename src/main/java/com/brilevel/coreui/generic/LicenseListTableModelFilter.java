/*
 * Runs the parent filter, then gives each node that lacks a Quantity field a new one with the
 * value N/A, so every row has a quantity to show. Fields are appended to each node's own field
 * list, and the same list is returned.
 */
package com.brilevel.coreui.generic;

import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.XSDObjectFactory;
import com.brilevel.core.models.generated.FieldType;
import com.brilevel.core.models.generated.Nodetype;

import java.util.List;

public class LicenseListTableModelFilter extends DefaultTableModelFilter {
	public LicenseListTableModelFilter() {
		super("License ID");
	}

	@Override
	public List filterData(GenericExecutor searchPath, List list) {
		list = super.filterData( searchPath,  list);

		if (list != null) {
			// add a quantity field with "N/A" where none exists
			for (int i = 0; i < list.size(); i++) {
				Object item = list.get(i);
				Object quantityField;

				Nodetype node;
				node = (Nodetype) item;
				List fields = node.getFields().getField();

				// skip nodes that already have a quantity field
				if (new NodeProxy(node).getField("Quantity") == null) {
					quantityField = XSDObjectFactory.getInstance().createFieldType();
					((FieldType) quantityField).setKey("Quantity");
					((FieldType) quantityField).setLabel("Quantity");
					((FieldType) quantityField).setValue("N/A");
					fields.add(quantityField);
				}
			}
		}

		return (list);
	}



}
