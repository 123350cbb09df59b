/*
 * Shows the first readable recovery card in the card readers and changes its password. While the
 * panel is open it listens to the smart card manager, and each event reruns refreshCards.
 * refreshCards records either a plain recovery card or the first logical recovery card of a
 * Crypto3 card, then posts its state, id, label and domain to the form. panelValidate requires a
 * recorded card in Normal state, and panelAction authenticates with the current password before
 * setting the new one.
 */
package com.brilevel.components.datafort.panels;

import com.brilevel.components.keyrecovery.CardUtil;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.card.NetAppSmartCard;
import com.brilevel.components.smartcard.card.crypto2.DataRecoveryCard;
import com.brilevel.components.smartcard.card.crypto3.Crypto3Card;
import com.brilevel.components.smartcard.card.crypto3.Crypto3LogicalRecoveryCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.actions.ActionRepresentativeFlagsGetter;
import com.brilevel.core.actions.GenericPackage;
import com.brilevel.core.actions.Input;
import com.brilevel.coreui.InputLabel;
import com.brilevel.coreui.InputPasswordField;
import com.brilevel.coreui.panels.InputPanel;
import com.brilevel.coreui.panels.PanelActionHandler;
import com.brilevel.coreui.panels.PanelOpenHandler;
import com.brilevel.coreui.panels.PanelValidateHandler;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Iterator;
import java.util.List;

import javax.swing.SwingUtilities;

public class ChangeRCPassword extends GenericPackage implements ActionListener, PanelOpenHandler,
        PanelValidateHandler, PanelActionHandler
{
    public static final String[] kIdentifier = { "kRcChangePasswordPage", "Change Recovery Card Password..." };

    /**
     * Kept from panelOpen so refreshCards, run on card events, can update the same panel.
     */
    InputPanel mInputPanel;
    /**
     * refreshCards leaves at most one of these two set, and panelValidate and panelAction choose
     * the card type by which one is non-null.
     */
    DataRecoveryCard mDataRecoveryCard = null;
    Crypto3LogicalRecoveryCard mC3LogicalRecoveryCard = null;

    public ChangeRCPassword()
    {
        super(kIdentifier);
        setInstructions("Insert Recovery Card and provide current/new password.");
        setShowType("Show Form");

        // With both limits at zero, this page expects no appliance selection.
        setMinDataForts(0);
        setMaxDataForts(0);

        add(new Input("State", new InputLabel()));
        add(new Input("Card ID", new InputLabel()));
        add(new Input("Card Label", new InputLabel()));
        add(new Input("Security Domain", new InputLabel()));
        add(new Input("Current Password", new InputPasswordField("current password", true)));
        add(new Input("New Password", new InputPasswordField("new password", true)));
        add(new Input("Confirm Password", new InputPasswordField("password confirmation", true)));

        addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.SECUREVIEWLICENSE_FREE);
        addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.UNINITIALIZED_ALLOWED);
        addActionRepresentativeFlag(ActionRepresentativeFlagsGetter.ActionFlag.UNLOGGEDIN_ALLOWED);
    }

    public void panelOpen(InputPanel inputPanel, ActionListener actionListener)
            throws Exception
    {
        mInputPanel = inputPanel;
        // Stays registered until a password change succeeds; a failed attempt keeps listening.
        // Any earlier registration is dropped first so reopening never adds a second one.
        NetAppSmartCardManager.getInstance().removeActionListener(this);
        NetAppSmartCardManager.getInstance().addActionListener(this);

        // Password fields are emptied on every open so values from an earlier use do not remain.
        String currentPassword = "";
        String newPassword = "";
        mInputPanel.setInputValue("Current Password", currentPassword);
        mInputPanel.setInputValue("New Password", newPassword);
        mInputPanel.setInputValue("Confirm Password", newPassword);
        refreshCards();
    }

    /**
     * Each event from the card manager triggers a full reread of the inserted cards.
     */
    public void actionPerformed(ActionEvent evt)
    {
        refreshCards();
    }

    public void refreshCards()
    {
        String fstate;
        String frcid;
        String flabel;
        String fsd;

        // Blank padding is shown in every field when no card can be read.
        fstate = "                                                                    ";
        frcid = "                                                                    ";
        flabel = "                                                                    ";
        fsd = "                                                                    ";

        // Both fields are cleared first, so a removed card leaves nothing for panelValidate or
        // panelAction to use.
        mDataRecoveryCard = null;
        mC3LogicalRecoveryCard = null;

        // is Recovery Card/Crypto3 Logical Recovery Card in slot?
        Iterator iter = NetAppSmartCardManager.getInstance().getSmartCards().iterator();
        // A SmartCardException moves on to the next card, and a full read stops the loop. A card
        // that throws stays recorded if it is the last one tried, but State keeps its blank
        // padding because getCardState runs last, so panelValidate rejects it as not Normal.
        validation: while (iter.hasNext())
        {
            // use the first recovery card that can be read
            NetAppSmartCard card = (NetAppSmartCard) iter.next();
            if (card instanceof DataRecoveryCard)
            {
                mDataRecoveryCard = (DataRecoveryCard) card;
                mC3LogicalRecoveryCard = null;

                try
                {
                    frcid = mDataRecoveryCard.getCryptoHeaderIdStr();
                    flabel = mDataRecoveryCard.getCardLabel();
                    fsd = mDataRecoveryCard.getSecurityDomain();
                    fstate = CardUtil.getCardState(card);
                }
                catch (SmartCardException e)
                {
                    continue validation;
                }
                break validation;
            }
            else if (card instanceof Crypto3Card)
            {
                mDataRecoveryCard = null;
                // get first logical recovery card
                List rcList = ((Crypto3Card) card).getRecoveryCards();
                if (rcList.size() > 0)
                {
                    mC3LogicalRecoveryCard = (Crypto3LogicalRecoveryCard) rcList.get(0);
                }
                else
                {
                    mC3LogicalRecoveryCard = null;
                    continue validation;
                }

                try
                {
                    frcid = mC3LogicalRecoveryCard.getIdStr();
                    flabel = mC3LogicalRecoveryCard.getCardLabel();
                    fsd = mC3LogicalRecoveryCard.getDomain();
                    fstate = CardUtil.getCardState(card);
                }
                catch (SmartCardException e)
                {
                    continue validation;
                }
                break validation;
            }
        }

        // The final copies let the anonymous Runnable capture the values.
        final String fstate1 = fstate;
        final String frcid1 = frcid;
        final String flabel1 = flabel;
        final String fsd1 = fsd;

        Runnable r = new Runnable()
        {
            public void run()
            {
                mInputPanel.setInputValue("State", fstate1);
                mInputPanel.setInputValue("Card ID", frcid1);
                mInputPanel.setInputValue("Card Label", flabel1);
                mInputPanel.setInputValue("Security Domain", fsd1);
            }
        };
        // The form is written on the Swing event thread, so refreshCards may run on whatever
        // thread delivers card events.
        SwingUtilities.invokeLater(r);
    }

    /**
     * The State check reads the form, which holds whatever the last posted refresh wrote. Only the
     * exact text Normal passes, and password rules are left to InputPanelUtil.
     */
    public void panelValidate(InputPanel inputPanel) throws Exception
    {
        if (mDataRecoveryCard == null && mC3LogicalRecoveryCard == null)
        {
            throw new Exception("ERROR: No card detected.\nPlease insert/reinsert a card in a card reader.");
        }
        if (!"Normal".equals(inputPanel.getInputValue("State")))
        {
            throw new Exception("ERROR: Uninitialized/Unknown card inserted.");
        }

        InputPanelUtil.validatePasswords(inputPanel);
    }

    /**
     * Confirm Password is not read here. A wrong current password throws and leaves the listener
     * registered. With neither card recorded, the method returns without changing anything.
     */
    public void panelAction(InputPanel inputPanel) throws Exception
    {
        String cardLabel = inputPanel.getInputValue("Card Label");
        String currentPassword = inputPanel.getInputValue("Current Password");
        String newPassword = inputPanel.getInputValue("New Password");
        String incorrectPassword = "ERROR: Incorrect password.";

        if (mDataRecoveryCard != null)
        {
            // The plain card reports login through a result code, where only LOGIN_OK counts. The
            // Crypto3 card returns a boolean and takes the current password again when setting the
            // new one.
            int result = mDataRecoveryCard.authenticate(cardLabel, currentPassword);

            if (result != DataRecoveryCard.LOGIN_OK)
            {
                throw new Exception(incorrectPassword);
            }
            else
            {
                mDataRecoveryCard.setUser(cardLabel, newPassword);
                NetAppSmartCardManager.getInstance().removeActionListener(this);
            }
        }
        else if (mC3LogicalRecoveryCard != null)
        {
            if (mC3LogicalRecoveryCard.authenticateSecure(cardLabel, currentPassword))
            {
                mC3LogicalRecoveryCard.setLabelPasswordSecure(cardLabel, currentPassword, newPassword);
                NetAppSmartCardManager.getInstance().removeActionListener(this);
            }
            else
            {
                throw new Exception(incorrectPassword);
            }
        }
    }
}
