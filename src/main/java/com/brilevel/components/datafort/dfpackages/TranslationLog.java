/*
 * Writes an audit record of a key translation through the inherited KeyActionLog calls. A caller
 * creates it with the source LKM, sets the source and target names and the KeyConversionResult,
 * and then calls log(). The first record holds the user, the source, the target and the target
 * details. A second record lists each failed key and then each translated key. The inner
 * TranslationTargetLog is built in the constructor and logs the target side against the enclosing
 * translation log.
 */
package com.brilevel.components.datafort.dfpackages;

import com.brilevel.components.datafort.DataFort_LKM;
import com.brilevel.components.keyrecovery.BrilevelKey;
import com.brilevel.components.keyrecovery.KeyConversionResult;
import com.brilevel.components.keyrecovery.TranslatedKey;

import java.util.ArrayList;
import java.util.List;

public class TranslationLog extends KeyActionLog {
	
	// hide the default constructor
	private TranslationLog() {
	}
	
	/**
	 * The public constructor is the only way to get a non-null m_target, which log() dereferences.
	 */
	public TranslationLog(DataFort_LKM logSrc) {
		super(logSrc);
		m_target = new TranslationTargetLog(logSrc);
	}

	TranslationTargetLog m_target = null;
	public TranslationTargetLog getTargetLog() {
		return (m_target);
	}
	
	List<BrilevelKey> m_keys = null;
	public void setSourceKeys(List<BrilevelKey> keys) {
		// Copies the caller's list, so later changes to the caller's list do not reach this log.
		m_keys = new ArrayList<BrilevelKey>(keys);
	}
	
	KeyConversionResult m_results = null;
	public void setKeyConversionResult(KeyConversionResult result) {
		m_results = result;
	}	
	
	String m_sourceName = null;
	String m_targetName = null;

	public static final String TRANSLATION_FAILED = "Failed to translate";
	public static final String TRANSLATION_OK = "Translated ok";
	
	public void setSourceName(String sourceName) {
		m_sourceName = sourceName;
	}
	
	public void setTargetName(String targetName) {
		m_targetName = targetName;
	}

	/**
	 * setKeyConversionResult must be called first, because m_results is dereferenced after the
	 * first finishLog(). The "Translated by" entry is added only when an LKM was supplied.
	 */
	public void log() {
		if (m_lkm != null) {
			log("Translated by", m_lkm.getSession().getUsername());
		}
		log("Translation Source", m_sourceName);
		logSource();
		log("Translation Target", m_targetName);
		m_target.log();
		finishLog();
		
		
		// Failures are logged before successes, and each key gets one entry with its ID.
		for(KeyConversionResult.Failed failedKey : m_results.getFailed()) {
			log(TRANSLATION_FAILED, failedKey.getKey().getID());
		}

		for(TranslatedKey translatedKey : m_results.getSuccessful()) {
			log(TRANSLATION_OK, translatedKey.getID());
		}
				
		finishLog();
	}

	public class TranslationTargetLog extends KeyActionLog {

		public TranslationTargetLog(DataFort_LKM logSrc) {
			super(logSrc);
		}
		public TranslationLog getTranslationLog() {
			return TranslationLog.this;
		}
		
		/**
		 * Logs the enclosing TranslationLog as the source of this target entry.
		 */
		public void log() {
			logSource(TranslationLog.this);
		}
		
	}
}
