/*
 * Builds audit text for key actions: each entry goes to log4j and is joined into a buffer that is
 * sent through PackageKeys.keyActionLog in chunks of at most MAX_LOG_SIZE characters. Subclasses
 * set a source, either a recovery-card quorum or a file, then call log, which chains log(what,
 * detail) entries, logSource, and finally finishLog to send the remainder.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.core.crypto.RecoveryCardInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

abstract public class KeyActionLog
{
    public static Logger mLogger = Logger.getLogger(KeyActionLog.class
            .getName());
    protected KeyActionLog()
    {
        super();
    }

    public KeyActionLog(DataFort_LKM lkm)
    {
        super();
        m_lkm = lkm;
    }

    DataFort_LKM m_lkm = null;

    List<RecoveryCardInfo> m_quorum = null;

    public void setSource(List<RecoveryCardInfo> quorum)
    {
        // The quorum is copied; once set, it takes precedence over any file source in logSource.
        m_quorum = new ArrayList<RecoveryCardInfo>(quorum);
    }

    String m_filename = null;
    String m_filetype = null;

    public void setSource(String filename, String filetype)
    {
        m_filename = filename;
        m_filetype = filetype;
    }

    abstract public void log();

    StringBuilder m_text = new StringBuilder();
    public static final int MAX_LOG_SIZE = 914;
    public static final String RC_OFFICER = "Recovery Card";

    protected void log(String what, String detail)
    {
        String text = what + " : " + detail;
        mLogger.info(text);
        // flush the pending text first if the new entry would not fit
        if ((m_text.length() + text.length() + 2) > MAX_LOG_SIZE)
        {
            // The +2 counts the ". " separator. With 900 buffered characters and a 20-character
            // entry, 922 > 914, so the 900 are sent and the entry starts a new buffer. A single
            // entry longer than 914 is still appended whole.
            finishLog();
        }
        if (m_text.length() == 0)
        {
            m_text.append(text);
        }
        else
        {
            m_text.append(". ");
            m_text.append(text);
        }
    }

    protected void finishLog()
    {
        if (m_text.length() > 0)
        {
            // An empty buffer sends nothing, but the buffer is cleared in either case.
            PackageKeys.keyActionLog(m_lkm, m_text.toString());
        }
        m_text.setLength(0);
    }

    protected void logSource(KeyActionLog kal)
    {
        if (m_quorum != null)
        {
            Iterator<RecoveryCardInfo> iterator = m_quorum.iterator();
            while(iterator.hasNext())
            {
                RecoveryCardInfo info = iterator.next();
                kal.log(RC_OFFICER, info.getUserDisplay()+":"+info.getIdStr());
            }
        }
        else if (m_filename != null)
        {
            kal.log(m_filetype+" source", m_filename);
        }
        else
        {
            // Reached when neither a quorum nor a file name was set; with assertions off, nothing
            // is logged.
            assert false;
        }
    }

    protected void logSource()
    {
        logSource(this);
    }

    public boolean hasSource()
    {
        // A file source is detected by its type, not its name.
        return ((m_quorum != null) || (m_filetype != null));
    }

}
