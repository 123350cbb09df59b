/*
 * Collects host names and administrator credentials for two appliances, an upgrade one and a
 * partner one, logs into both in the background, and stores the resulting objects in static fields
 * of Upgrade40 for the later panels. Saved field values are restored when the panel is populated.
 * The saved step number then decides which fields stay editable: after a first-time login the
 * hosts and usernames are locked. Once the work succeeds, Upgrade40 chooses the next panel instead
 * of the wizard simply moving forward.
 */
package com.brilevel.apps.luck;

import com.brilevel.components.datafort.DataFortFactory;
import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.core.models.DataFortManager;
import com.brilevel.core.models.impl.DefaultSession;
import com.brilevel.coreuix.DivisionInputsPanel;
import com.brilevel.coreuix.DivisionPanel;
import com.brilevel.coreuix.InputComponent;
import com.brilevel.coreuix.InputListener;
import com.brilevel.coreuix.InputPasswordField;
import com.brilevel.coreuix.InputTextField;
import com.brilevel.coreuix.InputsPanel;
import com.brilevel.coreuix.handlers.PanelInstructionTextHandler;
import com.brilevel.coreuix.handlers.PanelInstructionTitleHandler;
import com.brilevel.coreuix.handlers.PanelTitleHandler;
import com.brilevel.coreuix.handlers.PanelWorkHandler;
import com.brilevel.corex.Pair;
import com.brilevel.corex.models.responses.ResponseXException;

import java.net.InetAddress;
import java.util.LinkedHashMap;

public class AppliancesPanel extends DivisionInputsPanel implements PanelWorkHandler, PanelTitleHandler, PanelInstructionTitleHandler, PanelInstructionTextHandler {

    /**
     * Title used when mDisplayStep is -1, and also the key under which this panel's field values
     * are saved and restored as preferences.
     */
    public static final String kTitlePanel1 = "Login";

    /**
     * Step number loaded from preferences in populateValuesInForeground and read by every other
     * method here; it stays 0 until that call runs.
     */
    private int mStep = 0;
    private int mDisplayStep;

    /**
     * Each Pair object is the map key for its field, so lookups must use these same constants; the
     * second value is passed as the field label.
     */
    public static final Pair<String, String> kUpgradeAppliance = new Pair<String, String>("kUpgradeAppliance", "Upgrade LKM");
    public static final Pair<String, String> kPartnerAppliance = new Pair<String, String>("kPartnerAppliance", "Partner LKM");
    public static final Pair<String, String> kUpgradeAdmin = new Pair<String, String>("kUpgradeAdmin", "Username");
    public static final Pair<String, String> kUpgradeAdminPassword = new Pair<String, String>("kUpgradeAdminPassword", "Password");
    public static final Pair<String, String> kPartnerAdmin = new Pair<String, String>("kPartnerAdmin", "Username");
    public static final Pair<String, String> kPartnerAdminPassword = new Pair<String, String>("kPartnerAdminPassword", "Password");

    public AppliancesPanel(int displayStep) {
       mDisplayStep = displayStep;
    }

    
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInBackground(LinkedHashMap<Object, InputComponent> orderedComponentsMap, InputListener inputListener) {

        return orderedComponentsMap;

    }

    /**
     * Adds six required fields, three per appliance, all starting empty; because the map is a
     * LinkedHashMap the upgrade fields display before the partner fields.
     */
    protected LinkedHashMap<Object, InputComponent> updateOrderedComponentsToDisplayInForeground(LinkedHashMap<Object, InputComponent> orderedComponentsMap, InputListener inputListener) {

        orderedComponentsMap.put(kUpgradeAppliance, new InputTextField(kUpgradeAppliance.getSecond(), null, inputListener, InputComponent.Required.YES));
        orderedComponentsMap.put(kUpgradeAdmin, new InputTextField(kUpgradeAdmin.getSecond(), null, inputListener, InputComponent.Required.YES));
        orderedComponentsMap.put(kUpgradeAdminPassword, new InputPasswordField(kUpgradeAdminPassword.getSecond(), null, inputListener, InputComponent.Required.YES));

        orderedComponentsMap.put(kPartnerAppliance, new InputTextField(kPartnerAppliance.getSecond(), null, inputListener, InputComponent.Required.YES));
        orderedComponentsMap.put(kPartnerAdmin, new InputTextField(kPartnerAdmin.getSecond(), null, inputListener, InputComponent.Required.YES));
        orderedComponentsMap.put(kPartnerAdminPassword, new InputPasswordField(kPartnerAdminPassword.getSecond(), null, inputListener, InputComponent.Required.YES));

        return orderedComponentsMap;
    }

    
    /**
     * Hosts and usernames are toggled only on a first-time login, while both password fields
     * always follow enable; the step checks below run last so their overrides win.
     */
    public void setPanelEnabled(boolean enable) {
        InputsPanel inputsPanel = getInputsPanel();
        if (Upgrade40.getInstance().isFirstTimeLogin(mStep)) {
            inputsPanel.getInputComponent(kUpgradeAppliance).setEnable(enable);
            inputsPanel.getInputComponent(kUpgradeAdmin).setEnable(enable);
            inputsPanel.getInputComponent(kPartnerAppliance).setEnable(enable);
            inputsPanel.getInputComponent(kPartnerAdmin).setEnable(enable);
        }

        inputsPanel.getInputComponent(kUpgradeAdminPassword).setEnable(enable);
        inputsPanel.getInputComponent(kPartnerAdminPassword).setEnable(enable);

        // In the range from kSpecialZeroizeUpgradeStep up to, but not including, kRunWizardStep,
        // the upgrade password stays off whatever enable is, because populate fills it with the
        // default password; at kRunWizardStep the upgrade username follows enable again.
        if (mStep >= Upgrade40.kSpecialZeroizeUpgradeStep && mStep < Upgrade40.kRunWizardStep) {
            inputsPanel.getInputComponent(kUpgradeAdminPassword).setEnable(false);
        } else if (mStep == Upgrade40.kRunWizardStep) {
            inputsPanel.getInputComponent(kUpgradeAdmin).setEnable(enable);    
        }
    }

    
    /**
     * Saved values are restored before the step is read into mStep; the enable rules below then
     * depend on that step.
     */
    protected void populateValuesInForeground(Object value, InputsPanel inputsPanel) {
        Upgrade40.mPreferenceManager.getInputsPanelPreferences(getInputsPanel(), kTitlePanel1);
        mStep = Upgrade40.getInstance().getPreferenceStep();

        // After the first login, the restored hosts and usernames are locked, so a re-login uses
        // the same appliances.
        if (!Upgrade40.getInstance().isFirstTimeLogin(mStep)) {
            inputsPanel.getInputComponent(kUpgradeAppliance).setEnable(false);
            inputsPanel.getInputComponent(kUpgradeAdmin).setEnable(false);
            inputsPanel.getInputComponent(kPartnerAppliance).setEnable(false);
            inputsPanel.getInputComponent(kPartnerAdmin).setEnable(false);

            // In the zeroize range the upgrade appliance login is fixed to "user" with
            // DefaultSession's default password and a locked password field; at kRunWizardStep
            // only the upgrade username is reopened for editing.
            if (mStep >= Upgrade40.kSpecialZeroizeUpgradeStep && mStep < Upgrade40.kRunWizardStep) {
                inputsPanel.getInputComponent(kUpgradeAdmin).setValue("user");
                inputsPanel.getInputComponent(kUpgradeAdminPassword).setEnable(false);
                inputsPanel.getInputComponent(kUpgradeAdminPassword).setValue(DefaultSession.getDefaultPassword());
            } else if (mStep == Upgrade40.kRunWizardStep) {
                inputsPanel.getInputComponent(kUpgradeAdmin).setEnable(true);    
            }
        }
    }


    protected Object populateValuesInBackground(InputsPanel inputsPanel) {
        return null;
    }

    
    public void panelWorkInForeground(Object value) throws Exception {
    }

    
    /**
     * Appliances are built from the entered hosts at each first-time login try, then reused on
     * re-login. If either one is null, both are rebuilt. The step fails unless both resolve.
     */
    public Object panelWorkInBackground() throws Exception {
        // The appliance fields are static, so they persist between visits to this panel; a
        // first-time login always rebuilds both from the current host fields.
        if (Upgrade40.getInstance().isFirstTimeLogin(mStep) || Upgrade40.mUpgradeLKM == null || Upgrade40.mPartnerLKM == null) {
            Upgrade40.mUpgradeLKM = getDataFort(kUpgradeAppliance);
            Upgrade40.mPartnerLKM = getDataFort(kPartnerAppliance);

            if (Upgrade40.mUpgradeLKM == null || Upgrade40.mPartnerLKM == null) {
                throw new ResponseXException("Valid LKM appliances are required");
            }
        } 

        // The upgrade appliance is logged into and queried before the partner, so a failed upgrade
        // login ends the step before the partner is contacted.
        getUniversalPanel().setProgressText("Logging into " + getInputsPanel().getValue(kUpgradeAppliance));
        if (!Upgrade40.mUpgradeLKM.authenticate(getInputsPanel().getValue(kUpgradeAdmin), "DATAFORT_ADMIN", getInputsPanel().getValue(kUpgradeAdminPassword))) {
            throw new ResponseXException("Unable to login to " + getInputsPanel().getValue(kUpgradeAppliance));
        }
        
        getUniversalPanel().setProgressText("Getting information for " + getInputsPanel().getValue(kUpgradeAppliance));
        Upgrade40.mUpgradeLKM.askState(true);

        getUniversalPanel().setProgressText("Logging into " + getInputsPanel().getValue(kPartnerAppliance));
        if (!Upgrade40.mPartnerLKM.authenticate(getInputsPanel().getValue(kPartnerAdmin), "DATAFORT_ADMIN", getInputsPanel().getValue(kPartnerAdminPassword))) {
            throw new ResponseXException("Unable to login to " + getInputsPanel().getValue(kPartnerAppliance));
        }

        getUniversalPanel().setProgressText("Getting information for " + getInputsPanel().getValue(kPartnerAppliance));
        Upgrade40.mPartnerLKM.askState(true);

        // Runs only after both logins and state queries, since it needs both appliances; if it
        // throws, no preferences or step are saved.
        Upgrade40.getInstance().validateBuildVersionForStep(mStep, Upgrade40.mUpgradeLKM, Upgrade40.mPartnerLKM);

        // Field values are saved on the first login and at kRunWizardStep, which is the one
        // re-login step where the upgrade username is editable.
        if (Upgrade40.getInstance().isFirstTimeLogin(mStep) || mStep == Upgrade40.kRunWizardStep) {
            Upgrade40.mPreferenceManager.setInputsPanelPreferences(getInputsPanel(), kTitlePanel1);
        }

        // Only a first-time login advances the saved step to kFirstLoginStep and records build
        // preferences; mStep itself is not changed here and is reloaded on the next populate.
        if (Upgrade40.getInstance().isFirstTimeLogin(mStep)) {
            Upgrade40.getInstance().setPreferenceStep(Upgrade40.kFirstLoginStep);
            Upgrade40.getInstance().setBuildPreferences(Upgrade40.mUpgradeLKM, Upgrade40.mPartnerLKM);
        }

        return null;
    }

    
    /**
     * CUSTOM pairs with doPostWorkCustomizedAction below, which picks the panel shown after login.
     */
    public PostWorkActionType getPostWorkActionType() {
        return PostWorkActionType.CUSTOM;
    }

    
    /**
     * The target panel comes from Upgrade40 instead of being fixed to the next panel in sequence.
     */
    public void doPostWorkCustomizedAction() {
        DivisionPanel panel = Upgrade40.getInstance().getDivisionPanelToJumpAfterLogin();
        Upgrade40.getInstance().setCurrentDivisionPanel(panel); 
    }

    public DataFort_LKM getDataFort(Pair<String,String> pair) throws Exception {
        String commonName = getInputsPanel().getValue(pair);
        String ipAddress = InetAddress.getByName(commonName).getHostAddress();
        getUniversalPanel().setProgressText("Adding " + commonName + " at " + ipAddress);
        DataFort_LKM appliance = (DataFort_LKM) DataFortFactory.getDataFort(commonName, ipAddress);
        DataFortManager.getInstance().addDataFort(appliance);
        return appliance;
    }

    
    public String getWorkProgressMessage() {
        return "getting appliance information";
    }

    
    public String getTitle() {
        // -1 gives the plain "Login" title; any other value gets a numbered "Re-login" title from
        // Upgrade40.getDisplayStepTitle.
        if (mDisplayStep == -1) {
            return kTitlePanel1;
        } else {
            return Upgrade40.getDisplayStepTitle(mDisplayStep, "Re-login");
        }
    }

    
    public String getInstructionText() {
        return "Enter the login credentials for both appliances.";
    }

    
    public String getInstructionTitle() {
        return "Login to LKM Appliances";
    }    

}
