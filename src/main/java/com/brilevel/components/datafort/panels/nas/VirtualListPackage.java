/*
 * Describes the "share virtual list" command, whose XML response is turned into a node list by the
 * attached formatter. The form pairs a read-only real path area with an editable virtual path
 * area. virtuallist_init runs the command through the panel's first executor and writes the joined
 * field values of the first returned node into the real path input.
 */
package com.brilevel.components.datafort.panels.nas;

import com.brilevel.components.datafort.dfpackages.formatters.NodeListXmlResponseFormatter;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.generated.FieldType;
import com.brilevel.core.models.generated.Nodetype;
import com.brilevel.coreui.InputTextArea;
import com.brilevel.coreui.panels.InputPanel;

import java.util.List;

public class VirtualListPackage extends GenericPackage {

  public static final String[] kIdentifier = {"share virtual list", "Virtual List"};

  public VirtualListPackage() {
    super(kIdentifier);
    setDescription("List virtual shares");
    // The XML output format matches the node list XML formatter set on the next line.
    setOutputFormat("text/xml");
    setResponseFormatter(new NodeListXmlResponseFormatter(isXSLProcessedLocally()));
    {
      InputTextArea input = new InputTextArea("real-path", true);
      input.setEditable(false);
      add(new Input("Real Path", input));
    }
    add(new Input("Virtual Path", new InputTextArea("virtual-path", true)));
  }

  private void virtuallist_init(InputPanel panel) throws ResponseException {
    // Uses only the first executor. An empty executor list makes get(0) throw.
    GenericExecutor executor = (GenericExecutor) panel.getExecutors().get(0);
    GenericMethod method = new GenericMethod(SimpleAttribute.getKey(kIdentifier));
    String paths = "";
    // A null or empty response leaves paths empty, so Real Path is set to "".
    List nodes = executor.getResponseList(method);
    if (nodes != null && nodes.size() > 0) {
      Nodetype node = (Nodetype) nodes.get(0);
      List fields = node.getFields() == null ? null : node.getFields().getField();
      if (fields != null) {
        for (int i = 0; i < fields.size(); i++) {
          FieldType field = (FieldType) fields.get(i);
          // Each value is prefixed with a colon, so the values "/a" and "/b" give ":/a:/b". The
          // result always starts with a colon when there is at least one field.
          paths += ":" + field.getValue();
        }
      }
    }
    panel.setInputValue("Real Path", paths);
  }

}
