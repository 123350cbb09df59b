package com.brilevel.apps.gm;

import com.brilevel.apps.gm.keyquery.KeyQueryDialog;
import com.brilevel.apps.gm.keyquery.x.KeyQueryDialogX;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.datafort.dfpackages.PackageGUIWizard;
import com.brilevel.components.datafort.dfpackages.PackageKeys;
import com.brilevel.components.datafort.dfpackages.PkgFactory;
import com.brilevel.components.datafort.dfpackages.formatters.EKMObjectListProxyFormatter;
import com.brilevel.components.datafort.panels.lkm.ChangeKeySharingGroupForKey;
import com.brilevel.components.datafort.panels.lkm.ChangeKeyState;
import com.brilevel.components.keyrecovery.BrilevelKey;
import com.brilevel.components.keyrecovery.KeyConversionResult;
import com.brilevel.components.keyrecovery.KeyHierarchy;
import com.brilevel.components.keyrecovery.KeyListPanel;
import com.brilevel.components.keyrecovery.LKMCrypto1KeyHierarchy;
import com.brilevel.components.keyrecovery.LKMCrypto2KeyHierarchy;
import com.brilevel.components.keyrecovery.LKMCrypto3KeyHierarchy;
import com.brilevel.components.keyrecovery.LKMKeyHierarchy;
import com.brilevel.components.keyrecovery.RecoverPanel;
import com.brilevel.components.keyrecovery.TranslatePanel;
import com.brilevel.components.keyrecovery.TranslatedKey;
import com.brilevel.core.PreferenceManager;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.StandardException;
import com.brilevel.core.Threads;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.KeyListExecutor;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.CommunicatorFactory;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.EKMObjectListProxy;
import com.brilevel.core.models.Feedback;
import com.brilevel.core.models.FieldsProxy;
import com.brilevel.core.models.KeyActionModel;
import com.brilevel.core.models.KeytypeProxy;
import com.brilevel.core.models.XSDObjectFactory;
import com.brilevel.core.models.appliance.KeyTags;
import com.brilevel.core.models.generated.FieldType;
import com.brilevel.core.models.generated.Fieldslisttype;
import com.brilevel.core.models.generated.Fieldstype;
import com.brilevel.core.models.generated.Keytype;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.FrontFrame;
import com.brilevel.coreui.ListSelector;
import com.brilevel.coreui.SwingWorkerX;
import com.brilevel.coreui.generic.GenericTableModel;
import com.brilevel.coreui.generic.GenericTablePanel;
import com.brilevel.coreui.generic.GenericTableSorter;
import com.brilevel.coreui.generic.KeyListLoader;
import com.brilevel.coreui.generic.RefreshListener;
import com.brilevel.coreui.panels.DefaultInputWindowOwner;
import com.brilevel.coreui.panels.content.TableContent;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;

import javax.swing.JDialog;
import javax.swing.JTable;
import javax.swing.ProgressMonitor;
import javax.swing.SwingUtilities;
import javax.xml.bind.JAXBElement;

import org.apache.log4j.Logger;

public class GMKeyController
{
    public static final String kCheckBox = "kCheckBox";
    public static final String kParentKey = "kParentKey";
    public static final String kDateKey = "kDateKey";
    public static final String kSelectDestination = "Select a Destination Key";
    public static final String kExportingKeys = "Exporting Keys: ";
    /**
     * Created in every directory used for importing and never removed here; doExport refuses any
     * directory that contains it, which keeps import and export directories apart.
     */
    public static final String kLockFile = "lock.xml";
    /**
     * Export progress file rewritten after each exported page; getStartingSequenceNumber reads it
     * back to resume, and importFiles skips it so it is never treated as key data.
     */
    public static final String kExportFile = "export.xml";
    public static final String kHostName = "kHostName";
    public static final String kSequenceNumber = "kSeqNum";
    public static final String kTotal = "kTotal";
    /**
     * Written as the version of both catalogs; a catalog read back with any other version, or
     * another type, is ignored.
     */
    public static final String kVersion = "1";
    /**
     * System property read from the appliance only for 3.1-compatible appliances and only when the
     * user is not a full administrator.
     */
    public static final String kAllowUnsignedAdd = "lkm.appliance.key.allow_unsigned_add";
    /**
     * Sentinel placed in KeyActionModel.errors by importFiles when unsigned adds are refused; the
     * import worker's finished step checks for it before printing the usual counts.
     */
    public static final int kAllowUnsignedAddError = -1;
    /**
     * Name of the resume list of files still to import; importFiles skips it and deletes it once a
     * run ends without cancelling.
     */
    public static final String kImportCatalogFile = "import.catalog.xml";
    
    public static Logger mLogger = Logger.getLogger(GMKeyController.class.getName());
    /**
     * Shared by ImportTask and ExportTask; both take it with tryLock, so a job started while
     * another is running gives up at once with busy() instead of waiting.
     */
    private final ReentrantLock mLock = new ReentrantLock();
    private GMController mGMController;
    private PreferenceManager mPreferenceManager;
    
    /**
     * Command templates of the last key search; reused when paging so the dialog is not shown
     * again.
     */
    private List mLastKeyFindTemplate;
    /**
     * Paging offset passed to every template command; moves by PackageKeys.kKeyLimit per page and
     * never goes below zero.
     */
    private int mLastKeyFindIndex;
    /**
     * Static, so it is shared by all instances: translateKeys sets it just before showing the
     * translate panel, and addTranslatedKeys reads it later to save results to each executor.
     */
    public static List xExecutors;

    /**
     * Reads the static GMController.mGMController, so that controller must exist before this one
     * is built; otherwise the getPreferenceManager call throws a NullPointerException.
     */
    public GMKeyController()
    {
        mGMController = GMController.mGMController;
        mPreferenceManager = mGMController.getPreferenceManager();
    }
    /**
     * Command keys of the master key and domain key list commands, in that order.
     */
    public List getParentKeyCommands()
    {
        List L = new ArrayList();
        L.add(SimpleAttribute.getKey(PackageKeys.kMasterKeyList));
        L.add(SimpleAttribute.getKey(PackageKeys.kDomainKeyList));
        return L;
    }
    /**
     * Pre-3.1 appliances always allow the action and so do full administrators; any other user
     * depends on the appliance system property, with false passed as the default when it is
     * absent. Executor failures propagate as exceptions.
     */
    public boolean isUnsignedKeyActionAvailable(DataFort_LKM df) throws Exception
    {
        boolean allowed = true;
        if(df.isVersion31Compatible())
        {
            if(df.isFullAdministrator())
            {
                allowed = true;
            }
            else
            {
                String val = df.getExecutor().getSystemProperty(kAllowUnsignedAdd);
                allowed = DString.toBoolean(val, false);
            }
        }
        return allowed;
    }
    /**
     * When the file chooser yields no path, nothing is started.
     */
    public void importKeys(GenericExecutor executor)
    {
        String directory = getKeyFiles();
        if(directory != null)
            startImportTask(executor, directory);
    }
    /**
     * Maps crypto versions 1, 2 and 3 to their hierarchy classes; any other value returns null,
     * which callers pass on unchecked.
     */
    private KeyHierarchy getKeyHierarchy(int cryptoVersion, DataFort_LKM df, GenericTableModel tableModel)
    {
        KeyHierarchy kh = null;
        if(cryptoVersion == 1)
            kh = new LKMCrypto1KeyHierarchy(df, tableModel);
        else if(cryptoVersion == 2)
            kh = new LKMCrypto2KeyHierarchy(df, tableModel);
        else if(cryptoVersion == 3)
            kh = new LKMCrypto3KeyHierarchy(df, tableModel);
        return kh; 
    }
    /**
     * The file list is built on the calling thread, since it may ask whether to continue an
     * earlier import, and only then is the background worker started. The monitor starts with a
     * maximum of 0; addImportFile and updateProgress set the real maximum once rows or files are
     * known.
     */
    private void startImportTask(final GenericExecutor executor, final String directory)
    {
        try
        {
            final File[] files = getImportFiles(new File(directory));
            final ProgressMonitor progressMonitor = new ProgressMonitor(FrontFrame.getFrontFrame(), "Importing Keys...", "", 0, 0);
            progressMonitor.setProgress(0);
            // The monitor appears only if the work is still running after two seconds.
            progressMonitor.setMillisToDecideToPopup(2000);
            SwingWorkerX worker = new SwingWorkerX()
            {
                // Runs in the background; the ImportTask constructor performs the entire import
                // before returning, so the returned object only carries the counters.
                public Object construct()
                {
                    KeyActionModel ikm = new KeyActionModel();
                    return new ImportTask(executor, directory, files, ikm, progressMonitor);
                }
                // Runs once construct has returned; the monitor is closed again here because
                // ImportTask may have left early.
                public void finished()
                {
                    progressMonitor.close();
                    final ImportTask iTask = (ImportTask) getValue();
                    // The sentinel is tested first; otherwise the counters are logged and shown,
                    // for example added 10, updated 2, duplicates 1, errors 0.
                    if(iTask.ikm.errors == kAllowUnsignedAddError)
                    {
                        unsignedKeyActionError();
                    }
                    else
                    {
                        String resultSummary = "Processed keys to " + executor.getHostName() + "\n" +
                         "added: " + iTask.ikm.added + "\n" +
                         "updated: " + iTask.ikm.updated + "\n" +
                         "duplicates: " +  iTask.ikm.duplicates + "\n" +
                         "errors: " + iTask.ikm.errors;
                         mLogger.info(resultSummary);
                         Feedback.show(resultSummary);
                    }
                }
            };
            worker.start();
        }
        catch (Exception e)
        {
            Feedback.error("Error importing keys.");
            StandardException.print(e);
        }
    }
    /**
     * All the work happens inside the constructor, which holds the shared lock for the whole
     * import and releases it in finally.
     */
    class ImportTask
    {
        KeyActionModel ikm;
        ImportTask(GenericExecutor executor, String directory, File[] files, KeyActionModel ikm, ProgressMonitor progressMonitor)
        {
            this.ikm = ikm;
            // tryLock returns at once; when an import or export already holds the lock, the user
            // only sees the busy message and the counters stay at zero.
            if(mLock.tryLock())
            {
                File file = null;
                try
                {
                    file = new File(directory);
                    File lockFile = null;
                    File dir = file;
                    // For a single file, the lock file goes into its parent directory and file is
                    // set to null, so importFiles writes no resume catalog for this run.
                    if(!file.isDirectory())
                    {
                        dir = file.getParentFile();
                        file = null;
                    }
                    lockFile = new File(dir, kLockFile);
                    // createNewFile leaves an existing lock file untouched; the file stays after
                    // the import so that doExport later rejects this directory.
                    lockFile.createNewFile();
                    // -1 tells addImportFile to compute the progress maximum itself; it is passed
                    // by value, so each file's call starts again from -1 and sets the maximum from
                    // that file's row count.
                    int total = -1;

                    // Mutable copy of the work list; importFiles removes each finished file from
                    // it so the resume catalog always holds only the files still to do.
                    List list = new ArrayList();
                    for(int i = 0; i < files.length; i++)
                    {
                        list.add(files[i]);
                    }
                    importFiles(executor, files, list, file, total, ikm, progressMonitor);
                }
                catch (Throwable ex)
                {
                    Feedback.error("Error importing keys. Incorrect file type.");
                    StandardException.print(ex);
                }
                finally
                {
                    mLock.unlock();
                    progressMonitor.close();
                }
            }
            else
            {
                busy();
            }
        }
    }
    /**
     * Unlike tryLock this never acquires anything; it is true while any thread holds the lock.
     */
    public boolean isBusy()
    {
        return mLock.isLocked();
    }
    public void busy()
    {
        Feedback.error("Wait for current action to finish.");
    }
    /**
     * Walks the files in order. Compressed files (kZKFFilter extension) are uploaded and imported
     * on the appliance when it supports the key import command; every other file is parsed locally
     * and added row by row. The unsigned-add check runs once, lazily, just before the first
     * non-compressed file; if it fails the sentinel is set and the method returns with the catalog
     * left as it was. After each finished file the catalog is rewritten, so a later run can
     * continue where this one stopped.
     */
    public void importFiles(GenericExecutor executor,
            File[] files, List list, File file, int total, KeyActionModel ikm, ProgressMonitor progressMonitor)
    throws Exception
    {
        DataFort_LKM df = (DataFort_LKM)DataFortManager.getInstance().getDataFort(executor);
        // Compressed import is used only when the appliance reports the key import command as
        // executable.
        boolean importCompressed = df.isExecutableCommand(SimpleAttribute.getKey(PackageKeys.kKeyImport)) == DataFort.kYes;
        boolean cancelled = false;
        
        PackageKeys package_keys = new PackageKeys();
        
        boolean checkedUnsigned = false;
        for(int i = 0; i < files.length; i++)
        {
            String name = files[i].getName();
            // Bookkeeping files written by import and export are never imported as keys.
            if(name.equals(kImportCatalogFile) || name.equals(kExportFile) || name.equals(kLockFile))
                continue;
            if(importCompressed && name.endsWith(GMController.kZKFFilter.getExtension()))
            {
                cancelled = addCompressedImportFile(executor, files, i, ikm, progressMonitor);
            }
            else
            {
                if(!checkedUnsigned)
                {
                    checkedUnsigned = true;
                    if(!isUnsignedKeyActionAvailable(df))
                    {
                        ikm.errors = kAllowUnsignedAddError;
                        return;
                    }
                }
                cancelled = addImportFile(executor, package_keys, files, i, total, ikm, progressMonitor);
            }
            // On cancel the loop stops before removing the current file, so the catalog still
            // lists it and a resumed import starts again with that file.
            if(cancelled)
            {
                break;
            }
            list.remove(files[i]);
            if(file != null)
            {
                writeImportFile(file, list);
            }
        }
        // The catalog is deleted only when the loop reached the end, so the next import of this
        // directory lists it afresh instead of asking to resume.
        if(!cancelled)
        {
            File iFile = new File(file, kImportCatalogFile);
            if(iFile.exists())
                iFile.delete();
        }
    }
    /**
     * Builds a Fieldslist of type kImportCatalogFile and version kVersion holding one Fieldstype,
     * with one entry per remaining file keyed "file 0", "file 1" and so on and valued by its
     * absolute path, then marshals it over any previous catalog. With two files left the entries
     * are "file 0" and "file 1"; getImportFiles later reads only the values, in order.
     */
    private void writeImportFile(File directory, List list)
    throws Exception
    {
        Fieldslisttype catalog = XSDObjectFactory.getInstance().createFieldslist();
        catalog.setType(kImportCatalogFile);
        catalog.setVersion(kVersion);
        List fields = catalog.getFields();
        Fieldstype fieldsType = XSDObjectFactory.getInstance().createFieldstype();
        fields.add(fieldsType);
        List fieldsList = fieldsType.getField();
        for(int i = 0; i < list.size(); i++)
        {
            File file = (File)list.get(i);
            FieldType fieldType = XSDObjectFactory.getInstance().createFieldType();
            fieldType.setKey("file " + i);
            fieldType.setValue(file.getAbsolutePath());
            fieldsList.add(fieldType);
        }
        JAXBElement schema = XSDObjectFactory.getInstance().createFieldslistElement(catalog);
        XSDObjectFactory.getInstance().marshall(new File(directory, kImportCatalogFile), schema);
    }
    /**
     * A plain file comes back as a one-element array. For a directory holding a catalog the user
     * is asked: yes reads the listed paths back, no deletes the catalog and lists the directory; a
     * directory without a catalog is listed directly. File.listFiles gives no particular order.
     */
    private File[] getImportFiles(File file)
    throws Exception
    {
        File[] files = new File[1];
        files[0] = file;
        if(file.isDirectory())
        {
            File iFile = new File(file, kImportCatalogFile);
            if(iFile.exists())
            {
                boolean ok = Feedback.question("Continue existing import?");
                if(ok)
                {
                    // The stream is closed in finally even when parsing throws, and the exception
                    // then reaches startImportTask's error handler.
                    FileInputStream in = new FileInputStream(iFile);
                    Fieldslisttype fl;
                    try
                    {
                        fl = XSDObjectFactory.getInstance().createFieldsList(in);
                    }
                    finally
                    {
                        in.close();
                    }
                    
                    // Only a catalog whose type and version both match is used for the file list.
                    if(!fl.getType().equals(kImportCatalogFile) ||
                            !fl.getVersion().equals(kVersion))
                    {
                    }
                    else
                    {
                        List fieldsList = fl.getFields();
                        // Reads only the first Fieldstype, the single one writeImportFile creates.
                        Fieldstype fields = (Fieldstype)fieldsList.get(0);
                        List fieldList = fields.getField();
                        files = new File[fieldList.size()];
                        for(int i = 0; i < fieldList.size(); i++)
                        {
                            FieldType field = (FieldType)fieldList.get(i);
                            files[i] = new File(field.getValue());
                        }
                    }
                }
                else
                {
                    iFile.delete();
                    files = file.listFiles();
                }
            }
            else
            {
                files = file.listFiles();
            }
        }
        return files;
    }
    /**
     * Uploads the file with the upgrade-upload method, then runs the appliance import command and
     * adds the returned counts to the model; corrupt entries are counted as errors. Progress is
     * shown per file, for example "2 of 5 files." for index 2 of 5, the index being zero-based.
     * Cancellation is checked only after the upload and import finish.
     */
    private boolean addCompressedImportFile(GenericExecutor executor, File[] files, int index, KeyActionModel ikm, ProgressMonitor progressMonitor) 
        throws Exception
    {
        String filePath = files[index].getAbsolutePath();
        mLogger.info("Importing file: " + filePath);
        executor.tryMethod(PackageGUIWizard.kUpgradeFileUpload, filePath);
        EKMObjectListProxy listProxy = executor.getResponseEKMListProxy(
                                        "lkm key import -w system_update");
        ikm.added += listProxy.getInteger("num_inserted", 0);
        ikm.updated += listProxy.getInteger("num_updated", 0);
        ikm.duplicates += listProxy.getInteger("num_duplicated", 0);
        ikm.errors += listProxy.getInteger("num_errors", 0);
        ikm.errors += listProxy.getInteger("num_corrupt", 0);
        
        boolean cancelled = false;
        updateProgress(progressMonitor, index, files.length, true);
        
        if(progressMonitor != null && progressMonitor.isCanceled())
        {
            cancelled = true;
        }
        return cancelled;
    }
    /**
     * Parses the file locally into a table model, then adds each row through PackageKeys.addKey,
     * which updates the model's counters. With total -1 the progress maximum becomes files.length
     * times this file's rows: 3 files of 100 rows give 300. Progress is the sum of added,
     * duplicates, errors and updated, so 40 added and 2 duplicates show 42. Cancellation is
     * checked after each row.
     */
    private boolean addImportFile(GenericExecutor executor, PackageKeys pk, File[] files, int index, int total, KeyActionModel ikm, ProgressMonitor progressMonitor) 
    throws Exception
    {
        boolean cancelled = false;
        {
            GenericTableModel importModel = null;
            importModel = makeGenericTableModel(files[index], null, null, false);
            int effective = 0;
            if (total == -1)
            {
                total = files.length * importModel.getRowCount();
                if (progressMonitor != null)
                {
                    progressMonitor.setMaximum(total);
                }
            }
            int size = importModel.getRowCount();
            for (int k = 0; k < size; k++)
            {
                pk.addKey(executor, k, importModel, ikm);
                updateProgress(progressMonitor, ikm.added + ikm.duplicates + ikm.errors + ikm.updated, total, false);
                if(progressMonitor != null && progressMonitor.isCanceled())
                {
                    cancelled = true;
                    index = files.length - 1;
                    break;
                }
            }
        }
        return cancelled;
    }
    /**
     * Throws when no executor is given and uses only the first one. Outside recover mode the last
     * directory used for this host, stored under "host:kExportDirectory", is offered as the start
     * directory. A directory holding the import lock file is rejected, as is one whose
     * StartingModel is -1; otherwise the directory is remembered, created when starting fresh, and
     * the export runs in the background.
     */
    public void doExport(List executors, boolean recover)
    {
        if(executors.isEmpty())
            throw new RuntimeException("ERROR: invalid arguments.");
        String key = "kExportDirectory";
        File file = null;
        String initDir = null;
        GenericExecutor executor = (GenericExecutor)executors.get(0);
        if(recover == false)
        {
            initDir = mGMController.getPreferenceManager().getPreferences().get(executor.getHostName() + ":" + key, null);
        }
        String directory = ResourceManager.getDirectory(initDir);
        if(directory != null)
        {
            file = new File(directory, kLockFile);
            boolean exists = file.exists();
            if(exists)
            {
                Feedback.error(getExportDirectoryError());
            }
            else
            {
                // The chosen directory is saved before its contents are checked, so it is offered
                // again even when the checks then reject it.
                mGMController.getPreferenceManager().getPreferences().put(executor.getHostName() + ":" + key, directory);
                StartingModel sm = getStartingSequenceNumber(executor, directory);
                if(sm.startingSequenceNumber == -1)
                {
                    Feedback.error(getExportDirectoryError());
                }
                else
                {
                    // A sequence number of 0 means a missing or empty directory, so it is created;
                    // mkdirs does nothing harmful if it already exists.
                    if(sm.startingSequenceNumber == 0)
                        new File(directory).mkdirs();
                    ProgressMonitor progressMonitor = new ProgressMonitor(FrontFrame.getFrontFrame(), kExportingKeys, "", 0, -1);
                    progressMonitor.setProgress(0);
                    // Initial maximum only; export and exportCompressed replace it with a count
                    // from the appliance.
                    progressMonitor.setMaximum((int)(2*PackageKeys.kKeyLimit));
                    progressMonitor.setMillisToDecideToPopup(2*Threads.kOneSecond);
                    startExportTask(executor, directory, sm, progressMonitor, recover, false);
                }
            }
        }
    }
    /**
     * The worker has no finished step; ExportTask shows its own summary, or ends the process when
     * shutDown is set.
     */
    public void startExportTask(final GenericExecutor executor, final String directory, final StartingModel sm, final ProgressMonitor progressMonitor,
            final boolean recover, final boolean shutDown)
    {
        SwingWorkerX worker = new SwingWorkerX()
        {
            public Object construct()
            {
                return new ExportTask(executor, directory, sm, recover, progressMonitor, shutDown);
            }
        };
        worker.start();
    }
    public String getExportDirectoryError()
    {
       return  "Target directories for key exports must be empty to export keys." + ResourceManager.kNewLine +
       "Target directories for incremental key exports must be directories previously" + ResourceManager.kNewLine +
       "used for key exports from the same appliance." + ResourceManager.kNewLine +
       "Target directories for key exports cannot be directories previously used for" + ResourceManager.kNewLine +
       "importing keys.";
    }
    /**
     * startingSequenceNumber is -1 when the directory cannot be used, 0 for a fresh export, and
     * otherwise the last exported sequence to continue after; startingTotal counts keys already
     * exported there.
     */
    class StartingModel
    {
        long startingSequenceNumber;
        long startingTotal;
        StartingModel()
        {
            startingSequenceNumber = -1;
            startingTotal = 0;
        }
    }
    /**
     * A missing or empty directory gives 0. A non-empty one is accepted only when export.xml
     * parses with the expected type and version and names this executor's host; then its sequence
     * number and total are used. Every other case, including any exception while reading, leaves
     * -1.
     */
    public StartingModel getStartingSequenceNumber(GenericExecutor executor, String directory)
    {
        StartingModel sm = new StartingModel();
        File file = new File(directory);
        File  exportFile;
        if(!file.exists())
        {
            sm.startingSequenceNumber = 0L; 
        }
        else
        {
            File[] children = file.listFiles();
            if(children == null || children.length == 0)
            {
                sm.startingSequenceNumber = 0L;
            }
            else
            {
                exportFile = new File(file, kExportFile);
                if(exportFile.exists())
                {   
                    try
                    {
                        FileInputStream in = new FileInputStream(new File(file, kExportFile));
                        Fieldslisttype fieldsList;
                        try
                        {
                            fieldsList = XSDObjectFactory.getInstance().createFieldsList(in);
                        }
                        finally
                        {
                            in.close();
                        }
                        if(!fieldsList.getType().equals(kExportFile) ||
                                !fieldsList.getVersion().equals(kVersion))
                            { }
                        else
                        {
                            List pairsList = fieldsList.getFields();
                            Fieldstype fieldsType = (Fieldstype)pairsList.get(0);
                            FieldsProxy pairsProxy = new FieldsProxy(fieldsType);
                            if(pairsProxy.getValue(kHostName).equals(executor.getHostName()))
                            {
                                // A non-numeric sequence number throws here and is swallowed
                                // below, leaving the directory rejected.
                                sm.startingSequenceNumber = Long.parseLong(pairsProxy.getValue(kSequenceNumber));
                                try
                                {
                                    sm.startingTotal = Long.parseLong(pairsProxy.getValue(kTotal));
                                }
                                catch(NumberFormatException e)
                                {
                                    // A missing or non-numeric total falls back to an estimate of
                                    // one full page per directory entry: 4 entries with a limit of
                                    // 1000 give 4000. The count includes export.xml itself.
                                    sm.startingTotal = children.length*PackageKeys.kKeyLimit;
                                }
                            }
                        }
                    }
                    catch(Exception e)
                    {
                        // just leave unset
                    }
                }
            }
        }
        return sm;
    }
    /**
     * The constructor does all the work while holding the shared lock. Compressed export is used
     * only outside recover mode and only when the appliance can execute the key export command;
     * otherwise the paged list export runs. Errors are reported, and total stays 0 in that case.
     */
    class ExportTask
    {
        ExportTask(GenericExecutor executor, String directory, StartingModel sm, boolean recover, final ProgressMonitor progressMonitor, boolean shutDown)
        {
            long total = 0;
            if(mLock.tryLock())
            {
                try
                {
                    DataFort df = DataFortManager.getInstance().getDataFort(executor);
                    if(recover == false && df.isExecutableCommand(SimpleAttribute.getKey(PackageKeys.kKeyExport)) == DataFort.kYes)
                    {
                        total = exportCompressed(executor, sm, directory, progressMonitor);
                    }
                    else
                    {
                        total = export(executor, sm.startingSequenceNumber, sm.startingTotal, recover, directory, progressMonitor);
                    }
                }
                catch(Exception e)
                {
                    StandardException.print(e);
                    Feedback.error("Problem with export.");
                }
                finally
                {
                    // The lock is released before the summary or exit so another job can start.
                    mLock.unlock();
                    if(progressMonitor != null)
                        progressMonitor.close();
                    if(shutDown == true)
                    {
                        // With shutDown set, the process ends right after the export and no
                        // summary is shown.
                        System.exit(0);
                    }
                    else
                    {
                        String resultSummary = "Exported " + total + " keys.";
                        mLogger.info(resultSummary);
                        Feedback.show(resultSummary);
                    }
                }
            }
            else
            {
                busy();
            }
        }
    }

    /**
     * Pages through keys with sequence numbers above the last one exported. Each page with output
     * is downloaded into the directory and export.xml is rewritten with the page's highest
     * sequence number and the running total, so an interrupted export resumes after the last saved
     * page. The loop stops on cancel or when a page visits fewer keys than the limit: with a limit
     * of 1000 and 2500 keys, pages visit 1000, 1000 and 500 and the third ends it.
     */
    public long exportCompressed(GenericExecutor executor, StartingModel sm, String directory, ProgressMonitor progressMonitor)
    throws Exception
    {
        long sequenceNumber = sm.startingSequenceNumber;
        long totalOutputted = 0;
        long keysVisited = 0;
        long existingTotal = 0;
        long total = getKeyTotals(executor, false);
        mLogger.debug("sm.startingSequenceNumber:" + sm.startingSequenceNumber);
        mLogger.debug("sm.startingTotal:" + sm.startingTotal);
        mLogger.debug("total:" + total);
        // Progress counts only keys not yet exported; an unknown appliance count (-1) or one below
        // the earlier total is clamped to 0.
        existingTotal = total - sm.startingTotal;
        if(existingTotal < 0)
            existingTotal = 0;
        long limit = PackageKeys.kKeyLimit;
        while(true)
        {
            mLogger.debug("sequenceNumber, before:" + sequenceNumber);
            EKMObjectListProxy exportProxy = exportPage(executor, limit, sequenceNumber);
            String downloadFilename = exportProxy.getValue("download_filename");
            // The sequence number moves forward even for pages without output, so the next query
            // skips keys already visited; a missing or non-numeric value throws and ends the
            // export.
            sequenceNumber = Long.parseLong(exportProxy.getValue("max_seq_num"));
            keysVisited = Long.parseLong(exportProxy.getValue("num_keys_visited"));
            long keysOutputted = Long.parseLong(exportProxy.getValue("num_keys_output"));
            mLogger.debug("sequenceNumber, after:" + sequenceNumber);
            mLogger.debug("keysVisted:" + keysVisited);
            mLogger.debug("keysOutputted:" + keysOutputted);
            // pages without output keys have no file to download
            if(keysOutputted > 0)
            {
                InputStream is = CommunicatorFactory.getCommunicator().getStream(executor.getIP(), executor.getSession(), downloadFilename);
                File file = new File(directory, downloadFilename);
                ResourceManager.writeStreamToFile(is, file);
                mLogger.debug("wrote file:" + downloadFilename);
                totalOutputted += keysOutputted;
                // The stored total adds this run's output to what the directory already held,
                // matching what getStartingSequenceNumber reads back.
                writeExportFile(directory, executor.getHostName(), sequenceNumber, sm.startingTotal + totalOutputted);
                updateProgress(progressMonitor, totalOutputted, existingTotal, false);
            }
            else
            {
                mLogger.debug("skipping file for sequenceNumber:" + sequenceNumber);
            }
            if((progressMonitor != null && progressMonitor.isCanceled()) || keysVisited < limit)
            {
                break;
            }
        }
        return totalOutputted;
    }
    /**
     * Builds one XML command of the form "<export command> --limit 1000 seqnum > 5000" for a limit
     * of 1000 after sequence 5000, and returns the parsed proxy holding download_filename,
     * max_seq_num and the visit and output counts.
     */
    public EKMObjectListProxy exportPage(GenericExecutor executor, long limit, long sequenceNumber)
    throws Exception
    {
        String command = SimpleAttribute.getKey(PackageKeys.kKeyExport) + 
                            " --limit " +
                            limit +
                            " seqnum > " +
                            sequenceNumber;
        GenericPackage gp = new GenericPackage();
        gp.setCommand(command);
        gp.setOutputFormat("text/xml");
        EKMObjectListProxyFormatter formatter = new EKMObjectListProxyFormatter();
        gp.setResponseFormatter(formatter);
        GenericMethod gm = new GenericMethod();
        gm.addPackage(gp);
        return executor.getResponseEKMListProxy(gm);
    }
    /**
     * Exports through repeated list queries, each reply written to a file named host, a dot, the
     * sequence or offset the page started from, and the kKLFFilter extension. In normal mode the
     * next sequence comes from the second element filled by getExportResults and -1 ends the loop;
     * in recover mode the journal offset grows by kKeyLimit until it reaches the total. The return
     * is the page count times kKeyLimit, capped at the total.
     */
    public long export(GenericExecutor executor, long sequenceNumber, long existingTotal, boolean recover, String directory, ProgressMonitor progressMonitor)
    throws ResponseException, Exception
    {
        long keysVisited = 0;
        long total = 0;
        long[] results = new long[2];
        long query_id;
        String fileName;
        
        total = getKeyTotals(executor, recover);
        
        // Only keys not yet in the directory are counted; a negative result, as when the appliance
        // count is unknown, falls back to 1000000 as the progress maximum.
        total -= existingTotal;
        if(total < 0)
            total = 1000000;
        
        if(progressMonitor != null)
            progressMonitor.setMaximum((int)total);
        for(int i = 0; ; i++)
        {
            String keyString = PackageKeys.kKeyListWithLimitSeqNum;
            if(recover == true)
                keyString = PackageKeys.kKeyJournalListWithLimitOffset;
            String key = PackageKeys.prepareKeyLimitQuery(keyString, sequenceNumber);
            Response gm = executor.tryMethod(new GenericMethod(key));
            InputStream is = gm.getDetailStream();
            fileName = directory + File.separator + executor.getHostName() + "." + sequenceNumber + GMController.kKLFFilter.getExtension();
            ResourceManager.writeStreamToFile(is, fileName);
            PackageKeys.getExportResults(fileName, results);
            query_id = sequenceNumber;
            if(recover)
            {
                sequenceNumber += PackageKeys.kKeyLimit;
            }
            else
            {
                sequenceNumber = results[1];
            }
            
            // A next sequence of 0 is moved to kKeyLimit; -1 is left as is so the normal-mode end
            // test still sees it.
            if(sequenceNumber == 0)
                sequenceNumber += PackageKeys.kKeyLimit;
            if(i == 0 && query_id == 0)
                query_id = sequenceNumber;
            
            // Outside recover mode export.xml is rewritten after each page with -1 as total, which
            // writeExportFile omits, so a resumed run estimates the total from the file count.
            if(recover == false && sequenceNumber > 0)
                writeExportFile(directory, executor.getHostName(), sequenceNumber, -1);
            
            boolean done = false;
            if(recover)
            {
                // Recover example with total 2500 and limit 1000: offsets reach 1000, 2000, then
                // 3000 ≥ 2500, so keysVisited becomes 2500, total becomes 3000 and 2500 is
                // returned.
                if(sequenceNumber >= total)
                {
                    keysVisited = total;
                    total = sequenceNumber;
                    done = true;
                }
            }
            else if(sequenceNumber == -1)
            {
                done = true;
            }
            
            if(done)
                break;
            // Each finished page counts as a full kKeyLimit keys, which is why the result is
            // capped at total below.
            keysVisited += PackageKeys.kKeyLimit;
            updateProgress(progressMonitor, keysVisited, total, false);
            if(progressMonitor != null && progressMonitor.isCanceled())
                break;
        }
        if(keysVisited > total)
            return total;
        return keysVisited;
    }
    /**
     * Asks key statistics, or journal status in recover mode, and parses "count" or "num_entries";
     * returns -1 when the value is absent or not a number.
     */
    private long getKeyTotals(GenericExecutor executor, boolean recover)
    throws Exception
    {
        long total = -1;
        String cmd = SimpleAttribute.getKey(PackageKeys.kKeyStats);
        if(recover)
            cmd = SimpleAttribute.getKey(PackageKeys.kKeyJournalStatus);
        EKMObjectListProxy listProxy = executor.getResponseEKMListProxy(new GenericMethod(cmd));
        String str = null;
        if(recover)
            str = listProxy.getValue("num_entries");
        else
            str = listProxy.getValue("count");
        if(str != null)
        {
            try
            {
                total = Long.parseLong(str);
            }
            catch(NumberFormatException e)
            {
                // just leave unset
            }
        }
        return total;
    }
    /**
     * Always writes host name and sequence number, and writes the total only when it is positive,
     * so the -1 passed by export leaves it out. Each call overwrites the previous export.xml.
     */
    private void writeExportFile(String directory, String hostName, long sequenceNumber, long total)
    throws Exception
    {
        Fieldslisttype fieldsList = XSDObjectFactory.getInstance().createFieldslist();
        fieldsList.setType(kExportFile);
        fieldsList.setVersion(kVersion);
        List pairsList = fieldsList.getFields();
        Fieldstype fieldsType = XSDObjectFactory.getInstance().createFieldstype();
        pairsList.add(fieldsType);
        List fields = fieldsType.getField();
        FieldType fieldType0 = XSDObjectFactory.getInstance().createFieldType();
        fieldType0.setKey(kHostName);
        fieldType0.setValue(hostName);
        fields.add(fieldType0);
        FieldType fieldType1 = XSDObjectFactory.getInstance().createFieldType();
        fieldType1.setKey(kSequenceNumber);
        fieldType1.setValue(Long.toString(sequenceNumber));
        fields.add(fieldType1);
        if(total > 0)
        {
            FieldType fieldType2 = XSDObjectFactory.getInstance().createFieldType();
            fieldType2.setKey(kTotal);
            fieldType2.setValue(Long.toString(total));
            fields.add(fieldType2);
        }
        JAXBElement schema = XSDObjectFactory.getInstance().createFieldslistElement(fieldsList);
        XSDObjectFactory.getInstance().marshall(new File(directory, kExportFile), schema);
    }
    /**
     * Blocks the worker until the update has run on the event dispatch thread; it must not be
     * called from that thread, where SwingUtilities.invokeAndWait throws an Error that this catch
     * does not handle. Nothing is updated once the user has cancelled.
     */
    private void updateProgress(final ProgressMonitor progressMonitor, final long index, final long total, final boolean addToNote)
    {
        try
        {
            SwingUtilities.invokeAndWait(new Runnable()
            {
                public void run()
                {
                    if (progressMonitor != null)
                    {
                        if (!progressMonitor.isCanceled())
                        {
                            String S = index + " of " + total + " ";
                            if (addToNote)
                            {
                                S = S.concat("files.");
                            }
                            progressMonitor.setNote(S);
                            // The maximum is one above total because ProgressMonitor closes itself
                            // when progress reaches the maximum; index equal to total, as on the
                            // last item, would otherwise close the monitor early. The casts
                            // truncate longs above the int range.
                            progressMonitor.setMaximum((int)(total + 1));
                            progressMonitor.setProgress((int)(index));
                        }
                    }
                }
            });
        }
        catch (Exception e)
        {
            StandardException.print(e);
        }
    }
    /**
     * True when the front table was filled by a key command, judged from its command string.
     */
    public boolean isKeyPageSelected()
    {
        boolean is = false;
        TableContent tc = mGMController.getFrontTableContent();
        if(tc != null)
        {
            if(PackageKeys.isKeyCommand(tc.getGenericMethod().getCommandString()))
            {
                is = true;
            }
        }
        return is;
    }
    /**
     * Same test as isKeyPageSelected but against the front table panel and any parent-key command.
     */
    public boolean isParentKeyPageSelected()
    {
        boolean is = false;
        GenericTablePanel gtp = mGMController.getFrontGenericTablePanel();
        if(gtp != null)
        {
            GenericMethod method = gtp.getGenericMethod();
            if(PackageKeys.isAnyParentKeyCommand(method.getCommandString()))
            {
                is = true;
            }
        }
        return is;
    }
    /**
     * 
     * @param table
     * @param model
     * @return List of row indices in GenericTableModel
     */
    public List getSelectedKeyRows(JTable table, GenericTableModel model)
    {
        List L = null;
        if(table != null && model != null)
        {
            GenericTableSorter gts = (GenericTableSorter)table.getModel();
            int[] selectedRows = table.getSelectedRows();
            for(int i = 0; i < selectedRows.length; i++)
            {
                int r = gts.modelIndex(selectedRows[i]);
                String selected = (String)model.getValueAt(r,
                                        model.getAllColumnIndex(KeyTags.kKeyID),
                                        true);
                if(L == null)
                {
                    L = new ArrayList();
                }
                L.add(new Integer(r));
            }
        }
        return L;
    }
    /**
     * With requery the query dialog supplies new templates and the offset restarts at 0; a
     * cancelled or empty dialog does nothing. Otherwise the last templates are reused, defaulting
     * to the key-class list, and the offset moves one page forward or back: from 2000 with a limit
     * of 1000 back gives 1000, from 500 back is clamped to 0. Every template gets the offset and
     * all go to doAction, where the executor list may be null.
     */
    public void doKeyFind(List executors, boolean requery, List keyQueryList, boolean forward)
    {
        GenericExecutor executor = null;
        if(executors != null && !executors.isEmpty())
            executor = (GenericExecutor)executors.get(0);

        List L = null;
        if(requery)
        {
            L = showKeyQueryDialog(executor, keyQueryList);
            if(L == null || L.isEmpty())
            {
                return;
            }
            else
            {
                mLastKeyFindTemplate = L;
                mLastKeyFindIndex = 0;
            }
        }
        else
        {
            if(mLastKeyFindTemplate == null)
            {
                mLastKeyFindTemplate = new ArrayList();
                mLastKeyFindTemplate.add(PackageKeys.kKeyListByKeyClass);
            }
            L = mLastKeyFindTemplate;
            
            if(forward)
            {
                mLastKeyFindIndex += PackageKeys.kKeyLimit;
            }
            else
            {
                mLastKeyFindIndex -= PackageKeys.kKeyLimit;
            }
            if(mLastKeyFindIndex < 0)
            {
                mLastKeyFindIndex = 0;
            }
        }
        List actionCmds = new ArrayList();
        for(int i = 0; i < L.size(); i++)
        {
            actionCmds.add(PackageKeys.prepareKeyLimitQuery((String)L.get(i), mLastKeyFindIndex));
        }
        mGMController.doAction(actionCmds, executors);
    }
    /**
     * Shows a modal query dialog and returns its formatted commands: an empty list when closed
     * without a find, null when the commands cannot be formed.
     */
    private List showKeyQueryDialog(GenericExecutor executor, List keyQueryList)
    {
        String sysProp = "kKeyQueryTemplate";
        boolean qt = Boolean.getBoolean(sysProp);
        if(qt == false)
            qt = true;
        List L = new ArrayList();
        if(qt == false)
        {
            KeyQueryDialog kqd = new KeyQueryDialog(
                    GMController.mGMController.getPreferenceManager(), 
                    executor, keyQueryList);
            kqd.setModal(true);
            kqd.setLocationRelativeTo(FrontFrame.getFrontFrame());
            kqd.setVisible(true);
            if(kqd.isFindAction())
            {
                try
                {
                    L = kqd.getCorePanel().getFormattedCommands();
                }
                catch(Exception e)
                {
                    Feedback.error("ERROR: Unable to form query!");
                    L = null;
                }
            }
            kqd.dispose();
        }
        else
        {
            KeyQueryDialogX kqd = new KeyQueryDialogX(
                    GMController.mGMController.getPreferenceManager(),
                    executor, keyQueryList);
            kqd.setModal(true);
            kqd.setLocationRelativeTo(FrontFrame.getFrontFrame());
            // setVisible blocks here because the dialog is modal, so the result is read only after
            // the user closes it; dispose then frees it.
            kqd.setVisible(true);
            if(kqd.isFindAction())
            {
                try
                {
                    L = kqd.getCorePanel().getFormattedCommands();
                }
                catch(Exception e)
                {
                    
                    Feedback.error("ERROR: Unable to form query!");
                    L = null;
                }
            }
            kqd.dispose();
        }
        return L;
    }
    /**
     * -1 is the value that gets the mixed key format version message and false; every other value
     * passes.
     */
    public boolean isValidCryptoVersion(int cryptoVersion)
    {
        boolean isValid = true;
        if(cryptoVersion == -1)
        {
            Feedback.error("Select keys that have the same '" + KeyTags.kKeyFormatVersion_DisplayName + "'.");
            isValid = false;
        }
        return isValid;
    }
    /**
     * key and value are handed to getKeyList as a row filter; import passes null for both and
     * doMakeCKAFromKLF passes a description fragment.
     */
    public GenericTableModel makeGenericTableModel(File file, String key, String value, boolean trim) throws FileNotFoundException, ResponseException
    {
        KeyListExecutor keyListExecutor = new KeyListExecutor(file, true);
        GenericTableModel keyListModel = new GenericTableModel();
        keyListExecutor.getKeyList(keyListModel, key, value, trim);
        return keyListModel;
    }
    /**
     * 
     * @param executor
     * @param model
     * @param selectedRows
     * @param cryptoVersion
     * @return model holding the selected keys and their hierarchy, or null
     * @throws Exception
     * 
     * Copies the selected data encryption keys, then loads the parent keys,
     * secret shares and recovery cards from the appliance:
     * cv1: master key and its secret shares
     * otherwise: recovery policy keys, domain keys and their secret shares
     */
    private GenericTableModel makeGenericTableModel(GenericExecutor executor, GenericTableModel model, List selectedRows, int cryptoVersion) throws Exception
    {
        GenericTableModel genericTableModel = new GenericTableModel();
        PackageKeys pk = new PackageKeys();
        KeyListLoader keyListLoader = new KeyListLoader();
        if(!isValidCryptoVersion(cryptoVersion))
            return null;
        
        boolean hasMainKeys = false;
        // The result counts copied data-key rows, so hasMainKeys is true when the selection held
        // no data keys and therefore holds parent keys.
        int insertRow = copyDataEncryptionKeys(selectedRows, model, keyListLoader, genericTableModel);
        hasMainKeys = insertRow == 0;
        if(hasMainKeys)
        {
            insertRow = 0;
            List L = null;
            List K;
            String keyID;
            // With parent keys selected, crypto 1 copies the selected master key rows and loads
            // its secret shares and their cards, while later versions load the domain keys under
            // the selected recovery policy key. Nothing loaded means null, which
            // showKeyRecoveryPanel reports.
            if(cryptoVersion == 1)
            {
                keyID = pk.getMasterKey(model, selectedRows);
                if(keyID != null)
                {
                    insertRow = genericTableModel.copyRows(model, selectedRows, keyListLoader, insertRow, KeyTags.kMasterKeyClassName);
                    K = pk.askMasterKeySecretShares(executor, keyID);
                    // loadData returns the next free row, which is passed on; loadRecoveryCards
                    // throws a RuntimeException when fewer than two cards exist.
                    insertRow = loadRecoveryCards(executor, keyListLoader.loadData(genericTableModel, K, false, insertRow), keyListLoader, genericTableModel, pk,
                            KeyTags.kMKSSCClassName);
                }
            }
            else
            {
                keyID = pk.getRecoveryPolicyKey(model, selectedRows);
                L = pk.askDomainKeys(executor, keyID);
                insertRow = loadKeyHierarchy(executor, genericTableModel, keyListLoader, pk,
                                             null, L, keyID, insertRow);
            }
            if(insertRow == 0)
                return null;
        }
        else
        {
            if(cryptoVersion == 1)
            {
                String mkID = pk.getMasterKey(model, selectedRows);
                List L = pk.askMasterKeys(executor, mkID, false);
                insertRow = keyListLoader.loadData(genericTableModel, L, false, insertRow);
                List sscL = pk.askMasterKeySecretShares(executor, mkID);
                insertRow = loadRecoveryCards(executor, keyListLoader.loadData(genericTableModel, sscL, false, insertRow), keyListLoader, genericTableModel, pk,
                        KeyTags.kMKSSCClassName);
            }
            else
            {
                // Domain key IDs are first taken with the flag false and retried with true when
                // none are found; more than one distinct domain key stops with an error.
                List dkIDs = pk.getDomainKeys(model, selectedRows, false);
                if(dkIDs.isEmpty())
                    dkIDs = pk.getDomainKeys(model, selectedRows, true);
                if(dkIDs.size() > 1)
                {
                    Feedback.error("Please select keys with same Domain Key ID.");
                    return null;
                }
                List domainKeyList = pk.askDomainKeys(executor, dkIDs);
                if(domainKeyList == null || domainKeyList.size() < 1)
                {
                    Feedback.error("Please select keys that have an accessible Domain Key ID.");
                    return null;
                }
                String rpk = null;
                if(domainKeyList.size() > 0)
                {
                    // The recovery policy key ID is read from the first domain key and decides
                    // which shares and cards loadKeyHierarchy fetches.
                    Keytype keyType = (Keytype)domainKeyList.get(0);
                    KeytypeProxy keytypeProxy = new KeytypeProxy(keyType);
                    rpk = keytypeProxy.getValue(KeyTags.kRPKID);
                }
                pk.askRecoveryPolicyKeys(executor, rpk, false);
                insertRow = loadKeyHierarchy(executor, genericTableModel, keyListLoader, pk, null, domainKeyList, null, insertRow);
            }
        }
        return genericTableModel;
    }
    /**
     * Copies selected rows of the kCryptainerKeyClassName class and, only when none match, rows of
     * the extra key classes; the return is the number of rows copied, 0 meaning no data keys were
     * selected.
     */
    private int copyDataEncryptionKeys(List selectedRows, GenericTableModel model, KeyListLoader keyListLoader, GenericTableModel genericTableModel)
    {
        int insertRow = 0;
        insertRow = genericTableModel.copyRows(model, selectedRows, keyListLoader, insertRow, KeyTags.kCryptainerKeyClassName);
        if(insertRow == 0)
        {
            insertRow = copyOpenKeyKeys(selectedRows, model, keyListLoader, genericTableModel);
        }
        return insertRow;
    }
    /**
     * Looks up "keyclass0", "keyclass1" and so on in the key class dictionary and stops at the
     * first name returned unchanged. Each class is copied with insert row 0 and the returned
     * counts are summed.
     */
    private int copyOpenKeyKeys(List selectedRows, GenericTableModel model, KeyListLoader keyListLoader, GenericTableModel genericTableModel)
    {
        int insertRow = 0;
        for(int i = 0; ;i++)
        {
            String dummyKey = "keyclass" + i;
            String keyClass = KeyListLoader.mKeyClassDictionary.getString(dummyKey);
            // an unknown key is returned unchanged, which ends the key class list
            if(keyClass.equals(dummyKey))
                break;
            insertRow += genericTableModel.copyRows(model, selectedRows, keyListLoader, 0, keyClass);
        }
        return insertRow;
    }
    /**
     * 
     * @param executor
     * @param domainKeyID
     * @return GenericTableModel that contains the key hierarchy for domainKeyID:
     * recovery policy keys, domain keys, secret shares and recovery cards
     * @throws Exception
     */
    private GenericTableModel makeGenericTableModel(GenericExecutor executor, String domainKeyID) throws Exception
    {
        GenericTableModel genericTableModel = new GenericTableModel();
        PackageKeys pk = new PackageKeys();
        KeyListLoader keyListLoader = new KeyListLoader();
        
        // The same ID is used to ask for domain keys and as the recovery policy key for
        // loadKeyHierarchy; translateKeys passes the chosen destination's key ID here. The
        // returned row position is not used.
        List domainKeyList = pk.askDomainKeys(executor, domainKeyID);
        int insertRow = 0;
        loadKeyHierarchy(executor, genericTableModel, keyListLoader, pk, null, domainKeyList, domainKeyID, insertRow);
        return genericTableModel;
    }
    /*
     * extract the key hierarchy of keyID from model
     * 
     */
    private GenericTableModel makeGenericTableModel(GenericTableModel model, String keyID) throws Exception
    {
        String err = "Cound not find key in file.";
        PackageKeys pk = new PackageKeys();
        KeyListLoader keyListLoader = new KeyListLoader();
        
        int keyIDIndex = model.getAllColumnIndex(KeyTags.kKeyID);
        int modelRow = model.findRow(keyID, 0, keyIDIndex, keyIDIndex + 1, true, true);
        if(modelRow < 0)
            throw new RuntimeException(err);
        List L = new ArrayList();
        L.add(Integer.valueOf(modelRow));
        GenericTableModel tempModel = new GenericTableModel();
        // Columns are loaded first so that copyRows has a layout to fill.
        keyListLoader.loadColumns(tempModel);
        int insertRow = 0;
        insertRow = tempModel.copyRows(model, L, keyListLoader, insertRow, null);
        
        // keyID is key based upon which hierarchy will built
        int crypto_version = 1;
        String crypto1KeyID = 
            (String)model.getValueAt(modelRow, model.getAllColumnIndex(KeyTags.kMKID), true);
        if(crypto1KeyID == null)
        {
            crypto_version = 2;
            crypto1KeyID =
                (String)model.getValueAt(modelRow, model.getAllColumnIndex(KeyTags.kDomainKeyID), true);
        }
        modelRow = model.findRow(crypto1KeyID, 0, keyIDIndex, keyIDIndex + 1, true, true);
        if(modelRow < 0)
            throw new RuntimeException(err);
        L = new ArrayList();
        L.add(Integer.valueOf(modelRow));
        insertRow = tempModel.copyRows(model, L, keyListLoader, insertRow, null);
        if(crypto_version == 1)
            loadKeyHierarchyCrypto1(crypto1KeyID, model, insertRow, pk, tempModel, keyListLoader);
        if(crypto_version == 2)
        {
            // The recovery policy key is read from the parent row just found, not from the
            // original key.
            String rpkid = pk.getRecoveryPolicyKey(model, L);
            loadKeyHierarchyCrypto2(crypto1KeyID, model, insertRow, rpkid, pk, tempModel, keyListLoader);
        }
        return tempModel;
    }
    /**
     * 
     * @param selectedKeyID ID of MK
     * @param model complete model
     * @param insertRow
     * @param pk
     * @param result model to copy to
     * @param keyListLoader
     * 
     * Part one:
     * copy MK and descendants to the result model
     * Part two:
     * copy secret shares to result model
     * Part three:
     * copy recovery cards to result model
     *
     */
    private void loadKeyHierarchyCrypto1(String selectedKeyID, 
            GenericTableModel model,
            int insertRow, PackageKeys pk, GenericTableModel result, KeyListLoader keyListLoader)
    {
        // MK + descendants + secret shares
        List modelRows = model.getRows(KeyTags.kKeyClass, KeyTags.kMasterKeyClassName, KeyTags.kKeyID, selectedKeyID, true);
        // Every getRows call filters by key class and a parent-ID column; copyRows appends the
        // rows and returns the next insert row, which is threaded through each step.
        insertRow = result.copyRows(model, modelRows, keyListLoader, insertRow, null);
        modelRows = model.getRows(KeyTags.kKeyClass, KeyTags.kCryptainerKeyClassName, KeyTags.kMKID, selectedKeyID, true);
        insertRow = result.copyRows(model, modelRows, keyListLoader, insertRow, null);
        modelRows = model.getRows(KeyTags.kKeyClass, KeyTags.kMKSSCClassName, KeyTags.kMKIDAttr, selectedKeyID, true);
        insertRow = result.copyRows(model, modelRows, keyListLoader, insertRow, null);
        // recovery cards for secret shares
        List L = pk.getRecoveryCardIDs(result, KeyTags.kMKSSCClassName);
        for(int j = 0; j < L.size(); j++)
        {
            String rcid = (String)L.get(j);
            modelRows = model.getRows(KeyTags.kKeyClass, KeyTags.kRecoverCardClassName, KeyTags.kKeyID, rcid, true);
            insertRow = result.copyRows(model, modelRows, keyListLoader, insertRow, null);
        }
    }
    /**
     * Copies the recovery policy key row, the secret shares whose policy-key attribute matches it,
     * and the cards those shares reference; returns the next insert row.
     */
    private int loadKeyHierarchyCrypto2(String selectedKeyID,
            GenericTableModel model,
            int insertRow, String rpkid, PackageKeys pk, GenericTableModel result, KeyListLoader keyListLoader)
    {
        List modelRows = model.getRows(KeyTags.kKeyClass, KeyTags.kRecoverPolicyKeyClassName, KeyTags.kKeyID, rpkid, true);
        insertRow = result.copyRows(model, modelRows, keyListLoader, insertRow, null);
        modelRows = model.getRows(KeyTags.kKeyClass, KeyTags.kRPKSSCClassName, KeyTags.kRPKIDAttr, rpkid, true);
        insertRow = result.copyRows(model, modelRows, keyListLoader, insertRow, null);
        insertRow = copyRecoveryCards(model, modelRows, insertRow, pk, result, keyListLoader);
        return insertRow;
    }
    /**
     * 
     * @param model
     * @param list rows of secret shares
     * @param insertRow
     * @param pk
     * @param result
     * @param keyListLoader
     * 
     * for each secret share
     * for each recovery card
     * if card not already copied, copy it
     */
    private int copyRecoveryCards(GenericTableModel model, List list, int insertRow, PackageKeys pk, 
            GenericTableModel result, KeyListLoader keyListLoader)
    {
        // Each share row carries three card ID columns, kRCID followed by 0, 1 or 2. processed
        // keeps a card used by several shares from being copied twice: shares A with c1 and c2 and
        // B with c2 and c3 copy c1, c2 and c3 once each. Only the first model row found for a card
        // is copied.
        List processed = new ArrayList();
        for(int i = 0; i < list.size(); i++)
        {
            Integer modelRow = (Integer)list.get(i);
            for(int j = 0; j < 3; j++)
            {
                String rcid = KeyTags.kRCID + j;
                String rcidValue = (String)model.getValueAt(modelRow, model.getAllColumnIndex(rcid), true);
                if(rcidValue != null && processed.contains(rcidValue) == false)
                {
                    processed.add(rcidValue);
                    List modelRows = model.getRows(KeyTags.kKeyClass, KeyTags.kRecoverCardClassName, KeyTags.kKeyID, rcidValue, true);
                    if(modelRows.isEmpty() == false)
                    {
                        List addList = new ArrayList();
                        addList.add(modelRows.get(0)); // add only one
                        insertRow = result.copyRows(model, addList, keyListLoader, insertRow, null);
                    }
                }
            }
        }
        return insertRow;
    }
    /**
     * 
     * @param executor
     * @param genericTableModel
     * @param keyListLoader
     * @param pk
     * @param domainKeyID
     * @param domainKeyList
     * @param rpk
     * @param insertRow
     * @return
     * @throws Exception
     * 
     * Load recovery policy keys, domain keys, secret shares and recovery cards
     * into genericTableModel
     * 
     */
    private int loadKeyHierarchy(GenericExecutor executor, 
            GenericTableModel genericTableModel, KeyListLoader keyListLoader, PackageKeys pk, 
            List domainKeyID, List domainKeyList, String rpk, int insertRow) throws Exception
    {
        // Loads in a fixed order: recovery policy keys, domain keys, the policy key's secret
        // shares, then their recovery cards, each loadData call continuing at the row the previous
        // one returned.
        List recoveryPolicyKeyList = pk.askRecoveryPolicyKeys(executor, rpk, false);
        insertRow = keyListLoader.loadData(genericTableModel, recoveryPolicyKeyList, false, insertRow);
        // A list of domain key IDs replaces domainKeyList with keys asked one ID at a time.
        if(domainKeyID != null)
        {
            domainKeyList = new ArrayList();
            for(int i = 0; i < domainKeyID.size(); i++)
            {
                domainKeyList.addAll(pk.askDomainKey(executor, (String)domainKeyID.get(i)));
            }
        }
        insertRow = keyListLoader.loadData(genericTableModel, domainKeyList, false, insertRow);
        if(rpk == null)
        {
            // Without a given ID the recovery policy key is read from the rows already loaded, so
            // the policy keys must be loaded before this.
            rpk = pk.getRecoveryPolicyKey(genericTableModel);
        }
        List secretSharesList = pk.askSecretShares(executor, rpk);
        insertRow = keyListLoader.loadData(genericTableModel, secretSharesList, false, insertRow);
        insertRow = loadRecoveryCards(executor, insertRow,
                keyListLoader, genericTableModel, pk, KeyTags.kRPKSSCClassName);
        return insertRow;
    }
    /**
     * 
     * @param executor
     * @param insertRow
     * @param keyListLoader
     * @param genericTableModel
     * @param pk
     * @param sscClassName
     * @return
     * @throws Exception
     * @throws RuntimeException
     * For each rcid: get and copy row
     */
    private int loadRecoveryCards(GenericExecutor executor, int insertRow, 
            KeyListLoader keyListLoader, GenericTableModel genericTableModel,
            PackageKeys pk, String sscClassName) throws Exception, RuntimeException
    {
        // At least two card IDs are required; with fewer the user is told a quorum is needed and a
        // RuntimeException aborts the whole hierarchy build.
        List rcidList = pk.getRecoveryCardIDs(genericTableModel, sscClassName);
        if(rcidList == null || rcidList.size() < 2)
        {
            Feedback.error("Need recovery card quorum.");
            throw new RuntimeException();
        }
        for(int i = 0; i < rcidList.size(); i++)
        {
            List L = pk.askRecoveryCard(executor, (String)rcidList.get(i));
            if(L != null && L.size() > 0)
            {
                List singleton = new ArrayList();
                // Only the first row of each card reply is kept; a null or empty reply is passed
                // to loadData as it is.
                singleton.add(L.get(0));
                L = singleton;
            }
            insertRow = keyListLoader.loadData(genericTableModel, L, false, insertRow);
        }
        return insertRow;
    }
    /**
     * 
     * @param xExecutors
     * @param model
     * @param rowList
     * @throws Exception
     * 
     * Load source and target crypto hierarchies
     * Select crypto 1, 2, or 3 hierarchy
     * 
     */
    public void translateKeys(List xExecutors, GenericTableModel model, List rowList) throws Exception
    {
        GenericExecutor executor = null;
        if(xExecutors != null && !xExecutors.isEmpty())
            executor = (GenericExecutor)xExecutors.get(0);
        DataFort_LKM df = (DataFort_LKM)
            DataFortManager.getInstance().getDataFort(executor);
        if(df == null)
            return;
        if(!isUnsignedKeyActionAvailable(df))
        {
            unsignedKeyActionError();
            return;
        }
            
        PackageKeys pk = new PackageKeys();
        KeyListLoader keyListLoader = new KeyListLoader();
        
        List recoveryPolicyKeys = pk.askRecoveryPolicyKeys(executor, null, true);
        List displayList = new ArrayList();
        for(int i = 0; i < recoveryPolicyKeys.size(); i++)
        {
            // Each list element must be a KeytypeProxy, as the cast requires.
            KeytypeProxy keyType = (KeytypeProxy)recoveryPolicyKeys.get(i);
            String version = keyType.getKeytype().getKeyformat();
            displayList.add(keyType);
        }
        KeyListPanel klp = showKeyListDialog(recoveryPolicyKeys);
        KeytypeProxy retNode = (KeytypeProxy)klp.getKey();
        if(retNode != null)
        {
            int cryptoVersion = pk.getCryptoVersion(executor, model, rowList);
            GenericTableModel kaKeyHierarchy = makeGenericTableModel(executor, model, rowList, cryptoVersion);
            if(kaKeyHierarchy == null)
                return;
            KeyHierarchy sourceHierarchy = getKeyHierarchy(cryptoVersion, df, kaKeyHierarchy);
            int targetCryptoVersion = 2;
            String rpk_id = retNode.getKeytype().getKeyid();
            if(pk.askIsCrypto3(executor, rpk_id))
                targetCryptoVersion = 3;
            GenericTableModel targetModel = makeGenericTableModel(executor, rpk_id);
            KeyHierarchy targetHierarchy = getKeyHierarchy(targetCryptoVersion, df, targetModel);
            // Stored before the panel opens, because the panel's worker later calls
            // addTranslatedKeys, which saves to these executors.
            GMKeyController.xExecutors = xExecutors;
            showTranslatePanel(sourceHierarchy, targetHierarchy, model, rowList);
        }
    }
    private void unsignedKeyActionError()
    {
        Feedback.error(
                "To allow the addition of unsigned keys, please set the system property\n" + 
                "'lkm.appliance.key.allow_unsigned_add' to true.");
    }
    /**
     * Closing the window clears the panel's selection, so translateKeys sees no chosen key and
     * treats it as a cancel.
     */
    private KeyListPanel showKeyListDialog(List list)
    {
        JDialog jdialog = new JDialog(FrontFrame.getFrontFrame());
        jdialog.setTitle(kSelectDestination);
        final KeyListPanel klp = new KeyListPanel(jdialog);
        klp.setKeyList(list);
        jdialog.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                klp.clearSelection();
            }
        });
        CISwingUtilities.standardModalDialog(jdialog, klp);
        jdialog.setVisible(true);
        return klp;
    }
    /**
     * Saves the translated keys to each executor stored in xExecutors, which must be set first.
     * Each error response is logged and counted; an executor whose session cannot be validated
     * also makes the result nonzero.
     */
    public int addTranslatedKeys(List<TranslatedKey> L)
    {
        int errors = 0;
        for(int i = 0; i < xExecutors.size(); i++)
        {
            GenericExecutor executor = (GenericExecutor)xExecutors.get(i);
            DataFort df = DataFortManager.getInstance().getDataFort(executor);
            if(DataFortManager.getInstance().ensureValidSession(df))
            {
                PackageKeys pk = new PackageKeys();
                Response r = pk.addTranslatedKeys(executor, L);
                if(r.isError())
                {
                    mLogger.error(r.getDisplay());
                    errors++;
                }
            }
            else
            {
                errors = 1;
            }
        }
        return errors;
    }
    /**
     * Each selected row is matched to a source hierarchy key through its flagged key ID, and rows
     * with no match are skipped. The worker's construct runs the conversion in the background;
     * finished shows the failed and successful counts, saves the successful keys, reports save
     * errors and hides the dialog. The dialog is not modal, so the method returns at once.
     */
    private void showTranslatePanel(KeyHierarchy sourceHierarchy, KeyHierarchy targetHierarchy,
            GenericTableModel model, List rowList)
    throws Exception
    {
        final TranslatePanel tp = new TranslatePanel();
        List sourceKeys = new ArrayList();
        for(int i = 0; i < rowList.size(); i++)
        {
            Integer row = (Integer)rowList.get(i);
            String keyID_s = (String)model.getValueAt(row, 
                    KeyListLoader.getIndex(KeyListLoader.keyid), true);
            String flaggedKey = LKMKeyHierarchy.getFlaggedKey(model, row, keyID_s);
            BrilevelKey brilevelKey = sourceHierarchy.getKey(flaggedKey);
            if(brilevelKey != null)
                sourceKeys.add(brilevelKey);
        }
        tp.setCryptainerTargets(sourceKeys);
        tp.setTarget(targetHierarchy);
        final JDialog dialog = new JDialog(FrontFrame.getFrontFrame());
        final SwingWorkerX worker = new SwingWorkerX()
        {
            public Object construct()
            {
                return tp.getResult();
            }
            public void finished()
            {
                String message = "";
                KeyConversionResult result = (KeyConversionResult)get();
                List failed = result.getFailed();
                if(failed.size() > 0)
                {
                    message = failed.size() + " keys failed to translate.";
                    message += ResourceManager.kNewLine;
                }
                List saveList = result.getSuccessful();
                message += saveList.size() + " translated.";
                Feedback.show(message, "Translate Results");
                int errors = addTranslatedKeys(saveList);
                if(errors > 0)
                {
                    Feedback.error(errors + " key(s) could not be saved.", "Error Saving Key(s)");
                }
                dialog.setVisible(false);
            }
        };
        // The panel starts the worker through this callback, so the conversion runs only when the
        // panel triggers it.
        tp.setCallback(worker);
        dialog.setSize(600, 400);
        dialog.setTitle("Translate Summary");
        dialog.setLocationRelativeTo(FrontFrame.getFrontFrame());
        dialog.add(tp);
        dialog.setVisible(true);
    }
    public void changeKeySharingGroup(List executors, GenericTableModel model, List origRows,
            RefreshListener refreshListener)
    throws Exception
    {
        // Fetched from the package factory by identifier, given the model and rows, and shown in
        // the input window; the listener is passed so the table can refresh afterwards.
        ChangeKeySharingGroupForKey ckd = (ChangeKeySharingGroupForKey)PkgFactory.getInstance().getPackage(
                ChangeKeySharingGroupForKey.kIdentifier);
        ckd.setGenericTableModel(model);
        ckd.setRows(origRows);
        DefaultInputWindowOwner.show(false, executors, ckd, null, null, refreshListener);
    }
    public void changeKeyState(List executors, GenericTableModel model, List rows,
            RefreshListener listener)
    throws Exception
    {
        // Same pattern as changeKeySharingGroup, with the key state package.
        ChangeKeyState cks = (ChangeKeyState)PkgFactory.getInstance().getPackage(
                ChangeKeyState.kIdentifier);
        cks.setGenericTableModel(model);
        cks.setRows(rows);
        DefaultInputWindowOwner.show(false, executors, cks, null, null, listener);
    }
    /**
     * 
     * @param executors
     * @param model complete model for an LKM
     * @param rows rows of interest in model
     * @param cryptoVersion
     * @param addToKA
     * @throws Exception
     * 
     * load the key hierarchy of the selected rows from the appliance
     * 
     */
    public void showKeyRecoveryPanel(List executors, GenericTableModel model, List rows,
            int cryptoVersion, boolean addToKA)
    throws Exception
    {
        GenericExecutor executor = null;
        if(executors != null && !executors.isEmpty())
            executor = (GenericExecutor)executors.get(0);
        DataFort_LKM df = (DataFort_LKM)
            DataFortManager.getInstance().getDataFort(executor);
        if(df == null)
            return;
        
        // A null model covers both an invalid crypto version and a selection whose hierarchy could
        // not be loaded.
        GenericTableModel tableModel = makeGenericTableModel(executor, model, rows, cryptoVersion);
        if(tableModel == null)
        {
            Feedback.error("Select a cryptainer key (Key Type = 1).");
            return;
        }
        
        showKeyRecoveryPanel(df, tableModel, cryptoVersion, addToKA);
    }
    /**
     * 
     * @param df
     * @param tableModel LKM descendants
     * @param cryptoVersion
     * @param addToKA
     * @throws Exception
     */
    public void showKeyRecoveryPanel(DataFort_LKM df, GenericTableModel tableModel, int cryptoVersion, boolean addToKA)
    throws Exception
    {
        // getKeyHierarchy yields null for versions other than 1, 2 or 3. The dialog is modal, so
        // setVisible blocks until the worker's finished step hides it; the worker is the panel's
        // callback, and the cards are refreshed before the dialog opens.
        KeyHierarchy kh = getKeyHierarchy(cryptoVersion, df, tableModel);
        final RecoverPanel rp = new RecoverPanel();
        rp.setKeyHierarchy(kh);
        if(addToKA)
            rp.setTargetKA(true);
        final JDialog d = new JDialog(FrontFrame.getFrontFrame(), "Key Recovery", true);
        d.add(rp);
        d.pack();
        d.setLocationRelativeTo(FrontFrame.getFrontFrame());
        SwingWorkerX worker = new SwingWorkerX()
        {
            public void finished()
            {
                d.setVisible(false);
            }
            public Object construct()
            {
                return null;
            }
        };
        rp.setCallback(worker);
        rp.refreshCards();
        d.setVisible(true);
    }
    /**
     * Picks a key list directory, asks for a description fragment, lets the user choose among
     * matching keys, and opens recovery for the first chosen ID. A cancelled prompt or empty
     * choice does nothing. The crypto version is fixed at 2 and no appliance is passed.
     */
    public void doMakeCKAFromKLF()
    throws Exception
    {
        String directory = ResourceManager.getDirectory("keylist");
        if(directory != null)
        {
            String part = Feedback.prompt("Find keys", "With key descriptions containing:");
            if(part != null)
            {
                File file = new File(directory);
                GenericTableModel model = makeGenericTableModel(file, KeyTags.kDescription, part, false);
                String str = ListSelector.getString(model.getMap(KeyTags.kKeyID, null, KeyTags.kDescription), false, "Select Key to include in Key File");
                // ListSelector returns a comma-separated string, which is split so only the first
                // ID is used.
                List L = DArray.getList(str, ",");
                if(!L.isEmpty())
                {
                    String keyID = (String)L.get(0);
                    if(keyID != null)
                    {
                        GenericTableModel genericTableModel = getTableModel(file, keyID);
                        int cryptoVersion = 2;
                        if(isValidCryptoVersion(cryptoVersion))
                        {
                            showKeyRecoveryPanel(null, genericTableModel, cryptoVersion, false);
                        }
                    }
                }
            }
        }
    }
    /**
     * 
     * @param file keylist or KLF
     * @param keyID
     * @return GenericTableModel parameter to KeyHierarchy constructor
     * @throws Exception
     */
    public GenericTableModel getTableModel(File file, String keyID) throws Exception
    {
        GenericTableModel model = null;
        GenericTableModel tableModel = makeGenericTableModel(file, KeyTags.kKeyID, keyID, true);
        model = makeGenericTableModel(tableModel, keyID);
        return model;
    }
    /**
     * Opens the shared file chooser under the "keyfiles" setting; the returned path may name a
     * file or a directory.
     */
    public static String getKeyFiles()
    {
        return ResourceManager.getFile(null, true, "keyfiles", null, false, false, false, null);
    }
}
