/*
 * Describes one command and its inputs: an ordered list of Input objects, a command string, and
 * settings for display, table loading and response formatting. toCommand builds the command
 * followed by each input's non-empty command string. setValueFromNodes fills the inputs from node
 * values. When a GenericPackageHelper is set, both of these are handed to it entirely.
 * GenericMethod reads the communicator, output format, XSL and web CLI flags from here when
 * running, and uses the ad hoc flag to drop temporary packages.
 */
package com.brilevel.core.actions;

import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.models.Communicator;
import com.brilevel.core.models.CommunicatorFactory;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.coreui.generic.GenericTableModelCombiner;
import com.brilevel.coreui.generic.GenericTableModelFilter;
import com.brilevel.coreui.generic.GenericTableModelGetter;
import com.brilevel.coreui.generic.GenericTableModelLoader;

import java.awt.Component;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.apache.log4j.Logger;

public class GenericPackage {

    /**
     * Shared by all packages; setValue reports unknown keys through it at fatal level.
     */
    public static Logger mLogger = Logger.getLogger(GenericPackage.class
            .getName());

    /**
     * Created in the constructor and again lazily in add and clearInputs. Its order is the order
     * inputs appear in the command and in the unsorted input list.
     */
    private ArrayList mInputs = null;

    /**
     * Holds input keys and stays null until addDisplay is first called; while null, getDisplay
     * falls back to the default ordering.
     */
    private ArrayList mDisplay = null;

    /**
     * Taken from CommunicatorFactory when the package is built. GenericMethod.run synchronizes on
     * it while sending the command.
     */
    private Communicator mCommunicator = CommunicatorFactory.getCommunicator();

    private boolean mIsGuiOnly = false;

    private String mDescription = "";

    private String mDescriptionSuffix = "";

    private String mInstructions = "";
    
    private boolean mIsEditPackage = false;

    /**
     * Default for mMaxDataForts; Integer.MAX_VALUE leaves the maximum effectively unbounded unless
     * set lower, while the minimum and per-panel counts start at 1.
     */
    public static final int kMaxSelectedDataForts = Integer.MAX_VALUE;

    private int mMinDataForts = 1;

    private int mMaxDataForts = kMaxSelectedDataForts;

    private int mMaxDataFortsPerPanel = 1;

    public static final String kShowForm = "Show Form";
    
    public static final String kShowConfirm = "Show Confirm";

    public static final String kShowDisplay = "Show Display";

    public static final String kShowNone = "Show None";

    public static final String kShowTable = "Show Table";

    public static final String kShowFromPanelAction = "kShowFromPanelAction";
    
    public static final String kShowMultiApplianceTable = "Show Multi Appliance Table";

    /**
     * Compared exactly by isShowType against the kShow constants; starts as kShowNone.
     */
    private String mShowType = kShowNone;

    private String mTableHeaderTag;

    private List mTableHeaderSubset;

    /**
     * Set by GenericMethod.addAdHocPackage; GenericMethod.removeAddHocPackages drops every package
     * with this flag.
     */
    private boolean mIsAdHoc = false;

    /**
     * Copied onto the Command in GenericMethod.run, together with the XSL and web CLI flags below.
     */
    private String mOutputFormat = GenericMethod.TEXT_GUI;

    private boolean mIsXSLProcessedLocally = true;
    
    private boolean mIsWebCli = false;

	private GenericTableModelGetter mGenericTableModelGetter;

	private GenericTableModelLoader mTableLoader;

	private GenericTableModelFilter mTableFilter;

    private GenericResponseFormatter mResponseFormatter;

    private GenericTableModelCombiner mTableMethodDataCombiner = null;

    private GenericTableModelCombiner mTableExecutorDataCombiner = null;

    // Indicates that the page should be entirely rebuilt upon completion of
    // the action, as opposed to just having the one table refreshed.
    private boolean mIsRefreshPostAction = false;

    /* delegate */
    private GenericPackageHelper mHelper;
    
    /**
     * Returned live by the getters below, so callers that add to a returned list change this
     * package.
     */
    private List mActionRepresentativeCommands = new ArrayList();
    private List mActionRepresentativeFlags = new ArrayList();
    private List mActionRepresentativeSystemProperties = new ArrayList();
    

    public static final String kUnimplemented = "Not Yet Implemented";

    private String mStringCommand;

    private String mKey;

    public GenericPackage() {
        this((String) null);
    }

    /**
     * Key and display text are pulled from the array through SimpleAttribute.
     */
    public GenericPackage(String[] pkg) {
        this(SimpleAttribute.getKey(pkg), SimpleAttribute.getDisplay(pkg));
    }

    public GenericPackage(String label) {
        this(label, label);
    }

    /**
     * Key and command both start as the command argument and diverge only through later setters. A
     * null command leaves key, command and table header tag null, and a null display leaves the
     * description empty. The no-argument constructor passes null for both, and the single-label
     * constructor passes the label for both.
     */
    public GenericPackage(String command, String display) {
        mInputs = new ArrayList();
        if (command != null) {
            setKey(command);
            setCommand(command);
            setTableHeaderTag(getDefaultTableHeaderTag(command));
        }
        if (display != null) {
            setDescription(DString.noEllipsis(display));
        }
    }

    public void add(Input in) {
        if (mInputs == null) {
            mInputs = new ArrayList();
        }
        mInputs.add(in);
    }

    public void addHidden(Input in) {
        in.setHidden(true);
        add(in);
    }

    public void clearInputs() {
        if (mInputs == null) {
            mInputs = new ArrayList();
        }
        mInputs.clear();
    }

    /**
     * Assigns by position. Extra values or extra inputs are ignored, and null values leave the
     * input unchanged. Unlike setValue, the component is not updated. Values set here are sent
     * even when the input is optional.
     */
    public void setValues(List values) {
        int inputN = mInputs.size();

        ListIterator ilit = mInputs.listIterator();
        Input input = null;
        int count = 0;
        while (ilit.hasNext() && count < values.size()) {
            input = (Input) ilit.next();
            String val = (String) values.get(count);
            if (val != null) {
                input.setValue(val);
                input.setModified(true);
            }
            count++;
        }
    }

    /**
     * An unknown key is logged at fatal level and otherwise ignored. A value set here is sent
     * even when the input is optional (as a value the user typed would be).
     */
    public void setValue(String key, String value) {
        Input in = getInput(key);
        if (in == null) {
            mLogger.fatal("Programming Error: Label not found: '" + key + "'");
            return;
        }
        in.setValue(value);
        in.setComponentFromValue();
        in.setModified(true);
    }

    public void setValueFromNode(NodeProxy node) {
        setValueFromNodes(DArray.getSingleObjectList(node));
    }

    /**
     * Without a helper only the first node is read. An empty list makes get(0) throw, a null first
     * node changes nothing, and an input whose key has no value on the node (null) keeps its
     * current value.
     */
    public void setValueFromNodes(List nodes) {
        // delegate if we can
        if (mHelper == null) {
            NodeProxy node = (NodeProxy) nodes.get(0);
            if (node == null) {
                return;
            }
            ListIterator ilit = mInputs.listIterator();
            while (ilit.hasNext()) {
                Input in = (Input) ilit.next();
                String val = node.getValue(in.getKey());
                if (val != null) {
                    in.setValue(val);
                    in.setComponentFromValue();
                }
            }
        } else {
            mHelper.setValueFromNodes(this, nodes);
        }
    }

    public String getValue(String key) {
        Input input = getInput(key);
        if (input == null) {
            return null;
        }
        return input.getValue();
    }

    /**
     * Despite the parameter name this matches by key; getInputFromLabel is the label lookup.
     */
    public Input getInput(String label) {
        return getInputFromKey(label);
    }

    /**
     * Returns the first input whose matchKey accepts the key, or null when none does.
     */
    public Input getInputFromKey(String key) {
        Input ret = null;
        Input current = null;

        ListIterator ilit = mInputs.listIterator();
        while (ilit.hasNext()) {
            current = (Input) ilit.next();
            if (current.matchKey(key)) {
                ret = current;
                break;
            }
        }
        return ret;
    }

    public Input getInputFromLabel(String label) {
        Input ret = null;
        Input current = null;
        ListIterator ilit = mInputs.listIterator();
        while (ilit.hasNext()) {
            current = (Input) ilit.next();
            if (current.matchLabel(label)) {
                ret = current;
                break;
            }
        }
        return ret;
    }


    /**
     * Matches by equals on each input's component object; null when none matches.
     */
    public Input getInput(Component c) {
        ListIterator ilit = mInputs.listIterator();
        while (ilit.hasNext()) {
            Input input = (Input) ilit.next();
            if (input.getInputComponent().getObject().equals(c)) {
                return input;
            }
        }
        return null;
    }

    public void setGuiOnly(boolean b) {
        mIsGuiOnly = b;
    }

    public boolean isGuiOnly() {
        return mIsGuiOnly;
    }

    public void addDisplay(String label) {
        if (mDisplay == null) {
            mDisplay = new ArrayList();
        }
        mDisplay.add(label);
    }

    public void setDescription(String desc) {
        mDescription = desc;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescriptionSuffix(String descSuffix) {
        mDescriptionSuffix = descSuffix;
    }

    public String getDescriptionSuffix() {
        return mDescriptionSuffix;
    }

    public void setInstructions(String instructions) {
        mInstructions = instructions;
    }

    public String getInstructions() {
        return mInstructions;
    }
    
    public void setShowType(String type) {
        mShowType = type;
    }

    /**
     * A null show type matches nothing.
     */
    public boolean isShowType(String type) {
        if (mShowType == null)
            return false;
        return mShowType.equals(type);
    }

    /**
     * The constructor calls this for the initial tag, so an override changes the default tag of
     * every new package.
     */
    public String getDefaultTableHeaderTag(String key) {
        return DString.dotted(key);
    }

    public void setTableHeaderTag(String tag) {
        mTableHeaderTag = tag;
    }

    public String getTableHeaderTag() {
        return mTableHeaderTag;
    }

    public List getTableHeaderSubset() {
        return mTableHeaderSubset;
    }

    public void setTableHeaderSubset(List subset) {
        mTableHeaderSubset = subset;
    }

    /**
     * Lists only inputs whose keys were passed to addDisplay, in that order, as a new list. Keys
     * with no matching input are skipped, and a key added twice appears twice.
     */
    private final List getDisplay() {
        if (mDisplay == null) {
            return getDefaultDisplay();
        }
        ArrayList list = new ArrayList();
        list.ensureCapacity(mDisplay.size());
        Input current = null;
        ListIterator ilit = mDisplay.listIterator();
        while (ilit.hasNext()) {
            String key = (String) ilit.next();
            current = getInput(key);
            if (current != null) {
                list.add(current);
            }
        }
        return list;
    }

    /**
     * Counts the optional inputs before the first required one (min) and rotates the list to start
     * at that required input. E.g. [opt1, opt2, req1, opt3] gives min 2 and max 4, and indices
     * (i+2)%4 = 2,3,0,1 produce [req1, opt3, opt1, opt2]. With no leading optional inputs, or all
     * inputs optional (min == max), the live input list is returned unchanged.
     */
    private final List getDefaultDisplay() {
        int min = 0;
        int max = 0;
        int size = mInputs.size();

        Input current = null;
        ListIterator ilit = null;

        // count the leading optional inputs
        ilit = mInputs.listIterator();
        while (ilit.hasNext()) {
            current = (Input) ilit.next();
            if (current.isRequired()) {
                break;
            }
            min++;
        }
        max = size;

        // rotate so the display starts at the first required input
        if (min != 0 && min != max) {
            ArrayList ret = new ArrayList();
            ret.ensureCapacity(max);
            int x = 0;
            for (int i = 0; i < size; i++) {
                x = (i + min) % max;
                ret.add((Input) mInputs.get(x));
            }
            return ret;
        }

        return getInputs();
    }

    public void setAdHoc(boolean adHoc) {
        mIsAdHoc = adHoc;
    }

    public boolean getAdHoc() {
        return mIsAdHoc;
    }

    public List getInputs() {
        return mInputs;
    }

    /**
     * true gives display order (possibly a new list); false gives the live input list.
     */
    public List getInputs(boolean sorted) {
        return sorted ? getDisplay() : getInputs();
    }

    public int size() {
        return mInputs.size();
    }

    public void setCommand(String command) {
        mStringCommand = command;
    }

    public String getCommand() {
        return mStringCommand;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public String getKey() {
        return mKey;
    }

    /**
     * Example: command "show" with inputs rendering "-a 1", "" and "-b" gives "show -a 1 -b". Each
     * input renders itself using this package's edit flag.
     */
    public String toCommand() {
        if (mHelper == null) {
            String command = getCommand();
            String abbrv = null;
            ListIterator ilit = mInputs.listIterator();
            while (ilit.hasNext()) {
                abbrv = ((Input) ilit.next()).toCommandString(isEditPackage());
                if (!abbrv.equals("")) {
                    command += " " + abbrv;
                }
            }
            return command;
        } else {
            return mHelper.toCommand(this);
        }
    }

    public Communicator getCommunicator() {
        return mCommunicator;
    }

    public void setCommunicator(Communicator c) {
        mCommunicator = c;
    }

    public boolean isXSLProcessedLocally() {
        return mIsXSLProcessedLocally;
    }

    public void setXSLProcessedLocally(boolean locallyProcessed) {
        mIsXSLProcessedLocally = locallyProcessed;
    }
        
    public boolean isWebCli() {
        return mIsWebCli;
    }

    public void setWebCli(boolean webCli) {
        mIsWebCli = webCli;
    }

    public String getOutputFormat() {
        return mOutputFormat;
    }

    public void setOutputFormat(String format) {
        mOutputFormat = format;
    }

    public GenericResponseFormatter getResponseFormatter() {
        return mResponseFormatter;
    }

    public void setResponseFormatter(
            GenericResponseFormatter responseFormatter) {
        mResponseFormatter = responseFormatter;
    }

    public int getMinDataForts() {
        return mMinDataForts;
    }

    public void setMinDataForts(int minDataForts) {
        mMinDataForts = minDataForts;
    }

    public int getMaxDataForts() {
        return mMaxDataForts;
    }

    public void setMaxDataForts(int maxDataForts) {
        mMaxDataForts = maxDataForts;
    }

    public int getMaxDataFortsPerPanel() {
        return mMaxDataFortsPerPanel;
    }

    public void setMaxDataFortsPerPanel(int n) {
        mMaxDataFortsPerPanel = n;
    }
    
    /**
     * The flag is passed to every input's toCommandString when the command is built.
     */
    public void setIsEditPackage(boolean b){
        mIsEditPackage = b;
    }

    public GenericTableModelLoader getTableLoader() {
		return mTableLoader;
	}

	public void setTableLoader(GenericTableModelLoader tableModelLoader) {
		mTableLoader = tableModelLoader;
	}

	public GenericTableModelFilter getTableFilter() {
		return mTableFilter;
	}

	public void setTableFilter(GenericTableModelFilter tableModelFilter) {
		mTableFilter = tableModelFilter;
	}

	public GenericTableModelGetter getTableGetter() {
		return mGenericTableModelGetter;
	}

	public void setTableGetter(GenericTableModelGetter tableModelGetter) {
		mGenericTableModelGetter = tableModelGetter;
	}
	
	public boolean isEditPackage() {
        return mIsEditPackage;
    }

    public GenericTableModelCombiner getTableMethodDataCombiner() {
        return mTableMethodDataCombiner;
    }

    public void setTableMethodDataCombiner(GenericTableModelCombiner combiner) {
        mTableMethodDataCombiner =  combiner;
    }

    public GenericTableModelCombiner getTableExecutorDataCombiner() {
        return mTableExecutorDataCombiner;
    }

    public void setTableExecutorDataCombiner(GenericTableModelCombiner combiner) {
        mTableExecutorDataCombiner =  combiner;
    }

    public boolean isRefreshPostAction() {
        return mIsRefreshPostAction;
    }

    public void setRefreshPostAction(boolean refresh) {
        mIsRefreshPostAction = refresh;
    }
    
    /**
     * Returns null when no formatter is set; otherwise returns the formatter's result, and any
     * ResponseException passes through.
     */
    public Object getFormattedResponse(Response response)
            throws ResponseException {
        Object result = null;
        if (mResponseFormatter != null) {
            result = mResponseFormatter.getFormattedResponse(response);
        }
        return result;
    }

    public GenericPackageHelper getPackageHelper() {
        return mHelper;
    }

    public void setPackageHelper(GenericPackageHelper helper) {
        mHelper = helper;
    }
    
    public void addActionRepresentativeCommand(String command) {
        mActionRepresentativeCommands.add(command);
    }
    
    public List<String> getActionRepresentativeCommands() {
        return mActionRepresentativeCommands;
    }
    
    public void addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag af) {
        mActionRepresentativeFlags.add(af);
    }
    
    public List<ActionRepresentativeFlagsGetter.ActionFlag> getActionRepresentativeFlags() {
        return mActionRepresentativeFlags;
    }
    
    public List<String> getActionRepresentativeSystemProperties() { 
        return mActionRepresentativeSystemProperties; 
    }
    
    public void addActionRepresentativeSystemProperty(String property) { 
        mActionRepresentativeSystemProperties.add(property); 
    }
}
