/*
 * A Swing panel that shows a sortable table filled by one GenericMethod per package key. The first
 * key's package supplies the header, columns, panel handlers and stored preferences. A refresh
 * runs in three steps: setup updates the status text, refresh has the model ask the executors for
 * data and sets mFireTableDataChanged, and finished rebuilds the structure if that flag is set,
 * then fires a data change. The table's model is a GenericTableSorter wrapped around the
 * TableContentTableModel, so selected view rows are turned into model rows before they reach the
 * proxy controller or the node proxy controller. Mouse releases become single clicks, double
 * clicks or popup menus, and selection changes update the statistics label.
 */
package com.brilevel.coreui.panels.content;

import com.brilevel.components.datafort.dfpackages.PkgFactory;
import com.brilevel.core.Lists;
import com.brilevel.core.PreferenceManager;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.ProgressListener;
import com.brilevel.core.models.Feedback;
import com.brilevel.core.models.NodeProxy;
import com.brilevel.core.models.ProxyController;
import com.brilevel.coreui.generic.DefaultNodeProxyController;
import com.brilevel.coreui.generic.GenericTableCellRenderer;
import com.brilevel.coreui.generic.GenericTableModel;
import com.brilevel.coreui.generic.GenericTableSorter;
import com.brilevel.coreui.generic.RefreshListener;
import com.brilevel.coreui.panels.ContentListener;
import com.brilevel.coreui.panels.DefaultInputWindowOwner;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;

import java.awt.BorderLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableModel;

import org.apache.log4j.Logger;

public class TableContent extends JPanel implements ActionListener, MouseListener, ContentListener
{
	/**
	 * A release whose click count equals this value is handled like a popup trigger in
	 * mouseReleased, so it opens a menu instead of sending a click.
	 */
	public static final int kMagicJemmyClickCount = 4;
	/**
	 * Action command that proxyClick sends to the proxy controller along with the selected model
	 * rows.
	 */
	public static final String kClick = "kClick";
	
	/**
	 * Set by refresh so that finished rebuilds the table structure; fireTableStructureChanged
	 * resets it to false, including the call made at the end of the constructor.
	 */
	protected boolean mFireTableDataChanged = true;
	protected RefreshListener mRefreshListener;
	protected DefaultNodeProxyController mDefaultNodeProxyController;
	private ProxyController mProxyController;
	private PreferenceManager mPreferenceManager;
	/**
	 * Executors that are asked for data on refresh. setExecutors replaces them only when
	 * mAcceptExecutorChanges is true, and getFixedExecutor returns element 0 when it is false.
	 */
	private List mExecutors;
	private boolean mAcceptExecutorChanges;
	/**
	 * Holds one GenericMethod per constructor package key. Element 0 decides the package used by
	 * getPackage, setColumnRenderer and valueChanged.
	 */
	private List mGenericMethods;
	
	/**
	 * Created once by setGenericMethods when the first package is a PanelOpenHandler, and placed
	 * above the table.
	 */
	protected InputPanel mHeaderInputPanel;
	
	/**
	 * Refresh types for which refresh returns at once; addRefreshTypeIgnores keeps out duplicates.
	 */
	private List<RefreshListener.RefreshType> mRefreshTypeIgnores = new ArrayList<RefreshListener.RefreshType>();
	
	private JLabel mStatisticsLabel;
	private JTable mTable;
	
	/**
	 * pPkgKeys must hold at least one key. The fields are set before initComponents because
	 * setGenericMethods reads the executors, and the last fireTableStructureChanged uses the
	 * preference manager.
	 */
	public TableContent(ProgressListener pProgressListener, RefreshListener pRefreshListener, ProxyController pProxyController, List pPkgKeys, PreferenceManager pPreferenceManager, List pExecutors, boolean pAcceptExecutorChanges)
	{
		super();
		mDefaultNodeProxyController = new DefaultNodeProxyController(pProgressListener, pRefreshListener);
		mRefreshListener = pRefreshListener;
		mProxyController = pProxyController;
		mPreferenceManager = pPreferenceManager;
		mExecutors = pExecutors;
		mAcceptExecutorChanges = pAcceptExecutorChanges;
		setSize(300,300);
		initComponents(pPkgKeys);
		fireTableStructureChanged();
	}
	
	public Insets getPreferredInsets()
	{
		return new Insets(2,1,2,1);
	}
	
	protected void initComponents(List pPkgKeys)
	{
		GenericPackage pkg;
		String tmpPkgKey;
		GenericMethod tmpGenericMethod;
		
		// the first package key supplies the table header
		tmpPkgKey = (String)pPkgKeys.get(0);
		pkg = PkgFactory.getInstance().getPackage(tmpPkgKey);
		// one method per package key
		Vector pkgs = new Vector();
		for (int i=0; i<pPkgKeys.size(); i++) 
		{
			// Each key becomes a method in key order, so keys {a, b} give methods [a, b], and the
			// data of b is later combined into that of a.
			tmpGenericMethod = new GenericMethod((String)pPkgKeys.get(i));
			pkgs.addElement(tmpGenericMethod);
		}
		// set the layout ...
		setLayout(new BorderLayout());
		// This is called after setLayout so that a header input panel added with
		// BorderLayout.NORTH lands above the table; it runs before mTable exists.
		setGenericMethods(pkgs);
		// create the label ...
		mStatisticsLabel = new JLabel();
		// Setup the model
		TableContentTableModel ctm = makeTableContentTableModel(pkg.getTableHeaderTag(), pkg.getTableHeaderSubset());
		// Because the sorter wraps the model, mTable.getModel() returns the sorter and the table's
		// row indices are view indices.
		GenericTableSorter javaSorter = new GenericTableSorter(ctm);
		// Create the Table
		mTable = new ContentTable(javaSorter);
		mTable.setSelectionMode(ListSelectionModel.MULTIPLE_INTERVAL_SELECTION);
		javaSorter.setTableHeader(mTable.getTableHeader());
		// stick'em in ...
		add(new JScrollPane(mTable),BorderLayout.CENTER);
		// statistics ...
		add(mStatisticsLabel,BorderLayout.SOUTH);
		// ok, lets listen ...
		mTable.addMouseListener(this);
		// The same listener is registered for row and column selection, so either kind of change
		// updates the statistics and notifies the package.
		SelectionListener listener = new SelectionListener(this);
		mTable.getSelectionModel().addListSelectionListener(listener);
		mTable.getColumnModel().getSelectionModel().addListSelectionListener(listener);
	}
	
	// override to supply a different TableContentTableModel
	public TableContentTableModel makeTableContentTableModel(String pHeaderTag, List pHeaderSubset)
	{
		return new TableContentTableModel(this, pHeaderTag, pHeaderSubset);
	}
	
	// use this method to avoid casts ...
	public TableContentTableModel getTableContentTableModel()
	{
		// The sorter is unwrapped to reach the model; after clear, mTable is null and this returns
		// null.
		TableModel rv = null;
		if (mTable != null) {
			rv = mTable.getModel();
		}
		if (rv instanceof GenericTableSorter) {
			rv = ((GenericTableSorter)rv).getTableModel();
		}
		return (TableContentTableModel) rv;
	}
	
	public void clear()
	{
		// The model is emptied first, while mTable is still set, because getTableContentTableModel
		// returns null afterwards. Methods that read mTable must not run after clear.
		TableContentTableModel ctm = getTableContentTableModel();
		if (ctm!=null)
			ctm.clear();
		// release references
		mTable = null;
		mRefreshListener = null;
		mDefaultNodeProxyController = null;
		mProxyController = null;
		removeAll();
	}
	
	public int setNextSelection(String pFindValueLrdqKey, int pStartingRow)
	{
		// Returns the model row found, or -1. With no match or a null key the selection is
		// cleared; otherwise only the found row is selected and scrolled into view.
		int rv = -1;
		if (pFindValueLrdqKey!=null) {
			rv = getTableContentTableModel().findRow(pFindValueLrdqKey, pStartingRow, false);
		}
		if (rv==-1) {
			mTable.clearSelection();
		} else {
			// findRow gives a model index, and the sorted view can show that row at a different
			// position, so it is mapped with viewIndex before selecting.
			int viewRow = ((GenericTableSorter)mTable.getModel()).viewIndex(rv);
			mTable.setRowSelectionInterval(viewRow, viewRow);
			mTable.scrollRectToVisible(mTable.getCellRect(viewRow, 0, true));
		}
		mTable.repaint();
		return rv;
	}
	
	public void setSelection(List<String> pFindValueLrdqKeys)
	{
		// Each key that is found adds its row to the selection and unknown keys are skipped; the
		// view ends up scrolled to the last row found.
		mTable.clearSelection();
		TableContentTableModel tcm = getTableContentTableModel();
		GenericTableSorter sorter = (GenericTableSorter)mTable.getModel();
		for (int i=0; i<pFindValueLrdqKeys.size(); i++) {
			int row = tcm.findRow(pFindValueLrdqKeys.get(i), -1, true);
			if (row!=-1) {
				row = sorter.viewIndex(row);
				mTable.addRowSelectionInterval(row, row);
				mTable.scrollRectToVisible(mTable.getCellRect(row, 0, true));
			}
		}
		mTable.repaint();
	}
	
	/**
	 Interface ActionListener
	 */
	public void actionPerformed(ActionEvent pEvent)
	{
		// Commands are dispatched in this order: kHeaderChanged rebuilds the columns; a package
		// that is a PanelActionHandler shown for kShowFromPanelAction gets a new InputPanel; any
		// other command goes to the default node proxy controller with the selected nodes, which
		// are null when no row is selected.
		String actionCommand = pEvent.getActionCommand();
		pEvent.getSource();
		GenericPackage pkg = PkgFactory.getInstance().getPackage(actionCommand);
		if ( actionCommand.equals("kHeaderChanged") ) 
		{
			fireTableStructureChanged();
		}
		else if (pkg instanceof PanelActionHandler && pkg.isShowType("kShowFromPanelAction")) {
			// The InputPanel gets this panel's executors and has this panel as its object.
			InputPanel ip = new InputPanel();
			ip.setExecutors(mExecutors);
			ip.setObject(this);
			try {
				((PanelActionHandler)pkg).panelAction(ip);
			} catch (Exception e) {
				e.printStackTrace();
				// A failure in the package's panel action is printed and shown through
				// Feedback.error with the package description.
				Feedback.error(this, e.toString(), pkg.getDescription());
			}
		} else {
			mDefaultNodeProxyController.actionPerformed(pEvent, mExecutors, getSelectedNodes(mDefaultNodeProxyController));
		}
	}
	//-- end ActionListener ---------------------------------------------------------------
	
	public void addRefreshTypeIgnores(RefreshListener.RefreshType pRefreshType)
	{
		if(!mRefreshTypeIgnores.contains(pRefreshType))mRefreshTypeIgnores.add(pRefreshType);
	}   
	
	public String getPackageKey()
	{
		// Returns "none" when there is no generic method.
		String rv = "none";
		GenericMethod gm = getGenericMethod();
		if (gm!=null) {
			rv = gm.getMethodKey();
		}
		return rv;
	}
	
	/**
	 Interface ContentListener
	 */
	public void setup(ProgressListener pProgressListener, RefreshListener.RefreshType pRefreshType)
	{
		// Only DATA_CHANGE sets the progress text; the statistics are updated for every refresh
		// type.
		if (pRefreshType.equals(RefreshListener.RefreshType.DATA_CHANGE))
		pProgressListener.setProgressText("getting table data...");
		setStatistics(getStatistics());
	}
	
	public void refresh(ProgressListener pProgressListener, RefreshListener.RefreshType pRefreshType) throws Exception
	{
		// An ignored type also leaves mFireTableDataChanged unchanged, so the following finished
		// call does not rebuild the structure.
		if (mRefreshTypeIgnores.contains(pRefreshType))
		{
			return;
		}
		TableContentTableModel tcm = getTableContentTableModel();
		tcm.setColumns();
		tcm.askData(mExecutors, mGenericMethods, true);
		mFireTableDataChanged = true;
	}
	
	public void finished(ProgressListener pProgressListener, RefreshListener.RefreshType pRefreshType)
	{
		// The structure is rebuilt only after a refresh that loaded data; the data-changed event
		// and the statistics update happen every time.
		if (mFireTableDataChanged)
		{
			fireTableStructureChanged();
		}
		TableContentTableModel tcm = getTableContentTableModel();
		if (tcm!=null)
		{
			tcm.fireTableDataChanged();
			setStatistics(getStatistics());
		}
	}
	//----------- end ContentListener --------------------------------------------------
	public void fireTableStructureChanged()
	{
		// setColumns runs before the event so that the table builds its columns from the new set.
		// Renderers are set afterwards because a structure change makes JTable create new column
		// objects.
		TableContentTableModel tcm = getTableContentTableModel();
		if (tcm!=null)
		{
			tcm.setColumns();
			tcm.fireTableStructureChanged();
			setColumnRenderer();
		}
		mFireTableDataChanged = false;                        
	}
	
	public void fireTableDataChanged()
	{
		TableContentTableModel tcm = getTableContentTableModel();
		if(tcm!=null)
		tcm.fireTableDataChanged();
	}
	
	public void setColumnRenderer() {
		// Each column gets its own new renderer, and then the preference manager applies the table
		// preferences stored under the package's header tag.
		int cc = mTable.getColumnModel().getColumnCount();
		for (int i=0; i < cc; i++ ) {
			mTable.getColumnModel().getColumn(i).setCellRenderer(new GenericTableCellRenderer());
		}
		if (mPreferenceManager!=null) {
			mPreferenceManager.getTablePreferences(mTable, this.getPackage().getTableHeaderTag());
		}
	}
	
	//-------- MouseListener ----------------------------
	
	public void mouseClicked(MouseEvent pEvent)
	{
	}
	
	public void mousePressed(MouseEvent e)
	{
		TableContentTableModel tcm = getTableContentTableModel();
		// Some platforms (X11) report the popup trigger on the press, others on the release.
		if (e.isPopupTrigger()) mouseReleased(e);
	}
	
	public void mouseReleased(MouseEvent e) {
                int rowIndex, colIndex, selectedRow;
                Point p;
                int[] sr;
		TableContentTableModel tcm;
		// a click count of kMagicJemmyClickCount is handled like a popup trigger
		boolean doSingleClick = e.getClickCount() == kMagicJemmyClickCount;
		p = e.getPoint();
                rowIndex = mTable.rowAtPoint(p);
                colIndex = mTable.columnAtPoint(p);
                tcm = getTableContentTableModel();
        	// isPopupTrigger is checked on release too, because some platforms report the trigger
        	// only there. The release of a right press whose menu opened on the press is no click.
        	if (!e.isPopupTrigger() && !doSingleClick) {
                        // sr holds view rows. A double click acts on the row under the pointer, a
                        // single click acts on every selected row, and nothing happens when no row
                        // is selected or on a right-button release.
                        sr = mTable.getSelectedRows();
                        selectedRow = -1;
                        if (sr.length > 0 && !javax.swing.SwingUtilities.isRightMouseButton(e)) {
                                if (e.getClickCount() == 2) {
                                         proxyDoubleClick(tcm, rowIndex);
                                } else if (e.getClickCount() == 1) {
                                        // Single click.
					proxyClick(tcm, sr);
                                }
                        }
                } else {
                        // select the row under the mouse if nothing is selected
                        if (mTable.getSelectedRowCount() == 0) {
                        	// Without a selection the row under the pointer is selected, so the
                        	// menus below have nodes to act on.
                        	mTable.setRowSelectionInterval(rowIndex, rowIndex);
                        	mTable.repaint();
                        }
                        // try the node proxy menu first, then the proxy controller menu
			if (!nodeProxyRightClick(e)) {
				proxyRightClick(e);
			}
                }        
	}
	
        public void mouseEntered(MouseEvent e) {
        }

        public void mouseExited(MouseEvent e) {
        }
	//-------- MouseListener ----------------------------
	
        public class SelectionListener implements ListSelectionListener {
                TableContent table;
                // It is necessary to keep the table since it is not possible
                // to determine the table from the event's source
                SelectionListener(TableContent table) {
                        this.table = table;
                }
                /**
                 * Events that arrive while the selection is still adjusting are skipped, so a drag
                 * selection causes one update when it ends.
                 */
                public void valueChanged(ListSelectionEvent e) {
                        if (!e.getValueIsAdjusting()) {
                                table.valueChanged();
                        }
                }
        }
        public void valueChanged() {
                // The statistics text is refreshed, and a package that is a ChangeListener is
                // notified with this panel as the event source.
                setStatistics(getStatistics());
		GenericPackage pkg = getPackage();
		if (pkg instanceof ChangeListener) {
			((ChangeListener)pkg).stateChanged(new ChangeEvent(this));
		}
        }
	public String getStatistics()
	{
                // The row count comes from the unsorted model; for example, 12 rows with 3 of them
                // selected give "rows: 12, selection: 3".
                int sr[] = mTable.getSelectedRows();
                TableContentTableModel mOrig = getTableContentTableModel();
		return "rows: " + mOrig.getRowCount() + ", selection: " + sr.length;
        }
	public void setStatistics(String pMessage) {
		mStatisticsLabel.setText(pMessage);
	}
	
	public boolean proxyClick(GenericTableModel pTableModel, int[] pRows) {
		boolean rv = false;
		// Returns true whenever a proxy controller exists. With a sort, view rows {0, 2} might
		// become model rows {4, 1} in the array that is sent.
		if (mProxyController!=null) {
			rv = true;
			// The list holds one element, the array of selected view rows turned into model rows.
			int[] rows = new int[pRows.length];
			for (int i=0; i<pRows.length; i++) rows[i] = ((GenericTableSorter)getTable().getModel()).modelIndex(pRows[i]);
			mProxyController.actionPerformed(kClick, pTableModel, java.util.Arrays.asList(new int[][]{rows}));
		}
		return rv;
	}
	
	public boolean proxyRightClick(MouseEvent pMouseEvent) {
		boolean rv = false;
		// Returns false when there is no controller or it gives no menu; otherwise the menu pops
		// up at the mouse position.
		if (mProxyController!=null) {
			JMenu menu = mProxyController.getMenu(this);
			if (menu!=null) {
				rv = true;
				menu.getPopupMenu().show(pMouseEvent.getComponent(), pMouseEvent.getX(), pMouseEvent.getY());
			}
		}
		return rv;
	}
	
	public boolean proxyDoubleClick(GenericTableModel pTableModel, int row) 
	{
		boolean rv = false;
		// Sends kDoubleClick with the model index of the given view row boxed as an Integer;
		// returns false only when there is no proxy controller.
		if (mProxyController!=null) {
			rv = true;
			int index = ((GenericTableSorter)getTable().getModel()).modelIndex(row);
			mProxyController.actionPerformed("kDoubleClick", pTableModel, new Integer(index));
		}
		return rv;
	}
	
	public JTable getTable()
	{
		return mTable;
	}
	
	public ProxyController getProxyController()
	{
		return mProxyController;
	}
	
	public void setProxyController(ProxyController pProxyController)
	{
		mProxyController = pProxyController;
	}
	
	public GenericExecutor getFixedExecutor()
	{
		GenericExecutor rv = null;
		// Returns executor 0 only when executor changes are refused and the list is not empty;
		// otherwise it returns null.
		if (!mAcceptExecutorChanges&&!mExecutors.isEmpty())
		{
			rv = (GenericExecutor)mExecutors.get(0);
		}
		return rv;
	}
	
	public List getExecutors()
	{
		return mExecutors;
	}
	
	public void setExecutors(List pExecutors)
	{
		// The list is only replaced while changes are accepted. Only a data-changed event is fired
		// here; refresh is what asks the new executors for data.
		if (mAcceptExecutorChanges)
		{
			mExecutors = pExecutors;
			fireTableDataChanged();
		}
	}
	
	// base this all on the one package this panel wants to use
	public GenericPackage getPackage()
	{
		// Needs at least one generic method, since getGenericMethod returns null otherwise.
		return getGenericMethod().getPackage();
	}
	
	public GenericMethod getGenericMethod()
	{
		GenericMethod rv = null;
		// Returns the first method, or null when Lists.isEmpty reports the list empty.
		if (!Lists.isEmpty(mGenericMethods)) {
			rv = (GenericMethod)mGenericMethods.get(0);
		}
		return rv;
	}
	
	public List getGenericMethods()
	{
		return mGenericMethods;
	}
	
	public void setGenericMethods(List pGenericMethods)
	{
		mGenericMethods = pGenericMethods;
		// pGenericMethods must not be null. The header panel is created on the first call only and
		// reused on later calls; each call gives it the current executors and reopens it through
		// the package. Exceptions from that are printed and not passed on.
		if (mGenericMethods.size()>0) {
			GenericPackage pkg = getGenericMethod().getPackage();
			if (pkg instanceof PanelOpenHandler) {
				if (mHeaderInputPanel==null) {
					mHeaderInputPanel = DefaultInputWindowOwner.getInputPanel(null, pkg, null, null);
					add(mHeaderInputPanel, BorderLayout.NORTH);
				}
				try {
					mHeaderInputPanel.setExecutors(getExecutors());
					((PanelOpenHandler)pkg).panelOpen(mHeaderInputPanel, null);
					// The layout is revalidated so that a newly added or changed header panel is
					// shown.
					invalidate();
					validate();
					repaint();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	public boolean nodeProxyRightClick(MouseEvent pMouseEvent) {
		boolean rv = false;
		// A new controller is built only to make the menu. Returns false, and logs, when no node
		// is selected or no menu is built, so mouseReleased falls back to proxyRightClick.
		DefaultNodeProxyController npc = new DefaultNodeProxyController();
		List noods = getSelectedNodes(npc);
		if (noods!=null&&noods.size()>0) {
			JMenu menu = npc.getMenu(this, noods);
			if (menu!=null) {
				rv = true;
				menu.getPopupMenu().show(pMouseEvent.getComponent(), pMouseEvent.getX(), pMouseEvent.getY());
			} else {
				Logger.getRootLogger().error("no menu");
			}
		} else {
			Logger.getRootLogger().info("no proxies");
		}
		return rv;
	}

	public List getSelectedNodes(DefaultNodeProxyController pDefaultNodeProxyController)
	{
		List rv = null;
		// Returns null when no row is selected. Otherwise it returns the node proxies of the
		// selected rows in selection order, mapped from view to model rows; null proxies are left
		// out, so the list can be empty.
		if (mTable.getSelectedRowCount()!=0)
		{
			GenericTableSorter sorter = (GenericTableSorter)mTable.getModel();
			GenericTableModel tm = (GenericTableModel)sorter.getTableModel();
			int[] sr = mTable.getSelectedRows();
			rv = new ArrayList();
			int i;
			NodeProxy np;
			for (i=0; i<sr.length; i++) {
				np = tm.getNodeProxy(sorter.modelIndex(sr[i]));
				if (np != null) {
					rv.add(np);
				}
			}
		}
		return rv;
	}
}
