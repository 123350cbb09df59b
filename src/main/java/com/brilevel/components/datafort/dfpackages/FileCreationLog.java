/*
 * Logs the creation of a key file: the type and destination, the creating user, the key source,
 * and one entry per key. Callers set the destination and keys first, then call log, which flushes
 * all text through finishLog.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.keyrecovery.BrilevelKey;
import com.brilevel.core.models.appliance.KeyTags;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class FileCreationLog extends KeyActionLog
{
	private FileCreationLog()
	{
		super();
	}

	public FileCreationLog(DataFort_LKM lkm)
	{
		super(lkm);
	}

	String m_dest = null;
	public void setFileDestination(String fileName, String fileType)
	{
		m_dest = fileName;
	    m_type = fileType;
	}

	String m_type = null;
	List<BrilevelKey> m_keys = null;
	public void setKeys(List<BrilevelKey> keys)
	{
		// The list is copied, so later changes to the caller's list do not change what gets
		// logged.
		m_keys = new ArrayList<BrilevelKey>(keys);
	}

	public void log()
	{
		// setFileDestination must come first; setKeys must also come first, since m_keys is
		// iterated without a null check.
		assert (m_type != null) && (m_dest != null);

	    log(m_type+" creation", m_dest);
	    // With no LKM, the "Created By" entry is skipped.
	    if (m_lkm != null)
	    {
	        log("Created By", m_lkm.getSession().getUsername());
	    }
	    logSource();
	    Iterator<BrilevelKey> iterator = m_keys.iterator();
	    while(iterator.hasNext())
	    {
	        BrilevelKey key = iterator.next();
	        log("Key added to file", key.getAttribute(KeyTags.kDescription)+" ("+key.getID()+")");
	    }
	    // Sends whatever text is left after the last key entry.
	    finishLog();
	}
}
