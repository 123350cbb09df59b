/*
 * Lets the user choose a configuration database file during setup and, when a path is given, hands
 * it to RecoverDatabaseMethod against the cluster master. panelReady wires the browse button to
 * actionPerformed, which writes the chosen file into the "Path to Configuration Database" input.
 * postAction keeps the wizard on this page and starts the recovery action, while skimAction runs
 * the package method and the recovery through tryMethod instead. Both leave recovery alone when
 * the path is blank.
 */
package com.brilevel.components.setup;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.datafort.dfpackages.PackageGUI;
import com.brilevel.components.keyrecovery.DBRecoveryUI;
import com.brilevel.core.ResourceManager;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.models.DString;
import com.brilevel.coreui.CISwingUtilities;
import com.brilevel.coreui.generic.GenericPanel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;

public class DBUploadPanel extends GenericPanel implements ActionListener {

    InitialSetupController mInitialSetupController;

    public DBUploadPanel(InitialSetupController initialSetupController) {
        mInitialSetupController = initialSetupController;
        initActionModel();
        addInputs();
    }

    protected void initActionModel() {
        setActionModel(mInitialSetupController.initActionModel(PackageGUI.wizard.kDBUpload));
    }

    public void panelReady() {
        JButton but = getBrowseButton();
        but.addActionListener(this);
        // Setting the action command to the button label lets actionPerformed ignore events whose
        // command differs.
        but.setActionCommand(but.getText());
    }

    public void postAction() throws Exception {
        GenericPackage pkg = getActionModel().getGenericMethod().getPackage();
		// A blank or whitespace-only path skips the step, so the wizard may leave the page with no
		// recovery.
		if (DString.isWhitespace(pkg.getValue("Path to Configuration Database")))
		{
            setStayOnPage(false);
			return;
		}

		DataFort master = mInitialSetupController.getCluster().getMaster();
		// Staying on the page is requested before startAction begins the recovery.
		setStayOnPage(true);	
		new RecoverDatabaseMethod(mInitialSetupController, mInitialSetupController, master)
                .startAction(mInitialSetupController);

    }

    public void skimAction() throws Exception {
        GenericPackage pkg = getActionModel().getGenericMethod().getPackage();
        if (DString.isWhitespace(pkg.getValue("Path to Configuration Database")))
            return;

        DataFort master = mInitialSetupController.getCluster().getMaster();
        // The package's own method is tried first on the master's executor, then the recovery
        // method is tried against the same master.
        master.getExecutor().tryMethod(getActionModel().getGenericMethod());

        new RecoverDatabaseMethod(mInitialSetupController, mInitialSetupController, master).tryMethod();
    }

    public void actionPerformed(ActionEvent e) {
        if (! e.getActionCommand().equals(getBrowseButton().getText()))
            return;

        // The dialog's parent frame is found by searching from this panel, and the chooser is
        // given the "*.xdf" pattern and DBRecoveryUI.DBFILTER.
        String filename = ResourceManager.getFile("*.xdf",
                                (JFrame)CISwingUtilities.findComponent(this, JFrame.class),
                                 DBRecoveryUI.DBFILTER);

        // A null result leaves the stored path unchanged.
        if (filename == null)
            return;

        GenericPackage pkg = getActionModel().getGenericMethod().getPackage();
        pkg.setValue("Path to Configuration Database", filename);

    }

    /**
     * The browse button is the component behind the path input's helper, so this cast holds only
     * while that input supplies a JButton there.
     */
    private JButton getBrowseButton() {
        return (JButton)getActionModel().getGenericMethod().getPackage()
                .getInput("Path to Configuration Database").getInputComponentHelper().getComponent();
    }


}
