package com.brilevel.coreui.generic;

import com.brilevel.core.PreferenceManager;
import com.brilevel.core.StandardException;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.Feedback;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.NodeProxyViewController;
import com.brilevel.core.models.ProxyController;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import javax.swing.JMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

// This is the main class for building a backstage panel to display
// New Node in Array and other node data in tabular format. The retrieval of data
// is generic such that any node tree will work as long as it has the defined
// structure. The key things are the acquisition of data and the arrangement of it.

// The panel does the following:
//    1) management of a GenericTable
//    2) handles the reloading of data


public class GenericTablePanel extends CustomInputPanel
    implements NodeProxyViewController, ActionListener, MouseListener
{
    // View preferences XXX Hack to get the JavaView preferences transmitted to the swing interface.
    public static PreferenceManager mPreferenceManager; // XXX Hack to save preferences

    protected JTable mTable;
    private ProxyController mProxyController;
    private List mGenericMethods;

    //Note: should be able to use 2 clicks on the jemmy right click
    //  instead of 1, because of a synchronisation problem with the menu,
    //  it is not yet up when the second click comes along!
    public static final int kMagicJemmyClickCount = 4;

    /**
     * genericMethods must hold at least one method: setGenericMethods reads element 0 to set the
     * panel type. The panel also registers as view controller and refresh listener, so the node
     * proxy controller can call back into it.
     */
    public GenericTablePanel( ProgressListener progressListener,  List /*GenericExecutor*/ executors, List /*GenericMethod*/genericMethods  ) {
        super (progressListener);
        setGenericMethods(genericMethods);
        setExecutors(executors);
        getNodeProxyController().addViewController(this);
        getNodeProxyController().setRefreshListener(this);
    }

    /**
     * Constructor for passing in both GenericMethods and NodeProxies.
     * Values held by each proxy are copied into the inputs of the package
     * of the GenericMethod at the same position.
     */
    public GenericTablePanel( ProgressListener progressListener,  List /*GenericExecutor*/ executors, List /*GenericMethod*/genericMethods, List /*NodeProxy*/ nodeProxies) {
        this(progressListener, executors, genericMethods);
        // Proxies are applied only when there is exactly one proxy per method. Otherwise every
        // input keeps the value it already had.
        if(nodeProxies != null && nodeProxies.size() == mGenericMethods.size()) {
            for(int i = 0; i < mGenericMethods.size(); ++i) {
                GenericPackage methodPack = ((GenericMethod)mGenericMethods.get(i)).getPackage();
                NodeProxy proxy = (NodeProxy)nodeProxies.get(i);
                if(proxy != null) {
                    ListIterator it = methodPack.getInputs().listIterator();
                    while(it.hasNext()) {
                        Input input = (Input)it.next();
                        String value = proxy.getValue(input.getKey());
                        // A null or empty proxy value never overwrites an input's existing value.
                        if(value != null && !DString.isEmpty(value))
                            input.setValue(value);
                    }
                }
            }
        }
    }

    public void panelReady( boolean doInitialReload ) {
        GenericTableModel model = new GenericTableModel(this);
        GenericTableSorter sorter = new GenericTableSorter(model);
        mTable = new GenericTable(sorter);
        mTable.setPreferredScrollableViewportSize(new Dimension(400, 300));
        mTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
        // The sorter needs the header to receive header clicks for sorting.
        sorter.setTableHeader(mTable.getTableHeader());
        add(new JScrollPane(mTable));
        mTable.addMouseListener(this);
        if (doInitialReload) doRefresh(RefreshListener.RefreshType.FULL_CHANGE);
    }

    public GenericTableModel getGenericTableModel() {
        // mTable's model is normally the sorter, so unwrap it to reach the underlying
        // GenericTableModel.
        TableModel model = mTable.getModel();
        if (model instanceof GenericTableSorter)
            model = ((GenericTableSorter)model).getTableModel();
        return (GenericTableModel)model;
    }

    public List getSelectedNodes() {
        // Returns null rather than an empty list when nothing is selected; callers test for null.
        if (mTable.getSelectedRowCount() == 0) return null;
        GenericTableSorter sorter = (GenericTableSorter)mTable.getModel();
        GenericTableModel model = getGenericTableModel();
        int[] indicies = mTable.getSelectedRows();
        List result = new ArrayList();
        for (int i = 0; i < indicies.length; i++)
            result.add(model.getNodeProxy(sorter.modelIndex(indicies[i])));
        return result;
    }

    //XXX LIMITATION: need to pass an actual list
    public void setSelectedNodes(List nodes) {
       //TODO not currently able to select a row in the table with given proxy 
       // hence always reset the row to in range value
        mTable.setRowSelectionInterval(0, 0);
    }
    
    /**
     * Selects the next row in the model matching the given key, starting at the given row.
     * If the row is not found, selection is cleared
     */
    public int setNextSelection(String nameKey, int startRow) {
    	 // findRow returns -1 when no row matches, and the selection is then cleared.
    	 int row=getGenericTableModel().findRow(nameKey,startRow, false);
    	 if (row==-1)
    		 mTable.clearSelection();
    	 else
    	 {
    		 // findRow gives a model row; the table selects view rows, which sorting reorders.
    		 int viewRow = ((GenericTableSorter)mTable.getModel()).viewIndex(row);
    		 mTable.setRowSelectionInterval(viewRow, viewRow);
    	 }
         mTable.repaint();
    	 return row;
    }
   
    // Called whenever the user performs an action on the panel

    public void actionPerformed( ActionEvent evt ) {
        String command = evt.getActionCommand();
        Object source = evt.getSource();
        // A header change rebuilds the whole table. Every other command goes to the controller
        // with the current selection, which may be null.
        if (command.equals("kHeaderChanged")) doRefresh(RefreshListener.RefreshType.FULL_CHANGE);
        else {
            getNodeProxyController().actionPerformed(evt, getExecutors(), getSelectedNodes());
        }
    }


    /******************************************************************************************
     * MOUSE LISTENER
     */

    public void mousePressed( MouseEvent evt ) {
         // A click count of kMagicJemmyClickCount is treated as a popup trigger as well as the
         // platform trigger.
         boolean popupTrigger = (evt.isPopupTrigger() || (evt.getClickCount()==kMagicJemmyClickCount));
         if(popupTrigger) {
             // Some platforms (X11) report the popup trigger on the press, others on the release.
             if (evt.isPopupTrigger()) mouseReleased(evt);
         } else {
         }
         evt.consume();
     }

    public void mouseReleased( MouseEvent evt ) {
        // The popup trigger is tested on release too, because platforms differ on whether press or
        // release reports isPopupTrigger.
        boolean popupTrigger = (evt.isPopupTrigger() || (evt.getClickCount()==kMagicJemmyClickCount));
        Point location = evt.getPoint();
        // rowAtPoint gives -1 when the pointer is below the last row.
        int row = mTable.rowAtPoint(location);
        int column = mTable.columnAtPoint(location);
        GenericTableModel model = getGenericTableModel();

        // Is this a popup?
        if (!popupTrigger) {
            //this really was a left mouse click - (the release of a right press whose menu opened on the press is none)
            if (mTable.isCellSelected(row, column) && !javax.swing.SwingUtilities.isRightMouseButton(evt)) {
                // it was a button click on a cell that was already selected
                mouseSelection(evt, model, row);

                // is this a double click?
                if (evt.getClickCount() == 2)
                    proxyDoubleClick(model, row);
                else if (evt.getClickCount() == 1)
                    proxyClick(model, row);
            }
        } else { //right-click
            // Group context menu. Do this first (XXX this could be a potential problem but probably not)
            // because the contextual selections could be on the RHS.
            if (mTable.getSelectedRowCount() == 0)
                mouseSelection(evt, model, row);

            // The node proxy menu takes precedence; the proxy controller's menu is shown only when
            // no node proxy menu was shown.
            if (!nodeProxyRightClick(evt))
                proxyRightClick(evt);
        }
    }

    public void mouseEntered( MouseEvent evt ) {
    }

    public void mouseExited( MouseEvent evt ) {
    }

    public void mouseClicked( MouseEvent evt ) {
    }

    // This sets the selection of the table one way or other depending on the event.
    private void mouseSelection( MouseEvent evt, GenericTableModel model, int row ) {
        NodeProxy proxy = null;
        // Row -1 (a click outside any row) clears the selection. Ctrl leaves it unchanged, and
        // shift adds just this one row rather than a range.
        if (row!=-1) {
	   proxy = model.getNodeProxy(row);
            if (evt.isControlDown()) {
                // control-click leaves the selection as it is
            } else {
                if (evt.isShiftDown())
                    mTable.addRowSelectionInterval(row, row);
                else
                    mTable.setRowSelectionInterval(row,row);
            }
         } else
             mTable.clearSelection();
    }
    
    public boolean nodeProxyRightClick( MouseEvent evt ) {
        boolean doDefault = false;
        List proxies = getSelectedNodes();
        // The menu is built only when the first selected proxy is non-null.
        if ((proxies != null) && (proxies.size()>0) && (((NodeProxy)proxies.get(0)) != null)) {
            JMenu menu = getNodeProxyController().getMenu(this, proxies);
            if (menu != null) {
                doDefault = true;
                menu.getPopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
            }
        }
        return doDefault;
    }

    public boolean proxyClick( GenericTableModel model, int row ) {
        boolean doDefault = false;
        if (mProxyController!=null) {
            doDefault = true;
            //XXX and check for unique here
            mProxyController.actionPerformed("kClick", model, new Integer(row));
        }
        return doDefault;
    }

    public boolean proxyRightClick( MouseEvent evt ) {
        boolean doDefault = false;
        if (mProxyController!=null) {
            JMenu menu = mProxyController.getMenu(this);
            if (menu != null) {
                doDefault = true;
                menu.getPopupMenu().show(evt.getComponent(), evt.getX(), evt.getY());
            }
        }
        return doDefault;
    }

    public boolean proxyDoubleClick( GenericTableModel model, int row ) {
        boolean doDefault = false;
        if (mProxyController!=null) {
            doDefault = true;
            mProxyController.actionPerformed("kDoubleClick", model, new Integer(row));
        }
        return doDefault;
    }

    /******************************************************************************************
     * REFRESHER - most of the work is done in doRefreshX
     */
    // This is the method called whenever the table panel is needed to be refreshed with data
    public synchronized void doRefresh( final RefreshListener.RefreshType refreshType ) {
        // Each call starts a new thread. doRefreshX is synchronized, so overlapping refreshes run
        // one after another. Exceptions are printed, not rethrown to the caller.
        Thread thread = new Thread() {
                public void run() {
                                       try {
                        doRefreshX(refreshType);
                    } catch (Exception e) {
                        StandardException.print(e);
                    }
               }
            };
        thread.start();
    }


    // This builds the data for the table panel, retrieving it via the appliance transport
    // presenting it to the table via the table model, etc.
    // If any GenericTableModelFilters and/or GenericTableModelCombiners are set,
    // this gets the data one executor at a time, filters and combines it,
    // before presenting it to the user in the table.
    // Data can be combined under one header, in which case it's concatenated
    // Because of this, it's possible for combined data to produce a table model with more 
    // rows than headers
    public synchronized void doRefreshX( RefreshListener.RefreshType refreshType ) {
        final GenericPackage pkg;
        final GenericTableModel genericTableModel;
        GenericTableModelGetter tableGetter;
        GenericTableModelFilter tableFilter;
        GenericTableModelCombiner tableExecutorDataCombiner, tableMethodDataCombiner;
        List allDataFinal=null, executors;
        
        List data=null;

        genericTableModel = getGenericTableModel();
        // The model is emptied first, so a GUI-only package, or a run that gets no data, leaves an
        // empty table.
        genericTableModel.setData(null,true);
        
        // The first method's package supplies the getter, filter, combiners, loader and header
        // settings for all methods.
        pkg = getGenericMethod().getPackage();
        tableGetter = pkg.getTableGetter();
        tableFilter = pkg.getTableFilter();
        tableExecutorDataCombiner = pkg.getTableExecutorDataCombiner();
        tableMethodDataCombiner = pkg.getTableMethodDataCombiner();

        //load the default combiner if it is not present in the table or package
        if (tableExecutorDataCombiner == null)
            tableExecutorDataCombiner = new DefaultTableModelCombiner();
        if (tableMethodDataCombiner == null)
            tableMethodDataCombiner = new DefaultTableModelCombiner();
        // The filter is cleared so that state from the previous refresh does not carry over.
        if (tableFilter != null)
            tableFilter.clear();
        
        if (!pkg.isGuiOnly()) {
            data=null;
            executors = getExecutors();
            if ((executors != null) && (!executors.isEmpty())) {
                GenericExecutor executor;
                //loop thru executors

                for (int execCtr=0; execCtr < executors.size(); execCtr++) {
                    //gpopulate data from each executor
                    executor = (GenericExecutor)executors.get(execCtr);
                    try {
                        List currExecutorData = null;
                        //retrieve the data from each executor
                        for (int i=0; i<mGenericMethods.size(); i++) {
                            GenericMethod method = (GenericMethod)mGenericMethods.get(i);

                            // If this hierarchy returns an xml format just get the first package (
                            // there's no point in also having the "in"
                            if( !method.isOutputFormatXml() && (method.getPackages().size() == 2)) {
                                // This removes the second package from the method itself, so the
                                // change lasts past this refresh.
                                method.getPackages().remove(1);
                            }

                            //todo: create an interface that has 2 prarms: the executor and the genericTableModel
                            if (tableGetter != null) {
                                // When a getter is set, it replaces per-method retrieval. It is
                                // still called once for each method, with the same model and
                                // executor.
                                data = tableGetter.getData(genericTableModel, executor);
                            }
                            else
                                data = executor.getResponseList(method);

                            //apply the table filter
                            if (tableFilter != null)
                                data = tableFilter.filterData(executor, data);

                            //combine the result from various methods for the current executor
                            if (i == 0)
                                currExecutorData = data;
                            else 
                                tableMethodDataCombiner.combineData(data,currExecutorData);
                        }
                        
                        //combine data from different executors
                        if (allDataFinal == null) 
                            allDataFinal = currExecutorData;
                        else {
                            if (currExecutorData != null) {
                                tableExecutorDataCombiner.combineData(currExecutorData, allDataFinal);
                            }
                        }
                     
                    } catch (Exception e) {
                        StandardException.print(e);
                        setStatusText(e.getMessage());
                        // The user is asked whether to continue only when more executors remain.
                        // Declining stops the loop, but data already gathered is still shown.
                        if (execCtr < (executors.size() - 1)) {
                            if (!Feedback.question("Error running command.\n" + e.getMessage() + "\nContinue?"))
                                break;
                        }
                    }
                }//end for loop
            }

            // race condition avoidance.
            // set final locals in close scope to use
            final List allDataFinal1 = allDataFinal;
            // Model updates and events must run on the Swing event thread, not on this worker
            // thread.
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    GenericTableModelLoader tableLoader = pkg.getTableLoader();
                    genericTableModel.setTableHeaderTag(pkg.getTableHeaderTag());
                    genericTableModel.setTableHeaderSubset(pkg.getTableHeaderSubset());
                    if (tableLoader != null) {
                        tableLoader.loadData(genericTableModel, allDataFinal1, true, 0);
                        genericTableModel.setColumns();
                    } else
                        genericTableModel.setData(allDataFinal1, true);
                    // The structure change recreates the table columns, which discards per-column
                    // renderers. setCellRenderer therefore has to run after it.
                    genericTableModel.fireTableStructureChanged();
                    genericTableModel.fireTableDataChanged();
                    mProgressListener.setStatusText("");
                    int rowCnt = genericTableModel.getRowCount();
                    // A row count is shown only for tables with more than 20 rows; otherwise the
                    // status is left blank.
                    if( rowCnt > 20 ) {
                        mProgressListener.setStatusText("row count = " + " " + rowCnt);
                    }
                    setCellRenderer();
                    // Saved preferences are applied last so they act on the freshly rebuilt
                    // columns.
                    if (mPreferenceManager != null)
                        mPreferenceManager.getTablePreferences(mTable, mPanelType);
                }
            });                
        }
    }


    /******************************************************************************************
     * TABLE SUPPORT
     */

    // Set the cell renderer for displaying each cell.
    // This is done in the panel so that the renderers can be customized for each panel.
    protected void setCellRenderer() {
        int columnCount = mTable.getColumnModel().getColumnCount();
        for (int i=0; i<columnCount; i++) {
            // Each column gets its own renderer instance.
            GenericTableCellRenderer renderer = new GenericTableCellRenderer();
            mTable.getColumnModel().getColumn(i).setCellRenderer(renderer);
        }
    }

    private void setStatusText( String msg ) {
    	if (mProgressListener != null)
    		mProgressListener.setStatusText(msg);
    }

    /******************************************************************************************
     * ACCESSORS
     */
    public JTable getTable() {
        return mTable;
    }

    public ProxyController getProxyController() {
        return mProxyController;
    }

    public void setProxyController(ProxyController controller) {
        mProxyController = controller;
    }

    public List getGenericMethods() {
        return mGenericMethods;
    }

    public void setGenericMethods(List theGenericMethod) {
        mGenericMethods = theGenericMethod;
        // The panel type comes from the first method's key; an empty list fails here.
        setType(getGenericMethod().getMethodKey());
    }

    public GenericMethod getGenericMethod() {
        // The first method is the primary one, and its package drives the refresh.
        return (GenericMethod)mGenericMethods.get(0);
    }

}
