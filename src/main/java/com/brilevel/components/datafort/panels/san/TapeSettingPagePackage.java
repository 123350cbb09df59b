/*
 * Builds an edit form for tape pool defaults: cleartext, ACL learning, compression, key policy and
 * two key lifespans. It fills the form from the unit's current properties when the panel opens,
 * and writes changed values back inside one database transaction. The constructor binds each input
 * to a system property name and registers the same names, plus three flags, as action
 * representatives. panelOpen reads each property from the DataFort reached through the form's
 * first executor and preselects buttons or fills fields. panelCoreActionOnExecutor holds the
 * session write lock, batches one set request per modified input into a single GenericMethod, and
 * commits, or rolls back and rethrows.
 */
package com.brilevel.components.datafort.panels.san;

import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.dfpackages.PackageSystemProperty;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.DisplayTextArea;
import com.brilevel.coreui.InputButtonGroup;
import com.brilevel.coreui.InputLabel;
import com.brilevel.coreui.InputSeparator;
import com.brilevel.coreui.InputSpace;
import com.brilevel.coreui.LifeSpanInputComponent;
import com.brilevel.coreui.panels.InputPanel;

import java.awt.event.ActionListener;

import javax.swing.ButtonGroup;

/**
 * The kLabels and kValues used for the Key Policy buttons are not declared here and come from the
 * superclass.
 */
public class TapeSettingPagePackage extends KeyPolicyInputPackage {

	public static final String[] kIdentifier           = {"kTapeSettingsPage", "Tape Settings..."};

	public TapeSettingPagePackage() {
		super(kIdentifier);
		setInstructions("Update tape storage settings");
		setIsEditPackage(true);
		
		add(new Input("", new InputSpace()));
		add(new Input("", new DisplayTextArea("Pool Defaults", "", false)));
		ButtonGroup enableButtonGroup = ComponentFactory.getEnabledDisabledGroup(false);
		// The property name given to each InputButtonGroup is the same key that panelOpen reads
		// and panelCoreActionOnExecutor writes, so renaming it means changing all three places.
		add(new Input("Cleartext", new InputButtonGroup(enableButtonGroup, "dfc.default_cleartext_pool", false), new InputLabel("Auto-detected Pools will be cleartext")));
		
		add(new Input("", new InputSeparator()));
		add(new Input("", new DisplayTextArea("Tape", "", false)));
		
		// Each section gets its own ButtonGroup because Swing allows only one selected button per
		// group; sharing one group would make choosing Enabled in one row deselect another row.
		ButtonGroup enableButtonGroup1 = ComponentFactory.getEnabledDisabledGroup(false);
		add(new Input("ACL Learning", new InputButtonGroup(enableButtonGroup1, "dfc.pool_acl_learning_mode", false), new InputLabel("Only record host accesses")));
		
		ButtonGroup enableButtonGroup2 = ComponentFactory.getEnabledDisabledGroup(false);
		add(new Input("Compression", new InputButtonGroup(enableButtonGroup2, "dfc.tape_compression_enabled", false), new InputLabel("Compress before encryption")));
		
		add(new Input("", new InputSeparator()));
		add(new Input("", new DisplayTextArea("Key", "", false)));

		// The labels must include "Per Tape", because panelOpen and the save path look that button
		// up by name.
		ButtonGroup buttonGroup = ComponentFactory.getButtonGroup(kLabels, kValues, 1);
		add(new Input("Key Policy", new InputButtonGroup(buttonGroup, "dfc.default_pool_policy", false)));
				
		// Both lifespans accept 0 to 999999, and 0 is the documented 'No Expiration' value.
		add(new Input("Key Lifespan", new LifeSpanInputComponent("dfc.default_poolkey_lifespan", false, 0, 999999), new InputLabel("Use 0 for 'No Expiration'")));
		add(new Input("Key Read/Write Span", new LifeSpanInputComponent("dfc.default_poolkey_readwrite_lifespan", false, 0, 999999), new InputLabel("Use 0 for 'No Expiration'")));
		
		// set action flags
		addActionRepresentativeSystemProperty	("dfc.default_cleartext_pool");
		addActionRepresentativeSystemProperty	("dfc.pool_acl_learning_mode");
		addActionRepresentativeSystemProperty	("dfc.tape_compression_enabled");
		addActionRepresentativeSystemProperty	("dfc.default_pool_policy");
		addActionRepresentativeSystemProperty	("dfc.default_poolkey_lifespan");
		addActionRepresentativeSystemProperty	("dfc.default_poolkey_readwrite_lifespan");
		addActionRepresentativeFlag	(ActionRepresentativeFlagsGetter.ActionFlag.TAPELICENSE_REQUIRED);
		addActionRepresentativeFlag	(ActionRepresentativeFlagsGetter.ActionFlag.SAN_ONLY);
		addActionRepresentativeFlag	(ActionRepresentativeFlagsGetter.ActionFlag.SCSCI_ONLY);
	}
	
	@Override
	public void panelOpen(InputPanel form, ActionListener enclosingNode) throws Exception {
		
		// Only the first executor is used, so the form shows the settings of a single DataFort
		// even if several executors are attached.
		GenericExecutor executor = (GenericExecutor) form.getExecutors().get(0);
		DataFort datafort = DataFortManager.getInstance().getDataFort(executor);
		
		// ACL learning is hidden on non-SAN boxes, and the inputs are redrawn so that the hidden
		// row actually disappears from the layout.
		if(datafort.getBoxType() != DataFortFactory.kBoxTypeSan) {
			getInput("ACL Learning").setHidden(true);
			form.redrawInputs(form.getActionModel().getGenericMethod());
		}
		
		// Only the true case is handled; otherwise the group keeps the selection it was built
		// with.
		if(DString.isTrue(datafort.getProperty("dfc.default_cleartext_pool"))) {
			InputButtonGroup cleartextComponent = (InputButtonGroup)form.getInputComponent("Cleartext");
			cleartextComponent.getButton("Enabled").setSelected(true);
		}
		
		// The box type check is repeated because on other boxes the ACL input is hidden and its
		// property is not loaded.
		if(datafort.getBoxType() == DataFortFactory.kBoxTypeSan) {
			if(DString.isTrue(datafort.getProperty("dfc.pool_acl_learning_mode"))) {
				InputButtonGroup aclLearningComponent = (InputButtonGroup)form.getInputComponent("ACL Learning");
				aclLearningComponent.getButton("Enabled").setSelected(true);
			}
		}
		
		if(DString.isTrue(datafort.getProperty("dfc.tape_compression_enabled"))) {
			InputButtonGroup enableComponent = (InputButtonGroup)form.getInputComponent("Compression");
			enableComponent.getButton("Enabled").setSelected(true);
		}
		
		
		// An absent property reads as -1. Any value other than the per-tape constant leaves the
		// group's initial selection unchanged.
		int policy = datafort.getProperty("dfc.default_pool_policy", -1);
		InputButtonGroup policyComponent = (InputButtonGroup)form.getInputComponent("Key Policy");
		if(policy == PackageSystemProperty.DFC_TAPE_KEY_POLICY_TAPE) {
			policyComponent.getButton("Per Tape").setSelected(true);
		}
	
		// A missing lifespan (-1) is shown as 0, meaning no expiration; for example, a stored 30
		// is shown as "30".
		int defaultPoolKeyLifespan = datafort.getProperty("dfc.default_poolkey_lifespan", -1);
		Input defaultPoolKeyLifespanInput = form.getInput("Key Lifespan");
		if(defaultPoolKeyLifespan != -1) {
			defaultPoolKeyLifespanInput.setComponentFromValue(String.valueOf(defaultPoolKeyLifespan));
		} else {
			defaultPoolKeyLifespanInput.setComponentFromValue(String.valueOf("0"));
		}
		
		int defaultPoolKeyReadWriteLifespan = datafort.getProperty("dfc.default_poolkey_readwrite_lifespan", -1);

		Input defaultPoolKeyReadWriteLifespanInput = form.getInput("Key Read/Write Span");
		if(defaultPoolKeyReadWriteLifespan != -1) {
			defaultPoolKeyReadWriteLifespanInput.setComponentFromValue(String.valueOf(defaultPoolKeyReadWriteLifespan));
		} else {
			defaultPoolKeyReadWriteLifespanInput.setComponentFromValue(String.valueOf("0"));
		}
		
		// The superclass handler runs only after all loaded values are in place on the form.
		super.panelOpen(form, enclosingNode);
	}
	
	@Override
	protected void panelCoreActionOnExecutor(InputPanel panel, GenericExecutor executor) throws Exception {
		// The box type is read before locking; it decides whether the ACL input is saved at all.
		DataFort datafort = DataFortManager.getInstance().getDataFort(executor);
		
		// get lock
		executor.getSession().getSessionReadWriteLock().writeLock().lock();
		
		try {
			// Begin sits outside the inner try, so if it fails no rollback is sent and only the
			// lock is released.
			executor.tryMethod(Actions.df.db.kBegin);
	
			try {
				
				// All changes are queued in one method and sent in one call; with nothing
				// modified, no call is made but the commit still runs.
				GenericMethod method = new GenericMethod();
				// This becomes true only when Key Policy was modified and Per Tape is selected,
				// and it gates every lifespan write below.
				boolean cryptainerPolicySet = false;
				
				// set cleartext?
				if(panel.getInput("Cleartext").isModified()) {
					// The three on/off settings go through kGlobalPropertySet as "true" or
					// "false", taken from the Enabled button; key policy and lifespans use
					// kPropertySet instead.
					GenericPackage gp = method.addPackage(Actions.df.system.kGlobalPropertySet);
					gp.setValue("Name", "dfc.default_cleartext_pool");
					gp.setValue("Value", String.valueOf(((InputButtonGroup)panel.getInputComponent("Cleartext")).getButton("Enabled").isSelected()));
				}
				
				// set acl learning?
				if(datafort.getBoxType() == DataFortFactory.kBoxTypeSan) {
					// This is checked only on SAN boxes, matching panelOpen, which hides the input
					// elsewhere.
					if(panel.getInput("ACL Learning").isModified()) {
						GenericPackage gp = method.addPackage(Actions.df.system.kGlobalPropertySet);
						gp.setValue("Name", "dfc.pool_acl_learning_mode");
						gp.setValue("Value", String.valueOf(((InputButtonGroup)panel.getInputComponent("ACL Learning")).getButton("Enabled").isSelected()));
					}
				}
				
				// set compression enabled?
				if(panel.getInput("Compression").isModified()) {
					GenericPackage gp = method.addPackage(Actions.df.system.kGlobalPropertySet);
					gp.setValue("Name", "dfc.tape_compression_enabled");
					gp.setValue("Value", String.valueOf(((InputButtonGroup)panel.getInputComponent("Compression")).getButton("Enabled").isSelected()));
				}
		
				// set key policy?
				if(panel.getInput("Key Policy").isModified()) { 
					GenericPackage gp = method.addPackage(Actions.df.system.kPropertySet);
					gp.setValue("Name", "dfc.default_pool_policy");
					InputButtonGroup policyComponent = (InputButtonGroup)panel.getInputComponent("Key Policy");
					// Pool policy is sent unless Per Tape is selected; choosing Per Tape sends the
					// tape constant and enables the lifespan writes.
					int policy = PackageSystemProperty.DFC_TAPE_KEY_POLICY_POOL;	
					if(policyComponent.getButton("Per Tape").isSelected()) {
						policy = PackageSystemProperty.DFC_TAPE_KEY_POLICY_TAPE;
						cryptainerPolicySet = (policy == PackageSystemProperty.DFC_TAPE_KEY_POLICY_TAPE);
					}
					gp.setValue("Value", String.valueOf(policy));
				}
				
				// set key lifetime?
				if(cryptainerPolicySet) {

					Input defaultPoolKeyLifespanInput = panel.getInput("Key Lifespan");
					Input defaultPoolKeyReadWriteLifespanInput = panel.getInput("Key Read/Write Span");
					
					// A null or empty field gives 0, and text that does not parse gives -1 from
					// toInteger's fallback; for example "" gives 0, "45" gives 45 and "abc" gives
					// -1.
					int defaultPoolKeyLifespanValue = 0;
					if((defaultPoolKeyLifespanInput.getValue() != null) && !defaultPoolKeyLifespanInput.getValue().equals("")) {
						defaultPoolKeyLifespanValue = DString.toInteger(defaultPoolKeyLifespanInput.getValue(), -1); 
					}
					
					int defaultPoolKeyReadWriteLifespanValue = 0;
					if((defaultPoolKeyReadWriteLifespanInput.getValue() != null) && !defaultPoolKeyReadWriteLifespanInput.getValue().equals("")) {
						defaultPoolKeyReadWriteLifespanValue = DString.toInteger(defaultPoolKeyReadWriteLifespanInput.getValue(), -1); 
					}
	
					{
						// The read/write lifespan is queued twice in this method, first as 0 here
						// and then with the entered value at the end; the packages keep this
						// order.
						GenericPackage gp = method.addPackage(Actions.df.system.kPropertySet);
						gp.setValue("Name", "dfc.default_poolkey_readwrite_lifespan");
						gp.setValue("Value", String.valueOf(0));
					}
					
					{
						GenericPackage gp = method.addPackage(Actions.df.system.kPropertySet);
						gp.setValue("Name", "dfc.default_poolkey_lifespan");
						// The parsed value is sent, so an empty field is sent as 0.
						gp.setValue("Value", String.valueOf(defaultPoolKeyLifespanValue));
					}
					
					{
						GenericPackage gp = method.addPackage(Actions.df.system.kPropertySet);
						gp.setValue("Name", "dfc.default_poolkey_readwrite_lifespan");
						gp.setValue("Value", String.valueOf(defaultPoolKeyReadWriteLifespanValue));
					}
					
				}
				
				if(method.hasPackages()) { 
					executor.tryMethod(method);
				}
				
				// The commit also runs when no packages were queued.
				executor.tryMethod(Actions.df.db.kCommit);
						
			} catch(Exception ex) {
				
				// A failure in the queued method or in the commit rolls back the transaction, then
				// rethrows so the caller sees the error.
				executor.tryMethod(Actions.df.db.kRollback);
				
				throw ex;
			}
		} finally {
			// release lock
			executor.getSession().getSessionReadWriteLock().writeLock().unlock();
		}
			
	}
}
