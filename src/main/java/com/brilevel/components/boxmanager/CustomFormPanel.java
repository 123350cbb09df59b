package com.brilevel.components.boxmanager;

import com.brilevel.components.datafort.DataFort;
import com.brilevel.core.actions.BackgroundMethod;
import com.brilevel.core.actions.GenericExecutor;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Response;
import com.brilevel.core.crypto.RecoveryCardProvider;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.coreui.generic.FormPanel;
import com.brilevel.coreui.generic.GenericActionModel;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;

import javax.swing.ButtonGroup;

/**
 * Form panel for custom packages.
 */
public class CustomFormPanel extends FormPanel implements ActionListener {
    RecoveryCardProvider mRecoveryCardProvider = null;

    ButtonGroup mButtonGroup;

    /**
     * Constructor
     * 
     * @param actionModel action model
     * @param executors executors
     * @param elementModifiers element modifiers
     */
    public CustomFormPanel(GenericActionModel actionModel, List executors, List elementModifiers) {
        super(actionModel, executors, elementModifiers);
    }

    /**
     * @param executor executor whose IP is looked up
     * @return DataFort with the executor's IP
     */
    protected DataFort getDataFort(GenericExecutor executor) {
        // Looks up the DataFort by the executor's IP alone.
        String ip = executor.getIP();
        return DataFortManager.getInstance().find(ip);
    }

    /**
     * Panel Ready
     */
    @Override
    public void panelReady() {
        List executors = this.getExecutors();
        DataFort df = null;
        GenericMethod defaultMethod = null;
        // With no executors, df stays null instead of failing.
        if (!executors.isEmpty()) {
            df = this.getDataFort((GenericExecutor) executors.get(0));
        }
        String pkgkey = this.getPkgKey();

        defaultMethod = new GenericMethod(pkgkey);
        if (defaultMethod == null) {
            defaultMethod = new GenericMethod(pkgkey);
        }
        GenericPackage pkg = defaultMethod.getPackage();
    }
    
    /**
     * Pre Action
     * 
     * @return Response
     */
    @Override
    public Response preAction() {
        Response intputOk = super.preAction();
        // The base validation response is handed to matchPassword, and its result is what the
        // caller gets.
        return matchPassword(intputOk);
    }

    /**
     * Post Action
     */
    @Override
    public void postAction() throws Exception {
        // Needs at least one executor. An empty list throws IndexOutOfBoundsException.
        GenericExecutor executor = (GenericExecutor) this.getExecutors().get(0);
        String pkgkey = this.getPkgKey();
    }

    /**
     * Action Performed
     */
    public void actionPerformed(ActionEvent event) {
        String pkgkey = this.getPkgKey();
    }

    /**
     * Background Action Complete
     * 
     * @param method background method
     * @param response response of the method
     */
    @Override
    public void backgroundActionComplete(BackgroundMethod method, Response response) {
        // The wizard is disposed once the background action ends, whatever the response holds.
        this.getGenericWizard().getGenericWizardPanel().broadcast_doDispose();
    }
}
