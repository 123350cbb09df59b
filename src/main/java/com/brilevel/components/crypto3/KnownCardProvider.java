/*
 * Supplies Crypto3 logical recovery cards for a set of known recovery card records, keyed by card
 * id string. Each card is looked up through one process-wide smart card manager and logged into
 * with the password stored in that card's record. getRecoveryCard loops until one of the requested
 * cards is present and authenticated, reporting progress and prompts through an optional
 * StatusDisplay. With prompting off, a missing card or a failed login throws SmartCardException
 * instead of waiting for the user. warmAuthenticate does the same password login for a Crypto2
 * data recovery card after a warm reset.
 */
package com.brilevel.components.crypto3;

import com.brilevel.components.keyrecovery.StatusDisplay;
import com.brilevel.components.smartcard.NetAppSmartCardManager;
import com.brilevel.components.smartcard.SmartCardReinsertException;
import com.brilevel.components.smartcard.card.NetAppSmartCard;
import com.brilevel.components.smartcard.card.crypto2.DataRecoveryCard;
import com.brilevel.components.smartcard.card.crypto3.Crypto3LogicalRecoveryCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.components.smartcard.framework.SmartCardRuntimeException;
import com.brilevel.core.actions.ResponseException;
import com.brilevel.core.crypto.Crypto3CardProvider;
import com.brilevel.core.crypto.RecoveryCardInfo;
import com.brilevel.core.models.DArray;
import com.brilevel.core.models.Feedback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import javax.swing.SwingUtilities;

public class KnownCardProvider
  implements Crypto3CardProvider
{

  /**
   * Shared by every instance and set once, lazily, by initNetAppSmartCardManager; every card
   * lookup in this class goes through it.
   */
  private static NetAppSmartCardManager mNetAppSmartCardManager = null;

  /**
   * The record map is copied, so later changes to the caller's map are not seen here. is_prompt
   * chooses between waiting on the user and throwing when a card is missing or will not log in;
   * status may be null, but the prompting paths call it without a null check.
   */
  public KnownCardProvider(StatusDisplay status,
                           Map<String, RecoveryCardInfo> rcis,
                           boolean is_prompt)
  {
    m_recoveryCardInfos = new HashMap<>(rcis);
    m_status = status;
    m_is_prompt = is_prompt;
    initNetAppSmartCardManager();
  }

  /**
   * Defaults to prompting mode.
   */
  public KnownCardProvider(StatusDisplay status,
                           Map<String, RecoveryCardInfo> rcis)
  {
    this(status, rcis, true);
  }

  /**
   * Double-checked set-up under the class lock, so constructors running at the same time fetch the
   * manager instance once between them.
   */
  private void initNetAppSmartCardManager()
  {
    if (mNetAppSmartCardManager == null)
    {
      synchronized (KnownCardProvider.class)
      {
        if (mNetAppSmartCardManager == null)
        {
          mNetAppSmartCardManager = NetAppSmartCardManager.getInstance();
        }
      }
    }
  }

  /**
   * Falls back to the global Feedback error display when no StatusDisplay was given, so an error
   * is always shown somewhere.
   */
  protected void showError(String error)
  {
    if (m_status != null)
      m_status.statusError(error);
    else
      Feedback.error(error);
  }

  /**
   * clear and info below do nothing when no StatusDisplay was given.
   */
  protected void clear()
  {
    if (m_status != null)
      m_status.statusClear();
  }

  protected void info(String msg)
  {
    if (m_status != null)
      m_status.statusInfo(msg);
  }

  /**
   * Wraps the single id in a one-element list and defers to the list version, so the same
   * prompting and exception rules apply.
   */
  public Crypto3LogicalRecoveryCard getRecoveryCard(String recovery_card)
    throws SmartCardException
  {
    LinkedList<String> lookedfor = new LinkedList<>();
    lookedfor.clear();
    lookedfor.add(recovery_card);

    return getRecoveryCard(lookedfor);
  }

  /**
   * Returns the first requested card found and logged in, or null if the prompt path gives up.
   * Each pass of the outer loop scans the ids in order; the first id whose card is present ends
   * the scan, whether its login succeeds, throws, or goes through promptAndAuthenticate. If none
   * is present, non-prompt mode throws, and prompt mode asks the user to insert one and scans
   * again, so the loop repeats until a card appears.
   */
  public Crypto3LogicalRecoveryCard getRecoveryCard(List<String> recovery_cards)
    throws SmartCardException
  {
    Crypto3LogicalRecoveryCard card = null;
    while (card == null)
    {

      boolean authenticated = false;

      for (String recovery_card : recovery_cards)
      {
        card = mNetAppSmartCardManager.getCrypto3RecoveryCard(recovery_card);

        if (card != null)
        {
          String cardIdStr = card.getIdStr();
          // The record is found by the id the card reports, so every card that can be found is
          // expected to have an entry in the map.
          RecoveryCardInfo rci = m_recoveryCardInfos.get(cardIdStr);
          assert rci != null;

          String password = rci.getPassword();
          // A blank or whitespace-only stored password skips the login attempt, leaving
          // authenticated false so the card goes to the error or prompt path.
          boolean use_password = password != null && !password.trim().equals("");
          if (use_password)
          {
            authenticated = card.authenticateSecure(card.getCardLabel(), rci.getPassword());
          }

          if (authenticated)
            break;

          // Example: with prompting off, a blank password gives "Password needed for X", while a
          // rejected one gives "Password incorrect. Password needed for X".
          if (!m_is_prompt)
            throw new SmartCardException(getPasswordErrorMessage(rci.getUserDisplay(), use_password));

          if (!promptAndAuthenticate(card, rci))
            return null;

          // The card is fetched again after prompting, since promptAndAuthenticate may have worked
          // with a reinserted card object that this method's variable does not see.
          card = mNetAppSmartCardManager.getCrypto3RecoveryCard(recovery_card);
          break;
        }
      }

      if (card == null)
      {
        List<String> displays = new ArrayList<>();
        for (String recovery_card : recovery_cards)
        {
          // These are the requested ids, looked up in the record map only to get the names shown
          // to the user.
          RecoveryCardInfo info = m_recoveryCardInfos.get(recovery_card);
          displays.add(info.getUserDisplay());
        }

        if (!m_is_prompt)
        {
          if (displays.size() == 1)
            throw new SmartCardException("Card " + displays.get(0) + " not found!");
          throw new SmartCardException("No card found from " + DArray.getString(displays, ", ") + "!");
        }

        String msg = null;
        if (displays.size() == 1)
          msg = "Insert card " + displays.get(0) + " to continue.";
        else
          msg = "Insert any of the " + DArray.getString(displays, ", ") +
              " cards to continue.";
        // Only the message is shown; nothing waits here, so the outer loop scans again at once.
        m_status.promptInfo(msg);
      }
    }

    return card;
  }

  private static String getPasswordErrorMessage(String userDisplay,
                                                boolean use_password)
  {
    String message = "Password needed for " + userDisplay;
    if (use_password)
      message = "Password incorrect. " + message;

    return message;
  }

  /**
   * Keeps showing the password message and retrying the stored password until login succeeds, then
   * marks the record verified and returns true. A reinsert request, a runtime card error or any
   * other unexpected exception drops the card object, and the inner loop then polls the manager by
   * the record's id until the card is back. A plain SmartCardException keeps the card and retries.
   */
  private boolean promptAndAuthenticate(Crypto3LogicalRecoveryCard card,
                                 RecoveryCardInfo rci)
  {
    boolean authentication_complete = false;

    do
    {
      // Get password from user and check if it works...
      boolean use_password = rci.getPassword() != null && !rci.getPassword().equals("");
      String msg = getPasswordErrorMessage(rci.getUserDisplay(), use_password);
      if (use_password)
        m_status.promptError(msg);
      else
        m_status.promptInfo(msg);

      try
      {
        if (rci.getPassword() != null && !rci.getPassword().equals(""))
        {
          authentication_complete = card.authenticateSecure(card.getCardLabel(), rci.getPassword());
        }
        if (authentication_complete)
          rci.setPasswordVerified(true);
      }
      catch (SmartCardReinsertException e)
      {
        authentication_complete = false;
        // it's time to go back
        card = null;
      }
      catch (SmartCardException e)
      {
        authentication_complete = false;
      }
      catch (SmartCardRuntimeException e)
      {
        authentication_complete = false;
        card = null;
      }
      catch (Exception e)
      {
        authentication_complete = false;
        card = null;
        NetAppSmartCardManager.mLogger.warn("An error getting card from user",e);
      }

      // wait until we have a card...
      while (card == null)
      {
        // Shown again on each poll until the manager returns the card for this record's id.
        m_status.promptError("There was an error communicating with the card " + rci.getUserDisplay() + ". Remove it and insert it again.");
        card = mNetAppSmartCardManager.getCrypto3RecoveryCard(rci.getIdStr());
        // pause for a fraction of a second (to avoid burning CPU)...
        try {
          Thread.currentThread().sleep(300);
        } catch (InterruptedException ignore) {
        }
      }

    } while (!authentication_complete);

    return true;
  }

  public List<RecoveryCardInfo> getRecoveryCardInfo()
  {
    return null;
  }

  public RecoveryCardInfo getRecoveryCardInfo(String recovery_card)
  {
    return m_recoveryCardInfos.get(recovery_card);
  }

  /**
   * Warm-resets the card, then logs in with the user and password from the record matching the
   * card's crypto header id. An incorrect password is reported to the user on the Swing event
   * thread and turned into a ResponseException; any other response code returns normally.
   */
  public void warmAuthenticate(DataRecoveryCard crypto2Card)
    throws SmartCardException, ResponseException
  {
    crypto2Card.warmReset();
    RecoveryCardInfo rci = m_recoveryCardInfos.get(
          crypto2Card.getCryptoHeaderIdStr());
    int response = crypto2Card.authenticate(rci.getUser(), rci.getPassword());
    if (response == DataRecoveryCard.LOGIN_INCORRECT_PASSWORD)
    {
      final String userAtDomain = rci.getUser() + "@" + rci.getDomain();
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          Feedback.show("Password incorrect for " + userAtDomain);
        }
      });
      throw new ResponseException("Bad password.");
    }
  }

  public List getRecoveryCards()
  {
    throw new RuntimeException("Not implemented");
  }

  /**
   * Keyed by card id string; filled only by the public constructor.
   */
  private Map<String, RecoveryCardInfo> m_recoveryCardInfos = null;
  private StatusDisplay m_status = null;
  private boolean m_is_prompt = true;

  private KnownCardProvider()
  {

  }

  public NetAppSmartCard getSmartCard(List<String> card_ids)
      throws SmartCardException
  {
    return null;
  }
}
