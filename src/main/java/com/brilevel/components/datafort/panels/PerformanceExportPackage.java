/*
 * Exports trend performance data to an XML spreadsheet workbook and can then open the file in the
 * application associated with it. panelActionPerformed fills the file field from a file chooser.
 * panelAction reads the form, picks one or five boards from the reported card count, and calls
 * performanceAction. For each board, performanceAction fetches the throughput and IO-operation
 * table packages, points their command lists at that board, and writes one worksheet from each.
 * The static getData and setPackage are shared by the sibling table packages, and the workbook
 * writers must run in the order header, worksheets, footer.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.datafort.dfpackages.PkgFactory;
import com.brilevel.components.datafort.dfpackages.formatters.EKMObjectListProxyFormatter;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.SimpleAttribute;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.GenericResponseFormatter;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.Response;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.EKMObjectListProxy;
import com.brilevel.core.models.generated.Ekmobjectproptype;
import com.brilevel.core.models.generated.Ekmobjecttype;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.DateTime;
import com.brilevel.coreui.InputButton;
import com.brilevel.coreui.InputCheckBox;
import com.brilevel.coreui.InputTextField;
import com.brilevel.coreui.generic.DefaultTableModelCombiner;
import com.brilevel.coreui.generic.EKMXYPlotLoader;
import com.brilevel.coreui.generic.GenericTableModel;
import com.brilevel.coreui.generic.GenericTableModelCombiner;
import com.brilevel.coreui.generic.GenericTableModelGetter;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;
import com.brilevel.coreui.panels.PanelActionPerformedHandler;

import java.awt.event.ActionEvent;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JFrame;

public class PerformanceExportPackage extends GenericPackage implements PanelActionPerformedHandler, PanelActionHandler {

    public static final String[] kIdentifier = { "kPerformance", "Export Performance Data..." };				public static final String[] kEnable = { "Export", "Export to application..." };
    public static final String[] kSaveAs = { "kSaveAs", "Save As..." };											public static final String kDefaultFile = "performance.xml";

    /**
     * A trend command is kTrendList, a counter name, kTrendListSuffix and a board index; for
     * example, counter TGT_Read_Bytes on board 1 gives "sys util trend list -c TGT_Read_Bytes -b
     * 1".
     */
    public static final String kTrendList = "sys util trend list -c "; public static final String kTrendListSuffix = " -b ";
    public static final String kDataSetPrefix = "data_set_";

    /**
     * The Browse button; panelActionPerformed compares each event source with its component to
     * recognise clicks on it.
     */
    InputButton mInputButton;

    /**
     * Builds a form with a save-as text field plus Browse button and one checkbox, and limits the
     * package to a single DataFort.
     */
    public PerformanceExportPackage() {
        super(kIdentifier);
        setShowType("Show Form");
        setInstructions("Choose a file to export performance data to and choose to then open this data in an application.");
        setMaxDataForts(1);

        mInputButton = new InputButton("Browse...");
        add(new Input(SimpleAttribute.getDisplay(kSaveAs), new InputTextField("file to save to", true), mInputButton));
        List enableCheckBoxes = new ArrayList();
        JCheckBox enableCheckBox = new JCheckBox(SimpleAttribute.getDisplay(kEnable));
        // panelAction finds the box by this command (getCheckBox(kEnable, kEnable)).
        enableCheckBox.setActionCommand(SimpleAttribute.getKey(kEnable));
        enableCheckBoxes.add(enableCheckBox);
        add(new Input(SimpleAttribute.getKey(kEnable), new InputCheckBox(enableCheckBoxes, SimpleAttribute.getKey(kEnable), false)));
        addActionRepresentativeCommand("system util trend list");
    }

    /**
     * Reacts only to the Browse button and ignores every other event; a null result from the
     * chooser leaves the text field as it was.
     */
    public void panelActionPerformed(InputPanel inputPanel, ActionEvent actionEvent){
        if(actionEvent.getSource().equals(mInputButton.getComponent())){
        	JFrame dialogParent = (JFrame) CISwingUtilities.findParent(inputPanel, JFrame.class);
        	String file = ResourceManager.getFile(null, true, kDefaultFile, null, false, true, false, dialogParent);
            if(file != null){
                inputPanel.setInputValue(SimpleAttribute.getDisplay(kSaveAs), file);
            }
        }
    }

    public void panelAction(InputPanel panel) throws Exception {
        String file = panel.getInputValue(kSaveAs);
        JCheckBox checkBox = panel.getCheckBox(kEnable, kEnable);
        GenericExecutor exec = panel.getExecutor();
        // the reported number of crypto cards decides how many boards are exported
        int index = 1;
        Response response = exec.tryMethod("sys util mibget dcrCrptNumCards.0"); String details = response.getDetails();
        // Any details containing the character "5" select five boards, so both "5" and "15" match;
        // empty details keep the single board.
        if(!DString.isEmpty(details) && details.contains("5")){
            index = 5;
        }
        // The board count becomes performanceAction's max, so boards 0 to index-1 are exported.
        performanceAction(exec, file, checkBox.isSelected(),  index);
    }

    /**
     * The name check is case-sensitive: "perf" becomes "perf.xml", while "perf.XML" becomes
     * "perf.XML.xml".
     */
    public void performanceAction(GenericExecutor executor, String sFile, boolean bOpen, int max) throws Exception {
		if(!sFile.endsWith(".xml")){
			sFile = sFile.concat(".xml");
		}
    	File file = new File(sFile);
		// FileOutputStream truncates an existing file, so each export replaces earlier contents.
		PrintStream ps = new PrintStream(new BufferedOutputStream(new FileOutputStream(file)));
		// The finally block closes the file even when a fetch throws; the exception still
		// propagates and the file keeps whatever was written so far.
		try {
		header(ps);
		for(int b = 0; b < max; b++){
		    // The cast works because PerformancePackageIO registers itself as its own table getter
		    // through setPackage. The sheet name is the package description with the board index
		    // appended and no separator.
		    GenericPackage pio = PkgFactory.getInstance().getPackage(PerformancePackageIO.kIdentifier);
		    PerformancePackageIO io = (PerformancePackageIO) pio.getTableGetter();
		    io.setCommandList(b);
		    List dataIO = io.getData(null, executor);
		    formatWorkSheet(ps, pio.getDescription() + b, dataIO);
		    pio = PkgFactory.getInstance().getPackage(PerformancePackageIOP.kIdentifier);
		    PerformancePackageIOP iop = (PerformancePackageIOP) pio.getTableGetter();
		    iop.setCommandList(b);
		    List dataIOP = iop.getData(null, executor);
		    formatWorkSheet(ps, pio.getDescription() + b, dataIOP);
		}
		footer(ps);
		ps.flush();
		} finally {
		    ps.close();
		}
		// The file is opened only after the stream is closed, so the application sees the complete
		// workbook.
		if(bOpen) ResourceManager.openWith(file, null);
    }

    /**
     * Shared setup for the performance table packages: XML output, a single table view, exactly
     * one DataFort, the given getter as the data source, and an XY plot loader.
     */
    public static void setPackage(GenericPackage gp, GenericTableModelGetter getter){
    	gp.setOutputFormat("text/xml");
        gp.setShowType("Show Table");
        gp.setMaxDataFortsPerPanel(1);				    // don't allow multiple
        gp.setMinDataForts(1); gp.setMaxDataForts(1);
        gp.setTableGetter(getter);
        gp.setTableLoader(new EKMXYPlotLoader());
    }

    /**
     * Runs each command and merges every later result into the list from the first successful command, so
     * four commands give one combined list. Commands that return an error or throw
     * ResponseException are skipped. If every command fails, the result is null.
     */
    public static List getData(GenericTableModel gtm, GenericExecutor executor, List cmdList){
    	GenericMethod method = null; 												Response response = null;
	    List data = null; List tmpData = null;
      	// The formatter turns each XML response into a list; the combiner merges each later list
      	// into the first successful one, which is the list returned.
      	GenericResponseFormatter formatter = new EKMObjectListProxyFormatter();
      	GenericTableModelCombiner combiner = new DefaultTableModelCombiner();

        for(int a = 0; a < cmdList.size(); a++){
            method = new GenericMethod((String) cmdList.get(a));
            method.setOutputFormat("text/xml");
            try {
                response = executor.tryMethod(method);
                if(response.isError()) continue;
                tmpData = (List) formatter.getFormattedResponse(response);
                // combine the new data
                if(data == null){
                    data = tmpData;
                } else {
                    combiner.combineData(tmpData, data);
                }
            } catch (ResponseException re){ 					// move onto to the next
            }
        }
        return data;
    }

    /**
     * Writes the XML declaration, a processing instruction, the Workbook root with its namespaces,
     * and style s22 with a date number format, which rows applies to the Date column.
     */
    private void header(PrintStream ps){
		ps.println("<?xml version=\"1.0\"?>");
		ps.println("<?mso-application progid=\"Excel.Sheet\"?>");
		ps.println("<Workbook xmlns=\"urn:schemas-microsoft-com:office:spreadsheet\"");
		ps.println("xmlns:o=\"urn:schemas-microsoft-com:office:office\"");
		ps.println("xmlns:x=\"urn:schemas-microsoft-com:office:excel\"");
		ps.println("xmlns:ss=\"urn:schemas-microsoft-com:office:spreadsheet\"");
		ps.println("xmlns:html=\"http://www.w3.org/TR/REC-html40\">");
		ps.println("<Styles>");
		ps.println("<Style ss:ID=\"s22\">");
		ps.println("<NumberFormat ss:Format=\"General Date\"/>");
		ps.println("</Style>");
		ps.println("</Styles>");
    }

    private void formatWorkSheet(PrintStream ps, String sheetName, List data){
		int xLength = data.size();
		int yLength = 3;
		// Each data entry reserves three value columns, plus one shared Date column; for example,
		// four objects give 4 * 3 + 1 = 13 columns.
		int columns = xLength * yLength + 1;
		workSheetHeader(ps, sheetName, columns);
		String[] columnNames = new String[columns];
        String[][] table = new String[columns][];
        String tableName = null;
        Ekmobjectproptype prop = null;          String dataSetValues = null;
		int count = 0;

        for(Iterator i = data.iterator(); i.hasNext(); ){
            Object obj = i.next();
            if(!(obj instanceof Ekmobjecttype)) continue;
            Ekmobjecttype object = (Ekmobjecttype) obj;
            // The Date column comes only from the first object's x_axis_marks; later objects add
            // value columns only.
            if(count == 0){
                columnNames[count] = "Date";
                table[count++] = EKMObjectListProxy.getPropertyValue(object, "x_axis_marks").split(",");
            }
            tableName = EKMObjectListProxy.getPropertyValue(object, "table_name");
            prop = null;
            // Each object supplies data sets 0 to 2. Each data set is headed "<table_name>
            // <data_set_b_name>" and its values are read from property data_set_b as a
            // comma-separated list.
            for(int b = 0; b < yLength; b++){
                prop = EKMObjectListProxy.getProperty(object, kDataSetPrefix + b + "_name");
                dataSetValues = prop.getValue();
                columnNames[count] = tableName + " " + dataSetValues;
                table[count++] = EKMObjectListProxy.getPropertyValue(object, kDataSetPrefix + b).split(",");
            }
        }
        // The header row and data rows are written only when the Date column has values; otherwise
        // the sheet keeps its column declarations but has no rows.
        if(table[0] != null && table[0].length > 0){
			columns(ps, columnNames);
			rows(ps, table);
		}
		workSheetFooter(ps);
    }

	/**
	 * Opens the Worksheet and Table elements and declares every column 120 wide; workSheetFooter
	 * closes both.
	 */
	private void workSheetHeader(PrintStream ps, String sheetName, int columns){
		ps.println("    <Worksheet ss:Name=\"" + sheetName + "\">");
		ps.println("        <Table>");
        // declare a width for each column
        for(int a = 0; a < columns; a++){
        	ps.println("        <Column ss:Width=\"120\"/>");
        }
	}

	private void columns(PrintStream ps, String[] columnNames){
		// assume object and data columns are the same length
		ps.println("            <Row>");
		for(int a = 0; a < columnNames.length; a++){
			ps.println("                <Cell>");
			ps.println("                    <Data ss:Type=\"String\">" + columnNames[a] + "</Data>");
			ps.println("                </Cell>");
		}
		ps.println("            </Row>");
	}

	/**
	 * Row a takes element a from every column. The loop stops one short of the Date array's
	 * length, so ten marks give nine rows. Column 0 is converted by DateTime and styled s22, and
	 * the other columns are written as Number cells.
	 */
	private void rows(PrintStream ps, String[][] data){
		for(int a = 0; a < data[0].length - 1; a++){
			ps.println("            <Row>");
            for(int b = 0; b < data.length; b++){
                String value = data[b][a];
                if(b == 0){
                    String time = DateTime.getDateTime(value, true, -1);
			        ps.println("                <Cell ss:StyleID=\"s22\"><Data ss:Type=\"DateTime\">" + time + "</Data></Cell>");
                } else {
			    	ps.println("                <Cell><Data ss:Type=\"Number\">" + value + "</Data></Cell>");
                }
			}
			ps.println("            </Row>");
		}
	}

	private void workSheetFooter(PrintStream ps){
		ps.println("        </Table>");
		ps.println("    </Worksheet>");
	}

	private void footer(PrintStream ps){
		ps.println("</Workbook>");
	}

}
