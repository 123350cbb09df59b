/*
 * Drives the setup wizard page that introduces a recovery smart card to the cluster's master
 * DataFort. customDraw counts the cards the recovery card provider detects, picks one, maps its
 * state to a wizard panel name and redraws the inputs, storing the card as the panel's user
 * object. postAction checks that the two password entries match and builds a RecoveryCardState
 * from the form inputs. After a version compatibility check against the DataFort, it starts
 * AddRecoveryCardMethod in the background. skimAction instead adds the card at mCardndex
 * immediately when setAutoAddCondition can reconstruct that card's state.
 */
package com.brilevel.components.setup;

import com.brilevel.apps.gm.GMController;
import com.brilevel.components.datafort.Actions;
import com.brilevel.components.datafort.DataFort;
import com.brilevel.components.smartcard.card.NetAppSmartCard;
import com.brilevel.components.smartcard.card.crypto2.DataRecoveryCard;
import com.brilevel.core.Helpers;
import com.brilevel.core.actions.GenericMethod;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.actions.UserInputException;
import com.brilevel.core.crypto.RecoveryCardProvider;
import com.brilevel.core.crypto.RecoveryCardState;
import com.brilevel.core.models.DString;
import com.brilevel.core.models.Feedback;
import com.brilevel.coreui.generic.GenericActionModel;
import com.brilevel.coreui.generic.GenericPanel;

import java.util.List;
import java.util.Vector;
import java.util.prefs.Preferences;

public class RecoveryCardPanel
  extends GenericPanel
{
  private InitialSetupController mInitialSetupController;
  /**
   * Security domain suggested by the provider in customDraw; prefilled for new cards by
   * prepareRecoveryCardPanelPackage.
   */
  private String mSecurityDomain;
  /**
   * Index given to pickSmartCard by setAutoAddCondition.
   */
  private int mCardndex;
  /**
   * This field and the next are filled by setAutoAddCondition and hold a usable pair only after it
   * returns true.
   */
  private RecoveryCardState mAutoAddRecoveryCardState;
  private DataRecoveryCard mAutoAddDataRecoveryCard;
  /**
   * Static, so every instance shares it; reconstructPanel copies it into the panels it builds.
   */
  public static Preferences mPreferences;

  public RecoveryCardPanel(InitialSetupController iisc)
  {
    mInitialSetupController = iisc;
    setExpectSmartCard(true);
    initActionModel();
    addInputs();
  }

  public void setCardIndex(int cardIndex) {
    mCardndex = cardIndex;
  }

  protected void initActionModel()
  {
    setActionModel(mInitialSetupController.initActionModel(Actions.ui.wizard.kNoRecoveryCard));
  }

  /**
   * Passes no card, so when nothing is detected the no-card panel is drawn.
   */
  public void panelReady()
  {
    customDraw(mInitialSetupController, null);
  }


  /**
   * The user object is the card that customDraw chose; the password comparison runs only when both
   * fields return values, so "abc" against "abd" throws, while a missing field skips the check.
   */
  public void postAction() throws Exception
  {
    GenericPackage gp = getActionModel().getGenericMethod().getPackage();
    DataRecoveryCard card = (DataRecoveryCard)this.getUserObject();

    String value1 = gp.getValue("New Password");
    String value2 = gp.getValue("Confirm Card Password");

    if( value1 != null && value2 != null && ! value1.equals(value2)){
      throw new ResponseException("ERROR: Password does not match");
    }
  
    addRecoveryCard(this, card);
  }

  /**
   * Calls tryMethod directly on the current thread rather than startAction, so the card is added
   * before this returns.
   */
  public void skimAction() throws Exception {
    if(setAutoAddCondition()){
      // will perform a immediate add recovery card
      DataFort df = mInitialSetupController.getCluster().getMaster();
      AddRecoveryCardMethod backgroundMethod =
        new AddRecoveryCardMethod(mInitialSetupController, mInitialSetupController, df,
                                  mAutoAddDataRecoveryCard, mAutoAddRecoveryCardState);
      backgroundMethod.tryMethod();
    } else {
      // pass exception up to caller
      throw new UserInputException("Initialization of Recovery Cards cannot be skipped");
    }
  } 


  /**
   * Caches the card and state it finds. It returns true only when the detected count equals the
   * master's recovery schema maximum, a card exists at mCardndex, and the provider rebuilds its
   * state, first by crypto header id and then by label plus domain. For example, with a maximum of
   * 5 and 5 cards detected, the card at mCardndex is tried. Any exception yields false.
   */
  public boolean setAutoAddCondition() {
    RecoveryCardProvider rcp = mInitialSetupController.getRecoveryCardProvider();

    if(! (rcp.detectedCount() == mInitialSetupController.getCluster().getMaster().getRecoverySchemaMax()) ) return false;

    if(rcp.pickSmartCard( mCardndex ) == null) return false;

    try {
      // pickSmartCard is called again here, and this second result is the one kept.
      mAutoAddDataRecoveryCard = rcp.pickSmartCard( mCardndex );
      mAutoAddRecoveryCardState = rcp.getReconstructedRecoveryCardState( mAutoAddDataRecoveryCard.getCryptoHeaderIdStr() );
      if( mAutoAddRecoveryCardState != null ) return true;
      mAutoAddRecoveryCardState = rcp.getReconstructedRecoveryCardState( mAutoAddDataRecoveryCard.getCardLabel(),
                                                                         mAutoAddDataRecoveryCard.getSecurityDomain() );
      if( mAutoAddRecoveryCardState != null ) return true;
    } catch (Exception e){
      Helpers.ignoreException(e);
    }

    return false;
  }

  public void addRecoveryCard(GenericPanel gp, DataRecoveryCard nac) throws Exception{
    RecoveryCardState rcs = createRecoveryCardStateObject(gp, nac);
    if( rcs != null ) addRecoveryCard(rcs, nac);
  }

  /**
   * The page is held first so a thrown error leaves the wizard on it. A compatibility result of -1
   * asks the user and throws if declined, -2 always throws, and any other value goes straight to
   * the background add.
   */
  private void addRecoveryCard(RecoveryCardState rcs, DataRecoveryCard nac) throws Exception {
    setStayOnPage(true);
    DataFort df = mInitialSetupController.getCluster().getMaster();

    int comp = df.checkCompatibilityRecoveryCard(nac.getAppletVersionHexString());

    if (comp == -1) {
      if (!Feedback.question("WARNING: Datafort platform version: " +
          df.getPlatformVersion() +
          " and recovery card client version: " +
          nac.getAppletVersionHexString() +
          " may not be compatible.  " +
          "Do you want to continue adding this recovery card?")) {
        throw new ResponseException("WARNING: Recovery card has not been added.  Please insert another recovery card.");
      }
    } else if (comp == -2) {
      String warningMsg = "ERROR: Datafort platform version: " +
          df.getPlatformVersion() +
          " and recovery card client version: " +
          nac.getAppletVersionHexString() +
          " are not compatible.  " +
          "Please insert another recovery card.";
      throw new ResponseException(warningMsg);
    }
    AddRecoveryCardMethod backgroundMethod =
      new AddRecoveryCardMethod(mInitialSetupController, mInitialSetupController, df, nac, rcs);

    backgroundMethod.startAction(mInitialSetupController);
  }

  /**
   * Reads inputs by their display names, and a missing input leaves null. When a "New Password"
   * input exists its value replaces the current password, even if that value is null; with "old"
   * and "new" entered, the state holds "new". The id comes from the card's crypto header when a
   * card is given.
   */
  public static RecoveryCardState createRecoveryCardStateObject(GenericPanel gp, DataRecoveryCard nac) throws Exception {
    RecoveryCardState rcs = new RecoveryCardState();

    String label = null;
    Input labelInput = gp.getActionModel().getInput("Card Label");
    if(labelInput != null) label = labelInput.getValue();
    rcs.setLabel(label);

    String domain = null;
    Input domainInput = gp.getActionModel().getInput("Security Domain");
    if(domainInput != null) domain = domainInput.getValue();
    rcs.setDomain( domain);

    String password = null;
    Input passwordInput = gp.getActionModel().getInput("Current Password");
    if(passwordInput != null) password = passwordInput.getValue();
    rcs.setPassword(password);

    String newPassword = null;
    Input newPasswordInput = gp.getActionModel().getInput("New Password");
    if(newPasswordInput != null) rcs.setPassword(newPasswordInput.getValue());

    if( nac != null ) rcs.setId(nac.getCryptoHeaderIdStr());

    return rcs;
  }

  /**
   * Five entries in fixed order: label, domain, new password, current password, new label; a
   * missing input adds null, so positions never shift.
   */
  public Vector getRecoveryCardElements(GenericPanel gp) {
    Vector v = new Vector();

    String label = null;
    Input labelInput = gp.getActionModel().getInput("Card Label");
    if(labelInput != null) label = labelInput.getValue();
    v.addElement(label);

    String domain = null;
    Input domainInput = gp.getActionModel().getInput("Security Domain");
    if(domainInput != null) domain = domainInput.getValue();
    v.addElement(domain);

    String newPassword = null;
    Input newPasswordInput = gp.getActionModel().getInput("New Password");
    if(newPasswordInput != null) newPassword = newPasswordInput.getValue();
    v.addElement(newPassword);

    String password = null;
    Input passwordInput = gp.getActionModel().getInput("Current Password");
    if(passwordInput != null) password = passwordInput.getValue();
    v.addElement(password);

    String newLabel = null;
    Input newLabelInput = gp.getActionModel().getInput("New Card Label");
    if(newLabelInput != null) newLabel = newLabelInput.getValue();
    v.addElement(newLabel);

    return v;
  }

  /**
   * Next is disabled first and re-enabled only for the recovery-card or new-recovery-card panels.
   * When renewSession returns true, the timeout panel is shown and card detection and the user
   * object are skipped. Exceptions are swallowed, and the panel is repainted in every case.
   */
  public void customDraw(InitialSetupController isc, NetAppSmartCard card) {
    try {
      isc.getWizard().setNextEnabled(false);
      RecoveryCardState rcs = null;
      String panelName = null;

     // find a good smartcard for this cluster
      if( isc.getCluster() != null &&  isc.getCluster().getMaster().renewSession()){
        panelName = Actions.ui.wizard.kSessionTimedout;
      } else {


        RecoveryCardProvider rcp = mInitialSetupController.getRecoveryCardProvider();

        List remotes = null;
        if( isc.getCluster() != null ){
          remotes = isc.getCluster().getMaster().getRecoveryCards();
        }


        // Single card: its state comes from the provider and the master's card list, and the panel
        // type follows from that state.
        if( rcp != null && rcp.detectedCount() == 1 ){ // this means there is a card inserted

          card = rcp.pickSmartCard();
          // Returning here keeps Next disabled and redraws nothing, though finally still repaints.
          if( card == null ) return;
          rcs = rcp.getRecoveryCardStateFromSmartCard( remotes, card );
          mSecurityDomain = rcp.askSecurityDomain(remotes);
          panelName = getRecoveryCardPanelType(rcs);
          
        } else if( rcp != null && rcp.detectedCount() > 1 ){ // this means there are multiple cards inserted in input
          // In automated test runs the first card unknown to the DataFort is preferred. Failing
          // that, it takes a card the provider has no known state for, and otherwise the
          // provider's default pick.
          if (GMController.mIsJemmyRun) {
            List cards = rcp.getSmartCards();
            boolean cardFound = false;
            for (int i = 0; i < cards.size() && !cardFound; i++) {
              if (!rcp.isKnownByDataFort(remotes, (NetAppSmartCard) cards.get(i))) {
                card = (NetAppSmartCard) cards.get(i);
                cardFound = true;
              }
            }
            if (!cardFound) {
              for (int i = 0; i < cards.size() && !cardFound; i++) {
                NetAppSmartCard testNac = (NetAppSmartCard) cards.get(i);
                if (!alreadyIntroduced(rcp.getRecoveryCardStateFromSmartCard(remotes, testNac))) {
                  cardFound = true;
                  card = testNac;
                }
              }
            }
            if (!cardFound) {
              card = rcp.pickSmartCard();
              if (card == null) return;
            }
            rcs = rcp.getRecoveryCardStateFromSmartCard(remotes, card);
            mSecurityDomain = rcp.askSecurityDomain(remotes);
            panelName = getRecoveryCardPanelType(rcs);

          } else {
            // Outside test runs several cards show the multi-card panel; the state is computed,
            // but drawCardPanel does not prefill for that panel.
            panelName = Actions.ui.wizard.kMultiRecoveryCard;
            card = rcp.pickSmartCard();
            rcs = rcp.getRecoveryCardStateFromSmartCard(remotes, card);
            mSecurityDomain = rcp.askSecurityDomain(remotes);
          }
        } else if( rcp != null && rcp.detectedCount() == 0 ){
          // With no card detected, a card passed in by the caller is still used; otherwise the
          // no-card panel is chosen.
          if(card == null){
            panelName = Actions.ui.wizard.kNoRecoveryCard;
          } else { // a card was passed in by the caller
            rcs = rcp.getRecoveryCardStateFromSmartCard(remotes, card);
            mSecurityDomain = rcp.askSecurityDomain(remotes);
            panelName = getRecoveryCardPanelType(rcs);

          }
        }

        // May store null, which postAction then casts and passes on.
        this.setUserObject(card);
      }

      // Without a provider panelName is still null here, so the exception that follows is
      // swallowed by the catch and Next stays disabled.
      drawCardPanel(panelName, rcs);
      if(panelName.equals( Actions.ui.wizard.kRecoveryCard) ||
         panelName.equals( Actions.ui.wizard.kNewRecoveryCard)){
        isc.getWizard().setNextEnabled(true);
      }
    }
    catch (Exception e) {
      Helpers.ignoreException(e);
    }
    finally {
      this.repaint();
    }
  }

  /**
   * Prefills the form only for single-card panels whose state is initialized, new or known.
   */
  public void drawCardPanel(String panelName, RecoveryCardState rcs){
    GenericMethod gm = new GenericMethod(panelName);

    if(rcs != null &&
      ! panelName.equals(Actions.ui.wizard.kMultiRecoveryCard) &&
       (rcs.isInitialized() ||
        rcs.isNew() || rcs.isKnown())){

      prepareRecoveryCardPanelPackage(gm, rcs);
    }
    this.redrawInputs(gm);
  }

  /**
   * A new card gets a blank label and the suggested domain, both editable. An existing card shows
   * its stored label and domain read-only, though a blank or whitespace domain is made editable so
   * it can be filled in.
   */
  public void prepareRecoveryCardPanelPackage(GenericMethod gm, RecoveryCardState rcs){
    GenericPackage p = gm.getPackage();

    String cardId = rcs.getId();
    String label  = (rcs.isNew() ? "" : rcs.getLabel());
    String domain = (rcs.isNew() ? mSecurityDomain : rcs.getDomain());

    p.setValue("Card ID", cardId);
    p.setValue("Card Label", label);
    p.setValue("Security Domain", domain);

    boolean editable = rcs.isNew();

    // let the card label field available for editing
    Input labelInput = p.getInput("Card Label");
    labelInput.getInputComponent().setEditable(editable);

    // if the current domain is whitespace then also make the domain field type editable
    Input domainInput = p.getInput("Security Domain");
    domainInput.getInputComponent().setEditable(editable);
    String domainStr = domainInput.getValue();
    if( DString.isWhitespace( domainStr ) ){
      domainInput.getInputComponent().setEditable(true);
    }
  }

  /**
   * Maps each card status to a panel name: known, wrong, new and initialized; any other status
   * falls back to the no-card panel.
   */
  public String getRecoveryCardPanelType(RecoveryCardState rcs){
    // translate rcs to general panel state type
    String panelName = Actions.ui.wizard.kNoRecoveryCard;

    if( rcs.getStatus() == RecoveryCardState.KNOWN_CARD ){ // option 1
      panelName = Actions.ui.wizard.kKnownRecoveryCard;
    } else if( rcs.getStatus() == RecoveryCardState.WRONG_CARD ){ // option 2
      panelName = Actions.ui.wizard.kNotRecoveryCard;
    } else if( rcs.getStatus() == RecoveryCardState.NEW_CARD ){ // option 3
      panelName = Actions.ui.wizard.kNewRecoveryCard;
    } else if( rcs.getStatus() == RecoveryCardState.INIT_CARD ){ // option 4
      panelName = Actions.ui.wizard.kRecoveryCard;
    }

    return panelName;
  }

  /**
   * Builds a standalone recovery-card panel with no controller, carrying the shared static
   * preferences.
   */
  public static GenericPanel reconstructPanel() {
    GenericMethod m = new GenericMethod(Actions.ui.wizard.kRecoveryCard);
    GenericActionModel a = new GenericActionModel(m);
    GenericPanel p = new GenericPanel(a);
    p.setPreferences(mPreferences);
    return p;
  }

  /**
   * A card counts as introduced when the provider holds a known state for its id.
   */
  public boolean alreadyIntroduced(RecoveryCardState rcs) {
    RecoveryCardProvider rcp = mInitialSetupController.getRecoveryCardProvider();

    return rcp.getKnownRecoveryCardState(rcs.getId()) != null;
  }
}
