/*
 * Configures the packages for unapproved trustees: approving, creating, deleting, receiving,
 * sending and listing them, and uploading a trustee package as a file or as a string. Every key is
 * a static field set from PkgFactory registration, and some are {key, display} pairs read through
 * SimpleAttribute. initialize lets the base class try first, then tests the keys in order and
 * returns true on the first match, or false when none matches. The list items set up an XML table
 * view. The upload items clear the command and install a file communicator that posts to the
 * trustee import template.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.components.datafort.dfpackages.filters.AddOnApplianceFieldFilter;
import com.brilevel.components.datafort.dfpackages.formatters.NodeListXmlResponseFormatter;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.impl.DefaultFileCommunicator;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.InputTextField;

import java.util.ArrayList;
import java.util.List;

public class PackageTrusteeUnapproved extends PackageInitializer
{

	/***************************************************************************
	 * Attribute key-values
	 **************************************************************************/

	// Approve given trustee
	public static final String kApprove = PkgFactory.getInstance().register("trustee unapproved approve");
	public static final String kCreate = PkgFactory.getInstance().register("trustee unapproved create");
	// Deletes the trustee on this appliance
	public static final String kDelete = PkgFactory.getInstance().register("trustee unapproved delete");
	/**
	 * In these two-element arrays, index 0 is the registered key and index 1 the display text.
	 * initialize reads kList and kListWithOptions through SimpleAttribute.getKey and getDisplay.
	 */
	public static final String[] kCopyVerifier = {PkgFactory.getInstance().register("kCopyVerifier"), "Copy Verifier"};
	public static final String[] kApproveTEP = {PkgFactory.getInstance().register("kApprovalTEP"), "Approve TEP"};
	public static final String[] kApproveTAP = {PkgFactory.getInstance().register("kApprovalTAP"), "Approve TAP"};
	public static final String[] kList = {PkgFactory.getInstance().register("trustee unapproved list"), "View Unapproved Trustees"};
	public static final String[] kListWithOptions = {PkgFactory.getInstance().register("kTrusteeUnapprovedListWithOptions"), "View unapproved Trustees"};
	// Receive a trustee package
	public static final String kReceive = PkgFactory.getInstance().register("trustee unapproved receive");
	// For review of unapproved trustee
	public static final String kReview = PkgFactory.getInstance().register("trustee unapproved review");
	// Deletes all trustees who have not approved yet
	public static final String kRmall = PkgFactory.getInstance().register("trustee unapproved rmall");
	// Get a trustee package
	public static final String kSend = PkgFactory.getInstance().register("trustee unapproved send");

	//Upload web file
	public final static String kUploadFile = PkgFactory.getInstance().register("kUploadFile");
	public final static String kUploadString = PkgFactory.getInstance().register("kUploadString");
	/**
	 * Holds what register returned for "trustee.pkg". The string upload branch passes this value,
	 * not the literal, to setFilename.
	 */
	public final static String kUploadFileName = PkgFactory.getInstance().register("trustee.pkg");
	public final static String kSaveFile = PkgFactory.getInstance().register("kSaveFile");

	@Override
	public boolean initialize(GenericPackage pkg, String item)
	{
		// The base class goes first, so an item it claims never reaches the trustee branches.
		if (super.initialize(pkg, item)) return true;

		// Gets user inputs for approval of trustee
		if (item.equals(kApprove))
		{
			pkg.setDescription("Get the identifier for the quorum of Recovery Cards for trustee approval");
			pkg.setShowType("Show None");
			// Type, crypto ID and label carry the marker string, keyed "type", "id" and "label".
			// Three plain card ID inputs follow.
			pkg.add(new Input("Type", new InputComponent(), "type", "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
			pkg.add(new Input("Trustee Crypto ID", new InputComponent(), "id", "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
			pkg.add(new Input("Trustee Label", new InputComponent(), "label", "DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS"));
			pkg.add(new Input("Card ID 1", new InputComponent()));
			pkg.add(new Input("Card ID 2", new InputComponent()));
			pkg.add(new Input("Card ID 3", new InputComponent()));
			return true;
		}


		// Gets user inputs for creating a trustee establishment package
		if (item.equals(kCreate))
		{
			pkg.setDescription("Create a trustee establishment package");
			pkg.setShowType("Show None");
			// Both labels are plain inputs without keys. kSend below asks only for the trustee
			// label.
			pkg.add(new Input("Trustee Label", new InputComponent()));
			pkg.add(new Input("My Label", new InputComponent()));
			return true;
		}

		if (item.equals(kDelete))
		{
			pkg.setDescription("Delete unapproved trustee");
			// These are the same label and ID inputs as PackageTrustee's delete, but under the key
			// registered for "trustee unapproved delete", and no show type is set.
			pkg.add(new Input("Trustee Label", new InputComponent(), "label"));
			pkg.add(new Input("Trustee ID", new InputComponent(), "id"));
			return true;
		}

		// Used to get list of unapproved trustee to review
		if (SimpleAttribute.getKey(kList).equals(item))
		{
			// Shows the result as a table. XML output goes to NodeListXmlResponseFormatter, rows
			// pass through AddOnApplianceFieldFilter, and only the Trustee ID, Trustee Label and
			// Verifier columns under the "listunapprovedtrustee" tag are kept.
			pkg.setShowType("Show Table");
			pkg.setDescription(SimpleAttribute.getDisplay(kList));
			pkg.setInstructions("Output of '" + SimpleAttribute.getKey(kList) + "'");
			pkg.setMaxDataFortsPerPanel(Integer.MAX_VALUE);
			pkg.setOutputFormat("text/xml");
			// The formatter receives pkg.isXSLProcessedLocally(), read from this package before
			// the formatter is set.
			pkg.setResponseFormatter(new NodeListXmlResponseFormatter(pkg.isXSLProcessedLocally()));
			pkg.setTableFilter(new AddOnApplianceFieldFilter());
			pkg.setTableHeaderTag("listunapprovedtrustee");
			List results = new ArrayList();
			results.add("Trustee ID");
			results.add("Trustee Label");
			results.add("Verifier");
			pkg.setTableHeaderSubset(results);
			// The list key itself becomes the action representative command, flagged
			// MIXED_COMMAND.
			pkg.addActionRepresentativeCommand(SimpleAttribute.getKey(kList));
			pkg.addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.MIXED_COMMAND);
			return true;
		}

		// Used to get list of unapproved trustee to review
		if (SimpleAttribute.getKey(kListWithOptions).equals(item))
		{
			// Reuses kList's display text and key, and sets the command to "trustee unapproved
			// list", the same text kList registers. It then adds four text-field inputs keyed id,
			// label, limit and offset. Unlike kList, it sets no show type and no representative
			// command or flag.
			pkg.setDescription(SimpleAttribute.getDisplay(kList));
			pkg.setCommand("trustee unapproved list");
			pkg.setInstructions("Output of '" + SimpleAttribute.getKey(kList) + "'");
			pkg.setMaxDataFortsPerPanel(Integer.MAX_VALUE);
			pkg.setOutputFormat("text/xml");
			pkg.setResponseFormatter(new NodeListXmlResponseFormatter(pkg.isXSLProcessedLocally()));
			pkg.add(new Input("Trustee ID", new InputTextField("trustee id", false), "id"));
			pkg.add(new Input("Trustee Label", new InputTextField("trustee label", false), "label"));
			pkg.add(new Input("Limit", new InputTextField("limit", false), "limit"));
			pkg.add(new Input("Offset", new InputTextField("offset", false), "offset"));
			pkg.setTableFilter(new AddOnApplianceFieldFilter());
			pkg.setTableHeaderTag("listunapprovedtrustee");
			List results = new ArrayList();
			results.add("Trustee ID");
			results.add("Trustee Label");
			results.add("Verifier");
			pkg.setTableHeaderSubset(results);
			return true;
		}

		//Receive a trustee package
		if (item.equals(kReceive))
		{
			pkg.setDescription("Receive a trustee package");
			pkg.setShowType("Show None");
			// The four inputs are keyed mylabel, name, verifier and webfile. Here the trustee
			// label is keyed "name", not "label" as in the delete items.
			pkg.add(new Input("My Label", new InputComponent(), "mylabel"));
			pkg.add(new Input("Trustee Label", new InputComponent(), "name"));
			pkg.add(new Input("Verifier", new InputComponent(), "verifier"));
			pkg.add(new Input("Path to Trust Package", new InputComponent(), "webfile"));
			return true;
		}

		//For review of unapproved trustee
		if (item.equals(kReview))
		{
			// Nothing to configure; only recognised as a known item
			return true;
		}

		if (item.equals(kRmall))
		{
			return true;
		}
		//Get a trustee package
		else if (item.equals(kSend))
		{
			pkg.setDescription("Get a trustee package");
			pkg.setShowType("Show None");
			pkg.add(new Input("Trustee Label", new InputComponent()));
			return true;
		}

		//Upload a trustee package file through the post template
		else if (item.equals(kUploadFile))
		{
			// The command is cleared, and a DefaultFileCommunicator posting to
			// "system/manageTrustees_import.htm" is installed as this package's communicator.
			pkg.setCommand("");
			pkg.setDescription("Upload Trustee Package");
			DefaultFileCommunicator fileCommunicator = new DefaultFileCommunicator();
			fileCommunicator.setPostTemplate("system/manageTrustees_import.htm");
			pkg.setCommunicator(fileCommunicator);
			Input filename = new Input("Path to Trust Package", new InputComponent());
			// With escaping off and semicolons allowed, the entered value keeps characters such as
			// ';' as typed.
			filename.setEscape(false);
			filename.setIsSemicolonAllowed(true);
			pkg.add(filename);
			return true;
		}
		//Upload the trustee package as a string through the post template
		else if (item.equals(kUploadString))
		{
			pkg.setCommand("");
			pkg.setDescription("Upload Trustee Package");
			DefaultFileCommunicator fileCommunicator = new DefaultFileCommunicator();
			fileCommunicator.setPostTemplate("system/manageTrustees_import.htm");
			// This branch differs from kUploadFile in three ways: string upload is switched on,
			// kUploadFileName is set as the filename, and the single input is labelled "String
			// Package".
			fileCommunicator.setStringUpload(true);
			fileCommunicator.setFilename(kUploadFileName);
			pkg.setCommunicator(fileCommunicator);
			Input filename = new Input("String Package", new InputComponent());
			filename.setEscape(false);
			filename.setIsSemicolonAllowed(true);
			pkg.add(filename);
			return true;
		}
		else
			return false;
	}
}
