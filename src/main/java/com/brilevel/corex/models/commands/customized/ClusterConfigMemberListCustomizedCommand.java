/*
 * Lists cluster config members in the "text/gui" output format and parses the reply with a GUI
 * list formatter labelled with the command's own name. Both are set after super(), so they
 * override any defaults the generated constructor sets.
 */
package com.brilevel.corex.models.commands.customized;

import com.brilevel.corex.models.commands.generated.ClusterConfigMemberListCommand;
import com.brilevel.corex.models.responses.formatters.GUIResponseListFormatter;

public class ClusterConfigMemberListCustomizedCommand extends ClusterConfigMemberListCommand
{
	/**
	 * Constructor
	 */
	public ClusterConfigMemberListCustomizedCommand()
	{
		super();
		setOutputFormat("text/gui");
		setResponseFormatter(new GUIResponseListFormatter("cluster config member list"));
	}
}
