/*
 * Holds a recovery card's identity (binary id and its string form), user, domain and password, and
 * animates an optional Swing progress bar for the work done with that card. Identity comes from a
 * DataRecoveryCard, a Crypto3LogicalRecoveryCard or explicit values; only card-built instances can
 * be marked new, which gates setDomain and getUserDisplay. Progress is driven by at most one Swing
 * Timer at a time, held in m_timer: startProgress and restartProgress replace it, and
 * pauseProgress, finishProgress, cancelProgress and setProgressBar stop it. Static helpers pick a
 * shared or most common domain from a collection of cards.
 */
package com.brilevel.core.crypto;

import com.brilevel.components.smartcard.card.crypto2.DataRecoveryCard;
import com.brilevel.components.smartcard.card.crypto3.Crypto3LogicalRecoveryCard;
import com.brilevel.components.smartcard.framework.SmartCardException;
import com.brilevel.core.ByteArrays;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.Timer;

/**
 * A shallow class providing access to a few basic properties of a recovery card
 * (id, user, domain, password), plus tracking of a progress bar for that card. <br><br>
 * 
 * It can be built from a {@link DataRecoveryCard}, a {@link Crypto3LogicalRecoveryCard}
 * or from explicitly given values. <br><br>
 * 
 */
public class RecoveryCardInfo
{
    /**
     * The binary id; the explicit byte[] constructors clone their argument and getId hands out a
     * clone, so callers never share this array through those paths.
     */
    byte[] m_id = null;
    String m_user = null;
    String m_password = null;
    String m_domain = null;
    String m_idstr = null;
    /**
     * True only when built from a card that reports it is not initialized; the explicit-value
     * constructors leave it false.
     */
    boolean m_isNew = false;
    /**
     * Whether the current password has been checked; every setPassword call resets it to false.
     */
    boolean m_verified = false;
   
    
    private RecoveryCardInfo()
    {
    }
    
    public RecoveryCardInfo(DataRecoveryCard card)
    throws SmartCardException
    {        
        //  DataRecoveryCard gives us all of our information fairly easily
        this.m_idstr = card.getCryptoHeaderIdStr();
        this.m_id = card.getCryptoHeaderId();
        this.m_domain = card.getSecurityDomain();
        this.m_user = card.getUser();
        // A card that is not yet initialized counts as new, which lets setDomain overwrite its
        // domain later.
        this.m_isNew = (! card.isInitialized());
    }
    
    public RecoveryCardInfo(Crypto3LogicalRecoveryCard card)
    throws SmartCardException
    {
        //  Crypto3LogicalRecoveryCard gives us all of our information
        this.m_domain = card.getDomain();
        // For this card type the card label serves as the user name.
        this.m_user = card.getCardLabel();
        this.m_isNew = (! card.isInitialized());
        this.m_idstr = card.getIdStr();
        this.m_id = card.getId();
    }
    
    public RecoveryCardInfo(byte[] id, String user, String domain)
    {
        // The string id is derived from the given bytes with ByteArrays.toHexString before the
        // array is cloned.
        this.m_idstr = ByteArrays.toHexString(id);
        this.m_id = id.clone();
        this.m_domain = domain;
        this.m_user = user;
    }
    
    public RecoveryCardInfo(String idstr, String user, String domain)
    {
        this.m_idstr = idstr;
        // The reverse of the byte[] constructors: here the byte id is parsed from the given
        // string.
        this.m_id = ByteArrays.fromHexString(idstr);
        this.m_domain = domain;
        this.m_user = user;
        
        return ;
    }
  
    public RecoveryCardInfo(byte[] id, String user, String domain, String password)
    {
        this.m_idstr = ByteArrays.toHexString(id);
        this.m_id = id.clone();
        this.m_user = user;
        this.m_domain = domain;
        this.m_password = password;
    }
    
    public byte[] getId()
    {
        return this.m_id.clone();
    }
    
    public String getIdStr()
    {
        return this.m_idstr;
    }
    
    public String getUser()
    {
        return this.m_user;
    }
    
    public synchronized String getPassword()
    {
        return this.m_password;
    }
    
    /**
     * Synchronized like the other password members so the new password and the reset of m_verified
     * are seen together by other threads.
     */
    public synchronized void setPassword(String password)
    {
        this.m_password = password;
        this.m_verified = false;
    }
    
    public String getDomain()
    {
        return this.m_domain;
    }

    public void setDomain( String domain )
    {
        assert domain != null;
        // Only a new card takes a domain; for any other instance the call does nothing.
        if (this.m_isNew)
        {
            this.m_domain = domain;
        }

        return;
    }

    /**
     * Returns the domain shared by every card, or "" as soon as two differ or when the collection
     * is empty; two null domains count as equal, so all-null input returns null. For example A, A,
     * A gives A, while A, A, B returns "" on reaching B.
     */
    public static String getDefinitiveSecurityDomain( 
        Collection<RecoveryCardInfo> cards )
    {
        String retdomain = "";
        boolean first = true;
        
        for (RecoveryCardInfo card : cards)
        {
            if (first)
            {
                first = false;
                retdomain = card.getDomain();
            }
            else if (retdomain == null ? card.getDomain() != null : ! retdomain.equals(card.getDomain()))
                return "";
        }
        return retdomain;
    }

    
    /**
     * Returns the domain held by the most cards, counting null as its own key; an empty collection
     * yields "". With A, A, B the counts are A=2 and B=1, so A is returned. On a tie the first
     * tied domain in HashMap iteration order wins, because only a strictly larger count replaces
     * the current best.
     */
    public static String getSuggestedSecurityDomain( Collection<RecoveryCardInfo> cards )
    {
        //  This suggests the most prevalent domain among the cards.
        Map<String,Integer> domCount = new HashMap<String,Integer>();
        
        //  First count the number of each
        for (RecoveryCardInfo card : cards)
        {
            String domain = card.getDomain();
            
            Integer count = domCount.get(domain);
            if (null == count)
            {
                domCount.put(domain, new Integer(1));
            }
            else
            {
                domCount.put(domain, new Integer(count.intValue() + 1));
            }
        }
        
        //  Then determine which is the most numerous
        String retdomain = "";
        int maxcount = 0;
        
        for (Map.Entry<String,Integer> es : domCount.entrySet())
        {
            if (es.getValue().intValue() > maxcount)
            {
                retdomain = es.getKey();
                maxcount = es.getValue().intValue();
            }
        }

        return retdomain;
    }
    
    public synchronized void setPasswordVerified(boolean verified)
    {
        this.m_verified = verified;
    }

    public synchronized boolean getPasswordVerified()
    {
        return this.m_verified;
    }

    public synchronized boolean isPasswordKnown()
    {
        // A null or empty password counts as unknown.
        if ((this.m_password == null) || (this.m_password.equals("")))
            return false;

        return true;
    }
    
    public boolean isNew()
    {
        return this.m_isNew;
    }
    
    public String getUserDisplay()
    {
        // New cards are shown by their string id, all others as user@domain.
        if (this.m_isNew)
            return "new card wth id " + this.m_idstr;
        else
            return this.m_user + "@" + this.m_domain;
    }
  
    public String toString()
    {
        // Appends Object.toString so two instances with equal data still print differently.
        return this.m_user + "@" + this.m_domain + ": " + ByteArrays.toHexString(this.m_id) + " " + super.toString();
    }
    
    /**
     * Held weakly, so getProgressBar returns null once the bar is collected; setProgress,
     * startProgress, finishProgress and restartProgress then do nothing.
     */
    private WeakReference<JProgressBar> m_progress = null;
    private Timer m_timer = null;
    /**
     * Timer period in milliseconds. Bar values are elapsed milliseconds, so callers scale lengths
     * by it, e.g. 300 * 290 = 87000 ms for the longer trustee card.
     */
    public static final int PROGRESS_UPDATE_INTERVAL = 300;
    
    public void setProgressBar(JProgressBar bar)
    {
        // Stops any running timer before the bar is replaced.
        stopTimer();
        m_progress = new WeakReference<JProgressBar>(bar);
    }
    
    public JProgressBar getProgressBar()
    {
        return m_progress == null ? null : m_progress.get();
    }
    
    /**
     * Adds length to the bar's current value and keeps its maximum: a bar at 100 of 1000
     * incremented by 50 becomes setProgress(1000, 150).
     */
    public void incrementProgress(final int length)
    {
        final JProgressBar b = getProgressBar();
        if (b != null)
        {
            int start = b.getValue();
            final int finalValue = start + length;
            final int limit = b.getMaximum();
            setProgress(limit,finalValue);
        }
    }

    /**
     * length becomes the bar maximum and finalValue its value; the update is queued with
     * invokeLater so it runs on the Swing event thread whichever thread calls this.
     */
    public void setProgress(final int length, final int finalValue)
    {
        final JProgressBar b = getProgressBar();
        if (b != null)
        {
            SwingUtilities.invokeLater(
                new Runnable(){
                    public void run()
                    {                  
                        b.setMinimum(0);
                        b.setMaximum(length);
                        b.setValue(finalValue);
                    }
                });
        }   
    }
   
    /**
     * Sets progress bar maximum to length and starts timer.
     * @param length The length of the progress bar.
     * Every PROGRESS_UPDATE_INTERVAL milliseconds the value is set to the
     * elapsed milliseconds, until it reaches 90% of length.
     */
    public void startProgress(final int length)
    {
        final JProgressBar b = getProgressBar();
        
        if (b != null)
        {
            // Elapsed time is measured from this call, not from the first tick, so the first tick
            // already shows about 300.
            final long starttime = new Date().getTime();
    
            Timer newTimer = new Timer(PROGRESS_UPDATE_INTERVAL,new ActionListener()
            { 
                boolean first = true;
                
                public void actionPerformed(ActionEvent e)
                {
                    // The range is set on the first tick, which a javax.swing.Timer delivers on
                    // the event thread.
                    if (first)
                    {
                        first = false;
                        b.setMinimum(0);
                        b.setMaximum(length);
                    }
                    
                    int currentOffset = (int)(new Date().getTime() - starttime);
                    
                    // The bar never passes 90% on its own, leaving the last part for
                    // finishProgress: with length 220000 it tracks elapsed milliseconds up to
                    // 198000, then the timer stops itself.
                    if (currentOffset >= length*0.90)
                    {
                        int value = (int)(length*.90);
                        b.setValue(value);
                        ((Timer) e.getSource()).stop();
                    }
                    else
                    {
                        b.setValue(currentOffset);
                    }
                }
            });
            
            // The earlier timer is stopped first so that only one timer drives the bar.
            stopTimer();
            synchronized(newTimer)
            {
                m_timer = newTimer;
                m_timer.start();            
            }
        } 
    }

    /**
     * Stops timer and sets progress bar value to the set maximum.
     */
    public void finishProgress()
    {
        final JProgressBar b = getProgressBar();
        
        if (b != null)
        {
            // Stops the timer so it no longer advances the bar; the paused flag is left unchanged.
            stopTimer();
            SwingUtilities.invokeLater(
                new Runnable(){
                    public void run()
                    {
                        b.setValue(b.getMaximum());
                    }
            });
        }
    }
    
    /**
     * Set by pauseProgress and cleared only by restartProgress when a bar exists; callers check it
     * to choose between restartProgress and startProgress.
     */
    boolean paused = false;


    /**
     * Pauses timer.
     */
    public void pauseProgress()
        {
            // The bar keeps its current value so restartProgress can continue from it.
            stopTimer();
            paused = true;
        }
    
    
    public boolean isPaused()
    {
        return paused;
    }
    
    /**
     * Restarts timer with respect to old maximum value.
     */
    public void restartProgress()
    {
        final JProgressBar b = getProgressBar();
        
        if (b != null)
        {
            final long starttime = new Date().getTime();
            // Continues from the paused value: paused at 110000 of 220000, after 5000 ms the bar
            // shows 115000, and it stops at 198000 as in startProgress.
            final long base = b.getValue(); //assumes still min=0;
            // Uses the bar's existing maximum, so the range set earlier by startProgress or
            // setProgress must still be in place.
            final long length = b.getMaximum();
            
    
            Timer newTimer = new Timer(PROGRESS_UPDATE_INTERVAL,new ActionListener()
            {                   
                boolean first = true;
                
                public void actionPerformed(ActionEvent e)
                {
                    int currentOffset = (int)(new Date().getTime() - starttime + base);
                    
                    if (currentOffset >= length*0.90)
                    {
                        int value = (int)(length*.90);
                        b.setValue(value);
                        ((Timer) e.getSource()).stop();
                    }
                    else
                    {
                        b.setValue(currentOffset);
                    }
                }
            });
            
            stopTimer();
            synchronized(newTimer)
            {
                m_timer = newTimer;
                m_timer.start();            
            }
            // Cleared only when a bar exists; without one the instance stays paused.
            paused = false;
        } 
    }
    
    /**
     * Stops timer.
     */
    public void cancelProgress()
    {
        // Leaves the bar at its current value and does not touch the paused flag.
        stopTimer();
    }
    
    /**
     * Stops and forgets the current timer, and does nothing when none is running.
     */
    private void stopTimer()
    {
        try
        {
            if (m_timer != null)
            {
                synchronized(m_timer)
                {
                    m_timer.stop();
                    m_timer = null;
                }
            }
        }
        catch(NullPointerException ex){} //harmless            
    }

    //*************************************************************************
    //  High level information storage
    //*************************************************************************
    private WeakReference<Object> m_binding = null;
    
    /**
     * Returns null both when no hint was set and when the weakly held object has been collected.
     */
    public Object getBindingHint()
    {
        return (null == m_binding ? null : m_binding.get());
    }
    
    public void setBindingHint(Object binding)
    {
        // A null argument clears the hint instead of wrapping null in a reference.
        if (null == binding)
            m_binding = null;
        else
            m_binding = new WeakReference<Object>(binding);
    }
    
    
    //*************************************************************************
    //  Comparators
    //*************************************************************************
    public static final Comparator<RecoveryCardInfo> COMPARATOR_ID_ASCENDING = new Comparator<RecoveryCardInfo>()
    {
        public int compare(RecoveryCardInfo r1, RecoveryCardInfo r2)
        {
            // Orders by the string id with String.compareTo, so the order follows characters, not
            // numeric value.
            return r1.getIdStr().compareTo(r2.getIdStr());
        }
    };
}
