/*
 * Edits one administrator's full name, login mode and roles on every selected appliance. On open,
 * the panel reads the first selected user row and derives the role type and speciality roles from
 * that row's role list. It preselects the login mode from whether that user is an authorizer on
 * the first appliance the row names. On close, each appliance takes the session write lock and
 * begins a transaction. It then updates the user and grants or revokes only the roles that differ
 * from what the appliance currently reports, then commits or rolls back.
 */
package com.brilevel.components.datafort.panels.admin;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageDataFort;
import com.brilevel.components.datafort.dfpackages.PackageUser;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.PackageUtil;
import com.brilevel.core.models.impl.DefaultSession;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputCheckBox;
import com.brilevel.coreui.InputList;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.generic.DefaultTableModelFilter;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class MultiApplianceEditAdminPackage extends MultiApplianceFormAdminRolePackage {

	public static final String[] kIdentifier = {"kMultiApplianceEditAdmin", "Edit..."};

	public MultiApplianceEditAdminPackage() {
		
		super(kIdentifier);
		
		// Panel specific properties.
		setInstructions("Enter updated administrator information");
		// Raises the per-panel appliance limit to the largest int, so all selected appliances can
		// be handled from this one panel.
		setMaxDataFortsPerPanel(Integer.MAX_VALUE);
		setGuiOnly(true);
		
		// Input definitions.
		add(new Input("Full Name", new InputTextField("full name", false), "fullname"));
		
		/* add an authorizer/Direct button group */
		add(new Input("Login",
			new InputButtonGroup(
					ComponentFactory.getNoArgGroup("Direct", "Requires Prior Authorization", true),
					"whether admin requires authorization", false), "authorizer"));
		
		/*	add an appliance selection field */
		add(new Input("Appliances", new InputList("appliances to edit admin", true), true));

		/* add a read-only username field */
		InputTextField usernameField = new InputTextField("username", true, InputValidatorFactory.kAdminUsername);
		// Filled in panelOpen from the selected row; read-only so the name sent on close matches
		// the admin being edited.
		usernameField.setEditable(false);
		add(new Input("Username", usernameField));
		/* add roles, readonly selected by default */
		String[] displays = {
			SimpleAttribute.getDisplay(PackageDataFort.kRoleReadonly),
			"Speciality",
			"Full Admin"
		};
		String[] values = {
			SimpleAttribute.getKey(PackageDataFort.kRoleReadonly),
			"Speciality",
			"Full Admin"
		};
		// Index 0 makes the read-only role the default; panelOpen overwrites it with the admin's
		// current type.
		add(new Input("Role", new InputButtonGroup(
			ComponentFactory.getButtonGroup(displays, values, 0), "Role", true)));
		
		final String[] specialityDisplays = PackageUser.getSpecialityRoleLabels();
		final String[] specialityValues = PackageUser.getSpecialityRoleValues();
		// No speciality boxes start checked; the input stays hidden until the Role group reads
		// "Speciality", which panelActionPerformed and panelOpen both check.
		final int defaultSelections[] = {};
		addHidden(new Input("Speciality Role", new InputCheckBox(ComponentFactory.getPropertyCheckBoxes(
			specialityDisplays,
			specialityValues,
			defaultSelections), "Speciality Role", false)));
		
	}
	
	public void panelOpen(InputPanel inputPanel, ActionListener listener) throws Exception {

		// Runs the inherited panelOpen first, which removes speciality checkboxes the box type
		// does not support, before values are set below.
		super.panelOpen(inputPanel, listener);
		List nodeProxies = (List) inputPanel.getObject();

		// Only the first selected row drives the form, so an empty selection list makes get(0)
		// throw.
		NodeProxy nodeProxy = (NodeProxy) nodeProxies.get(0);
		String adminType = getAdminType(nodeProxy);

		InputButtonGroup role = (InputButtonGroup) inputPanel.getInputComponent("Role");
		role.setValue(adminType);

		// Repeats what panelActionPerformed does on a Role change, because setting the value here
		// does not show or require the speciality input by itself.
		if (adminType.equals("Speciality")) {
			String specialityRoles = DArray.getString(getSpecialityRoles(nodeProxy), ",");
			InputCheckBox speciality = (InputCheckBox) inputPanel.getInputComponent("Speciality Role");
			speciality.setValue(specialityRoles);
			inputPanel.getInput("Speciality Role").setHidden(false);
			inputPanel.getInput("Speciality Role").setRequired(true);
			// force generic method construction in input model
			inputPanel.getActionModel().setValueFromComponent();
			inputPanel.redrawInputs(inputPanel.getActionModel().getGenericMethod());
		}

		// Set the username
		String username = PackageUtil.getUser(nodeProxy, true);
		// Passing true to getUser is also what getAdminType and the close path rely on; the value
		// is later split into user and domain by parseUserDomainName.
		inputPanel.getInput("Username").setComponentFromValue(username);

		// Preselect the login option from whether the admin is an authorizer on the first appliance.
		List applianceName = DArray.getList(nodeProxy.getValue(PackageUser.kOn), DefaultTableModelFilter.kOnListDelim);
		List dataForts = DataFortManager.getInstance().getDataForts(applianceName);
		// The row's kOn list is split with the table filter delimiter; its first appliance decides
		// the initial login mode for all appliances.
		DataFort dataFort = (DataFort) dataForts.get(0);
		InputButtonGroup authorizer = (InputButtonGroup) inputPanel.getInputComponent("Login");
		if( dataFort.isAuthorizer( username ))
			{
			// These option strings must match exactly the value compared in
			// doPanelCloseApplianceAction, where the enable string adds the authorizer role.
			authorizer.setValue("ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");
			}
		else
			{
			authorizer.setValue("DISABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS");
			}
	}

	protected void doPanelCloseApplianceAction(InputPanel inputPanel, DataFort dataFort)
		throws ResponseException {
		
		// Get username and domain name from panel input.
		String username = inputPanel.getInputValue("Username");
		// The write lock spans begin, every update, grant and revoke, and commit or rollback; the
		// finally block releases it even when the rollback call itself throws.
		dataFort.getExecutor().getSession().getSessionReadWriteLock().writeLock().lock();
		try {
			// A ResponseException from any step below triggers a rollback and is rethrown, so the
			// appliance keeps either all or none of this edit.
			dataFort.getExecutor().tryMethod(Actions.df.db.kBegin);
			try {
				// true yields the user part and false the domain part of the same user-at-domain
				// string.
				String usernameSelected = DefaultSession.parseUserDomainName(username, true);
				String domainSelected = DefaultSession.parseUserDomainName(username, false);
				
				// Make GenericMethod to edit administrator.
				GenericMethod genericMethod = new GenericMethod();
				GenericPackage user = genericMethod.addPackage(PackageDataFort.user.kSet);
				user.setValue("Full Name", inputPanel.getInputValue("Full Name"));
				user.setValue("Username", usernameSelected);
		
				// Execute GenericMethod on this appliance.
				dataFort.getExecutor().tryMethod(genericMethod);
				
				/* Get a set of roles for this admin */
				HashSet newRoles = selectedRoles(inputPanel, dataFort.getRolePrefix());
				/* enable authorized login for selected admin */
				if (inputPanel.getInputValue("Login").equals("ENABLE+THIS+OPTION+THAT+DOES+NOT+REQUIRE+PARAMS")) {
					// Added without the role prefix, unlike the other roles built by
					// selectedRoles.
					newRoles.add("authorizer");
				}

				/* Find the roles currently available to this admin */
				HashSet curRoles = (HashSet) dataFort.askRoles(usernameSelected, domainSelected);

				/* Now revoke and grant only as needed. */
				// What roles needs to be added/revoked?
				HashSet keptRoles = (HashSet) newRoles.clone();
				// Example: new {p-admin, dcs-admin} and current {p-readonly, dcs-admin} give kept
				// {dcs-admin}, add {p-admin}, delete {p-readonly}, so unchanged roles are never
				// touched.
				keptRoles.retainAll(curRoles);
				HashSet addRoles = (HashSet) newRoles.clone();
				HashSet delRoles = (HashSet) curRoles.clone();
				addRoles.removeAll(keptRoles);
				delRoles.removeAll(keptRoles);
				// Grant additional roles
				for (Iterator iterator = addRoles.iterator(); iterator.hasNext();) {
					dataFort.grantRole(usernameSelected, (String) iterator.next());
				}

				// Revoke no longer available roles
				for (Iterator iterator = delRoles.iterator(); iterator.hasNext();) {
					dataFort.revokeRole(usernameSelected, (String) iterator.next());
				}
				dataFort.getExecutor().tryMethod(Actions.df.db.kCommit);
			} catch (ResponseException e) {
				dataFort.getExecutor().tryMethod(Actions.df.db.kRollback);
				throw e;
			}
		} finally {
			dataFort.getExecutor().getSession().getSessionReadWriteLock().writeLock().unlock();
		}
	}

	/**
	 * Builds the role names for this appliance from the Role choice, using the appliance's prefix
	 * so the same panel works across appliances.
	 */
	private HashSet selectedRoles(InputPanel inputPanel, String rolePrefix) {
		HashSet newRoles = new HashSet();
		
		// Determine the selected role and add its role names to the set
		if (inputPanel.getInputValue("Role").equals("Full Admin")) {
			// Full Admin gets two roles: the prefixed admin role and a fixed dcs-admin role with
			// no prefix.
			newRoles.add(rolePrefix + "admin");
			newRoles.add("dcs-" + "admin");
		} else if (inputPanel.getInputValue("Role").equals(SimpleAttribute.getKey(PackageDataFort.kRoleReadonly))) {
			newRoles.add(rolePrefix + SimpleAttribute.getKey(PackageDataFort.kRoleReadonly));
		} else {
			// Speciality values arrive comma-separated; with prefix "x-" and value "a,b" the set
			// becomes {x-a, x-b}, and an empty value adds nothing.
			List roles = DArray.getList(inputPanel.getInputValue("Speciality Role"), ",");
			for (int i = 0; i < roles.size(); i++) {
				String specialityRole = (String) roles.get(i);
				newRoles.add(rolePrefix + specialityRole);
			}
		}
		
		return newRoles;
	}

	/**
	 * Maps a row's role list to a Role button value by precedence: the prefixed admin role wins
	 * over read-only, and anything else counts as Speciality, even with no speciality role.
	 */
	private String getAdminType(NodeProxy nodeProxy) {
		List on = DArray.getList(nodeProxy.getValue(PackageUser.kOn), DefaultTableModelFilter.kOnListDelim);
		List dataForts = DataFortManager.getInstance().getDataForts(on);

		// all the appliances have the same role prefix so just get one of them
		DataFort dataFort = (DataFort) dataForts.get(0);
		
		/* Get the roles of this user */
		List roles = DArray.getList(nodeProxy.getValue("Role"), ",");
		String rolePrefix = dataFort.getRolePrefix();
		String fullRole = rolePrefix + "admin";
		String readonlyRole = rolePrefix + SimpleAttribute.getKey(PackageDataFort.kRoleReadonly);
		
		/* Determine the type of admin */
		String adminType;
		if (roles.contains(fullRole)) {
			adminType = "Full Admin";
		} else if (roles.contains(readonlyRole)) {
			adminType = SimpleAttribute.getKey(PackageDataFort.kRoleReadonly);
		} else {
			adminType = "Speciality";
		}
		
		return adminType;
	}

	/**
	 * Maps each of the row's role names back to an unprefixed speciality key by substring match,
	 * in the order tested, so each role yields at most one key; unmatched roles are dropped.
	 */
	private List getSpecialityRoles(NodeProxy nodeProxy) {
		List on = DArray.getList(nodeProxy.getValue(PackageUser.kOn), DefaultTableModelFilter.kOnListDelim);
		List dataForts = DataFortManager.getInstance().getDataForts(on);

		// all the appliances have the same role prefix so just get one of them
		DataFort dataFort = (DataFort) dataForts.get(0);
		
		/* Get the roles of this user */
		List roles = DArray.getList(nodeProxy.getValue("Role"), ",");
		String rolePrefix = dataFort.getRolePrefix();
		
		/* Collect the speciality roles of this admin */
		List specialityRoles = new ArrayList();
		for (Iterator iterator = roles.iterator(); iterator.hasNext();) {
			String role = (String) iterator.next();
			if (role.contains(rolePrefix + SimpleAttribute.getKey(PackageDataFort.kRoleMachine))) {
				specialityRoles.add(SimpleAttribute.getKey(PackageDataFort.kRoleMachine));
			} else if (role.contains(rolePrefix + SimpleAttribute.getKey(PackageDataFort.kRoleBackup))) {
				specialityRoles.add(SimpleAttribute.getKey(PackageDataFort.kRoleBackup));
			} else if (role.contains(rolePrefix + SimpleAttribute.getKey(PackageDataFort.kRoleStorage))) {
				specialityRoles.add(SimpleAttribute.getKey(PackageDataFort.kRoleStorage));
			} else if (role.contains(rolePrefix + SimpleAttribute.getKey(PackageDataFort.kRoleKey))) {
				specialityRoles.add(SimpleAttribute.getKey(PackageDataFort.kRoleKey));
			} else if (role.contains(rolePrefix + SimpleAttribute.getKey(PackageDataFort.kRolePhysicalSecurity))) {
				specialityRoles.add(SimpleAttribute.getKey(PackageDataFort.kRolePhysicalSecurity));
			} else if (role.contains(rolePrefix + SimpleAttribute.getKey(PackageDataFort.kRoleDatafortAccount))) {
				specialityRoles.add(SimpleAttribute.getKey(PackageDataFort.kRoleDatafortAccount));
			} else if (role.contains(rolePrefix + SimpleAttribute.getKey(PackageDataFort.kRoleUser))) {
				specialityRoles.add(SimpleAttribute.getKey(PackageDataFort.kRoleUser));
			}
		}
		
		return specialityRoles;
	}



	/**
	 * Lists only the appliances that succeeded, not the admin name.
	 */
	protected String getSuccessfulMessage(List goodDataForts) {
		String message = "";
		if (goodDataForts.size() != 0)
			message = "Appliance(s): "
				+ DArray.getString(DataFortManager.getInstance().getHostNames(goodDataForts), ",")
				+ " updated successfully.\n";
		return message;
	}

	/**
	 * Null or empty input gives an empty string, so nothing is reported when no appliance was left
	 * out.
	 */
	protected String getLeftoutMessage(List leftoutDataForts) {
		String message = "";
		if (leftoutDataForts != null && leftoutDataForts.size() != 0)
			message = "Note: "
				+ "Because of selection of other cluster members, avoiding to update "
				+ DArray.getString(DataFortManager.getInstance().getHostNames(leftoutDataForts), ",")
				+ ".\n";
		return message;
	}
}
