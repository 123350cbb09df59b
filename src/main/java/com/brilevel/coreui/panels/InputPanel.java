package com.brilevel.coreui.panels;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.panels.AutoSupportPackage;
import com.brilevel.components.datafort.panels.LogConfigurationPackage;
import com.brilevel.components.datafort.panels.iscsi.IscsiLuRestoreCryptainerPackage;
import com.brilevel.components.datafort.panels.lkm.OpenKeyPackage;
import com.brilevel.core.Helpers;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.StandardException;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.InputCheckBox;
import com.brilevel.coreui.InputComponent;
import com.brilevel.coreui.generic.GenericActionModel;
import com.brilevel.coreui.generic.GenericPanel;
import com.brilevel.coreui.generic.RefreshListener;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.dnd.DragSource;
import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import java.util.prefs.Preferences;

import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle;
import javax.swing.TransferHandler;
import javax.swing.UIManager;

import org.apache.log4j.Logger;

public class InputPanel extends JPanel {
	static public Logger mLogger = Logger.getLogger(GenericPanel.class.getName());

	public static final String kClick = "kClick";
	public static final String kDoubleClick = "kDoubleClick";

	/**
	 * Horizontal display step.
	 */
	private int mDisplayStepX = 0;
	/**
	 * contains executors for InputComponents that want them
	 */
	private List mExecutors;
	protected String mId = "";

	private InputPanelParentPanel mInputPanelParentPanel;

	private GenericActionModel mActionModel;
	private InputContents mInputContents;
	private InputPanelDefaultHandler mInputPanelDefaultHandler;
	private PanelBackHandler mPanelBackHandler;
	private PanelNextHandler mPanelNextHandler;
	private PanelOpenHandler mPanelOpenHandler;
	private PanelActionPerformedHandler mPanelActionPerformedHandler;
	private PanelActionPerformedSetupHandler mPanelActionPerformedSetupHandler;
	private PanelValidateHandler mPanelValidateHandler;
	private PanelActionHandler mPanelActionHandler;
	private PanelCloseHandler mPanelCloseHandler;
	private PanelCancelHandler mPanelCancelHandler;
	private List mInputs = new Vector();
	private Preferences mPreferences;
	private Object mObject;

	// inputs
	protected boolean mStayOnPage = false;
	protected boolean mValidated = false;
	protected boolean mIgnored = false;
	protected boolean mExpectSmartCard = false;
	protected HashMap<Input, JTextArea> mInputToTextArea = new HashMap<Input, JTextArea>();

	// drag and drop
	private DragSource mDragSource;

	public InputPanel() {}

	public InputPanel(List pExecutors, InputPanelParentPanel pInputPanelParentPanel, GenericActionModel pActionModel, String pTitle) {
		initComponents();

		// contains text
		mInputContents = new InputContents(this);
		mContentScrollPane.getViewport().setView(mInputContents);

		// bind variables to their handlers
		mExecutors = pExecutors;
		mInputPanelParentPanel = pInputPanelParentPanel;
		mActionModel = pActionModel;
		setTitle(pTitle);
		mInputPanelDefaultHandler = new InputPanelDefaultHandler();
		mPanelBackHandler = mInputPanelDefaultHandler;
		mPanelNextHandler = mInputPanelDefaultHandler;
		mPanelOpenHandler = mInputPanelDefaultHandler;
		mPanelActionPerformedHandler = mInputPanelDefaultHandler;
		mPanelValidateHandler = mInputPanelDefaultHandler;
		mPanelActionHandler = mInputPanelDefaultHandler;
		mPanelCloseHandler = mInputPanelDefaultHandler;

		// Runs before the sizing below because realizeInputs sets the description text whose
		// preferred height is measured next.
		addInputs();
		// limit the height of the instructions
		int kMaxInstructionsHeight = 1024 / 8;
		// Keeps the description 64 pixels narrower than the panel's preferred width.
		int width = getPreferredSize().width - 64;
		Dimension d = mDescriptionTextPane.getPreferredSize();
		d.height += 16;
		Dimension nd = new Dimension(width, Math.min(d.height, kMaxInstructionsHeight));

		// fix size
		mDescriptionScrollPane.setPreferredSize(nd);
		// hide if there is no description
		if (DString.isEmpty(mDescriptionTextPane.getText())) {
			mDescriptionScrollPane.setVisible(false);
		}
	}

	/**
	 * Get preferred dimensions, letting the package decide if it can.
	 * 
	 * @return size
	 */
	@Override
	public Dimension getPreferredSize() {
		Dimension pd = new Dimension(ResourceManager.kTrimSize.width, ResourceManager.kTrimSize.height);

		GenericPackage gPackage = getPackage();
		// A package that implements PanelPreferredSizeHandler gets the trim size as a starting
		// point and decides the whole size itself.
		if (gPackage instanceof PanelPreferredSizeHandler) {
			pd = ((PanelPreferredSizeHandler) gPackage).getPreferredSize(pd);
		} else {
			// Fixed height of 382, clamped to at least kTrimSize.height and then to at most
			// kStandardSize.height. If the trim height exceeds the standard height, the standard
			// height wins because it is applied last.
			pd.height = 382;
			// not smaller than kTrimSize
			if (pd.height < ResourceManager.kTrimSize.height) {
				pd.height = ResourceManager.kTrimSize.height;
			}
			// not taller than kStandardSize
			if (pd.height > ResourceManager.kStandardSize.height) {
				pd.height = ResourceManager.kStandardSize.height;
			}
		}
		return pd;
	}

	int mFirstPreferredWidth = -1;

	/**
	 * Resize components to the current width
	 */
	public void layoutContainer() {

		int w = getWidth();
		// The first laid-out width becomes the baseline, and later growth is measured against it.
		if (mFirstPreferredWidth == -1) {
			mFirstPreferredWidth = w;
		}

		// resize for components that look nicer scaling up horizontally
		int resize = 0;
		if (w > mFirstPreferredWidth) {
			// Integer division, so growth of less than one kSizeUnit gives 0, and a width at or
			// below the baseline never shrinks inputs.
			resize = (w - mFirstPreferredWidth) / mInputContents.kSizeUnit;
		}

		// The vertical marker and preferred width are reset so every input is placed again from
		// the top.
		mInputContents.yMarker = mInputContents.kMarkerStart;
		mInputContents.mPreferredWidth = 128;

		for (int i = 0; i < mInputs.size(); i++) {
			Input input = (Input) mInputs.get(i);
			mInputContents.resizeInput(input, mInputToTextArea.get(input), resize);
		}
	}

	@Override
	public void doLayout() {
		mInputContents.setSize(getSize());
		mInputContents.doLayout();
		super.doLayout();
	}

	/**
	 * Defines the location of the InputContents in the ScrollPane
	 * 
	 * @return insets
	 */
	public Insets getPreferredInsets() {
		return (new Insets(4, 2, 2, 2));
	}

	/**
	 * Get title
	 * 
	 * @return title
	 */
	@Override
	public String toString() {
		// The package description is read first when there is a package, and the label text then
		// replaces it.
		GenericPackage gPackage = getPackage();
		String title = (gPackage != null) ? gPackage.getDescription() : null;
		if (mTitleLabel != null) {
			title = mTitleLabel.getText();
		}
		return title;
	}

	public String getTitle() {
		return mTitleLabel.getText();
	}

	public void setTitle(String pTitle) {
		mTitleLabel.setText(pTitle);
	}

	/**
	 * Get the package of the action model.
	 * 
	 * @return package, or null
	 */
	public GenericPackage getPackage() {
		GenericPackage gPackage = null;
		GenericActionModel actionModel = getActionModel();
		if (actionModel != null) {
			gPackage = actionModel.getPackage();
		}
		return gPackage;
	}

	/**
	 * Permit child client package to override base
	 * 
	 * @return handler
	 */
	public PanelBackHandler getPanelBackHandler() {
		// A package implementing the handler interface always takes precedence. A handler given to
		// the setter is used only when the package does not implement it.
		PanelBackHandler pp = mPanelBackHandler;
		GenericPackage gPackage = getPackage();
		if (gPackage instanceof PanelBackHandler) {
			pp = (PanelBackHandler) gPackage;
		}
		return pp;
	}

	public void setPanelBackHandler(PanelBackHandler pPanelBackHandler) {
		mPanelBackHandler = pPanelBackHandler;
	}

	/**
	 * Permit child client package to override base
	 * 
	 * @return handler
	 */
	public PanelNextHandler getPanelNextHandler() {
		PanelNextHandler pp = mPanelNextHandler;
		GenericPackage gPackage = getPackage();
		if (gPackage instanceof PanelNextHandler) {
			pp = (PanelNextHandler) gPackage;
		}
		return pp;
	}

	public void setPanelNextHandler(PanelNextHandler pPanelNextHandler) {
		mPanelNextHandler = pPanelNextHandler;
	}

	/**
	 * Permit child client package to override base
	 * 
	 * @return handler
	 */
	public PanelOpenHandler getPanelOpenHandler() {
		PanelOpenHandler pp = mPanelOpenHandler;
		GenericPackage gPackage = getPackage();
		if (gPackage instanceof PanelOpenHandler) {
			pp = (PanelOpenHandler) gPackage;
		}
		return pp;
	}

	public void setPanelOpenHandler(PanelOpenHandler pPanelOpenHandler) {
		mPanelOpenHandler = pPanelOpenHandler;
	}

	/**
	 * Permit child client package to override base
	 * 
	 * @return handler
	 */
	public PanelActionPerformedHandler getPanelActionPerformedHandler() {
		PanelActionPerformedHandler pp = mPanelActionPerformedHandler;
		GenericPackage gPackage = getPackage();
		if (gPackage instanceof PanelActionPerformedHandler) {
			pp = (PanelActionPerformedHandler) gPackage;
		}
		return pp;
	}

	public void setPanelActionPerformedHandler(PanelActionPerformedHandler pPanelActionPerformedHandler) {
		mPanelActionPerformedHandler = pPanelActionPerformedHandler;
	}

	public PanelActionPerformedSetupHandler getPanelActionPerformedSetupHandler() {
		// No handler is set by the constructor, so this returns null unless it is set or the
		// package implements the interface.
		PanelActionPerformedSetupHandler pp = mPanelActionPerformedSetupHandler;
		GenericPackage gPackage = getPackage();
		if (gPackage instanceof PanelActionPerformedSetupHandler) {
			pp = (PanelActionPerformedSetupHandler) gPackage;
		}
		return pp;
	}

	/**
	 * Permit child client package to override base
	 * 
	 * @return handler
	 */
	public PanelValidateHandler getPanelValidateHandler() {
		PanelValidateHandler pp = mPanelValidateHandler;
		GenericPackage gPackage = getPackage();
		if (gPackage instanceof PanelValidateHandler) {
			pp = (PanelValidateHandler) gPackage;
		}
		return pp;
	}

	public void setPanelValidateHandler(PanelValidateHandler pPanelValidateHandler) {
		mPanelValidateHandler = pPanelValidateHandler;
	}

	/**
	 * Permit child client package to override base
	 * 
	 * @return handler
	 */
	public PanelActionHandler getPanelActionHandler() {
		PanelActionHandler pp = mPanelActionHandler;
		GenericPackage gPackage = getPackage();
		if (gPackage instanceof PanelActionHandler) {
			pp = (PanelActionHandler) gPackage;
		}
		return pp;
	}

	public void setPanelActionHandler(PanelActionHandler pPanelActionHandler) {
		mPanelActionHandler = pPanelActionHandler;
	}

	/**
	 * Permit child client package to override base
	 * 
	 * @return handler
	 */
	public PanelCloseHandler getPanelCloseHandler() {
		PanelCloseHandler pp = mPanelCloseHandler;
		GenericPackage gPackage = getPackage();
		if (gPackage instanceof PanelCloseHandler) {
			pp = (PanelCloseHandler) gPackage;
		}
		return pp;
	}

	public void setPanelCloseHandler(PanelCloseHandler pPanelCloseHandler) {
		mPanelCloseHandler = pPanelCloseHandler;
	}

	/**
	 * Permit child client package to override base.
	 * 
	 * @return handler
	 */
	public PanelCancelHandler getPanelCancelHandler() {
		// Null unless set or implemented by the package, because the constructor assigns no
		// default cancel handler.
		PanelCancelHandler pp = mPanelCancelHandler;
		GenericPackage gPackage = getPackage();
		if (gPackage instanceof PanelCancelHandler) {
			pp = (PanelCancelHandler) gPackage;
		}
		return pp;
	}

	/**
	 * This overload takes a PanelCancelHandler and sets the cancel handler.
	 */
	public void setPanelCloseHandler(PanelCancelHandler pPanelCancelHandler) {
		mPanelCancelHandler = pPanelCancelHandler;
	}

	/**
	 * Set whether this panel stays on the page.
	 * 
	 * @param pStayOnPage
	 *            stay
	 */
	public void setStayOnPage(boolean pStayOnPage) {
		mStayOnPage = pStayOnPage;
	}

	/**
	 * Find out if this panel stays on the page.
	 * 
	 * @return stay
	 */
	public boolean isStayOnPage() {
		return mStayOnPage;
	}

	/**
	 * Set validation status.
	 * 
	 * @param pValidate
	 *            validated
	 */
	public void setValidated(boolean pValidate) {
		mValidated = pValidate;
	}

	/**
	 * Get validation status.
	 * 
	 * @return validated
	 */
	public boolean isValidated() {
		return mValidated;
	}

	/**
	 * Expect a smart card to be involved.
	 * 
	 * @param pExpectSmartCard
	 *            expect
	 */
	public void setExpectSmartCard(boolean pExpectSmartCard) {
		mExpectSmartCard = pExpectSmartCard;
	}

	/**
	 * Find out if a smart card is expected.
	 * 
	 * @return expect
	 */
	public boolean expectSmartCard() {
		return mExpectSmartCard;
	}

	/**
	 * Set indenting
	 * 
	 * @param pDisplayStepX
	 */
	public void setDisplayStepX(int pDisplayStepX) {
		mDisplayStepX = pDisplayStepX;
	}

	public int getDisplayStepX() {
		return (mDisplayStepX);
	}

	/**
	 * Set description. Might be overridden by client for specific needs.
	 * 
	 * @param pDescription
	 *            show
	 */
	public void setDescription(String pDescription) {
		if (pDescription == null) {
			pDescription = "";
		}
		mDescriptionTextPane.setText(pDescription);
	}

	/**
	 * Allow or disallow input
	 * 
	 * @param pKey
	 *            input
	 * @param pBoolean
	 *            allow
	 */
	public void setInputEnabled(String pKey, boolean pBoolean) {
		Input input = getActionModel().getInput(pKey);
		if (input != null) {
			input.getInputComponent().setEditable(pBoolean);
		}
	}

	public void setInputsEnabled(boolean pBoolean) {
		Iterator i = mInputs.iterator();
		while (i.hasNext()) {
			Input input = (Input) i.next();
			input.getInputComponent().setEditable(pBoolean);
		}
	}

	/**
	 * Redraw inputs with the current generic method.
	 */
	public void redrawInputs() {
		GenericMethod genericMethod = getActionModel().getGenericMethod();
		redrawInputs(genericMethod);
	}

	/**
	 * Redraw inputs with a new generic method.
	 * 
	 * @param pGenericMethod
	 *            method
	 */
	public void redrawInputs(GenericMethod pGenericMethod) {
		// save the current scroll position
		int vp = mContentScrollPane.getVerticalScrollBar().getValue();
		// Hidden while all components are removed and rebuilt, and shown again before validation.
		setVisible(false);
		// purge components
		clear();
		// rebuild components with the new method
		getActionModel().setGenericMethod(pGenericMethod);
		addInputs();
		setVisible(true);
		invalidate();
		validate();
		repaint();
		// move back to the same place in the list
		mContentScrollPane.getVerticalScrollBar().setValue(vp);
	}

	/**
	 * Add inputs from ActionModel.
	 */
	public void addInputs() {
		boolean all = true;
		if (mActionModel != null) {
			// When there is no action model, the previous input list is kept, and realizeInputs
			// then returns without drawing anything.
			mInputs = mActionModel.getInputs(all);
		}
		realizeInputs();
	}

	/**
	 * clear out inputs
	 */
	public void clear() {
		// remember these across the removal
		String title = getTitle();
		String id = getId();
		mInputContents.removeAll();
		setTitle(title);
		setId(id);
		mInputToTextArea.clear();
	}

	/**
	 * Change the value of an input by key
	 * 
	 * @param pKey
	 *            key
	 * @param pValue
	 *            value
	 */
	public void setInputValue(String pKey, String pValue) {
		Input input = getActionModel().getInput(pKey);
		if (input != null) {
			input.setValue(pValue);
			input.setComponentFromValue();
		}
	}

	/**
	 * Set input values from a map of keys to values.
	 * 
	 * @param pParms
	 *            from hash
	 */
	public void setInputValues(HashMap<String, String> pParms) {
		if (pParms != null) {
			Iterator i = pParms.keySet().iterator();
			while (i.hasNext()) {
				String key = (String) i.next();
				String value = pParms.get(key);
				setInputValue(key, value);
			}
		}
	}

	/**
	 * Find out what the client put in the field.
	 * 
	 * @param pKeyGroup
	 *            field
	 * @return answer
	 */
	public String getInputValue(String[] pKeyGroup) {
		return (getInputValue(SimpleAttribute.getDisplay(pKeyGroup)));
	}

	/**
	 * Find out what the client put in the field.
	 * 
	 * @param pKey
	 *            field
	 * @return answer
	 */
	public String getInputValue(String pKey) {
		String result = null;
		Input input = getActionModel().getInput(pKey);
		if (input != null) {
			result = input.getValue();
		}
		return result;
	}

	/**
	 * Get list for input
	 * 
	 * @param pKey
	 *            for
	 * @return list
	 */
	public List getList(String pKey) {
		List result = null;
		Input input = getActionModel().getInput(pKey);
		if (input != null) {
			result = input.getList();
		}
		return (result);
	}

	/**
	 * Get the input component of an input
	 * 
	 * @param pKey
	 *            component
	 * @return impl
	 */
	public InputComponent getInputComponent(String pKey) {
		InputComponent result = null;
		Input input = getInputFromKey(pKey);
		if (input != null) {
			result = input.getInputComponent();
		}
		return (result);
	}

	public Component getComponent(String pKey) {
		Component result = null;
		InputComponent input = getInputComponent(pKey);
		if (input != null) {
			result = input.getComponent();
		}
		return (result);
	}

	public Component getCoreComponent(String pKey) {
		Component result = null;
		InputComponent input = getInputComponent(pKey);
		if (input != null) {
			result = input.getCoreComponent();
		}
		return (result);
	}

	/**
	 * Get a check box of a check box input.
	 * 
	 * @param pKey
	 *            field
	 * @param pInt
	 *            check box
	 * @return answer
	 */
	public JCheckBox getCheckBox(String[] pKey, String[] pInt) {
		Input input = getInputFromKey(SimpleAttribute.getKey(pKey));
		// The key must name an existing input whose component is an InputCheckBox. There is no
		// null or type check here.
		InputCheckBox inputComponent = (InputCheckBox) input.getInputComponent();
		return (inputComponent.getCheckBox(SimpleAttribute.getKey(pInt)));
	}

	/**
	 * Get the combo box of an input.
	 * 
	 * @param pKey
	 *            field
	 * @return answer
	 */
	public JComboBox getComboBox(String pKey) {
		// The key must name an existing input.
		Input input = getInput(pKey);
		return (input.getComboBox());
	}

	/**
	 * Get input.
	 * 
	 * @param pKey
	 *            component
	 * @return obj
	 */
	public Input getInput(String pKey) {
		return (getInputFromKey(pKey));
	}

	public Input getInputFromKey(String pKey) {
		// Looks up through the package, while setInputValue, getInputValue and getList use the
		// action model's getInput.
		return (getActionModel().getPackage().getInputFromKey(pKey));
	}

	/**
	 * Add a generic component to contents.
	 * 
	 * @param pComponent
	 *            to add
	 */
	public void addComponent(JComponent pComponent) {
		mContentScrollPane.getViewport().add(pComponent);
	}

	/**
	 * List out prompts and inputs.
	 */
	private void realizeInputs() {
		if (mActionModel == null) {
			return;
		}
		setDescription(mActionModel.getInstructions());
		// Base multipliers are xp 5, yi 5 and yp 7. LogConfiguration and OpenKey packages get yi
		// 13, and an IscsiLuRestoreCryptainer package gets xp 4, yi 8 and yp 6.
		int yi = 5;
		int xp = 5;
		int yp = 7;
		// some packages need different size multipliers
		GenericPackage gPackage = getPackage();
		if (gPackage instanceof LogConfigurationPackage) {
			yi += 8;
		} else if (gPackage instanceof OpenKeyPackage) {
			yi += 8;
		} else if (gPackage instanceof IscsiLuRestoreCryptainerPackage) {
			xp -= 1;
			yi += 3;
			yp -= 1;
		}
		// Applied separately from the chain above, so it adds 2 to xp whatever the other package
		// checks did.
		if (gPackage instanceof AutoSupportPackage) {
			xp += 2;
		}
		mInputContents.setSizeMultipliers(xp, yi, yp);
		for (int i = 0; i < mInputs.size(); i++) {
			Input input = (Input) mInputs.get(i);
			InputComponent iComp = input.getInputComponent();

			iComp.setScrollerParent(mContentScrollPane);

			// render
			JTextArea area = mInputContents.addInput(input);
			// Only inputs rendered with a text area are tracked, so refreshInput and
			// layoutContainer get null for the others.
			if (area != null) {
				mInputToTextArea.put(input, area);
			}
			// Only the first input receives focus.
			if (i == 0) {
				CISwingUtilities.requestFocus(input.getInputComponent().getComponent());
			}
		}
	}

	public void refreshInput(String pKey) {
		Input input = getActionModel().getInput(pKey);
		if (input != null) {
			JTextArea area = mInputToTextArea.get(input);
			if (area != null) {
				area.setFont(input.getFont());
			}
		}
	}

	/**
	 * Ask the DataForts of this panel's executors for their state.
	 */
	public void askStates() {
		List list = DataFortManager.getInstance().getDataForts(getExecutors());
		askStates(list);
	}

	/**
	 * Ask the given DataForts for their state.
	 * 
	 * @param pList
	 *            DataForts
	 */
	public void askStates(List<DataFort> pList) {
		for (Iterator i = pList.iterator(); i.hasNext();) {
			DataFort dataFort = (DataFort) i.next();
			// Progress is enabled and its text replaced for each DataFort in turn. The status is
			// cleared once at the end, even for an empty list.
			getProgressListener().setProgressEnabled(true);
			getProgressListener().setProgressText(dataFort.getGettingStateMessage());
			dataFort.askState(true);
		}
		getProgressListener().clearStatusText();
	}

	public GenericActionModel getActionModel() {
		return (mActionModel);
	}

	public void setActionModel(GenericActionModel pGenericActionModel) {
		mActionModel = pGenericActionModel;
	}

	public boolean getIgnored() {
		return mIgnored;
	}

	public void setIgnored(boolean pIgnored) {
		mIgnored = pIgnored;
	}

	public void setId(String pId) {
		mId = pId;
	}

	public String getId() {
		return (mId);
	}

	/**
	 * Form an identification from the id and the input keys, at most 30
	 * characters long.
	 * 
	 * @return identification
	 */
	public String getIdentification() {
		// Concatenates the id and every input key in list order. For example, "net" + "host" +
		// "port" gives "nethostport" (11 characters, kept whole), while a 40-character result
		// keeps only its first 30.
		String result = getId();
		Iterator i = mInputs.iterator();
		while (i.hasNext()) {
			Input input = (Input) i.next();
			result += input.getKey();
		}
		int width = 30;
		if (result.length() < width) {
			width = result.length();
		}
		// prefix
		String answer = result.substring(0, width);
		return (answer);
	}

	/**
	 * Get the information from the form.
	 */
	public void getState() {
		// prepare for exit
		setStayOnPage(false);
		getProgressListener().clearStatusText();
		// load form
		getActionModel().setValueFromComponent();
		// store persistent data
		exportPersistentData();
	}

	public Object getObject() {
		return mObject;
	}

	public void setObject(Object pObject) {
		mObject = pObject;
	}

	/*
	 * Persistent Data
	 */

	public void setPreferences(Preferences pPreferences) {
		mPreferences = pPreferences;
	}

	/**
	 * Load back in last value into field.
	 */
	public void importPersistentData() {
		// allowed to use user prefs?
		if (mPreferences == null) {
			return;
		}
		if (mActionModel == null) {
			return;
		}
		List inputs = mActionModel.getInputs();
		for (Iterator i = inputs.iterator(); i.hasNext();) {
			Input input = (Input) i.next();
			String key = formPersistentDataKey(input);
			if (key == null) {
				continue;
			}
			try {
				// Sentinel default that marks a missing preference, so an input whose stored value
				// is an empty string is still restored.
				String emptyString = "cannotpossiblebeavalueforakey";
				String value = mPreferences.get(key, emptyString);
				if (!value.equals(emptyString)) {
					InputComponent comp = input.getInputComponent();
					comp.setValue(value);
					input.setValueFromComponent();
					mLogger.debug("InputPanel.importPersistentData(): " + key + ", " + value);
				} else {
					// An input with no stored value is skipped, and inputs after it are still
					// restored. An exception on one input is swallowed and the loop moves on to
					// the next.
					continue;
				}
			} catch (Exception e) {}
		}
	}

	/**
	 * Read the stored value for a key.
	 * 
	 * @param pKey
	 *            storage
	 * @return value, or null
	 */
	public String getPersistentData(String pKey) {
		String result = null;
		if (mPreferences == null) {
			return (result);
		}
		result = mPreferences.get(pKey, null);
		return (result);
	}

	/**
	 * Export non-null values formed with key.
	 * 
	 * @param pKey
	 *            storage
	 * @param pValue
	 *            to write
	 */
	public void exportPersistentData(String pKey, String pValue) {
		if (mPreferences == null) {
			return;
		}
		// A null key or value writes nothing.
		if (pKey != null && pValue != null) {
			mPreferences.put(pKey, pValue);
		}
	}

	/**
	 * Store keyed data in user preferences.
	 */
	public void exportPersistentData() {
		// allowed to use user prefs?
		if (mPreferences == null) {
			return;
		}
		// init
		if (mActionModel == null) {
			return;
		}
		List inputs = mActionModel.getInputs();
		for (Iterator i = inputs.iterator(); i.hasNext();) {
			Input input = (Input) i.next();
			String key = formPersistentDataKey(input);
			if (key == null) {
				continue;
			}
			// keys longer than 80 characters are skipped
			if (key.length() > 80) {
				continue;
			}
			String value = "";
			if (!input.isSecretive()) {
				value = input.getValue();
			} else {
				// A secretive input never has its value written. An empty string is stored only
				// when the key has no stored value yet, and an existing stored value is left
				// untouched.
				if (null != getPersistentData(key)) {
					continue;
				}
			}
			exportPersistentData(key, value);
		}
	}

	/**
	 * Purge old keys
	 * 
	 * @throws Exception
	 *             complain
	 */
	public void clearPersistentData() throws Exception {
		if (mPreferences != null) {
			mPreferences.clear();
		}
	}

	public String formPersistentDataKey(Input pInput) {
		String result = null;
		// Returns null for inputs with a disabled label, and callers skip those inputs when
		// importing or exporting.
		if (!pInput.isLabelDisabled()) {
			result = formPersistentDataKey(pInput.getKey());
		}
		return (result);
	}

	/**
	 * Gather unique key index.
	 * 
	 * @param pKey
	 *            input key
	 * @return key
	 */
	public String formPersistentDataKey(String pKey) {
		String id = getIdentification();
		// The key is the panel identification followed by the input key. For example, with
		// identification "nethostport" and input "host" it is "nethostporthost". The
		// identification includes every input key, so adding, removing or reordering an input
		// changes the stored key of every input on the panel.
		String key = id + pKey;
		return (key);
	}

	// drag and drop
	class GenericPanelTransferHandler extends TransferHandler {
		// accepts file drops for now
		private DataFlavor fileFlavor = DataFlavor.javaFileListFlavor;

		/**
		 * Handle drag and drop needs.
		 */
		@Override
		public boolean importData(JComponent c, Transferable t) {
			if (!canImport(c, t.getTransferDataFlavors())) {
				return false;
			}
			try {
				if (hasFileFlavor(t.getTransferDataFlavors())) {
					File file = null;
					List list = (List) t.getTransferData(fileFlavor);
					// Only a drop of exactly one file picks out a file. Any file-list drop still
					// returns true.
					if (list.size() == 1) {
						file = (File) list.get(0);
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

		@Override
		public int getSourceActions(JComponent c) {
			return COPY_OR_MOVE;
		}

		@Override
		public boolean canImport(JComponent c, DataFlavor[] flavors) {
			if (hasFileFlavor(flavors)) {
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

	/**
	 * @return parent panel
	 */
	public InputPanelParentPanel getInputPanelParentPanel() {
		return mInputPanelParentPanel;
	}

	/**
	 * @return scroll
	 */
	public JScrollPane getContentScrollPane() {
		return mContentScrollPane;
	}

	/**
	 * @return scroll
	 */
	public JScrollPane getDescriptionScrollPane() {
		return mDescriptionScrollPane;
	}

	public InputPanelDefaultHandler getInputPanelDefaultHandler() {
		return mInputPanelDefaultHandler;
	}

	/**
	 * Grab running progress listener.
	 * 
	 * @return listener
	 */
	public ProgressListener getProgressListener() {
		// Requires a parent panel, which only the full constructor sets.
		return (mInputPanelParentPanel.getProgressListener());
	}

	/**
	 * Get the mechanism that tells other places to refresh their display.
	 * 
	 * @return listener
	 */
	public RefreshListener getRefreshListener() {
		return (mInputPanelParentPanel.getRefreshListener());
	}

	public void errorHandler(Exception pException) {
		String msg = pException.getLocalizedMessage();
		if (DString.isEmpty(msg)) {
			msg = "Error: sending command.";
		}
		getProgressListener().setStatusText(msg);
		// After an error the panel stays on the page, and the message is shown in the status text,
		// with a generic text used when the exception has none.
		setStayOnPage(true);
		StandardException.print(pException);
	}

	public GenericExecutor getExecutor() {
		GenericExecutor executor = null;
		// Returns the first executor, or null for an empty list. An executor list must have been
		// set, because the no-argument constructor leaves it unset.
		if (!mExecutors.isEmpty()) {
			executor = (GenericExecutor) mExecutors.get(0);
		}
		return (executor);
	}

	public List getExecutors() {
		return (mExecutors);
	}

	public void setExecutors(List pExecutors) {
		mExecutors = pExecutors;
	}

	/**
	 * Called from within the constructor to initialize the form.
	 */
	private void initComponents() {
		mTitleLabel = new JLabel();
		mDescriptionScrollPane = new JScrollPane();
		mDescriptionTextPane = new JTextPane();
		mContentScrollPane = new JScrollPane();

		mDescriptionScrollPane.setMaximumSize(null);
		mDescriptionScrollPane.setMinimumSize(null);
		mDescriptionTextPane.setBackground(UIManager.getDefaults().getColor("Button.background"));
		mDescriptionScrollPane.setViewportView(mDescriptionTextPane);

		// 32767 is the largest size GroupLayout accepts, so the content pane can grow without
		// limit horizontally and up to 1024 vertically.
		mContentScrollPane.setMaximumSize(new Dimension(32767, 1024));
		mContentScrollPane.setMinimumSize(new Dimension(32, 32));

		GroupLayout layout = new GroupLayout(this);
		setLayout(layout);
		layout.setHorizontalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(GroupLayout.Alignment.TRAILING,
						layout.createSequentialGroup().addContainerGap()
								.addGroup(layout.createParallelGroup(GroupLayout.Alignment.TRAILING)
										.addComponent(mDescriptionScrollPane, GroupLayout.Alignment.LEADING, -1, 700, 32767)
										.addComponent(mContentScrollPane, -1, 700, 32767)
										.addComponent(mTitleLabel, -1, 700, 32767))
								.addContainerGap()));
		// The title is fixed at 22 pixels high. The description is kept at its preferred size, so
		// the height set in the constructor governs it, and the content pane takes the remaining
		// height.
		layout.setVerticalGroup(layout.createParallelGroup(GroupLayout.Alignment.LEADING)
				.addGroup(layout.createSequentialGroup().addComponent(mTitleLabel, -2, 22, -2)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(mDescriptionScrollPane, -2, -1, -2)
						.addPreferredGap(LayoutStyle.ComponentPlacement.RELATED)
						.addComponent(mContentScrollPane, -1, 374, 32767).addContainerGap()));
	}

	private javax.swing.JScrollPane mContentScrollPane;
	private javax.swing.JScrollPane mDescriptionScrollPane;
	private javax.swing.JTextPane mDescriptionTextPane;
	private javax.swing.JLabel mTitleLabel;

}
