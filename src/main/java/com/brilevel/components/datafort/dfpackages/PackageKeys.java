/*
 * Registers the LKM key and server commands with the package factory when the class loads,
 * configures a GenericPackage for each command string, and sends key list queries and key add,
 * update and delete requests through an executor. Command strings are built once by joining
 * registered prefixes, class-name filters and a numeric token, which prepareKeyLimitQuery later
 * replaces with an offset or sequence number. initialize asks the superclass first and then tests
 * its branches in order, so exact matches must come before the prefix test that catches all key
 * list commands. Row actions read values from a GenericTableModel and encode each property as one
 * space-separated string of type, primary flag, name, label and value, sent alongside a matching
 * blank input. The ask methods build filtered key list queries and parse the XML reply into key
 * objects.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.datafort.dfpackages.formatters.EKMObjectListProxyFormatter;
import com.brilevel.components.datafort.dfpackages.formatters.KeyListXmlResponseFormatter;
import com.brilevel.components.datafort.dfpackages.formatters.LKMServerListFormatter;
import com.brilevel.components.datafort.panels.lkm.ChangeKeySharingGroupForKey;
import com.brilevel.components.datafort.panels.lkm.ChangeKeyState;
import com.brilevel.components.datafort.panels.lkm.DeleteKey;
import com.brilevel.components.keyrecovery.Crypto2KeyHierarchy;
import com.brilevel.components.keyrecovery.TranslatedKey;
import com.brilevel.core.ByteArrays;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseFactory;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.KeyActionModel;
import com.brilevel.core.models.KeytypeProxy;
import com.brilevel.core.models.XSDObjectFactory;
import com.brilevel.core.models.appliance.KeyTags;
import com.brilevel.core.models.generated.Keyproptype;
import com.brilevel.core.models.generated.Keytype;
import com.brilevel.coreui.DateTime;
import com.brilevel.coreui.InputPasswordField;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.generic.GenericTableModel;
import com.brilevel.coreui.generic.KeyListLoader;
import com.brilevel.coreui.generic.LKMServerListTableModelFilter;
import com.brilevel.coreui.validators.InputValidatorFactory;

import java.io.File;
import java.io.FileInputStream;
import java.math.BigInteger;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Packages for the LKM key commands.
 */
public class PackageKeys extends PackageInitializer
{
	/**
	 * Registered at class load; initialize compares the incoming command against this plain string
	 * directly instead of going through SimpleAttribute.getKey.
	 */
	final public static String kServerAdd = PkgFactory.getInstance().register("lkm server add");

	/**
	 * Two-element arrays like this pair a command string with its display text; initialize and the
	 * is...Command tests read them through SimpleAttribute.getKey and getDisplay.
	 */
	final public static String[] kServerList = {
		PkgFactory.getInstance().register("lkm server list"),
		"View Link Report" };
	/**
	 * Link status gets only an XML output format and an object-list formatter in initialize; no
	 * description or table layout is set for it here.
	 */
	final public static String[] kLinkStatus = {
		PkgFactory.getInstance().register("lkm status"), "Link Status" };

	/**
	 * Placeholder inside the limited list commands; prepareKeyLimitQuery replaces every occurrence
	 * with a number, so this text must not appear anywhere else in a command.
	 */
	final public static String kNumericToken = "kNumericToken";	// in place of number
	// Number of Keys retrieved to show per page
	public static long kDMC10KeyLimit = 300;
	/**
	 * The limited list strings below copy this value into their text when the class loads, so
	 * assigning kKeyLimit later does not change them; they keep the value seen at initialization.
	 */
	public static long kKeyLimit = 1000;

	final public static String kKeyList = PkgFactory.getInstance().register("lkm key list");
	final public static String kKeyJournalList = PkgFactory.getInstance().register("lkm key journal list");
	/**
	 * Pages by offset. For example prepareKeyLimitQuery(kKeyListWithLimit, 2000) yields kKeyList
	 * followed by " --limit 1000 --offset 2000".
	 */
	public static String kKeyListWithLimit = kKeyList + " --limit " + Long.toString(kKeyLimit) + " --offset " + kNumericToken;
	/**
	 * Ends with an open equality filter, so a key class name has to be appended before the command
	 * can be sent.
	 */
	public static String kKeyListByKeyClassWithLimit = kKeyListWithLimit + " key_class_name = ";
	/**
	 * Pages by sequence number instead of offset: the token becomes the lower bound of the seqnum
	 * > clause, so a caller can resume after the last sequence number it has seen.
	 */
	public static String kKeyListWithLimitSeqNum = kKeyList + " --limit " + Long.toString(kKeyLimit) + " seqnum > " + kNumericToken; 
	public static String kKeyJournalListWithLimitOffset = kKeyJournalList + " --limit " + Long.toString(kKeyLimit) + " --offset " + kNumericToken; 
	final public static String kKeyClassNameEquals = " key_class_name = ";
	/**
	 * Unordered single-class listing; askList uses it whenever it adds a key ID filter.
	 */
	final public static String kKeyListByKeyClass = kKeyList + kKeyClassNameEquals;	// list a particular type
	/**
	 * Same class filter sorted ascending by class name; askList uses it when no ID filter is
	 * added, and the master, domain and recovery card lists are built on it.
	 */
	final public static String kKeyListByKeyClassWithOrder = kKeyList + " --order asc --order-by key_class_name" + kKeyClassNameEquals; // list keys order by key_class_name
	final public static String[] kAllKeyList = { kKeyList, "All Keys (debug)" };
	final public static String[] kAllParentKeyList = { kKeyList + KeyTags.kParentKeyClassNames, "All Not Crypt Keys (debug)" };
	final public static String[] kKeyListFromFile = { "key list from file", "Key List from file..." };
	/**
	 * Unlike the other class lists this one carries the limit and offset token, so the token has
	 * to be replaced by prepareKeyLimitQuery before the command is sent.
	 */
	final public static String[] kDataEncryptionKeyList = { kKeyListWithLimit + KeyTags.kDataEncryptionKeyClassName, "View Data Encryption Keys" };
	final public static String[] kCryptainerKeyList = { kKeyListByKeyClass + KeyTags.kCryptainerKeyClassName, "View Cryptainer Keys" };
	/**
	 * Registered as a command of its own rather than built from kKeyList; isParentKeyCommand
	 * matches any command that starts with it.
	 */
	final public static String[] kParentKeyList = { PkgFactory.getInstance().register("parent key list"), "View Parent Keys from LKM" };
	final public static String[] kMasterKeyList = { kKeyListByKeyClassWithOrder + KeyTags.kMasterKeyClassName, "Master Keys" };
	final public static String[] kDomainKeyList = { kKeyListByKeyClassWithOrder + KeyTags.kDomainKeyClassName, "Domain Keys" };
	final public static String[] kRCardList = { kKeyListByKeyClassWithOrder + KeyTags.kRecoverCardClassName, "View Recovery Cards from LKM" };
	/**
	 * Not registered with PkgFactory; isSelectedKeyCommand recognises it as a row action, and
	 * initialize gives it the key add command as representative.
	 */
	final public static String[] kTranslateKeys = { "kTranslateKeys", "Translate Keys..." };
	/**
	 * Paging commands; isKeyPageCommand recognises them and initialize gives them only a
	 * description.
	 */
	final public static String[] kNextKeysPage = { PkgFactory.getInstance().register("kNextKeysPage"), "Next" };
	final public static String[] kPreviousKeysPage = { PkgFactory.getInstance().register("kPreviousKeysPage"), "Previous" };
	final public static String[] kKeyAdd = { PkgFactory.getInstance().register("lkm key add"), "LKM Key Add" };
	final public static String[] kKeyUpdate = { PkgFactory.getInstance().register("lkm key update"), "LKM Key Update" };
	final public static String[] kKeyStats = { PkgFactory.getInstance().register("lkm key statistics"), "LKM Key Stats" };
	final public static String[] kKeyJournalStatus = { PkgFactory.getInstance().register("lkm key journal status"), "LKM Key Journal Status" };
	final public static String[] kKeymanPurgekeysStart = {
		PkgFactory.getInstance().register("keyman purgekeys start"), "Purge Unused Keys..."
	};
	final public static String[] kKeyExport = { PkgFactory.getInstance().register("lkm key export"), "LKM Key Export" };
	final public static String[] kKeyImport = { PkgFactory.getInstance().register("lkm key import"), "LKM Key Import" };
	/**
	 * Column headers of the server list table, added in this order by initialize.
	 */
	final public static String kFrom = "From";
	final public static String kTo = "To";
	final public static String kPolicy = "Policy";
	final public static String kUnknownPolicy = "Unknown";
	final public static String kArchivePolicy = "Archive";
	final public static String kKeySharingPolicy = "Key Sharing";
	final public static String kStatus = "Status";
	final public static String [] kLKMKeySharingGroup = { "lkm_key_sharing_group", "Key Sharing Group" };
	final public static String [] kLKMPercentComplete = { "lkm_percent_complete", "Percent Complete" };
	final public static String [] kLKMLastSync = { "lkm_timestamp", "Last Complete Sync" };

	final public static String kStatusLinked = "Linked";
	final public static String kStatusUnknown = "Unknown";
	final public static String kStatusNotApplicable = "N/A";
	final public static String kStatusLinkDown = "Link Down";

	final public static String kKeyLogTranslatedBy = "Translated by";
	final public static String kKeyLogTranslatedSource = "Translation Source";
	final public static String kKeyLogTranslatedTarget = "Translation Target";
	final public static String kKeyLogCreatedBy = "Created By";

	final public static String[] kOpenKeySetup = {"kOpenKeyTrusteeStatus", "OpenKey Setup"};

	/**
	 * Static entry point: builds a fresh instance and delegates to the instance initialize,
	 * discarding its boolean result, so a caller of this form cannot tell whether cmd was
	 * recognised.
	 */
	public static void initialize(GenericPackage pkg, String cmd, boolean ignore)
	{
		(new PackageKeys()).initialize(pkg, cmd);
	}

	/**
	 * Fills pkg according to cmd and returns true when the superclass or one of the branches below
	 * recognised it. Branches are tested top to bottom, so exact matches for the parent key and
	 * data encryption key list commands take their own branches before the prefix test in
	 * isKeyCommand could claim them.
	 */
	public boolean initialize(GenericPackage pkg, String cmd)
	{
		// Superclass handling wins; a command it recognises never reaches the branches of this
		// class.
		if ((super.initialize(pkg, cmd))) {
			return true;
/*--[ List of commands ]-----------------------------------------------------*/
		} else if (cmd.equals(SimpleAttribute.getKey(kKeymanPurgekeysStart))) {
			pkg.setDescription(DString.noEllipsis(kKeymanPurgekeysStart));
			pkg.setInstructions("Purge unused Cryptainer Keys from database");
			pkg.setShowType("Show Confirm");
			// Integer.MAX_VALUE leaves the number of DataForts unbounded, while at least one must
			// be chosen.
			pkg.setMaxDataForts(Integer.MAX_VALUE);
			pkg.setMinDataForts(1);
			pkg.addActionRepresentativeCommand(SimpleAttribute.getKey(kKeymanPurgekeysStart));
			pkg.setMaxDataFortsPerPanel(Integer.MAX_VALUE);
 		} else if (cmd.equals(SimpleAttribute.getKey(kParentKeyList))) {
			// when queuing, add the command only once
			pkg.addActionRepresentativeCommand("lkm key list");
		} else if (cmd.equals(SimpleAttribute.getKey(kDataEncryptionKeyList))) {
			// when queuing, add the command only once
			pkg.addActionRepresentativeCommand("lkm key list");
		} else if (cmd.equals(SimpleAttribute.getKey(kTranslateKeys))) {
			// Translating ends in key add requests (see addTranslatedKeys), so the key add command
			// represents this package.
			pkg.addActionRepresentativeCommand("lkm key add");
/*-[ LKM Specific Commands ]-------------------------------------------------*/
		} else if (cmd.equals(kServerAdd)) {
			pkg.setDescription("Add a "+DataFort.getLKMName()+" Server");
			pkg.setInstructions("Introduce an LKM server to DataFort");
			pkg.setShowType("Show Form");
			pkg.add(new Input("Password", new InputPasswordField("password of admin", false), "secret"));
			pkg.add(new Input("Confirm Password", new InputPasswordField("password of admin", false), "secret"));
			pkg.add(new Input("Port", new InputTextField("port number", false, 0, 999999), "port"));
			pkg.add(new Input("IP Address", new InputTextField("server hostname", true, InputValidatorFactory.kIP)));
		} else if (cmd.equals(SimpleAttribute.getKey(kServerList))) {
			pkg.setDescription(DString.noEllipsis(kServerList));
			pkg.setInstructions("LKM Servers known to DataFort");
			pkg.setShowType("Show Table");
			pkg.setOutputFormat("text/xml");
			pkg.setResponseFormatter(new LKMServerListFormatter());
			pkg.setMaxDataForts(Integer.MAX_VALUE); // Don't limit
			pkg.setMaxDataFortsPerPanel(Integer.MAX_VALUE);
			// The table filter, header tag and header subset together decide which server list
			// columns are shown.
			pkg.setTableFilter(new LKMServerListTableModelFilter());

			// Header keys in display order; the last three are taken from the LKM column arrays by
			// key, not by display text.
			java.util.List linkedAppliancesTableHeader = new java.util.ArrayList();
			linkedAppliancesTableHeader.add(kFrom);
			linkedAppliancesTableHeader.add(kTo);
			linkedAppliancesTableHeader.add(kPolicy);
			linkedAppliancesTableHeader.add(kStatus);
			linkedAppliancesTableHeader.add("Type");
			linkedAppliancesTableHeader.add(SimpleAttribute.getKey(kLKMKeySharingGroup));
			linkedAppliancesTableHeader.add(SimpleAttribute.getKey(kLKMPercentComplete));
			linkedAppliancesTableHeader.add(SimpleAttribute.getKey(kLKMLastSync));

			pkg.setTableHeaderTag("linkedappliances");
			pkg.setTableHeaderSubset(linkedAppliancesTableHeader);

			// when queuing only add the command once
			pkg.addActionRepresentativeCommand("lkm server list");
			pkg.addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.MIXED_COMMAND);			
		} else if (cmd.equals(SimpleAttribute.getKey(kLinkStatus))) {
			pkg.setOutputFormat("text/xml");
			pkg.setResponseFormatter(new EKMObjectListProxyFormatter());
		} else if (cmd.equals(SimpleAttribute.getKey(kNextKeysPage))) {
			// Paging packages get only a description here.
			pkg.setDescription(SimpleAttribute.getDisplay(kNextKeysPage));
		} else if (cmd.equals(SimpleAttribute.getKey(kPreviousKeysPage))) {
			pkg.setDescription(SimpleAttribute.getDisplay(kPreviousKeysPage));
/*-[ Key Commands ]----------------------------------------------------------*/
		} else if (isKeyCommand(cmd)) {
			// Key list commands reach this branch by prefix match in isKeyCommand; the default
			// limit is one DataFort, which the recovery card branch below lifts.
			pkg.setMaxDataForts(1);		// allow only one DataFort
			pkg.setShowType("Show Table");
			pkg.setTableHeaderTag("all");	// use the All Elements from the DTD
			// Stays null unless the recovery card branch builds its own header list; a null list
			// selects the standard columns below.
			List headerList = null;
			// use the "Data Encryption Keys" column tag
			if (cmd.contains(KeyTags.kDataEncryptionKeyClassName)) {
				// Class name tests use contains, so a class name anywhere in the command, also
				// after filters or paging options, picks the layout.
				pkg.setDescription(SimpleAttribute.getDisplay(kDataEncryptionKeyList));
				pkg.setTableHeaderTag("dataprotectionkeylist");
			}
			// use the "Cryptainer Keys" column tag
			else if (cmd.contains(KeyTags.kCryptainerKeyClassName)) {
				pkg.setDescription(SimpleAttribute.getDisplay(kCryptainerKeyList));
				pkg.setTableHeaderTag("cryptainerkeylist");
			}
			else if (isParentKeyCommand(cmd) || isMasterKeyCommand(cmd) || isDomainKeyCommand(cmd)) {
				// Parent, master and domain key lists share one description and one column tag.
				pkg.setDescription(SimpleAttribute.getDisplay(kParentKeyList));
				pkg.setTableHeaderTag("parentkeylist");
				
			} else if (cmd.equals(SimpleAttribute.getKey(kRCardList))) {
				// Recovery card lists differ: any number of DataForts and only the data key, label
				// and domain columns.
				pkg.setDescription(SimpleAttribute.getDisplay(kRCardList));
				pkg.setMaxDataForts(Integer.MAX_VALUE); // Don't limit the number of DataForts
				pkg.setMaxDataFortsPerPanel(Integer.MAX_VALUE);
				headerList = new java.util.ArrayList();
				headerList.add("data_key");
				headerList.add("rc_label");
				headerList.add("rc_domain");
				pkg.addActionRepresentativeCommand("lkm key list");
				pkg.setTableHeaderTag("rcards");
			}
			// Standard columns are key ID, class, format and description, plus the domain key ID
			// for data encryption key lists. getStandardKeyColumns returns a new list each call,
			// so the add changes only this package's header.
			if (headerList == null) {
				headerList = getStandardKeyColumns();
				if (cmd.contains(KeyTags.kDataEncryptionKeyClassName)) {
					headerList.add(KeyTags.kDomainKeyID);
				}
			}
			pkg.setTableHeaderSubset(headerList);
			pkg.setShowType("Show None");
			pkg.setOutputFormat("text/xml");
			// KeyListLoader fills the table and KeyListXmlResponseFormatter formats the XML reply;
			// the formatter is told whether this package processes XSL locally.
			pkg.setTableLoader(new KeyListLoader());
			pkg.setResponseFormatter(new KeyListXmlResponseFormatter(pkg.isXSLProcessedLocally()));
/*-[ Individual Key Commands ]-----------------------------------------------*/
		} else if(cmd.equals(SimpleAttribute.getKey(kKeyStats)) || cmd.equals(SimpleAttribute.getKey(kKeyJournalStatus))) {
			// Statistics and journal status share this setup of exactly one DataFort and an
			// object-list formatter; the journal status command then overrides the description.
			pkg.setMinDataForts(1);
			pkg.setMaxDataForts(1);
			pkg.setDescription(SimpleAttribute.getDisplay(kKeyStats));
			if(cmd.contains(SimpleAttribute.getKey(kKeyJournalStatus))) {
				pkg.setDescription(SimpleAttribute.getDisplay(kKeyJournalStatus));
			}
			pkg.setShowType("Show None");
			pkg.setOutputFormat("text/xml");
			pkg.setTableLoader(new KeyListLoader());
			pkg.setResponseFormatter(new EKMObjectListProxyFormatter());
		} else if (cmd.equals(SimpleAttribute.getKey(kKeyAdd))) {
			// Key add takes exactly one DataFort; keyAction and getHeader supply the inputs
			// themselves when they send this command.
			pkg.setMinDataForts(1);
			pkg.setMaxDataForts(1);
			pkg.setDescription(SimpleAttribute.getDisplay(kKeyAdd));
		} else {
			// Unrecognised commands leave pkg without any setup from this class and report false.
			return false;
		}
		return true;
	}

	/**
	 * Returns a new mutable list of the four standard column keys each time, so callers may append
	 * to it.
	 */
	public static List getStandardKeyColumns()
	{
		List headers = new java.util.ArrayList();
		headers.add(KeyTags.kKeyID);
		headers.add(KeyTags.kKeyClass);
		headers.add(KeyTags.kKeyFormat);
		headers.add(KeyTags.kDescription);
		return headers;
	}

	/**
	 * Prefix test: true when cmd starts with the plain or journal list command or with any
	 * class-specific list key, so commands with extra filters or paging options after the prefix
	 * still match.
	 */
	public static boolean isKeyCommand(String cmd)
	{
		boolean isKey = false;
		if (cmd.startsWith(kKeyList)
			|| cmd.startsWith(kKeyJournalList)
			|| cmd.startsWith(SimpleAttribute.getKey(kDataEncryptionKeyList))
			|| cmd.startsWith(SimpleAttribute.getKey(kCryptainerKeyList))
			|| cmd.startsWith(SimpleAttribute.getKey(kParentKeyList))
			|| cmd.startsWith(SimpleAttribute.getKey(kMasterKeyList))
			|| cmd.startsWith(SimpleAttribute.getKey(kDomainKeyList))) {
			isKey = true;
		}
		return isKey;
	}

	/**
	 * True when cmd mentions the data encryption or cryptainer key class name anywhere, whatever
	 * command it is.
	 */
	public static boolean isCryptainerKeyCommand(String cmd) {
		boolean isCrypt = false;
		if(cmd.contains(KeyTags.kDataEncryptionKeyClassName)) {
			isCrypt = true;
		} else if(cmd.contains(KeyTags.kCryptainerKeyClassName)) {
			isCrypt = true;
		}
		return isCrypt;
	}
	/**
	 * Combines the parent, master and domain prefix tests; initialize applies the same three tests
	 * inline.
	 */
	public static boolean isAnyParentKeyCommand(String cmd) {
		boolean isCommand = false;
		if(isParentKeyCommand(cmd) || isMasterKeyCommand(cmd) || isDomainKeyCommand(cmd)) {
			isCommand = true;
		}
		return isCommand;
	}

	/**
	 * Prefix tests like this one accept any command that begins with the registered key, such as
	 * the same command with filters appended.
	 */
	public static boolean isParentKeyCommand(String cmd) {
		boolean isCommand = false;
		if(cmd.startsWith(SimpleAttribute.getKey(kParentKeyList))) {
			isCommand = true;
		}
		return isCommand;
	}

	/**
	 * Matches master key lists, which start with the ordered class-name listing followed by the
	 * master class name.
	 */
	public static boolean isMasterKeyCommand(String cmd) {
		boolean isCommand = false;
		if(cmd.startsWith(SimpleAttribute.getKey(kMasterKeyList))) {
			isCommand = true;
		}
		return isCommand;
	}

	/**
	 * Matches domain key lists built the same way with the domain class name.
	 */
	public static boolean isDomainKeyCommand(String cmd) {
		boolean isCommand = false;
		if(cmd.startsWith(SimpleAttribute.getKey(kDomainKeyList))) {
			isCommand = true;
		}
		return isCommand;
	}

	/**
	 * Recovery card lists share the ordered prefix; initialize compares the exact key rather than
	 * using this test.
	 */
	public static boolean isRecoveryCardCommand(String cmd) {
		boolean isCommand = false;
		if(cmd.startsWith(SimpleAttribute.getKey(kRCardList))) {
			isCommand = true;
		}
		return isCommand;
	}

	/**
	 * is a key command that operates on selected rows
	 */
	public static boolean isSelectedKeyCommand(String cmd) {
		// Exact matches only, against the six listed command keys; a command with anything
		// appended does not count.
		boolean isCommand = false;
		if(cmd.equals(SimpleAttribute.getKey(kTranslateKeys)) ||
				cmd.equals(SimpleAttribute.getKey(DeleteKey.kIdentifier)) ||
				cmd.equals(SimpleAttribute.getKey(ChangeKeySharingGroupForKey.kIdentifier)) ||
				cmd.equals(SimpleAttribute.getKey(ChangeKeyState.kIdentifier)) ||
				cmd.equals(SimpleAttribute.getKey(PackageGUI.kMakeKeyArchive)) ||
				cmd.equals(SimpleAttribute.getKey(PackageGUI.kMakeCryptainerKeyArchive))) {
			isCommand = true;
		}
		return isCommand;
	}

	/**
	 * is a key command that loads a new page of keys
	 */
	public static boolean isKeyPageCommand(String cmd) {
		// Exact match against the two paging command keys.
		boolean isCommand = false;
		if(cmd.equals(SimpleAttribute.getKey(kNextKeysPage)) ||
				cmd.equals(SimpleAttribute.getKey(kPreviousKeysPage))) {
			isCommand = true;
		}
		return isCommand;
	}

	/**
	 * Replaces every occurrence of the token with index. Example: a base of
	 * kKeyListWithLimitSeqNum and index 57 gives kKeyList followed by " --limit 1000 seqnum > 57".
	 * A base without the token comes back unchanged.
	 */
	public static String prepareKeyLimitQuery(String baseCommand, long index) {
		return baseCommand.replace(kNumericToken, Long.toString(index));		
	}

	/**
	 * Adds the key in selectedRow through keyAction with verification on, then tallies the outcome
	 * in keyModel as a duplicate, an error or an addition, each response counted exactly once.
	 */
	public void addKey(GenericExecutor ge, int selectedRow, GenericTableModel gtm, KeyActionModel keyModel) {
		Response r = keyAction(ge, gtm, selectedRow, SimpleAttribute.getKey(kKeyAdd), true);
		String d = r.getDisplay();
		// Already-exists is tested before isError, so a duplicate is counted and logged as a
		// warning even when isError would also be true.
		if(r.checkAlreadyExists()){
			keyModel.duplicates++;
			Logger.getRootLogger().warn(d);
		}
		else if(r.isError()) {
			keyModel.errors++;
			Logger.getRootLogger().error(d);
		}
		else {
			keyModel.added++;
		}
	}
	/**
	 * Sends the row as a key update with verification on; only failures are counted, a success
	 * leaves keyModel unchanged.
	 */
	public void updateKey(GenericExecutor ge, int selectedRow, GenericTableModel gtm, KeyActionModel keyModel) {
		Response r = keyAction(ge, gtm, selectedRow, SimpleAttribute.getKey(kKeyUpdate), true);
		if(r.isError()) {
			keyModel.errors++;
			String d = r.getDisplay();
			Logger.getRootLogger().error(d);
		}
	}
	/**
	 * Deletes the row's key with verifyKey false, so the verification status column is not tested;
	 * only errors are counted.
	 */
	public void deleteKey(GenericExecutor ge, int selectedRow, GenericTableModel gtm, KeyActionModel keyModel) {
		Response r = keyAction(ge, gtm, selectedRow, SimpleAttribute.getKey(DeleteKey.kIdentifier), false);
		if(r.isError()) {
			keyModel.errors++;
			String d = r.getDisplay();
			Logger.getRootLogger().error(d);
		}
	}
	/**
	 * Builds and runs one key command for a table row. The first four values are version, class,
	 * format and ID; every later column at or past the last fixed index that has a value and whose
	 * key does not start with show_ adds one blank input and one encoded property string. With
	 * verifyKey set, a verification status other than OK stops the request before anything is
	 * sent.
	 */
	private Response keyAction(GenericExecutor ge, GenericTableModel gtm, int selectedRow, String action, boolean verifyKey) {
		// This default response is returned only when verification fails; otherwise the executor's
		// reply replaces it.
		Response response = ResponseFactory.getDefaultResponse();
		java.util.List postValues = new java.util.ArrayList();
		// values used in the method
		String keyVersion = (String)gtm.getValueAt(selectedRow, gtm.getAllColumnIndex(KeyTags.kKeyVersion), true);
		// An empty version falls back to "0".
		if(DString.isEmpty(keyVersion)) {
			keyVersion = "0";
		}
		String keyClass = (String)gtm.getValueAt(selectedRow, gtm.getAllColumnIndex(KeyTags.kKeyClass), true);
		String keyFormat = (String)gtm.getValueAt(selectedRow, gtm.getAllColumnIndex(KeyTags.kKeyFormat), true);
		String keyid = (String)gtm.getValueAt(selectedRow, gtm.getAllColumnIndex(KeyTags.kKeyID), true);
		
		GenericMethod addKeyMethod = new GenericMethod(action);
		GenericPackage pkg = addKeyMethod.getPackage();
		
		// clear any default replacement inputs, and use our own based upon the table model
		pkg.clearInputs();
		// Inputs and values are appended in step so the Nth value lines up with the Nth input; the
		// header order is the same one getHeader uses.
		pkg.add(new Input(KeyListLoader.getKey(KeyListLoader.keyVersion), new InputTextField(KeyListLoader.getKey(KeyListLoader.keyVersion), true)));
		pkg.add(new Input(KeyListLoader.getKey(KeyListLoader.keyClass), new InputTextField(KeyListLoader.getKey(KeyListLoader.keyClass), true)));
		pkg.add(new Input(KeyListLoader.getKey(KeyListLoader.keyFormat), new InputTextField(KeyListLoader.getKey(KeyListLoader.keyFormat), true)));
		pkg.add(new Input(KeyListLoader.getKey(KeyListLoader.keyid), new InputTextField(KeyListLoader.getKey(KeyListLoader.keyid), true)));
		postValues.add(keyVersion);
		postValues.add(keyClass);
		postValues.add(keyFormat);
		postValues.add(keyid);
		
		// add all of the values to the change key_proptype list
		List keys = gtm.getAllColumnKeys();
		// Columns whose index in the full column set is below this belong to the fixed part
		// already added above.
		int lastFixedColumn = KeyListLoader.getIndex(KeyListLoader.lastFixed);
		for(int allColIndex=0; allColIndex < keys.size(); allColIndex++) {
			String allColumnKey = (String)keys.get(allColIndex);
			int allDataIndex = gtm.getAllColumnIndex(allColumnKey);
			if(allDataIndex >= lastFixedColumn) {
				String value = (String)gtm.getValueAt(selectedRow, allColIndex, true);
				if(value != null) {
					// Verification is tested as the loop reaches that column, so properties
					// gathered before it are dropped along with the request.
					if(verifyKey && allColumnKey.equals("show_verification_status") && !value.equals("OK")) {
						String message = "Error, key not verified (" + keyid + ").";
						Logger.getRootLogger().error(message);
						response.setError(true, message);
						return response;
					}
					// Columns whose key starts with show_ are never posted.
					if(allColumnKey.startsWith("show_") == false) {
						// Each property string joins type, primary flag, name, label and value
						// with spaces, each part passed through DString.escaped; ignoring
						// escaping, an untyped column note labelled Note with value x gives
						// "xsd:string false note Note x".
						String isPK = Boolean.toString(gtm.getAllColumnIsPrimary(allDataIndex));
						String type = gtm.getAllColumnLabel(allDataIndex);
						// A blank label falls back to the column key.
						if(type.equals("")) {
							type = allColumnKey;
						}
						type = DString.escaped(type);
						String name = DString.escaped(allColumnKey);
						String typeStr = gtm.getAllColumnValueType(allDataIndex);
						if(DString.isEmpty(typeStr)) {
							typeStr = "xsd:string";
						}
						// For long Unix time columns the cell text is converted by
						// DateTime.getTime into a number before posting.
						if(typeStr.equals(KeyTags.kLongUnixTime)) {
							value = Long.toString(DateTime.getTime(value, true));
						}
						value = DString.escaped(value);
						postValues.add(typeStr+" "+isPK+" "+name+" "+type+" "+value);
						Input input = new Input("", new InputTextField("", true));	// don't use field names for the inputs
						// The value string is already escaped part by part above, so escaping is
						// disabled on the input.
						input.setEscape(false);
						pkg.add(input);
					}
				}
			}
		}
		pkg.setValues(postValues);
		response = ge.runMethod(addKeyMethod);
		// The key ID is appended to the display text, so logged messages name the key.
		response.setDisplay(response.getDisplay()+":"+keyid);
		return response;
	}
		
	/**
	 * Adds each translated key with one key add request, as a cryptainer key under its parent
	 * domain key. Stops at the first failing response and returns it; otherwise returns the last
	 * response, or null when addKeys is empty.
	 */
	public Response addTranslatedKeys(GenericExecutor ge, List<TranslatedKey> addKeys) {
		Response response = null;
		for(int i=0; i<addKeys.size(); i++) {
			java.util.List postValues = new java.util.ArrayList();
			TranslatedKey tKey = addKeys.get(i);
			String id = tKey.getID();
			// The posted key ID drops the flags, while key type, flags and format version further
			// down are derived from the full id.
			String keyid = KeyTags.removeKeyFlags(id);
			String keyFormat = KeyTags.kCKDK20Prefix;
			byte formatVersion = tKey.getFormatVersion();
			// Format suffix from the format version: 1 gives ":1", 2 gives ":2", any other value
			// ":0", appended to the prefix from KeyTags.
			if(formatVersion == 1) { keyFormat = keyFormat.concat(":1"); }
			else if(formatVersion == 2) { keyFormat = keyFormat.concat(":2"); }
			else { keyFormat = keyFormat.concat(":0"); }
			// Key version is "0" for every translated key.
			GenericMethod addKeyMethod = getHeader(postValues, "0", KeyTags.kCryptainerKeyClassName, keyFormat, keyid);
			GenericPackage pkg = addKeyMethod.getPackage();

			addValue(pkg, postValues, KeyTags.kHexBinary,	false, KeyTags.kKey,						KeyTags.kKey_DisplayName,						ByteArrays.toHexString(tKey.getEncrypted()));
			String parentKeyID = KeyTags.removeKeyFlags(tKey.getParentKeyID());

			// The parent domain key ID is the only property marked as primary in this request.
			addValue(pkg, postValues, KeyTags.kDomainKeyClassName,	true,	KeyTags.kDomainKeyID,				KeyTags.kDomainKeyID_DisplayName,				parentKeyID);
			addValue(pkg, postValues, KeyTags.kHexBinary,	false,	KeyTags.kSignature,							KeyTags.kSignature_DisplayName,					ByteArrays.toHexString(tKey.getSignature()));

			String extension = tKey.getAttribute(KeyTags.kKeyExtension);
			// The extension property is sent only when the key carries one.
			if(extension != null) {
				addValue(pkg, postValues, KeyTags.kR1R2ClassName,		false,	KeyTags.kKeyExtension,					KeyTags.kKeyExtension_DisplayName,				extension);
			}

			// type, flags and format version come from the key id including its flags
			addValue(pkg, postValues, KeyTags.kUnsignedShort,	false,	KeyTags.kKeyType,							KeyTags.kKeyType_DisplayName,				Short.toString(Crypto2KeyHierarchy.getKeyIDType(id)) );
			addValue(pkg, postValues, KeyTags.kUnsignedByte,	false,	KeyTags.kKeyFlags,							KeyTags.kKeyFlags_DisplayName,				Byte.toString(Crypto2KeyHierarchy.getKeyIDFlags(id)) );
			addValue(pkg, postValues, KeyTags.kUnsignedByte,	false,	KeyTags.kKeyFormatVersion,					KeyTags.kKeyFormatVersion_DisplayName,		Byte.toString(Crypto2KeyHierarchy.getKeyIDFormatVersion(id)) );

			// Appliance time is the fallback; a create time stored on the key takes its place.
			String createTime = Long.toString(DateTime.getApplianceTime());
			String timeStored = tKey.getAttribute(KeyTags.kCreateTime);
			if(timeStored != null) {
				createTime = timeStored;
			}
			addValue(pkg, postValues, KeyTags.kLongUnixTime,	false	,KeyTags.kCreateTime,						KeyTags.kCreateTime_DisplayName,				createTime);

			// Description and name are always sent; addValue turns a missing attribute into an
			// empty value.
			addValue(pkg, postValues, KeyTags.kString,			false,	KeyTags.kDescription,						KeyTags.kDescription_DisplayName,				tKey.getAttribute(KeyTags.kDescription));
			addValue(pkg, postValues, KeyTags.kString,			false,	KeyTags.kKeyName,							KeyTags.kKeyName_DisplayName,					tKey.getAttribute(KeyTags.kKeyName));
			// Optional properties: DB flags default to "0", the others are left out when the key
			// has no value for them.
			addOptionalValue(tKey, KeyTags.kKeyDBFlags,				KeyTags.kKeyDBFlags_DisplayName,			KeyTags.kUnsignedInt, "0",						pkg, postValues);
			addOptionalValue(tKey, KeyTags.kKeySharingGroup,		KeyTags.kKeySharingGroup_DisplayName,		KeyTags.kString, null,							pkg, postValues);
			addOptionalValue(tKey, KeyTags.kKeyOwnerIPAddress,		KeyTags.kKeyOwnerIPAddress_DisplayName,		KeyTags.kString, null,							pkg, postValues);
			addOptionalValue(tKey, KeyTags.kKeyStoragePoolLabel,	KeyTags.kKeyStoragePoolLabel_DisplayName,	KeyTags.kString, null,							pkg, postValues);
			addOptionalValue(tKey, KeyTags.kKeyStorageTapeLabel,	KeyTags.kKeyStorageTapeLabel_DisplayName,	KeyTags.kString, null,							pkg, postValues);
			addOptionalValue(tKey, KeyTags.kKeyStorageType,			KeyTags.kKeyStorageType_DisplayName,		KeyTags.kString, null,							pkg, postValues);

			// time when the object will be purged
			addValue(pkg, postValues, KeyTags.kLongUnixTime,	false	,KeyTags.kPurgeTime,						KeyTags.kPurgeTime_DisplayName,					"0");
			// time when the object will expire
			addValue(pkg, postValues, KeyTags.kLongUnixTime,	false,	KeyTags.kExpireTime,						KeyTags.kExpireTime_DisplayName,				"0");
			// Purge time, expire time and algorithm version are all posted as "0".
			addValue(pkg, postValues, KeyTags.kUnsignedByte,	false,	KeyTags.kAlgorithmVersion,					KeyTags.kAlgorithmVersion_DisplayName,			"0");

			// All values are bound in one call once every input exists.
			pkg.setValues(postValues);
			response = ge.runMethod(addKeyMethod);
			if(response.isError()) {
				return response;
			}
		}
		return response;
	}

		/**
		 * Starts a key add method with the four named header inputs and appends version, class,
		 * format and ID to postValues in that order; property inputs added later follow them.
		 */
		private GenericMethod getHeader(java.util.List postValues, String keyVersion, String keyClass, String keyFormat, String keyid) {
			GenericMethod addKeyMethod = new GenericMethod(SimpleAttribute.getKey(kKeyAdd));
			GenericPackage pkg = addKeyMethod.getPackage();
			
			pkg.add(new Input(KeyListLoader.getKey(KeyListLoader.keyVersion), new InputTextField(KeyListLoader.getKey(KeyListLoader.keyVersion), true)));
			pkg.add(new Input(KeyListLoader.getKey(KeyListLoader.keyClass), new InputTextField(KeyListLoader.getKey(KeyListLoader.keyClass), true)));
			pkg.add(new Input(KeyListLoader.getKey(KeyListLoader.keyFormat), new InputTextField(KeyListLoader.getKey(KeyListLoader.keyFormat), true)));
			pkg.add(new Input(KeyListLoader.getKey(KeyListLoader.keyid), new InputTextField(KeyListLoader.getKey(KeyListLoader.keyid), true)));
			postValues.add(keyVersion);
			postValues.add(keyClass);
			postValues.add(keyFormat);
			postValues.add(keyid);
			return addKeyMethod;
		}

		/**
		 * Appends one blank, unescaped input and one value string, keeping inputs and values in
		 * step. A null name, label or value becomes an empty string, and each of the five parts is
		 * escaped before they are joined with spaces.
		 */
		private void addValue(GenericPackage pkg, java.util.List postValues, String type, boolean isPK, String name, String typeDisplay, String value) {
			Input input = new Input("", new InputTextField("", true));	// don't use field names for the inputs
			input.setEscape(false);
			pkg.add(input);
			type = DString.escaped(type);
			// The primary flag is written as the text true or false.
			String isPKstr = "false";
			if(isPK) {
				isPKstr = "true";
			}
			isPKstr = DString.escaped(isPKstr);
			if(name == null) {
				name = "";
			}
			name = DString.escaped(name);
			if(typeDisplay == null) {
				typeDisplay = "";
			}
			typeDisplay = DString.escaped(typeDisplay);
			if(value == null) {
				value = "";
			}
			value = DString.escaped(value);
			postValues.add(type+" "+isPKstr+" "+name+" "+typeDisplay+" "+value);
		}
		/**
		 * Posts propertyName from the key's attributes, using defaultValue when DString.isEmpty
		 * reports the attribute empty; if the result is still null, neither input nor value is
		 * added.
		 */
		public void addOptionalValue(TranslatedKey key, String propertyName, String propertyDisplayName,
				String xsdDataType, String defaultValue, GenericPackage pkg, List postValues) {
			String value = key.getAttribute(propertyName);
			if (DString.isEmpty(value)) {
				value = defaultValue;
			}
			if (value != null) {
				addValue(pkg, postValues, xsdDataType, false, propertyName, propertyDisplayName, value);
			}
		}

	/**
	 * Works out the crypto version shared by the selected rows from their key format. A null rows
	 * list or mixed formats give -1; version 1 and the third prefix are read from the format
	 * alone, while the two version 2 formats need the recovery policy key, giving 3 when its first
	 * share has the version 3 share format and 2 otherwise.
	 */
	public int getCryptoVersion(GenericExecutor ge, GenericTableModel gtm, List rows) throws Exception
	{
		String firstFormat = null;
		if (rows != null) {
			int keyFormatColumn = gtm.getAllColumnIndex(KeyTags.kKeyFormat);
			// A format that differs from the first one resets firstFormat to null and ends the
			// scan.
			for (int i = 0; i < rows.size(); i++) {
				int row = ((Integer)rows.get(i)).intValue();
				String format = (String)gtm.getValueAt(row, keyFormatColumn, true);
				if (firstFormat == null) {
					firstFormat = format;
				} else if (!format.equals(firstFormat)) {
					firstFormat = null;
					break;
				}
			}
		}
		// Stays -1 when the format matches none of the prefixes below or no RPK ID is found.
		int version = -1;
		if (firstFormat != null) {
			if (firstFormat.startsWith("kfn.2001-03.com.brilevel:ck_enc_by_mk:1") || firstFormat.startsWith("kfn.2001-03.com.brilevel:mk_metadata:1.0")) {
				version = 1;
			} else if (firstFormat.startsWith("kfn.2001-03.com.brilevel:ck_enc_by_dk:2") || firstFormat.startsWith("kfn.2001-03.com.brilevel:dk_enc_by_rpk:2")) {
				// Only the first selected row is looked up; the scan above showed every row shares
				// its format.
				int index = ((Integer)rows.get(0)).intValue();
				String rpkID = null;
				// For the first version 2 format the RPK comes from the row's domain key, queried
				// with status checking; for the second it is read from the row's own RPK column.
				if (firstFormat.startsWith("kfn.2001-03.com.brilevel:ck_enc_by_dk:2")) {
					int dkColumn = gtm.getAllColumnIndex(KeyTags.kDomainKeyID);
					String dkID = (String)gtm.getValueAt(index, dkColumn, true);
					List dks = askDomainKey(ge, dkID, true);
					if (!dks.isEmpty()) {
						KeytypeProxy dkProxy = (KeytypeProxy)dks.get(0);
						rpkID = dkProxy.getValue(KeyTags.kRPKID);
					}
				} else {
					int rpkIDCol = gtm.getAllColumnIndex(KeyTags.kRPKID);
					rpkID = (String)gtm.getValueAt(index, rpkIDCol, true);
				}
				// Example: the second version 2 format with an RPK whose first share has the
				// version 3 share format gives 3; any other share format gives 2.
				if (rpkID != null) {
					version = 2;
					if (askIsCrypto3(ge, rpkID)) {
						version = 3;
					}
				}
			} else if (firstFormat.startsWith("kfn.1998-01.com.brocade:")) {
				version = 3;
			}
		}
		return(version);
	}
	
	/**
	 * Looks up the secret shares of rpkID and checks only the first returned share's format; the
	 * list must not be empty, since get(0) on an empty list throws.
	 */
	public boolean askIsCrypto3(GenericExecutor ge, String rpkID) throws Exception
	{
		boolean isCrypto3 = false;
		List shares = askSecretShares(ge, rpkID);
		Keytype first = (Keytype)shares.get(0);
		String keyFormat = first.getKeyformat();
		if (keyFormat.equals("kfn.2001-03.com.brilevel:rpkssc_enc_by_rc:3.0")) {
			isCrypto3 = true;
		}
		return(isCrypto3);
	}
	
	/**
	 * Returns the first non-null value of columnKey among the selected rows, in selection order,
	 * or null when none has one.
	 */
	public String getSelectedValue(GenericTableModel gtm, java.util.List selectedRows, String columnKey) {
		String id = null;
		for(int i=0; i<selectedRows.size(); i++) {
			int row = ((Integer)selectedRows.get(i)).intValue();
			id = (String)gtm.getValueAt(row, gtm.getAllColumnIndex(columnKey), true);
			if(id != null) {
				return id;
			}
		}
		return id;
	}
	
	/**
	* get deprecated keys that the selected key's replace
	*/
	public java.util.List getKeyDeprecated(GenericTableModel gtm, String columnKey) {
		// Returns each distinct non-null value of columnKey over all rows in first-seen order; the
		// map only records membership.
		java.util.List results = new java.util.ArrayList();
		java.util.Map unique = new java.util.HashMap();
		// loop through the whole table, collecting each distinct value once
		int index = gtm.getAllColumnIndex(columnKey);
		int maxRows = gtm.getRowCount();
		for(int row = 0; row < maxRows; row++) {
			String key = (String)gtm.getValueAt(row, index, true);
			if(key != null) {
				String alreadyIn = (String)unique.get(key);
				if(alreadyIn == null) {
					unique.put(key, key);
					results.add(key);
				}
			}
		}
		return results;
	}
		
	/**
	 * find the master key of the selected rows.
	 */
	public String getMasterKey(GenericTableModel gtm, java.util.List selectedRows) {
		String id = null;

		// The master key ID comes from the first selected row that has one.
		id = getSelectedValue(gtm, selectedRows, KeyTags.kMKID);
		return id;
	}
	
	/**
	 * Lists master keys, filtered by keyID when given; a null keyID lists them all.
	 */
	public java.util.List askMasterKeys(GenericExecutor ge, String keyID, boolean checkStatus) throws Exception{
		return askList(ge, KeyTags.kMasterKeyClassName, KeyTags.kKeyIDAttr, keyID, checkStatus, true);
	}
	
	/**
	 * Collects distinct non-null domain key IDs, or wrap key IDs when getWK is set, from the
	 * selected rows. The list is created on the first row, so an empty selection returns null
	 * while rows without IDs give an empty list.
	 */
	public java.util.List getDomainKeys(GenericTableModel gtm, List selectedRows, boolean getWK) {
		java.util.List results = null;
		String keyidName = KeyTags.kDomainKeyID;
		if(getWK) {
			keyidName = KeyTags.kWrapKeyID;
		}
		int wrapKeyEBDK_Index = gtm.getAllColumnIndex(keyidName);
		for(int i=0; i<selectedRows.size(); i++) {
			int row = ((Integer)selectedRows.get(i)).intValue();
			String id = (String)gtm.getValueAt(row, wrapKeyEBDK_Index, true);
			if(results == null) {
				results = new java.util.ArrayList();
			}
			if(id != null) {
				if(results.contains(id) == false) {
					results.add(id);
				}
			}
		}
		return results;
	}

	/**
	 * Recovery policy keys come first, then master keys, both with status checking; the master
	 * list is appended to the list returned for the recovery policy keys.
	 */
	public java.util.List askParentKeys(GenericExecutor ge) throws Exception {
		java.util.List results = askRecoveryPolicyKeys(ge, null, true);
		java.util.List master = askMasterKeys(ge, null, true);
		if(master != null && master.size() > 0) {
			results.addAll(master);
		}
		return results;
	}
	
	/**
	 * Queries by cryptainer key ID and returns true when any returned key's domain key ID equals
	 * domainKeyID.
	 */
	public boolean askCryptainerKeyUnderDomainKey(GenericExecutor ge, String cryptainerKeyID, String domainKeyID) throws Exception
	{
		List list = askList(ge, KeyTags.kCryptainerKeyClassName, KeyTags.kKeyIDAttr, cryptainerKeyID, true, true);
		for(int i=0; i<list.size(); i++) {
			KeytypeProxy nextKey = (KeytypeProxy)list.get(i);
			String nextDomainKeyID = nextKey.getValue(KeyTags.kDomainKeyID);
			if(nextDomainKeyID.equals(domainKeyID)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Lists cryptainer keys whose domain key ID property equals keyID, with status checking.
	 */
	public java.util.List askCryptainerKeys(GenericExecutor ge, String keyID) throws Exception {
		return askList(ge, KeyTags.kCryptainerKeyClassName, KeyTags.kDomainKeyID, keyID, true, true);
	}

	/**
	 * Looks up a domain key by its own ID; the two-argument form below passes checkStatus false.
	 */
	public java.util.List askDomainKey(GenericExecutor ge, String keyID, boolean checkStatus) throws Exception {
		return askList(ge, KeyTags.kDomainKeyClassName, KeyTags.kKeyIDAttr, keyID, checkStatus, true);
	}

	public java.util.List askDomainKey(GenericExecutor ge, String keyID) throws Exception {
		return askDomainKey(ge, keyID, false);
	}

	/**
	 * For each listed ID, fetches the domain key, reads its RPK ID and returns the domain keys
	 * under that RPK, stopping at the first non-null list. Returns null when domainKeysIDs is
	 * empty or no domain key is found.
	 */
	public java.util.List askDomainKeys(GenericExecutor ge, java.util.List domainKeysIDs) throws Exception {
		java.util.List rpkeys = null;
		for(int i=0; i < domainKeysIDs.size(); ++i)
		{
			String keyID = (String)domainKeysIDs.get(i);
			java.util.List DKresults = askList(ge, KeyTags.kDomainKeyClassName, KeyTags.kKeyIDAttr, keyID, true, true);
			for(int DK=0; DK < DKresults.size(); ++DK) {
				KeytypeProxy dk = (KeytypeProxy)DKresults.get(DK);
				String RPKkeyID = dk.getValue(KeyTags.kRPKID);
				rpkeys = askList(ge, KeyTags.kDomainKeyClassName, KeyTags.kRPKID, RPKkeyID, false, true);
				if(rpkeys != null) {
					return rpkeys;
				}
			}
		}
		return rpkeys;
	}

	public java.util.List askDomainKeys(GenericExecutor ge, String keyID) throws Exception {
		return askDomainKeys(ge, keyID, false);
	}

	/**
	 * Lists domain keys whose RPK ID equals keyID, rather than matching their own ID.
	 */
	public java.util.List askDomainKeys(GenericExecutor ge, String keyID, boolean checkStatus) throws Exception
	{
		return askList(ge, KeyTags.kDomainKeyClassName, KeyTags.kRPKID, keyID, checkStatus, true);
	}

	/**
	* Get the RPK based on a selection of Domain Keys
	*/
	public String getRecoveryPolicyKey(GenericTableModel gtm, java.util.List selectedRows) {
		// Returns the RPK ID of the first selected row that has one, or null.
		String rpkey = null;
		for(int i=0; i < selectedRows.size(); ++i) {
			int row = ((Integer)selectedRows.get(i)).intValue();
			int rkeyColumn = gtm.getAllColumnIndex(KeyTags.kRPKID);
			rpkey = (String)gtm.getValueAt(row, rkeyColumn, true);
			if(rpkey != null) {
				return rpkey;
			}
		}
		return rpkey;
	}

	/**
	* Get the RPK based on the Domain Keys in the table
	*/
	public String getRecoveryPolicyKey(GenericTableModel gtm) {
		String rpkey = null;
		// Scans only rows whose key class is the domain key class and returns the first RPK ID
		// found, or null.
		java.util.List selectedRows = gtm.getRows(KeyTags.kKeyClass, KeyTags.kDomainKeyClassName);
		for(int i=0; i < selectedRows.size(); ++i) {
			int row = ((Integer)selectedRows.get(i)).intValue();
			int rkeyColumn = gtm.getAllColumnIndex(KeyTags.kRPKID);
			rpkey = (String)gtm.getValueAt(row, rkeyColumn, true);
			if(rpkey != null) {
				return rpkey;
			}
		}
		return rpkey;
	}

	/**
	 * Lists recovery policy keys, filtered by keyID when it is not null.
	 */
	public java.util.List askRecoveryPolicyKeys(GenericExecutor ge, String keyID, boolean checkStatus) throws Exception {
		return askList(ge, KeyTags.kRecoverPolicyKeyClassName, KeyTags.kKeyIDAttr, keyID, checkStatus, true);
	}
	
	/**
	 * askMasterKeySecretShares
	 */
	public java.util.List askMasterKeySecretShares(GenericExecutor ge, String keyID) throws Exception
	{
		// Fetches every key of class kMKSSCClassName unfiltered and matches the master key ID
		// property locally; a key is added once per matching property, in list order.
		List keys = askList(ge, KeyTags.kMKSSCClassName, KeyTags.kKeyIDAttr, null, false, true);
		List keytypes = new java.util.ArrayList();
		for(int i=0; i < keys.size(); ++i) {
			Keytype kt = (Keytype)keys.get(i);
			java.util.List props = kt.getProperty();
			for(int p=0; p < props.size(); ++p) {
				Keyproptype prop = (Keyproptype)props.get(p);
				String name = prop.getName();
				if(name.equals(KeyTags.kMKIDAttr)) {
					String value = prop.getValue();
					if(value.equals(keyID)) {
						keytypes.add(kt);
					}
				}
			}
		}
		return keytypes;
	}

	/**
	 * askSecretShares
	 */
	public java.util.List askSecretShares(GenericExecutor ge, String keyID) throws Exception
	{
		// Same local filtering for class kRPKSSCClassName by RPK ID; the matches are then wrapped
		// in proxies, sorted by their natural order and trimmed to the latest shareCount entries.
		List keys = askList(ge, KeyTags.kRPKSSCClassName, KeyTags.kKeyIDAttr, null, false, true);
		List keytypes = new java.util.ArrayList();
		for(int i=0; i < keys.size(); ++i) {
			Keytype kt = (Keytype)keys.get(i);
			java.util.List props = kt.getProperty();
			for(int p=0; p < props.size(); ++p) {
				Keyproptype prop = (Keyproptype)props.get(p);
				String name = prop.getName();
				if(name.equals(KeyTags.kRPKIDAttr)) {
					String value = prop.getValue();
					if(value.equals(keyID)) {
						keytypes.add(kt);
					}
				}
			}
		}
		List proxyList = new java.util.ArrayList();
		for (Iterator iter = keytypes.iterator(); iter.hasNext();) {
			Keytype kt = (Keytype) iter.next();
			KeytypeProxy proxy = new KeytypeProxy(kt);
			proxyList.add(proxy);
		}
		Collections.sort(proxyList);
		int shareCount = getSecretShareSize(ge, proxyList);
		return getLatestSecretShares(proxyList, shareCount);
	}

	/**
	 * The count used is the number of shares passed in.
	 */
	private int getSecretShareSize(GenericExecutor ge, List proxyList)
	{
		// all shares found are used
		int shareCount = proxyList.size();
		if( shareCount != 3 &&  shareCount != 10){
			shareCount = proxyList.size();
		}
		return shareCount;
	}

	/**
	 * Keeps the last shareCount entries of the sorted list, capping the count at the list size.
	 * Example: five proxies and a count of 3 give subList(2, 5), the three that sort highest,
	 * whose Keytype objects are returned.
	 */
	private List getLatestSecretShares(List proxyList, int shareCount)
	{
		List keytypes = new java.util.ArrayList();
		if (shareCount > proxyList.size()) {
			shareCount = proxyList.size();
		}
		List latestShares = proxyList.subList(proxyList.size() - shareCount, proxyList.size());
		for (Iterator iter = latestShares.iterator(); iter.hasNext();) {
			KeytypeProxy proxy = (KeytypeProxy) iter.next();
			keytypes.add(proxy.getKeytype());
		}
		return keytypes;
	}

	/**
	 * Collects distinct valid recovery card IDs from the columns kRCID plus 0, 1 and 2 of every
	 * row of class keyClass; returns null when none is valid.
	 */
	public java.util.List getRecoveryCardIDs(GenericTableModel gtm, String keyClass) {
		java.util.List rcIDs = null;
		java.util.List selectedRows = gtm.getRows(KeyTags.kKeyClass, keyClass);
		for(int i=0; i < selectedRows.size(); ++i) {
			int row = ((Integer)selectedRows.get(i)).intValue();

			for (int rcn = 0; rcn < 3; rcn++) {
				String cardID = KeyTags.kRCID + rcn;
				String rcardID = null;
				rcardID = (String)gtm.getValueAt(row, gtm.getAllColumnIndex(cardID), true);
				// isValidID drops null IDs and those containing the run of zeros it tests for.
				if(isValidID(rcardID)) {
					if(rcIDs == null) {
						rcIDs = new java.util.ArrayList();
					}
					if(rcIDs.contains(rcardID) == false) {
						rcIDs.add(rcardID);
					}
				}
			}
		}
		return rcIDs;
	}

	/**
	 * Looks up a recovery card by its ID without status checking.
	 */
	public java.util.List askRecoveryCard(GenericExecutor ge, String keyID) throws Exception {
		return askList(ge, KeyTags.kRecoverCardClassName, KeyTags.kKeyIDAttr, keyID, false, true);
	}

	/**
	* ask the LKM for a list of keys based on filters
	*/
	private java.util.List askList(GenericExecutor ge, String keyClassName, String keyAttribute, String keyID, boolean isLast, boolean retObjList) throws Exception
	{
		// The ID filter is added only when both attribute and ID are given. Example: class X with
		// a null attribute gives the ordered listing plus X; class X, attribute A and ID 7 give
		// kKeyListByKeyClass plus X and " A = 7".
		boolean add_kid_filter = ((keyAttribute != null) && (keyID != null));
		String query = kKeyListByKeyClass;
		if (retObjList && !add_kid_filter)
			query = kKeyListByKeyClassWithOrder;
		query = query.concat(keyClassName);

		if(add_kid_filter) {
			query = query.concat(" "+keyAttribute+" = "+keyID);
		}
		// The reply is requested as XML and parsed by XSDObjectFactory into key objects; the
		// callers' checkStatus flag arrives here as isLast.
		GenericMethod method = new GenericMethod(query);
		method.getPackage().setOutputFormat("text/xml");
		Response response = ge.tryMethod(method);
		return XSDObjectFactory.getInstance().getKeyList(response.getDetailStream(), isLast);
	}

	/**
	 * Reads an exported key file and writes the key count into results[0] and the last key's
	 * sequence number into results[1], or -1 when there are no keys or the last key has none.
	 * results needs at least two slots.
	 */
	public static void getExportResults(String keyFileName, long[] results)
		throws Exception{
		// The stream is closed in finally, also when parsing throws.
		FileInputStream xml = new FileInputStream(new File(keyFileName));
		java.util.List keys;
		try {
			keys = XSDObjectFactory.getInstance().getKeyList(xml, false);
		} finally {
			xml.close();
		}
		results[0] = keys.size();
		results[1] = -1;
		if(results[0] > 0){
			BigInteger seqnum = ((Keytype)(keys.get(keys.size()-1))).getKeyseqnum();
			if(seqnum != null)
				results[1] = seqnum.longValue();
		}
	}

	/**
	 * False for null and for any ID containing the run of zeros tested below; every other string
	 * counts as valid.
	 */
	public static boolean isValidID(String id) {
		boolean isValid = true;
		if(id == null || id.indexOf("00000000000000000000000000000000") != -1) {
			isValid = false;
		}
		return isValid;
	}

	/**
	 * True only when the system property kAllKeyList is exactly "true"; a missing property
	 * defaults to "false".
	 */
	public static boolean isAllKeyList() {
		String allKeyList = System.getProperty("kAllKeyList", "false");
		if(allKeyList.equals("true")) {
			return true;
		}
		return false;
	}


	/**
	 * Log a key action.
	 */
	private static void keyActionLog(GenericExecutor ge, String r) {

		// The message is escaped and appended to a system log note command with the fixed
		// arguments SEC 4.
		String cmd = "system log note SEC 4 " + DString.escape(r);

		GenericMethod key_action = new GenericMethod(cmd);
		// Without an executor nothing is logged; a failed log command is reported on standard
		// output with a timestamp.
		if (ge != null) {
			Response response = ge.runMethod(key_action);

			if (response.isError()) {
				System.out.println(DateTime.getDateTime() + "ERROR, logging message: " + r);
			}
		}
	}
	/**
	 * Log a key action.
	 *
	 * Checks for null and version 3.1 compatibility, then calls the keyActionLog
	 * method that takes a GenericExecutor.
	 *
	 * @param lkm
	 * @param r
	 */
	public static void keyActionLog(DataFort_LKM lkm, String r) {

		if (lkm != null) {
			if (lkm.isVersion31Compatible()) {
				keyActionLog(lkm.getExecutor(), r);
			}
		}
	}

}
