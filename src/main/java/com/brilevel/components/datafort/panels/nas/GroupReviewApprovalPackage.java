package com.brilevel.components.datafort.panels.nas;

import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.generated.FieldType;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;
import com.brilevel.coreui.panels.PanelPreferredSizeHandler;

import java.awt.Dimension;
import java.util.List;

/**
 * Approves pending user and group membership changes, sending one command per selected row.
 */
public class GroupReviewApprovalPackage extends GenericPackage
	implements PanelPreferredSizeHandler, PanelActionHandler
{

	/** identifier */
	public static final String[] kIdentifier = new String[]
		{"user comers confirm", "Approve..."};
	
	public static final String kGroupApproval = "Group Approval";


	/** Constructor */
	public GroupReviewApprovalPackage()
	{
		super(kIdentifier);
		setShowType("Show Form");
		setDescription("Approve selected user(s) and/or group(s).");
	}

		
	/** Called to get the size of the panel that created this... The intention
	 *  here is to use the trim size for the OK button panel. */
	public Dimension getPreferredSize(Dimension dimension)
	{
		// Only the height is replaced; the caller's width is kept.
		dimension.height = ResourceManager.kTrimSizeWithNoInputs.height;
		return dimension;
	}


	/** Called when the panel is acted upon */
	public void panelAction(InputPanel panel)
		throws Exception
	{
		// Every command goes through the first executor only.
		GenericExecutor executor = (GenericExecutor)panel.getExecutors().get(0);
		List nodeProxies = (List)panel.getObject();
		for (int i = 0; i < nodeProxies.size(); i++) {
			NodeProxy np = (NodeProxy)nodeProxies.get(i);
			
			FieldType domainField = np.getField("Domain");
			FieldType groupField = np.getField("Group");

			FieldType userField = np.getField("New User Name");
			FieldType groupNameField = np.getField("New Group Name");
			
			// Rows that lack a Domain or Group field are skipped and send nothing.
			if ((domainField == null) || (groupField == null)) {
				continue; // Shouldn't happen...
			}
			
			// The command starts with "user comers confirm", e.g. "user comers confirm --domain D
			// --group G --name U".
			String sCommand = SimpleAttribute.getKey(kIdentifier);
			
			// Domain is required
			sCommand += " --domain " + DString.escape(domainField.getValue());
			
			// if a group name is entered, use it instead of the others
			String groupName = groupNameField.getValue();
			// With no new group name, the row is a user joining a group, so both the group and the
			// user name are sent.
			if (groupName.length() == 0) {
				sCommand += " --group " + DString.escape(groupField.getValue());
				sCommand += " --name " + DString.escape(userField.getValue());
			} else {
				sCommand += " --name " + DString.escape(groupNameField.getValue());
			}

			// Each row sends its own command, so earlier rows are already sent before later ones
			// run.
			executor.tryMethod(sCommand);
		}

	}
}
