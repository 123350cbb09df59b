package com.brilevel.coreui.generic;

import com.brilevel.core.Helpers;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.BackgroundMethod;
import com.brilevel.core.actions.GenericBackgroundActionListener;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseFactory;
import com.brilevel.core.models.CommunicatorFactory;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.ComponentFactory;
import com.brilevel.coreui.InputCheckBox;
import com.brilevel.coreui.InputComponent;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DragSource;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.TransferHandler;

import org.apache.log4j.Logger;

/**
 * A generic panel used to create panels that can have customized panels inserted in some of their cells. @see GenericActionModel
 *
 */
public class GenericPanel extends JPanel implements GenericBackgroundActionListener {

	private List mExecutors;

	public static Logger mLogger = Logger.getLogger(GenericPanel.class.getName());

	private JTextArea mInstructionsLabel;
	private JPanel mInstructionsPanel;
	private JPanel mPanel;
	private JScrollPane mScrollPane;
	private JLabel mTitleLabel;
	private GridBagConstraints mLabelGrigBagConstraints;
	private GridBagConstraints mIconGridBagConstraints;
	private GridBagConstraints mInputGridBagConstraints;
	private GridBagConstraints mHelperGridBagConstraints;
	private GridBagConstraints mInvisibleBottomGridBagConstraints;

	private int mDisplayStepX = 0;

	private GenericActionModel mActionModel = null;
	private List mInputs = new Vector();

	/** preferences used for persistent data */
	protected Preferences mPreferences; 
	private Object mUserObject;

	private DragSource mDragSource;


	protected String mId = "";

	// An "invisible" property that when when set which indicates that this panel does not represent a pressable button
	protected boolean mStayOnPage = false;

	// this list can be any type of Node or NodeProxy
	protected List mNodeProxies = null;

	// an "invisible" property that when set which indicates that this panel is to be ignored during background processing
	protected boolean mIgnored = false;

	// an "invisible" property that when set indicates that this panel / page requires a smart card
	protected boolean mExpectSmartCard = false;

	// the wizard that controls this panel
	protected GenericWizard mGenericWizard = null;

	// mapping of inputs to the labels we create from them
	protected HashMap<Input, JTextArea> mInputToLabel = new HashMap<Input, JTextArea>(); 

	/**
	 * This is meant as a convenience constructor that creates a "dummy" instance of this class (OK, not totally dummy).
	 */
	protected GenericPanel() {
		// With no action model, no inputs are built and most input lookups have no model to query.
		this(null, null, null, true, null);
	}

	/**
	 *
	 * @param inActionModel
	 */
	public GenericPanel(GenericActionModel inActionModel) {
		this(inActionModel, null, null, true, null);
	}

	/**
	 * 
	 * @param inActionModel
	 * @param inShowTitle
	 */
	public GenericPanel(GenericActionModel inActionModel, boolean inShowTitle) {
		this(inActionModel, null, null, inShowTitle, null);
	}

	/**
	 *
	 * @param inActionModel
	 * @param inExecutors
	 */
	public GenericPanel(GenericActionModel inActionModel, List inExecutors) {
		this(inActionModel, null, inExecutors, true, null);
	}

	/**
	 *
	 * @param inActionModel
	 * @param inExecutors
	 * @param inShowTitle
	 */
	public GenericPanel(GenericActionModel inActionModel, List inExecutors, boolean inShowTitle) {
		this(inActionModel, null, inExecutors, inShowTitle, null);
	}

	/**
	 * This is the important one.
	 *
	 * @param inActionModel
	 * @param inNodeProxies
	 * @param inExecutors
	 * @param inShowTitle
	 * @param inInsets
	 */
	public GenericPanel(GenericActionModel inActionModel, List inNodeProxies, List inExecutors, boolean inShowTitle, Insets inInsets) {
		// Components must exist before the input rows are added below; this also sets the panel's
		// layout.
		initComponents(inShowTitle, inInsets);
		mActionModel = inActionModel;

		// Each getter returns its own constraints object. Their gridy values are advanced together
		// as rows are added.
		mLabelGrigBagConstraints = getLabelGrigBagConstraints();
		mIconGridBagConstraints = getIconGridBagConstraints();
		mInputGridBagConstraints = getInputGridBagConstraints();
		mHelperGridBagConstraints = getHelperGridBagConstraints();
		mInvisibleBottomGridBagConstraints = getInvisibleBottomGridBagConstraints();

		// Node values are pushed into the model only for a non-empty list with a model present.
		// This happens before addInputs so the new components show those values.
		if (inNodeProxies != null) {
			if (inNodeProxies.size() > 0) {
				if (mActionModel != null) {
					mNodeProxies = inNodeProxies;
					mActionModel.setValueFromNodes(inNodeProxies);
				}
			}
		}
		if (mActionModel != null) {
			addInputs();
		}

		setTransferHandler(new GenericPanelTransferHandler());
		// Executors are only stored here; nothing in this constructor uses them.
		mExecutors = inExecutors;
		return;
	}

	/**
	 * Inset values to apply to the GenericPanel that is created here.  These are applied to the instructions panel.
	 *
	 * @return The preferred inset values.
	 */
	public Insets getPreferredInsets() {
		// Used around the instructions text whenever no insets are passed in; subclasses may
		// override it.
		return new Insets(20, 20, 20, 20);
	}

	public void backgroundActionComplete(BackgroundMethod inAction, Response inResponse) {
	}

	/**
	 * User should implement this method to fill or update panel inputs after doAction has been called.
	 */
	public void panelReady() {
	}

	/**
	 * This method is called from the GenericWizard and provides an opportunity to do things before doAction is called.
	 *
	 * @return The default response.
	 */
	public Response preAction() {
		// An override that does not call this one stops panel values from being saved to the
		// preferences.
		Response response = ResponseFactory.getDefaultResponse();
		exportPersistentData();	// save this panel's data to the preferences
		return response;
	}

	/**
	 * This method is called from the GenericWizard and provides an opportunity to do things after doAction is called.
	 *
	 * @throws Exception  Depend on subclass implementation.
	 */
	public void postAction() throws Exception {
	}

	/**
	 * This method is called whenever this page is navigated from using the Backward button.  Has no effect if the Backward
	 * button is not enabled.
	 *
	 * @throws Exception  Depend on subclass implementation.
	 */
	public void backClicked() throws Exception {
	}

	/**
	 * This method is called only when a page is being skimmed in preparation for building the navigational tree. This action is
	 * initiated by the startUp method, which is called once (and only once) when a wizard is constructed.
	 *
	 * @throws Exception  Depend on subclass implementation.
	 */
	public void skimAction() throws Exception {
	}

	public void setStayOnPage(boolean inStayOnPage) {
		mStayOnPage = inStayOnPage;
	}

	/**
	 * @return mStayOnPage
	 */
	public boolean stayOnPage() {
		return mStayOnPage;
	}

	public void setExpectSmartCard(boolean inExpectSmartCard) {
		mExpectSmartCard = inExpectSmartCard;
	}

	/**
	 * @return mExpectSmartCard
	 */
	public boolean expectSmartCard() {
		return mExpectSmartCard;
	}

	/**
	 * Call this method to control the label that is placed on the left column of the wizard that matches this panel.
	 *
	 * @param inDisplayStepX  This should correspond to this step (as opposed to the displayed step).
	 */
	public void setDisplayStepX(int inDisplayStepX) {
		mDisplayStepX = inDisplayStepX;
	}

	/**
	 * Returns the value set using setDisplayStepX()
	 *
	 * @return The X step used to controll the label that is placed on the left column of the wizard that matches this panel.
	 */
	public int getDisplayStepX() {
		return mDisplayStepX;
	}

	public void setInstructions(String s) {
		// Null clears the instructions instead of being passed to the text area.
		if (s == null) {
			s = "";
		}

		mInstructionsLabel.setText(s);
	}

	public void setInputEnabled(String inFormKey, boolean inEnable) {
		// inFormKey must name an input of the action model, since the result is used without a
		// check.
		GenericActionModel actionModel = getActionModel();
		Input input = actionModel.getInput(inFormKey);
		InputComponent inputComponent = input.getInputComponent();
		inputComponent.setEditable(inEnable);
	}

	public void setInputsEnabled(boolean inEnable) {
		Input input = null;
		Iterator it = mInputs.iterator();
		while (it.hasNext()) {
			input = (Input) it.next();
			InputComponent inputComponent = input.getInputComponent();
			inputComponent.setEditable(inEnable);
		}
	}

	/**
	 * Use this to get access to the wizard that is currently controlling inputs.  Navigation for inputs can be controlled with
	 * this.
	 *
	 * @return GenericWizard
	 */
	public GenericWizard getGenericWizard() {
		return mGenericWizard;
	}

	public void setGenericWizard(GenericWizard inGenericWizard) {
		mGenericWizard = inGenericWizard;
	}

	public void redrawInputs(GenericMethod inGenericMethod) {
		// The panel is hidden while it is rebuilt, then revalidated so the new rows are laid out
		// and painted.
		setVisible(false);

		clear();
		getActionModel().setGenericMethod(inGenericMethod);
		addInputs();
		setVisible(true);
		invalidate();
		validate();
		repaint();
		return;
	}

	/**
	 * Adds the inputs defined for this panel.
	 */
	public void addInputs() {
		boolean loadAll = true;
		if (mActionModel != null) {
			// Replaces the current input list with every input the model returns when asked to
			// load all.
			mInputs = mActionModel.getInputs(loadAll);
		}
		realizeInputs();
		return;
	}

	/**
	 *
	 * @return String
	 */
	public String getTitle() {
		// Empty when the panel was built without a title.
		String title = "";
		if (mTitleLabel != null) {
			title = mTitleLabel.getText();
		}
		return title;
	}

	public void clear() {
		// removeAll also drops the title, instructions and scroll pane, so they are rebuilt. The
		// title text and id are saved first and put back. Insets passed to the constructor are not
		// kept; the preferred insets are used instead.
		String temp = getTitle();
		String id = getId();
		removeAll();
		// The title label is recreated only if the panel had one before.
		initComponents(mTitleLabel != null, null);
		setTitle(temp);
		setId(id);
		mInputToLabel.clear();
	}

	/**
	 *
	 * @return List of responses
	 */
	public List doAction()
	{
		List response_list = new ArrayList();
		Response action_response;
		List sdk_response_list;

		// The steps run in order: validate, copy component values into the model, run preAction
		// (which saves preferences), then the model's action. A null response counts as success.
		mActionModel.setEventSource(this);
		action_response = mActionModel.validateForm();

		if (action_response == null || !action_response.isError()) {
			mActionModel.setValueFromComponent();
			action_response = preAction();
			if (action_response == null || !action_response.isError()) {
				sdk_response_list = mActionModel.doAction();
				// On success the model's own response list is returned. On failure the result is a
				// one-element list holding the error.
				return sdk_response_list;
			}
			else {
				response_list.add(action_response);
			}
		}
		else {
			response_list.add(action_response);
		}
		return response_list;
	}

	/**
	 * Sets the associated input with the given key to the given value.
	 *
	 * @param inFormKey  The key associated with the input.
	 * @param inValue    The value to use.
	 */
	public void setInputValue(String inFormKey, String inValue) {
		Input input = getActionModel().getInput(inFormKey);

		// Unknown keys are ignored.
		if (input == null) {
			return;
		}

		input.setValue(inValue);
		// The model value is set first, then pushed to the component so both agree.
		input.setComponentFromValue();
	}

	/**
	 * Obtains the value of the associated input.
	 *
	 * @param inFormKey  The key associated with the input.
	 * @return  The value of the associated input.
	 */
	public String getInputValue(String inFormKey) {
		Input input;
		input = getActionModel().getInput(inFormKey);

		if (input == null) {
			return null;
		}

		return input.getValue();
	}

	/**
	 * Obtains the list of String-ized objects that may have been assigned to the given key.
	 * 
	 * @return list of String-ized objects, or null
	 */
	public List getList(String inKey)
	{
		Input input = getActionModel().getInput(inKey);		
		if (input == null) {
			return null;
		}
		return input.getList();
	}
	
	/**
	 * Gets the InputComponent associated with the key that was supplied to the Input.
	 *
	 * @param inFormKey  The key associated with the InputComponent.
	 * @return The InputComponent
	 */
	public InputComponent getInputComponent(String inFormKey) {
		Input input = getInput(inFormKey);

		if (input == null) {
			return null;
		}
		return input.getInputComponent();
	}

	/**
	 * Gets the Component (by calling getComponent) that is maintained by the InputComponent that is associated with the given key.
	 *
	 * @param inFormKey  The key associated with the Component that is maintained by an InputComponent.
	 * @return The Component
	 */
	public Component getComponent(String inFormKey) {
		InputComponent inputComponent = getInputComponent(inFormKey);

		if (inputComponent == null) {
			return null;
		}
		return inputComponent.getComponent();
	}

	/**
	 * Gets the Component (by calling getCoreComponent) in the Input that is associated with the given key.
	 *
	 * @param inFormKey  The key associated with the CoreComponent.
	 * @return The Component
	 */
	public Component getCoreComponent(String inFormKey) {
		InputComponent inputComponent = getInputComponent(inFormKey);

		if (inputComponent == null) {
			return null;
		}
		return inputComponent.getCoreComponent();
	}

	/**
	 * Obtains the JCheckBox associated with the given attribute.
	 *
	 * @param inAttribute  The attribute associated with the JCheckBox.
	 * @return The JCheckBox.
	 */
	public JCheckBox getCheckBox(String[] inAttribute) {
		JCheckBox checkBox;
		// The key must name an existing input whose component is an InputCheckBox; otherwise the
		// cast or the call fails.
		Input input = getInput(SimpleAttribute.getKey(inAttribute));
		checkBox = ((InputCheckBox) input.getInputComponent()).getCheckBox(SimpleAttribute.getDisplay(inAttribute));
		return checkBox;
	}

	/**
	 * Obtains the Input associated with the given key.
	 *
	 * @param inFormKey  The key associated with the Input.
	 * @return The Input
	 */
	public Input getInput(String inFormKey) {
		return getInputFromKey(inFormKey);
	}

	/**
	 * Obtains the Input with the given key.
	 * 
	 * @param inFormKey the input key
	 * @return corresponding Input, else null
	 */
	public Input getInputFromKey(String inFormKey)
	{
		return getActionModel().getPackage().getInputFromKey(inFormKey);
	}
	
	/**
	 * Obtains the Input with the given label.
	 * 
	 * @param inFormLabel the input label
	 * @return corresponding Input, else null
	 */
	public Input getInputFromLabel(String inFormLabel)
	{
		return getActionModel().getPackage().getInputFromLabel(inFormLabel);
	}
	
	/**
	 * Gets the GenericPackage associated w/ this panel.
	 *
	 * @return The GenericPackage.
	 */
	public GenericPackage getGenericPackage() {
		return getActionModel().getGenericMethod().getPackage();
	}

	/**
	 * Gets the key of the GenericPackage associated w/ this panel.
	 *
	 * @return The key of the GenericPackage.
	 */
	public String getPkgKey() {
		return getActionModel().getGenericMethod().getPackage().getKey();
	}


	private void initComponents(boolean inShowTitle, Insets insets) {
		setLayout(new GridBagLayout());

		// Title of the panel
		initTitle(inShowTitle);

		// An overview set of instructions
		initInstructions(insets);

		// Make the panel that will contain all of the core interface
		initCore();

		return;
	}

	/**
	 * initialize title label
	 */
	private void initTitle(boolean inShowTitle) {
		if (inShowTitle == false) {
			return;
		}

		GridBagConstraints gridBagConstraints = null;

		mTitleLabel = new JLabel();
		mTitleLabel.setFont(ResourceManager.getFont(1));
		mTitleLabel.setIcon(ResourceManager.getImageIcon(null, "images/misc/iconSquares10x10.gif"));
		// The panel background turns white only when a title is shown.
		setBackground(new Color(255, 255, 255));
		mTitleLabel.setIconTextGap(10);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.ipady = 50;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.insets = new Insets(0, 10, 0, 0);
		add(mTitleLabel, gridBagConstraints);
		return;
	}

	/**
	 * initialize instructions label
	 */
	private void initInstructions(Insets insets) {
		GridBagConstraints gridBagConstraints = null;
		mInstructionsPanel = new JPanel();
		mInstructionsLabel = new JTextArea();

		mInstructionsPanel.setLayout(new GridBagLayout());
		mInstructionsLabel.setFont(ResourceManager.getFont(1));
		mInstructionsLabel.setEditable(false);
		mInstructionsLabel.setBorder(null);
		mInstructionsLabel.setOpaque(false);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		gridBagConstraints.weightx = 1.0;

		// Null insets fall back to getPreferredInsets, 20 pixels on each side by default.
		if (insets == null) {
			insets = getPreferredInsets();
		}
		gridBagConstraints.insets = insets;

		mInstructionsPanel.add(mInstructionsLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.NORTH;
		add(mInstructionsPanel, gridBagConstraints);
		return;
	}

	/**
	 * initialize core contents of panel
	 */
	private void initCore() {
		GridBagConstraints gridBagConstraints = null;

		mScrollPane = new JScrollPane();
		mPanel = new JPanel();
		mScrollPane.setBorder(null);
		mPanel.setLayout(new GridBagLayout());

		mScrollPane.setViewportView(mPanel);
		// Scrolling moves 10 pixels per unit step.
		mScrollPane.getVerticalScrollBar().setUnitIncrement(10);
		mScrollPane.getHorizontalScrollBar().setUnitIncrement(10);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		// This is the only row with weighty, so the scroll pane takes all extra height.
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;

		add(mScrollPane, gridBagConstraints);
		return;
	}


	/**
	 * Returns the label GridBagConstraint for this type of GenericPanel.
	 * @return
	 */
	private GridBagConstraints getLabelGrigBagConstraints() {
		GridBagConstraints ret = ResourceManager.getDefaultGridBagConstraints();
		ret.gridx = 0;
		// Extra width is split by column weight: label 0.1, icon 0, input 1.0 and helper 0.1. For
		// 120 extra pixels, that gives 10, 0, 100 and 10.
		ret.weightx = 0.1;
		return ret;
	}

	/**
	 * Returns the icon GridBagConstraint for this type of GenericPanel.
	 * @return
	 */
	private GridBagConstraints getIconGridBagConstraints() {
		GridBagConstraints ret = ResourceManager.getDefaultGridBagConstraints();
		ret.gridx = 1;
		ret.weightx = 0.0;
		ret.fill = GridBagConstraints.NONE;
		ret.insets = new Insets(0, 0, 0, 0); // top, left, bottom, right
		return ret;
	}

	/**
	 * Returns the input GridBagConstraint for this type of GenericPanel.
	 * @return
	 */
	private GridBagConstraints getInputGridBagConstraints() {
		GridBagConstraints ret = ResourceManager.getDefaultGridBagConstraints();
		ret.gridx = 2;
		ret.fill = GridBagConstraints.HORIZONTAL;
		ret.weightx = 1.0;
		return ret;
	}

	/**
	 * Returns the helper GridBagConstraint for this type of GenericPanel.
	 * @return
	 */
	private GridBagConstraints getHelperGridBagConstraints() {
		GridBagConstraints ret = ResourceManager.getDefaultGridBagConstraints();
		ret.gridx = 3;
		ret.weightx = 0.1;
		ret.insets = new Insets(ResourceManager.getVerticalMargin(), 0, ResourceManager.getVerticalMargin(), ResourceManager.getHorizontalMargin());
		return ret;
	}

	/**
	 * Creates a GridBagConstraint used as an invisible filler that forces all other components to the top of the screen
	 */
	private GridBagConstraints getInvisibleBottomGridBagConstraints() {
		GridBagConstraints ret = ResourceManager.getDefaultGridBagConstraints();
		// weighty 1 lets this filler take the spare height, which keeps the input rows packed at
		// the top.
		ret.fill = GridBagConstraints.VERTICAL;
		ret.weighty = 1.0;
		return ret;
	}

	/**
	 * Creates the GUI components for all of the inputs of this panel.
	 */
	private void realizeInputs() {
		if (mActionModel == null) {
			return;
		}

		setInstructions(mActionModel.getInstructions());
		setTitle(mActionModel.getDescription());
		// A blank id falls back to the title, which feeds the persistent data keys.
		if (DString.isWhitespace(getId())) {
			setId(getTitle());
		}

		Input input = null;

		int count = mInputs.size();

		Iterator it = mInputs.iterator(); 
		while (it.hasNext()) {
			// The row advances before each input, so every input gets a row of its own. The
			// counters are never reset, even by clear, but GridBagLayout gives unused rows no
			// height.
			incrementGridY();
			input = (Input)it.next();
			realizeInput(input);
		}

		// this little block here triggers the GP to layout all the components with the top component at the top of the GP.
		// Ideally this should happen automatically, but for some reason, it does not.
		incrementGridY();
		// The filler is skipped when there are no inputs, or when the last input spans vertically
		// and so already takes the spare height.
		if (input != null && input.isSpanVertical() == false) {
			JLabel invisibleLabel = new JLabel("");
			mPanel.add(invisibleLabel, mInvisibleBottomGridBagConstraints);
		}
		doLayout();
	}

	/**
	 * Adds the label, icon, component and helper of the given input.
	 *
	 * @param inInput the input to realize
	 */
	private void realizeInput(Input inInput) {
		// The component is loaded from the model value before it is placed.
		inInput.setComponentFromValue();
		addLabel(inInput);
		addIcon(inInput);
		addInputComponent(inInput);
		addInputComponentHelper(inInput);
	}

	/**
	 * refresh label font from input 
	 */
	public void refreshInput(String key)
	{
		Input input = getActionModel().getInput(key);	
		if (input == null) {
			return;
		}
		JTextArea label = mInputToLabel.get(input);
		if (label != null) {
			label.setFont(input.getFont());
		}
	}
	
	private void addLabel(Input inInput) {
		// Inputs with the label disabled get no label and no entry in mInputToLabel, so
		// refreshInput does nothing for them.
		if (inInput.isLabelDisabled()) {
			return;
		}
		JTextArea newLabelComponent = ComponentFactory.getLabel(inInput.getLabel());
		newLabelComponent.setFont(inInput.getFont());
		mPanel.add(newLabelComponent, mLabelGrigBagConstraints);
		// Kept so refreshInput can restyle this label later.
		mInputToLabel.put(inInput, newLabelComponent);
	}

	private void addIcon(Input inInput) {
		// An empty icon placeholder is added for every row and handed to the input component to
		// fill.
		JLabel iconLabel = new JLabel("");
		inInput.getInputComponent().setIconLabel(iconLabel);
		mPanel.add(iconLabel, mIconGridBagConstraints);
	}

	private void addInputComponent(Input inInput) {
		Component coreComponent;

		inInput.getInputComponent().setScrollerParent(mScrollPane);

		coreComponent = inInput.getInputComponent().getComponent();

		if (coreComponent != null) {
			GridBagConstraints gbc = mInputGridBagConstraints;
			if (inInput.isSpanLabel()) {
				// Fresh constraints are used here so the shared input constraints keep gridx 2.
				// Width 4 covers columns 0 to 3 on the current row.
				gbc = getInputGridBagConstraints();
				gbc.gridwidth = 4;
				gbc.gridx = 0;
				gbc.gridy = mInputGridBagConstraints.gridy;
			}
			if (inInput.isSpanVertical()) {
				gbc = (GridBagConstraints) gbc.clone();
				gbc.weighty = 1.0;
				gbc.fill = GridBagConstraints.BOTH;
			}
			mPanel.add(coreComponent, gbc);
		}
	}

	private void addInputComponentHelper(Input inInput) {
		Component coreComponentHelper = inInput.getInputComponentHelper().getComponent();

		if (coreComponentHelper != null) {
			mPanel.add(coreComponentHelper, mHelperGridBagConstraints);
		}
	}

	private void incrementGridY() {
		// All five counters move together so every column stays on the same row.
		mLabelGrigBagConstraints.gridy++;
		mIconGridBagConstraints.gridy++;
		mInputGridBagConstraints.gridy++;
		mHelperGridBagConstraints.gridy++;
		mInvisibleBottomGridBagConstraints.gridy++;
	}

	public GenericActionModel getActionModel() {
		return mActionModel;
	}

	public void setActionModel(GenericActionModel inActionModel) {
		mActionModel = inActionModel;
	}

	public void setTitle(String inString) {
		if (inString == null) {
			return;
		}
		if (mTitleLabel != null) {
			mTitleLabel.setText(inString);
		}
	}

	/**
	 * is this panel excluded from any background processing
	 */
	public boolean getIgnored() {
		return mIgnored;
	}

	/**
	 * is this panel to be excluded from any background processing (Default = false)
	 */
	public void setIgnored(boolean inIgnored) {
		mIgnored = inIgnored;
	}

	public void setId(String inString) {
		mId = inString;
	}

	public String getId() {
		return mId;
	}

	public String getIdentification() {
		// Built from the id plus every input key in list order, cut to at most 30 characters. With
		// id "Login" and keys "user" and "pass", the result is "Loginuserpass". Panels whose first
		// 30 characters match share persistent keys.
		String id = getId();
		Input input = null;

		Iterator it = mInputs.iterator(); 
		while (it.hasNext()) {
			input = (Input)it.next();
			id += input.getKey();
		}

		int len = 30;
		if (id.length() < len) {
			len = id.length();
		}
		id = id.substring(0, len);
		return id;
	}

	/**
	 * Offers copy or move, and accepts a drop only when the data includes a Java file list.
	 */
	class GenericPanelTransferHandler extends TransferHandler {

		public int getSourceActions(JComponent c) {
			return TransferHandler.COPY_OR_MOVE;
		}

		private DataFlavor fileFlavor = DataFlavor.javaFileListFlavor;

		public boolean importData(JComponent comp, Transferable importedData) {
			if (!canImport(comp, importedData.getTransferDataFlavors())) {
				return false;
			}

			try {
				if (hasFileFlavor(importedData.getTransferDataFlavors())) {
					List fileList = (List) importedData.getTransferData(fileFlavor);
					if (fileList.size() == 1) {
						File manifestFile = (File) fileList.get(0);
						return true;
					}
				}
				return true;
			} catch (UnsupportedFlavorException ufe) {
				System.out.println("importData: unsupported data flavor");
			} catch (IOException ieo) {
				System.out.println("importData: I/O exception");
			} catch (Exception e) {
				Helpers.ignoreException(e);
			}
			return false;
		}

		public boolean canImport(JComponent comp, DataFlavor flavor[]) {
			if (hasFileFlavor(flavor)) {
				return true;
			}
			return false;
		}

		private boolean hasFileFlavor(DataFlavor[] flavors) {
			for (int i = 0; i < flavors.length; i++) {
				if (fileFlavor.equals(flavors[i])) {
					return true;
				}
			}
			return false;
		}

	}

	public Object getUserObject() {
		return mUserObject;
	}

	public void setUserObject(Object inObject) {
		mUserObject = inObject;
	}

	/**
	 * set preferences that are to be used for persistent storage
	 */
	public void setPreferences(Preferences inPreferences) {
		mPreferences = inPreferences;
	}

	/**
	 * import panel data from a previous run for using the NEXT button
	 */
	public void importPersistentData() {
		if (mPreferences == null) {
			return;
		}
		if (mActionModel == null) {
			return;
		}

		String key;
		String value;
		Input input;

		Iterator it = mActionModel.getInputs().iterator(); 
		while (it.hasNext()) {
			input = (Input)it.next();

			key = formPersistentDataKey(input);
			if (key == null) {
				continue;
			}
			try {
				// get the value associated with the key and set it...
				String defaultValue = "cannotpossiblebeavalueforakey";
				value = mPreferences.get(key, defaultValue);
				if (value.equals(defaultValue)) {
					// An input with no stored value keeps its current value.
					continue;
				}

				// The stored value goes into the component first, then is copied back into the
				// input.
				input.getInputComponent().setValue(value);
				input.setValueFromComponent();
				mLogger.debug("GenericWizard.getPersistentData: " + key + ", " + value);
			}
			catch (Exception e) {
				CommunicatorFactory.mLogger.info(e.getMessage(), e);
			}
		}
	}

	/**
	 * get persistent data value
	 */
	public String getPersistentData(String key) {
		if (mPreferences == null) {
			return null;
		}
		// Null when no preferences are set or the key is absent.
		return mPreferences.get(key, null);
	}


	/**
	 * export persistent data for key, value combination
	 */
	public void exportPersistentData(String key, String value) {
		if (mPreferences == null) {
			return;
		}
		// Null keys or values are skipped rather than passed to Preferences.put.
		if (key == null  ||  value == null) {
			return;
		}
		mPreferences.put(key, value);
	}


	/**
	 * export panel data for using the BACK button
	 */
	public void exportPersistentData() {
		if (mPreferences == null) {
			return;
		}
		if (mActionModel == null) {
			return;
		}

		String key;
		String value;
		Input input;

		Iterator it = mActionModel.getInputs().iterator(); 
		while (it.hasNext()) {
			input = (Input)it.next();

			key = formPersistentDataKey(input);
			if (key == null) {
				continue;
			}
			// skip keys longer than the preference store allows
			if (key.length() > Preferences.MAX_KEY_LENGTH) {
				continue;
			}
			value = "";
			// Secretive inputs are stored as an empty string, and only when nothing is stored yet.
			// Their real value is never written.
			if (!input.isSecretive()) {
				value = input.getValue();
			}
			else if (null != getPersistentData(key)) {
				continue;		// a value is already stored for this key -- don't overwrite with empty value
			}
			exportPersistentData(key, value);
		}
	}

	/**
	 * clear all persistent data
	 */
	public void clearPersistentData() throws Exception {
		if (mPreferences != null) {
			// Clears every key in the preferences node, not only the keys this panel wrote.
			mPreferences.clear();
		}
	}


	/**
	 * form persistent data key for the given input
	 */
	public String formPersistentDataKey(Input inInput) {
		String key = null;
		// Inputs with the label disabled get a null key and are never saved or restored.
		if (!inInput.isLabelDisabled()) {
			key = formPersistentDataKey(inInput.getKey());
		}
		return key;
	}


	/**
	 * form persistent data key from given string
	 */
	public String formPersistentDataKey(String key) {
		// Prefixing with getIdentification keeps keys of different panels apart, as long as their
		// identifications differ.
		return getIdentification() + key;
	}

	public JScrollPane getScrollPane() {
		return mScrollPane;
	}

	/**
	 * @return Returns the mExecutors.
	 */
	public List getExecutors() {
		return mExecutors;
	}

	/**
	 * @param executors The mExecutors to set.
	 */
	public void setExecutors(List executors) {
		mExecutors = executors;
	}
	
	/**
	 * @return The mNodeProxies.
	 */
	public List getNodeProxies() {
		return mNodeProxies;
	}

}
